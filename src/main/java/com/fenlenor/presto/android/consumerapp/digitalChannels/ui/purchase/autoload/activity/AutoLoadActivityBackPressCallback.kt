/*
 * Lets the activity's focus handler consume a back press first, and finishes the activity only
 * when that handler reports false.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autoload.activity

import androidx.activity.OnBackPressedCallback

class AutoLoadActivityBackPressCallback(private val activity: AutoLoadActivity) :OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (!activity.mRequestFocus.handleBackPress()) {
            activity.finish()
        }
    }
}
