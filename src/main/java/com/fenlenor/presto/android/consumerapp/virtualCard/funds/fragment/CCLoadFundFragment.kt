/*
 * Runs a screen where the user enters an amount to load onto a card, sees the amount, fee and
 * total, picks a payment method and starts a purchase or an add-to-cart. onCreate injects
 * dependencies, creates the pay-options adapter and the view model, and turns the fragment
 * arguments into a LoadFundUiConfigData on cartLiveData or into an eligible-products error.
 * onCreateView caches the bound views, registers the two activity result launchers and attaches a
 * CCLoadFundHandler observer to each view model stream. Typing goes through
 * DecimalInputTextWatcher, which keeps the text in amount format and refreshes the summary. Buy
 * Now runs validateLoadAmount and then either asks the view model for an eligibility check or
 * steers focus to the payment list; Google Pay results come back through onActivityResult and end
 * in viewModel.submitPurchase.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.funds.fragment

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.androidpay.service.AndroidPayService
import com.fenlenor.presto.android.consumerapp.autoload.interfaces.ListSelectionListener
import com.fenlenor.presto.android.consumerapp.base.BaseFragment
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service
import com.fenlenor.presto.android.consumerapp.common.guidedmessages.RequestFocus
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.common.util.createPaymentAuthenticationContext
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.PaymentMethods
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.databinding.FragmentVcLoadFundBinding
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.config.AppConfig
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.CardSubType
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.AddCartUiState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.fragment.BottomCartSheetListener
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.fragment.CartBottomSheetFragment
import com.fenlenor.presto.android.consumerapp.elasticAPM.ElasticApmLogger
import com.fenlenor.presto.android.consumerapp.elasticAPM.model.ElasticFlowType
import com.fenlenor.presto.android.consumerapp.elasticAPM.model.FailureCategory
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap
import com.fenlenor.presto.android.consumerapp.signin.ui.TermsAndConditionsComposeActivity
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.adapter.LoadPayOptionsAdapterForVC
import com.fenlenor.presto.android.consumerapp.virtualCard.di.manage.ManagePurchaseModule
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum
import java.text.DecimalFormat
import java.util.Locale
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Serves as click listener for Buy Now, the amount field and the terms link, as selection listener
 * for the pay-options adapter, and as sheetListener for the cart bottom sheet.
 */
class CCLoadFundFragment : BaseFragment(), View.OnClickListener,
    ListSelectionListener,
    View.OnFocusChangeListener,
    BottomCartSheetListener {

    lateinit var binding:FragmentVcLoadFundBinding
    lateinit var loadValueEditText: EditText
    /**
     * Read once, when the fragment instance is constructed, from the account MediaInstanceHelper
     * holds at that moment; null when there is no account.
     */
    val accountId: String? = MediaInstanceHelper.getAccount()?.accountId
    lateinit var errorMessageText: TextView
    private val paymentMethodList = ArrayList<PaymentMethods>()
    /**
     * Only declared and initialised here; nothing in this fragment reads or writes it again.
     */
    var isAwaitingSelection: Boolean = false
    /**
     * Lower bound used by validateLoadAmount; amounts below it, such as 0.01, get the
     * Load_Card_EM_7 min/max message.
     */
    var minLoadAmount: Double = 0.05
    /**
     * Upper bound for a single load, checked last in validateLoadAmount. With this 0.0 default,
     * every positive amount that reaches that check is rejected, so the check passes only after
     * this field is set to a larger value.
     */
    var maxLoadAmount: Double = 0.0
    /**
     * Ceiling that the entered amount must not exceed; it is checked before maxLoadAmount and is
     * also the number formatted into the maxLoadAmountMsg text.
     */
    var maxCardBalance: Double = 0.0
    var stepCounter: Int = 0
    var totalStepCounter: Int = 0
    var isAddToCart: Boolean = false
    /**
     * Starts as VirtualCC and decides the Buy Now label in setActionButtonsVisible (PhysicalCC
     * gets Continue) and whether the checkout is logged to Elastic APM.
     */
    var cardSubType: CardSubType = CardSubType.VirtualCC
    /**
     * Passed to getStringForResource, to the pay-options adapter and to the cart bottom sheet; it
     * may stay null.
     */
    var stringParams: Map<String, String>? = null
    /**
     * Kept as text; validateLoadAmount swaps a comma decimal separator for a dot in it.
     */
    var convenienceFee = "0.0"
    /**
     * Pattern.matches needs the whole string to match one branch: up to four digits with an
     * optional one or two decimals, or one to six digits alone. For example "1234.56" and "123456"
     * match, while "12345.6" and "12.345" do not.
     */
    private val amountPattern = "^(\\d{1,4}(\\.\\d{1,2})?)|(\\d{1,6})\$"  // Regex for positive number - Upper limit 6(4.2)
    /**
     * Shown as the fee line and added to the total as feePercent / 100, so a value of 150 adds 1.5
     * to the total.
     */
    var feePercent = 0
    /**
     * Used by onClick to move focus to the payment list with an error message, and checked in
     * onItemSelected to undo the accessibility blocking that went with it.
     */
    val focusRequester = RequestFocus()
    /**
     * Assigned a new unique id on each successful Google Pay result, before the payment
     * authentication context is built from it.
     */
    lateinit var google3DSTransactionId:String

    private lateinit var nestedScrollView: NestedScrollView
    private lateinit var loadValueErrorLayout: RelativeLayout
    private lateinit var loadFundsWarningIcon: ImageView
    /**
     * Result: RESULT_OK shows the purchase-success alert, whose button pops the navigation back
     * stack; any other code shows the technical-error alert.
     */
    lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    /** The checkout page and the 3DS challenge answer here, through LoadFundResultCallback. */
    lateinit var activityResultLaunch: ActivityResultLauncher<Intent>
    /**
     * Created in onCreate through ViewModelProvider with the injected factory, so it outlives view
     * recreation and keeps the same instance across configuration changes.
     */
    lateinit var viewModel: CCLoadFundViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var clearLoadFundsButton: Button
    lateinit var buyNowButton: Button

    @Inject
    lateinit var androidPayService: AndroidPayService
    private lateinit var cartBottomSheet: CartBottomSheetFragment
    lateinit var gpayProgressBar: LinearLayout
    lateinit var gpayProgressTitle: TextView
    lateinit var payOptionsAdapter: LoadPayOptionsAdapterForVC
    /**
     * Evaluated once, when the fragment instance is constructed.
     */
    val isRegisteredUser = Util.isLoginTypeMatch(LoginTypeEnum.getValue("Registered"))

    /**
     * Shows or hides the summary block, then sets up the pay section by mode. With digital
     * channels on and isAddToCart false, the pay-by list and the terms are hidden and the button
     * reads add to cart. In every other case they are shown and the button reads Continue for
     * PhysicalCC or Buy now otherwise; content descriptions mirror the text for screen readers.
     */
    fun setActionButtonsVisible(isVisible:Boolean) {
        if(isVisible){
            binding.summaryLayout.visibility = View.VISIBLE
            binding.summaryDivider.visibility = View.VISIBLE
        } else {
            binding.summaryLayout.visibility = View.GONE
            binding.summaryDivider.visibility = View.GONE
        }
        when {
            (AppConfig.config.isDCEnabled && !isAddToCart) -> {
                binding.payByLayout.visibility = View.GONE
                binding.termsLayout.visibility = View.GONE
                binding.tvtermAndConditionsText.visibility = View.GONE
                buyNowButton.text = getStringForResource(R.string.tv_add_to_cart,stringParams)
                buyNowButton.contentDescription = getStringForResource(R.string.tv_add_to_cart,stringParams)
            }
            else -> {
                if(cardSubType == CardSubType.PhysicalCC) {
                    buyNowButton.text = getStringForResource(R.string.btn_continue,stringParams)
                    buyNowButton.contentDescription = getStringForResource(R.string.btn_continue,stringParams)
                } else {
                    buyNowButton.text = getStringForResource(R.string.buy_now,stringParams)
                    buyNowButton.contentDescription = getStringForResource(R.string.buy_now,stringParams)
                }
                binding.payByLayout.visibility = View.VISIBLE
                binding.termsLayout.visibility = View.VISIBLE
                binding.tvtermAndConditionsText.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Called with true while focus is being forced onto the payment list, so that TalkBack skips
     * the rest of the form and the scroll view. With false it makes the listed views reachable
     * again. The false branch leaves loadFundsScrollView looked up from the activity rather than
     * from binding, so this needs the view to be attached to the activity.
     */
    private fun setViewsAccessibility(isBlockDashboard:Boolean){
        val nestedScrollView= requireActivity().findViewById<View>(R.id.loadFundsScrollView) as NestedScrollView
        if(isBlockDashboard){
            nestedScrollView.isEnabled = false
            binding.tvScreenTitle.importantForAccessibility=View.IMPORTANT_FOR_ACCESSIBILITY_NO
            binding.tvPayByTitle.importantForAccessibility= View.IMPORTANT_FOR_ACCESSIBILITY_NO
            binding.tvStepTitle.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            binding.tvLoadFundsDescription.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            binding.amountInputLayout.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            binding.tvAmountLabel.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            binding.etxtLoadvalue.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            binding.btnClearLoadFunds.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            binding.tvAmountHint.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            binding.loadvalueerrlayout.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            binding.tvLoadFundsHeader.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            binding.summaryLayout.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            binding.feeLayout.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            binding.loadValueLayout.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            binding.dividerView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            binding.btnBuyNow.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            binding.payByLayout.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            binding.termsLayout.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }else{
            nestedScrollView.isEnabled = true
            binding.tvScreenTitle.importantForAccessibility=View.IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.tvPayByTitle.importantForAccessibility= View.IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.tvStepTitle.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.payByLayout.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.termsLayout.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.tvLoadFundsDescription.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.amountInputLayout.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.tvAmountLabel.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.etxtLoadvalue.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.btnClearLoadFunds.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.tvAmountHint.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.loadvalueerrlayout.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.tvLoadFundsHeader.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.summaryLayout.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.feeLayout.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.loadValueLayout.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.dividerView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.btnBuyNow.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        }
    }
    /*
    * Updates load amount, fee and total amount text
    */
    fun updateLoadAmountText(isLoadDone: Boolean) {
        // A finished load always shows the summary; otherwise visibility and labels come from
        // setActionButtonsVisible keyed on isAddToCart.
        if(isLoadDone){
            binding.summaryLayout.visibility = View.VISIBLE
            binding.summaryDivider.visibility = View.VISIBLE
        } else {
            setActionButtonsVisible(isAddToCart)
        }
        // Integer division is avoided by converting first, so a feePercent of 150 gives 1.5 rather
        // than 1.
        val convFeePercent = feePercent.toDouble() / 100
        var loadValue = 0.0
        var valLoad = "0.0"
        val fee: Double
        if (loadValueEditText.text.toString().isEmpty()) {
            valLoad = "0.0"
        } else {
            // Comma input is normalised to a dot before parsing, so "12,5" becomes "12.5" and
            // loadValue 12.5. If parsing still fails, loadValue stays 0.0 while valLoad keeps the
            // raw text for display.
            valLoad = loadValueEditText.text.toString().replace(',', '.')
            try {
                loadValue = valLoad.toDouble()
            } catch (e: Exception) {
                e.toString()
            }

        }
        // The total is the load plus the converted fee; with feePercent 0 and input "12,5", the
        // total is 12.5.
        fee = convFeePercent + loadValue
        val langCode = Utility.getLanguageCode(viewModel.appPreferences)
        // A fr_CA language code selects the plain currency formatter and first passes the amounts
        // through formatDoubleString. Any other language formats the raw strings without
        // superscript.
        if (langCode.equals("fr_CA", true)) {
            binding.tvLoadValue.text = Util.formatCurrencyPlain(context, Util.formatDoubleString(valLoad))
            binding.tvFeeAmount.text = Util.formatCurrencyPlain(context, Util.formatCentsAsCurrency(feePercent.toString()))
            binding.tvTotalAmount.text = Util.formatCurrencyPlain(
                context,
                Util.formatDoubleString(fee.toString())
            )
        } else {
            binding.tvLoadValue.text = Util.formatCurrencyWithoutSup(context, valLoad)
            binding.tvFeeAmount.text =
                Util.formatCurrencyWithoutSup(context, Util.formatCentsAsCurrency(feePercent.toString()))
            binding.tvTotalAmount.text = Util.formatCurrencyWithoutSup(context, fee.toString())
        }
    }

    /*
     * Validates Load Amount Limits
     */
    private fun validateLoadAmount(amountPattern: String): Boolean {
        // Checks run in a fixed order and stop at the first failure: format or zero, below
        // minLoadAmount, above maxCardBalance, above maxLoadAmount. For example, with min 0.05,
        // card max 200 and load max 100, "150" clears the first three checks and fails the last
        // with maxLoadAmountMsg.
        val amountValidate = loadValueEditText.text.toString().replace(',', '.')

        if (amountValidate.isEmpty() || !Pattern.matches(amountPattern, amountValidate) || amountValidate.toDouble() == 0.0) {
            Util.resetCallCount()
            // The same min/max message covers empty, malformed and zero input, and later the
            // below-minimum case.
            val minMaxErrorMsg = getString(R.string.Load_Card_EM_7, minLoadAmount, maxLoadAmount)
            showErrorMessage(minMaxErrorMsg)
            return false
        } else {
            var currentAmount = 0.0
            try {
                currentAmount = amountValidate.toDouble()
            } catch (e: Exception) {
                e.message
            }
            Util.resetCallCount()
            if (currentAmount < minLoadAmount) {
                val minMaxErrorMsg = getString(R.string.Load_Card_EM_7, minLoadAmount, maxLoadAmount)
                showErrorMessage(minMaxErrorMsg)
                return false
            }
            if (currentAmount > maxCardBalance) {
                val maxExceedErrorMsg = getString(R.string.Load_Card_EM_8, maxCardBalance)
                showErrorMessage(maxExceedErrorMsg)
                return false
            }
            if (convenienceFee.contains(",")) {
                convenienceFee = convenienceFee.replace(',', '.')
            }
            // The field text is read again rather than reusing amountValidate; both apply the same
            // comma-to-dot swap.
            val validateAmount = if (loadValueEditText.text.toString()
                    .contains(",")
            ) loadValueEditText.text.toString().replace(',', '.')
                .toDouble() else loadValueEditText.text.toString().toDouble()
            val fundAllowed = validateAmount > maxLoadAmount
            if (fundAllowed) {
                Util.resetCallCount()
                val errorMsg = getString(R.string.maxLoadAmountMsg)
                val error = String.format(errorMsg, maxCardBalance)
                showErrorMessage(error)
                return false
            }
            // On success the field is rewritten to two decimals, such as "7.5" becoming "7.50", or
            // "7,50" when the default locale language is French. This setText passes through
            // DecimalInputTextWatcher, whose French pattern expects a comma.
            val fmt = DecimalFormat("#0.00")
            if (Locale.getDefault().language == "fr") {
                loadValueEditText.setText(
                    fmt.format(validateAmount).toString().replace('.', ',')
                )
            } else
                loadValueEditText.setText(fmt.format(validateAmount).toString())

            try {
                // The cursor is moved to the end of the rewritten text so further typing appends.
                val len = loadValueEditText.text.toString().length

                loadValueEditText.setSelection(len)
            } catch (e: Exception) {
                val len = loadValueEditText.text.toString().length

                loadValueEditText.setSelection(len)
            }

            // Clears any error styling left by showErrorMessage: black tint, error layout hidden,
            // clear button shown.
            loadValueEditText.backgroundTintList = (
                    ColorStateList
                        .valueOf(resources.getColor(R.color.font_color_black))
                    )
            loadValueErrorLayout.visibility = View.GONE
            clearLoadFundsButton.visibility = View.VISIBLE
            loadFundsWarningIcon.visibility = View.GONE
        }
        return true
    }

    /**
     * Rebuilds the option list from scratch on every call. Credit/debit is always first, and
     * Google Pay is added only when MediaInstanceHelper.loginTracked is true.
     */
    fun setupPaymentMethods(isEnabled: Boolean) {
        paymentMethodList.clear()
        val creditOrDebitCard = PaymentMethods()
        creditOrDebitCard.customName = requireActivity().getString(R.string.credit_debit_card_load_pass)
        creditOrDebitCard.type = "credit/debit"
        creditOrDebitCard.maskedPaymentMethod = "PAYMENT_ACQUIRER"
        paymentMethodList.add(creditOrDebitCard)

        if (MediaInstanceHelper.loginTracked) {
            val googlePay = PaymentMethods()
            googlePay.customName = "Google Pay"
            googlePay.type = "GOOG"
            googlePay.maskedPaymentMethod = "WALLET"
            paymentMethodList.add(googlePay)
        }
        // Resetting selectedPosition to NO_POSITION means the Buy Now paths that require a payment
        // method fail until the user picks one again.
        with(payOptionsAdapter) {
            selectedPosition = RecyclerView.NO_POSITION
            payOptions = paymentMethodList
            showSpmOptions = isEnabled
        }
        payOptionsAdapter.displayParams = stringParams
        // Selection callbacks come back to onItemSelected on this fragment.
        payOptionsAdapter.selectionListener = this
        if (this::payOptionsAdapter.isInitialized) {
            binding.recyclerViewPayBy.adapter = payOptionsAdapter
        }
    }

    /**
     * Only undoes the TalkBack blocking that onClick set up; it does not record which option was
     * chosen, because the adapter's selectedPosition is read directly at Buy Now.
     */
    override fun onItemSelected(position: Int) {
        val isTalkBackEnabled = Utility.isAccessibilityTouchEnabled(requireActivity())
        if (isTalkBackEnabled && focusRequester.isActive()) {
            setViewsAccessibility(false)
        }

    }

    /**
     * Hides the whole content layout while loading and shows it again afterwards.
     */
    fun setLoadingVisible(isShow: Boolean) {
        when {
            isShow -> binding.contentLayout.visibility = View.GONE
            else -> binding.contentLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Marks the amount field as invalid with a red tint and shows the message both as text and as
     * its content description.
     */
    private fun showErrorMessage(errorMessage: String?) {
        loadValueEditText.backgroundTintList = (
                ColorStateList
                    .valueOf(resources.getColor(android.R.color.holo_red_dark))
                )
        loadValueErrorLayout.visibility = View.VISIBLE
        errorMessageText.text = errorMessage
        errorMessageText.contentDescription = errorMessage
        errorMessageText.setTextColor(resources.getColor(R.color.validation_failed_error_text_color))
        clearLoadFundsButton.visibility = View.VISIBLE
        loadFundsWarningIcon.visibility = View.GONE
        loadValueEditText.setTextColor(resources.getColor(R.color.font_color_black))
        binding.tvAmountHint.visibility = View.GONE
        errorMessageText.visibility = View.VISIBLE
        Util.resetCallCount()
        // Handler() binds to the calling thread's looper, so AccessibilityFocusRunnable receives
        // this fragment 100 ms later, after the error views have been laid out.
        Handler().postDelayed(AccessibilityFocusRunnable(this), 100)

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For request 110, only RESULT_OK with a "result" extra equal to "success" finishes the
        // host activity; any other outcome leaves the screen open.
        if (requestCode == 110) {
            if (resultCode == Activity.RESULT_OK) {
                if (data!!.getStringExtra("result") == "success") {
                    requireActivity().finish()
                }
            }

        } else if (requestCode == 991) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // The Google Pay result arrives as serialised bytes under the PaymentData key
                    // and is rebuilt with SafeParcelableSerializer; missing data or missing bytes
                    // yield null.
                    val paymentData = data?.getByteArrayExtra(
                        "com.google.android.gms.wallet.PaymentData"
                    )?.let { bytes ->
                        SafeParcelableSerializer.deserializeFromBytes(bytes, PaymentData.CREATOR)
                    }
                    if (paymentData != null) {
                        ElasticApmLogger.triggerSalesLogPaymentGateway(
                            ElasticFlowType.PURCHASE_VC_LOAD_FUND,
                            "GooglePay", null, null
                        )
                        // The wallet payload, a new transaction id and the authentication context
                        // built from it are passed to submitPurchase along with the raw field text
                        // as the amount.
                        val virtualCardWallet = AndroidPayService.parseVirtualCardWallet(paymentData)
                        val transactionId = Utility.createUniqueId()
                        google3DSTransactionId = transactionId
                        val paymentAuthenticationContext = createPaymentAuthenticationContext(requireActivity(), google3DSTransactionId)

                        viewModel.submitPurchase(
                            accountNbr = accountId,
                            amountToPurchase = loadValueEditText.text.toString(),
                            newMedia = false,
                            ticketResponseValue = "",
                            googleWallet = virtualCardWallet,
                            paymentAuthenticationContext = paymentAuthenticationContext
                        )
                    } else {
                        // RESULT_OK without readable PaymentData is logged as a Google Pay failure
                        // carrying the result code, and then the same technical-error alert as
                        // RESULT_ERROR is shown.
                        ElasticApmLogger.triggerSalesLogPaymentGateway(
                            ElasticFlowType.PURCHASE_VC_LOAD_FUND, "GooglePay",
                            FailureCategory.GPAY_FAILURE,
                            resultCode
                        )

                        Util.resetCallCount()
                        showAlert(
                            activity, requireActivity().getString(
                                R.string.technical_error_translatable
                            ), requireActivity().getString(R.string.pushnotificationerror), false
                        )
                    }
                }
                // AutoResolveHelper.RESULT_ERROR is logged and alerted. Any other result code,
                // such as a cancel, falls into the empty branch and does nothing.
                AutoResolveHelper.RESULT_ERROR -> {
                    ElasticApmLogger.triggerSalesLogPaymentGateway(
                        ElasticFlowType.PURCHASE_VC_LOAD_FUND, "GooglePay",
                        FailureCategory.GPAY_FAILURE,
                        resultCode
                    )

                    Util.resetCallCount()
                    LoggerImp.getInstance()
                    showAlert(activity, requireActivity().getString(R.string.technical_error_translatable),
                        requireActivity().getString(R.string.pushnotificationerror), false)
                }
                else -> {
                }
            }
        }
    }

    override fun onClick(v: View) {
            // While AppBaseActivity.isClickAllowed is false, every click routed here is ignored.
            if(AppBaseActivity.isClickAllowed) {
                when (v.id) {
                    R.id.btnBuyNow -> {
                        // The event is tracked before validation, so it fires for each tap whether
                        // or not the amount passes.
                        trackEvent(getString(R.string.NEW_VC_BUY_NOW_LOAD_FUNDS), getString(R.string.Add_a_New_Card_Load_Funds), null)
                    if (validateLoadAmount(amountPattern)) {
                        when {
                            // With digital channels on, add-to-cart mode needs a selected payment
                            // method before the eligibility check. The other mode goes straight to
                            // the check, because its pay section is hidden by
                            // setActionButtonsVisible.
                            AppConfig.config.isDCEnabled -> {
                                if (isAddToCart) {
                                    FirebaseEventLogs.logEvent(
                                        "BUY_NEW_VC_CHECKOUT_FUNDS",
                                        "LoadFundScreen"
                                    )
                                    if (paymentMethodList.isNotEmpty() && payOptionsAdapter.selectedPosition != RecyclerView.NO_POSITION) {
                                        if (cardSubType == CardSubType.VirtualCC) {
                                            ElasticApmLogger.triggerSalesLogCheckout(ElasticFlowType.PURCHASE_VC_LOAD_FUND)
                                        }

                                        // The request is built from the raw field text, which
                                        // validateLoadAmount has just rewritten to two decimals.
                                        val eligibilityRequest = viewModel.buildEligibilityRequest(
                                            loadValueEditText.text.toString(),
                                            isAddToCart,
                                            cardSubType
                                        )
                                        viewModel.checkEligibility(eligibilityRequest)
                                    } else {
                                        // With no method chosen, the form scrolls to the bottom,
                                        // the other views are hidden from TalkBack when it is on,
                                        // and focus is moved to the pay list with the
                                        // Load_Card_EM_2 message; onItemSelected later restores
                                        // accessibility.
                                        nestedScrollView.fullScroll(View.FOCUS_DOWN)
                                        if ((activity as AppBaseActivity?)!!.isTalkBackEnabled) {
                                            setViewsAccessibility(true)
                                        }
                                        focusRequester.requestFocus(
                                            recyclerViewPayBy,
                                            getString(R.string.Load_Card_EM_2),
                                            activity,
                                            null,
                                            null
                                        )
                                    }
                                } else {
                                    // addtocart
                                    FirebaseEventLogs.logEvent(
                                        "ADD_TO_CART_FUNDS",
                                        "LoadFundScreen"
                                    )
                                    val eligibilityRequest = viewModel.buildEligibilityRequest(
                                        loadValueEditText.text.toString(),
                                        isAddToCart,
                                        cardSubType
                                    )
                                    viewModel.checkEligibility(eligibilityRequest)
                                }
                            }
                            else -> {
                                // Without digital channels, a selected payment method is always
                                // required before eligibility is checked.
                                if (paymentMethodList.isNotEmpty() && payOptionsAdapter.selectedPosition != RecyclerView.NO_POSITION) {
                                    val eligibilityRequest = viewModel.buildEligibilityRequest(
                                        loadValueEditText.text.toString(),
                                        isAddToCart,
                                        cardSubType
                                    )
                                    viewModel.checkEligibility(eligibilityRequest)
                                } else {
                                    nestedScrollView.fullScroll(View.FOCUS_DOWN)
                                    if ((activity as AppBaseActivity?)!!.isTalkBackEnabled) {
                                        setViewsAccessibility(true)
                                    }
                                    focusRequester.requestFocus(
                                        recyclerViewPayBy,
                                        getString(R.string.Load_Card_EM_2),
                                        activity,
                                        null,
                                        null
                                    )
                                }
                            }
                        }
                    }
                }

                // Installs the editor-action listener on each tap of the field. When TalkBack is
                // on, onCreateView replaces the field's click listener, and this branch is then no
                // longer reached.
                R.id.etxt_loadvalue -> {

                    loadValueEditText.setOnEditorActionListener(EditorDoneListener(this));
                }
                R.id.tvtermAndConditionsText -> {
                    startActivity(Intent(context, TermsAndConditionsComposeActivity::class.java))
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to finish before viewModelFactory is read two lines below.
        BaseApplication.getComponent().createManageVCFundsComponent(ManagePurchaseModule()).injectCCLoadFundFragment(this)
        payOptionsAdapter = LoadPayOptionsAdapterForVC(activity)

        viewModel = ViewModelProvider(this, viewModelFactory)[CCLoadFundViewModel::class.java]

        val argument = arguments
        val cartLD=viewModel.cartLiveData
        // Missing arguments fall back to a 0.0 amount and 0 step counts. NEW_MEDIA defaults to
        // true when the key is absent, but isNewFlow is null when arguments themselves are null.
        val loadAmount = argument?.getDouble("LOAD_AMOUNT", 0.0) ?: 0.0
        val amountStep = argument?.getInt("StepCounter", 0)
        val totalAmountStep = argument?.getInt("TotalStepCounter", 0)
        val isNewFlow = argument?.getBoolean("NEW_MEDIA", true)
        viewModel.pendingValue = MediaInstanceHelper.getAccount()?.accountId
        var cardSubTypeFromArgument = argument?.getString("CRDNC", "")
        val isFromPayments = argument?.getBoolean("AnonymousMediaType", false) ?: false
        var isNewMedia = false
        // New media marks products as already initialised, which skips the cart fetch below.
        // Otherwise, unless the screen came from payments, the card sub type is taken from the
        // selected media instance and overrides the CRDNC argument.
        if (isNewFlow != null) {
            when (isNewFlow) {
                true -> {
                    isNewMedia = true
                    viewModel.productsInitialized = true
                }
                else -> {
                    if (!isFromPayments) {
                        viewModel.mediaInstances = MediaInstanceHelper.getSelectedMediaInstance()
                        cardSubTypeFromArgument = MediaInstanceHelper.getCardSubType(
                            MediaInstanceHelper.getSelectedMediaInstance(),
                            MediaInstanceHelper.virtualCards
                        ).name
                    }
                }
            }
        }

        // Only the exact strings "VirtualCC" and "PhysicalCC" configure the screen. Anything else,
        // including null when there are no arguments, posts a technical eligible-products error
        // instead.
        when (cardSubTypeFromArgument) {
            "VirtualCC" -> {
                viewModel.cardType = CardSubType.VirtualCC
                cartLD.value =
                    LoadFundUiConfigData(
                        stepCount = amountStep ?: 0, totalStepCount = totalAmountStep ?: 0,
                        isNewCard = isNewMedia,
                        loadAmount = loadAmount,
                        typeOfCard = CardSubType.VirtualCC
                    )
            }
            "PhysicalCC" -> {
                viewModel.cardType = CardSubType.PhysicalCC
                cartLD.value =
                    LoadFundUiConfigData(
                        stepCount = amountStep ?: 0, totalStepCount = totalAmountStep ?: 0,
                        isNewCard = isNewMedia,
                        loadAmount = loadAmount,
                        typeOfCard = CardSubType.PhysicalCC
                    )
            }
            else -> {
                viewModel.errorLiveData.value =
                    ErrorMap(
                        Service.ELIGIBLE_PRODUCTS,
                        DataError.ErrorType.TECHNICAL_ERROR
                    )
            }
        }

        // The cart is fetched only with digital channels on and products not yet initialised. The
        // key is the pending account id when the Registered check passes, and the selected media
        // instance's dpan otherwise; a null key skips the fetch.
        if (AppConfig.config.isDCEnabled && !viewModel.productsInitialized) {
            if (com.google.auto.factory.processor.MergedAppHelpers.isLoginTypeNamed("Registered")) {
                viewModel.pendingValue?.let {
                    viewModel.fetchCartProducts(it)
                }
            } else {
                MediaInstanceHelper.getSelectedMediaInstance()?.dpan?.let {
                    viewModel.fetchCartProducts(it)
                }
            }
        }

        // Observe add-to-cart results and UI events
        lifecycleScope.launch {
            // collectLatest cancels handling of an older state when a newer one arrives. The
            // bottom sheet is shown only when it is not already added and parentFragmentManager
            // holds no fragment under its tag, which prevents a second copy.
            viewModel.cartUiStateFlow.collectLatest{
                when(it){
                    AddCartUiState.Loading -> {
                        showProgressDialog()
                    }
                    is AddCartUiState.Success -> {
                        dismissProgressDialog()
                        cartBottomSheet.apply {
                            addCartUiState = it
                            addCartMap = stringParams
                            if (!this.isAdded)
                                if (this@CCLoadFundFragment.parentFragmentManager.findFragmentByTag(this.tag) == null)
                                    show(this@CCLoadFundFragment.parentFragmentManager,this.tag)
                        }
                    }
                    is AddCartUiState.Error -> {
                        dismissProgressDialog()
                        // Only the "technicalException" message gets the generic alert; every
                        // other error is handed to the bottom sheet to display.
                        when(it.message){
                            "technicalException" -> {
                                showAlert(activity, requireActivity().getString(
                                    R.string.technical_error_translatable
                                ), requireActivity().getString(R.string.pushnotificationerror), false)
                            }
                            else -> {
                                cartBottomSheet.apply {
                                    addCartUiState = it
                                    addCartMap = stringParams
                                    if (!this.isAdded){
                                        if (this@CCLoadFundFragment.parentFragmentManager.findFragmentByTag(this.tag) == null){
                                            show(this@CCLoadFundFragment.parentFragmentManager,this.tag)
                                        }

                                    }
                                }
                            }
                        }
                    }
                }

            }
        }

        lifecycleScope.launch {
            // Only ADD_PRODUCT_FAIL reacts, with an alert; all other UI events are ignored here.
            viewModel.uiEventsFlow.collectLatest{
                when(it){
                    UIEvent.ADD_PRODUCT_FAIL -> {
                        Util.resetCallCount()
                        showAlert(
                            activity,
                            requireActivity().getString(R.string.tv_add_product_failed),
                            requireActivity().getString(R.string.tv_failed_to_add_product_due_to_exception),
                            false
                        )
                    }
                    else -> {}
                }
            }
        }
        // Created at the end of onCreate with this fragment as its sheetListener, so onDismiss
        // below can close it.
        cartBottomSheet = CartBottomSheetFragment().apply {
            sheetListener = this@CCLoadFundFragment
        }

    }
    lateinit var recyclerViewPayBy: RecyclerView
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Each view field below is a lateinit alias of a binding view; they are all set here,
        // before any listener that reads them is attached.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vc_load_fund, container, false)
        recyclerViewPayBy = binding.recyclerViewPayBy
        loadValueEditText = binding.etxtLoadvalue
        errorMessageText = binding.tvLoadFundsErrorMessage
        clearLoadFundsButton = binding.btnClearLoadFunds
        buyNowButton = binding.btnBuyNow
        nestedScrollView = binding.loadFundsScrollView
        loadValueErrorLayout = binding.loadvalueerrlayout
        loadFundsWarningIcon = binding.loadFundsWarnningMessage

        gpayProgressTitle = binding.gpayprogressTitle
        gpayProgressBar = binding.gpayProgressBar
        recyclerViewPayBy.layoutManager = LinearLayoutManager(context)
        recyclerViewPayBy.itemAnimator = DefaultItemAnimator()
        recyclerViewPayBy
            .addItemDecoration(
                DividerItemDecoration(
                    context,
                    DividerItemDecoration.VERTICAL
                )
            )

        // Registered in onCreateView, which runs before the fragment is started, as
        // registerForActivityResult requires.
        activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                showAlert(
                    activity,
                    getString(R.string.tv_title_purchsae_success),
                    getString(R.string.tv_message_purchase_success),
                    false,
                    DialogInterface.OnClickListener { dialogInterface, i ->
                        findNavController().popBackStack()
                    }
                )
            } else {
                Util.resetCallCount()
                showAlert(
                    activity, requireActivity().getString(
                        R.string.technical_error_translatable
                    ), requireActivity().getString(R.string.pushnotificationerror), false
                )
            }
        }

        // A second launcher; its results go to LoadFundResultCallback, which receives this
        // fragment.
        activityResultLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), LoadFundResultCallback(this))

        val fileName = getString(R.string.loadFundScreen)
        // The dynamic content file name comes from a string resource, and the result arrives
        // through dynamicContentObservable below.
        viewModel.fetchDynamicContents(fileName)
        // Each stream gets its own CCLoadFundHandler, told apart by the integer passed with this
        // fragment.
        viewModel.loaderStatusObservable.observe(viewLifecycleOwner, CCLoadFundHandler(this, 3))
        viewModel.errorObservable.observe(viewLifecycleOwner, CCLoadFundHandler(this, 6))
        // These observers all stop with viewLifecycleOwner.
        viewModel.loaderObservable.observe(viewLifecycleOwner,CCLoadFundHandler(this, 7))
        viewModel.retryObservable.observe(viewLifecycleOwner,CCLoadFundHandler(this, 8))
        viewModel.productObservable.observe(viewLifecycleOwner,CCLoadFundHandler(this, 9))
        viewModel.eligibilityObservable.observe(viewLifecycleOwner,CCLoadFundHandler(this, 10))
        viewModel.ticketObservable.observe(viewLifecycleOwner,CCLoadFundHandler(this, 11))
        viewModel.cardObservable.observe(viewLifecycleOwner,CCLoadFundHandler(this, 0))
        viewModel.walletObservable.observe(viewLifecycleOwner,CCLoadFundHandler(this, 1))
        viewModel.cartObservable.observe(viewLifecycleOwner,CCLoadFundHandler(this, 2))
        viewModel.purchaseObservable.observe(viewLifecycleOwner,CCLoadFundHandler(this, 4))
        viewModel.dynamicContentObservable.observe(viewLifecycleOwner,CCLoadFundHandler(this, 5))

        //Click Listeners
        loadValueEditText.setOnClickListener(this)
        // The listener set here for the clear button is replaced further down by its own lambda,
        // so clear taps never reach onClick.
        buyNowButton.setOnClickListener(this)
        clearLoadFundsButton.setOnClickListener(this)
        binding.tvtermAndConditionsText.setOnClickListener(this)
        // The watcher is created from inner class DecimalInputTextWatcher, so it can reach this
        // fragment's views and updateLoadAmountText.
        loadValueEditText.addTextChangedListener(DecimalInputTextWatcher(loadValueEditText))
        loadValueEditText.onFocusChangeListener
        loadValueEditText.onFocusChangeListener = this

        //OnKeyListener for editText of amount
        loadValueEditText.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (loadValueEditText.text.toString().isNotEmpty()) {
                        updateLoadAmountText(false)
                    }
                }
                return false
            }
        })

        binding.tvtermAndConditionsText.contentDescription = getString(R.string.wcag_txt_22)
        val isTalkBackEnabled: Boolean = Utility.isAccessibilityTouchEnabled(requireActivity())
        // With TalkBack on, a tap on the field only requests focus, replacing the listener set
        // above.
        if (isTalkBackEnabled) {
            loadValueEditText.setOnClickListener({
                loadValueEditText.requestFocus()
            })
        }
        // Clearing the text fires the watcher, which can show the summary again through
        // setActionButtonsVisible. Hiding the summary, the clear button and the error after
        // setText keeps them hidden, and the three amount labels are reset to an empty currency
        // string.
        clearLoadFundsButton.setOnClickListener({ v: View ->
            loadValueEditText.setText("")
            binding.summaryLayout.visibility = View.GONE
            binding.summaryDivider.visibility = View.GONE
            clearLoadFundsButton.visibility = View.GONE
            loadValueErrorLayout.visibility = View.GONE
            binding.tvTotalAmount.text = Util.formatCurrencyWithoutSup(context, "")
            binding.tvFeeAmount.text = Util.formatCurrencyWithoutSup(context, "")
            binding.tvLoadValue.text = Util.formatCurrencyWithoutSup(context, "")
        })
        // Runs each time a screen reader builds the node for the field: the class name is blanked,
        // the hint depends on whether the field is empty, and the spoken text is the label plus
        // the amount, for example label then "  ;  12.50".
        loadValueEditText.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                v: View,
                info: AccessibilityNodeInfo,
            ) {
                super.onInitializeAccessibilityNodeInfo(v, info)
                info.className = ""
                //set content description for amount box
                loadValueEditText.setHint(R.string.emptydollar)
                info.text = getString(R.string.loadamountedit)
                val amount = loadValueEditText.text.toString()
                if (!TextUtils.isEmpty(amount)) {
                    loadValueEditText.setHint("")
                    info.text = getString(R.string.loadamountedit) + "  ;  " + amount
                    // The cursor is moved to the end whenever an amount is present, so edits from
                    // a screen reader append.
                    loadValueEditText.setSelection(loadValueEditText.text.length)
                }
            }
        }

        return binding.root
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {

    }

    /**
     * Called from the cart bottom sheet through BottomCartSheetListener; it dismisses the sheet
     * held by this fragment.
     */
    override fun onDismiss() {
        cartBottomSheet.dismiss()
    }

    /**
     * Keeps the field in amount format by snapshotting the text and cursor before each change and
     * putting them back when the result fails the locale pattern. isRestoring marks the nested
     * callbacks fired by that setText, so the snapshot is not overwritten with the rejected text.
     */
    inner class DecimalInputTextWatcher(private val editText: EditText) : TextWatcher {
        private var isRestoring = false
        private var previousText = ""
        private var previousSelection = 0
        private val editTextRef = editText

        /**
         * Runs first for every edit, so previousText always holds the last accepted value, except
         * during a restore.
         */
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            if (!isRestoring) {
                previousText = s.toString()
                previousSelection = editTextRef.selectionStart
            }
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // A leading decimal separator clears the field
            if (!TextUtils.isEmpty(s) && s.length > 0 && (s.subSequence(0,1).toString() == "." || s.subSequence(0,1).toString() == ",")) {
                editTextRef.setText("");
                previousText = ""
                previousSelection = 0
            }
            when (editText.id) {
                R.id.etxt_loadvalue -> {
                    // The clear button is shown only while the field has focus and text. With
                    // TalkBack on, the hint is cleared or restored to match.
                    if (loadValueEditText.hasFocus() && loadValueEditText.text.toString().isNotEmpty()) {
                        clearLoadFundsButton.visibility = View.VISIBLE
                        if ((activity as AppBaseActivity).isTalkBackEnabled)
                            loadValueEditText.setHint("")
                    } else {
                        clearLoadFundsButton.visibility = View.GONE
                        if ((activity as AppBaseActivity).isTalkBackEnabled)
                            loadValueEditText.setHint(R.string.amount_hint)
                    }
                    // Any edit drops the error state that showErrorMessage set.
                    loadValueErrorLayout.visibility = View.GONE
                    loadValueEditText.setTextColor(resources.getColor(R.color.font_color_black))
                    loadValueEditText.backgroundTintList = (
                            ColorStateList
                                .valueOf(resources.getColor(R.color.font_color_black))
                            )
                }
            }
            updateLoadAmountText(false)
        }

        override fun afterTextChanged(s: Editable) {
            if (!isRestoring) {
                val userInput = s.toString()
                var  isInvalid = false
                // The pattern allows up to four digits, an optional separator with up to two
                // decimals, or empty text. The separator is a comma when the default locale
                // language is French and a dot otherwise, so "1234.5" passes and "12345" fails.
                if (Locale.getDefault().language == "fr") {
                    isInvalid = !Pattern.compile("[0-9]{0,4}+((\\,[0-9]{0,2})?)||(\\,)?").matcher(userInput).matches()
                } else {
                    isInvalid = !Pattern.compile("[0-9]{0,4}+((\\.[0-9]{0,2})?)||(\\.)?").matcher(userInput).matches()
                }
                // Restore the last valid text when the input does not match the amount format
                if (isInvalid) {
                    // The restoring setText fires the callbacks again: beforeTextChanged skips its
                    // snapshot, and the nested afterTextChanged takes the else branch and resets
                    // the flag. After that returns, the cursor goes back to where it was, so
                    // typing a fifth digit after "1234" leaves "1234" with the cursor at 4.
                    isRestoring = true
                    editTextRef.setText(previousText)
                    editTextRef.setSelection(previousSelection)
                }
            } else {
                isRestoring = false
            }
            // Runs after both valid and restored edits, so the summary always reflects the text
            // that stays in the field.
            updateLoadAmountText(false)

        }


    }


}
