/*
 * Generic wrapper whose single list field gives the JSON written by saveTags the shape that
 * TagListHolder reads back, with equality and hash taken from that list.
 */
package net.alrafen.www.telesur.model.mapper;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TagList<T> {

    private final List<T> list;

    public TagList(List<? extends T> list) {
        Intrinsics.checkParameterIsNotNull(list, "list");
        // Keeps the caller's list itself instead of a copy, so later changes to that list show
        // through.
        this.list = (List<T>) list;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TagList) {
                TagList tagList = (TagList) other;
                if (!Intrinsics.areEqual(this.list, tagList.list)) {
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
        return "ContainerDataTag(list=" + list + ")";
    }

}
