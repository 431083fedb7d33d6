/*
 * Supplies images for HTML shown in a TextView. getDrawable returns a ResizingDrawable holding the
 * placeholder at once, and starts an InternalAsyncLoader for the image URL. The loader downloads
 * the bitmap with Picasso on IO threads and scales it to the width the holder recorded on its
 * first draw. It then swaps the result into the holder on the main thread and refreshes the
 * TextView. The TextView is held weakly, and work stops once its Activity is finishing or
 * destroyed.
 */
package net.alrafen.www.telesur.util

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.text.Html
import android.util.Log
import android.widget.TextView
import androidx.core.graphics.drawable.toBitmap
import com.squareup.picasso.Picasso
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.alrafen.www.telesur.util.UtilsKt.scaleBitmapToWidth
import net.alrafen.www.telesur.model.telesur.Note
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext

class HtmlImageGetter(private val container: TextView, private val note: Note?) : Html.ImageGetter {
  private var drawable: Drawable? = null

  /**
   * Returns this for chaining; only holders created by later getDrawable calls use the
   * placeholder.
   */
  fun setPlaceholder(drawable: Drawable): HtmlImageGetter {
    this.drawable = drawable
    return this
  }

  override fun getDrawable(source: String?): Drawable {
    val drawableHolder = ResizingDrawable(drawable)
    val url = "https://${note?.link?.let { Uri.parse(it).host } ?: ""}$source"
    InternalAsyncLoader(drawableHolder, url, WeakReference(container)).execute()
    return drawableHolder
  }

  class InternalAsyncLoader(
          private val drawableHolder: ResizingDrawable,
          private val imageUrl: String?,
          private val containerRef: WeakReference<TextView>) : CoroutineScope {

    private val tag = InternalAsyncLoader::class.java.name

    // Job owning all coroutines started by this loader
    private val job = Job()

    /**
     * Coroutines run on the main thread, the download on the IO threads, and end together when
     * the job is cancelled.
     */
    override val coroutineContext: CoroutineContext
      get() = Dispatchers.Main + job

    // Valid only while the container belongs to a live Activity
    fun isContextValid(): Boolean {

      // Returns false if the TextView was collected, its context is not an Activity, or that
      // Activity is finishing or (on API 17+) destroyed.
      return containerRef.get()?.context?.let {
        (it as? Activity)?.let {
          if (it.isFinishing) {
            return false
          }
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && it.isDestroyed) {
            return false
          }
          return true
        } ?: false
      } ?: false
    }

    private suspend fun load(): Drawable? {
      try {
        // Picasso's get() blocks, so it runs on IO while this main-thread coroutine suspends on
        // await.
        val bitmap: Bitmap = async(Dispatchers.IO) { Picasso.get().load(imageUrl).get() }.await()
        delay(1000)

        // Checked again because the Activity may have ended during the download and delay.
        if (!isContextValid()) {
          return null
        }

        val container = containerRef.get()
        val context = container?.context

        Log.d(tag, "${container?.width}")
        Log.d(tag, "${container?.measuredWidth}")


        // cachedWidth is set on the holder's first draw; before that, the bitmap keeps its own
        // width.
        return BitmapDrawable(context?.resources, scaleBitmapToWidth(bitmap, drawableHolder.cachedWidth ?: bitmap.width))
      } catch (e: Exception) {
        e.printStackTrace()
        // Cancelling the job stops this loader's coroutines, and returning null leaves the
        // placeholder in the holder.
        cancelJob()
        return null
      }
    }

    fun execute() {
      launch {
        if (!isContextValid()) {
          return@launch
        }
        Log.d(tag, "bitmap Loading...")
        val drawable = load()
        Log.d(tag, "bitmap Loaded ...")

        val container = containerRef.get() ?: return@launch

        if (drawable != null) {
          drawableHolder.applyDrawable(drawable)
        }

        async(Dispatchers.Main) {
          Log.d(tag, "bitmap Applied...")
          container.invalidate()

          // Resetting the text makes the TextView lay out the image span again with its new
          // bounds; invalidate alone only redraws.
          container.setText(container.text)
          Log.d(tag, "Invalid containt...")
        }
      }
    }

    fun cancelJob(){
      job.cancel()
    }
  }

  /**
   * Draws the placeholder until applyDrawable supplies a loaded image, with its bounds following
   * the latest drawable.
   */
  inner class ResizingDrawable(private val placeholder: Drawable?) : BitmapDrawable() {

    private val tag = ResizingDrawable::class.java.name
    private var appliedDrawable: Drawable? = null

    var cachedWidth: Int? = null
      private set

    init {
      placeholder?.let { fitBounds(it) }
    }

    /**
     * Both drawables get the bitmap's size as bounds, so the text reserves that much space.
     */
    private fun fitBounds(drawable: Drawable) {
      val bitmap = drawable.toBitmap()
      drawable.setBounds(0, 0, bitmap.width, bitmap.height)
      setBounds(0, 0, bitmap.width, bitmap.height)
      println("on bound: width=$intrinsicWidth, height=$intrinsicHeight")
    }

    fun applyDrawable(drawable: Drawable) {
      Log.i(tag, "appling drawable ${drawable.intrinsicWidth}")
      appliedDrawable = drawable
      fitBounds(drawable)
    }

    override fun draw(canvas: Canvas) {
      val drawable = appliedDrawable ?: placeholder
      // Only the first draw's canvas width is kept, and the loader scales to it.
      if (cachedWidth == null) {
        cachedWidth = canvas.width
      }
      drawable?.apply {
        // The bitmap is drawn unscaled at the canvas origin.
        canvas.drawBitmap(this.toBitmap(), 0f, 0f, null)
      }
    }

  }
}
