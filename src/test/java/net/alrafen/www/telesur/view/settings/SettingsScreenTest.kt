/*
 * Drives the settings tab through the bottom navigation of the launched app. It checks that the
 * five notification switches start off and keep their state after the tab is left and reopened. It
 * also checks that the checked ones end up as tags in the onesignal_tags preferences.
 */
package net.alrafen.www.telesur.view.settings

import android.app.Activity
import android.content.Context
import android.widget.Switch
import app.telesur.en.x.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import net.alrafen.www.telesur.AppLauncher
import net.alrafen.www.telesur.PinnedIds
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The settings tab: notification topics saved when the screen stops, loaded when it is made. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {

    /**
     * Selecting a bottom navigation item changes the tab, then the app idles for 300 ms before
     * views are looked up.
     */
    private fun open(activity: Activity, item: Int) {
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = item
        AppLauncher.idle(300)
    }

    /**
     * Looks the switches up afresh on each call, so checks made after reopening the tab read the
     * views then on screen.
     */
    private fun switches(activity: Activity) =
            listOf(PinnedIds.Id.switch1, PinnedIds.Id.switch2, PinnedIds.Id.switch3, PinnedIds.Id.switch4, PinnedIds.Id.switch5)
                    .map { activity.findViewById<Switch>(it)!! }

    @Test
    fun choiceIsSavedSentAsTagsAndLoadedBack() {
        // The app is pointed at port 1 on the loopback address, where this test runs no server.
        AppLauncher.pointAt("http://127.0.0.1:1/graphql")
        val activity = AppLauncher.launch(4)
        open(activity, R.id.nav_configuration)
        // nothing saved yet: every switch off
        assertEquals(listOf(false, false, false, false, false), switches(activity).map { it.isChecked })

        switches(activity)[1].isChecked = true
        switches(activity)[3].isChecked = true
        // Leaving for the start tab and coming back stops and remakes the settings screen, which
        // saves and then reloads the choice.
        open(activity, R.id.nav_start)
        open(activity, R.id.nav_configuration)

        // Indices 1 and 3 are the second and fourth switches, which give the tag keys "2" and "4"
        // below.
        assertEquals(listOf(false, true, false, true, false), switches(activity).map { it.isChecked })
        // the chosen topics were sent, the others deleted
        assertEquals(mapOf("2" to "L", "4" to "D"), activity.getSharedPreferences("onesignal_tags", Context.MODE_PRIVATE).all)
    }
}
