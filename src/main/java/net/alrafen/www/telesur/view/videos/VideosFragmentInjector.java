/*
 * Sets a fragment's videos view model field from outside the fragment.
 */
package net.alrafen.www.telesur.view.videos;

public final class VideosFragmentInjector {
    public static void setViewModelVideos(VideosFragment fragment, VideosViewModel viewModel) {
        fragment.viewModelVideos = viewModel;
    }
}
