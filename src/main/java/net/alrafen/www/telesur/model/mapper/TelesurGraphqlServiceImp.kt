/*
 * Loads notes through an Apollo GraphQL client in two stages: one query fetches an RSS feed's
 * article URLs, then a second fetches up to pageSize articles for those URLs, maps them to Note
 * and sorts them by feed position. Each call is wrapped by Rx2Apollo and awaited with awaitSingle,
 * so the methods must run in a coroutine. Thrown errors and missing data both come back as
 * Result.Failure.
 */
package net.alrafen.www.telesur.model.mapper

import android.util.Log
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import com.apollographql.apollo.rx2.Rx2Apollo
import kotlinx.coroutines.rx2.awaitSingle
import net.alrafen.ArticleDetailQuery
import net.alrafen.ArticlesRssMainQuery
import net.alrafen.SpanishArticlesQuery
import net.alrafen.SpanishArticlesRssQuery
import net.alrafen.www.telesur.model.result.Result
import net.alrafen.www.telesur.model.telesur.Note

class TelesurGraphqlServiceImp(private val apolloClient: ApolloClient) : NoteRepository {

    override suspend fun loadNotes(): Result<List<Note>> {
        return try {
            val rssQuery = ArticlesRssMainQuery.builder().setUrlRss("https://feeds.example/english/rss/RssHome.xml").build()

            val rssPath = apolloClient.query(rssQuery).httpCachePolicy(HttpCachePolicy.NETWORK_FIRST)

            // Rss List, suspending until the observable delivers the response
            val rssResponse = Rx2Apollo.from(rssPath).awaitSingle()

            // the feed alternates article urls and their positions
            val position = rssResponse?.data()?.queryPublicDocument()?.let {
                val listData = mutableListOf<RssPosition>()
                // The list is read in pairs, with the URL at even indices and its position at the
                // next index; an odd-length list makes it[i+1] throw, which the catch returns as a
                // Failure.
                for (i in it.indices step 2) {
                    val url = if(it[i].contains("https")) it[i] else it[i].replace("http", "https")
                    // A position that is not a number falls back to 20.
                    listData.add(RssPosition(url, it[i+1].toIntOrNull() ?: 20))
                }
                listData
            }

            val spanishQuery = SpanishArticlesQuery.builder().urls(position?.map{it.url}).first(pageSize).build()
            // data from server
            val query = apolloClient.query(spanishQuery).httpCachePolicy(HttpCachePolicy.NETWORK_FIRST)


            val response = Rx2Apollo.from(query).awaitSingle()
            response.data()?.articles()?.let { articles ->
                val data = articles.map { it.toNoteFromStory() }.sortedBy { note -> position?.firstOrNull { it.url == note.link }?.position }
                Result.Success(data)
            } ?: Result.Failure(Exception("Algo Salio mal"))
        } catch (ex: Exception) {
            // Only this method logs the error before returning it.
            Log.e(logTag, "error", ex)
            Result.Failure(ex)
        }
    }

    override suspend fun loadNotesByFeed(feed: RssFeed): Result<List<Note>> {
        try {
            // A null feed URL is sent as an empty string.
            val spanishRssQuery = SpanishArticlesRssQuery.builder().url(feed.url ?: "").build()

            val rssPath = apolloClient.query(spanishRssQuery).httpCachePolicy(HttpCachePolicy.NETWORK_FIRST)

            // Rss List
            val rssResponse = Rx2Apollo.from(rssPath).awaitSingle()
            // This feed holds only URLs, so the list index serves as the sort position.
            val position = rssResponse?.data()?.queryPublicDocument()?.mapIndexed{ index: Int, s: String ->
                RssPosition(if(s.contains("https")) s else s.replace("http", "https"), index)
            }

            val query = SpanishArticlesQuery.builder().urls(position?.map{it.url}).first(pageSize).build()
            val articlesQuery = apolloClient.query(query).httpCachePolicy(HttpCachePolicy.NETWORK_FIRST)

            val response = Rx2Apollo.from(articlesQuery).awaitSingle()
            response.data()?.articles()?.let { articles ->
               val data = articles.map { it.toNoteFromStory() }.sortedBy { note -> position?.firstOrNull { it.url == note.link }?.position }
                return Result.Success(data)
            } ?: return Result.Failure(Exception("Algo Salio mal"))
        } catch (ex: Exception) {
            return Result.Failure(ex)
        }
    }

    override suspend fun refreshNote(note: Note): Result<Note> {
        return try {
            // Unlike the list loads, detail uses CACHE_FIRST, so a cached article is returned
            // without a network call.
            val response = Rx2Apollo.from(apolloClient.query(ArticleDetailQuery.builder().setUrl(note.link).build()).httpCachePolicy(HttpCachePolicy.CACHE_FIRST)).awaitSingle()
            response.data()?.article()?.let{
                Result.Success(it.toNote())
            } ?: Result.Failure(Exception("Algo salio mal..."))
        } catch (ex: Exception){
            Result.Failure(ex)
        }
    }

    companion object {
        /**
         * Caps how many articles the second query requests.
         */
        private const val pageSize = 40
    }

    private val logTag = TelesurGraphqlServiceImp::class.java.name
}
