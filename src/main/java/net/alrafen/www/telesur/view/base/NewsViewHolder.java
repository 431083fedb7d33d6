/*
 * Holds one row binding. bind sets the note and runs the pending bindings at once, so the row
 * shows the new note before it is drawn instead of on the next frame.
 */
package net.alrafen.www.telesur.view.base;

import androidx.recyclerview.widget.RecyclerView;

import net.alrafen.www.telesur.binding.NoteViewModelBinding;
import net.alrafen.www.telesur.model.telesur.Note;

/**
 *  ViewHolder para mostrar
 * item de noticias
 *
 */
public final class NewsViewHolder extends RecyclerView.ViewHolder {

	private final NoteViewModelBinding binding;

	public final void bind(Note note) {
		binding.setNote(note);
		binding.executePendingBindings();
	}

	public NewsViewHolder(NoteViewModelBinding binding) {
		super(binding.getRoot());
		this.binding = binding;
	}
}
