/*
 * Drives the virtual-card pass purchase screen: it inflates the layout, reads the launch arguments
 * and loads eligible passes through the shared VCProductsVM, then lets the user pick a pass and a
 * payment option before buying. Taps on the buy button are checked in a fixed order in onClick,
 * which then either offers the multi-discount auto-renew dialog or builds a product eligibility
 * request. A wallet payment result coming back in onActivityResult fills the purchase sync request
 * and sends it. View-model results arrive through LiveData observers wired in onCreateView, and
 * loader and error events go through the companion helpers. With TalkBack on, setLoadingState
 * hides most of the screen from accessibility while focus moves to a missing choice, and restores
 * it once an item is picked.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.activites.managePass

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentsClient
import com.google.gson.Gson
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.androidpay.gpayutil
import com.fenlenor.presto.android.consumerapp.androidpay.service.AndroidPayService
import com.fenlenor.presto.android.consumerapp.autoload.interfaces.ListSelectionListener
import com.fenlenor.presto.android.consumerapp.autorenew.ui.AutoRenewVCActivity
import com.fenlenor.presto.android.consumerapp.base.BaseFragment
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory
import com.fenlenor.presto.android.consumerapp.base.listeners.UserInfoCallBack
import com.fenlenor.presto.android.consumerapp.common.guidedmessages.RequestFocus
import com.fenlenor.presto.android.consumerapp.common.model.Customer
import com.fenlenor.presto.android.consumerapp.common.model.ProductType
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.PaymentMethods
import com.fenlenor.presto.android.consumerapp.databinding.ActivityVcIxdaVikBinding
import com.fenlenor.presto.android.consumerapp.home.model.GetEligibleProductsRequest
import com.fenlenor.presto.android.consumerapp.home.model.MediaInput
import com.fenlenor.presto.android.consumerapp.home.model.ProductInstance
import com.fenlenor.presto.android.consumerapp.home.model.TimingAttributes
import com.fenlenor.presto.android.consumerapp.loadfunds.model.ProductsInChannelShoppingCart
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.signin.ui.TermsAndConditionsComposeActivity
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.purchase.VcPurchaseFlowActivity
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.selectTransitAgencyVC.SelectTransitAgencyForVCActivity
import com.fenlenor.presto.android.consumerapp.virtualCard.adapter.LoadPassAdapterForVC
import com.fenlenor.presto.android.consumerapp.virtualCard.adapter.LoadPayOptionsAdapterForVC
import com.fenlenor.presto.android.consumerapp.virtualCard.di.manage.ManagePurchaseModule
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.CommutePlan
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.CoreProductInfo
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.EligibleProduct
import com.fenlenor.presto.android.consumerapp.virtualCard.models.SelectTransitAgencyModels.GetDisplayTextForVCResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum
import com.fenlenor.presto.android.consumerapp.virtualCard.models.productEligibility.VCCheckProductEligibility
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.GoogleWallet
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PurchaseSyncRequestModel
import com.fenlenor.presto.android.consumerapp.virtualCard.refund.screens.RefundActionDispatcher
import com.fenlenor.presto.android.consumerapp.virtualCard.viewmodel.VCProductsHandler
import com.fenlenor.presto.android.consumerapp.virtualCard.viewmodel.VCProductsResultHandler
import com.fenlenor.presto.android.consumerapp.virtualCard.viewmodel.VCProductsVM
import app.deps.SwitchSupplier

import java.util.Locale

/**
 * Fragment that also acts as click handler, transit-product selection listener and list selection
 * listener; most fields are filled in onCreateView, so methods that touch binding or the views
 * assume the view has been created.
 */
open class VcIxdaVikFragment : BaseFragment(), View.OnClickListener, VCTransitProductSelectionListener, ListSelectionListener {

    /**
     * Set to the host activity in onCreateView; setLoadingState and userInfoCallBack read it
     * instead of activity.
     */
    @JvmField var fragmentActivity: FragmentActivity? = null

    lateinit var agencyLayout: LinearLayout
    lateinit var agencyIcon: ImageView
    lateinit var passesRecyclerView: RecyclerView
    lateinit var payOptionsRecyclerView: RecyclerView
    lateinit var onPriceChanged: TextView
    lateinit var scrollView: NestedScrollView
    @JvmField var pendingText: String? = null
    @JvmField var selectedDisplayText: String? = null
    open var selectedLanguage: String? = null
    @JvmField var pendingString: String? = null
    lateinit var titleText: TextView
    lateinit var buyButton: Button
    /**
     * Step numbers read from the arguments; both default to 0 when the keys are missing.
     */
    @JvmField var stepCounter = 0
    open var totalStepCounter = 0
    open var defaultText = ""

    @JvmField var selectedProducts = ArrayList<EligibleProduct>()
    /**
     * Read once when the fragment object is constructed, so a media instance selected later is not
     * picked up by this fragment.
     */
    @JvmField val mediaInstances: MediaInstances? = MediaInstanceHelper.getSelectedMediaInstance()
    /**
     * True when the screen is buying a new card; it switches headers and titles, adds the card
     * itself to the eligibility cart and gates the price summary in onTransitAgencySelected.
     */
    @JvmField var isNewVcCard = false
    /**
     * When true, the pass comes pre-selected from the arguments, DisplayText is not read and the
     * confirmation layout is hidden.
     */
    @JvmField var isRenewPasses = false
    lateinit var binding: ActivityVcIxdaVikBinding

    /**
     * Set when the user's account has at least one entry in paymentMethodsHashMap.
     */
    @JvmField var hasPaymentMethods: Boolean = false

    /**
     * productPrice and mediaPrice hold currency units, not cents; onTransitAgencySelected fills
     * both and sums them into totalPrice.
     */
    var productPrice = 0.0
    var mediaPrice = 0.0
    var totalPrice = 0.0
    @JvmField var selectedProduct: EligibleProduct? = null
    lateinit var loadPassAdapter: LoadPassAdapterForVC
    lateinit var loadPayOptionsAdapter: LoadPayOptionsAdapterForVC
    @JvmField var productMap: Map<String, String>? = null
    @JvmField var androidPayService: AndroidPayService? = null
    @JvmField var paymentsClient: PaymentsClient? = null
    /**
     * Callback for user-info lookups: a non-null result is stored here, and on a
     * VcPurchaseFlowActivity host, before products are loaded; a null result re-enables the buy
     * button and shows the generic error dialog.
     */
    @JvmField val userInfoCallBack = object : UserInfoCallBack {
        override fun onUserInfoReceived(userInfo: UserInfoModelDO?, errorCode: String?) {
            if (userInfo != null) {
                this@VcIxdaVikFragment.userInfo = userInfo
                if (activity != null) {
                    val currentActivity = fragmentActivity
                    // Only a VcPurchaseFlowActivity host gets a copy of the user info; other hosts
                    // keep only the fragment's copy.
                    if (currentActivity is VcPurchaseFlowActivity) {
                        val info = this@VcIxdaVikFragment.userInfo
                        if (info != null) {
                            currentActivity.userInfo = info
                        }
                    }
                }
                // Products are fetched only after user info is in place, since later steps such as
                // the auto-renew launch read userInfo with a non-null assertion.
                initProducts()
            } else {
                // Re-enabled because onClick makes the button unclickable before starting the
                // eligibility check.
                buyButton.isClickable = true
                Util.showDialog(
                    activity, getString(R.string.default_error),
                    getString(R.string.default_error_message), getString(R.string.default_close)
                )
            }
        }
    }
    /**
     * Injected by the component in onCreateView; viewModel is created from it right after, so the
     * injection has to come first.
     */
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: VCProductsVM
    @JvmField val trueFlag: Boolean = true

    /**
     * Every call on this entry point throws; the progress dialog is reached only through
     * superShowProgressDialog, which the companion handleLoaderStatus uses.
     */
    final override fun showProgressDialog() {
        throw NullPointerException()
    }

    /**
     * Private bridges to the base class dialog methods, so the companion object can show and hide
     * the progress dialog for a given fragment.
     */
    private fun superShowProgressDialog() {
        super.showProgressDialog()
    }

    private fun superDismissProgressDialog() {
        super.dismissProgressDialog()
    }

    /**
     * Asks the view model for NEW_VC eligible products, whose results come back through the
     * observers wired in onCreateView, and records whether the user counts as registered: a
     * registered login that is not buying a new card.
     */
    fun initProducts() {
        val productTypes = ArrayList<String>()
        productTypes.add("COMMUTE_PLAN")
        productTypes.add("MEDIA")

        viewModel.fetchEligibleProducts(ProductType.NEW_VC)

        isRegistered = (com.google.auto.factory.processor.MergedAppHelpers.isLoginType(
            LoginTypeEnum.Registered
        )) && !isNewVcCard
    }

    /**
     * Toggles screen-reader isolation: true hides the up button, blanks the action bar title,
     * disables the scroll view and marks most views not important for accessibility; false
     * reverses it. payByRecycler is in neither list, so it stays reachable while focus is moved to
     * it. The host must be both an AppCompatActivity with a support action bar and an
     * AppBaseActivity, and fragmentActivity must be set.
     */
    private fun setLoadingState(isTalkbackEnabled: Boolean) {
        // Throws if the host has no view with id passScrollView.
        val view: View = fragmentActivity!!.findViewById<NestedScrollView>(R.id.passScrollView)!!
        if (isTalkbackEnabled) {
            (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(false)
            (activity as AppCompatActivity).supportActionBar!!.setHomeButtonEnabled(false)
            (activity as AppBaseActivity).setActionBarTitle("")
            (activity as AppBaseActivity).setActionBarDescription(null)
        } else {
            (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            (activity as AppCompatActivity).supportActionBar!!.setHomeButtonEnabled(true)
            // Title choice when restoring: an existing card gets the load-pass title; a new card
            // for a non-registered login gets the anonymous new-card title and description; a
            // registered new card gets the add-a-new-card title, with its description left
            // unchanged.
            if (!isNewVcCard) {
                (activity as AppBaseActivity).setActionBarTitle(getString(R.string.load_pass_title))
                (activity as AppBaseActivity).setActionBarDescription(getString(R.string.load_pass_title))
            } else if (!com.google.auto.factory.processor.MergedAppHelpers.isLoginType(LoginTypeEnum.Registered)) {
                (activity as AppBaseActivity).setActionBarTitle(getString(R.string.screen_purchaseflow_anonymous_new_card))
                (activity as AppBaseActivity).setActionBarDescription(getString(R.string.screen_purchaseflow_anonymous_new_card))
            } else {
                (activity as AppBaseActivity).setActionBarTitle(getString(R.string.screen_purchaseflow_add_a_new_card))
            }
        }
        if (isTalkbackEnabled) {
            view.isEnabled = false
            binding.proceedText.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
            binding.termsText.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
            binding.titleText.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
            binding.totalText.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
            binding.confirmationLayout.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
            binding.newBalanceText.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
            binding.logoImage.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
            binding.totalTitle.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
            binding.reviewTitle.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
            binding.termsLinkText.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
            binding.updatedAmountText.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
            binding.noPassText.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
            binding.fundsAddedText.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
            binding.newBalanceLayout.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
            binding.termsLayout.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
            binding.fundAddedLayout.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
            binding.amountText.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
            binding.buyPassesButton.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
            binding.passesRecycler.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
            // INVISIBLE rather than GONE keeps the pass list's space, so the layout does not shift
            // while it is hidden.
            binding.passesRecycler.visibility = View.INVISIBLE
            binding.orderHeadingText.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
            binding.dividerText.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
        } else {
            // Restore path, used from onItemSelected once the user picks an item after a focus
            // message.
            view.isEnabled = true
            binding.proceedText.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.termsText.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.titleText.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.passesRecycler.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.passesRecycler.visibility =
                View.VISIBLE
            binding.totalText.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.confirmationLayout.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.newBalanceText.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.logoImage.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.totalTitle.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.termsLinkText.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.reviewTitle.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.updatedAmountText.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.noPassText.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.amountText.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.fundsAddedText.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.newBalanceLayout.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.termsLayout.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.fundAddedLayout.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.orderHeadingText.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.buyPassesButton.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.dividerText.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
        }
    }

    /**
     * Maps selectedLanguage to a locale code: any value whose lowercase form contains "fr" gives
     * FR_CA, for example "fr-CA" or "French"; null, empty or anything else gives EN_CA.
     */
    val languageCode: String
        get() = if (selectedLanguage != null && !selectedLanguage!!.isEmpty() && selectedLanguage!!.lowercase(
                Locale.getDefault()
            ).contains("fr")
        ) {
            "FR_CA"
        } else {
            "EN_CA"
        }

    /**
     * Shows the non-cancelable multi-discount dialog for selectedProduct. No clears the pass
     * selection; Yes opens AutoRenewVCActivity with the product and account details.
     * selectedProduct and its product names must be non-null, and so must userInfo when Yes is
     * tapped, or the assertions throw.
     */
    private fun showMdpDialog() {
        // Unlike languageCode, this check is case-sensitive and does not lowercase, so "FR" picks
        // the English name.
        val productName =
            if (selectedLanguage != null && !selectedLanguage!!.isEmpty() && selectedLanguage!!.contains(
                    "fr"
                )
            ) selectedProduct!!.coreProductInfo!!.productNames!!.frCa else selectedProduct!!.coreProductInfo!!.productNames!!.enCa
        // Every "**" in the string resource is replaced by the product name, which must be
        // non-null here.
        val message = getString(R.string.mdpdesc_vc).replace("**", productName!!)
        val dialog = ConsumerAppDialog(
            activity,
            object : ConsumerAppDialog.ConsumerAppDialogListener {
                // Clearing selectedPosition makes the next buy tap fail the first check in onClick
                // until a pass is picked again.
                override fun onNoClicked() {
                    loadPassAdapter.selectedPosition = RecyclerView.NO_POSITION
                    loadPassAdapter.notifyDataSetChanged()
                }

                // The extras carry the auto-renew subscription condition value plus account,
                // display and concession details; selectedProduct is captured at tap time.
                override fun onYesClicked() {
                    val selectedProductPlan = selectedProduct
                    activity!!.startActivity(
                        Intent(context, AutoRenewVCActivity::class.java)
                            .putExtra(
                                "SubscriptionType",
                                GetEligibleProductsRequest.ConditionEnum.CreateAutoRenewSubscription.value
                            )
                            .putExtra("accountDetails", userInfo!!.account)
                            .putExtra("displayText", displayText)
                            .putExtra("SelectedServiceProvider", selectedDisplayText)
                            .putExtra("VirtualConcessionName", virtualConcessionName)
                            .putExtra("CustomerId", userInfo!!.customer.id)
                            .putExtra("selected_eligible", selectedProductPlan)
                    )
                }
            })
        if (message != null) {
            dialog.yesText = message
        }

        if (productName != null) {
            dialog.messageText = productName
        }
        val continueText = getString(R.string.mdpcontinue)
        if (continueText != null) {
            dialog.noText = continueText
        }
        val canceltext = getString(R.string.mdpcancel)
        if (canceltext != null) {
            dialog.extraText = canceltext
        }
        // Not cancelable, so the user has to choose one of the buttons.
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * true shows the pay-by layout and hides the passes layout; false does the reverse.
     * onCreateView calls it with false, so the passes layout shows first.
     */
    fun setPassesVisible(visible: Boolean) {
        if (visible) {
            binding.payByLayout.visibility = View.VISIBLE
            binding.passesLayout.visibility = View.GONE
        } else {
            binding.payByLayout.visibility = View.GONE
            binding.passesLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Shows or hides the funds-added text and the payment card together; onCreateView starts with
     * both hidden.
     */
    private fun setPriceVisible(visible: Boolean) {
        if (visible) {
            binding.fundsAddedText.visibility = View.VISIBLE
            binding.paymentCard.visibility = View.VISIBLE
        } else {
            binding.fundsAddedText.visibility = View.GONE
            binding.paymentCard.visibility = View.GONE
        }
    }

    /**
     * Set from UserConcession only for an existing card; it labels the concession text and is
     * passed on to AutoRenewVCActivity.
     */
    var virtualConcessionName: String? = null
    @JvmField var userInfo: UserInfoModelDO? = null
    /**
     * Created in onCreateView; onActivityResult writes the wallet details into its first
     * paymentInfo entry, which must already exist.
     */
    lateinit var purchaseSyncRequest: PurchaseSyncRequestModel
    lateinit var requestFocus: RequestFocus
    var displayText: GetDisplayTextForVCResponse? = null
    @JvmField var passes: ArrayList<PaymentMethods>? = null
    @JvmField var orderId: String? = null
    @JvmField var coreProductInfo: CoreProductInfo? = null
    /**
     * Registered in onCreate and launched from the transit agency row in onClick.
     */
    lateinit var agencyResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Recomputed on every initProducts call.
     */
    @JvmField var isRegistered = false

    /**
     * Stores the chosen pass; visibleCta asks for the multi-discount dialog straight away.
     */
    override fun onEligibleProductSelected(
        visibleCta: Boolean,
        selectedProductInfo: EligibleProduct
    ) {
        selectedProduct = selectedProductInfo
        if (visibleCta) {
            showMdpDialog()
        }
    }

    /**
     * Handles two request codes: 991 carries a wallet payment result, and 110 a result whose
     * success closes the host.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The payment data comes back serialized as a byte array extra and is rebuilt with its
        // Parcelable creator; a missing extra gives null and shows the technical error alert.
        if (requestCode == 991) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    val creator: Parcelable.Creator<PaymentData> = PaymentData.CREATOR
                    // data must be non-null for RESULT_OK.
                    val byteArrayExtra = data!!.getByteArrayExtra("com.google.android.gms.wallet.PaymentData")
                    val paymentData: PaymentData? = if (byteArrayExtra == null) null else SafeParcelableSerializer.deserializeFromBytes(
                        byteArrayExtra,
                        creator
                    )
                    if (paymentData == null) {
                        showAlert(
                            activity,
                            context!!.getString(R.string.technical_error),
                            context!!.getString(R.string.pushnotificationerror),
                            false
                        )
                        return
                    }
                    // The parsed wallet details replace any earlier googleWallet on the first
                    // payment entry, so a retry resends the latest payment.
                    val googleWalletBoject: GoogleWallet = AndroidPayService.parseVirtualCardWallet(paymentData)
                    purchaseSyncRequest.paymentInfo[0].paymentDetails.walletDetails.googleWallet =
                        googleWalletBoject
                    LoggerImp.getInstance()
                    Gson().toJson(purchaseSyncRequest)
                    // The sync is skipped when the fragment is no longer attached to an activity.
                    if (activity != null) {
                        viewModel.syncPurchase(purchaseSyncRequest)
                    }
                }

                // AutoResolveHelper.RESULT_ERROR shows the technical error alert; RESULT_CANCELED
                // and other codes fall through with no action.
                AutoResolveHelper.RESULT_ERROR -> {
                    LoggerImp.getInstance()
                    showAlert(
                        activity,
                        context!!.getString(R.string.technical_error),
                        context!!.getString(R.string.pushnotificationerror),
                        false
                    )
                }
            }
        } else if (requestCode == 110) {
            // Only an OK result with "success" under "result" finishes the host; any other result
            // leaves the screen open, and a missing extra throws.
            if (resultCode == Activity.RESULT_OK) {
                if (data!!.getStringExtra("result")!! == "success") {
                    activity!!.finish()
                }
            }
        }
    }

    /**
     * Routes taps on the buy button, the transit agency row and the terms link.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnbuyPasses -> {
                trackEvent(
                    getString(R.string.NEW_VC_BUY_NOW_LOAD_NEW_PASS),
                    getString(R.string.Add_a_New_Card_Purcase_a_Pass), null
                )
                // Checks run in order: no pass picked, then no payment option, then a
                // multi-discount plan, and only then the eligibility call. If no pass is picked,
                // the screen scrolls to the top and focus moves to the pass list with the
                // missing-pass message.
                if (loadPassAdapter.selectedPosition == RecyclerView.NO_POSITION) {
                    scrollView.scrollTo(0, 0)
                    requestFocus.focusWithMessage(
                        passesRecyclerView,
                        getString(R.string.missingpasses),
                        activity,
                        null,
                        null
                    )
                } else if ((passes != null && passes!!.size == 0) || loadPayOptionsAdapter.selectedPosition == RecyclerView.NO_POSITION) {
                    // Reached when passes is an empty list or no pay option is selected; a null
                    // passes list alone does not trigger it. With TalkBack on, the rest of the
                    // screen is hidden from accessibility until onItemSelected restores it.
                    scrollView.fullScroll(View.FOCUS_DOWN)
                    if ((activity as AppBaseActivity).isTalkBackEnabled) {
                        setLoadingState(true)
                    }
                    requestFocus.focusWithMessage(
                        payOptionsRecyclerView,
                        getString(R.string.Load_Card_EM_2),
                        activity,
                        null,
                        null
                    )
                } else if (selectedProduct != null && selectedProduct!!.subscription != null &&
                    selectedProduct!!.subscription!!.commutePlanSubscriptionType!!.equals(
                        "MULTI_DISCOUNT",
                        ignoreCase = true
                    )
                ) {
                    // A MULTI_DISCOUNT subscription, matched ignoring case, opens the auto-renew
                    // dialog instead of buying; commutePlanSubscriptionType must be non-null
                    // whenever subscription is set.
                    showMdpDialog()
                } else {
                    if (selectedProduct != null) {
                        // Made unclickable so a second tap cannot send a second eligibility
                        // request; userInfoCallBack's error path and the branch below set it back.
                        buyButton.isClickable = false
                        checkEligibility(isNewVcCard, selectedProduct!!)
                    } else {
                        buyButton.isClickable = true

                        showAlert(
                            activity,
                            context!!.getString(R.string.technical_error),
                            context!!.getString(R.string.pushnotificationerror),
                            false
                        )
                    }
                }
            }

            // Opens the agency picker through agencyResultLauncher, whose result is handled by
            // LoadPassResultHandler.
            R.id.llLoadPassSelectTransitAgency -> {
                val newCardPurchasingIntent =
                    Intent(context, SelectTransitAgencyForVCActivity::class.java)
                newCardPurchasingIntent.putExtra("FromScreen", "LoadPassVC")
                newCardPurchasingIntent.putExtra("DisplayText", displayText)
                agencyResultLauncher.launch(newCardPurchasingIntent)
            }

            // The terms link opens the terms screen without expecting a result.
            R.id.tvTermsConditions_passes -> startActivity(
                Intent(
                    context,
                    TermsAndConditionsComposeActivity::class.java
                )
            )
        }
    }

    // Builds the shopping cart for the selected pass (plus the card itself for a new card)
    // and sends the product eligibility request.
    private fun checkEligibility(isNewCard: Boolean, eligibleProduct: EligibleProduct) {
        // The media input is of type CRDNC and carries the dpan and version of the view model's
        // media instance, or nulls if it has none.
        val vm = viewModel
        val eligibility = VCCheckProductEligibility()
        val mediaInput: MediaInput = com.google.auto.factory.processor.MergedAppHelpers.mediaInputOfType("CRDNC")
        mediaInput.dpan = vm.mediaInstances?.dpan
        mediaInput.versionNbr = vm.mediaInstances?.versionNbr
        val shoppingCartList = ArrayList<ProductsInChannelShoppingCart>()
        val passCart = ProductsInChannelShoppingCart()
        // coreProductInfo must be set on the pass. The pass goes in at full price: a discount of 0
        // and a discounted price equal to the product price.
        passCart.productId = eligibleProduct.coreProductInfo!!.productId
        passCart.productType = eligibleProduct.coreProductInfo!!.productType
        passCart.productPrice = eligibleProduct.coreProductInfo!!.productPrice
        passCart.discountedAmount = 0
        passCart.discountedPrice = eligibleProduct.coreProductInfo!!.productPrice
        val commutePlan: CommutePlan? = eligibleProduct.commutePlan
        // Dates come from the first product instance only; without a commute plan, timing
        // attributes or any instances, the pass entry has no dates.
        if (commutePlan != null) {
            val timingAttributes: TimingAttributes? = commutePlan.timingAttributes
            if (timingAttributes != null) {
                val productInstances: List<ProductInstance>? = timingAttributes.productInstances
                if (productInstances != null && !productInstances.isEmpty()) {
                    passCart.startDate = productInstances[0].startDate
                    passCart.endDate = productInstances[0].endDate
                }
            }
        }
        shoppingCartList.add(passCart)
        // For a new card, a second MEDIA entry is added from the fragment's coreProductInfo,
        // priced and loaded at its productPrice converted to Int; if coreProductInfo is null, the
        // cart holds only the pass.
        if (isNewCard && coreProductInfo != null) {
            val mediaCart = ProductsInChannelShoppingCart()
            mediaCart.productType = "MEDIA"
            mediaCart.productPrice = coreProductInfo?.productPrice?.toInt()
            mediaCart.discountedPrice = coreProductInfo?.productPrice?.toInt()
            val mediaProductId = coreProductInfo?.productId
            if (mediaProductId != null) {
                mediaCart.productId = mediaProductId
            }
            mediaCart.loadAmount = coreProductInfo?.productPrice?.toInt()
            shoppingCartList.add(mediaCart)
        }
        eligibility.mediaInput = mediaInput
        eligibility.productsInChannelShoppingCartList = shoppingCartList
        eligibility.channelType = "SELF_MOBILE_APP"
        // The loader is shown before the call. The result handlers get codes 4 and 5 and
        // SwitchSupplier gets 23; the meaning of these codes lives inside those classes.
        vm.loaderStatus.value = LoaderStatus.SHOW_LOADER
        vm.collectApiCall(
            vm.remoteDataSource.atsDataSource.getCheckProductEligibility(eligibility),
            VCProductsResultHandler(vm, 4),
            VCProductsResultHandler(vm, 5),
            SwitchSupplier(23)
        )
    }

    /**
     * Result launchers have to be registered while the fragment is being created, before it
     * starts, which is why registration happens here and not in a click.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        agencyResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            LoadPassResultHandler(this)
        )
        // The adapters are built here, before the view exists, with the host activity as context.
        loadPassAdapter = LoadPassAdapterForVC(activity)
        loadPayOptionsAdapter = LoadPayOptionsAdapterForVC(activity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without attaching to container, because the fragment manager
        // attaches the returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_vc_load_passes, container, false, null)
        fragmentActivity = activity
        // Injection fills viewModelFactory, so it has to run before the ViewModelProvider call;
        // the view model is scoped to the activity and shared with other fragments of that host.
        BaseApplication.getComponent().createManageVCFundsComponent(ManagePurchaseModule()).injectVcIxdaVikFragment(this)
        viewModel = ViewModelProvider(
            requireActivity(), viewModelFactory
        ).get(VCProductsVM::class)
        val bundle = arguments
        val mediaInstances = this.mediaInstances
        // Without arguments, every flag keeps its default, and androidPayService, paymentsClient
        // and userInfo stay as they were.
        if (bundle != null) {
            androidPayService = BaseApplication.getAppContext().androidPayService
            paymentsClient = gpayutil.createPaymentsClient(activity)
            isNewVcCard = bundle.getBoolean("IS_NEW_VC_CARD", false)
            isRenewPasses = bundle.getBoolean("IS_RENEW_PASSES", false)
            userInfo = BaseApplication.getAppContext().userInfoModelDO
            selectedDisplayText = bundle.getString("SelectedDisplayText")
            selectedLanguage = bundle.getString("SelectedLanguage")
            // DisplayText is read only when not renewing; a renewal instead receives the already
            // chosen SelectedProduct.
            if (!isRenewPasses) {
                displayText =
                    bundle.getSerializable("DisplayText") as GetDisplayTextForVCResponse?
            }
            // For an existing card, the view model gets the user and media instance, which the
            // registered-user branch below reads for the customer id.
            if (!isNewVcCard) {
                if (mediaInstances != null) {
                    viewModel.userInfo = userInfo
                    viewModel.mediaInstances = mediaInstances
                }
                virtualConcessionName = bundle.getString("UserConcession")
            }
            if (isRenewPasses) {
                selectedProduct = bundle.getSerializable("SelectedProduct") as EligibleProduct?
            }
            stepCounter = bundle.getInt("StepCounter")
            totalStepCounter = bundle.getInt("TotalStepCounter")
            // API_VALUES is removed from the arguments bundle itself, so later reads of arguments,
            // including after recreation, no longer see it.
            bundle.remove("API_VALUES")
        }
        setPassesVisible(false)
        passesRecyclerView = binding.passesRecycler
        payOptionsRecyclerView = binding.payByRecycler
        onPriceChanged = binding.newBalanceText
        titleText = binding.totalTitle
        agencyIcon = binding.logoImage
        buyButton = binding.buyPassesButton
        scrollView = binding.scrollView
        agencyLayout = binding.totalLayout
        purchaseSyncRequest = PurchaseSyncRequestModel()


        // With an agency chosen, its logo is set and the new balance text gets a description
        // naming the agency.
        if (selectedDisplayText != null) {
            setTransitAgencyLogo(agencyIcon, selectedDisplayText)
            onPriceChanged
                .setContentDescription(
                    (getString(R.string.select_transit_agency_accessibility) + " " + Util.localizeOcTranspo(
                        selectedDisplayText!!
                    )
                            + " " + getString(R.string.selected_contentesc))
                )
        }
        // A new card shows the agency picker and step title; an existing card shows the header
        // instead.
        if (isNewVcCard) {
            binding.headerLayout.visibility = View.GONE
            binding.transitAgencyLayout.visibility = View.VISIBLE
            binding.titleText.visibility = View.VISIBLE
        } else {
            binding.headerLayout.visibility = View.VISIBLE
            binding.transitAgencyLayout.visibility = View.GONE
            binding.titleText.visibility = View.GONE
        }
        val layoutManager = LinearLayoutManager(context)
        passesRecyclerView.setLayoutManager(layoutManager)
        com.google.auto.factory.processor.MergedAppHelpers.setDefaultItemAnimator(passesRecyclerView)
        passesRecyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        val loadPayParentLayoutManager = LinearLayoutManager(context)
        payOptionsRecyclerView.setLayoutManager(loadPayParentLayoutManager)
        com.google.auto.factory.processor.MergedAppHelpers.setDefaultItemAnimator(payOptionsRecyclerView)
        payOptionsRecyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        // Card label: the custom name if set, otherwise the formatted fpan for a non-registered
        // login; a registered login without a custom name keeps the layout's text.
        if (mediaInstances != null) {
            if (mediaInstances.customName != null) {
                binding.proceedText.text = mediaInstances.customName
            } else {
                if (mediaInstances.fpan != null && !com.google.auto.factory.processor.MergedAppHelpers.isLoginType(
                        LoginTypeEnum.Registered
                    )
                ) {
                    binding.proceedText.text = Util.formatWithSpaces(
                        mediaInstances.fpan
                    )
                }
            }
        }
        if (virtualConcessionName != null) {
            binding.termsText.text =
                Util.getConcessionLabel(requireActivity(), virtualConcessionName)
        }
        if (isRenewPasses) {
            binding.confirmationLayout.visibility = View.GONE
        } else {
            binding.confirmationLayout.visibility = View.VISIBLE
        }

        // Step 3 gets the accent colour; every other step, including the default 0, gets light
        // grey.
        if (stepCounter == 3) {
            binding.emptyView.setBackgroundColor(context!!.resources.getColor(R.color.colorAccent))
        } else {
            binding.emptyView.setBackgroundColor(context!!.resources.getColor(R.color.colorLightGrey))
        }
        // The title text and its content description are built from the same step text and label,
        // so screen readers hear what is shown.
        binding.titleText.text = Util.getStepText(
            stepCounter.toString(),
            totalStepCounter.toString()
        ) + getString(R.string.load_passes_header_label)
        binding.titleText.contentDescription = Util.getStepText(
            stepCounter.toString(),
            totalStepCounter.toString()
        ) + getString(R.string.load_passes_header_label)

        // Non-registered logins load products straight away. Registered logins load them when
        // userInfo already has an account; otherwise the customer's registered payment means are
        // fetched first.
        if (!com.google.auto.factory.processor.MergedAppHelpers.isLoginType(
                LoginTypeEnum.Registered
            )
        ) {
            // hasPaymentMethods is set only in these two places and never cleared, so it stays
            // true once any payment method has been seen.
            if (userInfo != null && userInfo!!.account != null &&
                userInfo!!.account.paymentMethodsHashMap != null && !userInfo!!.account.paymentMethodsHashMap.isEmpty()
            ) {
                hasPaymentMethods = true
            }
            initProducts()
        } else {
            if (userInfo != null && userInfo!!.account != null) {
                if (userInfo != null && userInfo!!.account != null &&
                    userInfo!!.account.paymentMethodsHashMap != null && !userInfo!!.account.paymentMethodsHashMap.isEmpty()
                ) {
                    hasPaymentMethods = true
                }
                initProducts()
            } else if (userInfo != null && userInfo!!.customer != null && userInfo!!.customer.id != null && activity != null) {
                val vm = viewModel
                vm.loaderStatus.value = LoaderStatus.SHOW_LOADER
                val customer: Customer? = vm.userInfo?.customer
                if (customer != null) {
                    val customerId = customer.id
                    if (customerId != null) {
                        // Success goes to RefundActionDispatcher with code 2 and the customer id,
                        // and failure goes to VCProductsHandler with code 13; the loader was shown
                        // just before.
                        vm.collectApiCall(
                            vm.remoteDataSource.pfmDataSource.getRegisterPaymentMeansForCustomer(customerId),
                            { RefundActionDispatcher(2, vm, customerId)(it) },
                            VCProductsHandler(vm, 13),
                            SwitchSupplier(23)
                        )
                    }
                }
            }
        }
        // The buy button, the confirmation layout and the divider text all route to onClick, which
        // acts by view id.
        binding.buyPassesButton.setOnClickListener(this)
        binding.confirmationLayout.setOnClickListener(this)
        binding.dividerText.setOnClickListener(this)
        // Each LiveData gets a VcIxdaVikObserver with its own index, so one observer class can
        // tell the streams apart. The activity is the lifecycle owner, so the observers stay
        // active for the activity's lifetime rather than the fragment view's.
        viewModel.walletResponseData.observe(requireActivity(), VcIxdaVikObserver(this, 1))
        viewModel.purchaseResultData.observe(requireActivity(), VcIxdaVikObserver(this, 2))
        viewModel.loaderStateData.observe(requireActivity(), VcIxdaVikObserver(this, 3))
        viewModel.dashboardResultData.observe(requireActivity(), VcIxdaVikObserver(this, 0))
        viewModel.mediaLockResultData.observe(requireActivity(), VcIxdaVikObserver(this, 4))
        viewModel.errorData.observe(requireActivity(), VcIxdaVikObserver(this, 5))
        viewModel.mediaResponseData.observe(requireActivity(), VcIxdaVikObserver(this, 6))
        viewModel.loaderStatusData.observe(requireActivity(), VcIxdaVikObserver(this, 7))
        // RequestFocus is created only here, so onClick and onItemSelected rely on onCreateView
        // having run.
        requestFocus = RequestFocus()
        binding.fundsAddedText.visibility = View.GONE
        binding.paymentCard.visibility = View.GONE
        return binding.root
    }

    /**
     * Updates the price summary after an agency choice. Only a new card with coreProductInfo and a
     * checked checkbox shows prices; every other case hides them.
     */
    override fun onTransitAgencySelected(
        result: String, isCheckboxChecked: Boolean
    ) {
        if (coreProductInfo != null && isNewVcCard && isCheckboxChecked) {
            setPriceVisible(true)
            // result is a currency string: "$5.00" gives a mediaPrice of 5.0, and with a
            // productPrice of 600 cents the total is 5.0 + 6.0 = 11.0. A comma is read as the
            // decimal mark.
            mediaPrice = result.replace("$", "").replace(',', '.').toDouble()
            //add the 2 values and assign to directly update the total amount
            productPrice = coreProductInfo!!.productPrice!!.toInt() / 100.0
            totalPrice = (productPrice + mediaPrice)
            // FR_CA formats with formatCurrencyPlain and returns early; if building the total text
            // throws, the exception is logged and "0" is shown.
            if (languageCode == "FR_CA") {
                binding.reviewTitle.text = result
                binding.noPassText.text = Util.formatCurrencyPlain(
                    context,
                    Util.formatCentsAsCurrency(coreProductInfo!!.productPrice.toString())
                )
                val totalText: String = try {
                    String.format(Locale.getDefault(), "%.2f", totalPrice.toString().toDouble() / 100.0)
                } catch (e: Exception) {
                    com.google.auto.factory.processor.MergedAppHelpers.logExceptionMessage(e)
                    "0"
                }
                binding.orderHeadingText.text = Util.formatCurrencyPlain(
                    context,
                    totalText
                )
                return
            }
            // Other languages format with formatCurrencyWithoutSup, and the total is passed as the
            // Double's string, for example "11.0".
            binding.reviewTitle.text = result
            binding.noPassText.text = Util.formatCurrencyWithoutSup(
                context,
                Util.formatCentsAsCurrency(coreProductInfo!!.productPrice!!.toString())
            )
            binding.orderHeadingText.text = Util.formatCurrencyWithoutSup(
                context,
                totalPrice.toString()
            )
            return
        }
        // Hides the price views, while the last computed prices stay in the fields.
        setPriceVisible(false)
    }

    companion object {
        /**
         * SHOW_LOADER shows the base progress dialog; any other status, null included, dismisses
         * it.
         */
        @JvmStatic
        fun handleLoaderStatus(fragment: VcIxdaVikFragment, status: LoaderStatus?) {
            if (status == LoaderStatus.SHOW_LOADER) {
                fragment.superShowProgressDialog()
                return
            }
            fragment.superDismissProgressDialog()
        }

        /**
         * Dismisses the loader and hands the error to the host's handleApiError with a
         * LoadPassResultHandler; the host must be an AppBaseActivity and errorMap.value a
         * DataError, or the casts throw.
         */
        @JvmStatic
        fun handleError(fragment: VcIxdaVikFragment, errorMap: ErrorMap<*, *>) {
            fragment.superDismissProgressDialog()
            (fragment.requireActivity() as AppBaseActivity).handleApiError(
                errorMap.value as DataError,
                LoadPassResultHandler(fragment)
            )
        }

        /**
         * True when any product's productId equals the given id, ignoring case; a null or empty
         * list, or a null id, gives false.
         */
        @JvmStatic
        fun containsProduct(
            productId: String?,
            products: ArrayList<EligibleProduct>?
        ): Boolean {
            if (products != null && !products.isEmpty()) {
                for (product in products) {
                    val info = product.coreProductInfo
                    if (info != null && info.productId != null && info.productId.equals(
                            productId, ignoreCase = true
                        )
                    )
                        return true
                }
            }
            return false
        }
    }

    private open class NoOpDialogListener : ConsumerAppDialog.ConsumerAppDialogListener {
        override fun onYesClicked() {}
        override fun onNoClicked() {}
    }

    /**
     * After a list pick with TalkBack on, restores the screen hidden by onClick, but only while
     * RequestFocus still has a pending focus.
     */
    override fun onItemSelected(position: Int) {
        if ((activity as AppBaseActivity).isTalkBackEnabled && requestFocus.hasPendingFocus()) {
            setLoadingState(false)
        }
    }
}
