/*
 * Shows one fare card's details in a four-tab pager (funds, passes, activity, info) and runs the
 * card's server requests. onCreate reads the card, customer, role and any preloaded product,
 * travel and subscription data from intent extras. It requests eligible products when none were
 * passed, finishes if no FareMedia extra came, and otherwise builds the fragments and header text.
 * Later actions build a request from the fareMedia, customer and userRole fields and pass it to
 * viewModel.collectApiCall with numbered CardDetailsResultHandler modes; the activity then reacts
 * through observers on the view model's LiveData. injectComponent must run before onCreate so
 * cardDetailsViewFactory exists when the view model is created.
 */
package com.fenlenor.presto.android.consumerapp.carddetails.ui

import com.fenlenor.presto.android.consumerapp.common.model.Travel
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.callbacks.MultiCallbackFunction
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.material.tabs.TabLayout
import com.google.auto.factory.processor.MergedAppHelpers
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.SystemComponent
import com.fenlenor.presto.android.consumerapp.weldevan.model.UpdateFareCardProfileRequest
import com.fenlenor.presto.android.consumerapp.weldevan.ui.ServiceProvidersObserver
import com.fenlenor.presto.android.consumerapp.androidpay.gpayutil
import com.fenlenor.presto.android.consumerapp.androidpay.service.AndroidPayService
import com.fenlenor.presto.android.consumerapp.autoload.ui.ActivityResultObserver
import com.fenlenor.presto.android.consumerapp.autorenew.model.FareMediaTypeSystemStringTuple
import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity
import com.fenlenor.presto.android.consumerapp.base.listeners.UserInfoCallBack
import com.fenlenor.presto.android.consumerapp.buypasses.model.AutomateSingleItemCheckoutRequest
import com.fenlenor.presto.android.consumerapp.carddetails.ui.di.CardDetailsModule
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.GetTravelRequest
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.PendingProductInMediaModel
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.ProductsLoadedInMediaModel
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.SubscriptionForMediaModel
import com.fenlenor.presto.android.consumerapp.carddetails.viewmodel.CardDetailsVM
import com.fenlenor.presto.android.consumerapp.carddetails.viewmodel.CardDetailsViewFactory
import com.fenlenor.presto.android.consumerapp.common.guidedmessages.RequestFocus
import com.fenlenor.presto.android.consumerapp.common.model.Customer
import com.fenlenor.presto.android.consumerapp.common.model.FareMedia
import com.fenlenor.presto.android.consumerapp.common.model.SubscriptionInstance
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO
import com.fenlenor.presto.android.consumerapp.common.util.FirebaseLog
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances
import com.fenlenor.presto.android.consumerapp.databinding.ActivityCardDetailsBinding
import com.fenlenor.presto.android.consumerapp.home.adapters.ContractTransitPassAdapter
import com.fenlenor.presto.android.consumerapp.home.model.FareMediaDataModel
import com.fenlenor.presto.android.consumerapp.home.model.GetMobileAppEligibleProductsForPurchaseRequest
import com.fenlenor.presto.android.consumerapp.home.model.IsAutoLoadAllowedMediaRequest
import com.fenlenor.presto.android.consumerapp.home.model.MediaInput
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetMobileAppEligibleProductsForVirtualCard
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum
import app.carddetails.callbacks.CardDetailsResultHandler
import java.util.Locale
import javax.inject.Inject
import com.fenlenor.presto.android.consumerapp.networkLayer.BackendHost

/**
 * Receives nickname callbacks from the info tab through CardDetailsInfo.ButtonClickLisnar. A
 * submitted nickname starts a profile update; an empty one stores the RequestFocus that
 * onBackPressed checks later.
 */
class CardDetailsActivity : AppBaseActivity(), CardDetailsInfo.ButtonClickLisnar {
    /**
     * A non-null model replaces userInfo and then reloads eligible products, which works because
     * loadEligibleProducts reads userInfo.account. A null model shows the default error dialog,
     * and the error string is not used.
     */
    val userInfoCallBack: UserInfoCallBack = object : UserInfoCallBack {
        override fun onUserInfoReceived(userInfoModelDO: UserInfoModelDO?, error: String?) {
            if (userInfoModelDO != null) {
                userInfo = userInfoModelDO
                loadEligibleProducts()
            } else {
                Util.showDialog(
                    this@CardDetailsActivity, getString(R.string.default_error),
                    getString(R.string.default_error_message), getString(R.string.default_close)
                )
            }
        }
    }
    var isBusy = false
    var balance: String? = null
    /**
     * Set from the FareMedia extra in onCreate, and the activity finishes when it is null. The
     * request builders below dereference it with !!, so they throw if called without it.
     */
    @JvmField var fareMedia: FareMedia? = null
    /**
     * Stays empty unless the card has a productConcession. In French it is used as a
     * sharedPreferences key to look up the text that is shown.
     */
    var fareType: String = ""
    @JvmField var customerEmail: String? = null
    @JvmField var customerName: String? = null
    var productId: String? = null
    /**
     * Comes from the UserType extra, with a default of 0. It is sent as the role in checkout and
     * autoload requests, and a value of 1 makes the header show the nickname instead of the card
     * number.
     */
    @JvmField var userRole: Int = 0
    @JvmField var customer: Customer? = null
    @JvmField var subscription: SubscriptionForMediaModel? = null
    var pendingProduct: PendingProductInMediaModel? = null
    lateinit var viewPager: ViewPager
    @JvmField var nickname: String? = null
    @JvmField var registeredUserId: String? = null
    var userInfo: UserInfoModelDO? = null
    @JvmField var pageChangeListener: ViewPager.OnPageChangeListener? = null
    /**
     * Last page index reported by onPageSelected, from 0 to 3.
     */
    var selectedTab = 0
    var productsLoaded: ProductsLoadedInMediaModel? = null
    lateinit var pagerAdapter: ViewPagerAdapter
    /**
     * Created empty in onCreate. The passes tab starts the wallet check only when the visibleId of
     * the selected fareMediaList entry maps to a non-empty list here.
     */
    lateinit var passesByMedia: java.util.HashMap<String, ArrayList<*>>
    var fareMediaList: ArrayList<FareMedia>? = null
    /**
     * Becomes 2 whenever a ClickFrom extra is present, whatever its value; otherwise it stays 0.
     */
    @JvmField var clickFrom: Int = 0
    var fareMediaDataModel: FareMediaDataModel? = null
    @JvmField var eligibleProducts: ArrayList<*>? = null
    @JvmField var androidPayService: AndroidPayService? = null
    /**
     * Read from the MOVE_FROM_QUERY extra. When true, back runs signInSilently instead of leaving;
     * the home button checks showExitDialog before this flag.
     */
    var moveFromQuery = false
    lateinit var binding : ActivityCardDetailsBinding
    lateinit var fareTypeText: TextView
    var transitPassAdapter: ContractTransitPassAdapter? = null

    /**
     * Set by onEmptyNickname. While it is non-null and not valid, back skips the exit-dialog
     * branch and leaves through the default back handling.
     */
    @JvmField
    var requestFocus: RequestFocus? = null

    override fun getViewModel(): BaseViewModel {
        return viewModel;
    }

    override fun injectComponent(injector: SystemComponent) {
        val module = CardDetailsModule()
        module.activity = this
        val component = injector.createCardDetailsComponent(module)
        component.injectActivity(this)
    }

    @Inject lateinit var cardDetailsViewFactory: CardDetailsViewFactory
    lateinit var viewModel: CardDetailsVM

    /**
     * Passes the EditText on to updateFareCardNickname, which hands it to both result observers.
     */
    override fun onNicknameSubmit(nickname: String?, view: EditText?) {
        updateFareCardNickname(nickname, view)
    }

    /**
     * Only stores the focus target; no request is sent for an empty nickname.
     */
    override fun onEmptyNickname(focus: RequestFocus?) {
        requestFocus = focus
    }

    /**
     * Sends a profile update that carries the new nickname, and throws if customer or fareMedia is
     * null. The request identifies the card by visibleId with the FARECARD type and includes the
     * card's PIN.
     */
    fun updateFareCardNickname(nickname: String?, view: EditText?) {
        showProgressDialog()
        val fareMediaArchiveBusiness =
            fareMedia
        val customerToUpdate = customer

        val request = UpdateFareCardProfileRequest()
        request.customerId = customerToUpdate!!.id
        val fareMediaInfo = FareMediaTypeSystemStringTuple()
        fareMediaInfo.mItem1 = fareMediaArchiveBusiness!!.visibleId
        fareMediaInfo.mItem2 = FareMediaTypeSystemStringTuple.MItem2Enum.FARECARD.value
        fareMediaInfo.mItem3 = "GnD"
        request.fareMediaInfo = fareMediaInfo
        request.ivrPIN = fareMediaArchiveBusiness.pin
        request.nickName = nickname
        // Always the Registered value, whatever userRole holds.
        request.role = Customer.TypeEnum.Registered.value

        // Uses handler modes 19 and 20 with an empty final lambda. The observers attached next
        // receive the nickname and the EditText.
        viewModel.collectApiCall(
            viewModel.remoteDataSource.pfmDataSource.updateFareCardProfile(request),
            CardDetailsResultHandler(viewModel, 19),
            CardDetailsResultHandler(viewModel, 20),
            {});

        // Each call replaces the observers that the previous call attached to cardDelete and
        // cardLoad.
        replaceObserver("nicknameDelete", viewModel.cardDelete, UpdateFareCardProfileObserver(this, view))
        replaceObserver("nicknameLoad", viewModel.cardLoad, CardDetailsObserver(this, nickname, view, 3))
    }

    /**
     * Holds the observer that each named flow attached last, keyed by flow name. Each key is only
     * ever used with one LiveData, which is what makes removing the stored observer from the
     * LiveData passed in correct. The three keys ending in Load all target cardLoad but are
     * separate entries, so their observers coexist with each other and with the one onCreate adds.
     */
    private val flowObservers = HashMap<String, Observer<*>>()

    /**
     * Stores the new observer under key, removes the observer it displaced from liveData, then
     * attaches the new one. Example: a second nickname submit puts a new
     * UpdateFareCardProfileObserver under nicknameDelete and gets the first one back from put.
     * That first observer is removed, leaving one nickname observer on cardDelete. The unchecked
     * cast holds only while a key keeps the same LiveData and value type.
     */
    private fun <T> replaceObserver(key: String, liveData: LiveData<T>, observer: Observer<in T>) {
        @Suppress("UNCHECKED_CAST")
        val previous = flowObservers.put(key, observer) as Observer<in T>?
        previous?.let { liveData.removeObserver(it) }
        // Bound to this activity's lifecycle, so it is also removed when the activity is
        // destroyed.
        liveData.observe(this, observer)
    }

    var transactionFragment: CardDetailsTransaction? = null
    var travelModels: ArrayList<*>? = null

    /**
     * Handles only request code 1022. RESULT_OK logs the NFC flow step and fetches active wallet
     * cards with handler modes 15, 16 and 17, the same call onDismiss makes for non-registered
     * logins. Any other result logs device details and shows the wallet-failure alert.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1022) {
            if (resultCode == Activity.RESULT_OK) {
                // nfcBundle is created in onCreate; this entry records the step together with
                // lastErrorMessage.
                nfcBundle.putString("nfc_process_flow", "onActivityResult:CardDetailsActivity:GetActiveDpanListFromWallet call | ${lastErrorMessage}")
                logAnalyticsEvent("NFC_TRANSFER_FLOW", "CardDetailsActivity", nfcBundle)
                viewModel.fetchActiveWalletCards(
                    this,
                    viewModel.remoteDataSource,
                    CardDetailsResultHandler(viewModel, 15),
                    CardDetailsResultHandler(viewModel, 16),
                    CardDetailsResultHandler(viewModel, 17)
                )
            } else {
                val androidpay_bundle = Bundle()
                // If building the device string throws, the exception is logged and the bundle is
                // still sent without that key.
                try {
                    androidpay_bundle.putString("wallet_Error_device", "15002" + ":" + Build.MANUFACTURER + Build.MODEL)
                } catch (e: Exception) {
                    MergedAppHelpers.logExceptionWithoutInfo(FirebaseLog.getInstance(), e)
                }
                androidpay_bundle.putString("Exception_message", "TAP_AND_PAY_NO_ACTIVE_WALLET: " + "15002")
                androidpay_bundle.putString("DEVICE_ID", Util.getAndroidId())
                logAnalyticsEvent("GoogleActiveWalletIdFailed", "CardDetailsActivity", androidpay_bundle)
                showAlertDialog(this, "", getString(R.string.error_card_adding_wallet_failed), false)
            }
        }
    }

    /**
     * When true, back and the home button go through signInSilently with a
     * UserInfoRedirectCallback instead of closing: back uses mode 2 and home uses mode 0.
     */
    @JvmField var showExitDialog = false

    var travelList: ArrayList<*>? = null

    lateinit var tabLayout: TabLayout

    lateinit var cardNumberText: TextView
    @JvmField var paymentsClient: PaymentsClient? = null
    var loginRole = 0
    /**
     * Created in onCreate and reused as the analytics payload for the NFC transfer step.
     */
    lateinit var nfcBundle: Bundle

    /**
     * When MergedAppHelpers.isLoginType(Registered) holds, this either reloads products or refetches user info, then
     * returns without touching wallet cards.
     */
    override fun onDismiss() {
        if (MergedAppHelpers.isLoginType(LoginTypeEnum.Registered)) {
            // With userInfo null the let body is skipped and nothing is requested.
            userInfo?.let { userInfoModelDO ->
                if (userInfoModelDO.account != null ) {
                    loadEligibleProducts()
                } else if (userInfo != null && userInfo?.customer != null && userInfo?.customer?.id != null) {
                    viewModel.cardBalanceMutable.value = LoaderStatus.SHOW_LOADER
                    viewModel.userInfo?.customer?.id?.let { customerId ->
                        viewModel.collectApiCall(viewModel.remoteDataSource.pfmDataSource.getRegisterPaymentMeansForCustomer(customerId),
                            MultiCallbackFunction(1, viewModel, customerId),
                            CardDetailsResultHandler(viewModel, 18),
                            {})
                    }
                }
            }
            return
        }
        // Reached only when the login type is not Registered.
        viewModel.fetchActiveWalletCards(
            this,
            viewModel.remoteDataSource,
            CardDetailsResultHandler(viewModel, 15),
            CardDetailsResultHandler(viewModel, 16),
            CardDetailsResultHandler(viewModel, 17));
    }

    /**
     * Requests media details for the user's CRDNC media. Nothing happens when fareMedia is null;
     * once it is set, userInfo must be non-null or userInfo!! throws. With no account or an empty
     * mediaInstances list no request is sent, but the cardTransfer observer is still attached.
     */
    fun loadEligibleProducts() {
        fareMedia?.let { _ ->
            userInfo!!.account?.let { account ->
                val mediaInstanceList = account.mediaInstances
                if (!mediaInstanceList.isNullOrEmpty()) {
                    val crdMediaList = Util.filterCrdncMedia(mediaInstanceList)
                    viewModel.cardBalanceMutable.value = LoaderStatus.SHOW_LOADER
                    val productInfo = GetMobileAppEligibleProductsForVirtualCard()
                    productInfo.language = Util.getLanguageCode()
                    val mediaInputList = ArrayList<MediaInput>()
                    // Keeps only entries whose mediaType equals CRDNC, ignoring case. Example:
                    // filtered types CRDNC, crdnc and OTHER give two MediaInput entries, each
                    // copying type, dpan and versionNbr.
                    for (media: MediaInstances in crdMediaList) {
                        if (media.mediaType.equals("CRDNC", true)) {
                            val mediaInput = MediaInput()
                            mediaInput.mediaType = media.mediaType
                            mediaInput.dpan = media.dpan
                            mediaInput.versionNbr = media.versionNbr
                            mediaInputList.add(mediaInput)
                        }
                    }
                    productInfo.mediaInputs = mediaInputList
                    // Uses handler modes 2 and 3; the language comes from Util.getLanguageCode().
                    viewModel.collectApiCall(viewModel.remoteDataSource.atsDataSource.getMediaDetails(productInfo), CardDetailsResultHandler(viewModel, 2), CardDetailsResultHandler(viewModel, 3), {})
                }
            }
            // Each call adds a new CardDetailsObserver2 in mode 8 directly through observe, rather
            // than going through replaceObserver.
            viewModel.cardTransfer.observe(this@CardDetailsActivity, CardDetailsObserver2(this, 8))
        }


    }

    /**
     * Checks in this order. A screen opened from a query signs in silently again. An invalid
     * requestFocus falls back to the default back. The exit-dialog flag signs in again with
     * redirect mode 2. Otherwise the default back runs.
     */
    override fun onBackPressed() {
        if (moveFromQuery) {
            signInSilently("", null, null, true, UserInfoCallType.Button_Click)
            return
        }
        if (requestFocus != null && !requestFocus!!.isValid()) {
            super.onBackPressed()
            return
        }
        if (showExitDialog) {
            signInSilently("", "CardDetailsActivity", UserInfoRedirectCallback(this, 2), false, UserInfoCallType.Button_Click)
            return
        }
        super.onBackPressed()
    }

    /**
     * Checks Google Pay readiness before a load. With a task, failure goes to
     * SubscriptionRetryCallback mode 3 and success goes to SubscriptionSuccessCallback, both
     * registered as activity-scoped listeners. A null task skips the wallet check and refreshes
     * the access token with retry mode 4 instead.
     */
    fun checkWalletAndLoad(loadType: String?, data: SubscriptionInstance?) {
        showProgressDialog()
        val task = AndroidPayService.isReadyToPay(paymentsClient)
        if (task != null) {
            task.addOnFailureListener(this, SubscriptionRetryCallback(this, loadType, data, 3))
            task.addOnSuccessListener(this, SubscriptionSuccessCallback(this, loadType, data, task))
        } else {
            validateAccessToken(SubscriptionRetryCallback(this, loadType, data, 4), "CardDetailsActivity", UserInfoCallType.Refresh_Token)
        }
    }

    /**
     * Starts a single-item checkout for productId at the given rate on this card, then replaces
     * the checkout observers. Those observers receive the request, the rate and both flow flags.
     */
    fun automateSingleItemCheckout(rate: Double, foSpecialPassManualFlow: Boolean, autoloadFlow: Boolean) {
        showProgressDialog()

        val request = AutomateSingleItemCheckoutRequest()
        // customerId is set only when the customer has both personal data and security data; that
        // branch also stores the name and login email on the activity.
        if (customer != null && customer!!.personalData != null && customer!!.customerSecurity != null) {
            request.customerId = customer!!.id
            customerName = customer!!.personalData!!.fullName
            customerEmail = customer!!.customerSecurity!!.loginEmail
        } else {
            request.customerId = null
        }

        request.eplAmount = rate
        val mediaTypeSystemStringTupleLocal = FareMediaTypeSystemStringTuple()
        mediaTypeSystemStringTupleLocal.mItem1 = fareMedia!!.visibleId
        mediaTypeSystemStringTupleLocal.mItem2 = FareMediaTypeSystemStringTuple.MItem2Enum.FARECARD.value
        mediaTypeSystemStringTupleLocal.mItem3 = "GnD"
        request.fareMediaInfo = mediaTypeSystemStringTupleLocal
        request.productId = productId
        request.role = userRole
        // The cid cookie needs only customer.id. Example: a customer with an id but no
        // personalData gets request.customerId null, yet the cid cookie is still set to that id.
        if (customer != null && customer!!.id != null) {
            val customerId = customer!!.id
            val cookiesDictionary = java.util.HashMap<String, String>()
            cookiesDictionary["cid"] = customerId!!
            request.cookies = cookiesDictionary
        }

        // Uses handler modes 13 and 14.
        viewModel.collectApiCall(viewModel.remoteDataSource.pfmDataSource.getAutoMateSingleCheckOut(request), CardDetailsResultHandler(viewModel, 13), CardDetailsResultHandler(viewModel, 14), {});
        replaceObserver("checkoutUpdate", viewModel.cardUpdate, ActivityResultObserver(this, request, rate, foSpecialPassManualFlow, autoloadFlow))
        replaceObserver("checkoutLoad", viewModel.cardLoad, CheckoutErrorObserver(this, rate, foSpecialPassManualFlow, autoloadFlow))

    }

    /**
     * Asks whether autoload is allowed for this card, with subject null and the current userRole,
     * and throws if fareMedia is null. nickname and data go to both observers: mode 2 on cardSave
     * and mode 0 on cardLoad.
     */
    fun checkAutoLoadAllowed(nickname: String?, data: SubscriptionInstance?) {
        showProgressDialog()
        val fareMedia = fareMedia
        val userRole1 = userRole
        val isAutoloadAllowedRequest = IsAutoLoadAllowedMediaRequest()
        val mediaTypeSystemStringTuple = FareMediaTypeSystemStringTuple()
        mediaTypeSystemStringTuple.mItem1 = fareMedia!!.visibleId
        mediaTypeSystemStringTuple.mItem2 = FareMediaTypeSystemStringTuple.MItem2Enum.FARECARD.value
        mediaTypeSystemStringTuple.mItem3 = "GnD"
        isAutoloadAllowedRequest.subject = null
        isAutoloadAllowedRequest.role = userRole1
        isAutoloadAllowedRequest.fareMediaInfo = mediaTypeSystemStringTuple

        // Uses handler modes 6 and 7.
        viewModel.collectApiCall(viewModel.remoteDataSource.pfmDataSource.getIsAutoLoadAllowed(isAutoloadAllowedRequest), CardDetailsResultHandler(viewModel, 6), CardDetailsResultHandler(viewModel, 7), {});
        replaceObserver("autoloadSave", viewModel.cardSave, CardDetailsObserver(this, nickname, data, 2))
        replaceObserver("autoloadLoad", viewModel.cardLoad, CardDetailsObserver(this, nickname, data, 0))

    }

    /**
     * Loads service providers with handler modes 10 and 12. Unlike the replaceObserver flows, each
     * call adds a new ServiceProvidersObserver on cardError and a new mode-1 CardDetailsObserver
     * on cardLoad.
     */
    fun loadSubscriptionData(loadType: String?, data: SubscriptionInstance?, isFromWallet: Boolean?) {
        showProgressDialog()
        viewModel.collectApiCall(viewModel.remoteDataSource.pfmDataSource.getServiceProviders(), CardDetailsResultHandler(viewModel, 10), CardDetailsResultHandler(viewModel, 12), {});
        viewModel.cardError.observe(this, ServiceProvidersObserver(this, loadType, data, isFromWallet, 1))
        viewModel.cardLoad.observe(this, CardDetailsObserver(this, loadType, data, 1))

    }

    /**
     * The flag is reset before the session is cleared, so the return to landing runs once for each
     * time the flag is set.
     */
    override fun onResume() {
        super.onResume()
        if (sharedPreferences.getBoolean("isAnonymousTransferActivated")) {
            sharedPreferences.putBoolean("isAnonymousTransferActivated", false)
            clearSessionAndGoToLanding()
        }
    }

    /**
     * Returns true without adding any items here, which lets the menu be displayed.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        return true
    }

    /**
     * Home checks showExitDialog before moveFromQuery, the reverse of onBackPressed. Example: with
     * both flags true, home signs in again with redirect mode 0, while back calls signInSilently
     * with no callback and true as its fourth argument.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                if (showExitDialog) {
                    signInSilently("", "CardDetailsActivity", UserInfoRedirectCallback(this, 0), false, UserInfoCallType.Button_Click)
                } else if (moveFromQuery) {
                    signInSilently("", null, null, true, UserInfoCallType.Button_Click)
                } else {
                    finish()
                }
                return true
            }
            R.id.web_chat -> {
                // French is used when either the system language or the saved selection is fr.
                // English is used in every other case.
                if (Locale.getDefault().getLanguage().equals("fr") || sharedPreferences.getString("languageselect").equals("fr", ignoreCase = true)) {
                    val contactUsIntent = Intent(Intent.ACTION_VIEW, Uri.parse(BackendHost.url("https://www.transitcard.example/fr-ca/contact-us")))
                    // resolveActivity returns null when no installed app handles the view intent.
                    // In that case nothing opens, but the item is still consumed.
                    if (contactUsIntent.resolveActivity(packageManager) != null) {
                        startActivity(contactUsIntent)
                    }
                } else {
                    val contactUsIntent = Intent(Intent.ACTION_VIEW, Uri.parse(BackendHost.url("https://www.transitcard.example/en/contact-us")))
                    if (contactUsIntent.resolveActivity(packageManager) != null) {
                        startActivity(contactUsIntent)
                    }
                }
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }

    }

    /**
     * A [FragmentPagerAdapter] that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    inner class ViewPagerAdapter(manager: FragmentManager) :
        FragmentPagerAdapter(manager, FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
        /**
         * These are parallel lists: addFragment appends to both, so index i holds a page and its
         * tab title. Pages are indexed in the order onCreate adds them.
         */
        val fragments: MutableList<Fragment> = ArrayList()
        val titles: MutableList<String?> = ArrayList()
        fun addFragment(fragment: Fragment, title: String?) {
            fragments.add(fragment)
            titles.add(title)
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }

        /**
         * Returns the stored instance and never creates a new one, so the casts in onPageSelected
         * reach the same fragments that onCreate configured.
         */
        override fun getItem(i: Int): Fragment {
            return fragments[i]
        }

        override fun getCount(): Int {
            return fragments.size
        }
    }

    /**
     * Order matters here. The view model is created before any observer or request, the intent
     * extras are read before the eligible-products request that uses them, and the fareMedia null
     * check comes before every fareMedia!! below.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the layout without a parent; setContentView then attaches the root.
        binding = DataBindingUtil.inflate(layoutInflater,R.layout.activity_card_details,null,false,null)
        setContentView(binding.root)
        setActionBarDescription(getString(R.string.wcag_label_33))
        // getViewModel() reads this lateinit field, so any call before this line throws.
        // cardDetailsViewFactory must already have been injected through injectComponent.
        viewModel = ViewModelProvider(this, cardDetailsViewFactory).get(CardDetailsVM::class.java)
        screenName = getString(R.string.card_details_title)

        // cardNumberText is bound to the fareTypeText view and fareTypeText to the nicknameText
        // view; the header writes near the end of this method go to those views.
        cardNumberText = binding.fareTypeText
        fareTypeText = binding.nicknameText

        setActionBarTitle(getString(R.string.card_details_title))
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setHomeActionContentDescription(getString(R.string.back))
        }
        viewPager = binding.pager
        tabLayout = binding.tabLayout
        val activeColor = Color.parseColor("#FF191919")
        val defaultColor = Color.parseColor("#FF191919")
        tabLayout.setTabTextColors(activeColor, defaultColor)
        // The tabs follow the pager, so their titles come from ViewPagerAdapter.getPageTitle once
        // the adapter is set below.
        tabLayout.setupWithViewPager(viewPager)

        fareMediaList = ArrayList()
        passesByMedia = java.util.HashMap<String, ArrayList<*>>()
        fareMediaDataModel = FareMediaDataModel.getInstance()

        // Used by checkWalletAndLoad for the readiness check.
        paymentsClient = gpayutil.createPaymentsClient(this)


        nfcBundle = Bundle()

        // Finds the tab's text view by position. The first child of the TabLayout is taken as the
        // tab strip, and child 1 of each tab view as its label, so a different view shape makes a
        // cast fail.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val tabViewChild = tabLayout.getChildAt(0) as ViewGroup

                val tabChild = tabViewChild.getChildAt(tab.position) as LinearLayout
                val child = (tabChild.getChildAt(1) as TextView)
                // The 0.7 spacing multiplier is not undone in onTabUnselected, which only resets
                // the typeface.
                child.setLineSpacing(0f, 0.7f)

                child.setTypeface(null, Typeface.BOLD)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val tabViewChild = tabLayout.getChildAt(0) as ViewGroup
                val tabChild = tabViewChild.getChildAt(tab.position) as LinearLayout
                val child = tabChild.getChildAt(1) as TextView
                child.setTypeface(null, Typeface.NORMAL)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // These mode-numbered observers are attached before the eligible-products request issued
        // further down.
        viewModel.cardStatus.observe(this, CardDetailsObserver2(this, 1))
        viewModel.cardDetails.observe(this, CardDetailsObserver2(this, 0))
        viewModel.cardAction.observe(this, CardDetailsObserver2(this, 2))
        viewModel.cardRefresh.observe(this, CardDetailsObserver2(this, 3))
        viewModel.cardLink.observe(this, CardDetailsObserver2(this, 4))
        viewModel.cardToggle.observe(this, CardDetailsObserver2(this, 5))
        viewModel.cardLoad.observe(this, CardDetailsObserver2(this, 6))
        viewModel.cardBalance.observe(this, CardDetailsObserver2(this, 7))
        // Each extra is read only if present; a missing one leaves its field at the default.
        if (intent.extras != null && intent.hasExtra("SubscriptionForMedia")) {
            subscription = intent.getSerializableExtra("SubscriptionForMedia") as SubscriptionForMediaModel?
        }
        if (intent.extras != null && intent.hasExtra("RegisteredUserId")) {
            registeredUserId = intent.getStringExtra("RegisteredUserId")
        }
        if (intent.extras != null && intent.hasExtra("ProductId")) {
            productId = intent.getStringExtra("ProductId")
        }
        // An absent or false extra leaves moveFromQuery false.
        if (intent != null && intent.hasExtra("MOVE_FROM_QUERY")) {
            moveFromQuery = intent.getBooleanExtra("MOVE_FROM_QUERY", false)
        }
        if (intent.extras != null && intent.hasExtra("EligibleProducts")) {
            eligibleProducts = intent.extras!!.getSerializable("EligibleProducts") as ArrayList<*>?

        }
        if (intent.extras != null && intent.hasExtra("PendingProductInMediaModel")) {
            pendingProduct = intent.getSerializableExtra("PendingProductInMediaModel") as PendingProductInMediaModel?
        }
        if (intent.extras != null && intent.hasExtra("productsLoadedInMediaModel")) {
            productsLoaded = intent.getSerializableExtra("productsLoadedInMediaModel") as ProductsLoadedInMediaModel?
        }
        if (intent.extras != null && intent.hasExtra("travelModelModel")) {
            // travelList gets the same list reference as travelModels. Paging in onReload only
            // runs while that list is non-empty.
            travelModels = if (intent.getSerializableExtra("travelModelModel") != null) {
                intent.getSerializableExtra("travelModelModel") as ArrayList<*>?
            } else {
                null
            }
            travelList = travelModels
        }

        if (intent.extras != null && intent.hasExtra("ClickFrom")) {
            clickFrom = 2
        }
        // When present, the customer in the returned user info gets type 1.
        userInfo = BaseApplication.getAppContext().getUserInfoModelDO()
        if (userInfo != null && userInfo!!.customer != null) (userInfo!!.customer as Customer).type = 1
        b2cClaims = BaseApplication.getAppContext().getB2CClaims()
        if (intent != null) {
            // Read without checking for presence: a missing FareMedia extra leaves fareMedia null,
            // and a missing UserType gives role 0.
            fareMedia = intent.getSerializableExtra("FareMedia") as FareMedia?
            userRole = intent.getIntExtra("UserType", 0)
            customer = intent.getSerializableExtra("Customer") as Customer?
        }
        // Runs only when no EligibleProducts extra came. The request is issued before the
        // fareMedia null check below, so it is sent even when the activity then finishes.
        if (eligibleProducts == null) {
            val fareMedia1 = fareMedia
            loginRole = userRole
            // Local copy of the role just stored in the field. Only the Registered value maps to
            // the Registered role; any other value maps to Anonymous.
            val loginRole = loginRole
            // The cid cookie uses viewModel.customer, not the Customer extra.
            val customer1 = viewModel.customer
            val request = GetMobileAppEligibleProductsForPurchaseRequest()
            request.eligibilityCondition = GetMobileAppEligibleProductsForPurchaseRequest.EligibilityConditionEnum.LoadACard.value
            if (loginRole == Customer.TypeEnum.Registered.value) request.role = Customer.TypeEnum.Registered.value else request.role = Customer.TypeEnum.Anonymous.value
            request.fareMedia = fareMedia1
            request.subject = null
            if (customer1 != null && customer1.id != null) {
                val customerId = customer1.id
                val cookiesDictionary = java.util.HashMap<String, String>()
                cookiesDictionary["cid"] = customerId!!
                request.cookies = cookiesDictionary
            }
            val languageSelected = viewModel.sharePreferences.getString("languageselect")
            // fr in any case selects fr-ca, and every other value selects en-ca; the request uses
            // handler modes 21 and 1.
            if (languageSelected.equals("fr", ignoreCase = true)) {
                request.setLanguageCode("fr-ca")
            } else {
                request.setLanguageCode("en-ca")
            }
            viewModel.collectApiCall(viewModel.remoteDataSource.pfmDataSource.getEligibleProductsForPurchase(request), CardDetailsResultHandler(viewModel, 21), CardDetailsResultHandler(viewModel, 1), {});
        }
        // Everything below dereferences fareMedia with !!, so the activity closes here when the
        // extra was missing.
        if (fareMedia == null) {
            finish()
            return
        }
        // The nickname and balance come from the FareMediaDataModel instance, not from fareMedia.
        nickname = fareMediaDataModel!!.nickname

        // A null or empty balance is shown as the zero-balance string.
        if (!TextUtils.isEmpty(fareMediaDataModel!!.currentFareMediaBalance())) {
            balance = fareMediaDataModel!!.currentFareMediaBalance()
        } else {
            balance = getString(R.string.zero_amount_balance)
        }
        // Without a concession, fareType keeps its empty default.
        val concession = fareMedia!!.productConcession
        if (concession != null) {
            fareType = Util.getConcessionDisplayName(concession)
        }
        val pager = viewPager
        // Pages are added as funds, passes, activity and info, giving positions 0 to 3; the casts
        // in onPageSelected rely on that order.
        pagerAdapter = ViewPagerAdapter(supportFragmentManager)
        var cardDetailsFunds = CardDetailsFunds()
        val arguments = Bundle()
        arguments.putString("Balance", balance)
        arguments.putInt("LoggedUserRole", userRole)
        arguments.putInt("CardStateCode", fareMedia!!.cardStateCode)
        arguments.putInt("FareMediaStatus", fareMedia!!.status)
        arguments.putInt("RepairStageId", fareMedia!!.repairStageId)
        arguments.putSerializable("SubscriptionForMediaModel", subscription)
        arguments.putSerializable("PendingProduct", pendingProduct)
        // isRetryEnabled is put only when userInfo exists; otherwise the fragment finds no such
        // key.
        if (userInfo != null) {
            arguments.putBoolean("isRetryEnabled", userInfo!!.isEnableConvertCard)
        }
        // The id of the customer attached to the card, or null; the funds, passes and transaction
        // tabs each receive it.
        arguments.putSerializable("ChildCustomerId", fareMedia?.customer?.id)


        cardDetailsFunds.setArguments(arguments)
        var cardDetailsInfo = CardDetailsInfo()
        val infoarguments = Bundle()
        infoarguments.putString("Balance", balance)
        infoarguments.putSerializable("Customer", customer)
        if (userInfo != null) {
            infoarguments.putBoolean("isRetryEnabled", userInfo!!.isEnableConvertCard)
        }
        cardDetailsInfo.setArguments(infoarguments)
        var cardDetailsPasses = CardDetailsPasses()
        val passarguments = Bundle()
        passarguments.putSerializable("ChildCustomerId", fareMedia?.customer?.id)
        cardDetailsPasses.setArguments(passarguments)
        var cardDetailsTransaction = CardDetailsTransaction()
        val transarguments = Bundle()
        transarguments.putSerializable("ChildCustomerId", fareMedia?.customer?.id)
        cardDetailsTransaction.setArguments(transarguments)
        pagerAdapter.addFragment(cardDetailsFunds, resources.getString(R.string.funds))
        pagerAdapter.addFragment(cardDetailsPasses, resources.getString(R.string.tab_passes))
        pagerAdapter.addFragment(cardDetailsTransaction, resources.getString(R.string.activity_tab))
        pagerAdapter.addFragment(cardDetailsInfo, resources.getString(R.string.info))
        pager.setAdapter(pagerAdapter)
        // Refreshes the chosen tab's fragment from the activity's current fields and logs a tab
        // analytics event. Any exception from a cast or update is caught and dropped, so a failing
        // refresh leaves the tab as it was.
        pageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                selectedTab = position
                if (position == 0) {
                    logAnalyticsEvent(getString(R.string.FundsTab_CardDetails_Btn), screenName, null)
                    try {
                        (pagerAdapter.getItem(position) as CardDetailsFunds).showPendingProduct(pendingProduct)
                    } catch (e: java.lang.Exception) {
                        e.message
                    }
                } else if (position == 1) {
                    // position and selectedTab are equal at this point. Example: while
                    // fareMediaList is still empty, 1 < 0 fails, so no analytics event or wallet
                    // check runs and only the passes view refresh below happens.
                    if (fareMediaList != null
                        && position < fareMediaList!!.size
                        && passesByMedia[fareMediaList!![selectedTab].visibleId] != null
                        && passesByMedia[fareMediaList!![selectedTab].visibleId]!!.size > 0
                    ) {
                        logAnalyticsEvent(getString(R.string.PassTab_CardDetails_Btn), screenName, null)
                        checkWalletAndLoad("LoadPass", null)
                    }
                    try {
                        (pagerAdapter.getItem(position) as CardDetailsPasses).updatePassesView(
                            fareMedia!!.status, fareMedia!!.cardStateCode, fareMedia!!.repairStageId, productsLoaded, userRole, subscription, pendingProduct
                        )
                    } catch (e: java.lang.Exception) {
                        e.message
                    }
                } else if (position == 2) {
                    logAnalyticsEvent(getString(R.string.ActivityTab_CardDetails_Btn), screenName, null)
                    try {
                        // Stored once the activity tab is selected; until then transactionFragment
                        // stays null.
                        transactionFragment = pagerAdapter.getItem(position) as CardDetailsTransaction
                        (pagerAdapter.getItem(position) as CardDetailsTransaction).updateTransactionList(
                            @Suppress("UNCHECKED_CAST") (travelModels as ArrayList<Travel>?),
                            userRole,
                            fareMedia!!.cardStateCode,
                            object : ReloadData {
                                // Fetches a page of travel history for this card, but only when
                                // travelList already has entries. French selects language code
                                // 1036 and anything else selects 1033; pages hold 10 entries
                                // sorted DESC, with handler modes 0 and 11.
                                override fun onReload(pageNumber: Int) {
                                    if (travelList != null && !travelList!!.isEmpty()) {
                                        val fareMedia1 = fareMedia
                                        val request = GetTravelRequest()
                                        val languageSelected = viewModel.sharePreferences.getString("languageselect")
                                        if (languageSelected.equals("fr", ignoreCase = true)) {
                                            request.languageCode = 1036
                                        } else {
                                            request.languageCode = 1033
                                        }
                                        request.periodID = 1
                                        request.serviceProviderId = "-1"
                                        request.transactionCategoryID = "0"
                                        request.pageNumber = pageNumber
                                        request.pageCount = 10
                                        request.sortingOrder = "DESC"
                                        request.mediaType = "0"
                                        request.mediaProviderId = "1"
                                        request.mediaId = fareMedia1!!.mediaId
                                        viewModel.collectApiCall(viewModel.remoteDataSource.pfmDataSource.getTrxHistory(request), CardDetailsResultHandler(viewModel, 0), CardDetailsResultHandler(viewModel, 11), {});
                                    }
                                }
                            })
                    } catch (e: java.lang.Exception) {
                        e.message
                    }
                } else if (position == 3) {
                    logAnalyticsEvent(getString(R.string.InfoTab_CardDetails_Btn), screenName, null)
                    try {
                        // Copies the nickname from FareMediaDataModel into fareMedia, then
                        // populates the info fragment with this activity as its listener.
                        fareMedia!!.nickName = nickname
                        (pagerAdapter.getItem(position) as CardDetailsInfo).populate(
                            fareMedia!!,
                            userRole,
                            this@CardDetailsActivity
                        )
                        (pagerAdapter.getItem(position) as CardDetailsInfo).customer = customer
                    } catch (e: java.lang.Exception) {
                        e.message
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        }

        // The setter replaces any listener set through it but keeps listeners added with
        // addOnPageChangeListener, such as the TabLayout's.
        pager.setOnPageChangeListener(pageChangeListener)
        // Role 1 shows the nickname; any other role shows the card's visibleId formatted with
        // spaces. The content description puts the matching label in front.
        if (userRole == 1) {
            cardNumberText.text = nickname
            cardNumberText.contentDescription = "${resources.getString(R.string.nickname)}$nickname"
        } else {
            cardNumberText.text = Util.formatWithSpaces(fareMedia!!.visibleId)
            cardNumberText.contentDescription = "${resources.getString(R.string.text_cardnumber)}${Util.formatWithSpaces(fareMedia!!.visibleId)}"
        }

        // In French, the fare type text is looked up in sharedPreferences with fareType as the
        // key; otherwise fareType is shown as it is.
        if (sharedPreferences.getString("languageselect").equals("fr", ignoreCase = true)) {
            fareTypeText.text = sharedPreferences.getString(fareType)
            fareTypeText.contentDescription = "${resources.getString(R.string.fare_type)}${sharedPreferences.getString(fareType)}"
        } else {
            fareTypeText.text = fareType
            fareTypeText.contentDescription =  "${resources.getString(R.string.fare_type)}${fareType}"
        }

        // Posts PageSelectRunnable to this thread's looper 50 ms later, after the adapter and the
        // page listener are in place.
        Handler().postDelayed(PageSelectRunnable(this), 50)
    }


    companion object {
        const val DEFAULT = 0
    }
}
