/*
 * Holds the dagger-android injector type for SettingsFragment, with an abstract builder base taken
 * from AndroidInjector.Builder.
 */
package net.alrafen.www.telesur.di;

import dagger.android.AndroidInjector;

import net.alrafen.www.telesur.view.settings.SettingsFragment;

public abstract class SettingsFragmentSubcomponent {

    public interface SettingsFragmentSubcomponentBuilder extends AndroidInjector<SettingsFragment> {
        abstract class SettingsFragmentSubcomponentBaseBuilder extends AndroidInjector.Builder<SettingsFragment> {
        }
    }
}
