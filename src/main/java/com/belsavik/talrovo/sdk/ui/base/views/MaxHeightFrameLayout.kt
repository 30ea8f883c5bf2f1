/*
 * Lets a FrameLayout wrap its content under an AT_MOST height spec while capping the height at
 * maxHeight. onMeasure first measures normally so the children get their heights. When a cap
 * applies, it measures again with a tighter AT_MOST spec.
 */
package com.belsavik.talrovo.sdk.ui.base.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import kotlin.math.max
import kotlin.math.min

/**
 * A [FrameLayout] that, when measured with an AT_MOST height spec, wraps its tallest child
 * (plus padding) but never grows beyond [maxHeight].
 */
internal class MaxHeightFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(
    context,
    attrs,
    0
) {

    // A negative value means no maximum height is applied.
    internal var maxHeight: Int = -1
        set(value) {
            field = value
            // Starts a new measure pass so the changed cap takes effect.
            requestLayout()
        }

    private fun getHeightOfTallestChildView() = (0 until childCount)
        .fold(0) { height, i -> max(height, getChildAt(i).measuredHeight) }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // This first pass sets each child's measuredHeight, which the search for the tallest child
        // reads below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        if (heightMode == MeasureSpec.AT_MOST && maxHeight >= 0) {
            val specSize = MeasureSpec.getSize(heightMeasureSpec)
            val newSpecSize = min(specSize, maxHeight)
            val tallestChildViewHeight = getHeightOfTallestChildView()
            val paddingAdjustedChildHeight = tallestChildViewHeight +
                    paddingBottom
            val paddingAdjustedWrappedHeight =
                paddingAdjustedChildHeight + paddingTop
            // Example: spec AT_MOST 800, maxHeight 500, tallest child 300 and padding 16 top and
            // bottom give min(332, 500) = 332. A 600 child gives 500.
            val heightConstrainedByMaxSize = min(
                paddingAdjustedWrappedHeight,
                newSpecSize
            )
            val newHeightMeasureSpec =
                MeasureSpec.makeMeasureSpec(heightConstrainedByMaxSize, heightMode)
            super.onMeasure(widthMeasureSpec, newHeightMeasureSpec)
        }
    }
}
