/*
 * Binds a note card: a MaterialCardView root holding a note image, an included view_note_header, a
 * plain view and an image view. setNote and setViewModel each store a value, set one dirty bit and
 * request a rebind. executeBindings then pushes the note into the header and, through
 * ViewHelper.loadNoteImage, into the image, and turns the ScreenState's live and date switches
 * into view visibility. The header is a contained binding, so invalidation, the lifecycle owner
 * and pending checks are forwarded to it, and its own bindings run at the end of each pass.
 */
package net.alrafen.www.telesur.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.telesur.en.x.R;

public class NoteCardBindingImpl extends NoteViewModelBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The header is included inside the LinearLayout at slot 1 and its binding lands at slot
        // 5; slots 0 to 4 are this layout's tagged views.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
            1, new String[] {"view_note_header"}, new int[] {5}, new int[] {R.layout.view_note_header});
        sViewsWithIds = null;
    }
    private final com.google.android.material.card.MaterialCardView mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final net.alrafen.www.telesur.binding.NoteItemBinding mboundView5;
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    private final android.view.View mboundView3;

    public NoteCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NoteCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (net.alrafen.www.telesur.binding.NoteItemBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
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
     * Bit 0x1 is the view model, 0x2 the note and 0x8 a full invalidation; it starts at -1 and the
     * constructor's invalidateAll replaces it with 0x8.
     */
    private long dirtyFlags = -1L;
    @Override
    public void setNote(net.alrafen.www.telesur.model.telesur.Note Note) {
        this.note = Note;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(net.alrafen.www.telesur.view.base.ScreenState ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags in one locked step, so a setter that runs during the pass
        // leaves its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        net.alrafen.www.telesur.view.base.ScreenState viewModel = this.viewModel;
        net.alrafen.www.telesur.model.telesur.Note note = this.note;
        int viewModelShowLiveViewVISIBLEViewGONE = 0;
        int viewModelShowDateViewVISIBLEViewGONE = 0;
        boolean viewModelShowLiveValue = false;
        boolean viewModelShowDateValue = false;

        // Mask 0x9 is the view model bit or a full invalidation. A null view model leaves both
        // switches false, which hides the live views and the image. For example, isShowLive true
        // and isShowDate false give VISIBLE for slots 3 and 4 and GONE for the image.
        if ((dirtyFlags & 0x9L) != 0) {
            if (viewModel != null) {
                viewModelShowLiveValue = viewModel.isShowLive();
                viewModelShowDateValue = viewModel.isShowDate();
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(viewModelShowLiveValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(viewModelShowDateValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            viewModelShowLiveViewVISIBLEViewGONE = ((viewModelShowLiveValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            viewModelShowDateViewVISIBLEViewGONE = ((viewModelShowDateValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xa is the note bit or a full invalidation. After setNote alone the flags are 0x2,
        // which passes this test but fails 0x9, so visibility stays as it was.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView5.setNote(note);
            net.alrafen.www.telesur.util.ViewHelper.loadNoteImage(this.image, note);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView5.setViewState(viewModel);
            this.mboundView3.setVisibility(viewModelShowLiveViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelShowLiveViewVISIBLEViewGONE);
            this.image.setVisibility(viewModelShowDateViewVISIBLEViewGONE);
        }
        // The header's position is set only on full invalidation and never by the setters.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView5.setPosition(1);
        }
        // Runs the header's pending bindings now, after it received this pass's note and view
        // state.
        executeBindingsOn(this.mboundView5);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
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
