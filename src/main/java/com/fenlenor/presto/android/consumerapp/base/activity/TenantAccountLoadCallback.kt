/*
 * Prunes the loaded accounts by removing, through the activity, each account that isValidAccount
 * rejects because one of its tenant profiles carries a mobile sign-in policy in the acr claim.
 * Other accounts are kept, and removal failures and load errors are ignored.
 */
package com.fenlenor.presto.android.consumerapp.base.activity

import com.microsoft.identity.client.IAccount
import com.microsoft.identity.client.IPublicClientApplication
import com.microsoft.identity.client.MultiTenantAccount
import com.microsoft.identity.client.exception.MsalException

internal class TenantAccountLoadCallback(private val activity: AppBaseActivity) :
    IPublicClientApplication.LoadAccountsCallback {
    override fun onTaskCompleted(result: List<IAccount>) {
        for (i in result.indices) {
            val account = result[i]
            if (isValidAccount(account)) {
                continue
            }
            // A removal that throws is ignored, so the loop still reaches the remaining accounts.
            try {
                activity.removeAccount(result[i])
                result[i].id
            } catch (ignored: Exception) {
            }
        }
    }

    override fun onError(exception: MsalException) {
        exception.message
    }

    // An account signed in through one of the mobile sign-in policies is not kept
    private fun isValidAccount(account: IAccount): Boolean {
        // Defaults to true, so an account is kept when it is not a MultiTenantAccount, has no
        // tenant profiles, or makes any check throw; the failed cast is caught below.
        var isValidAccount = true
        val CLAIM_ACR_KEY = activity.acrClaimKey
        try {
            val multiTenantAccount = account as MultiTenantAccount
            val tenantProfiles = multiTenantAccount.tenantProfiles
            if (tenantProfiles != null && !tenantProfiles.isEmpty()) {
                for (profile in tenantProfiles.values) {
                    // The claim key comes from the activity. A profile whose acr matches either
                    // policy, ignoring case, marks the whole account as invalid; for example,
                    // "B2C_1A_VC_MOBILE_SIGNIN" matches the first policy.
                    if (profile.claims != null && profile.claims[CLAIM_ACR_KEY] != null) {
                        // The cast throws for a claim that is not a string, and the catch then
                        // keeps the account.
                        val resourceSpecificPolicy = profile.claims[CLAIM_ACR_KEY] as String?
                        if (resourceSpecificPolicy != null && (resourceSpecificPolicy.equals(
                                "b2c_1a_vc_mobile_signin",
                                ignoreCase = true
                            ) || resourceSpecificPolicy.equals(
                                "b2c_1a_prestocard_mobile_signin",
                                ignoreCase = true
                            ))
                        ) {
                            isValidAccount = false
                            break
                        }
                    }
                }
            }
        } catch (exception: java.lang.Exception) {
            exception.toString()
        }
        return isValidAccount
    }
}
