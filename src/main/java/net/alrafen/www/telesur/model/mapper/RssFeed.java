/*
 * Closed set of feed sources where each nested subclass is a singleton INSTANCE whose only state
 * is a fixed feed address in the shared url field. Callers pick a feed by its INSTANCE and read
 * getUrl. The class is Serializable, so a chosen feed can be passed around as a serialized value.
 * EmptyFeed carries a null url, so getUrl can return null and callers must check before using it.
 */
package net.alrafen.www.telesur.model.mapper;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class RssFeed implements Serializable {

    /**
     * Set once in the constructor and never changed; null only for EmptyFeed.
     */
    private final String url;

    private RssFeed(String url) {
        this.url = url;
    }

    /**
     * The marker is ignored; the url goes straight to the private constructor.
     */
    public RssFeed(String url, DefaultConstructorMarker marker) {
        this(url);
    }

    public final String getUrl() {
        return url;
    }

    public static final class WorldFeed extends RssFeed {

        /**
         * Created once when the class loads and shared by every use, so feeds compare by identity
         * since equals is not overridden.
         */
        public static final WorldFeed INSTANCE = new WorldFeed();

        private WorldFeed() {
            super("https://feeds.example/rss/world.xml?cache=false");
        }

    }

    public static final class OpinionFeed extends RssFeed {

        public static final OpinionFeed INSTANCE = new OpinionFeed();

        private OpinionFeed() {
            super("https://feeds.example/rss/opinion.xml?cache=false");
        }

    }

    public static final class SportFeed extends RssFeed {

        public static final SportFeed INSTANCE = new SportFeed();

        private SportFeed() {
            super("https://feeds.example/rss/sport.xml?cache=false");
        }

    }

    public static final class CultureFeed extends RssFeed {

        public static final CultureFeed INSTANCE = new CultureFeed();

        private CultureFeed() {
            super("https://feeds.example/rss/culture.xml?cache=false");
        }

    }

    public static final class TechnologyFeed extends RssFeed {

        public static final TechnologyFeed INSTANCE = new TechnologyFeed();

        private TechnologyFeed() {
            super("https://feeds.example/rss/RssTecnologia.xml?cache=false");
        }

    }

    public static final class LatinAmericaFeed extends RssFeed {

        public static final LatinAmericaFeed INSTANCE = new LatinAmericaFeed();

        private LatinAmericaFeed() {
            super("https://feeds.example/rss/latinaamerica.xml?cache=false");
        }

    }

    public static final class InterviewsFeed extends RssFeed {

        public static final InterviewsFeed INSTANCE = new InterviewsFeed();

        private InterviewsFeed() {
            super("https://feeds.example/rss/RssInterviews.xml?cache=false");
        }

    }

    public static final class AnalysisFeed extends RssFeed {

        public static final AnalysisFeed INSTANCE = new AnalysisFeed();

        private AnalysisFeed() {
            super("https://feeds.example/rss/analysis.xml?cache=false");
        }

    }

    public static final class EmptyFeed extends RssFeed {

        public static final EmptyFeed INSTANCE = new EmptyFeed();

        private EmptyFeed() {
            // Passes null, so getUrl on this instance returns null instead of an address.
            super(null);
        }

    }

}
