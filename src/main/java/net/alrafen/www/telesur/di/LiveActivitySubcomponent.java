package net.alrafen.www.telesur.di;

import dagger.android.AndroidInjector;

import net.alrafen.www.telesur.view.landing.LandingFragment;

/**
 * Injects LandingFragment. The nested Builder takes the instance to inject.
 */
public abstract class LiveActivitySubcomponent {

    public interface LiveActivitySubcomponentBuilder extends AndroidInjector<LandingFragment> {
        abstract class LiveActivitySubcomponentBaseBuilder extends AndroidInjector.Builder<LandingFragment> {
        }
    }
}
