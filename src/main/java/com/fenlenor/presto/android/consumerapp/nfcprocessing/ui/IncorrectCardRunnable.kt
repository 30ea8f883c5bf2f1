/*
 * Handles a tap of the wrong card. It picks a display name for the expected card, resets the tap
 * retry count, logs an INCORRECT_CARD occurrence and shows the tap error dialog.
 */
package com.fenlenor.presto.android.consumerapp.nfcprocessing.ui

import android.text.TextUtils
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.model.Customer

class IncorrectCardRunnable(private val activity: LoadCardNowActivity) : Runnable {
    override fun run() {
        val mfareMedia = activity.mfareMedia
        // Anonymous customers see the card's visible id and other customers see its nickname. A
        // null or empty value leaves cardName as it was.
        if(activity.customerType == Customer.TypeEnum.Anonymous.value) {
            if (mfareMedia != null && !TextUtils.isEmpty(
                    mfareMedia.visibleId
                )
            ) {
                activity.cardName = activity.mfareMedia!!.visibleId
            }
        } else {
            if (mfareMedia != null && !TextUtils.isEmpty(
                    mfareMedia.nickName
                )
            ) {
                activity.cardName = activity.mfareMedia!!.nickName
            }
        }

        // The single-space fallback keeps Kotlin's string concatenation below from inserting the
        // literal text null.
        if (activity.cardName == null) {
            activity.cardName = " "
        }

        // With the counter at zero, a later back press shows the without-tap message, and
        // handleTapError starts counting from 1 again.
        activity.tapRetryCounter = 0
        activity.trackLoadOccurrence(0, "INCORRECT_CARD", "", "")
        activity.showTapErrorDialog(
            activity.getString(R.string.incorrect_card_tapped) + activity.cardName +
                    activity.getString(R.string.to_proceed),  activity.getString(R.string.incorrect_card_tapped_message), activity.getString(R.string.close_label))
    }
}
