/*
 * A no-argument callable that hands the callback one of two localized event strings: the
 * continue-to-sign-in string for mode 0, the skip string for every other mode.
 */
package com.fenlenor.presto.android.consumerapp.onBoardingScreen.screen

import android.content.Context
import com.fenlenor.presto.android.consumerapp.R

class OnBoardingButtonAction(
    private val callback: ((String) -> Unit),
    private val context: Context,
    private val mode: Int
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> callback(context.getString(R.string.mtp_event_onboard_continue_to_sign_in_button))
            else -> callback(context.getString(R.string.mtp_event_onboard_skip_button))
        }
    }

}
