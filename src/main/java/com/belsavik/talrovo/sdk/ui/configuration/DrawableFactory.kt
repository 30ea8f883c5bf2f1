/*
 * Every method returns a new GradientDrawable filled with one color; the single-radius methods go
 * through createGradient, so a subclass overriding it changes both. Each radius passes through
 * toPixels, which leaves it unchanged without display metrics.
 */
package com.belsavik.talrovo.sdk.ui.configuration

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.DisplayMetrics
import android.util.TypedValue

import androidx.annotation.ColorInt

/**
 * Builds solid rounded-rectangle backgrounds. With display metrics the radii are in dp, without
 * them in pixels.
 */
internal open class DrawableFactory(private val displayMetrics: DisplayMetrics? = null) {

    open fun createBackground(@ColorInt backgroundColor: Int, cornerRadius: Int): Drawable =
        createGradient(backgroundColor, cornerRadius.toFloat())

    open fun createBackgroundWithCorners(
        @ColorInt backgroundColor: Int,
        topLeftRadius: Int,
        topRightRadius: Int,
        bottomRightRadius: Int,
        bottomLeftRadius: Int
    ): Drawable = GradientDrawable().apply {
        setColor(backgroundColor)
        val topLeft = toPixels(topLeftRadius.toFloat())
        val topRight = toPixels(topRightRadius.toFloat())
        val bottomRight = toPixels(bottomRightRadius.toFloat())
        val bottomLeft = toPixels(bottomLeftRadius.toFloat())
        // cornerRadii takes an x and a y radius per corner in the order top-left, top-right,
        // bottom-right, bottom-left, so each value is repeated to keep corners circular.
        cornerRadii = floatArrayOf(
            topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft
        )
    }

    open fun createRoundedBackground(@ColorInt backgroundColor: Int, cornerRadius: Float): Drawable =
        createGradient(backgroundColor, cornerRadius)

    open fun createGradient(@ColorInt backgroundColor: Int, cornerRadius: Float): GradientDrawable =
        GradientDrawable().apply {
            setColor(backgroundColor)
            this.cornerRadius = toPixels(cornerRadius)
        }

    /**
     * applyDimension with COMPLEX_UNIT_DIP multiplies by the screen density, so 8 dp at density
     * 2.0 gives 16 pixels.
     */
    private fun toPixels(value: Float): Float =
        displayMetrics?.let { TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, it) } ?: value
}
