package net.alrafen.www.telesur.di;

import net.alrafen.www.telesur.view.videos.VideosListFragment;

/**
 * Injects VideosListFragment, the list of one genre's videos. The nested Builder takes the instance
 * to inject.
 */
public abstract class VideosListFragmentSubcomponent {

	    public interface VideosListFragmentSubcomponentBuilder extends dagger.android.AndroidInjector<VideosListFragment> {
			abstract class VideosListFragmentSubcomponentBaseBuilder extends dagger.android.AndroidInjector.Builder<VideosListFragment> { }
	    }

}
