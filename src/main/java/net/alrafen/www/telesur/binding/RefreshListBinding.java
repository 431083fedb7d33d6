/*
 * Holds a RecyclerView and its SwipeRefreshLayout, plus a nullable refreshing flag that a subclass
 * binds.
 */
package net.alrafen.www.telesur.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {
    public final RecyclerView list;
    /**
     * Boxed, so it stays null until setRefreshing gives it a value.
     */
    protected Boolean refreshing;
    public final SwipeRefreshLayout swipeRefresh;

    protected RefreshListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView list, SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.swipeRefresh = swipeRefresh;
    }
    public abstract void setRefreshing(Boolean refreshing);

    /** The list's loader shows while a load runs, the same as refreshing. */
    public void setLoading(Boolean loading) {
        // Nothing is stored here; the value goes through setRefreshing, so loading and refreshing
        // share one field and one dirty bit.
        setRefreshing(loading);
    }
}
