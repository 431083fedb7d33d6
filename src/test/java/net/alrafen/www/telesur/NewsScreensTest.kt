/*
 * Drives MainActivity's screens against a NewsServer started for each test: the news and opinion
 * tabs, opening an article, sharing it, links that open articles, and NoteDetailActivity. launch
 * points remote config at the server, registers an app that accepts shared text, and starts the
 * app through AppLauncher. tab, detail, find and until then reach fragments and views and poll
 * until background loads land. The server field is shared with @After, which stops it unless a
 * test has already stopped it and set it to null.
 */
package net.alrafen.www.telesur

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import app.telesur.en.x.R
import com.google.android.material.tabs.TabLayout
import com.sun.net.httpserver.HttpServer
import java.util.Date
import newsserver.NewsServer
import net.alrafen.www.telesur.model.telesur.NoteSingleImageImp
import net.alrafen.www.telesur.util.HtmlImageGetter
import net.alrafen.www.telesur.view.MainActivity
import net.alrafen.www.telesur.view.landing.LandingFragment
import net.alrafen.www.telesur.view.news.NewsFragment
import net.alrafen.www.telesur.view.notes.NoteDetailActivity
import net.alrafen.www.telesur.view.notes.NoteDetailFragment
import net.alrafen.www.telesur.view.opinion.OpinionFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The news and opinion tabs, reading an article, article links and NoteDetailActivity. */
@RunWith(RobolectricTestRunner::class)
class NewsScreensTest {

    /**
     * JUnit makes a new instance per test, so each test gets its own server on a free port. The
     * field is nullable so the server-down test can stop it early.
     */
    private var server: HttpServer? = NewsServer.start(0)

    /**
     * The elvis branch gives Unit when the server was already stopped and nulled, so the method
     * skips stopping it twice.
     */
    @After
    fun stop() = server?.stop(0) ?: Unit

    /**
     * The cast throws if the launch did not end on MainActivity.
     */
    private fun launch(): MainActivity {
        AppLauncher.pointAt("http://127.0.0.1:${server!!.address.port}/graphql")
        // an app that takes shared text
        val app = RuntimeEnvironment.getApplication()
        val target = ComponentName(app.packageName, "ShareTarget")
        shadowOf(app.packageManager).addActivityIfNotPresent(target)
        // The filter takes ACTION_SEND with text/plain and the default category, so share has an
        // app to pick at index 0.
        shadowOf(app.packageManager).addIntentFilterForActivity(target, IntentFilter(Intent.ACTION_SEND, "text/plain").apply { addCategory(Intent.CATEGORY_DEFAULT) })
        return AppLauncher.launch(5) as MainActivity
    }

    /**
     * Polls up to 300 times and idles 50 ms only while the check fails, which gives at most about
     * 300 × 50 = 15 000 ms. It never fails on timeout; the assertions that follow catch a
     * condition that never came true.
     */
    private fun until(done: () -> Boolean) = repeat(300) { if (!done()) AppLauncher.idle(50) }

    /**
     * Lists the view and all its descendants in pre-order, hidden ones included, unlike
     * AppLauncher.texts.
     */
    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    private inline fun <reified T : View> find(view: View): List<T> = all(view).filterIsInstance<T>()

    /**
     * This assumes the activity's first fragment hosts the tabs in its child manager. single
     * throws unless exactly one child fragment is there after the 50 ms idle.
     */
    private fun tab(activity: MainActivity, item: Int): androidx.fragment.app.Fragment {
        activity.findViewById<View>(item)!!.performClick()
        AppLauncher.idle(50)
        return activity.supportFragmentManager.fragments.first().childFragmentManager.fragments.single()
    }

    /**
     * Gives null instead of throwing when the detail screen never shows up within until's wait.
     */
    private fun detail(activity: MainActivity): NoteDetailFragment? {
        until { activity.supportFragmentManager.fragments.last() is NoteDetailFragment }
        return activity.supportFragmentManager.fragments.last() as? NoteDetailFragment
    }

    /** Taps the share item and picks the one app that takes text; returns what was sent. */
    private fun share(activity: Activity, screen: View): Intent {
        // Uses the first Toolbar found in the screen's tree.
        val menu = find<Toolbar>(screen).first().menu
        menu.performIdentifierAction(R.id.nav_share, 0)
        // subMenu!! throws if the share item has no submenu of apps.
        val apps = menu.findItem(R.id.nav_share).subMenu!!
        apps.performIdentifierAction(apps.getItem(0).itemId, 0)
        // nextStartedActivity takes the intent off the shadow's queue, so each share call sees
        // only the activity its own tap started.
        return shadowOf(activity).nextStartedActivity
    }

    /**
     * Matches whole labels such as "a few seconds ago", "1 minute ago" or "3 hours ago"; the
     * trailing s is optional.
     */
    private val timeAgo = Regex("(a few seconds|\\d+ (minute|hour|day|month|year)s?) ago")

    @Test
    fun newsTabListsEachSectionInItsTab() {
        val news = tab(launch(), R.id.nav_news) as NewsFragment
        val tabs = find<TabLayout>(news.view!!).single()
        // the package is the alternate one, so the last section is left out
        assertEquals(listOf("Latin America", "World", "Sports", "Culture"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        // Page 1 is World, by the tab order just asserted. Waiting for it to load before reading
        // page 0 means the negative check below cannot pass only because nothing had loaded yet.
        until { AppLauncher.texts(news.pages[1].view!!).contains("Heatwave Hits Southern Europe in December") }
        val latinAmerica = AppLauncher.texts(news.pages[0].view!!)
        assertTrue(latinAmerica.toString(), latinAmerica.containsAll(listOf("Bolivia Opens Lithium Plant in Potosi", "Colombia Signs Regional Water Accord")))
        assertFalse(latinAmerica.contains("Heatwave Hits Southern Europe in December"))
    }

    @Test
    fun opinionTabListsOpinionAnalysisAndInterviewsInOneColumn() {
        val activity = launch()
        val news = tab(activity, R.id.nav_news)
        val opinion = tab(activity, R.id.nav_opinion) as OpinionFragment
        // the screen that the user switched away from is not kept
        assertFalse(news.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED))
        val tabs = find<TabLayout>(opinion.view!!).single()
        // The tab order here is the same order the pages list is indexed by.
        assertEquals(listOf("Articles", "Blogs", "Interviews"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        until { AppLauncher.texts(opinion.pages[0].view!!).contains("Why Regional Integration Matters Now") }
        assertTrue(AppLauncher.texts(opinion.pages[0].view!!).contains("Elena Marquez"))
        // The exact class is compared, so a GridLayoutManager, which extends LinearLayoutManager,
        // would fail this one-column check.
        assertEquals(LinearLayoutManager::class.java, find<RecyclerView>(opinion.pages[0].view!!).single().layoutManager!!.javaClass)
    }

    @Test
    fun tappingAnArticleShowsItSharesItAndBackReturnsToTheList() {
        val activity = launch()
        val news = tab(activity, R.id.nav_news) as NewsFragment
        // Row 0 is only clicked after the list has loaded.
        until { AppLauncher.texts(news.pages[0].view!!).contains("Colombia Signs Regional Water Accord") }
        find<RecyclerView>(news.pages[0].view!!).single().getChildAt(0).performClick()
        // The !! throws if no detail fragment appeared during detail's wait.
        val screen = detail(activity)!!.view!!
        val web = find<WebView>(screen).single()
        // The WebView gets its HTML only once the refreshed note arrives, so the page is read
        // after that.
        until { shadowOf(web).lastLoadDataWithBaseURL != null }
        val texts = AppLauncher.texts(screen)
        // The action bar shows the tab's name, not the article's title.
        assertEquals("News", activity.supportActionBar!!.title)
        assertTrue(texts.toString(), texts.containsAll(listOf("Latin America", "Bolivia Opens Lithium Plant in Potosi")))
        assertTrue(texts.toString(), texts.any { timeAgo.matches(it) })
        // the body as refreshNote gives it, its image made https and full width
        val page = shadowOf(web).lastLoadDataWithBaseURL
        assertEquals("https://www.news.example/english/news/bolivia-opens-lithium-plant-in-potosi-20261216-0001.html", page.baseUrl)
        // The image's relative source is expected as https on the test server's own port, with a
        // full-width attribute.
        assertTrue(page.data, page.data.contains("First paragraph of the story.") && page.data.contains("<img src=\"https://127.0.0.1:${server!!.address.port}/media/placeholder.png\" width=\"100%\">"))
        val sent = share(activity, screen)
        assertEquals("Bolivia Opens Lithium Plant in Potosi", sent.getStringExtra(Intent.EXTRA_SUBJECT))
        // The shared text is the same link the page was loaded with as its base URL.
        assertEquals(page.baseUrl, sent.getStringExtra(Intent.EXTRA_TEXT))
        activity.onBackPressed()
        // After the back press, idling lets the fragment transaction complete before the list is
        // checked.
        AppLauncher.idle(100)
        assertTrue(activity.supportFragmentManager.fragments.none { it is NoteDetailFragment })
        assertTrue(AppLauncher.texts(activity.window.decorView).contains("Colombia Signs Regional Water Accord"))
    }

    @Test
    fun articleLinksOpenTheArticleOverTheLandingScreenAndAnUnknownOneAToast() {
        // launch is called for its setup: remote config pointed at this server, the share target
        // registered and the app started once. The activity it returns is not used.
        launch()
        val link = "https://www.news.example/english/news/cuba-wins-caribbean-baseball-series-opener-20261216-0005.html"
        // A cold start with a VIEW intent carrying an article link.
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        // The article is stacked over the landing fragment, not put in its place.
        assertTrue(detail(activity) != null && activity.supportFragmentManager.fragments.first() is LandingFragment)
        assertEquals("Cuba Wins Caribbean Baseball Series Opener", activity.supportActionBar!!.title)
        // a link handed to the running activity; http becomes https
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity,
            Intent(Intent.ACTION_VIEW, Uri.parse("http://www.news.example/english/news/havana-film-festival-announces-winners-20261216-0006.html")))
        // Two entries: the article from the first link and the one from the second.
        until { activity.supportFragmentManager.backStackEntryCount == 2 }
        val screen = activity.supportFragmentManager.fragments.last().view!!
        assertTrue(AppLauncher.texts(screen).contains("Havana Film Festival Announces Winners"))
        until { shadowOf(find<WebView>(screen).single()).lastLoadDataWithBaseURL != null }
        val havana = shadowOf(find<WebView>(screen).single()).lastLoadDataWithBaseURL
        assertEquals("https://www.news.example/english/news/havana-film-festival-announces-winners-20261216-0006.html", havana.baseUrl)
        // its video, embedded in a paragraph, fills the width; the story's paragraphs stay
        assertTrue(havana.data, havana.data.contains("<iframe src=\"https://videos.news.example/embed/5009\" width=\"100%\"") && havana.data.contains("First paragraph"))
        activity.onBackPressed()
        // Two back presses pop both articles, which uncovers the landing feed.
        activity.onBackPressed()
        AppLauncher.idle(100)
        assertTrue(AppLauncher.texts(activity.window.decorView).contains("UN Assembly Adopts Debt Relief Resolution"))
        // a link to no article: a toast, and the landing screen stays
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://www.news.example/english/news/no-such-article.html")))
        until { ShadowToast.getLatestToast() != null }
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error:"))
        // Zero entries: the two back presses emptied the stack, and the unknown link added
        // nothing.
        assertEquals(0, activity.supportFragmentManager.backStackEntryCount)
        // a link whose article arrives after the user has left the app is there on return
        val left = Robolectric.buildActivity(MainActivity::class.java).setup()
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(left.get(),
            Intent(Intent.ACTION_VIEW, Uri.parse("https://www.news.example/english/news/chile-launches-public-fiber-network-20261216-0007.html")))
        // The activity is stopped before the article can arrive. The 20 × 50 ms = 1000 ms of
        // idling below lets it arrive while the activity is in the background.
        left.pause().stop()
        repeat(20) { AppLauncher.idle(50) }
        left.restart().resume()
        assertTrue(detail(left.get()) != null)
    }

    @Test
    fun noteDetailActivityShowsTheNoteAndSharesIt() {
        launch()
        // The image's source is a relative path, which HtmlImageGetter has to resolve.
        val note = NoteSingleImageImp("Ana Torres", "Culture", "<p>The body.</p><img src=\"/media/placeholder.png\"/>", "Summary", "a6",
            "https://www.news.example/english/news/havana-film-festival-announces-winners-20261216-0006.html", Date(), "Havana Film Festival Announces Winners", null)
        // The note goes in under the key "NOTE_ARG", the key this screen is given its note by
        // here.
        val activity = Robolectric.buildActivity(NoteDetailActivity::class.java, Intent().putExtra("NOTE_ARG", note)).setup().get()
        AppLauncher.idle(100)
        // The body is rendered from HTML, so its text begins with the paragraph's words and not
        // with the tag.
        val body = find<TextView>(activity.window.decorView).single { it.text.startsWith("The body.") }
        assertTrue(body.isShown)
        // the inline image goes through HtmlImageGetter, which shows a placeholder until it loads
        val images = (body.text as android.text.Spanned).getSpans(0, body.text.length, android.text.style.ImageSpan::class.java)
        // The span's drawable has to be the resizing placeholder, not an image that already
        // loaded.
        assertTrue(images.single().drawable is HtmlImageGetter.ResizingDrawable)
        val sent = share(activity, activity.window.decorView)
        assertEquals(note.title, sent.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals(note.link, sent.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun serverDownShowsAToastAndNoLoader() {
        val activity = launch()
        val news = tab(activity, R.id.nav_news) as NewsFragment
        // The list loads while the server is still up; only the refresh that follows meets a
        // stopped server.
        until { AppLauncher.texts(news.pages[0].view!!).contains("Colombia Signs Regional Water Accord") }
        server!!.stop(0)
        // Setting the field to null makes @After skip stopping the server again.
        server = null
        // the article, not loaded before, can't be refreshed: the list's note stays, without the loader
        find<RecyclerView>(news.pages[0].view!!).single().getChildAt(1).performClick()
        val screen = detail(activity)!!.view!!
        until { ShadowToast.getLatestToast() != null }
        // Idling after the toast lets the loader's hiding take effect before it is checked.
        AppLauncher.idle(100)
        assertTrue(AppLauncher.texts(screen).contains("Colombia Signs Regional Water Accord"))
        assertFalse(screen.findViewById<View>(R.id.progress_circular)!!.isShown)
        // a tab that loads with the server down
        activity.onBackPressed()
        val opinion = tab(activity, R.id.nav_opinion) as OpinionFragment
        // More than one toast: the first came from the failed article refresh, so the count
        // reaches two only when the opinion tab's own load has failed too.
        until { ShadowToast.shownToastCount() > 1 }
        AppLauncher.idle(100)
        assertFalse(opinion.pages[0].view!!.findViewById<View>(R.id.progress_circular)!!.isShown)
    }
}
