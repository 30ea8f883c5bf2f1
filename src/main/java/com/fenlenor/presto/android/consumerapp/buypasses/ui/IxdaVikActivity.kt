/*
 * Runs the buy-a-pass screen for one fare card. It reads the card, customer and product extras,
 * lists the passes of the chosen transit agency and the eligible payment options, and drives
 * checkout. A purchase is a chain of view-model calls: startPurchase sends a single-item checkout,
 * and submitCachedOrder, submitCreateOrder and fetchPendingOrders each take an earlier step's
 * response as their argument. Each step registers observers on the view model's LiveData to
 * receive its result. Google Pay adds a trip through the payment sheet, whose result re-enters in
 * onActivityResult and calls startPurchase again. Passes of the MDP family need discount details,
 * fetched one product at a time, before the pass list is shown.
 */
package com.fenlenor.presto.android.consumerapp.buypasses.ui

import android.app.Activity
import android.content.Intent
import android.nfc.NfcManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentsClient
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.ObserverDispatcher
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.SystemComponent
import com.fenlenor.presto.android.consumerapp.androidpay.gpayutil
import com.fenlenor.presto.android.consumerapp.androidpay.service.AndroidPayService
import com.fenlenor.presto.android.consumerapp.autoload.ui.PaymentResponseObserver
import com.fenlenor.presto.android.consumerapp.autorenew.interfaces.AutorenewProductSelectionListener
import com.fenlenor.presto.android.consumerapp.autorenew.model.FareMediaTypeSystemStringTuple
import com.fenlenor.presto.android.consumerapp.autorenew.model.GetMDPDetailsRequest
import com.fenlenor.presto.android.consumerapp.autorenew.model.GetServiceProvidersResponse
import com.fenlenor.presto.android.consumerapp.autorenew.model.MDPDiscountForUI
import com.fenlenor.presto.android.consumerapp.autorenew.ui.AutoRenewActivity
import com.fenlenor.presto.android.consumerapp.autorenew.ui.SelectTransitAgencyActivity
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity
import com.fenlenor.presto.android.consumerapp.buypasses.adapter.PassesAdapter
import com.fenlenor.presto.android.consumerapp.buypasses.di.BuyPassModule
import com.fenlenor.presto.android.consumerapp.buypasses.model.AutomateSingleItemCheckoutRequest
import com.fenlenor.presto.android.consumerapp.buypasses.model.AutomateSingleItemCheckoutResponse
import com.fenlenor.presto.android.consumerapp.buypasses.model.CachedOrderRequest
import com.fenlenor.presto.android.consumerapp.buypasses.model.FilterProductDataModel
import com.fenlenor.presto.android.consumerapp.buypasses.viewmodel.IxdaVikVM
import com.fenlenor.presto.android.consumerapp.buypasses.viewmodel.IxdaVikViewFactory
import com.fenlenor.presto.android.consumerapp.common.ConsumerAppConstants
import com.fenlenor.presto.android.consumerapp.common.guidedmessages.RequestFocus
import com.fenlenor.presto.android.consumerapp.common.model.Customer
import com.fenlenor.presto.android.consumerapp.common.model.FareMedia
import com.fenlenor.presto.android.consumerapp.common.model.FareMediaTypeSystemStringSystemStringTuple
import com.fenlenor.presto.android.consumerapp.common.model.IEligiblePaymentConfiguration
import com.fenlenor.presto.android.consumerapp.common.model.Order
import com.fenlenor.presto.android.consumerapp.common.model.PanNickName
import com.fenlenor.presto.android.consumerapp.common.model.Product
import com.fenlenor.presto.android.consumerapp.common.model.RegisterPaymentMeanModel
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.databinding.ActivityIxdaVikBinding
import com.fenlenor.presto.android.consumerapp.home.model.GetEligibleProductsRequest
import com.fenlenor.presto.android.consumerapp.loadfunds.adapter.LoadPayOptionsAdapter
import com.fenlenor.presto.android.consumerapp.loadfunds.model.CreateOrderRequest
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.FareMediaDetail
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.PendingOrdersRequestDataModel
import com.fenlenor.presto.android.consumerapp.signin.ui.TermsAndConditionsComposeActivity
import app.ixdavik.IxdaVikResultHandler
import java.io.Serializable

class IxdaVikActivity : AppBaseActivity(), AutorenewProductSelectionListener, View.OnClickListener {

    lateinit var binding: ActivityIxdaVikBinding
    /**
     * Must be injected before onCreate runs, because onCreate and startPurchase read it without a
     * null check.
     */
    lateinit var passesAdapter: PassesAdapter
    lateinit var payOptionsAdapter: LoadPayOptionsAdapter
    lateinit var androidPayService: AndroidPayService
    lateinit var passesRecycler: RecyclerView
    lateinit var payOptionsRecycler: RecyclerView
    lateinit var agencyText: TextView
    lateinit var paymentTitleText: TextView
    lateinit var passesTitleText: TextView
    lateinit var passesCostText: TextView
    lateinit var paymentSubtitleText: TextView
    lateinit var nicknameText: TextView
    lateinit var fareTypeText: TextView
    lateinit var emptyStateView: TextView
    lateinit var agencyLogo: ImageView
    lateinit var buyButton: Button
    lateinit var scrollView: NestedScrollView
    lateinit var agencyLayout: LinearLayout
    var requestFocus: RequestFocus? = null
    /**
     * Card the purchase is for, taken from the "FareMedia" extra. Every request builder
     * dereferences it with !!, so it must stay non-null after onCreate.
     */
    @JvmField var fareMedia: FareMedia? = null
    var emailAddress: String? = null
    /**
     * Passed on unchanged to SelectTransitAgencyActivity when the agency row is tapped.
     */
    var serviceProviders: GetServiceProvidersResponse? = null
    @JvmField var selectedServiceProvider: String? = null
    /**
     * Passed to the passes adapter in updatePassesView together with the products and discounts.
     */
    var selectedPassId: String? = null
    /**
     * Passes currently offered, filtered from eligibleProducts by agency in onActivityResult.
     * passesAdapter.selectedPosition indexes into this list.
     */
    @JvmField var products: List<Product>? = null
    /**
     * Full product list from the "EligibleProducts" extra. The "SPScreen" branch of startPurchase
     * dereferences it with !!, so that entry path needs it set.
     */
    @JvmField var eligibleProducts: ArrayList<Product>? = null

    /**
     * customerId starts as null. When no CustomerId extra arrives it stays null, so every later
     * "customerId != null" test takes the unregistered branch (no role 1 and no cid cookie).
     */
    @JvmField var customerId: String? = null
    /**
     * Left at 0 unless a non-empty CustomerId arrives, in which case it becomes the Registered
     * enum value.
     */
    @JvmField var customerType = 0

    @JvmField var androidPayRequested = false

    /**
     * Shared singleton from FilterProductDataModel.getInstance(), used to filter eligibleProducts
     * by service provider.
     */
    @JvmField var filterModel: FilterProductDataModel? = null
    /**
     * Rebuilt from scratch on every startPurchase call, so no field carries over between attempts.
     */
    @JvmField var checkoutRequest: AutomateSingleItemCheckoutRequest? = null
    @JvmField var userInfo: UserInfoModelDO? = null
    /**
     * Discount state per MDP product id, filled by updateMdpDiscounts and handed to the passes
     * adapter. Entries are added but never removed here, so ids from an earlier agency choice stay
     * in the map.
     */
    @JvmField var mdpDiscounts: HashMap<String, MDPDiscountForUI> = HashMap()

    @JvmField var userRole: String? = null
    lateinit var ixdaVikViewFactory: IxdaVikViewFactory
    lateinit var viewModel: IxdaVikVM


    /**
     * Eligible payment configurations. updatePassesView needs this list non-empty to show the pass
     * list, and submitCreateOrder replaces it with the list from the checkout response.
     */
    @JvmField var epcList: List<IEligiblePaymentConfiguration>? = null

    /**
     * Reset to false on every Buy tap and set to true only after a bank-account purchase has been
     * started.
     */
    @JvmField var bankAccountSelected = false

    @JvmField var buyClicked = false

    /**
     * Last payment data returned by the Google Pay sheet, kept so it can be passed to
     * startPurchase.
     */
    var paymentData_: PaymentData? = null
    /**
     * Passed as the test-mode flag to createPaymentDataRequest. It is a val set to false, so every
     * payment request is built with false.
     */
    val testModeSet = false
    /**
     * Price of the selected pass, used as the Google Pay amount. It only changes when the selected
     * product has a price, so otherwise it keeps its last value, starting at 0.0.
     */
    @JvmField var productPrice = 0.0
    var paymentMeanName: String? = null
    @JvmField var paymentMeanId: String? = null
    @JvmField var fromScreen: String? = null
    /**
     * Overwritten by startPurchase with its gpay argument. From the payment-sheet path that
     * argument is the card network string.
     */
    @JvmField var payToken: String? = ""
    /**
     * True when the device reports an NFC adapter. Sent in the cached-order request and in the Buy
     * analytics event.
     */
    @JvmField var nfcLoad = false
    /**
     * Starts from testModeSet (false) and is overwritten by each startPurchase call with its
     * nfcLoadPay argument.
     */
    @JvmField var nfcPayment = testModeSet
    var paymentsClient: PaymentsClient? = null
    var productId: String? = null

    override fun getViewModel(): BaseViewModel = viewModel

    /**
     * Without a FareMedia extra the activity finishes and none of the setup below runs. finish()
     * does not end onCreate, so the else branch is what skips it. ixdaVikViewFactory and
     * passesAdapter are lateinit and read here, so they must already be set or the read throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout inflated is activity_load_passes, with no parent, so binding.root becomes the
        // whole content view.
        binding = DataBindingUtil.inflate(
            layoutInflater, R.layout.activity_load_passes, null, false, null
        )
        setContentView(binding.root)
        passesRecycler = binding.passesRecyclerView
        payOptionsRecycler = binding.payByRecyclerView
        agencyText = binding.selectedAgencyTextView
        paymentTitleText = binding.transitPassesTitleTextView
        passesTitleText = binding.userConcessionTextView
        passesCostText = binding.noPassAvailableTextView
        paymentSubtitleText = binding.termsAndConditionsTextView
        nicknameText = binding.payByTitleTextView
        fareTypeText = binding.proceedTextView
        emptyStateView = binding.userNameTextView
        agencyLogo = binding.smartPassLogoImageView
        buyButton = binding.buyPassesButton
        scrollView = binding.scrollView
        agencyLayout = binding.loadPassSelectTransitAgencyLayout

        // The view model must exist before the observe calls at the end of onCreate. The injected
        // factory supplies its dependencies.
        viewModel = ViewModelProvider(this, ixdaVikViewFactory)
            .get(IxdaVikVM::class.java)

        screenName = getString(R.string.load_pass_title)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // The shared filter model is needed by onActivityResult, which dereferences it with !!.
        filterModel = FilterProductDataModel.getInstance()
        requestFocus = RequestFocus()
        mdpDiscounts = HashMap()
        setActionBarTitle(getString(R.string.load_pass_title))
        setActionBarDescription(getString(R.string.load_pass_title_contentdesc))
        paymentsClient = gpayutil.createPaymentsClient(this)
        // The home-as-up arrow is enabled here; it is turned off again only while a guided message
        // is shown under TalkBack.
        if (supportActionBar != null)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        if (intent != null && intent.extras != null) {
            if (intent.hasExtra("FareMedia"))
                fareMedia = intent.extras!!.getSerializable("FareMedia") as FareMedia?
            if (intent.hasExtra("CustomerId")) {
                customerId = intent.extras!!.getString("CustomerId")
                // An empty CustomerId keeps customerType at 0 while customerId is still non-null,
                // so the request builders take their registered branch for it.
                if (customerId != null && !customerId!!.isEmpty())
                    customerType = Customer.TypeEnum.Registered.getValue()
            }
            if (intent.hasExtra("ServiceProviders")) {
                serviceProviders =
                    intent.extras!!.getSerializable("ServiceProviders") as GetServiceProvidersResponse?
            }
            if (intent.hasExtra("FromScreen"))
                fromScreen = intent.extras!!.getString("FromScreen")
            // mUserRole is read only when extras exist and is later sent as the "Role" analytics
            // value.
            if (sharedPreferences != null) {
                userRole = sharedPreferences!!.getString("mUserRole")
            }
            if (intent != null && intent.extras != null &&
                intent.hasExtra("EligibleProducts")
            ) {
                eligibleProducts =
                    intent.extras!!.getSerializable("EligibleProducts") as ArrayList<Product>?
            }
            // With a preselected agency, its logo is set and its name goes into the row's content
            // description so TalkBack reads the current choice.
            if (intent.hasExtra("SelectedServiceProvider")) {
                selectedServiceProvider =
                    intent.extras!!.getString("SelectedServiceProvider")
                setTransitLogo(agencyLogo, selectedServiceProvider)
                agencyText.contentDescription = getString(R.string.select_transit_agency) + " " +
                        getString(R.string.pass_selected) + " " +
                        Util.localizeOcTranspo(selectedServiceProvider) + " " +
                        getString(R.string.selected_contentesc)
            }
            if (intent.hasExtra("SelectedPassID"))
                selectedPassId = intent.extras!!.getString("SelectedPassID")
            if (intent.hasExtra("EmailAddress"))
                emailAddress = intent.extras!!.getString("EmailAddress")

            if (intent.hasExtra("AndroidPay")) {
                androidPayRequested =
                    intent.extras!!.getBoolean("AndroidPay")
            }
            // userInfo is copied from the application context only when extras were present.
            userInfo = BaseApplication.getAppContext().userInfoModelDO
        }

        if (fareMedia == null) {
            finish()
        } else {
            // A registered customer sees the card nickname; otherwise the visible card id is shown
            // with spaces added for readability.
            if (customerId != null) {
                nicknameText.text = fareMedia!!.nickName
                nicknameText.contentDescription = resources.getString(R.string.nickname) +
                        fareMedia!!.nickName
            } else {
                nicknameText.text = Util.formatWithSpaces(fareMedia!!.visibleId)
                nicknameText.contentDescription =
                    resources.getString(R.string.text_cardnumber) + Util.formatWithSpaces(
                        fareMedia!!.visibleId
                    )
            }
            if (fareMedia!!.productConcession != null) {
                val productConcession =
                    Util.getConcessionDisplayName(fareMedia!!.productConcession)
                // In French the concession label is read from shared preferences using the English
                // display name as the key; any other language shows the display name directly.
                if (sharedPreferences.getString("languageselect")
                        .equals("fr", ignoreCase = true)
                ) {
                    fareTypeText.text = sharedPreferences.getString(productConcession)
                    fareTypeText.contentDescription =
                        resources.getString(R.string.fare_type) + sharedPreferences.getString(
                            productConcession
                        )

                } else {
                    fareTypeText.text = productConcession
                    fareTypeText.contentDescription =
                        resources.getString(R.string.fare_type) + productConcession
                }
            } else {
                fareTypeText.text = ""
            }
            // The adapter gets a reference to this activity before it is attached to its
            // RecyclerView in updatePassesView.
            passesAdapter.activity = this
            val passesList = LinearLayoutManager(this)
            binding.passesRecyclerView.layoutManager = passesList
            com.google.auto.factory.processor.MergedAppHelpers.setDefaultItemAnimator(binding.passesRecyclerView)
            binding.passesRecyclerView.addItemDecoration(
                DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
            )

            val payOptionsList = LinearLayoutManager(this)
            binding.payByRecyclerView.layoutManager = payOptionsList
            com.google.auto.factory.processor.MergedAppHelpers.setDefaultItemAnimator(binding.payByRecyclerView)
            binding.payByRecyclerView.addItemDecoration(
                DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
            )
            // Registered before startPurchase so that the first checkout response reaches this
            // observer.
            viewModel.singleItemCheckoutResponse.observe(this, IxdaVikResultObserver(this, 0))
            // First checkout with no payment data. Which product id is sent follows the rules in
            // startPurchase; with products still null and fromScreen not "SPScreen", none is set.
            startPurchase(null, false, null)

            binding.buyPassesButton.setOnClickListener(this)
            binding.loadPassSelectTransitAgencyLayout.setOnClickListener(this)
            binding.userConcessionTextView.setOnClickListener(this)

            // A second observer, with code 2, is placed on serviceError here, next to the one that
            // startPurchase has just added.
            viewModel.serviceError.observe(this, IxdaVikResultObserver(this, 2))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 159: transit agency selection, 991: Google Pay payment sheet
        when (requestCode) {
            // Results with no extras or without SelectedServiceProvider leave the current agency
            // and pass list unchanged.
            159 -> if (data != null && data.extras != null &&
                data.hasExtra("SelectedServiceProvider")
            ) {
                selectedServiceProvider =
                    data.extras!!.getString("SelectedServiceProvider")
                setTransitLogo(agencyLogo, selectedServiceProvider)
                agencyText.contentDescription = getString(R.string.select_transit_agency) + " " +
                        getString(R.string.pass_selected) + " " +
                        Util.localizeOcTranspo(selectedServiceProvider)
                // The pass list is rebuilt from the full eligible list for the new agency, and
                // updateMdpDiscounts then decides whether to fetch discounts or redraw straight
                // away.
                products = ArrayList()
                products = filterModel!!.getProductBasedOnSP(
                    eligibleProducts,
                    selectedServiceProvider
                )
                updateMdpDiscounts()
            }

            // logGPayState starts true, so the analytics event is logged unless a branch clears
            // it.
            991 -> {
                var statusMessage = ""
                var logGPayState = true
                when (resultCode) {

                    Activity.RESULT_OK -> {
                        // data is dereferenced with !!, so a RESULT_OK without an Intent throws
                        // here.
                        val paymentData =
                            PaymentData.getFromIntent(data!!)
                        paymentData_ = paymentData
                        val paymentMethod =
                            AndroidPayService.getCardNetwork(paymentData)

                        // A missing or blank card network ends the flow with the generic error
                        // dialog, and the GPay-state event is still logged because the flag stays
                        // true.
                        if (paymentMethod == null || paymentMethod.equals("", ignoreCase = true)) {
                            dismissProgressDialog()
                            Util.showDialog(
                                this@IxdaVikActivity,
                                getString(R.string.technicalerror),
                                getString(R.string.default_error_message),
                                getString(R.string.default_close)
                            )
                        } else {
                            logGPayState = false

                            // Payment data and card network go back into startPurchase with
                            // nfcLoadPay set to true, so the new checkout request is built after
                            // the sheet closes.
                            startPurchase(paymentData_, true, paymentMethod)

                        }
                    }

                    AutoResolveHelper.RESULT_ERROR -> {
                        // statusMessage stays empty unless the returned status carries a non-empty
                        // message. The same generic dialog is shown either way.
                        if (data != null && AutoResolveHelper.getStatusFromIntent(data) != null
                            && AutoResolveHelper.getStatusFromIntent(data)!!.statusMessage != null &&
                            !AutoResolveHelper.getStatusFromIntent(data)!!.statusMessage!!.isEmpty()
                        )
                            statusMessage = AutoResolveHelper.getStatusFromIntent(data)!!.statusMessage!!

                        dismissProgressDialog()
                        Util.showDialog(
                            this@IxdaVikActivity,
                            getString(R.string.technicalerror),
                            getString(R.string.default_error_message),
                            getString(R.string.default_close)
                        )
                    }

                    else -> logGPayState = false
                }

                // Logged for sheet errors and for a successful sheet with no card network. A
                // cancelled sheet falls into the else branch and logs nothing.
                if (logGPayState) {
                    val bundle = androidx.compose.foundation.text.selection.SharedHelpers.bundleOf(
                        "status", statusMessage, "payType", "GPay"
                    )
                    logAnalyticsEvent(
                        getString(R.string.LoadPass_GPState),
                        getString(R.string.load_pass),
                        bundle
                    )
                }

            }
        }
    }

    /**
     * Sends a Moneris event with ApiCode "P" and the given message, tagged with the screen name
     * plus "_GPay".
     */
    fun logPayError(errorMessage: String?) {
        logMonerisEvent(
            androidx.compose.foundation.text.selection.SharedHelpers.bundleOf("ApiCode", "P", "Error", errorMessage),
            screenName + "_GPay"
        )
    }


    override fun onClick(view: View) {
        // Every click is ignored while AppBaseActivity.isClickAllowed is false.
        if (AppBaseActivity.isClickAllowed) {
            when (view.id) {
                R.id.llLoadPassSelectTransitAgency -> {
                    // The agency picker replies under request code 159, which onActivityResult
                    // uses to reload the passes.
                    startActivityForResult(
                        Intent(this, SelectTransitAgencyActivity::class.java)
                            .putExtra("FromScreen", "LoadPass")
                            .putExtra(
                                "ServiceProviders",
                                serviceProviders
                            )
                        , 159
                    )
                }


                R.id.btnbuyPasses -> {
                    bankAccountSelected = false
                    buyClicked = true
                    // Kotlin groups this as (products != null && empty) || nothing selected. With
                    // products null and selectedPosition -1 the check still fails, because the
                    // second half is true on its own.
                    if (products != null && products!!.isEmpty() ||
                        passesAdapter.selectedPosition == -1
                    ) {
                        // The list is scrolled to the top so the missing-pass message appears next
                        // to the pass list.
                        scrollView.scrollTo(0, 0)
                        // With TalkBack on, every other view is marked not important for
                        // accessibility and the up button is hidden, so focus can only land on the
                        // guided message.
                        if (isTalkBackEnabled) {
                            scrollView.isEnabled = false
                            supportActionBar!!.setDisplayHomeAsUpEnabled(false)
                            supportActionBar!!.setDisplayShowHomeEnabled(false)
                            setActionBarTitle("")
                            setActionBarDescription(null)
                            agencyLayout.importantForAccessibility =
                                View.IMPORTANT_FOR_ACCESSIBILITY_NO
                            nicknameText.importantForAccessibility =
                                View.IMPORTANT_FOR_ACCESSIBILITY_NO
                            fareTypeText.importantForAccessibility =
                                View.IMPORTANT_FOR_ACCESSIBILITY_NO
                            passesCostText.importantForAccessibility =
                                View.IMPORTANT_FOR_ACCESSIBILITY_NO
                            agencyText.importantForAccessibility =
                                View.IMPORTANT_FOR_ACCESSIBILITY_NO
                            paymentTitleText.importantForAccessibility =
                                View.IMPORTANT_FOR_ACCESSIBILITY_NO
                            payOptionsRecycler.importantForAccessibility =
                                View.IMPORTANT_FOR_ACCESSIBILITY_NO
                            if (payOptionsRecycler.adapter != null) {
                                // Walks the adapter's item count but reads the RecyclerView's
                                // child views by index, which are the rows currently laid out.
                                for (i in 0 until payOptionsRecycler.adapter!!.itemCount) {
                                    payOptionsRecycler.getChildAt(i).importantForAccessibility =
                                        View.IMPORTANT_FOR_ACCESSIBILITY_NO
                                    payOptionsRecycler.getChildAt(i)!!
                                        .findViewById<View>(R.id.tvPaymentOption)!!
                                        .importantForAccessibility =
                                        View.IMPORTANT_FOR_ACCESSIBILITY_NO

                                }
                            }
                            passesTitleText.importantForAccessibility =
                                View.IMPORTANT_FOR_ACCESSIBILITY_NO
                            buyButton.importantForAccessibility =
                                View.IMPORTANT_FOR_ACCESSIBILITY_NO
                        }
                        // The guided message is anchored to the pass list. The return below stops
                        // the purchase until a pass is chosen.
                        requestFocus!!.showGuidedMessage(
                            binding.passesRecyclerView, getString(R.string.missingpasses),
                            this, null, null
                        )
                        return
                    }
                    // Same grouping as the pass check: an empty payment list, or no payment option
                    // selected, blocks the purchase.
                    if (epcList != null && epcList!!.isEmpty() ||
                        payOptionsAdapter.selectedPosition == -1
                    ) {
                        // Scrolls to the bottom so the payment options and their message come into
                        // view.
                        scrollView.fullScroll(View.FOCUS_DOWN)
                        if (isTalkBackEnabled) {
                            scrollView.isEnabled = false
                            supportActionBar!!.setDisplayHomeAsUpEnabled(false)
                            supportActionBar!!.setDisplayShowHomeEnabled(false)
                            setActionBarTitle("")
                            setActionBarDescription(null)
                            agencyLayout.importantForAccessibility =
                                View.IMPORTANT_FOR_ACCESSIBILITY_NO
                            nicknameText.importantForAccessibility =
                                View.IMPORTANT_FOR_ACCESSIBILITY_NO
                            fareTypeText.importantForAccessibility =
                                View.IMPORTANT_FOR_ACCESSIBILITY_NO
                            passesCostText.importantForAccessibility =
                                View.IMPORTANT_FOR_ACCESSIBILITY_NO
                            agencyText.importantForAccessibility =
                                View.IMPORTANT_FOR_ACCESSIBILITY_NO
                            paymentTitleText.importantForAccessibility =
                                View.IMPORTANT_FOR_ACCESSIBILITY_NO
                            passesTitleText.importantForAccessibility =
                                View.IMPORTANT_FOR_ACCESSIBILITY_NO
                            buyButton.importantForAccessibility =
                                View.IMPORTANT_FOR_ACCESSIBILITY_NO
                            passesRecycler.importantForAccessibility =
                                View.IMPORTANT_FOR_ACCESSIBILITY_NO
                            for (i in 0 until passesRecycler.adapter!!.itemCount) {
                                passesRecycler.getChildAt(i).importantForAccessibility =
                                    View.IMPORTANT_FOR_ACCESSIBILITY_NO
                                passesRecycler.getChildAt(i)!!
                                    .findViewById<View>(R.id.tvPeriodPassName)!!
                                    .importantForAccessibility =
                                    View.IMPORTANT_FOR_ACCESSIBILITY_NO
                                passesRecycler.getChildAt(i)!!
                                    .findViewById<View>(R.id.tvPeriodPassDate)!!
                                    .importantForAccessibility =
                                    View.IMPORTANT_FOR_ACCESSIBILITY_NO
                                passesRecycler.getChildAt(i)!!
                                    .findViewById<View>(R.id.tvPeriodPassCost)!!
                                    .importantForAccessibility =
                                    View.IMPORTANT_FOR_ACCESSIBILITY_NO

                            }

                        }
                        requestFocus!!.showGuidedMessage(
                            payOptionsRecycler, getString(R.string.Load_Card_EM_2),
                            this, null, null
                        )
                        return
                    }

                    // After this assignment fromScreen no longer matches "SPScreen" (unless the
                    // localized title does), so later startPurchase calls use the adapter's
                    // selected pass.
                    fromScreen = getString(R.string.load_pass_title)
                    val nfcManager = this
                        .getSystemService(NFC_SERVICE) as NfcManager?
                    val nfcAdapter = nfcManager?.defaultAdapter
                    // Only checks that the device reports an NFC adapter; whether NFC is switched
                    // on is not tested.
                    nfcLoad = nfcAdapter != null
                    // Safe to index here because the check above has already returned when
                    // selectedPosition is -1.
                    val selectedEpc =
                        payOptionsAdapter.items[payOptionsAdapter.selectedPosition] as IEligiblePaymentConfiguration
                    paymentMeanName = selectedEpc.paymentMeanName
                    val bundle = Bundle()
                    bundle.putString(
                        "concession",
                        Util.getConcessionName(fareMedia)
                    )
                    bundle.putString(
                        "Role",
                        userRole
                    )
                    // Product details go into the analytics bundle only when the selected index
                    // falls inside the current products list.
                    if (products != null && passesAdapter.selectedPosition <
                        products!!.size
                    ) {
                        if (products!![passesAdapter.selectedPosition].productAttibutes != null)
                            bundle.putString(
                                "transitAgency", products!![passesAdapter.selectedPosition]
                                    .productAttibutes!!.get("ProductOwnerId")
                            )
                        if (products!![passesAdapter.selectedPosition].productName != null)
                            bundle.putString(
                                "productName",
                                products!![passesAdapter.selectedPosition].productName
                            )
                        if (products!![passesAdapter.selectedPosition].productPrice != null) {
                            bundle.putDouble(
                                "productPrice", products!![passesAdapter
                                    .selectedPosition].productPrice!!
                            )
                            // Only updated when the product has a price. For example, choosing a
                            // pass without a price after a $150.00 pass keeps 150.0 here.
                            productPrice = products!![passesAdapter
                                .selectedPosition].productPrice!!

                        }
                    }
                    // The mapped payment-method name is stored in the shared
                    // ConsumerAppConstants.userId field and logged under paymentMethod.
                    ConsumerAppConstants.userId =  Util.mapPaymentMethodName(paymentMeanName)
                    bundle.putString(
                        "paymentMethod",
                        ConsumerAppConstants.userId
                    )
                    bundle.putString(
                        "loadMethod",
                        if (nfcLoad) "NFC"
                        else "nonNFC"
                    )
                    logAnalyticsEvent(
                        getString(R.string.BuyNow_LoadPass_Btn), screenName, bundle
                    )

                    // A registered payment mean whose account type equals Bank.ordinal goes
                    // straight to checkout without a payment sheet.
                    if (selectedEpc.paymentMean != null && selectedEpc.paymentMean!!.regFormOfPaymentMean != null &&
                        selectedEpc.paymentMean!!.regFormOfPaymentMean!!.accountType ==
                        RegisterPaymentMeanModel.AccountTypeEnum.Bank.ordinal
                    ) {
                        startPurchase(null, false, null)
                        bankAccountSelected = true
                    } else if (paymentMeanName.equals(
                            "GPay",
                            ignoreCase = true
                        )
                    ) {

                        // A price of 0.0 means no priced pass was ever selected, so the sheet is
                        // not opened and the generic error is shown instead. For example, 12.5 is
                        // sent as "12.5".
                        if (productPrice != 0.0) {
                            val request = AndroidPayService
                                .createPaymentDataRequest(
                                    productPrice.toString(), testModeSet
                                )
                            if (request != null) {
                                // The sheet's result comes back through onActivityResult under
                                // request code 991.
                                AndroidPayService.launchPaymentSheet(
                                    request, paymentsClient, this
                                )
                            }
                        } else {
                            dismissProgressDialog()
                            Util.showDialog(
                                this@IxdaVikActivity,
                                getString(R.string.technicalerror),
                                getString(R.string.default_error_message),
                                getString(R.string.default_close)
                            )
                        }
                    } else
                        startPurchase(null, false, null)
                }

                R.id.tvTermsConditions_passes -> {
                    startActivity(
                        Intent(
                            this,
                            TermsAndConditionsComposeActivity::class.java
                        )
                    )
                }
            }
        }
    }


    /**
     * Starts a single-item checkout. It shows the progress dialog, stores the payment flags,
     * builds the request with a product id, fare card info and role, sends it through the view
     * model, and adds an observer on serviceError that carries the payment data forward. Callers
     * pass null and false when there is no Google Pay data.
     */
    fun startPurchase(paymentData: PaymentData?, nfcLoadPay: Boolean, gpay: String?) {
        showProgressDialog()
        nfcPayment = nfcLoadPay
        payToken = gpay
        checkoutRequest = AutomateSingleItemCheckoutRequest()
        checkoutRequest!!.setCustomerId(customerId)

        // On the "SPScreen" entry path the product is not taken from the list. It is the first
        // eligible product whose family is CAPP or MDP; for example, families [REG, MDP, CAPP]
        // pick index 1.
        if (fromScreen != null &&
            fromScreen.equals("SPScreen", ignoreCase = true)
        ) {
            if (eligibleProducts!!.size > 0) {
                for (i in eligibleProducts!!.indices) {
                    if (eligibleProducts!!.get(i).getProductFamily() != null &&
                        (eligibleProducts!![i].getProductFamily().equals(
                            "CAPP",
                            ignoreCase = true
                        ) || eligibleProducts!![i].getProductFamily().equals(
                            "MDP", ignoreCase = true
                        ))
                    ) {
                        productId = eligibleProducts!![i].productId
                        break
                    }
                }
            }
            // productId is a field that this loop never clears, so a value from an earlier call
            // stays set. With no match, the screen switches to its empty state and no request is
            // sent.
            if (productId == null) {
                emptyStateView.visibility = View.VISIBLE
                binding.passesRecyclerView.visibility = View.GONE
                binding.transitPassesTitleTextView.visibility = View.GONE
                buyButton.visibility = View.GONE
                binding.userConcessionTextView.visibility = View.GONE
                binding.termsAndConditionsTextView.visibility = View.GONE
                dismissProgressDialog()
                return
            } else {
                checkoutRequest!!.setProductId(productId)
            }
        } else if (products != null && passesAdapter.selectedPosition <
            products!!.size
        ) {
            checkoutRequest!!.setProductId(products!!.get(passesAdapter.selectedPosition).productId)
        }
        val fareInfo = FareMediaTypeSystemStringTuple()
        fareInfo.setMItem1(fareMedia!!.visibleId)
        fareInfo.setMItem2(FareMediaTypeSystemStringTuple.MItem2Enum.FARECARD.getValue())
        fareInfo.setMItem3("GnD")
        checkoutRequest!!.setFareMediaInfo(fareInfo)
        // Role 0 is set only when there is no customerId but the card's own customer has an id.
        // With neither, no role is set on the request.
        if (customerId != null) {
            checkoutRequest!!.setRole(1)
            val cookies: MutableMap<String, String> = HashMap()
            cookies["cid"] = customerId!!
            checkoutRequest!!.setCookies(cookies)
        } else if (fareMedia != null && fareMedia!!.customer != null &&
            fareMedia!!.customer!!.id != null
        ) {
            checkoutRequest!!.setRole(0)
        }
        // Clearing the LiveData first means the observer from onCreate sees null, rather than a
        // stale response, until the new result arrives.
        viewModel.singleItemCheckoutResponse.setValue(null)
        // Handler codes 0 and 3 route the success and failure of this call inside the view model.
        // The trailing empty lambda adds no extra action.
        viewModel.collectApiCall(
            viewModel.remoteDataSource.pfmDataSource.getAutoMateSingleCheckOut(checkoutRequest!!),
            IxdaVikResultHandler(viewModel, 0),
            IxdaVikResultHandler(viewModel, 3),
            {}
        )
        // Each call adds another observer on the same LiveData for this lifecycle, so repeated
        // purchases stack observers that stay until the activity is destroyed.
        viewModel.serviceError.observe(this,
            PaymentResponseObserver(
                this@IxdaVikActivity,
                paymentData,
                nfcLoadPay,
                gpay,
                1
            )
        )
    }

    /**
     * Builds and sends the cached-order request from a checkout response. It keeps only the
     * payment configurations whose type matches the selected option (pre-authorized or ad hoc),
     * then attaches the order number, cookies and role. It stops with the error dialog when the
     * response has no configurations or none match.
     */
    fun submitCachedOrder(
        checkoutResponse: AutomateSingleItemCheckoutResponse,
        paymentData: PaymentData?,
        nfcLoadPay: Boolean,
        gpay: String?,
        paymentMode: String?
    ) {
        // This local list hides the epcList field, so the field is not changed here.
        var epcList: MutableList<IEligiblePaymentConfiguration>
        val cachedOrderRequest = CachedOrderRequest()
        cachedOrderRequest.setCustomerId(customerId)
        val fareInfo = FareMediaTypeSystemStringSystemStringTuple()
        fareInfo.setMItem1(fareMedia!!.mediaId)
        fareInfo.setMItem2(FareMediaTypeSystemStringTuple.MItem2Enum.FARECARD.getValue())
        fareInfo.setMItem3("GnD")
        fareInfo.setMItem4(fareMedia!!.visibleId)
        cachedOrderRequest.setFareMediaInfo(fareInfo)
        if (emailAddress != null) {
            cachedOrderRequest.setEmailAddress(emailAddress)
        }
        epcList = ArrayList()
        if (checkoutResponse.getEpcList() != null && !checkoutResponse.getEpcList()
                .isEmpty()
        ) {
            for (epc in PanNickName.setAdditionalPropertiesForPaymentConfigurations(
                checkoutResponse.getEpcList()
            )) {
                // The selected payment option decides the filter. For example, if a pre-authorized
                // option is selected, only PRE_AUTHORIZED_PAYMENT entries are kept, and
                // paymentMeanId ends as the id of the last one kept.
                if ((payOptionsAdapter.items[payOptionsAdapter.selectedPosition] as IEligiblePaymentConfiguration).paymentType.equals(
                        PanNickName.NickName.PRE_AUTHORIZED_PAYMENT
                    )
                ) {
                    if (epc.paymentType.equals(PanNickName.NickName.PRE_AUTHORIZED_PAYMENT)) {
                        epcList.add(epc)
                        cachedOrderRequest.setEpc(epcList)
                        paymentMeanId = epc.paymentMeanId
                    }
                } else {
                    if (epc.paymentType.equals(PanNickName.NickName.PAYMENT_ADHOC)) {
                        epcList.add(epc)
                        cachedOrderRequest.setEpc(epcList)
                        // For ad hoc entries the payment-detail id is taken only when it is
                        // present and non-empty; otherwise paymentMeanId keeps its earlier value.
                        if (epc.adHocPaymentMean != null && !TextUtils.isEmpty(
                                epc.adHocPaymentMean.paymentDetailId
                            )
                        ) paymentMeanId = epc.adHocPaymentMean.paymentDetailId
                    }
                }
            }
        } else {
            dismissProgressDialog()
            Util.showDialog(
                this@IxdaVikActivity,
                getString(R.string.technicalerror),
                getString(R.string.default_error_message),
                getString(R.string.default_close)
            )
            return
        }
        if (epcList.isEmpty()) {
            dismissProgressDialog()
            Util.showDialog(
                this@IxdaVikActivity,
                getString(R.string.technicalerror),
                getString(R.string.default_error_message),
                getString(R.string.default_close)
            )
            return
        }
        cachedOrderRequest.setUserName(fareMedia!!.nickName)
        cachedOrderRequest.setOrderNumber(checkoutResponse.checkoutCart.order.getAFMSSalesId())
        cachedOrderRequest.setPriority(3)
        cachedOrderRequest.setNFCLoad(nfcLoad)
        // Cookies from the checkout response are reused, and a fresh map is made when there are
        // none. The cid cookie is added only for a known customer.
        var cookies = checkoutResponse.cookies
        if (cookies == null) {
            cookies = HashMap()
        }
        if (customerId != null) {
            cachedOrderRequest.setRole(1)
            cookies["cid"] = customerId!!
        } else {
            cachedOrderRequest.setRole(0)
        }
        cachedOrderRequest.setCookies(cookies)
        // Reset to null before the call so the observer added below starts from null instead of
        // replaying an earlier cached-order response.
        viewModel.cacheOrderResponse.setValue(null)
        viewModel.collectApiCall(
            viewModel.remoteDataSource.pfmDataSource.getCachedOrder(cachedOrderRequest),
            IxdaVikResultHandler(viewModel, 6),
            IxdaVikResultHandler(viewModel, 7),
            {}
        )
        viewModel.cacheOrderResponse.observe(this,
            PaymentResponseObserver(
                this@IxdaVikActivity,
                paymentData, nfcLoadPay,
                checkoutResponse, 2
            )
        )
        // Another serviceError observer is added for this step, on top of those left by earlier
        // steps.
        viewModel.serviceError.observe(
            this,
            CacheOrderObserver(
                this@IxdaVikActivity,
                checkoutResponse,
                paymentData,
                nfcLoadPay,
                gpay,
                paymentMode
            )
        )
    }

    /**
     * Builds and sends the create-order request. It picks the first configuration from the
     * checkout response whose payment-mean name matches the selected option, ignoring case, and
     * shows the error dialog when the list is missing or nothing matches.
     */
    fun submitCreateOrder(checkoutResponse: AutomateSingleItemCheckoutResponse) {
        val createOrderRequest = CreateOrderRequest()
        createOrderRequest.setCustomerId(customerId)
        val fareInfo = FareMediaTypeSystemStringSystemStringTuple()
        fareInfo.setMItem1(fareMedia!!.mediaId)
        fareInfo.setMItem2(FareMediaTypeSystemStringTuple.MItem2Enum.FARECARD.getValue())
        fareInfo.setMItem3("GnD")
        fareInfo.setMItem4(fareMedia!!.visibleId)
        createOrderRequest.setFareMediaInfo(fareInfo)
        createOrderRequest.setAdHocPayments(null)
        val epc = ArrayList<IEligiblePaymentConfiguration>()
        if (checkoutResponse.getEpcList() != null && !checkoutResponse.getEpcList()
                .isEmpty()
        ) {
            // The epcList field is replaced with the response's list, so later reads, such as
            // updatePassesView, see the checkout's configurations.
            epcList = checkoutResponse.getEpcList()
            for (i in checkoutResponse.getEpcList()!!.indices) {
                if (paymentMeanName.equals(
                        checkoutResponse.getEpcList()!!.get(i).paymentMeanName,
                        ignoreCase = true
                    )
                ) {
                    epc.add(epcList!!.get(i))
                    createOrderRequest.setEpc(epc)
                    break
                }
            }
            if (epc.isEmpty()) {
                dismissProgressDialog()
                Util.showDialog(
                    this@IxdaVikActivity,
                    getString(R.string.technicalerror),
                    getString(R.string.default_error_message),
                    getString(R.string.default_close)
                )
                return
            }
        } else {
            dismissProgressDialog()
            Util.showDialog(
                this@IxdaVikActivity,
                getString(R.string.technicalerror),
                getString(R.string.default_error_message),
                getString(R.string.default_close)
            )
            return
        }
        createOrderRequest.setOrderNumber(checkoutResponse.checkoutCart.order.getAFMSSalesId())
        createOrderRequest.setLanguageCode(null)
        createOrderRequest.setPriority(3)
        var cookies = checkoutResponse.cookies
        if (cookies == null) {
            cookies = HashMap()
        }
        // Unlike the cached-order step, cid is written for both roles and holds customerId as it
        // is, which may be null.
        cookies["cid"] = customerId
        createOrderRequest.setCookies(cookies)
        if (customerId != null) {
            createOrderRequest.setRole(1)
        } else {
            createOrderRequest.setRole(0)
        }
        if (emailAddress != null) {
            createOrderRequest.setEmailAddress(emailAddress)
        }
        viewModel.collectApiCall(
            viewModel.remoteDataSource.pfmDataSource.getCreateOrder(createOrderRequest),
            IxdaVikResultHandler(viewModel, 8),
            IxdaVikResultHandler(viewModel, 9),
            {}
        )
        // Handler codes 8 and 9 route this call's result; the create-order response is picked up
        // by an observer with code 3.
        viewModel.createOrderResponse.observe(this,
            IxdaVikResultObserver(
                this@IxdaVikActivity,
                3
            )
        )
        viewModel.serviceError.observe(
            this,
            ObserverDispatcher(
                6,
                this@IxdaVikActivity,
                checkoutResponse
            )
        )
    }

    /**
     * A back press first closes an open guided message, and leaves the screen only when none was
     * showing.
     */
    override fun onBackPressed() {
        if (!requestFocus!!.dismissGuidedMessage()) {
            super.onBackPressed()
        }
    }

    /**
     * Requests MDP details for one product, always with the Registered role. Both the response and
     * serviceError observers receive the product id so the result can be matched to its entry in
     * mdpDiscounts.
     */
    fun fetchMdpDetails(productId: String?) {
        val mdpDetailsRequest = GetMDPDetailsRequest()
        mdpDetailsRequest.setProductID(productId)
        mdpDetailsRequest.setRole(Customer.TypeEnum.Registered.getValue())
        viewModel.collectApiCall(
            viewModel.remoteDataSource.pfmDataSource.getMDPDetails(mdpDetailsRequest),
            IxdaVikResultHandler(viewModel, 4),
            IxdaVikResultHandler(viewModel, 5),
            {}
        )

        viewModel.mdpDetailsResponse.observe(this, MdpDetailsObserver(this@IxdaVikActivity, productId, 0))
        viewModel.serviceError.observe(this, MdpDetailsObserver(this@IxdaVikActivity, productId, 1))
    }

    /**
     * Gets each MDP product in the list a discount entry, then either redraws or fetches details.
     * For products [A: MDP calculated, B: MDP not calculated, C: regular], B gets one request and
     * the view is not redrawn yet. With no MDP products, or all calculated, the list is redrawn at
     * once.
     */
    fun updateMdpDiscounts() {
        var mdpPresent = false
        if (products != null && !products!!.isEmpty()) {
            for (product in products!!) {
                if (product.productFamily != null &&
                    product.productFamily.equals("MDP", ignoreCase = true)
                ) {
                    // Existing entries are kept, so a discount already calculated is not fetched
                    // again.
                    if (!mdpDiscounts.containsKey(product.productId)) {
                        val mdpDiscountForUI = MDPDiscountForUI()
                        mdpDiscounts.put(product.productId, mdpDiscountForUI)
                    }
                    mdpPresent = true
                }
            }
        }
        if (!mdpPresent) {
            updatePassesView()
        } else {
            var allDiscountsCalculated = true
            // Only the first uncalculated entry is requested per call. Because old keys stay in
            // the map, an entry from an earlier agency can also trigger a request.
            for (productId in mdpDiscounts.keys) {
                if (!mdpDiscounts[productId]!!.isDiscountCalculated()) {
                    allDiscountsCalculated = false
                    fetchMdpDetails(productId)
                    break
                }
            }
            if (allDiscountsCalculated) {
                updatePassesView()
            }
        }
    }

    /**
     * Builds a pending-order request from the card's ids, type, PIN and language plus the created
     * order's sales id. The pendingOrdersResponse and serviceError observers both keep the order
     * for the next step.
     */
    fun fetchPendingOrders(createOrderResponse: Order) {
        val pendingOrdersRequest = PendingOrdersRequestDataModel()
        val fareMediaDetail = FareMediaDetail()
        fareMediaDetail.setVisibleID(fareMedia!!.visibleId)
        fareMediaDetail.setMediaID(fareMedia!!.mediaId)
        fareMediaDetail.setMediaProviderID("GnD")
        fareMediaDetail.setFareMediaType(fareMedia!!.getType())
        fareMediaDetail.setPin(fareMedia!!.getPIN())
        fareMediaDetail.setLanguage(fareMedia!!.getLanguage())
        pendingOrdersRequest.setFareMediaDetails(fareMediaDetail)
        pendingOrdersRequest.setOrderID(createOrderResponse.getAFMSSalesId())
        pendingOrdersRequest.setCardSerialNumber(fareMedia!!.mediaId)
        viewModel.collectApiCall(
            viewModel.remoteDataSource.masDataSource.getPendingOrder(pendingOrdersRequest),
            IxdaVikResultHandler(viewModel, 1),
            IxdaVikResultHandler(viewModel, 2),
            {}
        )
        viewModel.pendingOrdersResponse.observe(this,
            PendingOrdersObserver(
                this@IxdaVikActivity,
                createOrderResponse,
                0
            )
        )
        viewModel.serviceError.observe(this,
            PendingOrdersObserver(
                this@IxdaVikActivity,
                createOrderResponse,
                1
            )
        )
    }

    /**
     * Shows the pass list only when there is at least one product and at least one payment
     * configuration. If either is missing, the empty-state text replaces the list, the Buy button
     * and the payment options.
     */
    fun updatePassesView() {
        //update load passes screen with MDP discounts
        dismissProgressDialog()
        if (products == null || products!!.isEmpty() ||
            epcList == null || epcList!!.isEmpty()
        ) {
            emptyStateView.visibility = View.VISIBLE
            binding.passesRecyclerView.visibility = View.GONE
            buyButton.visibility = View.GONE
            binding.transitPassesTitleTextView.visibility = View.GONE
            binding.userConcessionTextView.visibility = View.GONE
            binding.payByRecyclerView.visibility = View.GONE
            binding.termsAndConditionsTextView.visibility = View.GONE
        } else {
            emptyStateView.visibility = View.GONE
            binding.passesRecyclerView.visibility = View.VISIBLE
            // The adapter is given fresh data and reattached on every redraw, which rebinds all
            // rows with the current discounts.
            passesAdapter.setProducts(products, selectedPassId, mdpDiscounts)
            binding.passesRecyclerView.adapter = passesAdapter
            buyButton.visibility = View.VISIBLE
            binding.transitPassesTitleTextView.visibility = View.VISIBLE
            binding.userConcessionTextView.visibility = View.VISIBLE
            binding.payByRecyclerView.visibility = View.VISIBLE
            binding.termsAndConditionsTextView.visibility = View.VISIBLE
        }
    }

    /**
     * Opens the MDP contract dialog only when the given index is inside the list and that
     * product's family is MDP; any other index does nothing.
     */
    fun showMdpDialog(selectedPassProductPosition: Int) {
        if (products != null && !products!!.isEmpty() &&
            selectedPassProductPosition < products!!.size &&
            products!![selectedPassProductPosition].productFamily != null &&
            products!![selectedPassProductPosition].productFamily
                .equals("MDP", ignoreCase = true)
        ) {
            val mdpDialog =
                ConsumerAppDialog(this@IxdaVikActivity, object : ConsumerAppDialog.ConsumerAppDialogListener {
                    override fun onYesClicked() {
                        // Opens auto-renew with the card, customer, agency and the pass at the
                        // adapter's selectedPosition, which is not necessarily the index passed to
                        // showMdpDialog.
                        startActivity(
                            Intent(this@IxdaVikActivity, AutoRenewActivity::class.java)
                                .putExtra(
                                    "FromScreen",
                                    "Home"
                                )
                                .putExtra("FareMedia", fareMedia)
                                .putExtra("CustomerId", customerId)
                                .putExtra(
                                    "SubscriptionType",
                                    GetEligibleProductsRequest.ConditionEnum.CreateAutoRenewSubscription.getValue()
                                )
                                .putExtra(
                                    "SelectedServiceProvider",
                                    selectedServiceProvider
                                )
                                .putExtra(
                                    "PassProduct",
                                    products!![passesAdapter.selectedPosition] as Serializable
                                )
                        )
                    }

                    override fun onNoClicked() {
                        // Declining clears the selection, so the next Buy tap shows the
                        // missing-pass message.
                        passesAdapter.selectedPosition = -1
                        passesAdapter.notifyDataSetChanged()
                    }
                })
            var message: String? = getString(R.string.mdpdesc)
            if (message != null) mdpDialog.yesText = message
            message = getString(R.string.mdpcontract)
            if (message != null) mdpDialog.messageText = message
            message = getString(R.string.mdpcontinue)
            if (message != null) mdpDialog.noText = message
            message = getString(R.string.mdpcancel)
            if (message != null) mdpDialog.extraText = message
            // The dialog can't be dismissed by back or outside touch, so one of its buttons must
            // be chosen.
            mdpDialog.setCancelable(false)
            mdpDialog.show()
        }
    }

    override fun injectComponent(component: SystemComponent) {
        // Injects this activity's dependencies from a buy-pass component built with a module that
        // receives this activity.
        component.createBuyPassComponent(BuyPassModule(this)).inject(this)
    }

    companion object {
        const val defaultCode = 0
    }
}
