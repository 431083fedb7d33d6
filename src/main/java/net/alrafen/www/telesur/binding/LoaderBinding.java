/*
 * Base type for the loader layout's binding: it exposes the progress bar view and holds the
 * nullable loading flag that subclasses store in setLoading and read when rebinding.
 */
package net.alrafen.www.telesur.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LoaderBinding extends ViewDataBinding {

    public final ProgressBar progressBar;
    protected Boolean loading;

    protected LoaderBinding(DataBindingComponent bindingComponent, View root
            , int localFieldCount, ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
    }

    public abstract void setLoading(Boolean loading);

}
