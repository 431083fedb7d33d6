/*
 * Binds a note detail screen to NoteImageBinding: a CoordinatorLayout root with the note image, a
 * text view, a toolbar view used as the overlay and an included header. setNote is the only
 * variable setter. Each pass sends the note to the header and, through ViewHelper, to the text and
 * the image, then runs the header's own pending bindings. Invalidation, the lifecycle owner and
 * pending checks are forwarded to the header.
 */
package net.alrafen.www.telesur.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.telesur.en.x.R;

public class NoteDetailBindingImpl extends NoteImageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The header is included inside the LinearLayout at slot 1 with its binding at slot 5, and
        // the viewToolbar view is found by id at slot 4, which becomes overlay.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
            1, new String[] {"view_note_header"}, new int[] {5}, new int[] {R.layout.view_note_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewToolbar, 4);
    }
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.TextView mboundView3;
    private final net.alrafen.www.telesur.binding.NoteItemBinding mboundView5;

    public NoteDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NoteDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (net.alrafen.www.telesur.binding.NoteItemBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header shares this binding's lifecycle owner.
        this.mboundView5.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Bit 0x1 marks a new note and 0x2 a full invalidation; the constructor's invalidateAll turns
     * the initial -1 into 0x2.
     */
    private long dirtyFlags = -1L;
    @Override
    public void setNote(net.alrafen.www.telesur.model.telesur.Note Note) {
        this.note = Note;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        net.alrafen.www.telesur.model.telesur.Note note = this.note;

        // Mask 0x3 passes for either bit, so the note is pushed on every setNote and on full
        // invalidation; a null note is passed on unchanged to the header and both helpers.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView5.setNote(note);
            net.alrafen.www.telesur.util.ViewHelper.setNoteText(this.mboundView3, note);
            net.alrafen.www.telesur.util.ViewHelper.loadNoteImage(this.image, note);
        }
        // Only a full invalidation sets the header's position; a later setNote leaves it as it is.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView5.setPosition(2);
        }
        // Runs after the header received the note, so its views update in this pass.
        executeBindingsOn(this.mboundView5);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Callers set this binding's variables through its typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No bound variable is an observable field.
        return false;
    }
}
