package net.alrafen.www.telesur.view.videos;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Closed set of outcomes. The private constructor allows only the nested subclasses, and each is a
 * single shared instance, so compare by identity.
 */
public abstract class PlaybackOutcome {
    private PlaybackOutcome() {
    }

    public PlaybackOutcome(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Loaded extends PlaybackOutcome {
        public static final PlaybackOutcome.Loaded INSTANCE = new PlaybackOutcome.Loaded();

        private Loaded() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class Failed extends PlaybackOutcome {
        public static final PlaybackOutcome.Failed INSTANCE = new PlaybackOutcome.Failed();

        private Failed() {
            super((DefaultConstructorMarker) null);
        }
    }
}
