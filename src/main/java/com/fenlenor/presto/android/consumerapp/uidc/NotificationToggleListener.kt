/*
 * Keeps a threshold slider in NewNotificationsActivity in step with its switch. Type 0 drives the
 * low-balance slider, label and info text, and any other type drives the pass-expiry ones. Turning
 * a switch on shows and enables the slider, hides the info text and logs an event. Turning it off
 * disables the slider, resets it to the lowest step and shows the info text.
 */
package com.fenlenor.presto.android.consumerapp.uidc

import android.view.View
import android.widget.CompoundButton
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs

class NotificationToggleListener(private val activity: NewNotificationsActivity, private val eventType: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (eventType) {
            0 -> {
                activity.mBinding.lbdisabled.visibility = if (isChecked) View.VISIBLE else View.GONE
                activity.mBinding.seekBar.isEnabled = isChecked
                if (!isChecked) {
                    // Progress 0 is paired with the label "1" because NewNotificationsCallback
                    // sets progress to the shown value minus one.
                    activity.mBinding.seekBar.progress = 0
                    activity.mBinding.lowbalancetext.text = activity.getString(R.string.currency_formater_without_Sup, "1")
                    activity.mBinding.lowbalanceinfotxt.visibility = View.VISIBLE
                } else {
                    FirebaseEventLogs.logEvent("LOW_BALANCE_NOTIFICATIONS", "NewNotificationsActivity")
                    activity.mBinding.lowbalanceinfotxt.visibility = View.GONE
                }
            }
            else -> {
                // Pass-expiry branch, used for every type other than 0, with the same steps
                // applied to the pass-expiry views.
                activity.mBinding.passdisabled.visibility = if (isChecked) View.VISIBLE else View.GONE
                activity.mBinding.seekBar1.isEnabled = isChecked
                if (!isChecked) {
                    activity.mBinding.seekBar1.progress = 0
                    // The reset uses the singular day text, which matches the single day shown at
                    // progress 0.
                    activity.mBinding.passthreshold.text = activity.getString(R.string.day_formater_without_Sup, "1")
                    activity.mBinding.passexpiryinfotxt.visibility = View.VISIBLE
                } else {
                    activity.mBinding.passexpiryinfotxt.visibility = View.GONE
                    FirebaseEventLogs.logEvent("PASS_EXPIRY_NOTIFICATIONS", "NewNotificationsActivity")
                }
            }
        }
    }
}
