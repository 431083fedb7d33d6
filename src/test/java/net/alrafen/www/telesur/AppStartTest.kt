/*
 * Runs the app from launch to its main screen under Robolectric, once against a running NewsServer
 * and once with nothing listening. Each case points remote config at a GraphQL URL through
 * AppLauncher, then follows the started activities for five seconds. It asserts that the launch
 * ends on MainActivity, and then checks the feed and toast state.
 */
package net.alrafen.www.telesur

import newsserver.NewsServer
import net.alrafen.www.telesur.view.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The app's start as Android runs it: splash, main screen, and the start tab's list. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun launchEndsOnMainScreenWithTheHomeFeed() {
        // Port 0 lets the system choose a free port, which is read back from server.address.
        val server = NewsServer.start(0)
        try {
            AppLauncher.pointAt("http://127.0.0.1:${server.address.port}/graphql")
            // Five seconds means 5 × 20 = 100 rounds of 50 ms idling, with each newly started
            // activity followed.
            val activity = AppLauncher.launch(5)
            assertTrue(activity is MainActivity)
            val texts = AppLauncher.texts(activity.window.decorView)
            // the first article in orderHome order, then the next ones
            val first = texts.indexOf("UN Assembly Adopts Debt Relief Resolution")
            assertTrue(texts.toString(), first >= 0)
            assertTrue(texts.indexOf("Chile Launches Public Fiber Network") > first)
            // A successful load leaves no toast at all, so any error toast fails here.
            assertEquals(null, ShadowToast.getLatestToast())
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun serverDownShowsAToast() {
        // No server is started here, so there is nothing to stop afterwards, and requests to this
        // port are expected to fail.
        AppLauncher.pointAt("http://127.0.0.1:1/graphql")
        val activity = AppLauncher.launch(5)
        assertTrue(activity is MainActivity)
        assertTrue(ShadowToast.getTextOfLatestToast().isNotBlank())
    }
}
