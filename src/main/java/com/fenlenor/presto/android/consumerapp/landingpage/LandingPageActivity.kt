/*
 * Drives the home screen shown after sign-in. It works out the current user, role and customer
 * type from application-wide state, shared preferences and intent extras, then binds the main
 * views and the navigation drawer. Account media instances go through updateMediaInstances
 * (sorted, de-duplicated, passed to the view model), then buildCardModels (card list adapter),
 * then updateAddCardVisibility; later refreshes re-enter the same chain through loadUserInfoData.
 * Drawer entries, dialogs (CASL consent, two-step verification, biometric, NFC) and the cart total
 * depend on the login type. The view model's LiveData streams come back through
 * LandingPageObserver instances created with different numeric codes. Views must be bound in
 * onCreate before any of these helpers run, and initB2c must run before the silent-login helpers
 * in the companion object.
 */
package com.fenlenor.presto.android.consumerapp.landingpage

import android.app.Activity
import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.NfcManager
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.ObserverDispatcher
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.SystemComponent
import com.fenlenor.presto.android.consumerapp.account_settings.AccountSettingsActivity
import com.fenlenor.presto.android.consumerapp.authentication.model.B2CClaims
import com.fenlenor.presto.android.consumerapp.base.RedirectionHelper
import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory
import app.deps.SwitchSupplier
import com.fenlenor.presto.android.consumerapp.casl.ui.CaslPopupFragment
import com.fenlenor.presto.android.consumerapp.common.ConsumerAppConstants
import com.fenlenor.presto.android.consumerapp.common.biometric.BiometricBuilder
import com.fenlenor.presto.android.consumerapp.common.model.BlockMediaWithTransferEligibleStatus
import com.fenlenor.presto.android.consumerapp.common.model.Customer
import com.fenlenor.presto.android.consumerapp.common.model.FareMedia
import com.fenlenor.presto.android.consumerapp.common.model.MyWidgetModel
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog
import com.fenlenor.presto.android.consumerapp.common.util.FirebaseLog
import com.fenlenor.presto.android.consumerapp.common.util.MediaInstanceComparator
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.commonWebViewComposeActivity.WebViewComposeActivity
import com.fenlenor.presto.android.consumerapp.compose.composables.WebChatFloatingButton
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.welratra.setUnderlinedText
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.config.ConfigManager
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation.NavTransitionCallbacks
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ShoppingCart
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.ShoppingCartActivity
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.InAppReviewHelper
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.LoginFirebaseEventEnum
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.MonitoringEventEnum
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.ScreenNameEnum
import com.fenlenor.presto.android.consumerapp.goTrip.di.SetGoDefaultModule
import com.fenlenor.presto.android.consumerapp.goTrip.ui.SetGoDefaultHomeActivity
import com.fenlenor.presto.android.consumerapp.helpCenter.HelpCenterActivity
import com.fenlenor.presto.android.consumerapp.home2.addcardoption.view.AddCardOptionsActivity
import com.fenlenor.presto.android.consumerapp.home2.emvcards.view.EMVDashboardActivity
import com.fenlenor.presto.android.consumerapp.landingpage.di.LandingPageModule
import com.fenlenor.presto.android.consumerapp.landingpage.model.LandingPageNotificationModel
import com.fenlenor.presto.android.consumerapp.landingpage.viewmodel.CartSyncCallback
import com.fenlenor.presto.android.consumerapp.landingpage.viewmodel.LandingPageVM
import com.fenlenor.presto.android.consumerapp.landingpage.viewmodel.LandingPageActionHandler
import com.fenlenor.presto.android.consumerapp.loyality.ViewLoyaltyDetailsActivity
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.BuyETicketActivity
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.ScreenCallbacks
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.common.ETicketSession
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.ETicketListActivity
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.BelsavikIntegrationViewModel
import com.fenlenor.presto.android.consumerapp.mtp.utils.WalletProvisioningUtils
import com.fenlenor.presto.android.consumerapp.networkLayer.ApIUtil
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource
import com.fenlenor.presto.android.consumerapp.notification.NotificationHub
import com.fenlenor.presto.android.consumerapp.notification.ui.NotificationEmailActivity
import com.fenlenor.presto.android.consumerapp.querycard.ui.QueryNFCActivity
import com.fenlenor.presto.android.consumerapp.register.model.RegisterCreateCustomerEnhancedResponseModel
import com.fenlenor.presto.android.consumerapp.register.ui.RegisterActivity
import com.fenlenor.presto.android.consumerapp.savedpayment.ui.SavedPaymentMainActivity
import com.fenlenor.presto.android.consumerapp.settings.loginandsecurity.B2cInteractor
import com.fenlenor.presto.android.consumerapp.settings.loginandsecurity.LoginAndSecurity
import com.fenlenor.presto.android.consumerapp.settings.personalinfo.activity.di.ProfileInfoModule
import com.fenlenor.presto.android.consumerapp.signin.ui.TermsAndConditionsComposeActivity
import com.fenlenor.presto.android.consumerapp.signin.ui.compose.openSourceLibraries.OpenSourceLibrariesComposeActivity
import com.fenlenor.presto.android.consumerapp.transfer_balance.TransferBalanceActivity
import com.fenlenor.presto.android.consumerapp.uidc.NewNotificationsActivity
import com.fenlenor.presto.android.consumerapp.uidc.language.LanguageSelectionActivity
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.models.SelectTransitAgencyModels.DisplayTextFor
import com.fenlenor.presto.android.consumerapp.virtualCard.models.SelectTransitAgencyModels.GetDisplayTextForVirtualCardRequest
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum
import com.fenlenor.presto.android.consumerapp.webchat.WebChatActivity
import com.microsoft.identity.client.PublicClientApplication
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.Collections
import java.util.Locale
import javax.inject.Inject

class LandingPageActivity : AppBaseActivity(), NavigationView.OnNavigationItemSelectedListener,
    View.OnClickListener,
    LandingPageCardRecyclerViewAdapter.ItemClickListener,
    NotificationRecyclerViewAdapter.LandingPageNotificationClickListner,
    CompoundButton.OnCheckedChangeListener {
    /**
     * Created in onCreate from the base class's viewModelFactory; getViewModel guards against
     * reading it earlier.
     */
    lateinit var viewModel: LandingPageVM
    lateinit var belsavikViewModel: BelsavikIntegrationViewModel
    /**
     * Matched against the request code in onActivityResult to pick out the biometric enrolment
     * result.
     */
    val requestCode = 173
    lateinit var drawerLayout: DrawerLayout
    lateinit var notificationRecyclerView: RecyclerView
    lateinit var myCardsRecyclerView: RecyclerView
    lateinit var menuButton: ImageView
    lateinit var backButton: ImageView
    lateinit var greetingText: TextView
    lateinit var nicknameText: TextView
    lateinit var addCardTextView: TextView
    lateinit var addCardCardView: CardView
    lateinit var myCardsText: TextView
    lateinit var navHeaderText: TextView
    lateinit var cartLayout: RelativeLayout
    lateinit var wantToSeeMoreText: TextView
    lateinit var addCardImage: ImageView
    lateinit var addCardText: TextView
    /**
     * The user model the screen renders. onCreate fills it from the stored JSON for VCAnonymous
     * logins and from the application context for other logins, and loadUserInfoData replaces it
     * only when a non-null model arrives.
     */
    @JvmField var userInfo: UserInfoModelDO? = null
    /**
     * Role string read from preferences or the "Role" extra. When it equals
     * LoginTypeEnum.Registered.name, ignoring case, currentUserType becomes Registered.
     */
    var userRole: String? = ""
    /**
     * Starts as the anonymous type value and is switched to Registered only in onCreate. Card
     * naming, greeting, sign-out and help centre behaviour branch on it.
     */
    var currentUserType = Customer.TypeEnum.Anonymous.value
    var customer: Customer? = null
    /**
     * Copy of currentUserType taken in onCreate, passed as an extra to the default-trip and
     * saved-payment screens and to onUserTypeResolved on sign-out.
     */
    var registeredStatus = 0
    var registeredCustomerInfo: RegisterCreateCustomerEnhancedResponseModel? = null
    @Inject
    lateinit var appSharePreferences: AppSharePreferences
    @Inject
    lateinit var remoteDataSource: RemoteDataSource
    /**
     * Stays null when the device has no NFC hardware; the check-balance click branches then do
     * nothing.
     */
    var nfcAdapter: NfcAdapter? = null
    /**
     * Created lazily by the first updateAddCardVisibility call. The biometric offer in onCreate
     * and onActivityResult rely on that call having already happened.
     */
    var biometricBuilder: BiometricBuilder? = null
    /**
     * Display models behind the card list, rebuilt as a new list by each buildCardModels call;
     * onItemClick indexes into it by adapter position.
     */
    var cardModels: ArrayList<LandingPageCardDataModel>? = null
    var notificationAdapter: NotificationRecyclerViewAdapter? = null
    var cardAdapter: LandingPageCardRecyclerViewAdapter? = null
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    /**
     * Sorted account media, de-duplicated by reference id through Util.distinctMediaByReferenceId.
     * It keeps its previous contents when the account list is empty.
     */
    var mediaInstances: ArrayList<MediaInstances>? = null
    /**
     * Sorted media with repeats removed for entries that carry a reference id; it is cleared and
     * refilled by every updateMediaInstances call.
     */
    var uniqueMediaInstances: ArrayList<MediaInstances>? = null
    var mediaList: ArrayList<Any?>? = null
    var claimsByKey: Map<*, *>? = null
    val walletUtils = WalletProvisioningUtils()
    /**
     * Read by navigateByRegisteredStatus: 1 opens login and security as a fresh task, 3 opens it
     * through Util, and any other value, including the default 0, does nothing.
     */
    var pendingAction: Int = 0

    /**
     * Set once any CRDNC media is turned into a card model; buildCardModels never sets it back to
     * false.
     */
    var hasCrdncMedia = false
    var pendingMediaList: List<*>? = null
    /**
     * Cleared at the start of every updateMediaInstances call.
     */
    var cardsUpdating = false

    /**
     * Kept so that showPopupMessage can dismiss a visible consent popup before showing its own
     * message.
     */
    var caslPopup: CaslPopupFragment? = null

    lateinit var checkBalanceLayout: RelativeLayout
    lateinit var checkBalanceImage: ImageView
    lateinit var checkBalanceText: TextView
    lateinit var prestoPerksImage: ImageView
    lateinit var loyaltyImage: ImageView
    lateinit var prestoPerksText: TextView
    lateinit var savedPaymentLayout: RelativeLayout
    lateinit var eTicketLayout: RelativeLayout
    lateinit var languageLayout: RelativeLayout
    lateinit var loyaltyLayout: RelativeLayout
    lateinit var fareSelectorLayout: RelativeLayout
    lateinit var paymentMethodImage: ImageView
    lateinit var transferBalanceLayout: RelativeLayout
    lateinit var accountSettingsLayout: RelativeLayout
    lateinit var transferBalanceImage: ImageView
    lateinit var transferBalanceText: TextView
    lateinit var signOutLayout: ConstraintLayout
    lateinit var helpCentreLayout: RelativeLayout
    lateinit var prestoPerksLayout: RelativeLayout
    lateinit var loyaltyProgramLayout: RelativeLayout
    lateinit var goDefaultTripLayout: RelativeLayout
    lateinit var checkBalanceIcon: RelativeLayout

    lateinit var createAccountLayout: ConstraintLayout
    lateinit var webChatView: ComposeView

    /**
     * Assigned only by initB2c. The companion's loginSilentlyFor reads it without a check, so
     * calling it earlier throws the lateinit exception.
     */
    lateinit var b2cInteractor: B2cInteractor
    var unusedDialog: ConsumerAppDialog? = null
    /**
     * The closable two-step prompt; showTwoStepReminder dismisses it when it is open, instead of
     * stacking a second dialog.
     */
    var twoStepReminderDialog: ConsumerAppDialog? = null
    /**
     * The non-cancelable two-step setup dialog. It is built at most once, and onResume dismisses
     * it once the claims report MFA as enabled.
     */
    var twoStepSetupDialog: ConsumerAppDialog? = null

    lateinit var goDefaultTripImage: ImageView
    lateinit var goDefaultTripText: TextView

    lateinit var eTicketText: TextView

    lateinit var appVersionText: TextView
    lateinit var paymentMethodText: TextView
    lateinit var eTicketImage: ImageView
    lateinit var accountSettingsImage: ImageView
    lateinit var helpCentreImage: ImageView
    lateinit var loyaltyText: TextView
    lateinit var accountSettingsText: TextView
    lateinit var helpCentreText: TextView
    lateinit var signOutImage: ImageView
    lateinit var signOutText: TextView
    lateinit var createAccountDescText: TextView
    lateinit var profileInfoImage: ImageView
    lateinit var createAccountButton: Button

    /**
     * Uses the property reference check so that a caller asking before onCreate assigns viewModel
     * gets null instead of an UninitializedPropertyAccessException.
     */
    override fun getViewModel(): BaseViewModel? {
        return if (::viewModel.isInitialized) viewModel else null
    }

    /**
     * Refresh entry point for a newly fetched user model. It stops the pull-to-refresh spinner,
     * empties the three card lists, and stores the session with the current claims and customer
     * type. It then reruns the same media-to-cards chain as onCreate and re-observes the cart. The
     * not-null assertions on the lists hold only after onCreate has reached its own
     * updateMediaInstances and buildCardModels calls.
     */
    fun loadUserInfoData(model: UserInfoModelDO?) {
        swipeRefreshLayout.isRefreshing = false
        mediaInstances!!.clear()
        uniqueMediaInstances!!.clear()
        cardModels!!.clear()

        // Clears any pending redirect, because the screen is about to show fresh data; onItemClick
        // sets it back to true before leaving for a card screen.
        RedirectionHelper.getInstance().redirectPending = false
        val b2CClaims = BaseApplication.getAppContext().b2CClaims
        RedirectionHelper.saveUserSession(model, b2CClaims)
        RedirectionHelper.getInstance().customerType = currentUserType
        // A null model keeps the current userInfo; only when that is also null does the
        // application-wide model fill it in.
        if (model != null) this.userInfo = model
        if (this.userInfo == null) this.userInfo = BaseApplication.getAppContext().userInfoModelDO

        // The order matters: the media lists must be rebuilt before card models are made from
        // them, and the add-card decision reads the rebuilt mediaInstances.
        updateMediaInstances()
        buildCardModels()
        updateAddCardVisibility()
        observeCartTotal()
    }

    /**
     * On its first call it creates the biometric helper and attaches the swipe-to-dismiss handler
     * to the notification list. Guarding on the helper's null state keeps more than one touch
     * helper from being attached. When there are no media instances it logs a diagnostic event and
     * swaps the card list for the add-card prompt.
     */
    fun updateAddCardVisibility() {
        if (biometricBuilder == null) {
            biometricBuilder = BiometricBuilder(WeakReference(this))
            ItemTouchHelper(NotificationSwipeCallback(this)).attachToRecyclerView(notificationRecyclerView)
        }
        // Any media present leaves the visibility set elsewhere untouched. Only an empty or null
        // list reaches the logging and the add-card prompt.
        if (mediaInstances != null && !mediaInstances!!.isEmpty()) {
            return
        }
        // The diagnostic bundle records the login type, the media count ("0" for an empty list,
        // "null" when never created), the device id and the request time in milliseconds.
        val bundle = Bundle()
        val loginType = appSharePreferences.getString("login_type")
        val fareMediaSize = if (mediaInstances != null) "" + mediaInstances!!.size else "null"
        val deviceID = Util.getAndroidId()
        bundle.putString(
            "Exception_message",
            "UserType: " + loginType + "|FareMedia:null|MediaInstance:" + fareMediaSize + "| DeviceID:" + deviceID
        )
        bundle.putString("RequestTime:", "milli: " + Calendar.getInstance().timeInMillis)
        logScreenEvent("ADD_CARD_VISIBILITY", "LandingPageActivity", bundle)
        myCardsRecyclerView.setVisibility(View.GONE)
        addCardTextView.setVisibility(View.GONE)
        addCardCardView.setVisibility(View.VISIBLE)
    }

    /**
     * Turns each entry of mediaInstances (not the de-duplicated list) into a card model. All
     * non-CRDNC cards come first, then all CRDNC cards, each group keeping the sorted order. For
     * example [CRDNC x, EMV y, CRDNC z] gives [y, x, z]. With no userInfo the adapter still gets
     * an empty list. The method ends by resetting the shared widget model's fare media to an empty
     * list.
     */
    fun buildCardModels() {
        cardModels = java.util.ArrayList()
        if (userInfo != null) {
            val presto = java.util.ArrayList<LandingPageCardDataModel>()
            val crdnc = java.util.ArrayList<LandingPageCardDataModel>()

            // mediaInstances must be non-null here; updateMediaInstances creates it before this
            // runs in both onCreate and loadUserInfoData.
            for (instance in mediaInstances!!) {
                val model = LandingPageCardDataModel()
                model.bMediaWithTransferEligibleStatus = BlockMediaWithTransferEligibleStatus.NO_BLOCKING_REASON

                if (instance.mediaInstanceId != null) {
                    model.mediaInstanceId = instance.mediaInstanceId
                }

                // The CRDNC test ignores case and treats a null media type as non-CRDNC, so such
                // an entry becomes an "EMV" card.
                if (instance.mediaType != null && instance.mediaType.equals("CRDNC", ignoreCase = true)) {
                    // Non-registered users see the card's fpan as its name, and a null fpan leaves
                    // the name unset. Registered users see their custom name, even when it is
                    // null.
                    if (currentUserType != Customer.TypeEnum.Registered.value) {
                        if (instance.fpan != null) {
                            model.nickName = instance.fpan
                        }
                    } else {
                        model.nickName = instance.customName
                    }
                    model.mediaType = "CRDNC"
                    model.dpan = instance.dpan
                    model.mediaPAN = instance.fpan
                    model.scheme = instance.mediaSubType

                    model.primary = instance.primary
                    model.versionNbr = instance.versionNbr

                    model.isVirtualCard = true
                    model.isReloadable = true
                    crdnc.add(model)
                    // Every CRDNC entry is marked virtual and reloadable and carries its dpan,
                    // fpan, scheme, primary flag and version number for later card screens.
                    hasCrdncMedia = true
                } else {
                    model.mediaType = "EMV"
                    model.nickName = instance.customName
                    model.isReloadable = false
                    model.scheme = instance.mediaSubType
                    presto.add(model)
                }
            }
            // Non-CRDNC cards are added before CRDNC cards, so list positions follow this grouping
            // rather than the raw media order.
            cardModels!!.addAll(presto)
            cardModels!!.addAll(crdnc)
        }
        // The card list shows the models just built; a tap comes back to onItemClick.
        cardAdapter = LandingPageCardRecyclerViewAdapter().also {
            it.activity = this
            it.sharedPreferences = appSharePreferences
            it.cardModels = cardModels
        }
        // The click listener is set on the adapter class, not on the instance, so the most
        // recently built landing page receives taps.
        LandingPageCardRecyclerViewAdapter.itemClickListener = this
        if (myCardsRecyclerView.layoutManager == null) myCardsRecyclerView.layoutManager = LinearLayoutManager(this)
        myCardsRecyclerView.adapter = cardAdapter

        // Hands the shared widget model an empty fare media list together with the current
        // customer type.
        val instance = MyWidgetModel.getInstance()
        val fareMediaList = ArrayList<FareMedia?>()
        instance.setmFareMediaList(fareMediaList)
        instance.setMcurrentuserType(currentUserType)
    }

    /**
     * Rebuilds the media lists from userInfo and pushes the user to the view model. The sorted
     * list replaces mediaInstances only when the account's list is non-empty. Sorting uses
     * MediaInstanceComparator. Entries with a non-empty reference id are added to
     * uniqueMediaInstances only if an equal entry is not already there. Entries with a null or
     * empty id are always added. For example, two equal entries with id "r1" plus two entries
     * without an id give three unique entries.
     */
    fun updateMediaInstances() {
        cardsUpdating = false

        // Creates an empty list so that the sort, the loop and later not-null assertions never
        // meet null.
        if (mediaInstances == null) mediaInstances = ArrayList()

        // A null account or a null or empty account media list keeps whatever mediaInstances held
        // before; after loadUserInfoData that is the empty list it just cleared.
        if (userInfo != null && (userInfo!!.account != null) && userInfo!!.account.mediaInstances != null) {
            if (!userInfo!!.account.mediaInstances
                    .isEmpty()
            ) {
                mediaInstances = Util.distinctMediaByReferenceId(userInfo!!.account.mediaInstances)
            }
        }

        // Reuses the existing list object and clears it, so the contents loaded from the
        // "mediaInstances" extra in onCreate are replaced here.
        if (uniqueMediaInstances == null) uniqueMediaInstances = ArrayList()
        else uniqueMediaInstances!!.clear()

        if (mediaInstances != null) {
            Collections.sort(mediaInstances!!, MediaInstanceComparator())
            if (!mediaInstances!!.isEmpty()) for (i in mediaInstances!!.indices) {
                // The containment check uses the list's equals-based lookup, so duplicates are
                // removed only for entries that carry a reference id.
                if (mediaInstances!!.get(i)
                        .mediaReferenceId != null && !mediaInstances!!.get(i).mediaReferenceId
                        .isEmpty()
                ) {
                    if (!uniqueMediaInstances!!.contains(mediaInstances!!.get(i))) uniqueMediaInstances!!.add(
                        mediaInstances!!.get(i)
                    )
                } else uniqueMediaInstances!!.add(mediaInstances!!.get(i))
            }
        }
        if (userInfo != null) {
            // Comparing with Boolean.TRUE makes a null config value count as disabled, so
            // notifications are requested only when the config flag is explicitly true.
            val nflag = (java.lang.Boolean.TRUE == ConfigManager.loadAppConfig(this).isLandingNotificationEnabled)
            viewModel.setUserInfo(userInfo!!, nflag)
        }
    }

    fun observeCartTotal() {
        // Starts the cart fetch for an id chosen by login type: the Android id for a brand-new
        // customer, the first virtual card's dpan for VCAnonymous, and the account id for
        // Registered. Any other type, or a missing dpan or account id, gives an empty id and no
        // fetch. Either way the total container is hidden and then driven by the shared cartCount
        // LiveData. onResume and loadUserInfoData both call this, so each call registers a new
        // observer.
        val vm = viewModel
        val userId: String?
        if (Util.isLoginTypeMatch(LoginTypeEnum.getValue("BrandNewCustomer"))) {
            userId = Util.getAndroidId()
        } else if (com.google.auto.factory.processor.MergedAppHelpers.isLoginTypeNamed("VCAnonymous")) {
            userId = vm.virtualCardList?.firstOrNull()?.dpan ?: ""
        } else if (com.google.auto.factory.processor.MergedAppHelpers.isLoginTypeNamed("Registered")) {
            userId = vm.userInfoModelDO?.account?.accountId ?: ""
        } else {
            userId = ""
        }
        // An empty id skips the network call entirely, so anonymous users without a card never
        // send a cart request.
        if (userId != null && userId.length != 0) {
            vm.getShoppingCartList(
                userId,
                vm.remoteDataSource,
                CartSyncCallback(vm, userId, 1),
                NavTransitionCallbacks(22)
            )
        }
        // The cart total views are looked up on each call rather than kept in fields; a missing id
        // fails the not-null assertion.
        val total: TextView = findViewById<TextView>(R.id.tv_total)!!
        val totalLayout: RelativeLayout = findViewById<RelativeLayout>(R.id.cart_total_container)!!
        totalLayout.setVisibility(View.GONE)
        // The container stays hidden until ObserverDispatcher acts on a cartCount value with the
        // views passed to it.
        ShoppingCart.cartCount.observe(this, ObserverDispatcher(7, totalLayout, total))
    }

    /**
     * The consent popup cannot be dismissed by the user; its reference is kept for
     * showPopupMessage.
     */
    fun showCaslPopup() {
        val fragment = CaslPopupFragment()
        caslPopup = fragment
        // Any exception from showing the fragment, such as a transaction attempted after the state
        // is saved, is caught and ignored, so the screen continues without the popup.
        try {
            fragment.setCancelable(false)
            caslPopup!!.show(supportFragmentManager, "dialog") //Show fragment
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Builds a non-cancelable dialog whose button handling belongs to NfcDialogListener; the four
     * text slots are filled from the string resources below.
     */
    fun showNfcDisabledDialog() {
        val listener = NfcDialogListener(this)
        val dialog = ConsumerAppDialog(this, listener)
        var strId = getString(R.string.please_enable_nfc_to_use_this_feature)
        if (strId != null) dialog.yesText = strId
        strId = getString(R.string.enable_nfc)
        if (strId != null) dialog.messageText = strId
        strId = getString(R.string.enable_label)
        if (strId != null) dialog.noText = strId
        strId = getString(R.string.no_thanks_label)
        if (strId != null) dialog.extraText = strId
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Sets drawer visibility by login type and requests the virtual card display texts when the
     * payment methods map is empty. onCreate calls it twice, once after view binding and again
     * after the NFC checks, so the second pass decides the final state.
     */
    fun updateLandingViews() {
        checkBalanceLayout.setVisibility(View.VISIBLE)

        // Load the virtual card display texts when they are not cached yet
        val paymentMethodsMap = MediaInstanceHelper.paymentMethodsMap
        if (paymentMethodsMap == null || paymentMethodsMap.isEmpty()) {
            val vm = viewModel
            vm.loaderStatusLive.value = LoaderStatus.SHOW_LOADER
            val displayTextList = ArrayList<DisplayTextFor>()
            // Builds one request entry for each key from 2 to 14 except 12, which makes 12
            // entries, all with the same domain id and a null spid.
            for (key in 2 until 15) {
                if (key != 12) {
                    val displayTextFor = DisplayTextFor()
                    displayTextFor.key = key
                    displayTextFor.domainId = 53
                    displayTextFor.spid = null
                    displayTextList.add(displayTextFor)
                }
            }
            // The request language comes from the stored language preference through
            // Utility.getLanguageCode.
            val request = GetDisplayTextForVirtualCardRequest()
            request.language = Utility.getLanguageCode(appSharePreferences)
            request.displayTextFor = displayTextList
            // The call is collected through the view model with two LandingPageActionHandler
            // codes, so the outcome is handled outside this activity. The loader shown above stays
            // up until that handling changes it.
            vm.collectApiCall(
                vm.remoteDataSource.atsDataSource.getDisplayText(request, emptySet()),
                LandingPageActionHandler(vm, 6),
                LandingPageActionHandler(vm, 7),
                SwitchSupplier(23)
            )
        }

        // For registered users MediaInstanceHelper.getAccount() must be non-null, or the not-null
        // assertion throws. With 2 or more media, transfer balance and the default trip both show.
        // With exactly 1, only the default trip shows. With 0, both are hidden.
        if (com.google.auto.factory.processor.MergedAppHelpers.isLoginType(LoginTypeEnum.Registered)) {
            val size =
                MediaInstanceHelper.getAccount()!!.mediaInstances.size
            if (size > 0) {
                if (size > 1) transferBalanceLayout.setVisibility(
                    View.VISIBLE
                ) else transferBalanceLayout.setVisibility(
                    View.GONE
                )
                goDefaultTripLayout.setVisibility(View.VISIBLE)
                goDefaultTripText.setVisibility(View.VISIBLE)
            } else {
                goDefaultTripLayout.setVisibility(View.GONE)
                goDefaultTripText.setVisibility(View.GONE)
                transferBalanceLayout.setVisibility(View.GONE)
            }
            savedPaymentLayout.setVisibility(View.VISIBLE)
            languageLayout.setVisibility(View.GONE)
        } else {
            // Non-registered users lose the account-bound entries and get the language entry and
            // the create-account prompt. The saved payment entry is set visible and then gone, so
            // it ends hidden.
            transferBalanceLayout.setVisibility(View.GONE)
            savedPaymentLayout.setVisibility(View.VISIBLE)
            loyaltyLayout.setVisibility(View.GONE)
            createAccountLayout.setVisibility(View.VISIBLE)
            addCardCardView.setVisibility(View.GONE)
            addCardTextView.setVisibility(View.GONE)
            accountSettingsLayout.setVisibility(View.GONE)
            loyaltyProgramLayout.setVisibility(View.GONE)
            savedPaymentLayout.setVisibility(View.GONE)
            fareSelectorLayout.setVisibility(View.GONE)
            languageLayout.setVisibility(View.VISIBLE)
        }
    }

    /**
     * If the closable prompt is open, this call only dismisses it and returns. If the setup dialog
     * is already showing, it returns. Otherwise the setup dialog is built and shown, but only when
     * the field is still null, so later calls show nothing once it exists. Exceptions in either
     * phase are swallowed.
     */
    fun showTwoStepReminder() {
        try {
            if (twoStepReminderDialog != null && twoStepReminderDialog!!.isShowing) {
                twoStepReminderDialog!!.dismiss()
                return
            }
            if (twoStepSetupDialog != null && twoStepSetupDialog!!.isShowing) return
        } catch (e: Exception) {
        }
        try {
            if (twoStepSetupDialog == null) {
                val clickListener = TwoStepDialogListener(this)
                val dialog = ConsumerAppDialog(this, clickListener)
                twoStepSetupDialog = dialog
                var strId = getString(R.string.popup_two_step_verification_reminder_popup_title)
                if (strId != null) dialog.messageText = strId
                strId = getString(R.string.popup_two_step_verification_reminder_popup_message)
                if (strId != null) dialog.yesText = strId
                strId = getString(R.string.set_up_label)
                if (strId != null) dialog.noText = strId
                dialog.setCancelable(false)
                dialog.show()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Shows a closable two-step prompt unless one is already showing. Unlike the setup dialog, a
     * new dialog is built on each call and replaces the stored reference.
     */
    fun showTwoStepVerificationPrompt() {
        try {
            if (twoStepReminderDialog != null && twoStepReminderDialog!!.isShowing) return
        } catch (e: Exception) {
        }
        val clickListener = TwoStepDialogListener2(this)
        val dialog = ConsumerAppDialog(this, clickListener)
        twoStepReminderDialog = dialog
        var strId = getString(R.string.popup_two_step_verification_reminder_popup_title)
        if (strId != null) dialog.messageText = strId
        strId = getString(R.string.popup_two_step_verification_reminder_popup_message)
        if (strId != null) dialog.yesText = strId
        strId = getString(R.string.set_up_label)
        if (strId != null) dialog.noText = strId
        strId = getString(R.string.close_label)
        if (strId != null) dialog.extraText = strId
        dialog.setCancelable(true)
        dialog.show()
    }

    /**
     * Closes a visible consent popup first so the message is not hidden behind it. The message
     * itself is posted through runOnUiThread, so callers on other threads can use this.
     */
    fun showPopupMessage(title: String?, body: String?, deepLink: String?) {
        if (caslPopup != null && caslPopup!!.isVisible) {
            caslPopup!!.dismiss()
        }
        runOnUiThread(PopupMessageRunnable(this, title, body, deepLink))
    }

    /**
     * Sets up sign-in: the interactor gets a B2cCallback, and the multiple-account MSAL client is
     * created from R.raw.auth_config with the result delivered to MsalCallback. The promoDialog
     * flag is passed to both callbacks. The stored language is then applied to the interactor's UI
     * locale.
     */
    fun initB2c(promoDialog: Boolean?) {
        b2cInteractor = B2cInteractor(this, B2cCallback(this, promoDialog))
        PublicClientApplication.createMultipleAccountPublicClientApplication(
            this,
            R.raw.auth_config,
            MsalCallback(this, promoDialog)
        )
        // "fr" in any case becomes "fr-ca". Any other stored value, including an empty one, is
        // passed through unchanged.
        val selectedLanguage = appSharePreferences.getString("languageselect")
        val language = if (selectedLanguage.equals("fr", ignoreCase = true)) "fr-ca" else selectedLanguage
        b2cInteractor.setUiLocale(language)
    }

    /**
     * Handles a tap on a notification card by opening its French or English URL, chosen by the
     * stored language. Positions outside the list are ignored. A null url, a failed cast or any
     * other exception is logged together with the list size, position, language and device id
     * collected so far.
     */
    override fun onItemClick(view: View, position: Int) {
        val logMessages = java.util.ArrayList<String>()
        try {
            val models = notificationAdapter!!.items
            if (models != null) logMessages.add("notificationModels size:" + models.size)
            logMessages.add("Clicked Position:$position")
            logMessages.add("Language:" + appSharePreferences.getString("languageselect"))
            logMessages.add("deviceID:" + Util.getAndroidId())

            if (models != null && !models.isEmpty() && models.size > position && position > -1) {
                if (appSharePreferences.getString("languageselect").equals("fr", ignoreCase = true)) {
                    Util.openExternalLink(
                        view,
                        (models[position] as LandingPageNotificationModel).url!!.frca,
                        "NOTF_MSG_PROMO_CLICK_FR"
                    )
                } else {
                    Util.openExternalLink(
                        view,
                        (models[position] as LandingPageNotificationModel).url!!.enca,
                        "NOTF_MSG_PROMO_CLICK_EN"
                    )
                }
            }
        } catch (exception: Exception) {
            com.google.auto.factory.processor.MergedAppHelpers.logExceptionWithInfo(logMessages, exception)
        }
    }

    /**
     * Injection runs three components against this activity; when the activity is already
     * finishing none run, and the injected fields stay unset.
     */
    override fun injectComponent(systemComponent: SystemComponent) {
        if (!isFinishing) {
            systemComponent.createLandingPageComponent(LandingPageModule())
                .injectLandingPageActivity(this)
            systemComponent.createProfileInfoComponent(ProfileInfoModule())
                .injectLandingPageActivity(this)
            systemComponent.createSetGoDefaultComponent(SetGoDefaultModule())
                .injectLandingPageActivity(this)
        }
    }

    /**
     * Acts only on this screen's request code, and only when the biometric helper reports status
     * 0. A pending setting of 2 turns biometric login on, and the pending setting is then reset to
     * 0 either way. biometricBuilder must already exist, or the assertion throws.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == this.requestCode && biometricBuilder!!.authenticationStatus == 0) {
            if (appSharePreferences.getInt("SETTING_BIOMETRIC_LOGIN") == 2) appSharePreferences.putBoolean(
                "IS_BIOMETRIC_LOGIN_ENABLED", true
            )
            appSharePreferences.putInt(0, "SETTING_BIOMETRIC_LOGIN")
        }
    }

    /**
     * Back closes an open drawer instead of leaving. The initialisation check covers an onCreate
     * that returned early before the drawer was bound.
     */
    override fun onBackPressed() {
        if (::drawerLayout.isInitialized && drawerLayout.isDrawerOpen(
                GravityCompat.START
            )
        ) drawerLayout.closeDrawers()
        else super.onBackPressed()
    }

    /**
     * Central click dispatcher for every view that onCreate registers with this activity. Each
     * branch logs its analytics or monitoring event before navigating; ids that no branch names
     * are ignored.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.menuButton -> drawerLayout.open()
            R.id.img_back_button -> drawerLayout.closeDrawers()
            R.id.rl_go_default_trip -> {
                FirebaseEventLogs.logEvent(
                    MonitoringEventEnum.DEFAULT_TRIP_SET.name,
                    ScreenNameEnum.LandingPageActivity.name
                )
                // The button is disabled for 3000 ms so that rapid taps cannot open the
                // default-trip screen twice.
                goDefaultTripLayout.setEnabled(false)
                Handler().postDelayed({ goDefaultTripLayout.setEnabled(true) }, 3000L)
                // The default-trip screen opens only when the account has at least one media
                // instance; otherwise the tap only logs and briefly disables the button.
                if (userInfo != null &&
                    userInfo!!.account != null &&
                    userInfo!!.account.mediaInstances != null &&
                    !userInfo!!.account.mediaInstances.isEmpty()
                ) {
                    val intent =
                        Intent(this@LandingPageActivity, SetGoDefaultHomeActivity::class.java)
                            .putExtra("customerType", registeredStatus)
                    startActivity(intent)
                }
            }

            R.id.activity_presto_chk_balance_iv -> {
                // With no NFC adapter the tap does nothing. With NFC switched off the enable
                // dialog is shown unless the activity is finishing. Otherwise the card query
                // screen opens.
                if (nfcAdapter != null) {
                    if (!nfcAdapter!!.isEnabled) {
                        if (!isFinishing) showNfcDisabledDialog()
                    } else {
                        FirebaseEventLogs.logEvent(
                            MonitoringEventEnum.QUERY_CARD.name,
                            ScreenNameEnum.LandingPageActivity.name
                        )
                        logAnalyticsEvent(
                            getString(R.string.Home_CheckBalance_StickyBtn),
                            screenName,
                            null
                        )
                        startActivity(Intent(this, QueryNFCActivity::class.java))
                    }
                }
            }

            // The drawer's check-balance entry follows the same NFC rules as the floating icon,
            // but logs its analytics event before the NFC check.
            R.id.layotcheckprestocardbalance -> {
                logAnalyticsEvent(
                    getString(R.string.Settings_CheckBalance_Btn), screenName, null
                )
                if (nfcAdapter != null) {
                    if (!nfcAdapter!!.isEnabled) {
                        if (!isFinishing) showNfcDisabledDialog()
                    } else {
                        startActivity(Intent(this, QueryNFCActivity::class.java))
                    }
                }
            }

            R.id.rl_savedpayment -> {
                FirebaseEventLogs.logEvent(
                    MonitoringEventEnum.SAVED_PAYMENT_METHOD.name,
                    ScreenNameEnum.LandingPageActivity.name
                )
                openSavedPayments()
            }

            R.id.rl_eTicket -> {
                FirebaseEventLogs.logEvent(
                    MonitoringEventEnum.BUY_ETICKET_NAVIGATION_MENU.name,
                    ScreenNameEnum.LandingPageActivity.name
                )
                openETicket()
            }

            R.id.rl_accounts_settings -> {
                startActivity(Intent(this, AccountSettingsActivity::class.java))
            }

            R.id.rl_language -> {
                startActivity(Intent(this, LanguageSelectionActivity::class.java))
            }

            R.id.rl_loyalityProgram -> {
                ConsumerAppConstants.isFirstLaunch = false
                logAnalyticsEvent(getString(R.string.loyalty_Btn), screenName, null)
                startActivity(Intent(this, ViewLoyaltyDetailsActivity::class.java))
            }

            R.id.rl_fareSlector -> {
                Toast.makeText(applicationContext, "Coming soon", Toast.LENGTH_SHORT).show()
            }

            R.id.rl_transfer_balance -> {
                startActivity(Intent(this, TransferBalanceActivity::class.java))
            }

            R.id.rl_presto_perks -> {
                logAnalyticsEvent(
                    getString(R.string.Perks_Settings_Link), screenName, null
                )
                val preferredLanguage = appSharePreferences.getString("languageselect")
                val intent = Intent(this, WebViewComposeActivity::class.java)
                intent.putExtra("languageSharePreference", preferredLanguage)
                intent.putExtra("isFROM", "PRESTO_PERK")
                startActivity(intent)
            }

            // Sign-out first dismisses any visible snackbar. Non-anonymous users may also have
            // their sign-in name stored (when the claims carry a name and KMSI is true) and their
            // email stored for biometric login (when biometric login is on). The logged-in flag is
            // then cleared, the logged-out flag set, and onUserTypeResolved called. Any open web
            // chat activity is finished.
            R.id.rl_signout -> {
                val snackbar: Snackbar? = AppBaseActivity.snackbar
                if (snackbar != null && snackbar.isShown) AppBaseActivity.snackbar!!.dismiss()
                logAnalyticsEvent(getString(R.string.SignOut_Settings_Btn), screenName, null)
                FirebaseEventLogs.logEvent(
                    MonitoringEventEnum.SIGN_OUT.name,
                    ScreenNameEnum.LandingPageActivity.name
                )
                if (currentUserType != Customer.TypeEnum.Anonymous.value) {
                    val model = userInfo
                    val logMessages = java.util.ArrayList<String>()
                    try {
                        // The stored user name is updated only when KMSI is exactly true; a null
                        // or false value skips it.
                        if (b2cClaims != null && b2cClaims!!.b2CsignInName != null && b2cClaims!!.contextKMSI == true) {
                            logMessages.add("B2CsignInName & ContextKMSI not null ")
                            updateStoredUserName(b2cClaims!!.b2CsignInName, b2cClaims!!.contextKMSI)
                        }
                        // A null userInfo makes the not-null assertion throw; the outer catch logs
                        // it with the messages gathered so far, and sign-out continues.
                        if (appSharePreferences != null) {
                            logMessages.add("B2CsignInName or ContextKMSI is null ")
                            logMessages.add("mAppSharePreferences not null")
                            if (model!!.customer != null &&
                                model.customer.personalData != null &&
                                model.customer.personalData.emailAddress != null &&
                                appSharePreferences.getBoolean("IS_BIOMETRIC_LOGIN_ENABLED")
                            ) {
                                try {
                                    logMessages.add("IS_BIOMETRIC_LOGIN_ENABLED= true")
                                    appSharePreferences.putString(
                                        "BIOMETRIC_LOGIN",
                                        model.customer.personalData.emailAddress
                                    )
                                } catch (e: Exception) {
                                    e.message
                                }
                            }
                        }
                    } catch (exception: Exception) {
                        com.google.auto.factory.processor.MergedAppHelpers.logExceptionWithInfo(logMessages, exception)
                    }
                }
                appSharePreferences.remove("USER_LOGGED_IN_STATUS")
                appSharePreferences.putBoolean("USER_LOGGED_OUT_STATUS", true)
                // The customer comes from userInfo when present, otherwise from the registration
                // response, otherwise null.
                onUserTypeResolved(
                    registeredStatus,
                    if (userInfo != null) userInfo!!.customer else if (registeredCustomerInfo != null) registeredCustomerInfo!!.customer else null
                )
                val webChatActivity: Activity? = WebChatActivity.instance
                if (webChatActivity != null) {
                    webChatActivity.finish()
                }
            }

            R.id.btnCreateAccount -> {
                logAnalyticsEvent(
                    getString(R.string.CreateAccount_Home_Btn), screenName, null
                )
                val intent = Intent(this, RegisterActivity::class.java)
                // The child customer id is the first fare media's customer id, and any null along
                // that path sends null. The first element is read by index, so an empty fare media
                // list throws here.
                intent.putExtra(
                    "ChildCustomerId",
                    if (userInfo != null &&
                        userInfo!!.fareMedias != null &&
                        userInfo!!.fareMedias!![DEFAULT_INDEX] != null &&
                        (userInfo!!.fareMedias!![DEFAULT_INDEX] as FareMedia).customer != null &&
                        (userInfo!!.fareMedias!![DEFAULT_INDEX] as FareMedia).customer!!.id != null
                    ) (userInfo!!.fareMedias!![DEFAULT_INDEX] as FareMedia).customer!!.id else null
                )
                intent.putExtra("isFromSignIn", false)
                intent.putExtra("fromScreen", "anonymous_register")
                startActivity(intent)
            }

            R.id.tl_terms -> {
                logAnalyticsEvent(getString(R.string.TC_Settings_Btn), screenName, null)
                startActivity(Intent(this, TermsAndConditionsComposeActivity::class.java))
            }

            R.id.rl_open_lib -> {
                startActivity(
                    Intent(this, OpenSourceLibrariesComposeActivity::class.java).putExtra(
                        "isSettings",
                        true
                    )
                )
            }

            R.id.rl_privacypolicy -> {
                logAnalyticsEvent(
                    getString(R.string.PrivacyPolicy_Settings_Btn), screenName, null
                )
            }

            R.id.rl_helpcentre -> {
                logAnalyticsEvent(getString(R.string.helpCenter_Btn), screenName, null)
                val helpCenterIntent = Intent(this, HelpCenterActivity::class.java)
                helpCenterIntent.putExtra("currentUserType", currentUserType)
                startActivity(helpCenterIntent)
            }

            R.id.addCardCardView, R.id.addCardTextView -> {
                FirebaseEventLogs.logEvent(
                    MonitoringEventEnum.ADD_CARD_LANDING_PAGE.name,
                    ScreenNameEnum.LandingPageActivity.name
                )
                startActivity(Intent(this@LandingPageActivity, AddCardOptionsActivity::class.java))
            }

            // The cart screen opens only while the base class allows clicks.
            R.id.container -> {
                if (!AppBaseActivity.isClickAllowed) return
                val intentCart =
                    Intent(this, ShoppingCartActivity::class.java).putExtra("isCartScreen", true)
                startActivity(intentCart)
            }
        }
    }

    /**
     * Kept for the listener interface; toggles are not acted on here.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
    }

    /** The drawer is built from its own views and has no menu items, so no item is selected. */
    override fun onNavigationItemSelected(item: MenuItem): Boolean = false

    /**
     * Order matters here. The view models come first, then the user is resolved (an early return
     * can end onCreate). Views and texts are bound next, and only then the media, card and
     * add-card chain runs. The B2C setup, the biometric offer or consent check, the notification
     * subscription and the observers follow. The login event is logged last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_landingpage)
        viewModel =
            ViewModelProvider(this, viewModelFactory!!).get(LandingPageVM::class.java)
        belsavikViewModel =
            ViewModelProvider(this, viewModelFactory!!).get(BelsavikIntegrationViewModel::class.java)
        // Dynamic content is requested before the user is resolved, so this call is still made
        // when onCreate ends early.
        viewModel.fetchDynamicContents(this.getString(R.string.screen_landing_page_cdn))

        // The labeled run block groups user resolution. A bare return inside it returns from
        // onCreate itself, because run is inline.
        run setupUser@{
            // VCAnonymous users are read only from the stored JSON; the role, claims, extras and
            // registered-status steps in the other branch are skipped, so currentUserType stays
            // anonymous.
            if (com.google.auto.factory.processor.MergedAppHelpers.isLoginType(LoginTypeEnum.VCAnonymous)) {
                userInfo = Gson().fromJson(
                    appSharePreferences.getString("vc_user_info"),
                    UserInfoModelDO::class.java
                )
            } else {
                // getRoleFromSharedPref
                if (appSharePreferences != null) userRole = appSharePreferences.getString(
                    "mUserRole"
                )
                else if (intent != null && intent.extras != null && intent.hasExtra("Role")) {
                    userRole = intent.getStringExtra("Role")
                }
                // A registered role also sets a persistent flag in preferences.
                if (userRole != null && userRole.equals(
                        LoginTypeEnum.Registered.name,
                        ignoreCase = true
                    )
                ) {
                    appSharePreferences.putBoolean("is_registered_login", true)
                }
                // When the application context has no claims, the view model is asked to set them,
                // and any failure is ignored.
                b2cClaims = BaseApplication.getAppContext().b2CClaims
                if (b2cClaims == null) {
                    try {
                        viewModel.setB2cClaims()
                    } catch (ex: Exception) {
                    }
                }

                userInfo = BaseApplication.getAppContext().userInfoModelDO
                if (userInfo != null) {
                    // Reconciles the role between preferences and the user model. When the
                    // preference role is non-empty, or the model has no role, a missing model role
                    // is filled from the preference value. Otherwise the model's role wins. For
                    // example, an empty preference role and a model role of "Registered" make
                    // userRole "Registered".
                    if ((userRole != null && !userRole!!.isEmpty()) || userInfo!!.role == null
                    ) {
                        if (userRole != null && userInfo!!.role == null) {
                            userInfo!!.role = userRole
                        }
                    } else {
                        userRole = userInfo!!.role
                    }
                }

                // The customer reference in this block is read but not kept; the same extra is
                // read again into registeredCustomerInfo further down.
                if (intent != null &&
                    intent.extras != null &&
                    intent.hasExtra("RegisteredCustomerInfo")
                ) {
                    registeredCustomerInfo =
                        intent.getSerializableExtra("RegisteredCustomerInfo") as RegisterCreateCustomerEnhancedResponseModel?
                    if (registeredCustomerInfo != null) {
                        if (registeredCustomerInfo!!.customer != null && registeredCustomerInfo!!
                                .customer
                                .type
                            != null
                        ) {
                            registeredCustomerInfo!!.customer
                        }
                    }
                }

                // Reached only when the application context has no user model and no registration
                // response arrived in the intent.
                if (userInfo == null && registeredCustomerInfo == null) {
                    // finish() does not stop onCreate, so onCreate returns here as well and
                    // view binding, observers and network calls below do not run.
                    finish()
                    return
                }
                // The list loaded from the extra is cleared by the later updateMediaInstances
                // call, which reuses and refills uniqueMediaInstances.
                if (intent.hasExtra("mediaInstances")) {
                    val data = intent.getStringExtra("mediaInstances")
                    uniqueMediaInstances = Gson().fromJson(
                        data,
                        object : TypeToken<ArrayList<MediaInstances>>() {}.type
                    )
                }

                // Get Registered Status
                if (userRole != null && userRole.equals(LoginTypeEnum.Registered.name, true)) {
                    currentUserType = Customer.TypeEnum.Registered.value
                }
                // registeredStatus is fixed here and is not updated again while this activity
                // lives.
                registeredStatus = currentUserType

                // userInfo is read from the application context again, and customer is taken from
                // it for the saved-payment and notification screens.
                userInfo = BaseApplication.getAppContext().userInfoModelDO
                if (userInfo != null) {
                    if (userInfo!!.customer != null) {
                        customer = userInfo!!.customer
                    }
                }

                if (intent != null && intent.extras != null && intent.hasExtra("RegisteredCustomerInfo")) {
                    registeredCustomerInfo =
                        intent.getSerializableExtra("RegisteredCustomerInfo") as RegisterCreateCustomerEnhancedResponseModel?
                }
            }
            // Saved on both branches, including the VCAnonymous one, before any routing below.
            RedirectionHelper.saveUserInfo(userInfo)

            // One-shot routing on launch. The shared flags are tested in this order, and only the
            // first true flag acts: debug mode with a customer, then notifications, then
            // biometric, then first launch, then terms shown. Each target clears its own flag,
            // either here or inside openSavedPayments and openETicket, so it fires once.
            if (ConsumerAppConstants.isDebugMode) {
                if (customer != null) {
                    if (ConsumerAppConstants.isDebugMode) {
                        ConsumerAppConstants.isDebugMode = false
                        val intent = Intent(this@LandingPageActivity, NotificationEmailActivity::class.java)
                        intent.putExtra("CustomerObj", customer)
                        startActivity(intent)
                    } else {
                        logAnalyticsEvent(
                            getString(R.string.Notifications_Settings_Btn), screenName, null
                        )
                        val intentNotification =
                            Intent(this@LandingPageActivity, NewNotificationsActivity::class.java)
                        intentNotification.putExtra("CustomerObj", customer)
                        startActivity(intentNotification)
                    }
                }
            } else if (ConsumerAppConstants.isNotificationsEnabled) {
                ConsumerAppConstants.isNotificationsEnabled = false
                val intentCart =
                    Intent(this, ShoppingCartActivity::class.java).putExtra("isCartScreen", true)
                startActivity(intentCart)
            } else if (ConsumerAppConstants.isBiometricEnabled) {
                openSavedPayments()
            } else if (ConsumerAppConstants.isFirstLaunch) {
                ConsumerAppConstants.isFirstLaunch = false
                logAnalyticsEvent(getString(R.string.loyalty_Btn), screenName, null)
                startActivity(Intent(this, ViewLoyaltyDetailsActivity::class.java))
            } else if (ConsumerAppConstants.isTermsShown) {
                openETicket()
            }
        }
        // The drawer content lives in the navigation view's first header view, so most drawer
        // entries are looked up on headerLayout rather than on the activity.
        val navigationView =
            findViewById<View>(R.id.nav_view) as NavigationView
        navigationView.setNavigationItemSelectedListener(this)
        drawerLayout = findViewById<View>(R.id.settings_drawer_layout) as DrawerLayout
        menuButton = findViewById<View>(R.id.menuButton) as ImageView
        val headerLayout = navigationView.getHeaderView(0)
        try {
            // The header's paddings are captured before any insets are applied and given to the
            // listener together with the header view.
            val initialLeftPadding: Int = headerLayout.paddingLeft
            val initialTopPadding: Int = headerLayout.paddingTop
            val initialRightPadding: Int = headerLayout.paddingRight
            val initialBottomPadding: Int = headerLayout.paddingBottom

            ViewCompat.setOnApplyWindowInsetsListener(
                navigationView,
                WindowInsetsPaddingListener(
                    headerLayout,
                    initialLeftPadding,
                    initialTopPadding,
                    initialRightPadding,
                    initialBottomPadding
                )
            )
            // Requests an insets pass so the listener runs now instead of waiting for the next
            // layout change; any failure in this setup is ignored.
            ViewCompat.requestApplyInsets(navigationView)
        } catch (e: Exception) {
        }
        navHeaderText = headerLayout.findViewById<TextView>(R.id.prestoNavHeader)!!
        backButton = headerLayout.findViewById<ImageView>(R.id.img_back_button)!!
        nicknameText = findViewById<View>(R.id.nicknameTextView) as TextView
        greetingText = findViewById<View>(R.id.greetingsTextView) as TextView
        addCardTextView = findViewById<View>(R.id.addCardTextView) as TextView
        // The add-card label is underlined across its whole length through an UnderlineSpan; later
        // the same text is set again through setUnderlinedText.
        var contentDescription = getStringForResource(R.string.landing_page_add_card, claimsMap)
        val content = SpannableString(contentDescription)
        content.setSpan(UnderlineSpan(), 0, contentDescription.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        addCardTextView.text = content
        addCardCardView = findViewById<View>(R.id.addCardCardView) as CardView
        myCardsText = findViewById<View>(R.id.mycardsTextView) as TextView

        cartLayout = findViewById<RelativeLayout>(R.id.container)!!
        wantToSeeMoreText = findViewById<TextView>(R.id.want_to_see_more_textview)!!
        addCardImage = findViewById<ImageView>(R.id.addcardIV)!!
        addCardText = findViewById<TextView>(R.id.addcardTV)!!
        createAccountDescText = findViewById<TextView>(R.id.create_account_desc)!!
        profileInfoImage = findViewById<ImageView>(R.id.ivProfileInfo)!!
        createAccountButton = findViewById<Button>(R.id.btnCreateAccount)!!
        goDefaultTripLayout = headerLayout.findViewById<RelativeLayout>(R.id.rl_go_default_trip)!!
        goDefaultTripImage = headerLayout.findViewById<ImageView>(R.id.imgGoDefaultTrip)!!
        goDefaultTripText = headerLayout.findViewById<TextView>(R.id.tvGo_Default_trip)!!

        eTicketText = headerLayout.findViewById<TextView>(R.id.tv_Eticket)!!
        // Registered users see the e-ticket list label; all others see the anonymous buy label,
        // matching the two targets of openETicket.
        if (com.google.auto.factory.processor.MergedAppHelpers.isLoginType(LoginTypeEnum.Registered)) {
            eTicketText.setText(R.string.eTicket)
        } else {
            eTicketText.setText(R.string.buy_etickets_hamburgermenu_anonymous)
        }

        appVersionText = headerLayout.findViewById<TextView>(R.id.displayAppVersion)!!

        paymentMethodText = headerLayout.findViewById<TextView>(R.id.tvPaymentMethod)!!
        signOutImage = headerLayout.findViewById<ImageView>(R.id.imgSignOut)!!
        signOutText = headerLayout.findViewById<TextView>(R.id.tvSignOut)!!
        checkBalanceLayout = headerLayout.findViewById<RelativeLayout>(R.id.layotcheckprestocardbalance)!!
        checkBalanceImage = headerLayout.findViewById<ImageView>(R.id.checkprestobalance)!!
        checkBalanceText = headerLayout.findViewById<TextView>(R.id.tvprestocardbalance)!!
        prestoPerksImage = headerLayout.findViewById<ImageView>(R.id.imgPresto_Perks)!!
        loyaltyImage = headerLayout.findViewById<ImageView>(R.id.imgLoyalty)!!
        prestoPerksText = headerLayout.findViewById<TextView>(R.id.tvpresto_perks)!!
        savedPaymentLayout = headerLayout.findViewById<RelativeLayout>(R.id.rl_savedpayment)!!
        eTicketLayout = headerLayout.findViewById<RelativeLayout>(R.id.rl_eTicket)!!
        languageLayout = headerLayout.findViewById<RelativeLayout>(R.id.rl_language)!!
        loyaltyLayout = headerLayout.findViewById<RelativeLayout>(R.id.rl_loyalityProgram)!!

        fareSelectorLayout = headerLayout.findViewById<RelativeLayout>(R.id.rl_fareSlector)!!
        // disable fare_slector
        fareSelectorLayout.setVisibility(View.GONE)

        paymentMethodImage = headerLayout.findViewById<ImageView>(R.id.imgPaymentMethod)!!
        transferBalanceLayout = headerLayout.findViewById<RelativeLayout>(R.id.rl_transfer_balance)!!
        accountSettingsLayout = headerLayout.findViewById<RelativeLayout>(R.id.rl_accounts_settings)!!
        transferBalanceImage = headerLayout.findViewById<ImageView>(R.id.imgTransferBalance)!!
        transferBalanceText = headerLayout.findViewById<TextView>(R.id.tvTransferBalance)!!
        signOutLayout = headerLayout.findViewById<ConstraintLayout>(R.id.rl_signout)!!
        helpCentreLayout = headerLayout.findViewById<RelativeLayout>(R.id.rl_helpcentre)!!
        prestoPerksLayout = headerLayout.findViewById<RelativeLayout>(R.id.rl_presto_perks)!!
        loyaltyProgramLayout = headerLayout.findViewById<RelativeLayout>(R.id.rl_loyalityProgram)!!
        notificationRecyclerView = findViewById<RecyclerView>(R.id.dashBoardNotificationRV)!!
        myCardsRecyclerView = findViewById<RecyclerView>(R.id.myCardsRecylerView)!!
        checkBalanceIcon = findViewById<RelativeLayout>(R.id.activity_presto_chk_balance_iv)!!

        createAccountLayout = findViewById<ConstraintLayout>(R.id.create_account_layout)!!
        webChatView = findViewById<ComposeView>(R.id.cv_btn_web_chat)!!

        eTicketImage = headerLayout.findViewById<ImageView>(R.id.imgEticket)!!

        accountSettingsImage = headerLayout.findViewById<ImageView>(R.id.imageAccountSettings)!!
        helpCentreImage = headerLayout.findViewById<ImageView>(R.id.imageHelpCentre)!!
        loyaltyText = headerLayout.findViewById<TextView>(R.id.tv_loyaltyProgram)!!
        accountSettingsText = headerLayout.findViewById<TextView>(R.id.tv_accountSettings)!!
        helpCentreText = headerLayout.findViewById<TextView>(R.id.tv_helpCentre)!!
        // First visibility pass, run as soon as the drawer views are bound.
        updateLandingViews()

        // Labels are resolved through getStringForResource with claimsMap, not plain getString, so
        // their wording can depend on that map.
        myCardsText.text = getStringForResource(R.string.landing_page_my_cards, claimsMap)
        wantToSeeMoreText.text = getStringForResource(R.string.landing_page_want_to_see_more, claimsMap)
        addCardText.text = getStringForResource(R.string.AddCard, claimsMap)
        createAccountDescText.text =
            getStringForResource(R.string.landing_page_registerandcreateaccount, claimsMap)
        createAccountButton.text = getStringForResource(R.string.create_account, claimsMap)
        contentDescription = getStringForResource(R.string.landing_page_add_card, claimsMap)
        setUnderlinedText(addCardTextView, contentDescription)
        paymentMethodText.text = getStringForResource(R.string.save_payment, claimsMap)
        goDefaultTripText.text = getStringForResource(R.string.go_default_trip, claimsMap)
        signOutText.text = getStringForResource(R.string.sign_out, claimsMap)
        checkBalanceText.text = getStringForResource(R.string.check_presto_card_balance, claimsMap)
        prestoPerksText.text = getStringForResource(R.string.presto_perks_txt, claimsMap)
        transferBalanceText.text = getStringForResource(R.string.transfer_balance, claimsMap)
        loyaltyText.text = getStringForResource(R.string.loyalty_summary_title, claimsMap)
        accountSettingsText.text = getStringForResource(R.string.title_account_settings, claimsMap)
        helpCentreText.text = getStringForResource(R.string.help_centre, claimsMap)

        // Pull-to-refresh goes to LandingPageUserInfoListener with code 0; onResume uses the same
        // listener class with code 1.
        swipeRefreshLayout = findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh)!!
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent)
        swipeRefreshLayout.setOnRefreshListener(
            LandingPageUserInfoListener(this, 0)
        )
        // Web chat button
        webChatView.setContent {
            WebChatFloatingButton(Modifier, source = ScreenNameEnum.LandingPageActivity.name)
        }
        // Each of these views is handled by a branch of onClick; a view bound but not registered
        // here never reaches it.
        cartLayout.setOnClickListener(this)
        savedPaymentLayout.setOnClickListener(this)
        eTicketLayout.setOnClickListener(this)
        languageLayout.setOnClickListener(this)
        loyaltyLayout.setOnClickListener(this)
        fareSelectorLayout.setOnClickListener(this)
        transferBalanceLayout.setOnClickListener(this)
        accountSettingsLayout.setOnClickListener(this)
        prestoPerksLayout.setOnClickListener(this)
        signOutLayout.setOnClickListener(this)
        helpCentreLayout.setOnClickListener(this)
        checkBalanceLayout.setOnClickListener(this)
        goDefaultTripLayout.setOnClickListener(this)
        addCardTextView.setOnClickListener(this)
        menuButton.setOnClickListener(this)
        backButton.setOnClickListener(this)
        checkBalanceIcon.setOnClickListener(this)
        createAccountButton.setOnClickListener(this)

        addCardCardView.setOnClickListener(this)
        // Builds the first card list from the resolved user. This also creates the biometric
        // helper that the biometric offer below needs.
        updateMediaInstances()
        buildCardModels()
        updateAddCardVisibility()
        appVersionText.paintFlags = appVersionText.paintFlags or android.graphics.Paint.UNDERLINE_TEXT_FLAG
        // The version label is a fixed string, underlined through the paint flags, and its
        // accessibility text prefixes it with the localized version label.
        appVersionText.text = "v3.0.9"
        appVersionText.contentDescription =
            getString(R.string.version_accessibility) + "v3.0.9"
        // Get NFCManager
        val manager = getSystemService(NFC_SERVICE) as NfcManager?
        if (manager != null) nfcAdapter = manager.defaultAdapter
        // When the card query feature is off, or the device has no NFC adapter, both check-balance
        // controls are hidden and the card list loses its padding.
        val enableQueryCard = appSharePreferences.getBoolean("is_query_enabled")
        if (enableQueryCard) {
            if (nfcAdapter == null) {
                // But device does not have NFC
                checkBalanceLayout.setVisibility(View.GONE)
                checkBalanceIcon.setVisibility(View.GONE)
                myCardsRecyclerView.setPadding(0, 0, 0, 0)
            }
        } else {
            // Query Card not enabled.So hide FAB & query section
            checkBalanceLayout.setVisibility(View.GONE)
            checkBalanceIcon.setVisibility(View.GONE)
            myCardsRecyclerView.setPadding(0, 0, 0, 0)
        }

        // Second visibility pass; it sets the drawer's check-balance entry visible again, after
        // the checks above.
        updateLandingViews()

        // Init B2C
        initB2c(false)
        // Cleared after initB2c so the rest of the app sees a signed-in session.
        appSharePreferences.putBoolean("USER_LOGGED_OUT_STATUS", false)

        // Offer biometric login once
        if (!appSharePreferences.getBoolean("Biometric_Popup_Shown")) {
            // The shown flag is written before the checks, so the offer is considered at most once
            // per install, even when no dialog ends up shown.
            appSharePreferences.putBoolean("Biometric_Popup_Shown", true)
            if (biometricBuilder != null && biometricBuilder!!.isBiometricAvailable) {
                // The dialog shows only when no biometric authentication result is pending (status
                // 0), the user has a customer id, and that id differs, ignoring case, from the
                // previously stored login id.
                if (biometricBuilder!!.authenticationStatus == 0 && userInfo != null && userInfo!!.customer != null &&
                    userInfo!!.customer.id != null
                    && !userInfo!!.customer.id.equals(
                        appSharePreferences.getString("PREVIOUS_USER_LOGIN_ID"),
                        ignoreCase = true
                    )
                ) {
                    val biometricDialogListener = BiometricDialogListener(this)
                    val consumerAppDialog =
                        ConsumerAppDialog(this, biometricDialogListener)
                    var strId = getString(R.string.biometric_authentication_msg)
                    if (strId != null) consumerAppDialog.yesText = strId
                    strId = getString(R.string.enable_label)
                    if (strId != null) consumerAppDialog.noText = strId
                    strId = getString(R.string.close_label)
                    if (strId != null) consumerAppDialog.extraText = strId
                    consumerAppDialog.setCancelable(false)
                    consumerAppDialog.show()
                }
            } else {
                // A device without available biometrics gets biometric login switched off and the
                // drop logged.
                logBiometricDrop("DeviceNotSupportBiometric", "LandingPageActivity")
                appSharePreferences.putBoolean("IS_BIOMETRIC_LOGIN_ENABLED", false)
            }
        } else {
            // On later launches the consent check runs instead of the biometric offer; the first
            // launch skips it.
            checkCaslConsent()
        }
        logoutB2C()

        // customerFlag is a shared flag in MediaInstanceHelper, set before subscribing. The
        // subscription is therefore attempted at most once while the flag stays set, and is
        // skipped when there is no account id or no application user model.
        if (!MediaInstanceHelper.customerFlag) {
            MediaInstanceHelper.customerFlag = true
            if (MediaInstanceHelper.getAccount() != null && MediaInstanceHelper.getAccount()!!.accountId != null
                && BaseApplication.getAppContext().userInfoModelDO != null
            ) {
                val accountId = MediaInstanceHelper.getAccount()!!.accountId
                val hub = NotificationHub(
                    this,
                    accountId, remoteDataSource, appSharePreferences
                )
                // The mobile id joins the Android id and the account id with a dash. For example,
                // "abc" and "42" give "abc-42".
                val mobileId = Util.getAndroidId() + "-" + accountId
                // The subscribe call runs on this activity's lifecycle scope. Its result goes to a
                // handler built around the NotificationHub, and errors go to ScreenCallbacks.
                ApIUtil.handleApiCall(
                    remoteDataSource.notificationSource.subscribeForNotification(mobileId),
                    lifecycleScope,
                    { coil3.disk.MultiCaseLambda(hub, 15).invoke(it) },
                    { ScreenCallbacks(17).invoke(it) },
                    SwitchSupplier(23),
                    true
                )
            }
        }

        // Each LiveData is paired with a LandingPageObserver whose numeric code picks the
        // handling. landingPageView and the refresh view model's media details share code 12, and
        // dynamicContentsView gets two observers, codes 11 and 0.
        viewModel.badgeCountView.observe(this, LandingPageObserver(this, 7))
        viewModel.dynamicContentsView.observe(this, LandingPageObserver(this, 11))
        viewModel.landingPageView.observe(this, LandingPageObserver(this, 12))
        viewModel.loaderStatusView.observe(this, LandingPageObserver(this, 13))

        viewModel.dynamicContentsView.observe(this, LandingPageObserver(this, 0))
        viewModel.accountView.observe(this, LandingPageObserver(this, 2))
        viewModel.paymentMethodsView.observe(this, LandingPageObserver(this, 3))

        refreshDataViewModel.mediaDetails
            .observe(this, LandingPageObserver(this, 12))
        viewModel.productsView.observe(this, LandingPageObserver(this, 5))
        viewModel.eventsView.observe(this, LandingPageObserver(this, 6))
        viewModel.cartView.observe(this, LandingPageObserver(this, 1))
        viewModel.noAccountView.observe(this, LandingPageObserver(this, 8))
        viewModel.loginStatusView.observe(this, LandingPageObserver(this, 9))

        // The Belsavik account check applies only to registered logins.
        if (Util.isLoginTypeMatch(LoginTypeEnum.getValue(LoginTypeEnum.Registered.name))) {
            // The account passed here can be null; how a null account is handled is left to the
            // view model.
            viewModel.checkBelsavikAccountIdAvailable(MediaInstanceHelper.getAccount())
        }

        viewModel.syncStatusView.observe(this, LandingPageObserver(this, 10))
        viewModel.notificationListLiveDataPublic.observe(this, LandingPageObserver(this, 14))
        // Reading the flag resets it
        if (ETicketSession.isFromETicket) {
            // Offline e-ticket data is synced with the account id, which requires
            // MediaInstanceHelper.getAccount() to be non-null.
            viewModel.syncOfflineData(MediaInstanceHelper.getAccount()!!.accountId)
        }
        // A recorded login event is logged under one fixed name and then reset to NoLoginEvent, so
        // it is logged once. An event not listed maps to an empty name, which is neither logged
        // nor reset.
        val noLoginEvent = LoginFirebaseEventEnum.NoLoginEvent
        if (MediaInstanceHelper.loginEvent != noLoginEvent) {
            val eventName = when (MediaInstanceHelper.loginEvent) {
                LoginFirebaseEventEnum.RegisteredUserFirebaseEvent -> "SIGNIN_REGISTERED_ACCOUNT_SUCCESS"
                LoginFirebaseEventEnum.BiometricRegisteredUserFirebaseEvent -> "SIGNIN_REGISTERED_ACCOUNT_BIOMETRIC_SUCCESS"
                LoginFirebaseEventEnum.VCAnonymousFirebaseEvent -> "SIGNIN_GPAY_SUCCESS"
                LoginFirebaseEventEnum.PhysicalCCAnonymousFirebaseEvent -> "SIGNIN_PRESTOCARD_SUCCESS"
                else -> ""
            }
            if (eventName.length > 0) {
                MediaInstanceHelper.setLoginEvent(noLoginEvent)
                FirebaseEventLogs.logEvent(eventName, "LandingPageActivity")
            }
        }
    }

    /**
     * Refreshes per-visit state: the greeting, the registered user's formatted name, the screen
     * name, a closed drawer, preference flags, a silent sign-in when an update is pending, the MFA
     * dialog, the cart observer and an in-app review request. super.onResume is called last.
     */
    override fun onResume() {
        greetingText.text = Util.getGreetingMessage(this, currentUserType)
        // Only registered users with a full name see the nickname line. All other users have it
        // hidden, and non-registered users also have the add-card link hidden.
        if (currentUserType == Customer.TypeEnum.Registered.value) {
            if (userInfo != null && userInfo!!.customer != null && userInfo!!.customer.personalData != null && userInfo!!.customer.personalData.fullName != null) {
                val fullName = userInfo!!.customer.personalData.fullName
                var formattedName: String
                if (fullName != null && !fullName.isEmpty()) {
                    // Capitalise the first letter of every word
                    try {
                        // The name is split on runs of whitespace and trailing empty parts are
                        // dropped. Each part gets an upper-case first letter, the rest is
                        // lower-cased, and the parts are joined with single spaces. For example
                        // "jOHN   smith" becomes "John Smith". Any exception leaves the name
                        // blank.
                        val parts = fullName.split("\\s+".toRegex()).dropLastWhile { it.isEmpty() }
                        val builder = StringBuilder()
                        if (parts.size > 0) {
                            for (part in parts) {
                                builder.append(Character.toUpperCase(part[0]))
                                builder.append(part.substring(1).lowercase(Locale.getDefault()))
                                builder.append(" ")
                            }
                        }
                        formattedName = builder.toString().trim()
                    } catch (e: Exception) {
                        formattedName = ""
                    }
                } else {
                    formattedName = ""
                }
                nicknameText.text = formattedName
                nicknameText.visibility = View.VISIBLE
            } else {
                nicknameText.visibility = View.GONE
            }
        } else {
            nicknameText.visibility = View.GONE
            addCardTextView.visibility = View.GONE
        }
        screenName = getString(R.string.screen_landing_page)
        if (::drawerLayout.isInitialized) {
            drawerLayout.closeDrawers()
        }

        // VCAnonymous sessions always have biometric login switched off on each resume.
        if (com.google.auto.factory.processor.MergedAppHelpers.isLoginType(LoginTypeEnum.VCAnonymous)) {
            logBiometricDrop("AnonymousVC Login", "LandingPageActivity")
            appSharePreferences.putBoolean("IS_BIOMETRIC_LOGIN_ENABLED", false)
        }
        appSharePreferences.putBoolean("isAnonymousTransferActivated", false)

        // A pending update is consumed before the silent sign-in starts, so the sign-in runs once
        // per flagged update; its result goes to LandingPageUserInfoListener with code 1.
        if (MediaInstanceHelper.pendingUpdate) {
            MediaInstanceHelper.pendingUpdate = false
            signInSilently("", "", LandingPageUserInfoListener(this, 1), false, UserInfoCallType.On_Resume)
        }

        // Once the claims report MFA as enabled, an open setup dialog is dismissed, because that
        // step is done.
        if (b2cClaims != null && b2cClaims!!.mfaEnabled != null && b2cClaims!!.mfaEnabled == true
        ) {
            if (twoStepSetupDialog != null && twoStepSetupDialog!!.isShowing) twoStepSetupDialog!!.dismiss()
        }

        // Observes the cart again on each resume, so the total reflects changes made on other
        // screens.
        observeCartTotal()
        InAppReviewHelper.requestReview(this) {}
        super.onResume()
    }

    /**
     * Handles a tap on a card. It records a pending redirect, saves the session and stores
     * userInfo in the application context. A card whose type is neither of the two compared
     * literals (the "EMV" cards built here) opens the EMV dashboard with the media list. A "CRDNC"
     * card goes through access token validation with a CardTokenCallback for that position. Any
     * exception, including a position outside cardModels, is ignored.
     */
    override fun onItemClick(position: Int) {
        try {
            RedirectionHelper.getInstance().redirectPending = true
            RedirectionHelper.saveUserSession(userInfo, b2cClaims)
            RedirectionHelper.getInstance().customerType = currentUserType
            BaseApplication.getAppContext().userInfoModelDO = userInfo
            if (!cardModels!!.get(position).mediaType.equals(
                    "PRESTO",
                    ignoreCase = true
                ) && !cardModels!!.get(position).mediaType.equals("CRDNC", ignoreCase = true)
            ) {
                // The redirect is marked with "OPENP" and the card's media instance id, and the
                // pending id is the concession label derived from the card description.
                RedirectionHelper.getInstance()
                    .setPending("OPENP", cardModels!!.get(position).mediaInstanceId)
                RedirectionHelper.getInstance().pendingId =
                    Util.getConcessionLabel(this, cardModels!!.get(position).description)
                val intent =
                    Intent(this@LandingPageActivity, EMVDashboardActivity::class.java)
                intent.putExtra("mediaInstances", mediaInstances)
                startActivity(intent)
                return
            }
            // Reached only by cards that matched one of the first two literals; of the types
            // buildCardModels produces, only "CRDNC" gets here.
            if (!cardModels!!.get(position).mediaType.equals(
                    "PRESTO",
                    ignoreCase = true
                ) && !cardModels!!.get(position).mediaType.equals("OPENP", ignoreCase = true)
            ) {
                validateAccessToken(
                    CardTokenCallback(this, position),
                    "PrestoCardsActivity",
                    UserInfoCallType.Refresh_Token
                )
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Dismisses a notification card. The first dismissal is stored under DismissedNotificationID1.
     * Every later one overwrites DismissedNotificationID2, so dismissing a, b and c leaves ID1 = a
     * and ID2 = c. The item is then removed from the list and the adapter told about that one
     * removal. An out-of-range position or an empty list is logged as an exception instead.
     */
    override fun onCloseClick(position: Int) {
        val notificationModels = notificationAdapter!!.items
        val errorMessage = ArrayList<String>()
        try {
            // notificationAdapter is asserted non-null above, outside the try, so a tap before the
            // adapter exists throws rather than being logged.
            if (notificationModels != null && !notificationModels.isEmpty() && notificationModels.size > position && position > -1) {
                errorMessage.add("notificationModels ID= " + (notificationModels[position] as LandingPageNotificationModel).id)

                // An empty ID1 value decides which slot and which analytics event are used.
                if (appSharePreferences.getString("DismissedNotificationID1")
                        .isEmpty()
                ) {
                    logAnalyticsEvent("NOTF_PROMO_CROSS_DELETE", this.javaClass.simpleName, null)
                    appSharePreferences.putString("DismissedNotificationID1", (notificationModels[position] as LandingPageNotificationModel).id)
                } else {
                    logAnalyticsEvent("NOTF_MSG_CROSS_DELETE", this.javaClass.simpleName, null)
                    appSharePreferences.putString("DismissedNotificationID2", (notificationModels[position] as LandingPageNotificationModel).id)
                }
                // The adapter's own list is changed and set back, so notifyItemRemoved matches the
                // new contents.
                notificationModels.removeAt(position)
                notificationAdapter!!.items = notificationModels
                notificationAdapter!!.notifyItemRemoved(position)
            } else {
                errorMessage.add("notificationModels null or empty")
                errorMessage.add("clicked position = $position")
                FirebaseLog.logException(errorMessage, Exception("notificationCloseButtonListner Exception"))
            }
        } catch (exception: Exception) {
            com.google.auto.factory.processor.MergedAppHelpers.logExceptionWithInfo(errorMessage, exception)
        }
    }

    /**
     * Clears the terms flag so the launch routing in onCreate will not open e-tickets again.
     * Registered users go to their e-ticket list; everyone else goes to the purchase flow.
     */
    fun openETicket() {
        ConsumerAppConstants.isTermsShown = false
        if (com.google.auto.factory.processor.MergedAppHelpers.isLoginType(LoginTypeEnum.Registered)) {
            val intent = Intent(this@LandingPageActivity, ETicketListActivity::class.java)
            startActivity(intent)
        } else {
            val intent = Intent(this@LandingPageActivity, BuyETicketActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * Clears the biometric launch flag, then opens saved payments only when a customer was
     * resolved in onCreate. A missing customer id is sent as an empty string and noted in the log
     * messages, which are logged only if an exception follows.
     */
    fun openSavedPayments() {
        ConsumerAppConstants.isBiometricEnabled = false
        if (customer != null) {
            logAnalyticsEvent(getString(R.string.SetupPaymentMethod_SPM_Btn), screenName, null)
            val errorMessage = ArrayList<String>()
            try {
                var customerID = ""

                if (userInfo != null && userInfo!!.customer != null && userInfo!!.customer.id != null) customerID =
                    userInfo!!.customer.id
                else errorMessage.add("CustomerID getting empty")
                val intentSave =
                    (Intent(this@LandingPageActivity, SavedPaymentMainActivity::class.java)
                        .putExtra("CustomerID", customerID)
                        .putExtra("RegisteredStatus", registeredStatus)
                        .putExtra("Role", userRole))
                startActivity(intentSave)
            } catch (exception: Exception) {
                com.google.auto.factory.processor.MergedAppHelpers.logExceptionWithInfo(errorMessage, exception)
            }
        }
    }

    /**
     * Runs only for registered users with a user model. A missing account, missing consent or
     * missing CASL value shows the consent popup and stops. With consent present, the MFA check is
     * posted to the UI thread. Any exception ends the check silently.
     */
    fun checkCaslConsent() {
        if (com.google.auto.factory.processor.MergedAppHelpers.isLoginType(LoginTypeEnum.Registered)) {
            if (userInfo != null) {
                try {
                    if (userInfo!!.account == null) {
                        // Show CASL Dialog
                        showCaslPopup()
                        return
                    }
                    // The account is known to be non-null here, so this reduces to a null consent
                    // or a null CASL value inside it.
                    if ((userInfo!!.account != null &&
                                userInfo!!.account.consent == null)
                        || userInfo!!.account.consent.casl == null
                    ) {
                        // Show CASL Dialog
                        showCaslPopup()
                        return
                    }

                    // Posted with runOnUiThread so that MfaCheckRunnable runs on the main thread.
                    runOnUiThread(MfaCheckRunnable(this))
                } catch (ex: Exception) {
                }
            }
        }
    }

    companion object {
        /**
         * Index of the fare media whose customer id is sent when starting registration.
         */
        const val DEFAULT_INDEX = 0

        /**
         * Starts a silent login on the activity's interactor, with "MFA" for the MFA flow and "PW"
         * otherwise; the two boolean arguments are the same in both cases. initB2c must have run
         * first.
         */
        @JvmStatic
        fun loginSilentlyFor(activity: LandingPageActivity, isMfaFlow: Boolean) {
            if (isMfaFlow) {
                activity.b2cInteractor.loginSilently("MFA", true, false)
                return
            }
            activity.b2cInteractor.loginSilently("PW", true, false)
        }

        /**
         * Navigates according to the activity's pendingAction; only the values 1 and 3 lead
         * anywhere.
         */
        @JvmStatic
        fun navigateByRegisteredStatus(activity: LandingPageActivity) {
            when (activity.pendingAction) {
                1 -> {
                    val intent = Intent(activity, LoginAndSecurity::class.java)
                    intent.putExtra("FromScreen", "RegisteredCustomerInfo")
                    // NEW_TASK together with CLEAR_TASK clears the existing task before the login
                    // and security screen starts, and the landing page then finishes itself.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    activity.startActivity(intent)
                    activity.finish()
                }

                3 -> {
                    Util.openLoginAndSecurityPage(activity)
                }
            }
        }
    }
}
