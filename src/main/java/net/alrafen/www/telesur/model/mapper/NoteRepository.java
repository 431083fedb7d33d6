/*
 * Declares asynchronous note loading: all notes, the notes of one RssFeed, or one note refreshed,
 * each delivered through a Continuation typed to a Result.
 */
package net.alrafen.www.telesur.model.mapper;

import java.util.List;

import kotlin.coroutines.Continuation;
import net.alrafen.www.telesur.model.result.Result;
import net.alrafen.www.telesur.model.telesur.Note;

public interface NoteRepository {

    Object loadNotes(Continuation<? super Result<List<Note>>> continuation) throws Throwable;

    Object loadNotesByFeed(RssFeed feed, Continuation<? super Result<List<Note>>> continuation) throws Throwable;

    Object refreshNote(Note note, Continuation<? super Result<Note>> continuation) throws Throwable;

}
