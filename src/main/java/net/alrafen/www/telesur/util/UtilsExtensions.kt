@file:JvmName("UtilsExtensionsKt")

package net.alrafen.www.telesur.util

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/*
 * The helpers of UtilsKt as the extensions that Kotlin code calls.
 */

fun View.hide() = UtilsKt.hide(this)

fun View.show() = UtilsKt.show(this)

fun RecyclerView.setGridLayoutManager(context: () -> Context?, spanCount: (() -> Int?)? = null): GridLayoutManager =
    UtilsKt.setGridLayoutManager(this, context, spanCount)
