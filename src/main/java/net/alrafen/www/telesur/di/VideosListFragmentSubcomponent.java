package net.alrafen.www.telesur.di;

import net.alrafen.www.telesur.view.videos.VideosFragment2;

/**
 * Injects VideosFragment2, the list of one genre's videos. The nested Builder takes the instance
 * to inject.
 */
public abstract class VideosListFragmentSubcomponent {

	    public interface VideosListFragmentSubcomponentBuilder extends dagger.android.AndroidInjector<VideosFragment2> {
			abstract class VideosListFragmentSubcomponentBaseBuilder extends dagger.android.AndroidInjector.Builder<VideosFragment2> { }
	    }

}
