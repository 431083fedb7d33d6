@file:JvmName("GenreExtensionsKt")

package net.alrafen.www.telesur.view.videos

import android.content.Context
import net.alrafen.VideoSectionsQuery

/*
 * The genre checks of ViewExtensionsKt as the extensions that Kotlin code calls.
 */

fun VideoSectionsQuery.Genre.isNewsCategory(context: () -> Context) = ViewExtensionsKt.isNewsCategory(this, context)

fun VideoSectionsQuery.Genre.isProgramsCategory(context: () -> Context) = ViewExtensionsKt.isProgramsCategory(this, context)
