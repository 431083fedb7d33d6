/*
 * Shows or hides the loader's root frame from a nullable loading flag. setLoading and
 * invalidateAll set bits in dirtyFlags under a lock and request a rebind. executeBindings later
 * swaps those bits to zero. If bit 0 (loading set) or bit 1 (full rebind) was on, it pushes the
 * visibility through ViewHelper.setVisible. A null loading value is treated as true, so the loader
 * shows until told otherwise.
 */
package net.alrafen.www.telesur.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.telesur.en.x.R;

import net.alrafen.www.telesur.util.ViewHelper;

public class LoaderBindingImpl extends LoaderBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Slot 1 of the mapped views array receives the progress_circular view, and slot 0 holds
        // the root frame.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.progress_circular, 1);
    }

    private final FrameLayout rootLayout;
    private long dirtyFlags = -1L;

    public LoaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    private LoaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[1]
        );
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // This marks everything dirty so the first rebind applies the visibility before setLoading
        // is ever called; with loading still null, the frame is shown.
        invalidateAll();
    }

    @Override
    public void setLoading(Boolean loading) {
        this.loading = loading;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized(this) {
            // Reading and clearing under the same lock as the setters means a flag set during this
            // pass survives for the next one.
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        Boolean loading = this.loading;
        boolean loadingJavaLangObjectNull = false;
        boolean loadingBoolean = false;
        if ((dirty & 3L) != 0L) {
            loadingJavaLangObjectNull = (loading) == (null);
            if ((dirty & 3L) != 0L) {
                if (loadingJavaLangObjectNull) {
                    dirty |= 8L;
                }
                else {
                    dirty |= 4L;
                }
            }
        }
        if ((dirty & 3L) != 0L) {
            // A missing value counts as loading.
            loadingBoolean = loadingJavaLangObjectNull ? true : loading;
        }
        if ((dirty & 3L) != 0L) {
            ViewHelper.setVisible(this.rootLayout, loadingBoolean);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 alone stands for a full rebind and replaces any pending bits, since the 3L
            // mask in executeBindings covers it as well as the setLoading bit.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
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
