/*
 * Static view binders for notes: they show or hide views, load a note's image with Picasso, and
 * render HTML either in a TextView or in a WebView. For the WebView, the note content is parsed
 * with jsoup and rewritten by the UtilsKt image, iframe and tweet helpers in that order. It is
 * then loaded with the note's link as base URL, and each link tap is handed to an outside app. The
 * TextView paths convert HTML with HtmlCompat legacy mode, and the note text also supplies an
 * image getter with a placeholder drawable.
 */
package net.alrafen.www.telesur.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import app.telesur.en.x.R;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import com.squareup.picasso.Picasso;

import net.alrafen.www.telesur.model.telesur.ImageLink;
import net.alrafen.www.telesur.model.telesur.Note;
import net.alrafen.www.telesur.model.telesur.NoteSingleImage;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import static net.alrafen.www.telesur.util.UtilsKt.fitIframes;
import static net.alrafen.www.telesur.util.UtilsKt.fixImageUrls;
import static net.alrafen.www.telesur.util.UtilsKt.fixTwitterEmbeds;

public final class ViewHelper {
    private ViewHelper() { }

    /**
     * Single shared instance; the private constructor stops others from being made, though every
     * method is static.
     */
    public static final ViewHelper instance = new ViewHelper();

    public static final void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static final void loadNoteHtml(WebView webView, Note note) {
        WebSettings settings = webView.getSettings();
        if(settings != null) {
            // JavaScript is turned on for the loaded page; when settings are null, neither this
            // nor the link client is installed.
            settings.setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    if(url != null) {
                        Uri uri = Uri.parse(url);

                        final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        if(view != null) {
                            Context context = view.getContext();
                            if(context != null) {
                                try {
                                    context.startActivity(intent);
                                } catch (ActivityNotFoundException e) {
                                    // No app opens this kind of link: it is not followed.
                                }
                            }
                        }
                    }
                    // Returning true for every URL, null included, keeps the WebView from
                    // navigating itself; the link opens in another app, or nowhere when none can
                    // take it.
                    return (true);
                }
            });
        }

        if(note != null) {
            String content = note.getContent();
            if(content != null) {
                Uri uri = Uri.parse(note.getLink());

                // The host of the note link lets fixImageUrls make relative image sources
                // absolute; an empty string stands in when the link has no host.
                final String baseUrl = uri.getHost();
                Document document = Jsoup.parse(content, "utf-8");

                fixImageUrls(document, new Function0<String>() {
                    @Override
                    public String invoke() {
                        return (baseUrl != null ? baseUrl : "");
                    }
                });
                fitIframes(document);
                fixTwitterEmbeds(document, new Function0<Float>() {
                    @Override
                    public Float invoke() {
                        Resources resources = webView.getResources();

                        return (resources.getDisplayMetrics().density);
                    }
                });

                // The note link is the base URL, so remaining relative references resolve against
                // it; the empty string is passed as the history URL.
                webView.loadDataWithBaseURL(note.getLink(), document.outerHtml(), "text/html", "UTF-8", "");
            }
        }
    }

    public static final void loadNoteImage(ImageView imageview, Note note) {
        // Only single-image notes load anything; other notes leave the ImageView as it is.
        NoteSingleImage image = note instanceof NoteSingleImage ? (NoteSingleImage)note : null;
        if(image != null) {
            Picasso picasso = Picasso.get();

            ImageLink imageLink = image.getImage();
            String url = imageLink != null ? imageLink.getUrl() : null;
            if(url != null) {
                // Non-https URLs have http replaced by https; a null URL is still handed to
                // Picasso.
                if(!StringsKt.startsWith(url, "https", false)) {
                    url = StringsKt.replace(url, "http", "https", false);
                }
            }

            picasso.load(url).into(imageview);
        }
    }

    public static final void setHtmlText(TextView textView, String html) {
        Spanned spanned = null;
        if(html != null) {
            // A null html leaves spanned null, which clears the text.
            spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null);
        }

        textView.setText(spanned);
    }

    public static final void setNoteText(TextView textView, Note note) {
        // Both measure specs are zero, which is UNSPECIFIED, and the view is measured before it is
        // handed to the image getter.
        textView.measure(0, 0);

        if(note != null) {
            String content = note.getContent();
            if(content != null) {
                HtmlImageGetter imageGetter = new HtmlImageGetter(textView, note);
                HtmlImageGetter placeholderGetter = imageGetter.setPlaceholder(textView.getResources().getDrawable(R.drawable.icon_telesur));

                // LinkMovementMethod makes the link spans in the converted text respond to taps.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                textView.setText(HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY, placeholderGetter, null));
            }
        }
    }

    public static final void setTimeAgoText(TextView textView, Note note) {
        if(note != null) {
            // getTimeAgo returns null when the context is null, and the text is then cleared; a
            // null note leaves the text unchanged.
            textView.setText(UtilsKt.getTimeAgo(note, new Function0<Context>() {
                @Override
                public Context invoke() {
                    return (textView.getContext());
                }
            }));
        }
    }

}
