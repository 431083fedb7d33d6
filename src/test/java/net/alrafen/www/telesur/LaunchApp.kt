package net.alrafen.www.telesur

import android.graphics.Bitmap
import java.io.File
import newsserver.NewsServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The README's run: the stand-in server, the app launched as Android does, then a PNG of the
 * screen (target/screen.png) and the texts on it. Not a test; run it with -Dtest=LaunchApp.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp {
    @Test
    fun run() {
        val server = NewsServer.start(0)
        try {
            AppLauncher.pointAt("http://127.0.0.1:${server.address.port}/graphql")
            val activity = AppLauncher.launch()
            val bitmap = AppLauncher.draw(activity)
            File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screen of ${activity.javaClass.simpleName}: target/screen.png")
            AppLauncher.texts(activity.window.decorView).forEach { println("  $it") }
        } finally {
            server.stop(0)
        }
    }
}
