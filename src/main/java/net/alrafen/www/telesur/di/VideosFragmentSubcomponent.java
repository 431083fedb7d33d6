/*
 * Holds the dagger-android injector type for VideosFragment, with an abstract builder base taken
 * from AndroidInjector.Builder.
 */
package net.alrafen.www.telesur.di;

import dagger.android.AndroidInjector;

import net.alrafen.www.telesur.view.videos.VideosFragment;

public abstract class VideosFragmentSubcomponent {

    public interface VideosFragmentSubcomponentBuilder extends AndroidInjector<VideosFragment> {
        abstract class VideosFragmentSubcomponentBaseBuilder extends AndroidInjector.Builder<VideosFragment> {
        }
    }
}
