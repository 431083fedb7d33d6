/*
 * Binds a layout made of one FrameLayout root. mapBindings fills a one-slot array with the root,
 * and the constructor casts it into the frame field held by the base class. With no variables or
 * expressions, the only state is a dirty flag that marks a pending first pass.
 */
package net.alrafen.www.telesur.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameBindingImpl extends FrameBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed because the root is slot 0 and is the only view kept.
        sViewsWithIds = null;
    }

    public FrameBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            );
        // Clears the plain tag that mapBindings used to find the root; setRootTag then attaches
        // this binding to the root.
        this.frame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts at -1 and is replaced by 0x1 in the constructor's invalidateAll; hasPendingBindings
     * reports true until executeBindings resets it to 0.
     */
    private long dirtyFlags = -1L;
    @Override
    protected void executeBindings() {
        // Clears the flags under the lock. This layout has no bound expressions, so the pass only
        // resets that state.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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
