/*
 * Runs one of three sign-in choices, picked by caseId, as a no-argument action. Value 1 records
 * BrandNewCustomer and opens the walkthrough for purchase; any other value besides 0 records
 * CreditDebitAnonymous.
 */
package com.fenlenor.presto.android.consumerapp.dcSignIn.ui

import android.app.Activity
import android.content.Intent
import com.fenlenor.presto.android.consumerapp.dcSignIn.SignInActivity
import com.fenlenor.presto.android.consumerapp.dcSignIn.SignInViewModel
import com.fenlenor.presto.android.consumerapp.transferflow.activity.TranferFlowWalkthroughActivity

class SignInActions(
    val viewModel: SignInViewModel,
    val activity: Activity,
    val caseId: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (caseId) {
            0 -> viewModel.callVcAnonymousLogin(activity)
            1 -> {
                viewModel.sharedPreferences.putString("login_type", "BrandNewCustomer")
                val intent = Intent(activity, TranferFlowWalkthroughActivity::class.java)
                intent.putExtra("FUNCTIONALITY", "FUNCTIONALITY_PURCHASE")
                activity.startActivity(intent)
            }

            else -> {
                // The preference is written before the cast below, so it is stored even when
                // activity is not a SignInActivity and the cast throws ClassCastException.
                viewModel.sharedPreferences.putString("login_type", "CreditDebitAnonymous")
                (activity as SignInActivity).launchSignInActivity("CreditDebitAnonymous", true)
            }
        }
    }
}
