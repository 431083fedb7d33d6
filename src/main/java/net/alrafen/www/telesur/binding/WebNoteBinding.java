/*
 * Declares the views of a web note screen (an image, an overlay, a WebView and an included loader
 * binding). It also declares three bound values, a loading flag, a Note and a ScreenState, whose
 * setters subclasses implement. The constructor registers the loader as a contained binding so it
 * rebinds along with this one, and stores the overlay again as viewToolbar.
 */
package net.alrafen.www.telesur.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.alrafen.www.telesur.model.telesur.Note;
import net.alrafen.www.telesur.view.base.ScreenState;

public abstract class WebNoteBinding extends ViewDataBinding {
    public final ImageView image;
    public final LoaderBinding loader;
    protected Boolean loading;
    public final View overlay;
    protected Note note;
    protected ScreenState viewModel;
    public final WebView webView;
    /** The overlay under its layout id, as the fragments name it. */
    public final View viewToolbar;

    protected WebNoteBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView image, LoaderBinding loader, View overlay, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.loader = loader;
        // Done in this constructor, which is the only one, so every subclass gets the loader
        // linked without repeating the call.
        setContainedBinding(this.loader);
        this.overlay = overlay;
        this.viewToolbar = overlay;
        this.webView = webView;
    }
    public abstract void setLoading(Boolean loading);

    public abstract void setNote(Note note);

    public abstract void setViewModel(ScreenState viewModel);

    public Boolean getLoading() {
        return loading;
    }

    public Note getNote() {
        return note;
    }

    public ScreenState getViewModel() {
        return viewModel;
    }
}
