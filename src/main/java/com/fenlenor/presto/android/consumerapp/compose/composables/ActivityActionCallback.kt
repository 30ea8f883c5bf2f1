/*
 * Runs one navigation or sign-in step on the held activity, chosen by actionIndex, when the object
 * is called as a no-argument function. Several indexes lead to the same step: 1, 3 and 8 open
 * registration, 2 and 6 open the FAQ, 10, 12 and 16 run navigateToSignInOrSignOut, 11 and 13 go to
 * the landing page, and 0, 15 and any unknown index finish the activity. Indexes 7 to 9 first
 * clear the shared ETicketSession.isFromETicket flag.
 */
package com.fenlenor.presto.android.consumerapp.compose.composables

import android.app.Activity
import android.content.Intent
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.common.util.navigateToLandingOrSignIn
import com.fenlenor.presto.android.consumerapp.common.util.navigateToSignInOrSignOut
import com.fenlenor.presto.android.consumerapp.dcSignIn.SignInActivity
import com.fenlenor.presto.android.consumerapp.dcSignIn.SignInResultHandler
import com.fenlenor.presto.android.consumerapp.faq.FAQActivity
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.common.ETicketSession
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPNetworkUtil
import com.fenlenor.presto.android.consumerapp.signin.ui.TermsAndConditionsComposeActivity

/**
 * The activity must fit the index: indexes 1, 3, 4, 5, 7, 8 and 9 cast it to SignInActivity, and
 * 11 and 13 cast it to AppBaseActivity, so a different activity makes invoke throw
 * ClassCastException.
 */
class ActivityActionCallback(
    val activity: Activity,
    val actionIndex: Int,
) : () -> Unit {

    override fun invoke() {
        // Each call runs exactly one branch; an index outside 0 to 17, such as -1 or 18, falls to
        // else and finishes the activity.
        when (actionIndex) {
            0 -> activity.finish()
            1 -> (activity as SignInActivity).launchSignInActivity("register", false)
            2 -> activity.startActivity(Intent(activity, FAQActivity::class.java))
            3 -> (activity as SignInActivity).launchSignInActivity("register", false)
            4 -> (activity as SignInActivity).launchSignInActivity("Anonymous", false)
            // Index 5 is the only launch that passes true as the second argument; the others pass
            // false.
            5 -> (activity as SignInActivity).launchSignInActivity("GuestUser", true)
            6 -> activity.startActivity(Intent(activity, FAQActivity::class.java))
            7 -> {
                ETicketSession.isFromETicket = false
                (activity as SignInActivity).showClearBiometricSignInDialog()
            }
            8 -> {
                ETicketSession.isFromETicket = false
                (activity as SignInActivity).launchSignInActivity("register", false)
            }
            9 -> {
                ETicketSession.isFromETicket = false
                (activity as SignInActivity).apply {
                    // Connectivity is checked before the stored flag, so with no network only the
                    // retry dialog appears and the preference is never read.
                    if (MTPNetworkUtil.isNetworkAvailable(activity.applicationContext)) {
                        // Comparing with true treats a null sharedPreferences, or a missing flag,
                        // the same as a disabled flag, which leads to the error branch.
                        if (sharedPreferences?.getBoolean("IS_BIOMETRIC_LOGIN_ENABLED") == true) {
                            biometricBuilder.authenticate(
                                SignInResultHandler(
                                    this
                                )
                            )
                        } else {
                            logBiometricDrop("technical glitch", "SignInActivity")
                            // Stores false explicitly, so later reads find a value instead of
                            // nothing.
                            sharedPreferences?.putBoolean(
                                "IS_BIOMETRIC_LOGIN_ENABLED",
                                false
                            )
                            Util.showDialog(
                                this,
                                getString(R.string.default_error),
                                getString(R.string.default_error_message),
                                getString(R.string.default_close),
                            )
                        }
                    } else {
                        showNetworkErrorDialogWithRetry()
                    }
                }
            }
            10 -> activity.navigateToSignInOrSignOut()
            11 -> (activity as AppBaseActivity).goToLandingPage()
            12 -> activity.navigateToSignInOrSignOut()
            13 -> (activity as AppBaseActivity).goToLandingPage()
            14 -> activity.startActivity(Intent(activity, TermsAndConditionsComposeActivity::class.java))
            15 -> activity.finish()
            16 -> activity.navigateToSignInOrSignOut()
            // Unlike the other helpers, this one is called as a plain function that takes the
            // activity as its argument.
            17 -> navigateToLandingOrSignIn(activity)
            else -> activity.finish()

        }
    }


}
