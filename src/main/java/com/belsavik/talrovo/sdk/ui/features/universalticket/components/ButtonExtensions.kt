/*
 * Replaces the button's left compound drawable with a mutated copy of the resource, tinted by the
 * button's text color state list, and keeps the top, right and bottom drawables. If getDrawable
 * returns null, the button is left unchanged.
 */
package com.belsavik.talrovo.sdk.ui.features.universalticket.components

import android.widget.Button
import androidx.annotation.DrawableRes

internal fun Button.setTintedLeftDrawable(@DrawableRes drawableRes: Int) {
    context.getDrawable(drawableRes)?.mutate()?.also { drawable ->
        drawable.setTintList(textColors)
        val buttonDrawables = compoundDrawables
        setCompoundDrawablesWithIntrinsicBounds(
            drawable,
            buttonDrawables[1],
            buttonDrawables[2],
            buttonDrawables[3],
        )
    }
}
