/*
 * Declares a note image and two bound values, a Note and a ScreenState, whose setters subclasses
 * implement. NoteCardBindingImpl uses the note for the image and header, and the ScreenState for
 * visibility. Only the note has a getter here.
 */
package net.alrafen.www.telesur.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.alrafen.www.telesur.model.telesur.Note;
import net.alrafen.www.telesur.view.base.ScreenState;

public abstract class NoteViewModelBinding extends ViewDataBinding {
    public final ImageView image;
    protected Note note;
    protected ScreenState viewModel;

    protected NoteViewModelBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
    public abstract void setNote(Note note);

    public abstract void setViewModel(ScreenState viewModel);

    public Note getNote() {
        return note;
    }
}
