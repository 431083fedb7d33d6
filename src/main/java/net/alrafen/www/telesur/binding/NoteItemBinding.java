/*
 * Base type for a note list item's binding. It exposes the author text view and holds three
 * inputs: the screen state, the note and the item's position. Subclasses store these through the
 * abstract setters and read them when rebinding.
 */
package net.alrafen.www.telesur.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.alrafen.www.telesur.model.telesur.Note;
import net.alrafen.www.telesur.view.base.ScreenState;

public abstract class NoteItemBinding extends ViewDataBinding {

    public final AppCompatTextView authorText;

    protected ScreenState viewState;
    protected Note note;
    protected Integer position;

    protected NoteItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , AppCompatTextView authorText) {
        super(bindingComponent, root, localFieldCount);
        this.authorText = authorText;
    }

    public abstract void setViewState(ScreenState viewState);

    public abstract void setNote(Note note);

    public abstract void setPosition(Integer position);

}
