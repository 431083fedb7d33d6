/*
 * Exposes the views of a filter screen to a subclass that binds them: a chip, a chip group, a
 * radio group, a tab strip with its pager, a scroll container, a row of filters and a divider. It
 * also holds a nullable loading flag. The constructor stores each view except the radio group
 * twice, once under a short name and once under its layout-id name, so code using either name gets
 * the same object.
 */
package net.alrafen.www.telesur.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;

public abstract class ChipFilterBinding extends ViewDataBinding {
    public final Chip chip;
    public final ChipGroup chipGroup;
    public final View divider;
    public final LinearLayout filters;
    /**
     * Boxed, so it stays null until setLoading gives it a value; getLoading returns it as is.
     */
    protected Boolean loading;
    public final NestedScrollView scroll;
    public final RadioGroup radioGroup;
    public final ViewPager pager;
    public final TabLayout tabs;
    /** The same views under their layout ids, as the videos screen names them. */
    public final Chip chipFilterSelected;
    public final LinearLayout containerVideos;
    public final NestedScrollView nestedScrollList;
    public final ViewPager viewPager;
    public final TabLayout tabLayout;
    public final View viewToolbar;

    protected ChipFilterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Chip chip, ChipGroup chipGroup, LinearLayout filters, NestedScrollView scroll
        , RadioGroup radioGroup, TabLayout tabs, ViewPager pager, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chip = chip;
        this.chipGroup = chipGroup;
        this.filters = filters;
        this.scroll = scroll;
        this.radioGroup = radioGroup;
        this.tabs = tabs;
        this.pager = pager;
        this.divider = divider;
        // radioGroup gets no second name; each of the other six views gets one.
        this.chipFilterSelected = chip;
        this.containerVideos = filters;
        this.nestedScrollList = scroll;
        this.viewPager = pager;
        this.tabLayout = tabs;
        this.viewToolbar = divider;
    }
    public abstract void setLoading(Boolean loading);

    public Boolean getLoading() {
        return loading;
    }
}
