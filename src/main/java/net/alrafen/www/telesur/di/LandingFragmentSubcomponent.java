/*
 * Declares the Dagger injector for LandingFragment; the nested abstract builder receives the
 * fragment instance and then builds its injector.
 */
package net.alrafen.www.telesur.di;

import dagger.android.AndroidInjector;

import net.alrafen.www.telesur.view.landing.LandingFragment;

public abstract class LandingFragmentSubcomponent {

    public interface LandingFragmentSubcomponentBuilder extends AndroidInjector<LandingFragment> {
        abstract class LandingFragmentSubcomponentBaseBuilder extends AndroidInjector.Builder<LandingFragment> {
        }
    }
}
