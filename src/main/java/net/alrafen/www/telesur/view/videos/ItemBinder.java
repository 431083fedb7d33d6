package net.alrafen.www.telesur.view.videos;

public final class ItemBinder {
    /**
     * Sets the fragment's viewModel directly and replaces any previous value.
     */
    public static void bind(VideosListFragment fragment, VideoListViewModel viewModel) {
        fragment.viewModelVideo = viewModel;
    }
}
