/*
 * Declares the Dagger injector that fills NoteDetailFragment's members, with a nested abstract
 * builder seeded with one fragment instance before building.
 */
package net.alrafen.www.telesur.di;

import dagger.android.AndroidInjector;

import net.alrafen.www.telesur.view.notes.NoteDetailFragment;

public abstract class NoteDetailFragmentSubcomponent {

    public interface NoteDetailFragmentSubcomponentBuilder extends AndroidInjector<NoteDetailFragment> {
        abstract class NoteDetailFragmentSubcomponentBaseBuilder extends AndroidInjector.Builder<NoteDetailFragment> {
        }
    }
}
