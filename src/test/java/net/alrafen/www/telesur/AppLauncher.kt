package net.alrafen.www.telesur

import android.app.Activity
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Starts the app as Android does under Robolectric: remote config pointed at a GraphQL URL, the
 * manifest's launcher activity, and each activity that it starts in turn.
 */
object AppLauncher {

    /** Drives the lifecycle of the activity that launch returned. */
    lateinit var controller: ActivityController<Activity>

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
        // Android creates the manifest's content providers when the app starts
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
        var activity = controller.get()
        repeat(seconds.toInt() * 20) {
            idle(50)
            draw(activity)
            val next = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
            if (next != null) {
                val cls = Class.forName(next.component!!.className) as Class<Activity>
                controller = Robolectric.buildActivity(cls, next).setup()
                activity = controller.get()
            }
        }
        return activity
    }

    /** Runs the main looper for the given time, and lets background work hand back its results. */
    fun idle(millis: Long) {
        Thread.sleep(millis)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    /** Draws the activity's window, as the display does on each frame (animations advance on it). */
    fun draw(activity: Activity): Bitmap {
        val screen = activity.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width.coerceAtLeast(1), screen.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        return bitmap
    }

    /** The texts that the screen shows, in layout order. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
