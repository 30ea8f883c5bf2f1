/*
 * Drives the sign-in screen: it holds the state flows and one-shot event flows the screen
 * collects, and implements the B2C interactor callbacks so authentication results land here. A
 * card's media lookup (fetchMediaDetails) is reached from the guest card path, after
 * callVcAnonymousLogin gets an anonymous token, and from a profile update whose claims carry a
 * CRDNC media type. The Google Wallet path (getWalletId) hands its task results to callback
 * objects that call back into the step methods at the end. Many state changes are emitted from
 * viewModelScope coroutines, so they land after the calling method has returned.
 */
package com.fenlenor.presto.android.consumerapp.dcSignIn

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApi
import com.google.android.gms.internal.tapandpay.zzag
import com.google.android.gms.tapandpay.TapAndPay
import com.google.auto.factory.processor.MergedAppHelpers
import com.google.gson.Gson
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.authentication.B2CConfiguration
import com.fenlenor.presto.android.consumerapp.authentication.model.B2CClaims
import com.fenlenor.presto.android.consumerapp.cartridge.TimeUtils
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.common.util.FirebaseLog
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.common.util.WalletUtil
import com.fenlenor.presto.android.consumerapp.dcSignIn.model.OnboardingData
import com.fenlenor.presto.android.consumerapp.dcSignIn.ui.SignInActions
import com.fenlenor.presto.android.consumerapp.dcSignIn.ui.card
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getFromWallet.GetCardsFromWalletObject
import com.google.android.gms.tasks.Task
import com.fenlenor.presto.android.consumerapp.home.model.MediaInput
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource
import com.fenlenor.presto.android.consumerapp.settings.loginandsecurity.B2cInteractor
import com.fenlenor.presto.android.consumerapp.settings.loginandsecurity.B2cInteractorCallbacks
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetMobileAppEligibleProductsForVirtualCard
import com.fenlenor.presto.android.consumerapp.virtualCard.presenters.anonymousB2c.AnonymousB2cTokenManager
import com.fenlenor.presto.android.consumerapp.virtualCard.presenters.anonymousB2c.B2cTokenCallbacks
import com.microsoft.identity.client.IAccount
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class SignInViewModel(val remoteDataSource: RemoteDataSource,
                      private val sharePreferences: AppSharePreferences,
                      private val anonymousB2cTokenManager: AnonymousB2cTokenManager):
    BaseViewModel(),
    B2cInteractorCallbacks {
    /**
     * Holds any value. resultState narrows it with a safe cast, so any non-OnboardingData value
     * reads as null; Eagerly keeps resultState current even before the screen collects it.
     */
    val mutableResultState = MutableStateFlow<Any?>(null)
    val resultState: StateFlow<OnboardingData?> =
        mutableResultState.map { it as? OnboardingData }.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val mutableFlagState = MutableStateFlow(false)
    /**
     * With no replay or buffer, claims emitted while nothing collects are dropped, and while the
     * screen collects, emit suspends until it has received them.
     */
    val mutableEvents = MutableSharedFlow<B2CClaims?>()
    val events = mutableEvents.asSharedFlow()
    /**
     * Carries claims only from a BiometricLogin profile update; every other authentication result
     * goes through events.
     */
    val mutableSecondaryEvents = MutableSharedFlow<B2CClaims?>()
    val secondaryEvents = mutableSecondaryEvents.asSharedFlow()
    private val mutableGuestFlowState = MutableStateFlow(false)
    /**
     * Exposed with its mutable type, so the screen can set it directly as well as through
     * setGuestFlowData.
     */
    val guestFlowState: MutableStateFlow<Boolean> = mutableGuestFlowState
    val mutableLoginFlag = MutableStateFlow(false)
    val loginFlag: StateFlow<Boolean> = mutableLoginFlag
    /**
     * Every call through it uses ?., so while it is null the object-id login, silent login and
     * locale calls are skipped without error.
     */
    var b2cInteractor: B2cInteractor? = null
    val mutableDismissEvents = MutableSharedFlow<Map<String, String>?>()
    val mutableMessageState = MutableSharedFlow<String?>()
    val messageState = mutableMessageState.asSharedFlow()
    val mutableErrorState = MutableStateFlow<Any?>(null)
    val errorState: StateFlow<Any?> = mutableErrorState
    val mutableLoaderState = MutableStateFlow(false)
    val loaderState: StateFlow<Boolean> = mutableLoaderState
    /**
     * Card id for the anonymous card login; null or empty makes callVcAnonymousLogin raise
     * vcLoginState instead of starting the token flow.
     */
    val mutableCardId = MutableStateFlow<String?>(null)
    val mutableLanguage = MutableStateFlow("")
    val language: StateFlow<String> = mutableLanguage
    val appSharePreferences get() = sharePreferences
    val sharedPreferences get() = sharePreferences
    val mutablePhysicalCcLoginFlag = MutableStateFlow(false)
    val mutableTechnicalErrorState = MutableStateFlow<String?>(null)
    val technicalErrorState: StateFlow<String?> = mutableTechnicalErrorState
    val mutableRetryState = MutableStateFlow(false)
    /**
     * Holds the raw media-details response from fetchMediaDetails; getFromWalletResult later reads
     * the same value as a list of wallet card objects.
     */
    val mutableAccessTokenState = MutableStateFlow<Any?>(null)
    val accessTokenState get() = mutableAccessTokenState
    /**
     * Raised only when callVcAnonymousLogin has no card id; cleared on both media outcomes and by
     * clearAllErrorGPaySignIn.
     */
    private val mutableVcLoginState = MutableStateFlow(false)
    /** The latest customer lookup, pushed by SignInActivity from RefreshDataViewModel. */
    var customerData: Any? = null
    val vcLoginState: StateFlow<Boolean> = mutableVcLoginState
    init {
        // Any stored value starting with "fr" in any case, such as "FR" or "fr-FR", is normalised
        // to "fr-ca"; other values, including the empty default, are kept as stored.
        mutableLanguage.value = sharePreferences.getPrefString("languageselect", "")
        if (mutableLanguage.value.startsWith("fr", true)) {
            mutableLanguage.value = "fr-ca"
        }
    }
    /**
     * Looks up one card by its dpan. On success, fromGuest picks the guest path (guest flag and
     * SignInMediaHandler) or the registered path (the app's stored claims re-emitted on events).
     */
    fun fetchMediaDetails(dpan:String, fromGuest:Boolean) {
        viewModelScope.launch {
            mutableLoaderState.emit(true)
        }
        val mEligibleProductsForVirtualCard = GetMobileAppEligibleProductsForVirtualCard()
        // Reads the preference again rather than mutableLanguage: "fr-FR" gives FR_CA, while an
        // empty or any other value gives EN_CA.
        if (sharePreferences.getPrefString("languageselect", "").startsWith("fr", true)) {
            mEligibleProductsForVirtualCard.language = "FR_CA"
        } else {
            mEligibleProductsForVirtualCard.language = "EN_CA"
        }
        val mList = java.util.ArrayList<MediaInput>()
        val mediaInput = MediaInput()
        // The request always carries exactly one media input of type CRDNC.
        mediaInput.mediaType = "CRDNC"
        mediaInput.dpan = dpan
        mList.add(mediaInput)
        mEligibleProductsForVirtualCard.mediaInputs = mList
        collectApiCall(remoteDataSource.atsDataSource.getMediaDetails(mEligibleProductsForVirtualCard), onSuccess = {
            mutableVcLoginState.value = false
            viewModelScope.launch {
                mutableLoaderState.emit(false)
                mutableAccessTokenState.emit(it)
                val result = it as GetVirtualCardMediaGetResponse?
                if(result?.status.equals("Success", true))
                {
                    mutableResultState.emit(result)
                }
            }
            if(fromGuest){
                viewModelScope.launch {
                    mutableGuestFlowState.emit(true)
                }
                // A registered card shows the retry alert; any other is kept as the guest's login.
                SignInMediaHandler(this, 0)(it)

            }else{
                viewModelScope.launch {
                    mutableEvents.emit(BaseApplication.getAppContext().b2CClaims)
                }
            }
        }, onError = {
            mutableVcLoginState.value = false
            viewModelScope.launch {
                mutableLoaderState.emit(false)
                mutableErrorState.emit(it)
            }
        })
    }

    /**
     * Only starts the wallet lookup when the wallet app is installed; otherwise a dialog is shown
     * whose confirm does nothing. logData and bundle are shared with the task callbacks.
     */
    fun getWalletId(context: Context) {
        val logData = java.util.ArrayList<String>()
        val bundle = Bundle()
        try {
            if (Util.isWalletInstalled(context)) {
                viewModelScope.launch {
                    mutableLoaderState.emit(true)
                }
                // Tap and Pay client used to look up the wallet
                val tapAndPayClient = zzag(context, null, TapAndPay.API,
                    Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS)
                val walletTask = tapAndPayClient.activeWalletId
                // Completion gets the client, context and this view model; failure gets only the
                // bundle; cancellation gets only this view model.
                @Suppress("UNCHECKED_CAST")
                (walletTask as Task<Any>).addOnCompleteListener(SignInWalletCallback(logData, bundle, this, tapAndPayClient, context))
                    .addOnFailureListener(SignInFailureListener(bundle))
                    .addOnCanceledListener(SignInFailureListener(this))
            } else {
                WalletUtil.showWalletErrorDialog(DataError.WalletError.GOOGLE_WALLET_NOT_INSTALLED, context,
                    object : WalletUtil.OnConfirmListener { override fun onConfirm() {} })
            }
        } catch (e: Exception) {
            // Setup failures are logged with whatever logData holds so far; the loader raised
            // above is not lowered here.
            MergedAppHelpers.logExceptionWithInfo(logData, e)
        }
    }

    // Registered sign-in: the stored user key is read off the main thread, then the B2C login starts.
    fun handleRegisteredUserLogin(context: Context) {
        // Runs on the IO dispatcher, so loadRegisteredUserKey must not touch views directly.
        viewModelScope.launch(Dispatchers.IO) { loadRegisteredUserKey(context) }
    }

    fun updateCustomerData(data: Any?) {
        customerData = data
    }

    fun setGuestFlowData(guest: Boolean) {
        viewModelScope.launch {
            mutableGuestFlowState.emit(guest)
        }
    }

    /**
     * Stores the policy name and claims first, then picks one path: a first login attempt raises
     * the loader and login flag; a challenge, recent registration or exceeded attempts starts the
     * object-id login; otherwise the claims go to the screen. Null claims stop after storage.
     */
    override fun onAuthenticated(b2CClaims: B2CClaims?, mAccount: IAccount) {
        val policyName = Util.getTrustFrameworkPolicy(mAccount)?:""
        sharePreferences.putString("PolicyName", policyName)
        BaseApplication.getAppContext().setB2CClaims(b2CClaims)
        b2CClaims?.let {
            // BIO_OBJECT is written only for a non-empty sub, so an empty one keeps the earlier
            // value.
            if ((it.sub != null) && (it.sub.isNotEmpty()))
            {
                sharePreferences.putString("BIO_OBJECT", it.sub)
            }
        }
        Gson().toJson(b2CClaims)
        MediaInstanceHelper.customerFlag = false
        b2CClaims?.let{claim->
            if(claim.mfaEnabled == false){
                try{
                    // A first attempt returns here with the loader left raised; only the screen's
                    // reaction to loginFlag moves on.
                    if(b2CClaims.numberOfLoginAttempts==1){
                        viewModelScope.launch {
                            mutableLoaderState.emit(true)
                            mutableLoginFlag.emit(true)
                        }
                        return
                    }
                }catch (e:Exception){}
                try{
                    if((b2CClaims.isCAChallengeIsMfa
                            || b2CClaims.isCACahallengeIsBlock())){
                        b2cInteractor?.loginWithObjectId()

                        return
                    }else if((claim.userRegisteredDate!=null)
                        && (claim.mfaMaxNumberOfDays!=-1)){
                        if(TimeUtils.isWithinDays(claim.mfaMaxNumberOfDays,claim.userRegisteredDate)){
                            b2cInteractor?.loginWithObjectId()
                            return
                        }
                    }
                }catch (e:Exception){}
                try{
                    // Either limit at -1 turns this check off. Example: max 3 and 4 attempts gives
                    // 3 < 4, so the object-id login starts; 3 attempts falls through.
                    if((claim.mfaMaxLoginAttempts!=-1)&&(claim.numberOfLoginAttempts!=-1)){
                        if(claim.mfaMaxLoginAttempts
                            <claim.numberOfLoginAttempts){
                            b2cInteractor?.loginWithObjectId()
                            return
                        }
                    }
                }catch (e:Exception){}
                // This runs only when no check above returned. It hands the claims to the screen
                // (events), which refreshes the account, stores the login flags and opens the
                // landing page, and hides the loader.
                viewModelScope.launch {
                    setB2cClaimsStep3(claim)
                    mutableLoaderState.emit(false)
                }
            }else{
                // The policy at index 10 is compared ignoring case. A match triggers silent login;
                // any other policy hands the claims to the screen (events), which refreshes the
                // account, stores the login flags and opens the landing page.
                if(!policyName.equals(B2CConfiguration.policyNames[10], true)){
                    viewModelScope.launch {
                        setB2cClaimsStep3(claim)
                    }
                }else{
                    b2cInteractor?.loginSilently("BOTH",true,false)
                }
            }
        }
    }
    /**
     * BiometricLogin updates reach secondaryEvents without touching the loader; any other policy
     * reaches events, hides the loader and, for a CRDNC card, switches the stored role to
     * VCAnonymous and looks up the card.
     */
    override fun onProfileUpdated(b2CPolicyName: String, b2CClaims: B2CClaims?, mAccount: IAccount?) {
        if(b2CPolicyName == "BiometricLogin"){
            // A null account stores an empty policy name.
            val policyName = mAccount?.let { Util.getTrustFrameworkPolicy(it) }?:""
            sharePreferences.putString("PolicyName", policyName)
            BaseApplication.getAppContext().setB2CClaims(b2CClaims)
            viewModelScope.launch {
                mutableSecondaryEvents.emit(b2CClaims)
            }
            return
        }else{
            val policyName = mAccount?.let { Util.getTrustFrameworkPolicy(it) }?:""
            sharePreferences.putString("PolicyName", policyName)
            BaseApplication.getAppContext().setB2CClaims(b2CClaims)
            viewModelScope.launch {
                mutableEvents.emit(b2CClaims)
                mutableLoaderState.emit(false)
            }
            try{
                if(b2CClaims?.mediaType!=null) {
                    if (b2CClaims.mediaType=="CRDNC") {
                        sharePreferences.putString(
                            "mUserRole",
                            "VCAnonymous"
                        )
                        sharePreferences.putString(
                            "login_type",
                            "VCAnonymous"
                        )
                        val cardId = b2CClaims.mediaId
                        // Passes mediaId as the dpan with fromGuest false, so a successful lookup
                        // re-emits the stored claims on events.
                        fetchMediaDetails(cardId,false)
                    }
                }
            }catch (e:Exception){
                e.message
            }
        }
    }
    override fun onShowError(message: String?) {
        // "invalid response" in any case is ignored; a null message shows the technical error with
        // an empty text.
        if (message?.equals("invalid response", ignoreCase = true) == true) {
            return
        }
        viewModelScope.launch {
            showTechnicalExceptionError(message ?: "")
        }
    }

    override fun showLoading() {
        viewModelScope.launch {
            mutableLoaderState.emit(true)
        }
    }

    override fun hideLoading() {
        viewModelScope.launch(){
            mutableLoaderState.emit(false)
        }
    }

    override fun onSuccess() {}

    override fun onDismiss() {}

    /**
     * A sign-out from the interactor is shown as the maximum OTP attempts message.
     */
    override fun onSignOut() {
        viewModelScope.launch {
            showMaxOtpAttempts()
        }
    }


    override fun saveAccessToken(accessToken: String) {
        // Clearing the technical error and storing the token run in order inside one coroutine.
        viewModelScope.launch {
            mutableTechnicalErrorState.emit(null)
            setAccessToken(accessToken)
        }
    }

    override fun onLogout() {
    }

    fun callPhysicalCCLogin() {
        viewModelScope.launch {
            mutablePhysicalCcLoginFlag.emit(true)
        }
    }
    // Guest sign-in with a contactless bank card: the login type is stored and the sign-in opens
    // (SignInActions' last branch), whose result starts the card sign-in screen.
    fun onGuestSignInContactlessClick(activity: Activity) = SignInActions(this, activity, 2).invoke()

    fun clearAllError() {
        viewModelScope.launch {
            mutableTechnicalErrorState.emit(null)
            mutableLoaderState.emit(false)
        }
    }
    fun clearAllErrorGPaySignIn(){
        viewModelScope.launch {
            mutableLoaderState.emit(false)
            mutableVcLoginState.emit(false)
            // The empty card id makes the next callVcAnonymousLogin raise vcLoginState until a new
            // id is set.
            mutableCardId.value = ""
        }
    }
    /**
     * Records the card in CONVERT_CARD_STATUS as a one-entry JSON map, for example card "123"
     * gives {"123":"ANON_VC_LOGIN"}, replacing any earlier value, then starts the anonymous token
     * flow.
     */
    fun callVcAnonymousLogin(activity: Activity){
        if(mutableCardId.value.isNullOrEmpty()){
            viewModelScope.launch {
                mutableVcLoginState.emit(true)
            }
            return
        }
        b2cInteractor?.setUiLocale(mutableLanguage.value)
        val statusConv = mutableMapOf<String, String>()
        statusConv[mutableCardId.value?:""] = "ANON_VC_LOGIN"
        val jsonString = Gson().toJson(statusConv)
        sharePreferences.putString("CONVERT_CARD_STATUS", jsonString)
        anonymousB2cTokenManager.startTokenFlow(activity, mutableCardId.value?:"", object: B2cTokenCallbacks{
            override fun onTokenReceived(token: String) {
                // The token is not passed on; the card id is read again when the token arrives, so
                // an id changed meanwhile is the one looked up.
                fetchMediaDetails(mutableCardId.value?:"",true)
            }

            // A token failure is only logged; no state flow changes, so the screen's loader and
            // flags stay as they were.
            override fun onTokenError(message: String) {
                val logData = java.util.ArrayList<String>()
                logData.add("tokenGenerationFailed for getAnonymousVcB2cToken")
                logData.add("errorMessage: $message")
                logData.add("LOGIN_TYPE" + sharePreferences.getPrefString("login_type", ""))
                FirebaseLog.logException(logData, Exception("AnonymousSignInException"))
            }
        })
    }

    // Steps of the wallet-card and media callbacks (SignInWalletCallback, SignInFailureListener,
    // SignInMediaHandler). A wallet failure raises loaderState, which the wallet screen shows as
    // its card error.
    suspend fun walletIdSuccessStep() = emitWalletPhysicalCcLoginFlagTrue()
    suspend fun fromWalletStep() = emitWalletLoaderFalse()
    suspend fun walletIdFailureStep2() = emitWalletPhysicalCcLoginFlagFalse()
    suspend fun walletIdFailureStep3() = emitLoaderTrue()
    suspend fun walletIdCancelStep1() = emitWalletLoaderFalse()
    suspend fun walletIdCancelStep2() = emitWalletPhysicalCcLoginFlagFalse()
    /**
     * Mode 2 handles a card-list response; mode 3 handles an error with no response.
     */
    fun checkCards(response: Any) = SignInMediaHandler(this, 2)(response)
    fun errorResponse() = SignInMediaHandler(this, 3)(null)
    /**
     * Keeps only stored wallet cards whose fpan is in walletIds. Example: stored cards with fpan A
     * and B and walletIds [B] give one card built from B. A non-list stored value gives an empty
     * list.
     */
    suspend fun getFromWalletResult(walletIds: List<String>) {
        emitWalletPhysicalCcLoginFlagFalse()
        emitWallets(ArrayList((mutableAccessTokenState.value as? List<*>).orEmpty()
            .filterIsInstance<GetCardsFromWalletObject>().filter { it.fpan in walletIds }
            .map { card(it.mediaSubType, it.fpan) }))
    }
    suspend fun getFromWalletError() {
        emitWalletPhysicalCcLoginFlagFalse()
        emitTechnicalError()
    }
    // A registered card cannot sign in as a guest: the retry state shows that alert.
    suspend fun fetchMediaDetailsRegistered() {
        emitPhysicalCcLoginFalse()
        emitRetryStateTrue()
    }
    /**
     * A failed media lookup clears the physical-card login flag and shows the technical error.
     */
    suspend fun fetchMediaDetailsError() {
        emitPhysicalCcLoginFalse()
        emitTechnicalError()
    }
    // The screen's contents replace the bundled texts key by key; missing keys keep the bundled text.
    suspend fun getOnboardingDataFromApiOrFallback(contents: Map<String, String>) =
        emitFallbackOnboardingData(contents)
}
