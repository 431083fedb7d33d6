/*
 * Binds one note row. The note supplies the category, title, time, description and author texts,
 * and the screen state decides which of those views are shown. The position picks whether the
 * title or the subtitle view carries the title. Each setter sets its own bit in dirtyFlags (1 view
 * state, 2 note, 4 position) and requests a rebind, while invalidateAll sets bit 8, which the
 * masks 0x9, 0xa and 0xd all include. executeBindings swaps the bits to zero and recomputes only
 * the groups whose inputs changed.
 */
package net.alrafen.www.telesur.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.alrafen.www.telesur.model.telesur.Note;
import net.alrafen.www.telesur.util.ViewHelper;
import net.alrafen.www.telesur.view.base.ScreenState;

public class NoteItemBindingImpl extends NoteItemBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    private final LinearLayout rootLayout;
    private final AppCompatTextView categoryText;
    private final AppCompatTextView titleText;
    private final AppCompatTextView subtitleText;
    private final AppCompatTextView timeText;
    private final AppCompatTextView descriptionText;
    private long dirtyFlags = -1L;

    public NoteItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots with no ids or includes: slot 0 is the root, and slots 1 to 6 are the
        // author, category, title, subtitle, time and description text views, as the casts below
        // take them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }
    private NoteItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.categoryText = (AppCompatTextView) bindings[2];
        this.categoryText.setTag(null);
        this.titleText = (AppCompatTextView) bindings[3];
        this.titleText.setTag(null);
        this.subtitleText = (AppCompatTextView) bindings[4];
        this.subtitleText.setTag(null);
        this.timeText = (AppCompatTextView) bindings[5];
        this.timeText.setTag(null);
        this.descriptionText = (AppCompatTextView) bindings[6];
        this.descriptionText.setTag(null);
        this.authorText.setTag(null);
        setRootTag(root);
        // This starts with a full rebind pending, so a row bound without any setter call gets null
        // texts and, with a null view state, every text view hidden.
        invalidateAll();
    }

    @Override
    public void setPosition(Integer position) {
        this.position = position;
        synchronized(this) {
            // Only bit 4 is set, so the next pass redoes the title and subtitle visibility (mask
            // 0xd) but not the texts.
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setNote(Note note) {
        this.note = note;
        synchronized(this) {
            // Bit 2 falls only in mask 0xa, so a new note refreshes the texts without touching any
            // visibility.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewState(ScreenState viewState) {
        this.viewState = viewState;
        synchronized(this) {
            // Bit 1 is in masks 0x9 and 0xd, so a new view state redoes every visibility but no
            // text.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized(this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        ScreenState viewState = this.viewState;
        Note note = this.note;
        Integer position = this.position;
        int descriptionTextViewVISIBLEViewGONE;
        int authorViewVISIBLEViewGONE;
        int categoryViewVISIBLEViewGONE;
        int timeTextViewVISIBLEViewGONE;
        // Mask 0x9 means view state or full rebind. A null view state reads as all flags off,
        // which hides the four views set below.
        if ((dirty & 0x9L) != 0) {
            boolean showSummary;
            boolean showTitle;
            boolean showVideo;
            boolean showShare;
            if (viewState != null) {
                showSummary = viewState.getShowSummary();
                showTitle = viewState.getShowTitle();
                showVideo = viewState.getShowVideo();
                showShare = viewState.getShowShare();
            }
            else {
                showSummary = false;
                showTitle = false;
                showVideo = false;
                showShare = false;
            }
            if ((dirty & 0x9L) != 0) {
                if (showSummary) {
                    dirty |= (0x1L << 19);
                }
                else {
                    dirty |= (0x1L << 18);
                }
            }
            if ((dirty & 0x9L) != 0) {
                if (showTitle) {
                    dirty |= (0x1L << 5);
                }
                else {
                    dirty |= (0x1L << 4);
                }
            }
            if ((dirty & 0x9L) != 0) {
                if (showVideo) {
                    dirty |= (0x1L << 21);
                }
                else {
                    dirty |= (0x1L << 20);
                }
            }
            if ((dirty & 0x9L) != 0) {
                if (showShare) {
                    dirty |= (0x1L << 15);
                }
                else {
                    dirty |= (0x1L << 14);
                }
            }

            // showTitle drives the author view, showVideo the category view and showShare the time
            // view; a false flag gives GONE, so the row takes no space for that view.
            descriptionTextViewVISIBLEViewGONE = (showSummary) ? View.VISIBLE : View.GONE;
            authorViewVISIBLEViewGONE = (showTitle) ? View.VISIBLE : View.GONE;
            categoryViewVISIBLEViewGONE = (showVideo) ? View.VISIBLE : View.GONE;
            timeTextViewVISIBLEViewGONE = (showShare) ? View.VISIBLE : View.GONE;
        }
        else {
            // These zeros are never applied, since the visibility step below uses the same 0x9
            // mask.
            descriptionTextViewVISIBLEViewGONE = 0;
            authorViewVISIBLEViewGONE = 0;
            categoryViewVISIBLEViewGONE = 0;
            timeTextViewVISIBLEViewGONE = 0;
        }
        String category;
        String title;
        String description;
        String author;
        // Mask 0xa means note or full rebind. When the note is null the strings stay null, so a
        // null note passes null to every text setter.
        if ((dirty & 0xaL) != 0 && note != null) {
            category = note.getCategory();
            author = note.getAuthor();
            description = note.getDescription();
            title = note.getTitle();
        }
        else {
            description = null;
            title = null;
            category = null;
            author = null;
        }
        boolean positionJavaLangObjectNull;
        // Mask 0xd means view state, position or full rebind; view state is included because
        // showImage below comes from it.
        if ((dirty & 0xdL) != 0) {
            positionJavaLangObjectNull = (position) == (null);
            if ((dirty & 0xdL) != 0) {
                if (positionJavaLangObjectNull) {
                    dirty |= (0x1L << 17);
                }
                else {
                    dirty |= (0x1L << 16);
                }
            }
        }
        else {
            positionJavaLangObjectNull = false;
        }
        boolean titleRow;
        boolean subtitleRow;
        if ((dirty & 0xdL) != 0) {
            // A missing position is treated as position 1.
            int positionUnboxed = (positionJavaLangObjectNull) ? 1 : position;
            // Position 1 routes the title to titleText and position 2 routes it to subtitleText;
            // any other value, e.g. 3, leaves both false, so both views are hidden.
            titleRow = (positionUnboxed) == (1);
            subtitleRow = (positionUnboxed) == (2);
            if ((dirty & 0xdL) != 0) {
                if (titleRow) {
                    dirty |= (0x1L << 11);
                }
                else {
                    dirty |= (0x1L << 10);
                }
            }
            if ((dirty & 0xdL) != 0) {
                if (subtitleRow) {
                    dirty |= (0x1L << 7);
                }
                else {
                    dirty |= (0x1L << 6);
                }
            }
        }
        else {
            titleRow = false;
            subtitleRow = false;
        }
        boolean showImage;
        // 0x880 holds bit 7 and bit 11, which are set above only when the position is 2 or 1, so
        // showImage is read from the view state just for those rows and stays false otherwise.
        if ((dirty & 0x880L) != 0 && viewState != null) {
            showImage = viewState.getShowImage();
        }
        else {
            showImage = false;
        }
        int titleVisibleImage;
        int subtitleVisibleImage;
        // Worked case: position 2 with showImage true gives subtitleShowImage true and
        // titleShowImage false, so subtitleText is VISIBLE and titleText is GONE; a null view
        // state makes both GONE.
        if ((dirty & 0xdL) != 0) {
            boolean subtitleShowImage = (subtitleRow ? showImage : false);
            boolean titleShowImage = (titleRow ? showImage : false);
            if ((dirty & 0xdL) != 0) {
                if (subtitleShowImage) {
                    dirty |= (0x1L << 13);
                }
                else {
                    dirty |= (0x1L << 12);
                }
            }
            if ((dirty & 0xdL) != 0) {
                if (titleShowImage) {
                    dirty |= (0x1L << 9);
                }
                else {
                    dirty |= (0x1L << 8);
                }
            }
            subtitleVisibleImage = (subtitleShowImage) ? View.VISIBLE : View.GONE;
            titleVisibleImage = (titleShowImage) ? View.VISIBLE : View.GONE;
        }
        else {
            titleVisibleImage = 0;
            subtitleVisibleImage = 0;
        }

        // Both title views get the same text, and at most one of them is visible; the time view
        // receives the whole note, null included.
        if ((dirty & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.categoryText, category);
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.subtitleText, title);
            ViewHelper.setTimeAgoText(this.timeText, note);
            ViewHelper.setHtmlText(this.descriptionText, description);
            ViewHelper.setHtmlText(this.authorText, author);
        }
        if ((dirty & 0x9L) != 0) {
            this.categoryText.setVisibility(categoryViewVISIBLEViewGONE);
            this.timeText.setVisibility(timeTextViewVISIBLEViewGONE);
            this.descriptionText.setVisibility(descriptionTextViewVISIBLEViewGONE);
            this.authorText.setVisibility(authorViewVISIBLEViewGONE);
        }
        // This is applied on a position change too, not only on a view state change, because which
        // title view shows depends on both.
        if ((dirty & 0xdL) != 0) {
            this.titleText.setVisibility(titleVisibleImage);
            this.subtitleText.setVisibility(subtitleVisibleImage);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L << 3;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings, since the
            // constructor leaves bit 8 set.
            if (dirtyFlags != 0) {
                return true;
            }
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
