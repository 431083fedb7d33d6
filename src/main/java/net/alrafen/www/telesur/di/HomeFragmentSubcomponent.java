/*
 * Holds the dagger-android injector type for HomeFragment, with an abstract builder base taken
 * from AndroidInjector.Builder.
 */
package net.alrafen.www.telesur.di;

import dagger.android.AndroidInjector;

import net.alrafen.www.telesur.view.home.HomeFragment;

public abstract class HomeFragmentSubcomponent {

    public interface HomeFragmentSubcomponentBuilder extends AndroidInjector<HomeFragment> {
        abstract class HomeFragmentSubcomponentBaseBuilder extends AndroidInjector.Builder<HomeFragment> {
        }
    }
}
