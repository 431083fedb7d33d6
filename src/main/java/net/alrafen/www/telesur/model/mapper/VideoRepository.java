package net.alrafen.www.telesur.model.mapper;

import java.util.List;

import kotlin.coroutines.Continuation;
import net.alrafen.CategoriesQuery.Category;
import net.alrafen.VideoSectionsQuery.Genre;
import net.alrafen.VideoSeriesQuery.Series;
import net.alrafen.www.telesur.model.result.Result;
import net.alrafen.www.telesur.model.telesur.NoteVideo;

/**
 * Each method takes a Continuation and completes it with a Result holding the series, genres, videos or
 * categories, or the exception.
 */
public interface VideoRepository {

    Object loadSeries(Continuation<? super Result<List<Series>>> continuation) throws Throwable;

    /**
     * Looks up one video by id; the result may hold any NoteVideo subtype.
     */
    Object loadVideo(String id, Continuation<? super Result<? extends NoteVideo>> continuation) throws Throwable;

    /**
     * total is a boxed Integer, so null can be passed.
     */
    Object loadVideosByFilter(Category category, Genre genre, Series series, Integer total,
                              Continuation<? super Result<List<NoteVideo>>> continuation) throws Throwable;

    Object loadGenres(Continuation<? super Result<List<Genre>>> continuation) throws Throwable;

    Object loadCategories(Continuation<? super Result<List<Category>>> continuation) throws Throwable;

}
