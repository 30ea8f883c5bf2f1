/*
 * Refreshes the signed-in user's account, customer and media data and the guest token, and
 * publishes each outcome for observers to read. Each network call goes through collectApiCall from
 * BaseViewModel with success, error and final callbacks, which write into LiveData fields and, for
 * the account, the accountState flow. loadAccountFromClaims takes the account id from the stored
 * access token and passes it to refreshAccount. refreshAccount shows the account loader before its
 * call and hides it in its last callback. The suspend refresh methods let callers emit account or
 * media outcomes onto the same flows.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import app.callbacks.MultiCallbackFunction
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.authentication.model.B2CClaims
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service
import com.fenlenor.presto.android.consumerapp.common.encryption.KeyStoreEncryptionManager
import com.fenlenor.presto.android.consumerapp.common.environment.ConsumerAppEnvironment
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.common.util.parseAccountDetails
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.Address
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.Customer
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.CustomerGetRequest
import com.fenlenor.presto.android.consumerapp.networkLayer.sealedClasses.TokenState
import com.fenlenor.presto.android.consumerapp.savedpayment.model.AccountRequestModel
import com.fenlenor.presto.android.consumerapp.signin.model.SignInResponseDO
import com.fenlenor.presto.android.consumerapp.utils.ApiState
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.dataClass.AccountGetResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetMobileAppEligibleProductsForVirtualCard
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse
import java.util.Calendar
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

open class RefreshDataViewModel constructor(
    private val remoteDataSource: RemoteDataSource,
    sharePreferences: AppSharePreferences
) : BaseViewModel() {
    /**
     * Receives a technical error from the account load, from claims parsing and from getCustomer,
     * so one observer sees failures from all three paths.
     */
    val mutableAccountError = MutableLiveData<ErrorMap<Service, DataError?>>()
    val accountError: LiveData<ErrorMap<Service, DataError?>> get() = mutableAccountError

    val mutableAccountData = MutableLiveData<Any>()
    val accountData: LiveData<Any> get() = mutableAccountData

    private val mutableLoginState = MutableLiveData<Any>()
    val loginState: LiveData<Any> get() = mutableLoginState

    /**
     * Only refreshAccount sets SHOW_LOADER, but fetchMediaDetails also sets HIDE_LOADER when it
     * finishes, so a media fetch hides the account loader too.
     */
    val mutableAccountLoader = MutableLiveData<LoaderStatus>()
    val accountLoader: LiveData<LoaderStatus> get() = mutableAccountLoader

    val mutableCustomerData = MutableLiveData<Any>()
    val customerData: LiveData<Any> get() = mutableCustomerData

    val mutableMediaError = MutableLiveData<Any>()
    val mediaError: LiveData<Any> get() = mutableMediaError

    /**
     * Starts at NothingState and changes only through refreshMediaMediaDetailsSucceeded and
     * refreshMediaMediaDetailsFailed.
     */
    private val mediaDetailsState = MutableStateFlow<ApiState<Any>>(ApiState.NothingState)

    /**
     * Both refreshAccount and fetchMediaDetails write their responses here, so it is typed Any and
     * observers must check which response they received.
     */
    val mutableMediaDetails = MutableLiveData<Any>()
    val mediaDetails: LiveData<Any> get() = mutableMediaDetails
    /**
     * Starts at NothingState; refreshAccount and the suspend refreshAccount methods emit every
     * account outcome here as Success or Error.
     */
    val accountState = MutableStateFlow<ApiState<Any>>(ApiState.NothingState)

    val refreshingState = MutableStateFlow(false)

    companion object {


        // Sets the login type to Registered and marks the user as logged in, and resets the MFA
        // snackbar and optional risky popup flags to false.
        fun setLoggedInPreferences(mAppSharePreferences: AppSharePreferences) {
            mAppSharePreferences.putString("login_type", "Registered")
            mAppSharePreferences.putBoolean("USER_LOGGED_IN_STATUS", true)
            mAppSharePreferences.putBoolean(
                "IS_MFA_SNACKBAR_SHOWN",
                false
            )
            mAppSharePreferences.putBoolean(
                "OPTIONAL_RISKY_POPUP_SHOWN",
                false
            )
        }

        // Builds the user info from whatever customer and account MediaInstanceHelper holds at the
        // moment of the call.
        fun getUserInfo(): UserInfoModelDO {
            val mediaInstances = MediaInstanceHelper.currentInstance
            return Utility.buildUserInfoModel(
                MediaInstanceHelper.customer,
                MediaInstanceHelper.getAccount()
            )
        }

        // Every string field is empty, including those in the nested Address, so callers get a
        // Customer object instead of null.
        fun createEmptyCustomer(): Customer = Customer(
            accountId = "",
            address = Address(
                street = "",
                apt = "",
                city = "",
                province = "",
                country = "",
                postalCode = ""
            ),
            emailAddress = "",
            birthdate = "",
            language = "",
            firstName = "",
            lastName = "",
            phone = ""
        )
    }

    /**
     * The account is looked up by accountId alone, with crmReferenceId left null. A success is
     * emitted on accountState and set on mediaDetails. A null response or a failure sets
     * accountError and emits an Error state.
     */
    fun refreshAccount(accountId: String?) {
        val request = AccountRequestModel().apply {
            this.accountId = accountId
            this.crmReferenceId = null
        }
        mutableAccountLoader.value = LoaderStatus.SHOW_LOADER
        collectApiCall(
            remoteDataSource.atsDataSource.getAccount(request),
            { response ->
                if (response != null) {
                    // The callbacks do not suspend, so a coroutine is needed to emit to the
                    // StateFlow. viewModelScope runs on the main dispatcher, so setting the
                    // LiveData value here is allowed.
                    viewModelScope.launch {
                        // The account also goes to mediaDetails, where the user-info observers
                        // (AccountRefreshObserver, SignInDataHandler) read an AccountGetResponse.
                        mutableMediaDetails.value = response
                        accountState.emit(ApiState.Success(response))
                    }
                } else {
                    // A null response is reported as a technical error, even though the call
                    // itself did not fail.
                    viewModelScope.launch {
                        mutableAccountError.value = ErrorMap(
                            Service.TECHNICAL_EXCEPTION,
                            DataError.ErrorType.TECHNICAL_ERROR
                        )
                        accountState.emit(ApiState.Error(response.toString()))
                    }
                }
            },
            { error ->
                viewModelScope.launch {
                    // Unlike the null-response case, the DataError from the call is passed through
                    // unchanged.
                    mutableAccountError.value = ErrorMap(Service.TECHNICAL_EXCEPTION, error)
                    accountState.emit(ApiState.Error(error.toString()))
                }
            },
            { mutableAccountLoader.value = LoaderStatus.HIDE_LOADER }
        )
    }

    /**
     * Goes from the stored access token to the decoded JWT payload and then to B2CClaims. The
     * claims are cached on the application before the ticketing account id is read. Any exception
     * on the way is caught and reported as a technical error, so nothing is thrown to the caller.
     */
    fun loadAccountFromClaims() {
        try {
            val b2cToken = ConsumerAppEnvironment.getStoredAccessToken()
            val claimsJson = Util.decodeJwtPayload(b2cToken)
            val claims = Gson().fromJson(claimsJson, B2CClaims::class.java)

            // If there is no application context, the claims are not cached, but the account is
            // still loaded.
            BaseApplication.getAppContext()?.setB2CClaims(claims)

            val accountDetails = claims.parseAccountDetails()

            // A null ticketing account id reports an error without making any call, but an empty
            // string is still passed to refreshAccount.
            if (accountDetails.ticketingAccountId != null) {
                refreshAccount(accountDetails.ticketingAccountId)
            } else {
                mutableAccountError.value = ErrorMap(
                    Service.TECHNICAL_EXCEPTION,
                    DataError.ErrorType.TECHNICAL_ERROR
                )
            }
        } catch (e: Exception) {
            mutableAccountError.value = ErrorMap(
                Service.TECHNICAL_EXCEPTION,
                DataError.ErrorType.TECHNICAL_ERROR
            )
        }
    }

    /**
     * When checkExistingToken is true, a stored guest token that is still within its lifetime sets
     * TokenValid with no network call. In every other case, a new guest token is requested.
     */
    fun refreshToken(service: Service, checkExistingToken: Boolean) {
        if (checkExistingToken) {
            var isTokenValid = false
            try {
                val token = KeyStoreEncryptionManager.getInstance(BaseApplication.getAppContext())
                    .readGuestB2cToken()
                if (token.isNotEmpty()) {
                    val model = Gson().fromJson(token, SignInResponseDO::class.java)
                    // A missing timestamp becomes 0, the epoch, so the token is judged expired.
                    val tokenGeneratedTime = model?.responseTimeStamp ?: 0L
                    // Treat the token as expiring 300 seconds before its stated lifetime ends
                    val expiresIn = if (model == null) {
                        0
                    } else {
                        // For example, expiresin "3600" gives 3300 seconds, and "200" stays 200
                        // because it is not above 300. A non-numeric value gives 0.
                        var seconds = model.expiresin?.toIntOrNull() ?: 0
                        if (seconds > 300) {
                            seconds -= 300
                        }
                        seconds
                    }
                    val calendar = Calendar.getInstance().apply {
                        timeInMillis = tokenGeneratedTime
                        add(Calendar.SECOND, expiresIn)
                    }
                    // For example, a token stamped ten minutes ago with an expiresin of 3600 still
                    // has 3300 − 600 = 2700 seconds left, so it counts as valid.
                    isTokenValid = calendar.after(Calendar.getInstance())
                }
            } catch (e: Exception) {
            }
            // An exception while reading or parsing the token leaves isTokenValid false, so the
            // code falls through to request a new token.
            if (isTokenValid) {
                mutableTokenState.value = TokenState.TokenValid(service)
                return
            }
        }
        // Loading is set before the request, and a failure sets the state back to Idle. Success is
        // handled by the MultiCallbackFunction built with this view model and the service.
        mutableTokenState.value = TokenState.Loading
        collectApiCall(
            remoteDataSource.masDataSource.getMasGuestB2CToken(
                hashMapOf(
                    "grant_type" to "password",
                    "client_id" to "YOUR_CLIENT_ID",
                    "scope" to "openid offline_access YOUR_CLIENT_ID",
                    "username" to "guest@user.example",
                    "password" to "YOUR_GUEST_PASSWORD"
                )
            ),
            MultiCallbackFunction(21, this, service),
            { mutableTokenState.value = TokenState.Idle },
            { }
        )
    }


    fun getCustomer(request: CustomerGetRequest) {
        // Unlike the other fetches, this one is wrapped in its own coroutine and shows no loader.
        // Its errors go to accountError, not to a customer-specific field.
        viewModelScope.launch {
            collectApiCall(
                remoteDataSource.atsDataSource.getCustomerDetails(request),
                { mutableCustomerData.value = it },
                { mutableAccountError.value = ErrorMap(Service.TECHNICAL_EXCEPTION, it) },
                { }
            )
        }
    }

    /**
     * Fetches the media details for the request's media: the response goes to mediaDetails, a
     * failure to mediaError.
     */
    fun fetchMediaDetails(request: GetMobileAppEligibleProductsForVirtualCard) {
        // Shows no loader itself, but hides the account loader when the call finishes.
        collectApiCall(
            remoteDataSource.atsDataSource.getMediaDetails(request),
            { mutableMediaDetails.value = it },
            { mutableMediaError.value = it },
            { mutableAccountLoader.value = LoaderStatus.HIDE_LOADER }
        )
    }

    /** Cancels the view model's running calls. */
    fun cancelJob() {
        // cancelChildren stops the running coroutines but leaves viewModelScope active, so later
        // calls can still launch.
        viewModelScope.coroutineContext.cancelChildren()
    }

    @JvmField val mutableTokenState = MutableLiveData<TokenState>(TokenState.Idle)


    /**
     * Emits the same Success state that refreshAccount emits, but does not touch mediaDetails or
     * the loader.
     */
    suspend fun refreshAccountAccepted(response: AccountGetResponse) {
        accountState.emit(ApiState.Success(response))
    }

    /**
     * A rejected response is reported as an Error whose text is the response's toString.
     */
    suspend fun refreshAccountRejected(response: AccountGetResponse) {
        accountState.emit(ApiState.Error(response.toString()))
    }

    suspend fun refreshAccountFailed(error: DataError) {
        accountState.emit(ApiState.Error(error.toString()))
    }

    /**
     * Updates only the private mediaDetailsState, not the mediaDetails LiveData that
     * fetchMediaDetails sets.
     */
    suspend fun refreshMediaMediaDetailsSucceeded(mediaRes: GetVirtualCardMediaGetResponse){
        mediaDetailsState.emit(ApiState.Success(mediaRes))
    }

    suspend fun refreshMediaMediaDetailsFailed(error: DataError){
        mediaDetailsState.emit(ApiState.Error(error.toString()))
    }


}
