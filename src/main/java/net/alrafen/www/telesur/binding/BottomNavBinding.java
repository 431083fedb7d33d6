/*
 * Holds direct references to a bottom navigation view and a frame layout from one inflated layout,
 * so screens reach them without lookups; BottomNavBindingImpl fills both from the mapped view
 * tree.
 */
package net.alrafen.www.telesur.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class BottomNavBinding extends ViewDataBinding {
    public final BottomNavigationView bottomNav;
    public final FrameLayout frame;

    protected BottomNavBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , BottomNavigationView bottomNav, FrameLayout frame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNav = bottomNav;
        this.frame = frame;
    }
}
