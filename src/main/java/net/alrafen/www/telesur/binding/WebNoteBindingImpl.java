/*
 * Binds a web note screen: a CoordinatorLayout root with the note image, a WebView, a toolbar view
 * used as the overlay, an included header and an included loader. Each of the three setters stores
 * a value, sets its own dirty bit and requests a rebind. executeBindings reads the bits to push
 * the note into the header, image and WebView, the view state into the header and the loading flag
 * into the loader, then runs both included bindings. Invalidation, the lifecycle owner and pending
 * checks reach both children.
 */
package net.alrafen.www.telesur.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.telesur.en.x.R;

public class WebNoteBindingImpl extends WebNoteBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The header is included inside the LinearLayout at slot 1 with its binding at slot 5. The
        // loader is included under the root at slot 0 with its binding at slot 6. viewToolbar is
        // found by id at slot 4.
        sIncludes.setIncludes(
            1, new String[] {"view_note_header"}, new int[] {5}, new int[] {R.layout.view_note_header});
        sIncludes.setIncludes(
            0, new String[] {"view_loader"}, new int[] {6}, new int[] {R.layout.view_loader});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewToolbar, 4);
    }
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final net.alrafen.www.telesur.binding.NoteItemBinding mboundView5;

    public WebNoteBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WebNoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (net.alrafen.www.telesur.binding.LoaderBinding) bindings[6]
            , (android.view.View) bindings[4]
            , (android.webkit.WebView) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (net.alrafen.www.telesur.binding.NoteItemBinding) bindings[5];
        // Only the header is registered here; the base constructor already registered the loader.
        setContainedBinding(this.mboundView5);
        this.image.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView5.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the owner, since each is a child of this one.
        this.loader.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Bit 0x2 is the view model, 0x4 the note, 0x8 loading and 0x10 a full invalidation; the
     * constructor's invalidateAll replaces the initial -1 with 0x10.
     */
    private long dirtyFlags = -1L;
    @Override
    public void setLoading(Boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setNote(net.alrafen.www.telesur.model.telesur.Note Note) {
        this.note = Note;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(net.alrafen.www.telesur.view.base.ScreenState ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags in one locked step, so a setter that runs during the pass
        // keeps its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        net.alrafen.www.telesur.view.base.ScreenState viewModel = this.viewModel;
        net.alrafen.www.telesur.model.telesur.Note note = this.note;
        java.lang.Boolean loading = this.loading;

        // Each mask pairs one setter's bit with 0x10. For example, setLoading(false) alone leaves
        // 0x8. Then 0x8 & 0x14 and 0x8 & 0x12 are both 0, while 0x8 & 0x18 is 8, so only the
        // loader is updated and loadNoteHtml is not called.
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView5.setNote(note);
            net.alrafen.www.telesur.util.ViewHelper.loadNoteImage(this.image, note);
            net.alrafen.www.telesur.util.ViewHelper.loadNoteHtml(this.webView, note);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView5.setViewState(viewModel);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.loader.setLoading(loading);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The header's position is set only on full invalidation.
            this.mboundView5.setPosition(2);
        }
        // The children run after this pass has given them their values, so they bind the values
        // set just above.
        executeBindingsOn(this.mboundView5);
        executeBindingsOn(this.loader);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10L;
        }
        mboundView5.invalidateAll();
        loader.invalidateAll();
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
        if (loader.hasPendingBindings()) {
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
