/*
 * Persists the selected notification tags as JSON in private shared preferences and mirrors the
 * selection to OneSignal. saveTags writes a TagList of the chosen tags, sends each chosen tag and
 * deletes every other known tag. loadTags reads the same key back through TagListHolder and maps
 * each entry to its singleton with toTag.
 */
package net.alrafen.www.telesur.model.mapper;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.onesignal.OneSignal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class SharedPrefsTagStore implements TagStore {
    private final Gson gson;

    public SharedPrefsTagStore(Gson gson) {
        Intrinsics.checkParameterIsNotNull(gson, "gson");
        this.gson = gson;
    }

    @Override
    public Object loadTags(Context context, Continuation<? super List<? extends Tag>> continuation) {
        // A missing key yields the empty default, which returns an empty list without parsing.
        String json = context.getSharedPreferences("NOTIFICATION_SETTINGS", Context.MODE_PRIVATE).getString("SETTINGS_TAGS", "");
        if (json != null && json.length() == 0) {
            return CollectionsKt.emptyList();
        }
        Iterable<Tag.BlankTag> blankTags = this.gson.fromJson(json, TagListHolder.class).getTags();
        Collection<Tag> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(blankTags, 10));

        // Entries are rebuilt from their code only, so an unrecognised code becomes PaperTag.
        for (Tag.BlankTag item : blankTags) {
            destination.add(TagsKt.toTag(item));
        }

        return destination;
    }

    @Override
    public void saveTags(Context context, List<? extends Tag> list) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(list, "list");
        SharedPreferences prefs = context.getSharedPreferences("NOTIFICATION_SETTINGS", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("SETTINGS_TAGS", this.gson.toJson(new TagList<Tag>(list)));

        // commit blocks until the write finishes, so the stored selection is in place before
        // OneSignal is updated.
        editor.commit();

        for (Tag tag : list) {
            OneSignal.sendTag(tag.getIndex(), tag.getCode());
        }

        Iterable<Tag> allTags = TagsKt.allTags();
        Collection<Tag> destination = new ArrayList<>();

        // Tags not selected are removed from OneSignal.
        for (Tag element : allTags) {
            // contains compares by identity because Tag does not override equals, which works
            // since each tag is a singleton. Example: selecting LinkTag and CameraTag sends keys 2
            // and 5 and deletes 1, 3 and 4.
            if (!list.contains(element)) {
                destination.add(element);
            }
        }

        for (Tag tag : destination) {
            OneSignal.deleteTag(tag.getIndex());
        }

    }

}
