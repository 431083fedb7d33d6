/*
 * Helpers for Tag: the list of all five known tags, and the mapping from a deserialized BlankTag
 * to the singleton with the same code.
 */
package net.alrafen.www.telesur.model.mapper;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TagsKt {

    public static final List<Tag> allTags() {
        // Builds a new list on each call; SharedPrefsTagStore checks it to find the tags to
        // delete.
        return CollectionsKt.listOf(new Tag[]{Tag.PaperTag.INSTANCE, Tag.LinkTag.INSTANCE, Tag.MarkerTag.INSTANCE, Tag.DocumentTag.INSTANCE, Tag.CameraTag.INSTANCE});
    }

    public static final Tag toTag(Tag.BlankTag receiver$0) {
        Intrinsics.checkParameterIsNotNull(receiver$0, "receiver$0");
        Tag tag;
        switch (receiver$0.getCode()) {
            case "L":
                tag = Tag.LinkTag.INSTANCE;
                break;
            case "M":
                tag = Tag.MarkerTag.INSTANCE;
                break;
            case "D":
                tag = Tag.DocumentTag.INSTANCE;
                break;
            case "C":
                tag = Tag.CameraTag.INSTANCE;
                break;
            // Any code not matched above, as well as P, gives PaperTag.
            case "P":
            default:
                tag = Tag.PaperTag.INSTANCE;
                break;
        }

        return tag;
    }

}
