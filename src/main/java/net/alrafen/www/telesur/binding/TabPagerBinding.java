/*
 * Holds a tab strip, a view pager and a divider view, and stores each a second time under its
 * layout-id name. Code using tabs or tabLayout, pager or viewPager, and divider or viewToolbar
 * gets the same object.
 */
package net.alrafen.www.telesur.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {
    public final View divider;
    public final ViewPager pager;
    public final TabLayout tabs;
    /** The same views under their layout ids, as the fragments name them. */
    public final View viewToolbar;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    protected TabPagerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TabLayout tabs, ViewPager pager, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabs = tabs;
        this.pager = pager;
        this.divider = divider;
        // The divider is the view that TabPagerBindingImpl maps from the viewToolbar id.
        this.viewToolbar = divider;
        this.tabLayout = tabs;
        this.viewPager = pager;
    }
}
