/*
 * Checks under Robolectric that ScreenCapturePreventer counts nested preventCapture calls on one
 * activity and clears FLAG_SECURE only once as many allowCapture calls have come back. It also
 * checks that a flag the window had beforehand is left in place.
 */
package com.belsavik.talrovo.sdk.ui.base

import android.view.WindowManager.LayoutParams.FLAG_SECURE
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScreenCapturePreventerTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private val preventer = ScreenCapturePreventer()

    /**
     * Infix and binds tighter than !=, so the flags are masked first and the result is then
     * compared with zero.
     */
    private fun isSecure() = activity.window.attributes.flags and FLAG_SECURE != 0

    @Test
    fun captureComesBackOnlyWhenTheLastRequestEnds() {
        preventer.preventCapture(activity)
        preventer.preventCapture(activity)
        preventer.allowCapture(activity)
        // Two prevents and one allow leave one request open, so the flag must still be set.
        assertTrue(isSecure())
        preventer.allowCapture(activity)
        assertFalse(isSecure())
    }

    @Test
    fun aWindowThatWasSecureBeforeStaysSecure() {
        activity.window.addFlags(FLAG_SECURE)
        preventer.preventCapture(activity)
        preventer.allowCapture(activity)
        assertTrue(isSecure())
    }
}
