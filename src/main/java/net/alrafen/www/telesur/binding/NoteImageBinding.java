/*
 * Declares a note image view, an overlay view and the note they display. Subclasses implement
 * setNote to store the note, mark it changed and rebind, as NoteDetailBindingImpl does.
 */
package net.alrafen.www.telesur.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.alrafen.www.telesur.model.telesur.Note;

public abstract class NoteImageBinding extends ViewDataBinding {
    public final ImageView image;
    public final View overlay;
    protected Note note;

    protected NoteImageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView image, View overlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.overlay = overlay;
    }
    public abstract void setNote(Note note);
}
