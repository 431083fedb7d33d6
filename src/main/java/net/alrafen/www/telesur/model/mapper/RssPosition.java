/*
 * Immutable pair of a feed url and an integer position with value equality, so two instances built
 * from the same url and position are equal and hash alike.
 */
package net.alrafen.www.telesur.model.mapper;

import kotlin.jvm.internal.Intrinsics;

public final class RssPosition {

    private final String url;
    private final int position;

    public RssPosition(String url, int position) {
        // Rejects a null url with an exception, so url is never null after construction.
        Intrinsics.checkParameterIsNotNull(url, "url");
        this.url = url;
        this.position = position;
    }

    public final String getUrl() {
        return url;
    }

    public final int getPosition() {
        return position;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RssPosition) {
                RssPosition that = (RssPosition) other;
                if (Intrinsics.areEqual(url, that.url) && position == that.position) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: a url whose hash is h and position 3 give h * 31 + 3.
        return (url != null ? url.hashCode() : 0) * 31 + (position);
    }

    @Override
    public String toString() {
        return "RSSPosition(url=" + url + ", position=" + position + ")";
    }

}
