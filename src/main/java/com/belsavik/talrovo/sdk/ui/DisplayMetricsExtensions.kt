/*
 * Converts density-independent pixels to pixels using this screen's display density.
 */
package com.belsavik.talrovo.sdk.ui

import android.util.DisplayMetrics
import android.util.TypedValue

fun DisplayMetrics.dipToPixels(dip: Float): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dip, this
    )
}
