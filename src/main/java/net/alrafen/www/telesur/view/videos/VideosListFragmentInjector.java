/*
 * Sets a fragment's video list view model field from outside the fragment.
 */
package net.alrafen.www.telesur.view.videos;

public final class VideosListFragmentInjector {
    public static void setViewModelVideo(VideosListFragment fragment, VideoListViewModel viewModel) {
        fragment.viewModelVideo = viewModel;
    }
}
