/*
 * Contract for loading and saving the tag selection; loadTags returns through a Continuation,
 * while saveTags runs directly.
 */
package net.alrafen.www.telesur.model.mapper;

import android.content.Context;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface TagStore {

    Object loadTags(Context context, Continuation<? super List<? extends Tag>> continuation);

    void saveTags(Context context, List<? extends Tag> list);

}
