/*
 * Declares the Dagger injector for HomeFragment, with a nested abstract builder that takes one
 * fragment instance before building it.
 */
package net.alrafen.www.telesur.di;

import dagger.android.AndroidInjector;

import net.alrafen.www.telesur.view.base.HomeFragment;

public abstract class BaseHomeFragmentSubcomponent {

    public interface BaseHomeFragmentSubcomponentBuilder extends AndroidInjector<HomeFragment> {
        abstract class BaseHomeFragmentSubcomponentBaseBuilder extends AndroidInjector.Builder<HomeFragment> {
        }
    }
}
