/*
 * Turns query results (categories and series) into radio buttons that report the clicked item back
 * to a callback. It also checks genre names against the localized news and programs strings. A
 * Context is supplied lazily through a function and is asked for anew on each call.
 */
package net.alrafen.www.telesur.view.videos;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;

import app.telesur.en.x.R;

import kotlin.text.StringsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.alrafen.CategoriesQuery.Category;
import net.alrafen.VideoSectionsQuery.Genre;
import net.alrafen.VideoSeriesQuery.Series;

public final class ViewExtensionsKt {
    /**
     * Labels the button with the category name; a click passes the same category object back to
     * the listener.
     */
    public static final View createRadioButton(final Category receiver, Function0<? extends Context> context, final Function1<? super Category, Unit> listener) {
        RadioButton button = new RadioButton(context.invoke());
        button.setText(receiver.getName());
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                listener.invoke(receiver);
            }
        });
        return button;
    }

    /**
     * Same as the Category overload, for a series.
     */
    public static final View createRadioButton(final Series receiver, Function0<? extends Context> context, final Function1<? super Series, Unit> listener) {
        RadioButton button = new RadioButton(context.invoke());
        button.setText(receiver.getName());
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                listener.invoke(receiver);
            }
        });
        return button;
    }

    /**
     * Compares ignoring case, so a genre name that differs from the news string only in letter
     * case still counts as news.
     */
    public static final boolean isNewsCategory(Genre receiver, Function0<? extends Context> context) {
        return StringsKt.equals(receiver.getName(), context.invoke().getResources().getString(R.string.news), true);
    }

    /**
     * Same case-insensitive check, against the programs string.
     */
    public static final boolean isProgramsCategory(Genre receiver, Function0<? extends Context> context) {
        return StringsKt.equals(receiver.getName(), context.invoke().getResources().getString(R.string.programs), true);
    }
}
