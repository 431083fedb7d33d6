/*
 * Binds the videos screen layout, handing its toolbar, tab, list, chip and pager views to the base
 * class and owning a nested loader binding included inside the loader frame. Its only bound input
 * is the loading flag: setLoading marks bit 0 and invalidateAll marks bit 1. executeBindings
 * forwards the flag to the nested loader, then runs that loader's pending bindings at once.
 * Invalidation, pending checks and the lifecycle owner are passed down so both bindings stay in
 * step.
 */
package net.alrafen.www.telesur.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import app.telesur.en.x.R;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;

public class VideosFragmentBinding extends ChipFilterBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Eleven slots: the view_loader layout is included inside the view at slot 1, and its
        // binding is placed in slot 3.
        INCLUDES = new ViewDataBinding.IncludedLayouts(11);
        INCLUDES.setIncludes(1, new String[] {"view_loader"}, new int[] {3}, new int[] {R.layout.view_loader});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.viewToolbar, 2);
        VIEWS_WITH_IDS.put(R.id.tabLayout, 4);
        VIEWS_WITH_IDS.put(R.id.nestedScrollList, 5);
        VIEWS_WITH_IDS.put(R.id.radioGroup, 6);
        VIEWS_WITH_IDS.put(R.id.containerVideos, 7);
        VIEWS_WITH_IDS.put(R.id.chipGroup, 8);
        VIEWS_WITH_IDS.put(R.id.chipFilterSelected, 9);
        VIEWS_WITH_IDS.put(R.id.viewPager, 10);
    }

    private final LinearLayout containerLayout;
    private final FrameLayout loaderFrame;
    private final LoaderBinding loaderBinding;
    private long dirtyFlags = -1L;

    public VideosFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS));
    }

    private VideosFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Chip) bindings[9]
                , (ChipGroup) bindings[8]
                , (LinearLayout) bindings[7]
                , (NestedScrollView) bindings[5]
                , (RadioGroup) bindings[6]
                , (TabLayout) bindings[4]
                , (ViewPager) bindings[10]
                , (View) bindings[2]
        );
        containerLayout = (LinearLayout) bindings[0];
        containerLayout.setTag(null);
        loaderFrame = (FrameLayout) bindings[1];
        loaderFrame.setTag(null);
        loaderBinding = (LoaderBinding) bindings[3];
        // Registering the nested loader as contained links its rebinds to this binding.
        setContainedBinding(loaderBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested loader gets the same owner, so both bindings follow one lifecycle.
        loaderBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setLoading(Boolean loading) {
        // This stores into the inherited loading field; the nested loader only sees the value when
        // executeBindings runs.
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
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        Boolean loading = this.loading;
        // The flag is forwarded on a setLoading call or a full rebind, so a fresh binding passes
        // null, which the loader shows as loading.
        if ((dirty & 3L) != 0) {
            loaderBinding.setLoading(loading);
        }
        // This runs the nested loader's own pending bindings now, so its visibility update lands
        // in this same pass.
        executeBindingsOn(loaderBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2;
        }
        // The nested loader is invalidated too, since a full rebind here must also refresh it.
        loaderBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending nested rebind counts as pending here, so callers waiting on this binding also
        // wait for the loader.
        if (loaderBinding.hasPendingBindings()) {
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
