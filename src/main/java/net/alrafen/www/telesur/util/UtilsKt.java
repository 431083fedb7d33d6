/*
 * Kotlin-style extension helpers for the news views: bitmap scaling, RecyclerView layout setup,
 * relative publication times, view visibility, and rewriting of article HTML parsed with jsoup.
 * The HTML helpers edit a Document in place before a caller renders it. Images get absolute https
 * sources, iframes are moved up and sized from the screen width that SplashState reports, and
 * tweet embeds get https scripts and a width. The time helper sends the publication date through
 * one shared SimpleDateFormat built in the static block, and each call to toCaracasTime resets
 * that formatter's time zone.
 */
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
import net.alrafen.www.telesur.view.splash.SplashState;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public final class UtilsKt {
    public static final Bitmap scaleBitmapToWidth(Bitmap bitmap, int width) {
        // Height keeps the aspect ratio: an 800x600 bitmap scaled to width 400 has ratio 1.333 and
        // gets height 300. Filtering is off for the scaled copy.
        int height = Math.round(width / (bitmap.getWidth() / (float)bitmap.getHeight()));
        return Bitmap.createScaledBitmap(bitmap, width, height, false);
    }

    public static final GridLayoutManager setGridLayoutManager(RecyclerView receiver, Function0<? extends Context> contextL, Function0<Integer> spanCountL) {
        Context context = contextL.invoke();
        // A null context throws a plain checked Exception through sneakyThrow, so callers get it
        // without a throws clause.
        if(context == null) throw sneakyThrow(new Exception());
        Integer spanCountValue = (spanCountL != null) ? spanCountL.invoke() : null;
        // The span count defaults to 2 when the supplier is absent or yields null.
        int spanCount = (spanCountValue != null) ? spanCountValue : 2;
        GridLayoutManager layoutManager = new GridLayoutManager(context, spanCount, GridLayoutManager.VERTICAL, false);
        receiver.setLayoutManager(layoutManager);
        return layoutManager;
    }

    // Default-argument variant: bit 2 of the mask means the span count was left out
    public static GridLayoutManager setGridLayoutManager$default(RecyclerView receiver, Function0 contextL, Function0 spanCountL, int mask, Object marker) {
        if ((mask & 2) != 0) {
            spanCountL = null;
        }

        return setGridLayoutManager(receiver, contextL, spanCountL);
    }

    public static final LinearLayoutManager setLinearLayoutManager(RecyclerView receiver, Function0<? extends Context> contextL) {
        // Same null-context rule as the grid variant; the manager built from the context alone is
        // vertical and not reversed.
        Context context = contextL.invoke();
        if(context == null) throw sneakyThrow(new Exception());
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        receiver.setLayoutManager(layoutManager);
        return layoutManager;
    }

    /**
     * Shared formatter, created in the static block; toCaracasTime sets its time zone before each
     * use.
     */
    private static final SimpleDateFormat dateFormat;

    public static final String getTimeAgo(Note receiver, Function0<? extends Context> context) {
        // Age runs from now back to the publication date after it passes through toCaracasTime, so
        // a future date gives a negative value that lands in the seconds branch.
        long millis = System.currentTimeMillis() - toCaracasTime(receiver.getPublication()).getTime();
        final Context ctx = context.invoke();
        // Without a context the result is null, and callers receive that as their text.
        if(ctx == null)
            return (null);

        long seconds = (millis / 1000);
        // Rounded, so 45 to 89 seconds read as one minute and 45 to 89 minutes as one hour.
        long minutes = Math.round(seconds / 60.0d);
        long hours = Math.round(minutes / 60.0d);
        long days = Math.round(hours / 24.0d);
        // Years use plain division, so 729 days still count as one year.
        long years = (days / 365);

        // Example: 40 days passes every earlier test and reaches the month branch, where round(40
        // / 30.0) = 1 selects the singular month form with the number 1.
        String timeText;
        // The quantity passed is only 1 or 2, which picks the singular or plural form. For
        // example, 100 minutes gives hours = 2, which selects the hour form with quantity 2.
        if(seconds < 45)
            timeText = ctx.getResources().getString(R.string.time_seconds);
        else if(seconds < 90 || minutes < 45)
            timeText = ctx.getResources().getQuantityString(R.plurals.time_minute, minutes < 2 ? 1 : 2, Math.round((double) minutes));
        else if(minutes < 90 || hours < 24)
            timeText = ctx.getResources().getQuantityString(R.plurals.time_hour, hours < 2 ? 1 : 2, Math.round((double) hours));
        else if(hours < 48 || days < 30)
            timeText = ctx.getResources().getQuantityString(R.plurals.time_day, days < 2 ? 1 : 2, Math.round((double) days));
        else if(days < 60 || days < 365)
            timeText = ctx.getResources().getQuantityString(R.plurals.time_month, Math.round(days / 30.0d) < 2 ? 1 : 2, Math.round((days / 30.0d)));
        else
            timeText = ctx.getResources().getQuantityString(R.plurals.time_year, years < 2 ? 1 : 2, Math.round((double) years));

        // Word order depends on the package: for packages with the checked prefix the label
        // follows the amount, otherwise it comes first. The context supplier is invoked a second
        // time here.
        boolean timeAgoFirst = true;
        Context appContext = context.invoke();
        if(appContext != null && AppChecksKt.isTelesurPackage(appContext)) {
            timeAgoFirst = false;
        }

        if(timeAgoFirst) {
            return (ctx.getResources().getString(R.string.time_ago) + " " + timeText);
        } else {
            return (timeText + " " + ctx.getResources().getString(R.string.time_ago));
        }
    }

    public static final Date toCaracasTime(Date receiver) {
        try {
            // Formats the date as text in the Caracas zone with the pattern from the static block,
            // then parses that text back with the same formatter.
            TimeZone caracasZone = TimeZone.getTimeZone("America/Caracas");
            dateFormat.setTimeZone(caracasZone);
            String caracasText = dateFormat.format(receiver);
            return dateFormat.parse(caracasText);
        } catch (ParseException e) {
            // ParseException is checked, so it is rethrown unchecked through sneakyThrow.
            throw sneakyThrow(e);
        }
    }

    public static final void hide(View receiver) {
        // GONE, unlike INVISIBLE, also gives up the view's layout space; show reverses it.
        receiver.setVisibility(View.GONE);
    }

    public static final void enableHomeUp(androidx.appcompat.app.AppCompatActivity receiver) {
        // Does nothing when the activity has no support action bar.
        androidx.appcompat.app.ActionBar actionBar = receiver.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

    }

    public static final void fitIframes(Document receiver) {
        Iterator iframes = receiver.select("iframe").iterator();

        // The outer loop runs once: it ends at the return as soon as the iterator is used up.
        while (true) {
            while (iframes.hasNext()) {
                Element iframe = (Element) iframes.next();
                iframe.attr("width", "100%");
                int screenWidth = SplashState.getScreenWidth();
                // Integer division: a screen width of 1080 gives "360px".
                iframe.attr("height", "" + screenWidth / 3 + "px");
                iframe.attr("allowfullscreen", "allowfullscreen");
                iframe.attr("webkitallowfullscreen", "webkitallowfullscreen");
                // Each iframe is lifted out of its parent and appended after the grandparent's
                // existing children. The old parent is then removed, together with whatever else
                // it held.
                Element videoContainer = iframe.parent();
                Element container = videoContainer.parent();
                videoContainer.parent().appendChild(iframe);
                videoContainer.remove();
                // After the move, so a paragraph that held the iframe is already gone.
                removeParagraphs(container);
            }

            return;
        }
    }

    public static final void fixImageUrls(Document receiver, Function0<String> url) {
        Iterator images = receiver.select("img").iterator();

        while (true) {
            while (images.hasNext()) {
                Element image = (Element) images.next();
                String originalUrl = image.attributes().get("src");
                String fixedUrl = null;
                if (originalUrl != null) {
                    String newUrl;
                    if (StringsKt.startsWith(originalUrl, "https", false)) {
                        newUrl = originalUrl;
                    } else if (StringsKt.startsWith(originalUrl, "http://", false)) {
                        newUrl = StringsKt.replace(originalUrl, "http", "https", false);
                    } else {
                        newUrl = "https://" + url.invoke() + originalUrl;
                    }

                    fixedUrl = newUrl;
                }

                // Every other attribute, such as alt or class, is dropped, leaving only src and a
                // full width.
                image.clearAttributes();
                image.attr("src", fixedUrl);
                image.attr("width", "100%");
            }

            return;
        }
    }

    public static final void removeParagraphs(Element receiver) {
        // Removes every p element that select finds under this element, along with its contents.
        Iterator paragraphs = receiver.select("p").iterator();

        while (paragraphs.hasNext()) {
            Element paragraph = (Element) paragraphs.next();
            paragraph.remove();
        }

    }

    public static final void show(View receiver) {
        receiver.setVisibility(View.VISIBLE);
    }

    public static final void fixTwitterEmbeds(Document receiver, Function0<Float> scale) {
        // Only script tags whose src is exactly this protocol-relative widget path match; each
        // gets an https: prefix, which makes the source absolute.
        Elements twitterScripts = receiver.getElementsByAttributeValue("src", "//platform.twitter.com/widgets.js");

        Iterator scripts = twitterScripts.iterator();

        while (scripts.hasNext()) {
            Element script = (Element) scripts.next();
            script.attr("src", "https:" + script.attributes().get("src"));
        }

        Elements tweets = receiver.getElementsByClass("twitter-tweet");

        Iterator tweetIterator = tweets.iterator();

        while (tweetIterator.hasNext()) {
            Element tweet = (Element) tweetIterator.next();
            // Every element with class twitter-tweet gets a data-width of a third of the screen
            // width, the same figure fitIframes uses for height.
            tweet.attr("data-width", "" + SplashState.getScreenWidth() / 3 + "px");
        }

    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call, so the cast is never checked and the
        // original exception propagates unchanged. The RuntimeException return type only lets
        // callers write throw in front of the call.
        throw (T) thrown;
    }

    static {
        String formatString = "EEE MMM dd HH:mm:ss zzz yyyy";
        // The pattern matches the text form of Date.toString; the Spanish (Venezuela) locale
        // governs day and month names in both formatting and parsing.
        dateFormat = new SimpleDateFormat(formatString, new Locale("ES", "VE"));
    }
}
