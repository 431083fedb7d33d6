/*
 * Read-side counterpart of TagList: Gson fills its list with BlankTag entries carrying the stored
 * code and index, and getTags hands them to loadTags.
 */
package net.alrafen.www.telesur.model.mapper;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TagListHolder {

    // Field name must match TagList's so the stored JSON reads back.
    private List<Tag.BlankTag> list;

    /**
     * Null if the JSON had no list field, since nothing else assigns it; equality and hash depend
     * on this list alone.
     */
    public final List<Tag.BlankTag> getTags() {
        return list;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TagListHolder) {
                TagListHolder that = (TagListHolder) other;
                if (!Intrinsics.areEqual(this.list, that.list)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return list != null ? list.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ContainerDataTag2(list=" + list + ")";
    }

}
