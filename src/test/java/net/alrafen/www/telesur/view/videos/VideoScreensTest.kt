package net.alrafen.www.telesur.view.videos

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.content.res.Configuration
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.ShareActionProvider
import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuItemCompat
import androidx.fragment.app.FragmentActivity
import androidx.mediarouter.app.MediaRouteActionProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.platform.app.InstrumentationRegistry
import app.telesur.en.x.R
import com.google.android.exoplayer2.source.hls.HlsManifest
import com.google.android.gms.cast.CastMediaControlIntent
import com.google.android.gms.cast.framework.CastContext
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.chip.Chip
import com.google.android.material.tabs.TabLayout
import com.sun.net.httpserver.HttpServer
import newsserver.NewsServer
import net.alrafen.www.telesur.AppLauncher
import net.alrafen.www.telesur.view.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** The Videos tab, the player, the live item, video links and Cast, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class VideoScreensTest {

    private lateinit var server: HttpServer
    private val base get() = "http://127.0.0.1:${server.address.port}"

    @Before
    fun startServer() {
        server = NewsServer.start(0)
        AppLauncher.pointAt("$base/graphql")
    }

    @After
    fun stopServer() = server.stop(0)

    @Test
    fun videosTabShowsTheGenresAndPagesTheGrid() {
        val (activity, videos) = videosTab()
        val tabs = videos.requireView().findViewById<TabLayout>(R.id.tabLayout)!!
        assertEquals(listOf("News", "Programs", "Documentaries", "Interviews", "Reports"),
                (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val news = grid(videos, "g-news")
        assertEquals(20, news.adapter!!.itemCount)
        assertEquals("News brief 1", AppLauncher.texts(news).first())
        // scrolling to the end loads the next page: the 8 uncategorised news clips left
        news.scrollToPosition(19)
        run(activity)
        assertEquals(28, news.adapter!!.itemCount)
        // pulling the list down loads the first page again
        news.scrollToPosition(0)
        run(activity, 500)
        pullToRefresh(news.parent as SwipeRefreshLayout)
        run(activity)
        assertEquals(20, news.adapter!!.itemCount)
    }

    @Test
    fun serverDownShowsAToastNoLoaderAndKeepsTheGrid() {
        val (activity, videos) = videosTab()
        server.stop(0)
        // the next page can't load
        val news = grid(videos, "g-news")
        news.scrollToPosition(19)
        run(activity)
        assertEquals(1, ShadowToast.shownToastCount())
        assertFalse((news.parent.parent as View).findViewById<View>(R.id.progress_circular)!!.isShown)
        assertEquals(20, news.adapter!!.itemCount)
        // nor can a category's clips: the grid keeps the clips that it shows
        videos.requireView().findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(0)!!.select()
        run(activity, 1000)
        radio(videos.requireView().findViewById(R.id.radioGroup)!!, "Latin America").performClick()
        run(activity)
        assertEquals(2, ShadowToast.shownToastCount())
        assertEquals(20, news.adapter!!.itemCount)
    }

    @Test
    fun filterSheetCategoriesAndSeries() {
        val (activity, videos) = videosTab()
        val root = videos.requireView()
        val tabs = root.findViewById<TabLayout>(R.id.tabLayout)!!
        val sheet = root.findViewById<View>(R.id.containerVideos)!!
        val radios = root.findViewById<RadioGroup>(R.id.radioGroup)!!
        val chip = root.findViewById<Chip>(R.id.chipFilterSelected)!!
        // selecting the news tab again slides the grid down to show the categories
        assertEquals(0f, sheet.translationY)
        tabs.getTabAt(0)!!.select()
        run(activity, 1000)
        assertTrue(sheet.translationY > 0)
        assertEquals(listOf("Latin America", "World", "Sports", "Culture"), AppLauncher.texts(radios))
        radio(radios, "Latin America").performClick()
        run(activity)
        assertEquals(0f, sheet.translationY)
        assertTrue(chip.isShown)
        assertEquals("Latin America", chip.text.toString())
        val news = grid(videos, "g-news")
        assertEquals(listOf("Latin America report 3", "Latin America report 8"), AppLauncher.texts(news))
        // the chip's close icon clears the filter: the uncategorised first page again
        chip.performCloseIconClick()
        run(activity)
        assertFalse(chip.isShown)
        assertEquals(-1, radios.checkedRadioButtonId)
        assertEquals(20, news.adapter!!.itemCount)

        // the programs tab filters by series; its paging and its refresh keep to the series
        tabs.getTabAt(1)!!.select()
        run(activity)
        assertEquals(setOf("The Debate", "Economy Today", "Global Outlook", "From the Archive"), AppLauncher.texts(radios).toSet())
        val programs = grid(videos, "g-programs")
        assertEquals(9, programs.adapter!!.itemCount)
        tabs.getTabAt(1)!!.select()
        run(activity, 1000)
        radio(radios, "The Debate").performClick()
        run(activity)
        assertEquals("The Debate", chip.text.toString())
        assertEquals(listOf("The Debate, episode 3", "The Debate, episode 2", "The Debate, episode 1"), AppLauncher.texts(programs))
        pullToRefresh(programs.parent as SwipeRefreshLayout)
        run(activity)
        assertEquals(3, programs.adapter!!.itemCount)
        // leaving the app and coming back keeps the series
        AppLauncher.controller.pause().stop().restart().resume()
        run(activity)
        assertEquals(listOf("The Debate, episode 3", "The Debate, episode 2", "The Debate, episode 1"), AppLauncher.texts(programs))
        chip.performCloseIconClick()
        run(activity)
        assertEquals(9, programs.adapter!!.itemCount)

        // the other tabs have no filters: selecting one again leaves the sheet closed
        tabs.getTabAt(2)!!.select()
        run(activity, 1000)
        tabs.getTabAt(2)!!.select()
        run(activity, 1000)
        assertEquals(0f, sheet.translationY)
    }

    @Test
    fun tappingAClipPlaysItsStreamFromTheServer() {
        val (activity, videos) = videosTab()
        val intent = tap(activity, grid(videos, "g-news"), 0)
        assertEquals("$base/media/hls/news-brief-01.m3u8", intent.getStringExtra("urlVideo"))
        assertEquals("HLS", intent.getStringExtra("videoFormaat"))
        val controller = Robolectric.buildActivity(VideoPlayerActivity::class.java, intent).setup()
        val player = controller.get()
        val texts = AppLauncher.texts(player.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("News brief 1", "News brief 1. Video description.")))
        val share = shareIntent(player)
        assertEquals("News brief 1", share.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("https://videos.news.example/video/5001/news-brief-01/", share.getStringExtra(Intent.EXTRA_TEXT))
        // landscape is fullscreen: no status bar, toolbar, title or description
        turn(controller, Configuration.ORIENTATION_LANDSCAPE)
        assertTrue(player.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN != 0)
        assertFalse(player.supportActionBar!!.isShowing)
        assertFalse(player.findViewById<View>(app.telesur.en.x.R.id.viewTitle)!!.isShown)
        turn(controller, Configuration.ORIENTATION_PORTRAIT)
        assertTrue(player.supportActionBar!!.isShowing)
        // leaving the player and coming back, or its recreation, goes on from where it was
        player.exoPlayer!!.seekTo(600)
        controller.pause().stop().restart().resume()
        assertTrue(player.exoPlayer!!.currentPosition >= 600)
        controller.recreate()
        assertTrue(controller.get().exoPlayer!!.currentPosition >= 600)
        // the playlist that the server answers has one second-long segment; the screen closes at its end
        val manifest = play(controller.get()) as HlsManifest
        assertEquals(1_000_000L, manifest.mediaPlaylist.durationUs)
        assertTrue(controller.get().isFinishing)

        // a clip with an mp4 file only plays it as a progressive stream
        videos.requireView().findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(3)!!.select()
        run(activity)
        val mp4 = tap(activity, grid(videos, "g-interviews"), 1)
        assertEquals("$base/media/mp4/interview-union-leader.mp4", mp4.getStringExtra("urlVideo"))
        // its HLS link is empty
        assertEquals("MP4", mp4.getStringExtra("videoFormaat"))
        val progressive = Robolectric.buildActivity(VideoPlayerActivity::class.java, mp4).setup().get()
        assertNull(play(progressive))
        assertTrue(progressive.isFinishing)
    }

    @Test
    fun liveItemPlaysTheLiveStreamFromRemoteConfig() {
        val activity = AppLauncher.launch(5)
        val intent = live(activity)
        assertEquals("$base/media/live.m3u8", intent.getStringExtra("urlVideo"))
        assertEquals("HLS", intent.getStringExtra("videoFormaat"))
        assertEquals("Live", intent.getStringExtra("videoTitle"))
        val player = Robolectric.buildActivity(VideoPlayerActivity::class.java, intent).setup().get()
        assertTrue(play(player) is HlsManifest)
    }

    @Test
    fun videoLinkOpensThePlayerWithTheClip() {
        val activity = AppLauncher.launch(5)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://videos.news.example/video/5009/news-brief-09/"))
                .setClass(activity, MainActivity::class.java)
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        run(main)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(VideoPlayerActivity::class.java.name, intent.component!!.className)
        assertEquals("News brief 9", intent.getStringExtra("videoTitle"))
        assertEquals("$base/media/hls/news-brief-09.m3u8", intent.getStringExtra("urlVideo"))
        // a link to a clip that the server doesn't have, handed to the running activity: a toast, no player
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main,
                Intent(Intent.ACTION_VIEW, Uri.parse("https://videos.news.example/video/9999/no-such-clip/")))
        run(main)
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error:"))
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun castItemWithoutPlayServicesKeepsThePlayerLocal() {
        val activity = AppLauncher.launch(5)
        val player = Robolectric.buildActivity(VideoPlayerActivity::class.java, live(activity)).setup().get()
        val menu = player.findViewById<Toolbar>(app.telesur.en.x.R.id.toolbar)!!.menu
        assertTrue(MenuItemCompat.getActionProvider(menu.findItem(R.id.nav_cast)) is MediaRouteActionProvider)
        // no Play services here, so no CastContext and no CastPlayer
        assertNull(player.castPlayer)
        assertSame(player.exoPlayer, player.player)
        assertTrue(player.findViewById<View>(app.telesur.en.x.R.id.player_view)!!.isShown)
        assertFalse(player.findViewById<View>(app.telesur.en.x.R.id.cast_control_view)!!.isShown)
        assertTrue(play(player) is HlsManifest)
    }

    @Test
    fun castSessionSwitchesThePlayerToTheCastPlayer() {
        installPlayServices()
        val activity = AppLauncher.launch(5)
        val player = Robolectric.buildActivity(VideoPlayerActivity::class.java, live(activity)).setup().get()
        val menu = player.findViewById<Toolbar>(app.telesur.en.x.R.id.toolbar)!!.menu
        val castItem = MenuItemCompat.getActionProvider(menu.findItem(R.id.nav_cast)) as MediaRouteActionProvider
        assertTrue(castItem.routeSelector.hasControlCategory(CastMediaControlIntent.categoryForCast(CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID)))
        assertSame(player.exoPlayer, player.player)
        // a device is chosen in the cast dialog: playback moves to the CastPlayer
        CastContext.getSharedInstance(player).sessionManager.startSession(null)
        assertSame(player.castPlayer!!, player.player)
        assertFalse(player.findViewById<View>(app.telesur.en.x.R.id.player_view)!!.isShown)
        assertTrue(player.findViewById<View>(app.telesur.en.x.R.id.cast_control_view)!!.isShown)
        assertEquals(com.google.android.exoplayer2.Player.STATE_IDLE, player.exoPlayer!!.playbackState)
        // the session ends: back to the local player
        CastContext.getSharedInstance(player).sessionManager.endCurrentSession(true)
        assertSame(player.exoPlayer, player.player)
        assertTrue(player.findViewById<View>(app.telesur.en.x.R.id.player_view)!!.isShown)
    }

    /** Play services and the Play Store on the device, signed with Google's key as the library knows it. */
    private fun installPlayServices() {
        val certs = Class.forName("com.google.android.gms.common.zzh").getDeclaredField("zzx").apply { isAccessible = true }.get(null) as Array<*>
        val key = Class.forName("com.google.android.gms.common.zze").getDeclaredMethod("getBytes").apply { isAccessible = true }.invoke(certs[0]) as ByteArray
        val packages = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        for (name in listOf("com.google.android.gms", "com.android.vending")) packages.installPackage(PackageInfo().also {
            it.packageName = name
            @Suppress("DEPRECATION")
            it.versionCode = 201_516_000
            it.signatures = arrayOf(Signature(key))
            it.applicationInfo = ApplicationInfo().also { info -> info.packageName = name; info.enabled = true }
        })
    }

    /** The app from its start, with the Videos tab chosen in the bottom navigation. */
    private fun videosTab(): Pair<Activity, VideosFragment> {
        val activity = AppLauncher.launch(5)
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.nav_video
        run(activity)
        val landing = (activity as FragmentActivity).supportFragmentManager.fragments
        return activity to landing.flatMap { it.childFragmentManager.fragments }.filterIsInstance<VideosFragment>().single()
    }

    /** Lets the app run for the given time, drawing its screen as the display does. */
    private fun run(activity: Activity, millis: Int = 2000) = repeat(millis / 50) {
        AppLauncher.idle(50)
        AppLauncher.draw(activity)
    }

    private fun grid(videos: VideosFragment, genre: String): RecyclerView =
            videos.childFragmentManager.fragments.filterIsInstance<VideosListFragment>().single { it.sectionId == genre }
                    .requireView().findViewById(R.id.list)!!

    private fun radio(radios: RadioGroup, name: String) =
            (0 until radios.childCount).map { radios.getChildAt(it) as RadioButton }.single { it.text == name }

    /** Taps the clip at the position and returns the activity that it starts. */
    private fun tap(activity: Activity, grid: RecyclerView, position: Int): Intent {
        grid.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        return shadowOf(activity).nextStartedActivity
    }

    /** Taps the live item in the toolbar and returns the activity that it starts. */
    private fun live(activity: Activity): Intent {
        val toolbar = activity.findViewById<Toolbar>(app.telesur.en.x.R.id.toolbar)!!
        toolbar.findViewById<View>(R.id.nav_live)!!.performClick()
        return shadowOf(activity).nextStartedActivity
    }

    /**
     * Pulls the list down as a finger does. Robolectric runs the spinner's animation without its
     * end callback, so the refresh listener that the callback calls is called here.
     */
    private fun pullToRefresh(swipe: SwipeRefreshLayout) {
        val t = SystemClock.uptimeMillis()
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100f, 20f, 0))
        for (i in 1..20) swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100f, 20f + i * 40, 0))
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, 100f, 820f, 0))
        assertTrue(swipe.isRefreshing)
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /** The intent that the share item hands on (ShareActionProvider keeps it in its chooser model). */
    private fun shareIntent(activity: Activity): Intent {
        val model = Class.forName("androidx.appcompat.widget.ActivityChooserModel")
                .getMethod("get", Context::class.java, String::class.java).apply { isAccessible = true }
                .invoke(null, activity, ShareActionProvider.DEFAULT_SHARE_HISTORY_FILE_NAME)
        return model.javaClass.getMethod("getIntent").apply { isAccessible = true }.invoke(model) as Intent
    }

    private fun turn(controller: ActivityController<VideoPlayerActivity>, orientation: Int) {
        controller.configurationChange(Configuration(controller.get().resources.configuration).also { it.orientation = orientation })
    }

    /**
     * Lets the player load and play its stream until it has ended (at most five seconds), and
     * returns the manifest that it loaded (an HLS playlist; null for a progressive stream).
     */
    private fun play(player: VideoPlayerActivity): Any? {
        var manifest: Any? = null
        var ended = false
        repeat(100) {
            if (!ended) {
                AppLauncher.idle(50)
                manifest = player.exoPlayer?.currentManifest ?: manifest
                ended = player.exoPlayer?.playbackState == com.google.android.exoplayer2.Player.STATE_ENDED || player.isFinishing
            }
        }
        assertTrue("the stream played to its end", ended)
        return manifest
    }
}
