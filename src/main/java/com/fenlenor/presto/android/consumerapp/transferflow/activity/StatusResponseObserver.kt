/*
 * Reacts to status responses on the card conversion screen, with the integer given at construction
 * selecting one of two reactions, and every value must be a CommonStatusResponse. Statuses are
 * compared ignoring case. Branch 0 moves on to fetching DPAN details on ACCEPTED, reveals the
 * content layout on HOTLISTED and shows a technical error dialog otherwise. The other branch
 * dismisses the progress dialog first, then shows either a generic error or the technical error
 * dialog.
 */
package com.fenlenor.presto.android.consumerapp.transferflow.activity

import android.view.View
import androidx.lifecycle.Observer
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.CommonStatusResponse

class StatusResponseObserver(
    private val activity: CardConversionPhysicalCCActivity,
    private val branch: Int
) : Observer<Any> {

    override fun onChanged(value: Any) {
        val it = value as CommonStatusResponse
        when (branch) {
            0 -> {
                if (it.status.equals("ACCEPTED", ignoreCase = true)) {
                    // The progress dialog is left up here because the DPAN fetch continues the
                    // flow; only the content layout is hidden.
                    activity.vm.fetchDpanDetails(activity)
                    activity.mBinding.contentLayout.visibility = View.GONE
                } else if (it.status.equals("HOTLISTED", ignoreCase = true)) {
                    activity.dismissProgressDialog()
                    // Hiding rootLayout and showing contentLayout swaps which of the two layouts
                    // is visible.
                    activity.mBinding.rootLayout.visibility = View.GONE
                    activity.mBinding.contentLayout.visibility = View.VISIBLE
                } else {
                    activity.dismissProgressDialog()
                    // The dialog is not cancelable, so it closes only through its buttons, which
                    // HandleObservers2DialogListener handles.
                    val dialog = ConsumerAppDialog(activity, CardConversionPhysicalCCActivity.HandleObservers2DialogListener(activity))
                    val yesText = activity.getString(R.string.technical_error)
                    yesText?.let {
                        dialog.messageText = yesText
                    }
                    val noText = activity.getString(R.string.pushnotificationerror)
                    noText?.let {
                        dialog.yesText = noText
                    }
                    val closeText = activity.getString(R.string.close_label)
                    closeText?.let {
                        dialog.noText = closeText
                    }
                    dialog.setCancelable(false)
                    dialog.show()
                }
            }

            else -> {
                activity.dismissProgressDialog()
                if (it.status.equals("ACCEPTED", ignoreCase = true)) {
                    // In this branch ACCEPTED still leads to the default error dialog, while any
                    // other status gets the technical error dialog with
                    // HandleObservers3DialogListener.
                    Util.showDialog(
                        activity,
                        activity.getString(R.string.default_error),
                        activity.getString(R.string.default_error_message),
                        activity.getString(R.string.default_close)
                    )
                } else {
                    val dialog = ConsumerAppDialog(activity, CardConversionPhysicalCCActivity.HandleObservers3DialogListener(activity))
                    val yesText = activity.getString(R.string.technical_error)
                    yesText?.let {
                        dialog.messageText = yesText
                    }
                    val noText = activity.getString(R.string.pushnotificationerror)
                    noText?.let {
                        dialog.yesText = noText
                    }
                    val closeText = activity.getString(R.string.close_label)
                    closeText?.let {
                        dialog.noText = closeText
                    }
                    dialog.setCancelable(false)
                    dialog.show()
                }
            }
        }
    }
}
