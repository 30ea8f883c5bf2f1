package com.fenlenor.presto.android.consumerapp.uidc

import android.view.View
import android.widget.CompoundButton
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs

/**
 * eventType 0 drives the low-balance section, any other value the pass-expiry section. Switching
 * on enables the seek bar and hides the info text. Switching off resets progress to 0 and the text
 * to 1, matching the progress = value minus one mapping used when thresholds load.
 */
class NotificationToggleListener(private val activity: NewNotificationsActivity, private val eventType: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (eventType) {
            0 -> {
                activity.mBinding.lowBalanceDisabledLayout.visibility = if (isChecked) View.VISIBLE else View.GONE
                activity.mBinding.lowBalanceSeekBar.isEnabled = isChecked
                if (!isChecked) {
                    activity.mBinding.lowBalanceSeekBar.progress = 0
                    activity.mBinding.lowBalanceText.text = activity.getString(R.string.currency_formater_without_Sup, "1")
                    activity.mBinding.lowBalanceInfoText.visibility = View.VISIBLE
                } else {
                    FirebaseEventLogs.logEvent("LOW_BALANCE_NOTIFICATIONS", "NewNotificationsActivity")
                    activity.mBinding.lowBalanceInfoText.visibility = View.GONE
                }
            }
            else -> {
                activity.mBinding.passExpiryDisabledLayout.visibility = if (isChecked) View.VISIBLE else View.GONE
                activity.mBinding.passThresholdSeekBar.isEnabled = isChecked
                if (!isChecked) {
                    activity.mBinding.passThresholdSeekBar.progress = 0
                    activity.mBinding.passThresholdText.text = activity.getString(R.string.day_formater_without_Sup, "1")
                    activity.mBinding.passExpiryInfoText.visibility = View.VISIBLE
                } else {
                    activity.mBinding.passExpiryInfoText.visibility = View.GONE
                    FirebaseEventLogs.logEvent("PASS_EXPIRY_NOTIFICATIONS", "NewNotificationsActivity")
                }
            }
        }
    }
}
