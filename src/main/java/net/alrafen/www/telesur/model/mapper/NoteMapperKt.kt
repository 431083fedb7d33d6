/*
 * Converts query article results into NoteSingleImageImp notes, turning a missing author into an
 * empty string and taking the second section's name and the first image, each null when absent.
 */
package net.alrafen.www.telesur.model.mapper

import java.util.Date
import net.alrafen.ArticleDetailQuery
import net.alrafen.SpanishArticlesQuery
import net.alrafen.www.telesur.model.telesur.Note
import net.alrafen.www.telesur.model.telesur.NoteSingleImageImp

/**
 * Passes the body, with an empty string and "empty" where toNoteFromStory passes description and
 * id; a non-Date datePublished makes the cast throw.
 */
fun ArticleDetailQuery.Article.toNote(): Note {
    return NoteSingleImageImp(
        this.author ?: "",
        this.sections?.getOrNull(1)?.name,
        this.body,
        "",
        "empty",
        this.url,
        this.datePublished as Date,
        this.headline,
        this.images?.firstOrNull()
    )
}

/**
 * Passes no body, but the article's id and its description, with null becoming an empty string.
 */
fun SpanishArticlesQuery.Article.toNoteFromStory(): Note {
    return NoteSingleImageImp(
        this.author ?: "",
        this.sections?.getOrNull(1)?.name,
        null,
        this.description ?: "",
        this.id,
        this.url,
        this.datePublished as Date,
        this.headline,
        this.images?.firstOrNull()
    )
}
