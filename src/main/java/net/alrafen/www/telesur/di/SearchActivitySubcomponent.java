package net.alrafen.www.telesur.di;

import dagger.android.AndroidInjector;

import net.alrafen.www.telesur.view.home.HomeFragment;

/**
 * Injects view.home.HomeFragment. The view.base class of the same name has its own subcomponent.
 */
public abstract class SearchActivitySubcomponent {

    public interface SearchActivitySubcomponentBuilder extends AndroidInjector<HomeFragment> {
        abstract class SearchActivitySubcomponentBaseBuilder extends AndroidInjector.Builder<HomeFragment> {
        }
    }
}
