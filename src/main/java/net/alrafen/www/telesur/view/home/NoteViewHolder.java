/*
 * Row holder that pushes one Note into its data binding and applies it at once.
 */
package net.alrafen.www.telesur.view.home;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import net.alrafen.www.telesur.binding.NoteViewModelBinding;
import net.alrafen.www.telesur.model.telesur.Note;

public final class NoteViewHolder extends RecyclerView.ViewHolder {
   private final NoteViewModelBinding binding;

   public NoteViewHolder(NoteViewModelBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }

   public final void bind(Note note) {
      Intrinsics.checkParameterIsNotNull(note, "note");
      this.binding.setNote(note);
      // Applies the binding now instead of on the next frame, so a recycled row does not briefly
      // show its previous note.
      this.binding.executePendingBindings();
   }
}
