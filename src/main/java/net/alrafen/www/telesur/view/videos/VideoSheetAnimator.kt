/*
 * Slides a sheet view vertically between fully shown and peeking by animating its translationY,
 * and reports each target state through onStateChanged. state records the last requested target,
 * and applyState toggles it: Expanded leads to collapse, and Collapsed leads to expand.
 */
package net.alrafen.www.telesur.view.videos

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.animation.Interpolator
import androidx.appcompat.app.AppCompatActivity

class VideoSheetAnimator(
    private val context: Context,
    private val sheet: View,
    private val peekHeight: Int,
    private val interpolator: Interpolator? = null,
    initialState: SheetState,
    private val onStateChanged: ((SheetState) -> Unit)? = null
) {

    private var state = initialState
    private val animationDuration = 500L
    private val height by lazy { displayMetrics.heightPixels }
    // Offset that leaves only peekHeight of the sheet on screen
    private val translateY by lazy { height - peekHeight }
    /**
     * Requires context to be an AppCompatActivity; otherwise the first use of height fails with a
     * cast error.
     */
    private val displayMetrics by lazy {
        DisplayMetrics().apply {
            (context as AppCompatActivity).windowManager.defaultDisplay.getMetrics(this)
        }
    }
    private val animatorSet by lazy { AnimatorSet() }

    fun applyState() {
        when (state) {
            SheetState.Expanded.INSTANCE -> collapse()
            SheetState.Collapsed.INSTANCE -> expand()
        }
    }

    fun animateTo(action: SheetState) {
        animatorSet.removeAllListeners()
        animatorSet.end()
        animatorSet.cancel()

        // Expanded removes the offset, and any other state uses translateY, for example 1720 for a
        // 1920-pixel display with peekHeight 200.
        val y = when (action) {
            SheetState.Expanded.INSTANCE -> 0
            else -> translateY
        }

        ObjectAnimator.ofFloat(sheet, "translationY", y.toFloat())
            .apply {
                duration = animationDuration
                // state and the callback change when the animation starts, not when it ends.
                state = action

                this@VideoSheetAnimator.interpolator?.let {
                    this.interpolator = it
                }
            }
            .apply {
                animatorSet.play(this)
            }
            .apply {
                start()
            }

        onStateChanged?.invoke(action)
    }

    fun expand() = animateTo(SheetState.Expanded.INSTANCE)

    fun collapse() = animateTo(SheetState.Collapsed.INSTANCE)
}
