/*
 * Declares the Dagger injector for OpinionFragment, plus a nested abstract builder that takes the
 * fragment instance and then builds the injector.
 */
package net.alrafen.www.telesur.di;

import dagger.android.AndroidInjector;

import net.alrafen.www.telesur.view.opinion.OpinionFragment;

public abstract class OpinionFragmentSubcomponent {

    public interface OpinionFragmentSubcomponentBuilder extends AndroidInjector<OpinionFragment> {
        abstract class OpinionFragmentSubcomponentBaseBuilder extends AndroidInjector.Builder<OpinionFragment> {
        }
    }
}
