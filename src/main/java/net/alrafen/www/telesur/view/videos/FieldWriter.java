package net.alrafen.www.telesur.view.videos;

public final class FieldWriter {
    /**
     * Sets the fragment's viewModel directly and replaces any previous value.
     */
    public static void write(VideosFragment fragment, VideosFragmentsModel viewModel) {
        fragment.viewModelVideos = viewModel;
    }
}
