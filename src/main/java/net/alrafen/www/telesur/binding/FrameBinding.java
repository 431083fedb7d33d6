/*
 * Gives screens a typed reference to a single FrameLayout, which in FrameBindingImpl is the
 * layout's root view itself, so no lookup by id is needed.
 */
package net.alrafen.www.telesur.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {
    public final FrameLayout frame;

    protected FrameBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
    }
}
