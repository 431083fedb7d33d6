package net.alrafen.www.telesur;

/**
 * Build settings.
 */
public final class BuildConfig {
    /**
     * Video genres by name. The genre whose plural is the last entry is shown just before the genre
     * named by the entry before it.
     */
    public static final String[] TELESUR_VIDEO_SECTIONS = {"News", "Documentary", "Programs"};
}
