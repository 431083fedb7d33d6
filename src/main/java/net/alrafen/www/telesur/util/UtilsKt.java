package net.alrafen.www.telesur.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.telesur.en.x.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;

import net.alrafen.www.telesur.model.telesur.Note;
import net.alrafen.www.telesur.view.splash.ScreenMetrics;

import org.a.c.f_2;
import org.a.c.h;
import org.a.c.l;

public final class UtilsKt {
    public static final Bitmap scaleBitmapToWidth(Bitmap Bitmap, int width) {
        // Keeps the aspect ratio. For example, a 400x300 bitmap at width 200 gets height round(200
        // / 1.333) = 150.
        int height = Math.round(width / (Bitmap.getWidth() / (float)Bitmap.getHeight()));
        Bitmap bm = Bitmap.createScaledBitmap(Bitmap, width, height, false);
        return bm;
    }

    public static final GridLayoutManager setGridLayoutManager(RecyclerView receiver, c.e.a.a_2<? extends Context> contextL, c.e.a.a_2<Integer> spanCountL) {
        Context context = contextL.a();
        // A null context is rethrown unchecked; no layout manager is set.
        if(context == null) throw sneakyThrow(new Exception());
        Integer spanCountValue = (spanCountL != null) ? spanCountL.a() : null;
        // The span count defaults to 2 when the supplier is absent or yields null. Orientation 1
        // is vertical.
        int spanCount = (spanCountValue != null) ? spanCountValue : 2;
        GridLayoutManager layoutManager = new GridLayoutManager(context, spanCount, 1, false);
        receiver.setLayoutManager(layoutManager);
        return layoutManager;
    }

    // Default-argument variant: bit 2 of the mask means the span count was left out
    public static GridLayoutManager setGridLayoutManager(RecyclerView receiver, c.e.a.a_2 contextL, c.e.a.a_2 spanCountL, int mask, Object marker) {
        if ((mask & 2) != 0) {
            spanCountL = (c.e.a.a_2) null;
        }

        return setGridLayoutManager(receiver, contextL, spanCountL);
    }

    public static final LinearLayoutManager setLinearLayoutManager(RecyclerView receiver, c.e.a.a_2<? extends Context> contextL) {
        Context context = contextL.a();
        if(context == null) throw sneakyThrow(new Exception());
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        receiver.setLayoutManager(layoutManager);
        return layoutManager;
    }

    private static final SimpleDateFormat dateFormat;

    public static final String getTimeAgo(Note receiver, c.e.a.a_2<? extends Context> context) {
        // A publication in the future gives negative millis, which falls into the seconds branch.
        long millis = System.currentTimeMillis() - toCaracasTime(receiver.getPublication()).getTime();
        final Context ctx = context.a();
        // A null context returns null before any string lookup.
        if(ctx == null)
            return (null);

        long seconds = (millis / 1000);
        long minutes = (seconds / 60);
        long hours = (minutes / 60);
        long days = (hours / 24);
        long years = (days / 365);

        String timeText;
        // The quantity passed is only 1 or 2, which picks the singular or plural form. For
        // example, 100 minutes gives hours = 1, which selects the hour form with quantity 1.
        if(seconds < 45)
            timeText = ctx.getResources().getString(R.string.time_seconds);
        else if(seconds < 90 || minutes < 45)
            timeText = ctx.getResources().getQuantityString(R.plurals.time_minute, minutes < 2 ? 1 : 2, Math.round((double) minutes));
        else if(minutes < 90 || hours < 24)
            timeText = ctx.getResources().getQuantityString(R.plurals.time_hour, hours < 2 ? 1 : 2, Math.round((double) hours));
        else if(hours < 48 || days < 30)
            timeText = ctx.getResources().getQuantityString(R.plurals.time_day, days < 2 ? 1 : 2, Math.round((double) days));
        else if(days < 60 || days < 365)
            timeText = ctx.getResources().getQuantityString(R.plurals.time_month, days / 30 < 2 ? 1 : 2, Math.round((days / 30.0d)));
        else
            timeText = ctx.getResources().getQuantityString(R.plurals.time_year, years < 2 ? 1 : 2, Math.round((double) years));

        // Word order depends on the package: when isTelesurPackage holds, the time text comes
        // before time_ago.
        boolean timeAgoFirst = true;
        Context appContext = context.a();
        if(appContext != null && AppChecksKt.isTelesurPackage(appContext)) {
            timeAgoFirst = false;
        }

        if(timeAgoFirst) {
            return (ctx.getResources().getString(R.string.time_ago) + " " + timeText);
        } else {
            return (timeText + " " + ctx.getResources().getString(R.string.time_ago));
        }
    }

    /**
     * Sets the America/Caracas zone on the shared formatter on every call, then parses the
     * formatted text back with the same formatter.
     */
    public static final Date toCaracasTime(Date receiver) {
        try {
            TimeZone tzUTC = TimeZone.getTimeZone("America/Caracas");
            dateFormat.setTimeZone(tzUTC);
            String dateTimeUTC = dateFormat.format(receiver);
            return dateFormat.parse(dateTimeUTC);
        } catch (ParseException e) {
            // ParseException is rethrown unchecked, so callers need no catch.
            throw sneakyThrow(e);
        }
    }

    public static final void hide(View receiver) {
        receiver.setVisibility(View.GONE);
    }

    public static final void enableHomeUp(androidx.appcompat.app.c_2 receiver) {
        androidx.appcompat.app.a_2 actionBar = receiver.a();
        if (actionBar != null) {
            actionBar.a(true);
        }

    }

    public static final void fitIframes(f_2 receiver) {
        Iterator iframes = receiver.e("iframe").iterator();

        while (true) {
            while (iframes.hasNext()) {
                h iframe = (h) iframes.next();
                iframe.b("width", "100%");
                int minimumWidth = ScreenMetrics.getMinimumWidth();
                // Integer division: a minimum width of 1080 gives "360px".
                iframe.b("height", "" + minimumWidth / 3 + "px");
                iframe.b("allowfullscreen", "allowfullscreen");
                iframe.b("webkitallowfullscreen", "webkitallowfullscreen");
                h videoContainer = iframe.o();
                h container = videoContainer.o();
                removeParagraphs(container);
                videoContainer.o().a((l) iframe);
                videoContainer.y();
            }

            return;
        }
    }

    public static final void fixImageUrls(f_2 receiver, c.e.a.a_2<String> url) {
        Iterator images = receiver.e("img").iterator();

        while (true) {
            while (images.hasNext()) {
                h image = (h) images.next();
                String originalUrl = image.l().c("src");
                String fixedUrl = null;
                if (originalUrl != null) {
                    String newUrl;
                    if (c.i.l.a(originalUrl, "https", false, 2, null)) {
                        newUrl = originalUrl;
                    } else if (c.i.l.a(originalUrl, "http://", false, 2, null)) {
                        newUrl = c.i.l.b(originalUrl, "http", "https", false, 4, null);
                    } else {
                        newUrl = "https://" + url.a() + originalUrl;
                    }

                    fixedUrl = newUrl;
                }

                image.t();
                // A missing src leaves fixedUrl null, and that null is what gets written back.
                image.b("src", fixedUrl);
                image.b("width", "100%");
            }

            return;
        }
    }

    public static final void removeParagraphs(h receiver) {
        Iterator paragraphs = receiver.e("p").iterator();

        while (paragraphs.hasNext()) {
            h paragraph = (h) paragraphs.next();
            paragraph.y();
        }

    }

    public static final void show(View receiver) {
        receiver.setVisibility(View.VISIBLE);
    }

    public static final void fixTwitterEmbeds(f_2 receiver, c.e.a.a_2<Float> scale) {
        org.a.e.b_2 twitterScripts = receiver.c("src", "//platform.twitter.com/widgets.js");

        Iterator scripts = twitterScripts.iterator();

        while (scripts.hasNext()) {
            h script = (h) scripts.next();
            // Prepending "https:" turns "//platform.twitter.com/widgets.js" into an absolute https
            // URL.
            script.b("src", "https:" + script.l().c("src"));
        }

        org.a.e.b_2 tweets = receiver.f("twitter-tweet");

        Iterator tweetIterator = tweets.iterator();

        while (tweetIterator.hasNext()) {
            h tweet = (h) tweetIterator.next();
            // Same width rule as iframes: 1080 / 3 gives "360px".
            tweet.b("data-width", "" + ScreenMetrics.getMinimumWidth() / 3 + "px");
        }

    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns. The RuntimeException return type lets callers write "throw
        // sneakyThrow(...)" as a statement.
        throw (T) thrown;
    }

    static {
        String formatString = "EEE MMM dd HH:mm:ss zzz yyyy";
        // Spanish (Venezuela) day and month names. Formatting and parsing share this instance, so
        // round trips use the same locale and pattern.
        dateFormat = new SimpleDateFormat(formatString, new Locale("ES", "VE"));
    }
}
