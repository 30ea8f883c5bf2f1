/*
 * Styles Android views from hex colour strings and Font values. It sets plain or rounded
 * background colours, tinted icons on image views and menu items, and a text view's typeface, size
 * and colour. Rounded backgrounds are built by the DrawableFactory and set through one private
 * helper. Icons are loaded from resources, mutated and tinted before they are set.
 */
package com.belsavik.talrovo.sdk.ui.configuration

import android.content.res.Resources
import android.graphics.Color
import android.graphics.Color.parseColor
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat

import com.belsavik.talrovo.sdk.ui.configuration.screens.base.Font

internal open class UiConfigurationHelper(
    private val drawableFactory: DrawableFactory,
    private val drawableHelper: DrawableHelper
) {

    /**
     * parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws IllegalArgumentException
     * for a string it cannot parse; this holds for every method here.
     */
    open fun applyBackgroundColour(view: View, colourHex: String) =
        view.setBackgroundColor(parseColor(colourHex))

    /**
     * Builds a drawable with one radius for all four corners, which then becomes the view's
     * background.
     */
    open fun applyBackgroundColour(view: View, colourHex: String, cornerRadius: Int) =
        applyBackgroundDrawable(
            view,
            drawableFactory.createBackground(
                backgroundColor = parseColor(colourHex),
                cornerRadius = cornerRadius
            )
        )

    /**
     * Takes a colour int that is already resolved rather than a hex string, with one radius per
     * corner, clockwise from top left.
     */
    open fun applyBackgroundColour(
        view: View,
        @ColorInt colour: Int,
        topLeftRadius: Int,
        topRightRadius: Int,
        bottomRightRadius: Int,
        bottomLeftRadius: Int
    ) = applyBackgroundDrawable(
        view,
        drawableFactory.createBackgroundWithCorners(
            backgroundColor = colour,
            topLeftRadius = topLeftRadius,
            topRightRadius = topRightRadius,
            bottomRightRadius = bottomRightRadius,
            bottomLeftRadius = bottomLeftRadius
        )
    )

    open fun applyDrawable(
        view: ImageView,
        resources: Resources,
        @DrawableRes resId: Int,
        tintColourHex: String
    ) {
        // If the resource yields no drawable, the view is left unchanged.
        ResourcesCompat.getDrawable(resources, resId, null)?.let { applyDrawable(view, it, tintColourHex) }
    }

    open fun applyDrawable(
        item: MenuItem,
        resources: Resources,
        @DrawableRes resId: Int,
        tintColourHex: String
    ) {
        ResourcesCompat.getDrawable(resources, resId, null)?.let { applyDrawable(item, it, tintColourHex) }
    }

    private fun applyDrawable(item: MenuItem, drawable: Drawable, tintColourHex: String) {
        val tintColourInt = parseColor(tintColourHex)
        // Mutating first gives this drawable its own state, so the colour filter does not tint
        // other drawables loaded from the same resource.
        drawable.mutate()
        // SRC_ATOP paints the tint only over the icon's non-transparent pixels, so the icon keeps
        // its shape.
        drawable.setColorFilter(tintColourInt, PorterDuff.Mode.SRC_ATOP)
        item.icon = drawable
    }

    private fun applyDrawable(view: ImageView, drawable: Drawable, tintColourHex: String) {
        val tintColourInt = parseColor(tintColourHex)
        drawable.mutate()
        drawable.setColorFilter(tintColourInt, PorterDuff.Mode.SRC_ATOP)
        view.setImageDrawable(drawable)
    }

    open fun applyFont(view: TextView, font: Font) {
        view.setTypeface(font.typeface, font.style)
        // The textSize property is in scaled pixels, so sizeSp is used as it is.
        view.textSize = font.sizeSp
        view.setTextColor(parseColor(font.color))
    }

    /**
     * Applies drawable as the background for a [View]. The background color
     * is always set to transparent before applying the given [drawable] to
     * the ahead mentioned [view]
     *
     * @param view the view to which the background will be applied
     * @param drawable the drawable to be applied
     */
    private fun applyBackgroundDrawable(view: View, drawable: Drawable) {
        view.setBackgroundColor(Color.TRANSPARENT)
        view.background = drawable
    }
}
