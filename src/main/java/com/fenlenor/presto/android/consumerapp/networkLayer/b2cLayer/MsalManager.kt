/*
 * Supplies an access token for outgoing calls, refreshing it through MSAL's multiple-account
 * client when the stored one is close to expiry. getRefreshedToken first builds the client
 * application from the raw auth configuration on an IO coroutine and waits for it. It then reads
 * the stored token pair through B2cUtils and parses the expiry from the claims JSON. If expiry is
 * near, it loads cached accounts, picks one by the saved "login_type", and asks MSAL for a token
 * silently. MSAL's callback APIs are wrapped in suspendCancellableCoroutine, so the caller
 * suspends until a callback resumes it. Registered logins get a second silent attempt when the
 * first one returns nothing.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.b2cLayer

import android.content.Context
import com.google.gson.Gson
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.authentication.B2CConfiguration
import com.fenlenor.presto.android.consumerapp.authentication.model.B2CClaims
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp
import com.microsoft.identity.client.AcquireTokenSilentParameters
import com.microsoft.identity.client.AuthenticationCallback
import com.microsoft.identity.client.IAccount
import com.microsoft.identity.client.IAuthenticationResult
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication
import com.microsoft.identity.client.IPublicClientApplication
import com.microsoft.identity.client.PublicClientApplication
import com.microsoft.identity.client.exception.MsalException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Acts as a CoroutineScope whose context is the MainScope created in init; the token refresh
 * itself runs in the caller's coroutine and suspends on MSAL callbacks.
 */
class MsalManager(context: BaseApplication) : CoroutineScope {
    /**
     * The getter reads scope on each access, so it is only valid after init has assigned scope.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * Job that creates publicClientApp; the check at the start of getRefreshedToken starts a new
     * one when this is null or not active.
     */
    private var initJob: Job? = null
    private var scope: CoroutineScope
    /**
     * Assigned only inside the IO job launched by getRefreshedToken; every later read in that
     * method relies on the job having been joined first.
     */
    private lateinit var publicClientApp: IMultipleAccountPublicClientApplication
    /**
     * Application context used for building the client, for B2cUtils storage calls and for
     * AppSharePreferences lookups.
     */
    private var context: Context
    private var logTag: String

    init {
        this.context = context
        this.logTag = MsalManager::class.java.simpleName
        scope = MainScope()
    }

    /**
     * Returns an empty string when no claims are stored. Returns the stored token when expiry is
     * more than 120 seconds away, missing or unparsable, when MSAL has no cached account, when no
     * branch selects an account, or when a non-registered silent refresh yields nothing. Otherwise
     * returns the silently refreshed token; for registered logins it returns the second attempt's
     * result even when that is empty.
     */
    suspend fun getRefreshedToken(): String {

        // Creation runs on Dispatchers.IO, and join suspends this call until publicClientApp is
        // assigned, so the account and token calls below never see an uninitialised client.
        if (initJob == null || initJob?.isActive == false) {
            val job = CoroutineScope(Dispatchers.IO).launch {
                publicClientApp =
                    PublicClientApplication.createMultipleAccountPublicClientApplication(
                        context,
                        R.raw.auth_config
                    )
            }
            initJob = job
            job.join()
        }
        // The first element is handed back as the stored token; the second is treated as B2CClaims
        // JSON and only gates and times the refresh.
        val mPair = B2cUtils.getStoredTokens(context)
        // With no claims there is no expiry to judge, so an empty token is returned without
        // looking at the stored one.
        if (mPair.second.isEmpty() || mPair.second.length <= 0) {
            LoggerImp.getInstance().debug(null, "$logTag loadAccount: no account found")
            return ""
        }
        LoggerImp.getInstance().debug(null, "$logTag loadAccount: account found")
        // Safe calls allow Gson to produce no object here; that case falls through with an expiry
        // of 0.
        val tmpClaims: B2CClaims? = Gson().fromJson(mPair.second, B2CClaims::class.java)
        val mClaims: String? = tmpClaims?.tokenExpiry
        // Missing or non-numeric tokenExpiry collapses to 0, and a zero expiry skips the refresh
        // branch and returns the stored token.
        var mClaimsValue: Long? = 0
        if (mClaims != null) {
            mClaimsValue = mClaims.toLongOrNull()
            if (mClaimsValue == null) {
                mClaimsValue = 0
            }
        }

        LoggerImp.getInstance()
            .debug(null, "$logTag getStoredTokens(): getClaims $mClaimsValue, ")

        // Refresh only when the stored token expires within the next 120 seconds
        if ((mClaimsValue!! > 0 && (mClaimsValue - (System.currentTimeMillis() / 1000) <= 120))) {

            LoggerImp.getInstance()
                .debug(null, "$logTag getStoredTokens(): Claims Expired, Trying to Refresh")

            // Every path of the account callback resumes with the same list, so an MSAL error
            // behaves like having no cached accounts.
            val accountList: List<IAccount> =
                suspendCancellableCoroutine { continuation ->
                    val loadedAccounts = ArrayList<IAccount>()
                    publicClientApp.getAccounts(object : IPublicClientApplication.LoadAccountsCallback {
                        override fun onTaskCompleted(result: MutableList<IAccount>?) {

                            if (result.isNullOrEmpty()) {
                                continuation.resume(loadedAccounts)
                            } else {
                                loadedAccounts.addAll(result)

                                if (loadedAccounts.isEmpty()) {
                                    continuation.resume(loadedAccounts)
                                } else {
                                    continuation.resume(loadedAccounts)
                                }
                            }
                        }

                        override fun onError(exception: MsalException?) {

                            continuation.resume(loadedAccounts)
                        }
                    })


                    continuation.invokeOnCancellation {

                        if (continuation.isActive) continuation.resume(loadedAccounts)
                    }

                }


            // Without a cached MSAL account a silent refresh is impossible, so the possibly
            // expired stored token is returned as is.
            if (accountList.isEmpty()) {
                LoggerImp.getInstance()
                    .debug(null, "$logTag getStoredTokens(): no account found")
                return mPair.first
            }

            // Chooses the account-matching rule; a value other than the three matched strings
            // leaves selectedAccount null, and the stored token is returned below.
            val loginType: String = AppSharePreferences.getInstance(context).getString("login_type")

            var selectedAccount: IAccount? = null

            when (loginType) {

                "Anonymous" -> {
                    LoggerImp.getInstance()
                        .debug(
                            null,
                            "$logTag getRefreshedToken-anonymous"
                        )
                    val selectedAccounts: MutableList<IAccount> = mutableListOf()

                    for (mAccount in accountList) {
                        val claims = mAccount.claims
                        if (claims != null) {
                            // An account matches when its lowercased trustFrameworkPolicy equals
                            // policyNames[1] lowercased and its lowercased sub claim is empty; a
                            // missing sub claim gives null and does not match.
                            val tfPolicy =
                                claims["trustFrameworkPolicy"]?.toString()?.lowercase()
                            val subID =
                                claims["sub"]?.toString()?.lowercase()
                            val anonymousPolicy =
                                B2CConfiguration.policyNames[1].lowercase()

                            if ((tfPolicy == anonymousPolicy && subID == "")) {
                                selectedAccounts.add(mAccount)
                            }
                        }
                    }
                    // The first matching account is used, else the first stored one
                    selectedAccount = selectedAccounts.firstOrNull() ?: accountList.firstOrNull()
                }

                "VCAnonymous" -> {

                    LoggerImp.getInstance().debug(null, "$logTag getStoredTokens(): VCAnonymous")

                    val selectedAccounts: MutableList<IAccount> = mutableListOf()

                    for (mAccount in accountList) {
                        val claims = mAccount.claims
                        if (claims != null) {
                            // Matches on the acr claim against policyNames[9], comparing both
                            // sides lowercased.
                            val acrClaim =
                                claims["acr"]?.toString()?.lowercase()
                            if (acrClaim == B2CConfiguration.policyNames[9].lowercase()) {
                                selectedAccounts.add(mAccount)
                            }
                        }
                    }

                    // The first matching account is used, else the first stored one
                    selectedAccount = selectedAccounts.firstOrNull() ?: accountList.firstOrNull()

                }


                "Registered" -> {
                    LoggerImp.getInstance()
                        .debug(
                            null,
                            "$logTag getRefreshedToken-registered"
                        )
                    val selectedAccounts: MutableList<IAccount> = mutableListOf()

                    // Registered accounts must match both the sign-in name saved under
                    // BIOMETRIC_LOGIN and the current policy name. Unlike the other two branches,
                    // both comparisons here are case-sensitive.
                    val savedSignInName: String? =
                        AppSharePreferences.getInstance(context).getString("BIOMETRIC_LOGIN")
                    val policyName = B2cUtils.getPolicyName(context)

                    for (mAccount in accountList) {
                        val claims = mAccount.claims
                        if (claims != null) {
                            val tfPolicy =
                                claims["trustFrameworkPolicy"]?.toString()
                            val signInName =
                                claims["B2CsignInName"]?.toString()
                            if (signInName == savedSignInName && tfPolicy == policyName) {
                                selectedAccounts.add(mAccount)
                            }
                        }
                    }
                    // The first matching account is used, else the first stored one
                    selectedAccount = selectedAccounts.firstOrNull() ?: accountList.firstOrNull()
                }


            }

            // Each branch falls back to the first cached account and the list is non-empty at this
            // point, so this is null only when loginType matched no branch.
            if (selectedAccount == null) {

                LoggerImp.getInstance().debug(null, "$logTag getStoredTokens(): no account found")

                return mPair.first
            } else {
                LoggerImp.getInstance()
                    .debug(null, "$logTag getRefreshedToken-verifiedlogin")

                // The token starts as an empty string. onCancel resumes with it unchanged, onError
                // resets it to empty before resuming, and only onSuccess supplies a real value. So
                // an empty result means the silent refresh failed for any reason.
                var accessTokenVal: String? =
                    suspendCancellableCoroutine { continuation ->
                        var token: String? = ""
                        val callback: AuthenticationCallback = object : AuthenticationCallback {
                            override fun onCancel() {
                                continuation.resume(token)
                            }


                            override fun onSuccess(authenticationResult: IAuthenticationResult) {

                                // The new token is persisted through B2cUtils before resuming, so
                                // later reads of stored tokens see it even if this caller is
                                // cancelled afterwards.
                                token = authenticationResult.accessToken
                                LoggerImp.getInstance()
                                    .debug(
                                        null, "$logTag getStoredTokens(): " +
                                                "new refresh token received"
                                    )

                                B2cUtils.saveAccessToken(
                                    context,
                                    token.toString()
                                )

                                continuation.resume(token)
                            }


                            override fun onError(exception: MsalException) {

                                // Reading exception.message is wrapped so a failure while building
                                // the log text still reaches the empty-token resume below.
                                try {
                                    LoggerImp.getInstance().debug(
                                        null, "$logTag getStoredTokens(): " +
                                                "exception: ${exception.message}"
                                    )
                                } catch (e: Exception) {
                                    LoggerImp.getInstance().debug(
                                        null, "$logTag getStoredTokens(): " +
                                                "exception: ..."
                                    )
                                }


                                LoggerImp.getInstance()
                                    .debug(
                                        null, "$logTag getStoredTokens(): " +
                                                "false refresh token: "
                                    )

                                token = ""
                                continuation.resume(token)

                            }

                        }


                        // Authority comes from the policy name currently returned by
                        // B2cUtils.getPolicyName, scopes from B2CConfiguration.apiBaseUrls, and
                        // the request is bound to the chosen account so MSAL uses that account's
                        // cached refresh token.
                        val authParams =
                            AcquireTokenSilentParameters.Builder().fromAuthority(
                                B2CConfiguration.buildPolicyUrl(
                                    B2cUtils.getPolicyName(
                                        context
                                    )
                                )
                            )
                                .withScopes(listOf(*B2CConfiguration.apiBaseUrls))
                                .forAccount(selectedAccount)
                                .withCallback(callback)
                                .build()

                        // The call returns at once; the suspension ends only when one of the
                        // callback methods above resumes the continuation.
                        publicClientApp.acquireTokenSilentAsync(authParams)


                        continuation.invokeOnCancellation {
                            if (continuation.isActive) continuation.resume(token)
                        }
                    }

                // Any non-empty token from the first attempt is returned directly, skipping the
                // retry.
                if (null != accessTokenVal && accessTokenVal.isNotEmpty()) {
                    LoggerImp.getInstance()
                        .debug(null, "$logTag getStoredTokens(): returning refreshed token")
                    return accessTokenVal
                }

                // Only registered logins retry; others fall back to the stored token
                if (!loginType.equals("Registered", true)) {
                    LoggerImp.getInstance()
                        .debug(null, "$logTag getStoredTokens(): returning stored token")
                    return mPair.first
                }

                LoggerImp.getInstance()
                    .debug(
                        null, "$logTag getRefreshedToken-registered logined again"
                    )

                // Second silent attempt with the same account and freshly computed authority and
                // scopes; the result replaces accessTokenVal whatever it is.
                accessTokenVal =
                    suspendCancellableCoroutine { continuation ->
                        var token: String? = ""

                        val callback: AuthenticationCallback =
                            object : AuthenticationCallback {
                                override fun onCancel() {
                                    continuation.resume(token)
                                }


                                override fun onSuccess(
                                    authenticationResult: IAuthenticationResult
                                ) {

                                    token = authenticationResult.accessToken

                                    LoggerImp.getInstance()
                                        .debug(
                                            null, "$logTag getRefreshedToken2-tkn received"
                                        )

                                    B2cUtils.saveAccessToken(
                                        context,
                                        token.toString()
                                    )

                                    continuation.resume(token)

                                }


                                override fun onError(exception: MsalException) {

                                    try {
                                        LoggerImp.getInstance().debug(
                                            null, "$logTag getRefreshedTokenERR-exc: " +
                                                    "${exception.message}"
                                        )
                                    } catch (e: Exception) {
                                        LoggerImp.getInstance().debug(
                                            null, "$logTag getRefreshedTokenERR-exc: ..."
                                        )
                                    }

                                    LoggerImp.getInstance()
                                        .debug(
                                            null, "$logTag getRefreshedTokenERR: false refresh token"
                                        )

                                    token = ""
                                    continuation.resume(token)

                                }
                            }

                        val authParams =
                            AcquireTokenSilentParameters.Builder().fromAuthority(
                                B2CConfiguration.buildPolicyUrl(
                                    B2cUtils.getPolicyName(
                                        context
                                    )
                                )
                            )
                                .withScopes(listOf(*B2CConfiguration.apiBaseUrls))
                                .forAccount(selectedAccount)
                                .withCallback(callback)
                                .build()
                        publicClientApp.acquireTokenSilentAsync(authParams)

                        continuation.invokeOnCancellation {
                            if (continuation.isActive) continuation.resume(token)
                        }
                    }

                // An empty result after the retry is logged and returned as an empty string, not
                // the stored token. A non-empty result records policyNames[6] under the PolicyName
                // preference before returning.
                if (accessTokenVal!!.isEmpty()) {
                    LoggerImp.getInstance()
                        .debug(
                            null, "$logTag getRefreshedToken-tkn B4 emptyIF"
                        )
                } else {
                    AppSharePreferences.getInstance(context)
                        .putString("PolicyName", B2CConfiguration.policyNames[6])
                }
                LoggerImp.getInstance().debug(null, "$logTag returning refreshed token")
                return accessTokenVal!!
            }
        } else {
            // Reached when expiry is 0 or more than 120 seconds ahead; the stored token is
            // returned without contacting MSAL.
            LoggerImp.getInstance()
                .debug(null, "$logTag getRefreshedToken-odd2 returning stored token")
            return mPair.first
        }

    }

}
