/*
 * Turns a click into one of five fixed reactions, chosen by the integer given at construction, so
 * one listener class can serve several buttons on the transfer screens. Branches 0 and 2 close the
 * current screen with an OK result carrying a "return_to_home" flag. Branches 1 and 3 hand
 * navigation to the error screen's view model, and 2 and 3 first log a failure event. Any other
 * value drives the wallet save step on the card conversion screen, which needs that exact activity
 * type.
 */
package com.fenlenor.presto.android.consumerapp.transferflow.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.MonitoringEventEnum
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.ScreenNameEnum
import com.fenlenor.presto.android.consumerapp.transferflow.viewmodel.TransferFlowVM

/**
 * The activity must match the branch: 1 and 3 need a TransferErrorActivity, and any value outside
 * 0 to 3 needs a CardConversionPhysicalCCActivity, or the cast in onClick throws.
 */
class ActivityClickListener(private val activity: AppBaseActivity, private val branch: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (branch) {
            0 -> activity.apply {
                val intent = Intent()
                intent.putExtra("return_to_home", true)
                // setResult comes before finish so that the caller receives the flag when this
                // screen closes.
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

            1 -> {
                (activity as TransferErrorActivity).viewModel.redirect(TransferFlowVM.RedirectionType.USER_INFO)
            }

            2 -> activity.apply {
                FirebaseEventLogs.logEvent(
                    MonitoringEventEnum.TRANSFER_PRESTO_CARD_TO_GOOGLEWALLET_FAILURE.name,
                    ScreenNameEnum.TransferErrorActivity.name
                )
                val intent = Intent()
                intent.putExtra("return_to_home", true)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

            3 -> activity.apply {
                FirebaseEventLogs.logEvent(
                    MonitoringEventEnum.TRANSFER_PRESTO_CARD_TO_GOOGLEWALLET_FAILURE.name,
                    ScreenNameEnum.TransferErrorActivity.name
                )
                (activity as TransferErrorActivity).viewModel.redirect(TransferFlowVM.RedirectionType.USER_INFO)
            }

            else -> {
                val cardActivity = activity as CardConversionPhysicalCCActivity
                // When isClickAllowed returns false, the tap does nothing: no event is logged,
                // no dialog is shown and no request is made.
                if (AppBaseActivity.isClickAllowed) {
                    FirebaseEventLogs.logEvent(
                        "TRANSFER_PRESTO_CARD_TO_GOOGLEWALLET_SAVE_TO_GOOGLEWALLET",
                        "CardConversionPhysicalCCActivity"
                    )
                    cardActivity.logAnalyticsEvent(
                        cardActivity.getString(R.string.Google_Save_to_phone),
                        cardActivity.getString(R.string.PRESTO_Cards),
                        null
                    )
                    // The progress dialog stays up while fetchMediaDetails runs, and this listener
                    // never dismisses it.
                    cardActivity.showProgressDialog()
                    cardActivity.vm.fetchMediaDetails(cardActivity)
                }
            }
        }
    }
}
