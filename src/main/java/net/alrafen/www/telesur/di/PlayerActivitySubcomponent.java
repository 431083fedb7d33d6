package net.alrafen.www.telesur.di;

import dagger.android.AndroidInjector;

import net.alrafen.www.telesur.view.opinion.OpinionFragment;

/**
 * Injects OpinionFragment. The nested Builder takes the instance to inject.
 */
public abstract class PlayerActivitySubcomponent {

    public interface PlayerActivitySubcomponentBuilder extends AndroidInjector<OpinionFragment> {
        abstract class PlayerActivitySubcomponentBaseBuilder extends AndroidInjector.Builder<OpinionFragment> {
        }
    }
}
