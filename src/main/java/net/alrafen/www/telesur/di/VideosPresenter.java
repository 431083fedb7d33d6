package net.alrafen.www.telesur.di;

import net.alrafen.www.telesur.view.videos.VideosFragment2;

/**
 * Holds only the VideosView contract and declares no members of its own.
 */
public abstract class VideosPresenter {

	    public interface VideosView extends dagger.android.AndroidInjector<VideosFragment2> {
			abstract class VideosViewBase extends dagger.android.AndroidInjector.Builder<VideosFragment2> { }
	    }

}
