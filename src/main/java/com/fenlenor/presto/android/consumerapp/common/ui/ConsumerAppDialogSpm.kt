/*
 * Shows a confirmation dialog for removing a saved payment method, built from a data-bound layout.
 * Callers set the text fields, useSpannedBody and the listener activity before the dialog is
 * created, because onCreate reads them once to fill the views. Both buttons route to onClick,
 * which logs analytics through the listener. On confirm, it also asks the listener to show the
 * delete dialog before this one dismisses itself.
 */
package com.fenlenor.presto.android.consumerapp.common.ui

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.databinding.LayoutSubscriptionErrorMessageBinding
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs
import com.fenlenor.presto.android.consumerapp.savedpayment.ui.SavedPaymentMainActivity

open class ConsumerAppDialogSpm(context: Context, themeResId: Int) :
    CommonDialog(context, themeResId), View.OnClickListener {

    /**
     * Typed as the concrete activity because onClick calls its analytics and
     * showDeleteSavedPaymentMeanDialog methods.
     */
    var listener: SavedPaymentMainActivity? = null
    var titleMessage: String? = null
    var bodyMessage: String? = null
    lateinit var bodyText: TextView
    var primaryButtonText: String? = null
    var errorMessage: String? = null
    lateinit var errorText: TextView
    lateinit var primaryButton: TextView
    lateinit var titleText: TextView
    var binding: LayoutSubscriptionErrorMessageBinding? = null

    /**
     * Must be non-null by the time onCreate runs, which unwraps it with !!. True shows spannedBody
     * and false shows bodyMessage.
     */
    var useSpannedBody: Boolean? = null
    var spannedBody: CharSequence? = null

    interface ConsumerAppDialogListener

    override fun onClick(v: View) {
        val activity = listener

        // With no listener, either button only dismisses the dialog; other view ids are ignored.
        when (v.id) {
            R.id.btnDialogNo -> {
                if (activity != null) {
                    activity.logAnalyticsEvent(
                        activity.getString(R.string.Cancel_RemovePaymentmethod_SPM_Btn),
                        activity.screenName, null
                    )
                }
                dismiss()
            }
            R.id.btnDialogYes -> {
                if (activity != null) {
                    activity.logAnalyticsEvent(
                        activity.getString(R.string.Continue_RemovePaymentMethod_SPM_Btn),
                        activity.screenName, null
                    )
                    FirebaseEventLogs.logEvent(
                        "REMOVE_PAYMENT_METHOD_CONFIRM",
                        activity.screenName
                    )
                    // Runs before dismiss(), so the next dialog is requested while this one is
                    // still on screen.
                    activity.showDeleteSavedPaymentMeanDialog()
                }
                dismiss()
            }
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layoutInflater = LayoutInflater.from(context)
        binding =
            DataBindingUtil.inflate(
                layoutInflater, R.layout.layout_subscription_error_message,
                null, false
            )
        setContentView(binding!!.root)
        with(binding!!) {
            // errorText is the No button itself, so its text becomes errorMessage. Below, it is
            // hidden when that message is null or empty.
            errorText = btnDialogNo
            primaryButton = btnDialogYes
            errorText.setOnClickListener(this@ConsumerAppDialogSpm)
            primaryButton.setOnClickListener(this@ConsumerAppDialogSpm)
            this@ConsumerAppDialogSpm.titleText = tvDialogTitle
            bodyText = tvDialogSubTitle
        }
        if (useSpannedBody!!) {
            bodyText.text = spannedBody
        } else {
            bodyText.text = bodyMessage
        }
        titleText.gravity = Gravity.CENTER
        titleText.text = titleMessage
        primaryButton.text = primaryButtonText
        when {
            // For example, errorMessage = "" falls to the else branch and hides the button, the
            // same as null.
            errorMessage != null && errorMessage!!.isNotEmpty() -> {
                errorText.visibility = View.VISIBLE
                errorText.text = errorMessage
                errorText.contentDescription = errorMessage
            }
            else -> errorText.visibility = View.GONE
        }
    }
}
