/*
 * Assigns the given NoteRepository directly to the fragment's telesurService field instead of
 * calling a setter.
 */
package net.alrafen.www.telesur.view.notes;

import net.alrafen.www.telesur.model.mapper.NoteRepository;

public final class NoteDetailFragmentInjector {

    public static void setNoteRepository(NoteDetailFragment instance, NoteRepository noteRepository) {
        instance.telesurService = noteRepository;
    }

}
