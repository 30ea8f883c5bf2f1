/*
 * A WebView that stops scrolling parents from taking over its touch gestures.
 */
package com.fenlenor.presto.android.consumerapp.common

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView

class NestedScrollableWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {
    /**
     * This function handle the scroll logic for the web view
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Runs on every touch event, so scrollable ancestors stop intercepting the gesture and the
        // page scrolls itself.
        parent.requestDisallowInterceptTouchEvent(true)
        return super.onTouchEvent(event)
    }
}
