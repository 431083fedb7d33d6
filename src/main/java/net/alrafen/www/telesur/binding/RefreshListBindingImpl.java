/*
 * Binds a list screen whose FrameLayout root includes a loader layout next to a SwipeRefreshLayout
 * that holds a RecyclerView. setRefreshing stores the value, sets a dirty bit and requests a
 * rebind. executeBindings hands the value to the loader binding's setLoading, then runs the
 * loader's pending bindings. The value reaches only the loader; the swipe widget and the list are
 * exposed as fields but are not bound here.
 */
package net.alrafen.www.telesur.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.telesur.en.x.R;

public class RefreshListBindingImpl extends RefreshListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // view_loader is included directly under the root at slot 0 with its binding at slot 1;
        // swipeRefresh and list are found by id at slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
            0, new String[] {"view_loader"}, new int[] {1}, new int[] {R.layout.view_loader});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefresh, 2);
        sViewsWithIds.put(R.id.list, 3);
    }
    private final android.widget.FrameLayout mboundView0;
    private final net.alrafen.www.telesur.binding.LoaderBinding mboundView01;

    public RefreshListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RefreshListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.mboundView01 = (net.alrafen.www.telesur.binding.LoaderBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the loader shares this binding's lifecycle owner.
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Bit 0x1 marks a new refreshing value and 0x2 a full invalidation; the constructor's
     * invalidateAll replaces the initial -1 with 0x2.
     */
    private long dirtyFlags = -1L;
    @Override
    public void setRefreshing(Boolean Refreshing) {
        this.refreshing = Refreshing;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean refreshing = this.refreshing;

        // Mask 0x3 passes for either bit. For example, setRefreshing(true) leaves the flags at
        // 0x1, and 0x1 & 0x3 is 1, so the loader gets true; a null value is passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView01.setLoading(refreshing);
        }
        executeBindingsOn(this.mboundView01);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // The loader is invalidated too, so both bind fully on the next pass.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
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
