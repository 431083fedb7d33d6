/*
 * Implements the video repository by running Apollo GraphQL queries through Rx2Apollo and
 * suspending on the single emitted response with awaitSingle. Each load method builds its query,
 * picks an HTTP cache policy and maps the response data to Result.Success. When the data is null,
 * it returns Result.Failure carrying the first GraphQL error message, or a fixed fallback text if
 * there are no errors. Only loadSeries and loadVideosByFilter turn thrown exceptions into Failure.
 */
package net.alrafen.www.telesur.model.mapper

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import com.apollographql.apollo.rx2.Rx2Apollo
import java.util.Date
import kotlinx.coroutines.rx2.awaitSingle
import net.alrafen.CategoriesQuery
import net.alrafen.ClipVideosQuery
import net.alrafen.VideoClipQuery
import net.alrafen.VideoSectionsQuery
import net.alrafen.VideoSeriesQuery
import net.alrafen.www.telesur.BuildConfig
import net.alrafen.www.telesur.model.result.Result
import net.alrafen.www.telesur.model.result.TelesurVideoService
import net.alrafen.www.telesur.model.telesur.NoteVideo
import net.alrafen.www.telesur.model.telesur.NoteVideoImp

class TelesurVideoServiceImp(private val telesurVideo: TelesurVideoService, private val apolloClient: ApolloClient) : VideoRepository {

    /**
     * Sent as the limit of every filtered clips query, so one call returns at most 20 clips.
     */
    private val pageSize = 20

    override suspend fun loadSeries(): Result<List<VideoSeriesQuery.Series>> {
        return try {
            val query = VideoSeriesQuery.builder().build()
            // NETWORK_FIRST asks the server each time and falls back to the HTTP cache only when
            // the request fails.
            val queryCall = apolloClient.query(query).httpCachePolicy(HttpCachePolicy.NETWORK_FIRST)
            val response = Rx2Apollo.from(queryCall).awaitSingle()
            val series = response.data()?.series()
            if (series != null) {
                Result.Success(series)
            } else {
                // hasErrors guarantees a non-empty error list here, so the first error's message
                // becomes the Failure text.
                if (response.hasErrors()) Result.Failure(Exception(response.errors().firstOrNull()?.message()))
                else Result.Failure(Exception("Algo salio mal..."))
            }
        } catch (err: Exception) {
            Result.Failure(err)
        }
    }

    /**
     * Has no try/catch, so a failed request or a parse error is thrown to the caller instead of
     * being returned as Failure.
     */
    override suspend fun loadVideo(videoId: String): Result<NoteVideo> {
        val query = VideoClipQuery.builder().setId(videoId).build()
        val callQuery = apolloClient.query(query).httpCachePolicy(HttpCachePolicy.CACHE_FIRST)
        val response = Rx2Apollo.from(callQuery).awaitSingle()
        val result = response.data()?.clip()
        return result?.let {
            // Missing title, description, url or mp4 become empty strings. The third argument is
            // always empty, and the date is the moment of mapping, not a value read from the clip.
            Result.Success(
                NoteVideoImp(
                    it.title() ?: "",
                    it.description() ?: "",
                    "",
                    it.url() ?: "",
                    Date(),
                    null,
                    thumbnailsVideo = it.thumbnail(),
                    hlsURL = it.hls(),
                    mp4URL = it.mp4() ?: "")
            )
        }
                ?: if (response.hasErrors()) Result.Failure(Exception(response.errors().firstOrNull()?.message())) else Result.Failure(
                        Exception("Algo salio mal ...")
                )
    }

    override suspend fun loadVideosByFilter(
        category: CategoriesQuery.Category?,
        section: VideoSectionsQuery.Genre?,
        program: VideoSeriesQuery.Series?,
        page: Int?
    ): Result<List<NoteVideo>> {
        return try {
            // The page value goes to skip as given and is not multiplied by pageSize. Each
            // optional filter is set only when it is non-null.
            val query = ClipVideosQuery.builder().limit(pageSize).apply {
                page?.let { skip(it) }
                section?.let { genre(it.id()) }
                category?.let { category(it.id()) }
                // This flag is set on every call, unlike the filters above. It is true exactly
                // when no category was chosen.
                isCategoryNull(category == null)
                program?.let { serie(it.id()) }
            }.build()
            val response = Rx2Apollo.from(apolloClient.query(query).httpCachePolicy(HttpCachePolicy.NETWORK_FIRST)).awaitSingle()
            // Only null data leads to Failure. An empty clips list gives Success with an empty
            // list.
            response.data()?.let { data ->
                data.clips().map {
                    NoteVideoImp(
                        it.title() ?: "",
                        it.description() ?: "",
                        "",
                        it.url() ?: "",
                        Date(),
                        null,
                        thumbnailsVideo = it.thumbnail(),
                        hlsURL = it.hls(),
                        mp4URL = it.mp4() ?: ""
                    )
                }
            }?.let { Result.Success(it) } ?: if (response.hasErrors()) Result.Failure(Exception(response.errors()
                    .firstOrNull()?.message()))
            else Result.Failure(Exception("Algo salio mal..."))
        } catch (err: Exception) {
            Result.Failure(err)
        }
    }

    /**
     * Unlike loadSeries and loadVideosByFilter, there is no try/catch here, so network or parse exceptions
     * reach the caller instead of becoming Failure.
     */
    override suspend fun loadGenres(): Result<List<VideoSectionsQuery.Genre>> {
        val query = VideoSectionsQuery.builder().build()
        val queryCall = apolloClient.query(query).httpCachePolicy(HttpCachePolicy.CACHE_FIRST)
        val response = Rx2Apollo.from(queryCall).awaitSingle()
        val genres = response.data()?.genres()
        if (genres != null) {
            val result = arrayListOf<VideoSectionsQuery.Genre>()
            // last() throws on an empty list. The size - 2 index below needs at least two entries,
            // and it is reached only when some genre matches the last entry.
            val categorias = BuildConfig.TELESUR_VIDEO_SECTIONS
            genres.forEach {
                // A genre matching the last configured section is placed right before the one named by the second-to-last
                // or, while that one is not listed yet, where it comes
                if (it.plural().equals(categorias.last(), ignoreCase = true)) {
                    result.firstOrNull { r ->
                        r.name().equals(BuildConfig.TELESUR_VIDEO_SECTIONS[BuildConfig.TELESUR_VIDEO_SECTIONS.size - 2], ignoreCase = true)
                    }?.run {
                        // Example: sections end with "X", "Y", and genres arrive as X, Z, Y.
                        // Result is [X, Z] when Y comes. Y matches by plural(), X is found by
                        // name() at index 0, and Y is inserted there, giving [Y, X, Z].
                        result.add(result.indexOf(this), it)
                    } ?: result.add(it)
                } else {
                    result.add(it)
                }
            }
            return Result.Success(result)
        }
        return if (response.hasErrors()) Result.Failure(Exception(response.errors().firstOrNull()?.message())) else Result.Failure(
                Exception("Algo salio mal ...")
        )
    }

    override suspend fun loadCategories(): Result<List<CategoriesQuery.Category>> {
        val query = CategoriesQuery.builder().build()
        val queryCall = apolloClient.query(query).httpCachePolicy(HttpCachePolicy.CACHE_FIRST)
        val response = Rx2Apollo.from(queryCall).awaitSingle()
        val result = response.data()?.categories()
        // Categories are returned unchanged and in server order. Only null data becomes Failure.
        return result?.let {
            Result.Success(result)
        }
                ?: if (response.hasErrors()) Result.Failure(Exception(response.errors().firstOrNull()?.message())) else Result.Failure(
                        Exception("Algo salio mal ...")
                )
    }
}
