/*
 * Shows one scrollable content view between two cover views and fades the covers by scroll
 * position. The top cover fades in over the first frostedCoverHeight pixels of scrolling, and the
 * bottom cover fades out over the last stretch before the end. onLayout recomputes maxScrollOffset
 * on every layout pass, and the scroll listener and blurContentView reuse that value. onMeasure
 * shrinks an AT_MOST height to the content's height plus padding, so short content does not fill
 * all the offered space.
 */
package com.belsavik.talrovo.sdk.ui.features.universalticket.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.core.widget.NestedScrollView
import com.belsavik.talrovo.sdk.R
import kotlin.math.min

internal class FrostedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RelativeLayout(context, attrs) {

    private companion object {
        const val INITIAL_SCROLL_OFFSET = 0
    }

    private var maxScrollOffset = 0F
    /**
     * getDimension returns pixels, so every alpha ratio below compares pixel offsets with pixel
     * heights.
     */
    private val frostedCoverHeight = resources.getDimension(R.dimen.com_belsavik_talrovo_sdk_frosted_cover_height)

    private val scrollView: NestedScrollView
    private val frostedCoverTop: View
    private val frostedCoverBottom: View

    init {
        inflate(
            context,
            R.layout.frosted_scroll_view,
            this,
        )

        // The !! calls require frosted_scroll_view to contain all three ids, or construction
        // throws.
        scrollView = findViewById<NestedScrollView>(R.id.nestedScrollView)!!
        frostedCoverTop = findViewById<View>(R.id.frostedCoverTop)!!
        frostedCoverBottom = findViewById<View>(R.id.frostedCoverBottom)!!
        scrollView.setOnScrollChangeListener { _: NestedScrollView?, _: Int, scrollY: Int, _: Int, _: Int ->
            updateCoverAlpha(scrollY)
        }
    }

    fun setScrollSubview(subview: View) {
        scrollView.apply {
            // Resets to the top before the content is swapped, so the new content does not start
            // at the old offset.
            scrollY = INITIAL_SCROLL_OFFSET
            removeAllViews()
            addView(subview)
        }
    }

    /**
     * After setScrollSubview the scroll view holds exactly one child, so index 0 is that content
     * view.
     */
    fun getScrollSubview(): View? = scrollView.getChildAt(INITIAL_SCROLL_OFFSET)

    /** Sets the covers' alpha for the current scroll offset. */
    fun blurContentView() = updateCoverAlpha(scrollView.scrollY)

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        val subviewToScroll = getScrollSubview()

        if (subviewToScroll != null) {
            val childHeight = subviewToScroll.height
            val scrollViewHeight = scrollView.height
            // This is the scroll offset at which the bottom cover starts to fade. Example: child
            // 1000, scroll view 400 and cover 48 give 552. The scroll view can reach 600, where
            // the bottom alpha is 1 - 48/48 = 0.
            maxScrollOffset = childHeight - scrollViewHeight - frostedCoverHeight
            updateCoverAlpha(scrollView.scrollY)
        } else {
            // With no content there is nothing to scroll, so both covers are hidden.
            maxScrollOffset = 0F
            frostedCoverTop.alpha = 0F
            frostedCoverBottom.alpha = 0F
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        if (heightMode == MeasureSpec.AT_MOST) {
            val maxHeight = MeasureSpec.getSize(heightMeasureSpec)
            // The first super.onMeasure has already measured the content, so its measuredHeight
            // can be read here. Example: content 300, padding 16 and 16, and a limit of 800 give a
            // remeasure at 332.
            val desiredHeight = getScrollSubview()?.measuredHeight ?: 0
            val newHeight = desiredHeight + paddingTop + paddingBottom
            super.onMeasure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(min(newHeight, maxHeight), heightMode)
            )
        }
    }

    private fun updateCoverAlpha(scrollOffset: Int) {
        /*
        top
            0 - coverHeight: alpha increases from 0 to 1
            > coverHeight: alpha = 1
        bottom
            0 - (maxOffset - coverHeight): alpha = 1
            where maxOffset > coverHeight
                maxOffset - coverHeight - maxOffset: alpha decreases from 1 to 0
         */
        val offset: Float = scrollOffset.toFloat()

        // Example: with a cover of 48 and an offset of 24, the top cover's alpha is 0.5.
        if (offset < frostedCoverHeight) {
            frostedCoverTop.alpha = offset / frostedCoverHeight
        } else {
            frostedCoverTop.alpha = 1F
        }

        // Past maxScrollOffset the bottom cover fades linearly, reaching 0 after one more cover
        // height of scrolling.
        if (offset > maxScrollOffset) {
            frostedCoverBottom.alpha = 1 - (offset - maxScrollOffset) / frostedCoverHeight
        } else {
            frostedCoverBottom.alpha = 1F
        }
    }
}
