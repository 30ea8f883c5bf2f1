package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.contract.ApiTaskResult
import com.google.android.gms.wallet.contract.TaskResultContracts
import com.google.gson.Gson
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.androidpay.gpayutil
import com.fenlenor.presto.android.consumerapp.androidpay.service.AndroidPayService
import com.fenlenor.presto.android.consumerapp.base.BaseFragment
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.loadfunds.model.CheckVCProductEligibilityResponse
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.di.LoadPassModule
import com.fenlenor.presto.android.consumerapp.common.model.ProductType
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.CheckoutDetails
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.FlowType
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.PurchaseType
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.viewmodel.LoadPassVM
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.RecaptchaErrorEvent
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.models.SelectTransitAgencyModels.DisplayTextFor
import com.fenlenor.presto.android.consumerapp.virtualCard.models.SelectTransitAgencyModels.GetDisplayTextForVirtualCardRequest

import javax.inject.Inject

/**
 * Hosts the Compose load-pass flow. Its observers link the view model to eligibility checks,
 * Google Pay and purchase results.
 */
class LoadPassFragment : BaseFragment() {
    lateinit var vm: LoadPassVM
    lateinit var androidPayService: AndroidPayService

    @Inject
    lateinit var factory: ViewModelFactory
    lateinit var paymentsClient: PaymentsClient
    var userConcession: String? = null
    var flowType: String = ""
    /** Transaction id of the last Google Pay result; the 3DS challenge screen gets the same id. */
    var google3DSTransactionId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before the ViewModelProvider line, because it reads the lateinit
        // factory and would throw otherwise.
        BaseApplication.getComponent()?.createLoadPassComponent(LoadPassModule())?.inject(this)
        // The view model is scoped to the activity, so other fragments of the same activity share
        // this instance.
        vm =
            ViewModelProvider(requireActivity(), factory)[LoadPassVM::class]

        // Account id for a registered card, dpan for an unregistered one
        BaseApplication.getAppContext()?.userInfoModelDO?.account?.let { account ->
            vm.account = account
            vm.paymentReference = if (vm.isRegistered) {
                vm.account?.accountId
            } else {
                MediaInstanceHelper.getSelectedMediaInstance()?.dpan
            }

        }
        arguments?.let {
            // getBoolean returns false for a missing key, so this branch always runs whenever
            // arguments exist.
            arguments?.getBoolean("IS_PURCHASE_FLOW")?.let { isPurchaseFlow ->
                vm.virtualCardSelected = isPurchaseFlow
                vm.updateFeatureConfig()
            }
            // -1 means the key is absent. Any other value is used as an entries index, so an
            // out-of-range number throws.
            arguments?.getInt("PURCHASE_TYPE", -1)?.takeIf { it != -1 }?.let { purchaseType ->
                vm.purchaseType = PurchaseType.entries[purchaseType]
                vm.updateFeatureConfig()
            }
            arguments?.getBoolean("isExistingCard", false)?.let { isExistingCard ->
                vm.purchaseInProgress = isExistingCard
            }
            arguments?.getString("UserConcession", "")?.let { userConcession ->
                vm.selectedFilter = userConcession
            }
            // A missing FLOW_TYPE becomes "".
            flowType = arguments?.getString("FLOW_TYPE", "") ?: ""
            // A new wallet card lists the commute plans and the card product it can be bought with.
            if (flowType == FlowType.PURCHASE_VIRTUAL_CC.name) vm.fetchEligibleProducts(ProductType.NEW_VC)

            val languageCode = 14
            val caution = 13
            val learnHow = 1

            // Display texts for keys 2..14, except 12
            val displayTextForList: MutableList<DisplayTextFor?> = java.util.ArrayList<DisplayTextFor?>()
            // Requests 12 keys: 2 through 11, 13 and 14.
            for (i in 2..14) {
                if (i != 12) {
                    val displayTextFor: DisplayTextFor = DisplayTextFor()
                    displayTextFor.setKey(i)
                    displayTextFor.setDomainId(53)
                    displayTextFor.setSpid(null)
                    displayTextForList.add(displayTextFor)
                }
            }
            val getDisplayTextForVirtualCardRequest: GetDisplayTextForVirtualCardRequest = GetDisplayTextForVirtualCardRequest()
            getDisplayTextForVirtualCardRequest.language = (Utility.getLanguageCodeFromPrefs(vm.sharePreferences))
            getDisplayTextForVirtualCardRequest.displayTextFor = (displayTextForList)
            // && binds tighter than ||. The condition is either a virtual-card PhysicalCC purchase
            // or a purchase in progress with pending data.
            val isPurchaseType = vm.virtualCardSelected && vm.purchaseType == PurchaseType.PhysicalCC ||
                    vm.purchaseInProgress && MediaInstanceHelper.dataPending
            // The purchase flows leave key 12 out of the keys passed along with the request.
            val keys: Set<Int> = if (isPurchaseType)
                setOf(languageCode, caution, learnHow)
            else
                setOf(caution, languageCode, 12, learnHow)
            vm.collectApiCall(
                vm.remoteDataSource.atsDataSource.getDisplayText(getDisplayTextForVirtualCardRequest, keys),
                { vm.onStaticContentLoaded(it) },
                { vm.onStaticContentError(it) },
                { }
            )
        }

        // Created before the observers below, since startPayment can pass it to requestPayment.
        paymentsClient = gpayutil.createPaymentsClient(activity)

        // The activity is the lifecycle owner, so these observers stay active until the activity
        // is destroyed, not the fragment.
        vm.orderComplete.observe(requireActivity()) {
            if (it.second == "CheckOutScreen")
                startPayment(requireActivity())
        }
        vm.message.observe(requireActivity()) {
            it?.let {
                activity?.showLongToast(it)
            }
        }
        vm.messageLiveData.observe(requireActivity()) {
            LoadPassCallback(this, 1)(it)
        }
        vm.review.observe(requireActivity()) {
            it?.let { LoadPassCallback(this, 2)(it) }
        }
        vm.purchaseResult.observe(requireActivity()) {
            it?.let {
                // Cleared first, so a redelivered value cannot process the same purchase twice.
                vm.purchaseResult.value = null
                LoadPassCallback(this, 4)(it)
            }
        }
        // Earlier body, written against purchase-result fields that do not exist (the result goes
        // to the parent through LoadPassCallback kind 4 above):
        /*
                it.second?.customAttributes?.let { customAttr ->
                    val response =
                        Gson().fromJson(customAttr["TRANSACTION_RESULT"], PurchaseResponse::class.java)
                    response?.let { res ->
                        val message = when (it.first) {
                            "auto_reload_approved" -> "Your auto-renewal is activated. Pass displayed below is the card that will be reloaded when the value is below \$10."
                            "auto_reload_declined" -> res.message
                            else -> "Your card has been loaded successfully."
                        }
                        val transactionResultData = TransactionResultData(
                            message = message,
                            serialNumber = vm.account?.cardId,
                            orderTotal = vm.orderTotal.value,
                            loadedValue = MediaInstanceHelper.getSelectedMediaInstance()?.balance,
                            receipt = res.receipt, purchaseType = vm.purchaseType
                        )
                        vm.transactionResultData.value = transactionResultData
                        // Pending and in-progress flags are cleared only after a parsed
                        // transaction result.
                        MediaInstanceHelper.dataPending = false
                        MediaInstanceHelper.setPaymentInProgress(false)
                        // Unregistered users lose their selected media instance. Registered users
                        // finish the balance update instead.
                        if (!vm.isRegistered) {
                            MediaInstanceHelper.setUnregDataPending(false)
                            MediaInstanceHelper.setSelectedMediaInstance(null)
                        } else {
                            vm.repository.finishBalanceUpdate()
                        }
                        closeCurrentScreen(requireActivity())
                    }
                }
        */
        vm.eligibility.observe(requireActivity()) {
            it?.let {
                vm.eligibility.value = null
                // A new physical card's checked cart goes to the parent's checkout.
                if (it is CheckoutDetails) return@observe LoadPassCallback(this, 5)(it)
                // Any status other than "Eligible" shows the "eligibility" message, falling back
                // to "default". If neither exists, nothing is shown.
                // No ineligible product in the cart counts as eligible.
                if ((it as CheckVCProductEligibilityResponse).ineligibleProducts.isNullOrEmpty()) {
                    startPayment(requireActivity())
                } else {
                    (vm.staticContent.value?.get("eligibility") ?: (vm.staticContent.value?.get("default")))?.let { message ->
                        showErrorPopUp(message)
                    }
                }
            }
        }
        // purchaseError carries the reCAPTCHA failures of the purchase call.
        vm.purchaseError.observe(requireActivity()) {
            it?.let { event ->
                // Cleared first, so the same error is not shown again when the value is redelivered.
                vm.purchaseError.value = null
                when (event) {
                    // The three reCAPTCHA token failures share the "default" message. Other events
                    // are ignored.
                    RecaptchaErrorEvent.MISSING_RECAPTCHA_TOKEN,
                    RecaptchaErrorEvent.RECAPTCHA_TOKEN_EXPIRED,
                    RecaptchaErrorEvent.RECAPTCHA_VALIDATION_FAILED ->
                        vm.staticContent.value?.get("default")?.let { message -> showErrorPopUp(message) }
                    else -> Unit
                }
            }
        }
        vm.errorMessage.observe(requireActivity()) {
            it?.let { message ->
                showErrorPopUp(message)
            }
        }
    }

    private fun startPayment(activity: Activity?) {
        // orderTotal is in cents: 1250 gives "12.5". Double.toString does not pad to two decimals.
        val googleAmount = (vm.orderTotal.value.toDouble() / 100).toString()
        //Start Google pay
        if (vm.isRegistered) {
            // Registered users get a payment ticket (the Moneris page, opened by the review
            // observer) instead of the Google Pay sheet.
            vm.fetchTickets()
        } else {
            gpayutil.requestPayment(
                requireActivity(),
                context,
                paymentsClient,
                googleAmount
            ) { re: Status ->
                if (re.statusCode == CommonStatusCodes.SUCCESS) {
                    activity?.showShortToast("Payment successful !!")
                    // Only the Activation flow marks the order confirmed from this callback.
                    if(flowType == "Activation"){
                        vm.wasOrderConfirmedByUser.value = true
                        return@requestPayment
                    }
                } else {
                    activity?.showShortToast("Payment unsuccessful !!")
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // Back press resets the pager to page 0 before closing, so reopening the screen
                // starts on the first page.
                LoadPassComposeContent(this@LoadPassFragment, 0).Content()
            }
        }
    }

    // The payment page's and the 3DS challenge's results go to LoadPassResultCallback 0
    val startActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { LoadPassResultCallback(this, 0).onActivityResult(it) }

    /**
     * The Activity Result API requires launchers to be registered during construction, before the
     * fragment is started.
     */
    val paymentDataLauncher = registerForActivityResult(
        TaskResultContracts.GetPaymentDataResult()
    ) { result -> callBack(result) }

    /**
     * Cancellation is ignored. Errors and any other status code are only logged.
     */
    open fun callBack(task: ApiTaskResult<PaymentData>) =
        when (task.status.statusCode) {
            CommonStatusCodes.SUCCESS -> task.result?.let {
                // Parses the wallet and submits the purchase of the cart.
                LoadPassResultCallback(this, 1).onActivityResult(task)
                vm.wasOrderConfirmedByUser.value = true
            }
            CommonStatusCodes.CANCELED -> Unit
            AutoResolveHelper.RESULT_ERROR -> handleError(task.status)
            else -> handleError(task.status)
        }

    private fun Activity.showLongToast(text: String) = Toast.makeText(this, text, Toast.LENGTH_LONG).show()

    private fun Activity.showShortToast(text: String) = Toast.makeText(this, text, Toast.LENGTH_SHORT).show()

    private fun showErrorPopUp(message: String) =
        showAlert(activity, getString(R.string.technical_error), message, false)

    fun handleError(error: Status) {
        Log.e("loadData", "Status code: " + error.statusCode)
    }
}
