package net.alrafen.www.telesur

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app as Android does under Robolectric: remote config pointed at a GraphQL URL, the
 * manifest's launcher activity, and each activity that it starts in turn.
 */
object AppLauncher {

    /** The remote config source that the splash screen's fetch reads. */
    fun pointAt(graphqlUrl: String) {
        val source = File.createTempFile("remote-config", ".properties")
        source.deleteOnExit()
        source.writeText("graphql_url=$graphqlUrl\nlive_hls_url=${graphqlUrl.replace("/graphql", "/media/live.m3u8")}\n")
        System.setProperty("remoteconfig.file", source.path)
    }

    /** Launches the app and follows the activities it starts, for at most the given time. */
    fun launch(seconds: Long = 10): Activity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        repeat(seconds.toInt() * 10) {
            idle(100)
            val next = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
            if (next != null) {
                val cls = Class.forName(next.component!!.className) as Class<Activity>
                activity = Robolectric.buildActivity(cls, next).setup().get()
            }
        }
        return activity
    }

    /** Runs the main looper for the given time, and lets background work hand back its results. */
    fun idle(millis: Long) {
        Thread.sleep(millis / 2)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    /** The texts that the screen shows, in layout order. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
