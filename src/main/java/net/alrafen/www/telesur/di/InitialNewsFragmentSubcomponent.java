/*
 * Declares the Dagger injector that fills InitialNewsFragment's members, plus a nested
 * AndroidInjector.Builder subclass for seeding one fragment instance first.
 */
package net.alrafen.www.telesur.di;

import dagger.android.AndroidInjector;

import net.alrafen.www.telesur.view.home.InitialNewsFragment;

public abstract class InitialNewsFragmentSubcomponent {

    public interface InitialNewsFragmentSubcomponentBuilder extends AndroidInjector<InitialNewsFragment> {
        abstract class InitialNewsFragmentSubcomponentBaseBuilder extends AndroidInjector.Builder<InitialNewsFragment> {
        }
    }
}
