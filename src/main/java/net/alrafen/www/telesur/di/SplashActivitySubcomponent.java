/*
 * Holds the dagger-android injector type for SplashActivity, with an abstract builder base taken
 * from AndroidInjector.Builder.
 */
package net.alrafen.www.telesur.di;

import dagger.android.AndroidInjector;

import net.alrafen.www.telesur.view.splash.SplashActivity;

public abstract class SplashActivitySubcomponent {

    public interface SplashActivitySubcomponentBuilder extends AndroidInjector<SplashActivity> {
        abstract class SplashActivitySubcomponentBaseBuilder extends AndroidInjector.Builder<SplashActivity> {
        }
    }
}
