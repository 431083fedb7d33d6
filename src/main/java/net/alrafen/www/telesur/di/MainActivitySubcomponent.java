/*
 * Holds the dagger-android injector type for MainActivity, with an abstract builder base taken
 * from AndroidInjector.Builder.
 */
package net.alrafen.www.telesur.di;

import dagger.android.AndroidInjector;

import net.alrafen.www.telesur.view.MainActivity;

public abstract class MainActivitySubcomponent {

    public interface MainActivitySubcomponentBuilder extends AndroidInjector<MainActivity> {
        abstract class MainActivitySubcomponentBaseBuilder extends AndroidInjector.Builder<MainActivity> {
        }
    }
}
