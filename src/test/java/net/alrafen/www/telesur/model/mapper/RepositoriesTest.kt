/*
 * Builds the note and video repositories by hand from the Dagger modules and factories, wired as
 * the app's component would wire them. They run against a NewsServer started once for the class.
 * repositories writes a remote config file holding the GraphQL URL, fetches and activates it, then
 * shares one config and one Apollo client across both repositories. Each test builds its own pair
 * through the lazy property on first use, or with its own URL. The tests check feed order, note
 * refresh, failure when no server answers, video lookup, clip filtering and paging, and genre
 * order.
 */
package net.alrafen.www.telesur.model.mapper

import org.robolectric.RuntimeEnvironment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.sun.net.httpserver.HttpServer
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import dagger.internal.SingleCheck
import android.app.Application
import java.io.File
import kotlinx.coroutines.runBlocking
import net.alrafen.www.telesur.di.ApiModule
import net.alrafen.www.telesur.di.ApolloClientFactory
import net.alrafen.www.telesur.di.AppModule
import net.alrafen.www.telesur.di.BaseUrlFactory
import net.alrafen.www.telesur.di.DefaultRetrofitFactory
import net.alrafen.www.telesur.di.JsonRssServiceFactory
import net.alrafen.www.telesur.di.NetworkModule
import net.alrafen.www.telesur.di.NewsRepositoryFactory
import net.alrafen.www.telesur.di.OkHttpClientFactory
import net.alrafen.www.telesur.di.RemoteConfigFactory
import net.alrafen.www.telesur.di.RetrofitFactory
import net.alrafen.www.telesur.di.RetrofitFromConfigFactory
import net.alrafen.www.telesur.di.RssServiceFactory
import net.alrafen.www.telesur.di.VideoRepositoryFactory
import net.alrafen.www.telesur.di.VideoServiceFactory
import net.alrafen.www.telesur.model.result.Result
import net.alrafen.www.telesur.model.telesur.NoteVideoImp
import net.alrafen.www.telesur.model.telesur.NoteVideoKt
import newsserver.NewsServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The repositories as DaggerAppComponent builds them, against the stand-in news server, with the
 * GraphQL URL taken from remote config.
 */
@RunWith(RobolectricTestRunner::class)
class RepositoriesTest {

    /**
     * The failure message includes the result, so a Failure shows its contents. The cast can only
     * run after the assertion has passed.
     */
    private fun <T> success(result: Result<T>): T {
        assertTrue("expected success: $result", result is Result.Success)
        return (result as Result.Success<T>).value
    }

    /** Points remote config at the given GraphQL URL, as the splash screen's fetch does. */
    private fun repositories(graphqlUrl: String): Pair<NoteRepository, VideoRepository> {
        val source = File.createTempFile("remote-config", ".properties")
        source.writeText("graphql_url=$graphqlUrl\n")
        // The property is set before the config provider is created and fetched, so the fetch
        // below reads this file.
        System.setProperty("remoteconfig.file", source.path)
        val network = NetworkModule()
        val api = ApiModule()
        val app = AppModule()
        // DoubleCheck memoizes, so every get() returns the one instance that fetch and
        // activateFetched ran on. That same instance is the one BaseUrlFactory and the Retrofit
        // factories receive.
        val config = DoubleCheck.provider(RemoteConfigFactory.create(app))
        config.get().fetch(0)
        // Fetched values are activated before any factory reads the URL; without this step the URL
        // would not come from the file.
        config.get().activateFetched()
        val application = InstanceFactory.create(RuntimeEnvironment.getApplication() as Application)
        val client = DoubleCheck.provider(OkHttpClientFactory.create(network, application))
        // Wrapping the Apollo client in SingleCheck lets both repositories share one client
        // instead of each building its own.
        val apollo = SingleCheck.provider(ApolloClientFactory.create(api, client, BaseUrlFactory.create(network, config), application))
        val notes = NewsRepositoryFactory.create(app, RssServiceFactory.create(api, DefaultRetrofitFactory.create(network)),
                JsonRssServiceFactory.create(api, RetrofitFactory.create(network, config)), apollo).get()
        val videos = VideoRepositoryFactory.create(app,
                VideoServiceFactory.create(api, RetrofitFromConfigFactory.create(network, config)), apollo).get()
        return notes to videos
    }

    /**
     * The repositories are built on the first use of notes or videos in each test instance, always
     * against the class's server.
     */
    private val repositories by lazy { repositories(serverUrl) }
    private val notes get() = repositories.first
    private val videos get() = repositories.second

    @Test
    fun homeFeedInOrderHomeOrder() = runBlocking {
        val list = success(notes.loadNotes())
        assertEquals(10, list.size)
        // orderHome puts the third item first, then the seventh and the first
        assertEquals(listOf("UN Assembly Adopts Debt Relief Resolution", "Chile Launches Public Fiber Network",
                "Bolivia Opens Lithium Plant in Potosi"), list.take(3).map { it.title })
        // the feed's http link was read as https and still found its article
        assertTrue(list.any { it.link.startsWith("https://www.news.example/english/news/heatwave") })
    }

    @Test
    fun sectionFeedInFeedOrder() = runBlocking {
        val list = success(notes.loadNotesByFeed(RssFeed.WorldFeed.INSTANCE))
        // Items come in the order the feed gives them, with no home reordering.
        assertEquals(listOf("UN Assembly Adopts Debt Relief Resolution", "Heatwave Hits Southern Europe in December",
                "Bolivia Opens Lithium Plant in Potosi"), list.map { it.title })
        assertEquals("World", list[0].category)
    }

    @Test
    fun refreshNoteBringsTheBody() = runBlocking {
        val story = success(notes.loadNotesByFeed(RssFeed.WorldFeed.INSTANCE))[0]
        // The refreshed note must keep the title and publication of the list item it came from,
        // and add a body with an image.
        val note = success(notes.refreshNote(story))
        assertEquals(story.title, note.title)
        assertTrue(note.content!!.contains("<img"))
        assertEquals(story.publication, note.publication)
    }

    @Test
    fun serverDownGivesFailure() = runBlocking {
        // Only the note repository is used; its calls are expected to fail on a port where no
        // server was started.
        val (down, _) = repositories("http://127.0.0.1:1/graphql")
        assertTrue(down.loadNotes() is Result.Failure)
        assertTrue(down.loadNotesByFeed(RssFeed.WorldFeed.INSTANCE) is Result.Failure)
    }

    @Test
    fun loadVideoBySlug() = runBlocking {
        val video = success(videos.loadVideo("debate-episode-3")) as NoteVideoImp
        assertTrue(video.getVideoUrl().endsWith(".m3u8"))
        // The test ties an .m3u8 URL to the "HLS" video type.
        assertEquals("HLS", NoteVideoKt.getTypeVideo(video))
    }

    @Test
    fun clipsFilteredAndPaged() = runBlocking {
        val genres = success(videos.loadGenres())
        val news = genres.first { it.name == "News" }
        val first = success(videos.loadVideosByFilter(null, news, null, 0))
        // The fourth argument is an offset. Pages at 0 and 20 giving 20 and 8 clips with no
        // overlap mean 28 News clips in all.
        val second = success(videos.loadVideosByFilter(null, news, null, 20))
        assertEquals(20, first.size)
        assertEquals(8, second.size)
        assertTrue(first.intersect(second.toSet()).isEmpty())
        val latam = success(videos.loadCategories()).first { it.id == "cat-latam" }
        val filtered = success(videos.loadVideosByFilter(latam, news, null, 0))
        // Adding the category narrows the 28 News clips down to 2.
        assertEquals(2, filtered.size)
        val debate = success(videos.loadSeries()).first { it.id == "serie-debate" }
        // Filtering by series alone, with no genre or category, gives 3 clips.
        assertEquals(3, success(videos.loadVideosByFilter(null, null, debate, 0)).size)
    }

    @Test
    fun programsInVideoSectionsOrder() = runBlocking {
        // the server lists Programs last; the app shows it just before Documentary
        assertEquals(listOf("News", "Programs", "Documentary", "Interview", "Report"),
                success(videos.loadGenres()).map { it.name })
    }

    companion object {
        private lateinit var server: HttpServer
        private lateinit var serverUrl: String

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // One server serves the whole class and is started before any repository is built.
            server = NewsServer.start(0)
            serverUrl = "http://127.0.0.1:${server.address.port}/graphql"
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop(0)
    }
}
