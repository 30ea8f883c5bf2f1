/*
 * Removes every loaded MSAL account except those whose B2CsignInName claim equals that of the
 * given active account, ignoring case. The active account's sign-in name is read first. If that
 * name comes out empty, nothing is removed. Any other account whose claims are null, or whose
 * claim lookup throws, is removed as well.
 */
package com.fenlenor.presto.android.consumerapp.base.activity

import com.microsoft.identity.client.IAccount
import com.microsoft.identity.client.IPublicClientApplication
import com.microsoft.identity.client.exception.MsalException

/**
 * Clear all accounts added to app except active account user loggedin
 */
class ClearOtherAccountsCallback(private val activity: AppBaseActivity,
                                          private val account: IAccount) : IPublicClientApplication.LoadAccountsCallback {

            /**
             * A load failure is ignored, so no account is removed.
             */
            override fun onError(exception: MsalException) {
                exception.message
            }

            override fun onTaskCompleted(result: List<IAccount>) {
                var mSignInName : String = ""
                if (account.claims!=null) {
                    try {
                        // If the lookup throws, the name stays empty and the removal loop below is
                        // skipped.
                        mSignInName = account.claims.get("B2CsignInName").toString()
                    } catch (e: Exception) {
                    }
                }
                result.size
                // An empty name leaves every loaded account in place.
                if (!mSignInName.isEmpty()) {
                    for (loopAccount in result.indices) {
                        try{
                            if (result[loopAccount].claims!=null) {
                                // Example: with the active name abc, an account named ABC is kept
                                // because case is ignored, and one named xyz is removed.
                                if (!(result[loopAccount].claims.get("B2CsignInName").toString()).equals(mSignInName, ignoreCase = true)) {
                                    activity.removeAccount(result[loopAccount])
                                }
                            } else{
                                activity.removeAccount(result[loopAccount])
                            }
                        }catch (e:Exception){
                            activity.removeAccount(result[loopAccount])
                        }
                    }
                }
            }
        }
