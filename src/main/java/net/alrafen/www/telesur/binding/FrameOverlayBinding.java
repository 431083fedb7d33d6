/*
 * Holds a frame layout and an overlay view from one layout, and stores the overlay a second time
 * as viewToolbar so either name reaches the same view; FrameToolbarBindingImpl supplies both from
 * the mapped tree.
 */
package net.alrafen.www.telesur.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FrameOverlayBinding extends ViewDataBinding {
    public final FrameLayout frame;
    public final View overlay;
    /** The overlay under its layout id, as the fragments name it. */
    public final View viewToolbar;

    protected FrameOverlayBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frame, View overlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
        this.overlay = overlay;
        this.viewToolbar = overlay;
    }
}
