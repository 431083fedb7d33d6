package net.alrafen.www.telesur.di;

import dagger.android.AndroidInjector;

import net.alrafen.www.telesur.view.settings.SettingsFragment;

/**
 * Injects SettingsFragment. The nested Builder takes the instance to inject.
 */
public abstract class ProgramFragmentSubcomponent {

    public interface ProgramFragmentSubcomponentBuilder extends AndroidInjector<SettingsFragment> {
        abstract class ProgramFragmentSubcomponentBaseBuilder extends AndroidInjector.Builder<SettingsFragment> {
        }
    }
}
