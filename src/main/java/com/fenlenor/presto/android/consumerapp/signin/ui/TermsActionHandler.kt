/*
 * Runs one of three actions of the terms and conditions screen, chosen by the kind given at
 * construction: accept for 0, decline for 1 and close for any other value. Accept and decline each
 * log an analytics event and a Firebase event, then store the acceptance flag in the activity's
 * sharedPreferences before leaving the screen; close only finishes the activity.
 */
package com.fenlenor.presto.android.consumerapp.signin.ui

import android.content.Intent
import android.os.Bundle

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs

import java.util.Locale

/**
 * Action callbacks of the terms and conditions screen in [TermsAndConditionsComposeActivity].
 * The `kind` tag selects accept (0), decline (1) or close.
 */
class TermsActionHandler(
    private val activity: TermsAndConditionsComposeActivity,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke(): Unit {
        when (kind) {
            0 -> {
                // Accept terms: log, persist flag, advance
                val analyticsEventsBundle: Bundle = Bundle()
                // The default locale's language code, for example "en", goes into the analytics
                // bundle.
                analyticsEventsBundle.putString(
                    "phoneLanguage",
                    Locale.getDefault().getLanguage()
                )
                val AcceptTermsAnalyticsLabel: String =
                    activity.getString(R.string.AcceptTC_1stAppLaunch_Btn)
                activity.logAnalyticsEvent(
                    AcceptTermsAnalyticsLabel,
                    activity.screenName,
                    analyticsEventsBundle
                )
                FirebaseEventLogs.logEvent(
                    "ACCEPT_TC",
                    "TermsAndConditionsScreen"
                )
                // The flag is written before the branch, so it is stored whether the user goes on
                // to the privacy policy or straight into the launch flow.
                activity.sharedPreferences.putBoolean(
                    "is_TermsAndConditions_accepted", true
                )
                // If privacy policy is not accepted, go to privacy policy screen otherwise continue the launch flow
                if (!activity.sharedPreferences
                        .getBoolean("is_PrivacyPolicy_accepted")
                ) {
                    // Sends the From extra as "Splash"; finishing right after takes the terms
                    // screen off the back stack.
                    activity.startActivity(
                        Intent(activity, PrivacyPolicyComposeActivity::class.java)
                            .putExtra("From", "Splash")
                    )
                    activity.finish()
                } else {
                    activity.navigateOnLaunch(false, false)
                }
                Unit
            }

            1 -> {
                // Decline terms: log, persist flag, exit
                val analyticsEventsBundle: Bundle = Bundle()
                analyticsEventsBundle.putString(
                    "phoneLanguage",
                    Locale.getDefault().getLanguage()
                )
                val DeclineTermsAnalyticsLabel: String =
                    activity.getString(R.string.DeclineTC_1stAppLaunch_Btn)
                activity.logAnalyticsEvent(
                    DeclineTermsAnalyticsLabel,
                    activity.screenName,
                    analyticsEventsBundle
                )
                FirebaseEventLogs.logEvent(
                    "DECLINE_TC",
                    "TermsAndConditionsScreen"
                )
                // Declining stores false explicitly rather than leaving the earlier value, then
                // finishes without opening another screen.
                activity.sharedPreferences.putBoolean(
                    "is_TermsAndConditions_accepted", false
                )
                activity.finish()
                Unit
            }

            else -> {
                // Close button on the T&C screen
                activity.finish()
                // Close writes no preference and logs nothing, so any stored acceptance flag keeps
                // its earlier value.
                Unit
            }
        }
    }
}
