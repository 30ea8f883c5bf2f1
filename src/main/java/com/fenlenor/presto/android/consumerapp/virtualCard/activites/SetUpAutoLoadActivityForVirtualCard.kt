/*
 * Lets a user set up an automatic reload for a virtual card, or change or cancel an existing one,
 * using an amount-to-load field, a balance-threshold field and a list of payment methods. onCreate
 * reads the card, account, product and subscription from the launching intent, turns cent limits
 * into dollars, builds the payment list, and wires listeners and seven LiveData observers.
 * validateAmountToLoad and validateBalanceDrop each colour their own field and return an
 * ErrorValidationEnum. Focus, editor-action and button handlers reach them through the two
 * revalidate methods, so one field's error is settled before the other field is checked. On a
 * valid submit, onClick converts both fields to whole-dollar cents and, based on the chosen method
 * and the flow, requests a ticket, sends a purchase sync or sends a manage request through
 * VCProductsVM. TalkBack visibility is switched off around guided messages and restored when they
 * are dismissed.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.activites

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.Html
import android.text.InputType
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.SystemComponent
import com.fenlenor.presto.android.consumerapp.autoload.interfaces.ListSelectionListener
import com.fenlenor.presto.android.consumerapp.autoload.ui.ConfirmationForVCActivity
import com.fenlenor.presto.android.consumerapp.autorenew.adapter.PayOptionsVCAdapter
import com.fenlenor.presto.android.consumerapp.autorenew.ui.ConsumerAppCancellationContractDialog
import com.fenlenor.presto.android.consumerapp.base.RedirectionHelper
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory
import com.fenlenor.presto.android.consumerapp.common.guidedmessages.RequestFocus
import com.fenlenor.presto.android.consumerapp.common.model.Customer
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.Account
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.PaymentMethods
import com.fenlenor.presto.android.consumerapp.databinding.ActivityAutoLoadForVirtualBinding
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autoload.activity.AutoLoadDialogClickListener
import com.fenlenor.presto.android.consumerapp.home.model.AutoloadConfig
import com.fenlenor.presto.android.consumerapp.home.model.MediaInput
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.savedpayment.model.TicketBody
import com.fenlenor.presto.android.consumerapp.signin.ui.TermsAndConditionsComposeActivity
import com.fenlenor.presto.android.consumerapp.virtualCard.di.autoload.VirtualAutoLoadModule
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.AutoLoadSunscriptionVirtual
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.EligibleProduct
import com.fenlenor.presto.android.consumerapp.virtualCard.models.autoload.CancelSubscriptionRequest
import com.fenlenor.presto.android.consumerapp.virtualCard.models.autoload.ManageAutoLoadPurchaseRequest
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.CardTypeNameVC
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.ErrorValidationEnum
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getTicketsModels.GetTicketRequestModel
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.ChannelInfo
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PaymentDetails
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PaymentInfo
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.Product
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.ProductCart
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PurchaseSyncRequestModel
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.SavedPaymentMethodDetails
import com.fenlenor.presto.android.consumerapp.virtualCard.viewmodel.VCProductsVM

import java.lang.ref.WeakReference
import java.util.Locale

/**
 * State shared across methods lives in the fields below. flowType and isManageFlow pick the setup
 * or manage path. The four min/max values bound each field on its own. totalAmount and
 * maxLoadAmount bound the two fields' sum. loadAmount, loadThreshold, orderId and
 * selectedPaymentId carry submit state from onClick into the request builders.
 */
class SetUpAutoLoadActivityForVirtualCard : AppBaseActivity(), View.OnFocusChangeListener,
    View.OnClickListener, ListSelectionListener {

    var mediaInstances: MediaInstances? = null
    var productsViewModel: VCProductsVM? = null
    /**
     * Set to true only in onCreate, when the type extra is anything other than setupautoload. It
     * is passed to payOptionsAdapter.selectPaymentMethod together with savedPaymentMethodId.
     */
    var isManageFlow = false
    var eligibleProduct: EligibleProduct? = null
    /**
     * Compared case-insensitively with setupautoload everywhere it is read. Any other value counts
     * as the manage flow, including the initial value kept when the intent lacks the three keys
     * that trigger reading the type extra.
     */
    @JvmField var flowType = ""
    /**
     * Filled only when the activity is launched with manage_product_data. submitManageAutoLoad and
     * the cancel dialog dereference it with !!, so those paths depend on that extra.
     */
    var manageSubscription: AutoLoadSunscriptionVirtual? = null
    var account: Account? = null
    /**
     * Built in onCreate. Whenever any payment mode is allowed, index 0 holds the synthetic New
     * Credit/Debit entry, followed by the matching account methods. Its indices line up with
     * payOptionsAdapter.checkedPosition, which onClick uses to look up the selected entry.
     */
    var paymentMethodsList: ArrayList<PaymentMethods>? = null
    var selectedPaymentMethod: PaymentMethods? = null
    /**
     * Id of the method picked at the last submit. It is overwritten only when the new selection
     * has a non-null id, and submitManageAutoLoad sends it as the saved payment method.
     */
    var selectedPaymentId = ""
    var concession: String? = ""
    var additionalText = ""
    @JvmField var customerId: String? = ""
    lateinit var amountCard: CardView
    lateinit var balanceCard: CardView
    lateinit var paymentOptionsCard: CardView
    lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    lateinit var scrollView: NestedScrollView
    lateinit var clearAmountButton: Button
    lateinit var clearBalanceButton: Button
    /**
     * These four are dollar limits taken from the eligible product's fund attributes, which arrive
     * in cents; for example, 2000 becomes 20.0. They stay 0.0 when no product_data extra was
     * given, and then every positive amount fails the max check.
     */
    var minThresholdAmount = 0.0
    var maxThresholdAmount = 0.0
    var minAutoloadAmount = 0.0
    var maxAutoloadAmount = 0.0
    lateinit var paymentMethodsRecycler: RecyclerView
    lateinit var ticketBody: TicketBody
    lateinit var payOptionsAdapter: PayOptionsVCAdapter
    /**
     * MAX_LOAD_AMOUNT extra in cents, converted to dollars; for example, 100000 becomes 1000.0.
     */
    var maxLoadAmount = 0.0
    /**
     * Dollar cap on amount plus threshold, formatted into the maxLoadAmountMsg errors. It is the
     * same sum that isExceedingMaxBalance compares against.
     */
    var maxVcBalance = 0.0
    /**
     * TotalAmount extra, kept in cents. It is divided by 100 wherever it is compared with the
     * dollar values typed into the fields.
     */
    var totalAmount = 0
    /**
     * This field and loadThreshold hold whole-dollar values in cents. onClick sets them just
     * before a submit; submitPurchaseSync and the ticket request read them, so neither may be
     * called before onClick has filled them.
     */
    var loadAmount = 0
    var loadThreshold = 0
    /**
     * Generated in onClick for each non-keep-existing submit. submitPurchaseSync sends it as the
     * acquirer order id, and the ticket request sends it as the order number.
     */
    var orderId = ""
    @JvmField var ticket: String? = null
    lateinit var appSharePreferences: AppSharePreferences
    /**
     * Taken from the subscription being managed, and handed to
     * payOptionsAdapter.selectPaymentMethod when the list is attached.
     */
    var savedPaymentMethodId: String? = null

    lateinit var setupautoloadButton: Button
    lateinit var balanceDropsEdit: EditText
    lateinit var amountToLoadEdit: EditText
    lateinit var amountErrorLayout: RelativeLayout
    lateinit var balanceErrorLayout: RelativeLayout
    lateinit var amountErrorText: TextView
    lateinit var cardNameText: TextView
    lateinit var concessionText: TextView
    lateinit var dontWantAutoLoadText: TextView
    lateinit var subtitleText: TextView
    lateinit var balanceErrorText: TextView
    lateinit var balanceLabelText: TextView
    lateinit var amountLabelText: TextView
    lateinit var headerText: TextView
    lateinit var amountRangeText: TextView
    lateinit var minMaxRangeText: TextView
    lateinit var setupLayout: View
    lateinit var manageLayout: LinearLayout
    lateinit var dontWantAutoLoadLabel: String
    lateinit var cancelUnderlineLabel: String
    lateinit var binding: ActivityAutoLoadForVirtualBinding
    lateinit var requestFocusHelper: RequestFocus

    /**
     * Builds the virtual-autoload component around a module that holds this activity, then injects
     * into it. appSharePreferences and payOptionsAdapter are read in onCreate but never assigned
     * anywhere in this class, so they rely on this injection having run first.
     */
    override fun injectComponent(systemComponent: SystemComponent) {
        val module = VirtualAutoLoadModule()
        module.setUpActivity = this
        systemComponent.createVirtualAutoLoadComponent(module)
            .injectSetUpAutoLoadActivity(this)
    }

    /**
     * A back press first tries to close a guided message. finish runs only when dismissIfShowing
     * reports that nothing was dismissed, so closing an open message takes two presses.
     */
    override fun onBackPressed() {
        if (!requestFocusHelper.dismissIfShowing()) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated without a parent and then set as the content view. Every view
        // field below is taken from this binding, so they must be assigned after this call and
        // before any listener can fire.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.activity_auto_load_for_virtual,
            null,
            false,
            null
        )
        setContentView(binding.root)
        // viewModelFactory comes from the base class and is asserted non-null. Because the
        // provider is keyed to this activity, the same VCProductsVM instance is returned after a
        // configuration change.
        productsViewModel = ViewModelProvider(this, viewModelFactory!!)[VCProductsVM::class.java]
        amountLabelText = binding.amounttoloadTv
        headerText = binding.whenbalancedropstoTV
        amountRangeText = binding.minmaxamount
        minMaxRangeText = binding.minmaxamountBalanceDropsTV
        paymentOptionsCard = binding.paybyCV
        balanceLabelText = binding.payby
        dontWantAutoLoadText = binding.tvdontdontwantautoload
        setupLayout = binding.viewSpace
        scrollView = binding.autoloadNestedScrollView
        paymentMethodsRecycler = binding.recyclerViewPayByOptions
        clearAmountButton = binding.amounttoloadNameBtnClear
        clearBalanceButton = binding.balancedropNameBtnClear
        setupautoloadButton = binding.setupAutoloadBtn
        balanceDropsEdit = binding.balancedropstoET
        amountToLoadEdit = binding.etamounttoload
        amountErrorLayout = binding.amounttoloaderrlayout
        balanceErrorLayout = binding.balancetoloaderrlayout
        amountErrorText = binding.amounttoloaderrorr
        cardNameText = binding.tvCardName
        concessionText = binding.tvConcession
        subtitleText = binding.tvTermsConditions
        balanceErrorText = binding.balancetoloaderrorr
        amountCard = binding.amounttoloadCV
        balanceCard = binding.whenbalancedropstoCV
        manageLayout = binding.llAutoloadCancel
        // The launcher is registered during onCreate because the Activity Result API requires
        // registration before the activity reaches STARTED. Its results go to
        // PaymentActivityResultCallback.
        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PaymentActivityResultCallback(this) as ActivityResultCallback<ActivityResult>)
        this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        WeakReference(this)
        screenName = SetUpAutoLoadActivityForVirtualCard::class.java.name
        requestFocusHelper = RequestFocus()
        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        dontWantAutoLoadLabel = getString(R.string.dont_want_auto_load)
        cancelUnderlineLabel = getString(R.string.cancel_under_line)
        // Both fields accept digits, a dot and a comma, so English and French decimal separators
        // can be typed. Every parser in this class swaps the comma for a dot before converting.
        amountToLoadEdit.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        balanceDropsEdit.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        amountToLoadEdit.setKeyListener(
            DigitsKeyListener.getInstance(
                "0123456789.,"
            )
        )
        balanceDropsEdit.setKeyListener(
            DigitsKeyListener.getInstance(
                "0123456789.,"
            )
        )
        this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        requestFocusHelper = RequestFocus()
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setHomeActionContentDescription(getString(R.string.back))
        }
        dontWantAutoLoadLabel = getString(R.string.dont_want_auto_load)
        cancelUnderlineLabel = getString(R.string.cancel_under_line)
        amountToLoadEdit.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        balanceDropsEdit.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        amountToLoadEdit.setKeyListener(
            DigitsKeyListener.getInstance(
                "0123456789.,"
            )
        )
        balanceDropsEdit.setKeyListener(
            DigitsKeyListener.getInstance(
                "0123456789.,"
            )
        )

        // The two clear buttons, the submit button and the terms text all go through onClick,
        // which branches on the view id.
        clearAmountButton.setOnClickListener(this)
        clearBalanceButton.setOnClickListener(this)
        setupautoloadButton.setOnClickListener(this)
        subtitleText.setOnClickListener(this)
        dontWantAutoLoadText.setOnClickListener(this)
        // Only an exact, case-insensitive fr puts the underlined cancel label first. Otherwise the
        // plain label comes first and the cancel label is the underlined bold part.
        if (appSharePreferences.getString("languageselect").equals(
                "fr",
                ignoreCase = true
            )
        ) {
            dontWantAutoLoadText.text =
                makeUnderlinedBoldText(cancelUnderlineLabel, dontWantAutoLoadLabel)
        } else {
            dontWantAutoLoadText.text =
                makeUnderlinedBoldText(dontWantAutoLoadLabel, cancelUnderlineLabel)
        }
        // setOnClickListener replaces the listener set a few lines above, so taps on this text go
        // to SetUpAutoLoadClickListener rather than to onClick.
        dontWantAutoLoadText.setOnClickListener(SetUpAutoLoadClickListener(this))
        // Each watcher only shows or hides its field's clear button. Validation runs through focus
        // changes, editor actions and the submit button, not through typing.
        amountToLoadEdit.addTextChangedListener(MyTextWatcher(amountToLoadEdit))
        amountToLoadEdit.onFocusChangeListener = this
        balanceDropsEdit.addTextChangedListener(MyTextWatcher(balanceDropsEdit))
        balanceDropsEdit.onFocusChangeListener = this
        // Done and Next on either keyboard hide the IME and revalidate the fields.
        balanceDropsEdit.setOnEditorActionListener(DoneOnEditorActionListener())
        amountToLoadEdit.setOnEditorActionListener(DoneOnEditorActionListener())
        // The spoken node is rebuilt every time it is queried. While the field is empty it reads
        // just the amount label. With 40 entered it reads the label, then "  ;  40". Building the
        // node also changes the field itself: the hint goes blank and the cursor moves to the end
        // whenever text is present.
        amountToLoadEdit.accessibilityDelegate =
            object : View.AccessibilityDelegate() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfo
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    info.className = ""
                    info.text = getString(R.string.amountoloadedit)
                    amountToLoadEdit.setHint(R.string.emptydollar)
                    val editText = amountToLoadEdit.text.toString()
                    if (!TextUtils.isEmpty(editText)) {
                        info.text = getString(R.string.amountoloadedit) + "  ;  " + editText
                        amountToLoadEdit.hint = ""
                        amountToLoadEdit.setSelection(amountToLoadEdit.text.length)
                    }
                }
            }
        // Same treatment for the threshold field, using its own label string.
        balanceDropsEdit.accessibilityDelegate =
            object : View.AccessibilityDelegate() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfo
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    info.className = ""
                    info.text = getString(R.string.balancedropsedit)
                    balanceDropsEdit.setHint(R.string.emptydollar)
                    val editText = balanceDropsEdit.text.toString()
                    if (!TextUtils.isEmpty(editText)) {
                        info.text = getString(R.string.balancedropsedit) + "  ;  " + editText
                        balanceDropsEdit.hint = ""
                        balanceDropsEdit.setSelection(balanceDropsEdit.text.length)
                    }
                }
            }
        // The list is vertical with a divider between rows. The adapter is attached further down
        // only when a payment list is built.
        paymentMethodsRecycler.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        com.google.auto.factory.processor.MergedAppHelpers.setDefaultItemAnimator(paymentMethodsRecycler)
        paymentMethodsRecycler.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
        // The card, account and concession are read only when all three keys are present. In that
        // case the type extra is asserted non-null, and mediaInstances must be non-null because
        // its custom name is shown immediately.
        if (intent != null && intent.extras != null && intent.hasExtra("media_instance_data")
            && intent.hasExtra("accountDetails") && intent.hasExtra("VCConcession")
        ) {
            mediaInstances =
                intent.getSerializableExtra("media_instance_data") as MediaInstances?
            account = intent.getSerializableExtra("accountDetails") as Account?
            flowType = intent.getStringExtra("type")!!
            concession = intent.getStringExtra("VCConcession")
            cardNameText.text = mediaInstances!!.customName
            concessionText.text = Util.getConcessionLabel(this, concession)
        }
        if (intent != null && intent
                .extras != null && intent.extras!!.containsKey("product_data")
        ) {
            eligibleProduct =
                intent.getSerializableExtra("product_data") as EligibleProduct?
        }
        // In the manage flow, this gives the saved payment method id that the adapter is told
        // about below.
        if (intent != null &&
            intent.extras != null && intent
                .extras!!.containsKey("manage_product_data")
        ) {
            manageSubscription =
                intent.getSerializableExtra("manage_product_data") as AutoLoadSunscriptionVirtual?
            if (manageSubscription != null && manageSubscription?.getSavedPaymentMethodId() != null) savedPaymentMethodId =
                manageSubscription?.getSavedPaymentMethodId()
        }
        if (intent != null &&
            intent.extras != null && intent
                .extras!!.containsKey("CustomerId")
        ) {
            customerId = intent.getStringExtra("CustomerId")
        }

        // TotalAmount must be read before MAX_LOAD_AMOUNT, because maxVcBalance adds totalAmount
        // to the load cap. For example, TotalAmount 1500 and MAX_LOAD_AMOUNT 100000 give
        // maxLoadAmount 1000.0 and maxVcBalance 15.0 + 1000.0 = 1015.0.
        if (intent.extras!!.containsKey("TotalAmount")) {
            totalAmount = intent.extras!!.getInt("TotalAmount", defaultValue)
        }
        if (intent != null &&
            intent.extras != null && intent
                .extras!!.containsKey("MAX_LOAD_AMOUNT")
        ) {
            maxLoadAmount =
                intent.extras!!.getInt("MAX_LOAD_AMOUNT") / 100.0
            maxVcBalance = totalAmount / 100.0 + maxLoadAmount
        }
        // Setup shows the setup layout. Every other type shows the cancel layout, relabels the
        // submit button and marks the manage flow.
        if (flowType.equals("setupautoload", ignoreCase = true)) {
            setupLayout.visibility = View.VISIBLE
            manageLayout.visibility = View.GONE
            this.title = getString(R.string.setup_autoload_title_accessibility)
            setActionBarTitle(getString(R.string.setup_autoload_title))
            setActionBarDescription(getString(R.string.setup_autoload_title_accessibility))
        } else {
            setupLayout.visibility = View.GONE
            manageLayout.visibility = View.VISIBLE
            setupautoloadButton.text = getString(R.string.updateautoloadtitle)
            setActionBarTitle(getString(R.string.manageautoladtitle))
            isManageFlow = true
            setActionBarDescription(getString(R.string.manageautoladtitle_accessibility))
            // Pre-fills both fields from the subscription's cent values through
            // Util.formatCentsAsCurrency. For a language value containing fr, every dot becomes a
            // comma to match French input. The cursor is then placed after the last character of
            // each field.
            if (manageSubscription != null) {
                val amount = Util.formatCentsAsCurrency(
                    manageSubscription!!.product.loadAmount.toString()
                )
                val threshold = Util.formatCentsAsCurrency(
                    manageSubscription!!.product.loadThreshold.toString()
                )
                if (appSharePreferences.getString("languageselect")
                        .lowercase(
                            Locale.getDefault()
                        ).contains("fr")
                ) {
                    val loadAmount = amount.replace('.', ',')
                    val loadThreshold = threshold.replace('.', ',')
                    amountToLoadEdit.setText(loadAmount)
                    balanceDropsEdit.setText(loadThreshold)
                } else {
                    amountToLoadEdit.setText(amount)
                    balanceDropsEdit.setText(threshold)
                }
                amountToLoadEdit.setSelection(amountToLoadEdit.text.toString().length)
                balanceDropsEdit.setSelection(balanceDropsEdit.text.toString().length)
            }
        }
        // Converts the product's cent limits to dollars before the range texts below are
        // formatted, so the texts show the same bounds that validation uses.
        if (eligibleProduct != null) {
            minThresholdAmount =
                eligibleProduct!!.subscription.fundAttributes.minAutoloadThresholdAmount / 100.0
            maxThresholdAmount =
                eligibleProduct!!.subscription.fundAttributes.maxAutoloadThresholdAmount / 100.0
            minAutoloadAmount =
                eligibleProduct!!.subscription.fundAttributes.minAutoloadAmount / 100.0
            maxAutoloadAmount =
                eligibleProduct!!.subscription.fundAttributes.maxAutoloadAmount / 100.0
        }
        // Each range text receives two doubles: the minimum and the maximum for its field.
        binding.minmaxamount.text = java.lang.String.format(
            resources.getString(R.string.setup_autoload_min_max_amount_range_vc),
            minAutoloadAmount,
            maxAutoloadAmount
        )
        binding.minmaxamountBalanceDropsTV.text = java.lang.String.format(
            resources.getString(R.string.min_max_amount_range_vc),
            minThresholdAmount,
            maxThresholdAmount
        )
        // A product whose only allowed mode is CASH hides the pay-by label, the payment card and
        // the submit button, so nothing can be submitted from this screen.
        paymentMethodsList = ArrayList()
        if (eligibleProduct != null && eligibleProduct?.getCoreProductInfo() != null && eligibleProduct?.getCoreProductInfo()
                ?.allowedPaymentModes != null &&
            eligibleProduct?.getCoreProductInfo()?.allowedPaymentModes!!.size == 1 && eligibleProduct?.getCoreProductInfo()
                ?.allowedPaymentModes?.get(0).equals("CASH", ignoreCase = true)
        ) {
            binding.payby.visibility = View.GONE
            binding.paybyCV.visibility = View.GONE
            binding.setupAutoloadBtn.visibility = View.GONE

        } else if (eligibleProduct != null && eligibleProduct?.getCoreProductInfo() != null && eligibleProduct?.getCoreProductInfo()
                ?.allowedPaymentModes != null &&
            eligibleProduct?.getCoreProductInfo()?.allowedPaymentModes!!.isNotEmpty()
        ) {
            // The synthetic new-card row is added first, at index 0. onClick recognises it by its
            // custom name New Credit/Debit, and the ticket branch recognises it by its masked text
            // Credit/Debit Card.
            val paymentMethods = PaymentMethods()
            paymentMethods.setCustomName("New Credit/Debit")
            paymentMethods.setType("credit/debit")
            paymentMethods.setMaskedPaymentMethod("Credit/Debit Card")
            paymentMethodsList?.add(paymentMethods)
            // Each allowed mode with a known card type name pulls in every account method whose
            // type maps to that same name. An account method is therefore added once for each
            // allowed mode that matches it.
            for (i in eligibleProduct?.getCoreProductInfo()?.allowedPaymentModes!!) {
                val cardTypeName = CardTypeNameVC.getCardTypeName(i)
                if (cardTypeName != null) {
                    if (account != null && account?.getPaymentMethodsHashMap() != null) {
                        for (j in (account?.getPaymentMethodsHashMap()?.keys)!!) {
                            val cardTypeNameFromAccount =
                                CardTypeNameVC.getCardTypeName((account?.getPaymentMethodsHashMap()!![j] as PaymentMethods).getType())
                            if (cardTypeNameFromAccount == cardTypeName) {
                                paymentMethodsList?.add((account?.getPaymentMethodsHashMap()!![j] as PaymentMethods))
                            }
                        }
                    }
                }
            }
            // The adapter starts with no selection (-1). It gets the list before
            // selectPaymentMethod receives the saved id and the manage flag, and only then is it
            // attached to the recycler.
            if (paymentMethodsList!!.isNotEmpty()) {
                binding.payby.visibility = View.VISIBLE
                binding.paybyCV.visibility = View.VISIBLE
                binding.setupAutoloadBtn.visibility = View.VISIBLE
                payOptionsAdapter.checkedPosition = -1
                payOptionsAdapter.paymentMethods = paymentMethodsList
                payOptionsAdapter.selectPaymentMethod(savedPaymentMethodId, isManageFlow)
                payOptionsAdapter.activity = this
                paymentMethodsRecycler.adapter = payOptionsAdapter
            } else { // if we dont have any payment methods.
                binding.payby.visibility = View.GONE
                binding.paybyCV.visibility = View.GONE
                binding.setupAutoloadBtn.visibility = View.GONE
            }
        } else {
            binding.payby.visibility = View.GONE
            binding.paybyCV.visibility = View.GONE
            binding.setupAutoloadBtn.visibility = View.GONE
        }
        // A ticket body is prepared for tokenizing a card through the self-mobile-app channel with
        // media type CRDNC.
        ticketBody = TicketBody()
        ticketBody.paymentProfileType = TicketBody.PaymentProfileTypeEnum.TOKENIZE
        ticketBody.mediaType = TicketBody.MediaTypeEnum.CRDNC
        ticketBody.channelType = TicketBody.ChannelTypeEnum.SELF_MOBILE_APP
        // Under a large font scale, both fields get a wider start padding (margin_30 instead of
        // margin_20). The other three sides stay the same.
        if (Util.isLargeFontScale(baseContext)) {
            binding.etamounttoload.setPadding(
                resources.getDimension(R.dimen.margin_30).toInt(),
                resources.getDimension(R.dimen.margin_16).toInt(),
                resources.getDimension(R.dimen.margin_20).toInt(),
                resources.getDimension(R.dimen.margin_16).toInt()
            )
            binding.balancedropstoET.setPadding(
                resources.getDimension(R.dimen.margin_30).toInt(),
                resources.getDimension(R.dimen.margin_16).toInt(),
                resources.getDimension(R.dimen.margin_20).toInt(),
                resources.getDimension(R.dimen.margin_16).toInt()
            )
        } else {
            binding.etamounttoload.setPadding(
                resources.getDimension(R.dimen.margin_20).toInt(),
                resources.getDimension(R.dimen.margin_16).toInt(),
                resources.getDimension(R.dimen.margin_20).toInt(),
                resources.getDimension(R.dimen.margin_16).toInt()
            )
            binding.balancedropstoET.setPadding(
                resources.getDimension(R.dimen.margin_20).toInt(),
                resources.getDimension(R.dimen.margin_16).toInt(),
                resources.getDimension(R.dimen.margin_20).toInt(),
                resources.getDimension(R.dimen.margin_16).toInt()
            )
        }
        // Each LiveData gets its own SetUpAutoLoadObserver, told apart by an integer from 0 to 6.
        // observe ties them to this activity's lifecycle. Results of the requests sent from
        // onClick and from the cancel dialog come back through these.
        productsViewModel!!.purchaseSyncResultData.observe(
            this,
            SetUpAutoLoadObserver(this, 1)
        )
        productsViewModel!!.mediaResponseData.observe(
            this,
            SetUpAutoLoadObserver(this, 2)
        )
        productsViewModel!!.autoLoadResultData.observe(
            this,
            SetUpAutoLoadObserver(this, 0)
        )
        productsViewModel!!.mediaEventResultData.observe(
            this,
            SetUpAutoLoadObserver(this, 3)
        )
        productsViewModel!!.mediaLockResultData.observe(
            this,
            SetUpAutoLoadObserver(this, 4)
        )
        productsViewModel!!.loaderStatusData.observe(
            this,
            SetUpAutoLoadObserver(this, 5)
        )
        productsViewModel!!.purchaseResultData.observe(
            this,
            SetUpAutoLoadObserver(this, 6)
        )
    }

    /**
     * When a field gains focus, its own error is cleared and the other field, the one just left,
     * is revalidated. For example, tapping into the threshold field checks the amount that was
     * just typed.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (v.id == amountToLoadEdit.id) {
            if (amountToLoadEdit.hasFocus()) {
                clearAmountError()
                this.revalidateBalanceFields()
            }
        }
        if (v.id == balanceDropsEdit.id) {
            if (balanceDropsEdit.hasFocus()) {
                clearBalanceError()
                this.revalidateAmountFields()
            }
        }
    }

    /**
     * Tints the amount field black. resetAmountValidation, by contrast, removes the tint entirely.
     * Both hide the amount error row.
     */
    fun clearAmountError() {
        amountToLoadEdit.backgroundTintList = ColorStateList.valueOf(
            resources.getColor(R.color.font_color_black)
        )
        amountToLoadEdit.setTextColor(resources.getColor(R.color.font_color_black))
        amountErrorLayout.visibility = View.GONE
    }

    fun clearBalanceError() {
        balanceDropsEdit.backgroundTintList = ColorStateList.valueOf(
            resources.getColor(R.color.font_color_black)
        )
        balanceDropsEdit.setTextColor(resources.getColor(R.color.font_color_black))
        balanceErrorLayout.visibility = View.GONE
    }

    /**
     * Handles Done and Next from either field. Returning true marks the action as consumed, so the
     * keyboard does not also perform its default action.
     */
    inner class DoneOnEditorActionListener : TextView.OnEditorActionListener {
        override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
            var isDone = false
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                val imm = v.context.getSystemService("input_method") as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
                isDone = true
                // The amount field goes through revalidateAmountFields, which checks the threshold
                // before the amount. The threshold field goes through the mirror method.
                if (v.id == amountToLoadEdit.id) {
                    revalidateAmountFields()
                } else if (v.id == balanceDropsEdit.id) {
                    revalidateBalanceFields()
                }
            }
            return isDone
        }
    }

    /**
     * If the threshold has its own range or format error, that error stays and the amount is not
     * checked. Any other result, including the combined-limit error, clears the threshold error
     * and validates the amount. The combined-limit message therefore ends up on the amount field,
     * not on both.
     */
    fun revalidateAmountFields() {
        if (validateBalanceDrop() != ErrorValidationEnum.MaxVcBalanceError) {
            if (validateBalanceDrop() == ErrorValidationEnum.BalanceDropsToThresholdError) {
                return
            }
        }
        clearBalanceError()
        validateAmountToLoad()
    }

    override fun onClick(v: View) {
        // The base-class click gate lets this handler ignore taps while isClickAllowed is false.
        if (AppBaseActivity.isClickAllowed) {
            // Clearing a field removes its tint, restores black text and hides its error row
            // without running validation.
            if (v.id == R.id.amounttoload_name_btn_clear) {
                amountToLoadEdit.setText("")
                amountToLoadEdit.backgroundTintList = null
                amountToLoadEdit.setTextColor(resources.getColor(R.color.black))
                amountErrorLayout.visibility = View.GONE
            } else if (v.id == R.id.balancedrop_name_btn_clear) {
                balanceDropsEdit.setText("")
                balanceDropsEdit.backgroundTintList = null
                balanceDropsEdit.setTextColor(resources.getColor(R.color.black))
                balanceErrorLayout.visibility = View.GONE
            } else if (v.id == R.id.setupAutoloadBtn) {
                // An empty amount gets a guided message on the amount card. With TalkBack on, the
                // rest of the page is hidden first; validateAmountToLoad later restores it through
                // updateBalanceAccessibility(true).
                if (com.google.auto.factory.processor.MergedAppHelpers.isTextEmpty(amountToLoadEdit)) {
                    if (balanceErrorLayout.visibility == View.VISIBLE) {
                        balanceErrorLayout.visibility = View.GONE
                    }
                    AppBaseActivity.hideKeyboard(this)
                    if (isTalkBackEnabled) updateBalanceAccessibility(false)
                    scrollView.scrollTo(0, 0)
                    requestFocusHelper.showGuidedMessage(
                        amountCard, (getString(R.string.enter_load_amount)),
                        this, amountToLoadEdit, null
                    )
                    return
                }
                // An amount longer than six characters skips the submit path and falls through to
                // the revalidation at the end of this branch, which only shows errors.
                if (com.google.auto.factory.processor.MergedAppHelpers.textLength(amountToLoadEdit) <= 6) {
                    var errorCode = validateAmountToLoad()
                    if (errorCode == ErrorValidationEnum.Validated) {
                        // Same pattern for an empty threshold. validateBalanceDrop undoes the
                        // hiding through updatePaymentAccessibility(true).
                        if (com.google.auto.factory.processor.MergedAppHelpers.isTextEmpty(balanceDropsEdit)) {
                            if (amountErrorLayout.visibility == View.VISIBLE) {
                                amountErrorLayout.visibility = View.GONE
                            }
                            AppBaseActivity.hideKeyboard(this)
                            if (isTalkBackEnabled) updatePaymentAccessibility(false)
                            requestFocusHelper.showGuidedMessage(
                                balanceCard,
                                (getString(R.string.enter_threshold_amount)),
                                this, balanceDropsEdit, null
                            )
                            return
                        }
                        // A threshold longer than six characters, or one that fails validation,
                        // falls through to revalidateBalanceFields and returns without submitting.
                        if (com.google.auto.factory.processor.MergedAppHelpers.textLength(balanceDropsEdit) <= 6) {
                            errorCode = validateBalanceDrop()
                            if (errorCode == ErrorValidationEnum.Validated) {
                                // check selected payment method only when thresholds are valid
                                if (paymentMethodsList != null && !paymentMethodsList!!.isEmpty() && payOptionsAdapter.checkedPosition != -1) {
                                    // A new card cannot be added once three saved payment methods exist
                                    if (payOptionsAdapter.checkedPosition == 0 && paymentMethodsList!![0].getCustomName()
                                            .equals(
                                                "New Credit/Debit",
                                                ignoreCase = true
                                            )
                                    ) {
                                        // The saved-method count is the list size minus the
                                        // synthetic row. For example, [New Credit/Debit, A, B, C]
                                        // gives 4 - 1 = 3, so the alert is shown and nothing is
                                        // sent. With two saved methods the submit continues.
                                        if (paymentMethodsList!!.size - 1 >= 3) {
                                            showAlertDialog(
                                                this,
                                                getString(R.string.maximum_payments_methods_title),
                                                getString(R.string.maximum_payments_methods_msg),
                                                false
                                            )
                                            return
                                        }
                                    }
                                    // Only the whole-dollar part is kept, then multiplied by 100.
                                    // For example, "40,00" becomes "40.00", splits into 40 and 00,
                                    // and yields 4000 cents; "25.99" would yield 2500. Validation
                                    // has already required whole numbers, so no fraction is
                                    // normally lost.
                                    loadAmount = Math.round(
                                        amountToLoadEdit.text.toString()
                                            .replace(',', '.').split("\\.".toRegex())
                                            .dropLastWhile { it.isEmpty() }
                                            .toTypedArray()[0]
                                            .toDouble()
                                    )
                                        .toInt()
                                    loadAmount = loadAmount * 100
                                    loadThreshold = Math.round(
                                        balanceDropsEdit.text.toString()
                                            .replace(',', '.').split("\\.".toRegex())
                                            .dropLastWhile { it.isEmpty() }
                                            .toTypedArray()[0]
                                            .toDouble()
                                    )
                                        .toInt()
                                    loadThreshold = loadThreshold * 100
                                    val params = Bundle()
                                    params.putString("concession", "")
                                    params.putDouble(
                                        "LOAD_AMOUNT",
                                        loadAmount.toDouble()
                                    )
                                    if (loadThreshold != 0) {
                                        try {
                                            params.putDouble(
                                                "threshold",
                                                loadThreshold.toDouble()
                                            )
                                        } catch (e: Exception) {
                                            e.message
                                        }
                                    }
                                    // checkedPosition was checked above to be non -1, so this
                                    // lookup reads the row the user picked.
                                    selectedPaymentMethod =
                                        paymentMethodsList?.get(
                                            payOptionsAdapter.checkedPosition
                                        )
                                    // Rows whose custom name is Keep Exisitng Payment Method or
                                    // RequestedReload reuse an existing method instead of starting
                                    // a new payment.
                                    var isKeepExisting = false
                                    if (selectedPaymentMethod != null && selectedPaymentMethod!!.getCustomName() != null) {
                                        if ((selectedPaymentMethod!!.getCustomName()!!.equals(
                                                ("Keep Exisitng Payment Method"),
                                                ignoreCase = true
                                            )
                                                    || selectedPaymentMethod!!.getCustomName()!!
                                                .equals(
                                                    "RequestedReload",
                                                    ignoreCase = true
                                                ))
                                        ) {
                                            isKeepExisting = true
                                        }
                                    }
                                    selectedPaymentMethod?.getId()
                                        ?.let { selectedPaymentId = it }
                                    // A keep-existing row is submitted as a purchase sync with its
                                    // own id, unless its masked text is Credit/Debit Card; in that
                                    // case nothing is sent. Either way the handler returns here.
                                    if (isKeepExisting) {
                                        if (!selectedPaymentMethod!!.getMaskedPaymentMethod().equals(
                                                "Credit/Debit Card",
                                                ignoreCase = true
                                            )
                                        ) {
                                            submitPurchaseSync(
                                                flowType,
                                                selectedPaymentMethod!!.getId()
                                            )
                                        }
                                        return
                                    }
                                    // A fresh order id is generated only past the keep-existing
                                    // return. The keep-existing path therefore submits with
                                    // whatever orderId held from an earlier attempt.
                                    orderId = Utility.createUniqueId()
                                    if (selectedPaymentMethod != null && selectedPaymentMethod?.getMaskedPaymentMethod() != null) {
                                        // The synthetic New Credit/Debit row carries this masked
                                        // text, so picking it leads to a ticket request for the
                                        // load amount in cents instead of a direct submit.
                                        if (selectedPaymentMethod?.getMaskedPaymentMethod()
                                                .equals(("Credit/Debit Card"), true)
                                        ) {
                                            val getTicketRequestModel =
                                                GetTicketRequestModel()
                                            getTicketRequestModel.setPaymentProfileType(
                                                "TOKENIZE"
                                            )
                                            getTicketRequestModel.setChannelType(
                                                "SELF_MOBILE_APP"
                                            )
                                            getTicketRequestModel.setMediaType("CRDNC")
                                            if (account != null && account?.getAccountId() != null) {
                                                getTicketRequestModel.setAccountId(account?.getAccountId())
                                            }
                                            getTicketRequestModel.setOrderNumber(orderId)
                                            getTicketRequestModel.setAmount(loadAmount)
                                            val selectedLanguage =
                                                appSharePreferences.getString("languageselect")
                                            // Any stored language containing fr sends FR_CA; an
                                            // empty or missing value and everything else send
                                            // EN_CA.
                                            var language = "EN_CA"
                                            if (selectedLanguage != null && !selectedLanguage.isEmpty() && selectedLanguage.lowercase(
                                                    Locale.getDefault()
                                                ).contains("fr")
                                            ) language =
                                                "FR_CA"
                                            getTicketRequestModel.language = language
                                            productsViewModel!!.fetchTickets(getTicketRequestModel)
                                        } else if (flowType.equals(
                                                "setupautoload",
                                                true
                                            )
                                        ) {
                                            // An existing saved method in the setup flow creates
                                            // the subscription through a purchase sync. In the
                                            // manage flow it updates the subscription instead.
                                            submitPurchaseSync(
                                                flowType,
                                                selectedPaymentMethod!!.getId()
                                            )
                                        } else {
                                            submitManageAutoLoad()
                                        }
                                    }
                                    return
                                }
                                // Valid amounts with no payment row chosen end here. The guided
                                // message targets the payment card, and onItemSelected restores
                                // accessibility once a row is tapped.
                                if (isTalkBackEnabled) {
                                    updateAmountAccessibility(false)
                                }
                                requestFocusHelper.showGuidedMessage(
                                    paymentOptionsCard,
                                    getString(R.string.missing_selection_payment_options),
                                    this, null, null
                                )
                                return
                            }
                        }
                        revalidateBalanceFields()
                        return
                    }
                }
                // Reached when the amount is too long or invalid. A combined-limit error on the
                // amount is cleared first, so that revalidateAmountFields can place it again after
                // checking the threshold.
                val errorCode = validateAmountToLoad()
                if (errorCode == ErrorValidationEnum.MaxVcBalanceError) {
                    clearAmountError()
                }
                revalidateAmountFields()
            } else if (v.id == R.id.tvTermsConditions) {
                // The terms link is logged as an analytics event before the terms screen opens.
                logAnalyticsEvent(
                    getString(R.string.TC_Autoload_Lnk), screenName,
                    null
                )
                startActivity(Intent(this, TermsAndConditionsComposeActivity::class.java))
            } else if (v.id == R.id.tvdontdontwantautoload) {
                // The cancel dialog is opened from here only while TalkBack is enabled.
                if (isTalkBackEnabled) {
                    showCancelAutoloadDialog()
                }
            }
        }
    }

    /**
     * Passing false hides every label, range text, button and link from accessibility services,
     * disables the scroll view, clears the submit button's text and blanks the action bar. Passing
     * true restores all of these, with the title and button text chosen by flowType.
     */
    fun updateAccessibilityState(isTalkBackEnabled: Boolean) {
        val scrollView = findViewById<View>(R.id.autoloadNestedScrollView) as NestedScrollView
        if (!isTalkBackEnabled) {
            scrollView.isEnabled = false
            // Hide the views on the autoload page from accessibility
            cardNameText.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
            concessionText.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
            amountLabelText.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
            headerText.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
            amountRangeText.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
            minMaxRangeText.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
            subtitleText.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
            setupautoloadButton.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
            // The button text is cleared so it is not read out. The true branch below sets it
            // again for the current flow.
            setupautoloadButton.text = null
            dontWantAutoLoadText.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
            clearAmountButton.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
            clearBalanceButton.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
        } else {
            scrollView.isEnabled = true
            cardNameText.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            concessionText.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            amountLabelText.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            headerText.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            amountRangeText.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            minMaxRangeText.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            subtitleText.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            setupautoloadButton.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            dontWantAutoLoadText.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            clearAmountButton.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            clearBalanceButton.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
        }
        if (!isTalkBackEnabled) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(false)
            supportActionBar!!.setHomeButtonEnabled(false)
            setActionBarTitle("")
            setActionBarDescription(null)
        } else {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setHomeButtonEnabled(true)
            if (flowType.equals("setupautoload", ignoreCase = true)) {
                setupautoloadButton.text = getString(R.string.setup_autoload)
                this.title = getString(R.string.setup_autoload_title_accessibility)
                setActionBarTitle(getString(R.string.setup_autoload_title))
                setActionBarDescription(getString(R.string.setup_autoload_title_accessibility))
            } else {
                setupautoloadButton.text = getString(R.string.updateautoloadtitle)
                this.title = getString(R.string.manageautoladtitle_accessibility)
                setActionBarTitle(getString(R.string.manageautoladtitle))
                setActionBarDescription(getString(R.string.manageautoladtitle_accessibility))
            }
        }
    }

    /**
     * Used before the amount guided message. It hides the threshold field, its label and the
     * payment list, but leaves the amount field reachable as the message's target.
     */
    fun updateBalanceAccessibility(isTalkBackEnabled: Boolean) {
        updateAccessibilityState(isTalkBackEnabled)
        if (!isTalkBackEnabled) {
            balanceDropsEdit.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
            balanceLabelText.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
            paymentMethodsRecycler.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
        } else {
            balanceDropsEdit.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            balanceLabelText.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            paymentMethodsRecycler.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
        }
    }

    /**
     * Used before the payment guided message. It hides both entry fields and the balance label,
     * but leaves the payment list reachable.
     */
    fun updateAmountAccessibility(isTalkBackEnabled: Boolean) {
        updateAccessibilityState(isTalkBackEnabled)
        if (!isTalkBackEnabled) {
            amountToLoadEdit.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
            balanceDropsEdit.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
            balanceLabelText.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
        } else {
            amountToLoadEdit.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            balanceDropsEdit.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            balanceLabelText.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        }
    }

    /**
     * Used before the threshold guided message. It leaves the threshold field reachable.
     */
    fun updatePaymentAccessibility(isTalkBackEnabled: Boolean) {
        updateAccessibilityState(isTalkBackEnabled)
        if (!isTalkBackEnabled) {
            amountToLoadEdit.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
            balanceLabelText.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
            // Detaching the adapter removes the payment rows from the view entirely. Reattaching
            // payOptionsAdapter on restore binds them again.
            paymentMethodsRecycler.adapter = null
            paymentMethodsRecycler.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
        } else {
            paymentMethodsRecycler.adapter = payOptionsAdapter
            amountToLoadEdit.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            balanceLabelText.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            paymentMethodsRecycler.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
        }
    }

    /**
     * Home closes the screen. Returning true for every item means no menu item reaches the
     * superclass handler.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        return true
    }

    /**
     * Returns true only when both fields are non-empty and their sum exceeds totalAmount/100 +
     * maxLoadAmount. For example, 900 + 200 = 1100 is more than 15.0 + 1000.0, so it returns true.
     * A text that fails to parse counts as 0.0.
     */
    fun isExceedingMaxBalance(): Boolean {
        var isValid = false
        if (amountToLoadEdit.text != null && balanceDropsEdit.text != null) {
            var amount = amountToLoadEdit.text.toString().replace(',', '.')
            var threshhold = balanceDropsEdit.text.toString().replace(',', '.')
            if (!amount.isEmpty() && !threshhold.isEmpty()) {
                var amount_double: Double = defaultValue.toDouble()
                var threshhold_double: Double = defaultValue.toDouble()
                try {
                    if (!amount.isEmpty()) amount_double =
                        amount.toDouble()
                } catch (e: Exception) {
                }
                try {
                    if (!threshhold.isEmpty()) threshhold_double =
                        threshhold.toDouble()
                } catch (e: Exception) {
                }
                val totalVcAmount = amount_double + threshhold_double
                if (totalVcAmount > totalAmount / 100.0 + maxLoadAmount) {
                    isValid = true
                }
            }
        }
        return isValid

    }

    /**
     * The clear button is visible only while its field has focus and is non-empty. Changes made
     * while the field is unfocused, such as the pre-fill in onCreate, keep it hidden.
     */
    inner class MyTextWatcher(private val watchedView: View) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(editable: Editable) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (watchedView.id == R.id.etamounttoload) {
                if (amountToLoadEdit.hasFocus()) {
                    if (com.google.auto.factory.processor.MergedAppHelpers.isTextEmpty(amountToLoadEdit)) {
                        clearAmountButton.visibility = View.GONE
                    } else {
                        clearAmountButton.visibility = View.VISIBLE
                    }
                } else {
                    clearAmountButton.visibility = View.GONE
                }
            }
            // balance drops
            if (watchedView.id == R.id.balancedropstoET) {
                if (balanceDropsEdit.hasFocus()) {
                    if (com.google.auto.factory.processor.MergedAppHelpers.isTextEmpty(balanceDropsEdit)) {
                        clearBalanceButton.visibility = View.GONE
                    } else {
                        clearBalanceButton.visibility = View.VISIBLE
                    }
                } else {
                    clearBalanceButton.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Mirror of revalidateAmountFields. An amount range or format error is left in place and the
     * threshold is not checked. Otherwise the amount error is cleared and the threshold is
     * validated, so a combined-limit error lands on the threshold field.
     */
    fun revalidateBalanceFields() {
        if (validateAmountToLoad() != ErrorValidationEnum.MaxVcBalanceError) {
            if (validateAmountToLoad() == ErrorValidationEnum.AmountToLoadThresholdError) {
                return
            }
        }
        clearAmountError()
        validateBalanceDrop()
    }

    /**
     * Returns Validated, NotValidated when empty, AmountToLoadThresholdError for parse, range or
     * multiple-of-10 failures, or MaxVcBalanceError when the sum is too high. The matching error
     * or reset is applied to the amount field as a side effect.
     */
    fun validateAmountToLoad(): ErrorValidationEnum {
        var errorCode = ErrorValidationEnum.NotValidated
        var amount = amountToLoadEdit.text.toString().replace(',', '.')
        // Because of the short-circuit, a showing guided message is dismissed here only while
        // TalkBack is enabled; without TalkBack it stays open. The accessibility restore pairs
        // with the updateBalanceAccessibility(false) call in onClick.
        if (isTalkBackEnabled && requestFocusHelper.dismissIfShowing()) {
            updateBalanceAccessibility(true)
        }
        if (!amount.isEmpty()) {
            var amount_double = 0.0
            if (!amount.equals("")) {
                // A text that fails to parse, such as a lone dot, shows the range message and
                // returns straight away with AmountToLoadThresholdError.
                try {
                    amount = amount.replace(',', '.')
                    amount_double = amount.toDouble()
                } catch (e: Exception) {
                    showAmountError(
                        String.format(
                            getResources().getString(R.string.amountoload_validation_errormessage_vc),
                            minAutoloadAmount,
                            maxAutoloadAmount
                        )
                    )
                    errorCode = ErrorValidationEnum.AmountToLoadThresholdError
                    return errorCode
                }
            }

            // Values above the maximum, at or below zero, or below the minimum all show the same
            // range message.
            if (amount_double > maxAutoloadAmount) {
                showAmountError(
                    String.format(
                        getResources().getString(R.string.amountoload_validation_errormessage_vc),
                        minAutoloadAmount,
                        maxAutoloadAmount
                    )
                )
                errorCode = ErrorValidationEnum.AmountToLoadThresholdError
            } else if (amount_double <= 0.0 || amount_double > 0 && amount_double < minAutoloadAmount) {
                showAmountError(
                    String.format(
                        getResources().getString(R.string.amountoload_validation_errormessage_vc),
                        minAutoloadAmount,
                        maxAutoloadAmount
                    )
                )
                errorCode = ErrorValidationEnum.AmountToLoadThresholdError
            } else if (amount_double >= minAutoloadAmount && amount_double <= maxAutoloadAmount) {
                // The amount to load must be a multiple of 10
                val modAmount = amount_double % 10.0
                // A remainder above zero means the amount is not a multiple of 10. For example, 25
                // % 10 = 5 and 30.5 % 10 = 0.5 both fail.
                if (modAmount > 0) {
                    showAmountError(
                        String.format(
                            getResources().getString(R.string.amountoload_validation_errormessage_vc),
                            minAutoloadAmount,
                            maxAutoloadAmount
                        )
                    )
                    errorCode = ErrorValidationEnum.AmountToLoadThresholdError
                } else if (isExceedingMaxBalance()) {
                    // The combined-limit check runs only after the amount passes range and step
                    // checks. This message uses maxVcBalance, which onCreate computed.
                    showAmountError(
                        resources.getString(
                            R.string.maxLoadAmountMsg,
                            maxVcBalance
                        )
                    )
                    errorCode = ErrorValidationEnum.MaxVcBalanceError
                } else {
                    // A valid amount has its tint removed rather than turned green; only the
                    // threshold field uses a green valid state.
                    resetAmountValidation() // Reset validation errors before marking the amount valid.
                    errorCode = ErrorValidationEnum.Validated
                }
            } else {
                resetAmountValidation() // Reset validation errors before marking the amount valid.
                errorCode = ErrorValidationEnum.Validated
            }
        } else { // amount is empty
            // An empty amount clears any error and returns NotValidated. Callers such as onClick
            // treat that differently from Validated.
            resetAmountValidation()
            errorCode = ErrorValidationEnum.NotValidated
        }
        return errorCode
    }

    /**
     * Same contract as validateAmountToLoad, except that a valid threshold must be a whole dollar
     * amount, and on success the field is tinted green by markBalanceValid.
     */
    fun validateBalanceDrop(): ErrorValidationEnum {
        var errorCode =
            ErrorValidationEnum.NotValidated // Not validated = Thresholds not filled yet
        val threshhold = balanceDropsEdit.text.toString()
        // Pairs with updatePaymentAccessibility(false) in onClick. As in validateAmountToLoad,
        // dismissal happens only while TalkBack is enabled.
        if (isTalkBackEnabled && requestFocusHelper.dismissIfShowing()) {
            updatePaymentAccessibility(true)
        }
        if (!threshhold.isEmpty()) {
            var threshhold_double = 0.0
            if (!threshhold.equals("")) {
                // The comma is swapped only for parsing; the field text is left unchanged.
                try {
                    val cleanedThreshold = threshhold.replace(',', '.')
                    threshhold_double = cleanedThreshold.toDouble()
                } catch (e: Exception) {
                    showBalanceError(
                        String.format(
                            getResources().getString(R.string.balancedrop_validation_errormessage_vc),
                            minThresholdAmount,
                            maxThresholdAmount
                        )
                    )
                    errorCode = ErrorValidationEnum.BalanceDropsToThresholdError
                    return errorCode
                }
            }
            // Values above the maximum, at or below zero, or below the minimum all report
            // BalanceDropsToThresholdError with the threshold range message.
            if (threshhold_double > maxThresholdAmount) {
                showBalanceError(
                    String.format(
                        getResources().getString(R.string.balancedrop_validation_errormessage_vc),
                        minThresholdAmount,
                        maxThresholdAmount
                    )
                )
                errorCode = ErrorValidationEnum.BalanceDropsToThresholdError
            } else if (threshhold_double <= 0.0 || threshhold_double > 0 && threshhold_double < minThresholdAmount) {
                showBalanceError(
                    String.format(
                        getResources().getString(R.string.balancedrop_validation_errormessage_vc),
                        minThresholdAmount,
                        maxThresholdAmount
                    )
                )
                errorCode = ErrorValidationEnum.BalanceDropsToThresholdError
            } else if (threshhold_double >= minThresholdAmount && threshhold_double <= maxThresholdAmount) {
                // The threshold must be a whole dollar amount
                val loadFactor = threshhold_double % 1.0
                // For example, 12.5 % 1.0 = 0.5, so 12,5 or 12.5 is rejected, while 12 passes on
                // to the combined-limit check.
                if (loadFactor > 0) {
                    showBalanceError(
                        String.format(
                            getResources().getString(R.string.balancedrop_validation_errormessage_vc),
                            minThresholdAmount,
                            maxThresholdAmount
                        )
                    )
                    errorCode = ErrorValidationEnum.BalanceDropsToThresholdError
                } else if (isExceedingMaxBalance()) {
                    // The message is built with String.format on the raw string, exactly as
                    // showBalanceError builds its comparison text, so the equality test there
                    // matches.
                    showBalanceError(
                        String.format(
                            getResources().getString(R.string.maxLoadAmountMsg),
                            maxVcBalance
                        )
                    )
                    errorCode = ErrorValidationEnum.MaxVcBalanceError
                } else {
                    markBalanceValid()
                    errorCode = ErrorValidationEnum.Validated
                }
            } else {
                if (isExceedingMaxBalance()) {
                    showBalanceError(
                        String.format(
                            getResources().getString(R.string.maxLoadAmountMsg),
                            maxVcBalance
                        )
                    )
                    errorCode = ErrorValidationEnum.MaxVcBalanceError
                } else {
                    markBalanceValid()
                    errorCode = ErrorValidationEnum.Validated
                }
            }
        } else {
            // An empty threshold clears its tint and error and returns NotValidated.
            balanceDropsEdit.backgroundTintList = null
            balanceDropsEdit.setTextColor(resources.getColor(R.color.black))
            balanceErrorLayout.visibility = View.GONE
            errorCode = ErrorValidationEnum.NotValidated // Thresholds not filled yet
        }
        return errorCode
    }

    /**
     * Paints the amount field red and shows the message. The page is scrolled to the top after 100
     * ms, once the error row has been laid out.
     */
    fun showAmountError(errMsg: String) {
        val redColor = ColorStateList.valueOf(resources.getColor(android.R.color.holo_red_dark))
        amountToLoadEdit.backgroundTintList = redColor
        amountErrorLayout.visibility = View.VISIBLE
        amountErrorText.setText(errMsg)
        Handler().postDelayed({
            scrollView.fullScroll(View.FOCUS_UP)
        }, 100)
        amountErrorText.setTextColor(
            resources
                .getColor(R.color.validation_failed_error_text_color)
        )
        // The error row is made focusable and focused, so accessibility services move to the
        // message.
        amountErrorLayout.isFocusable = true
        amountErrorLayout.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        amountErrorLayout.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        amountErrorLayout.requestFocus()
    }

    /**
     * Both branches paint the threshold field red, show the coloured message and scroll to the
     * bottom after 100 ms. When the combined-limit text arrives while the amount error is visible,
     * neither branch runs and the threshold field keeps its previous state.
     */
    fun showBalanceError(errMsg: String) {
        // Text equal to maxLoadAmountMsg formatted with maxVcBalance is shown only while the amount
        // error is hidden, so the combined limit is reported on one field only. Any other text is
        // always shown.
        if (errMsg.equals(
                String.format(getResources().getString(R.string.maxLoadAmountMsg), maxVcBalance),
                ignoreCase = true
            ) && amountErrorLayout.getVisibility() != View.VISIBLE
        ) {
            val redColor = ColorStateList.valueOf(resources.getColor(android.R.color.holo_red_dark))
            balanceDropsEdit.backgroundTintList = redColor
            balanceErrorLayout.visibility = View.VISIBLE
            balanceErrorText.text = errMsg
            balanceErrorText
                .setTextColor(
                    (resources
                        .getColor(R.color.validation_failed_error_text_color))
                )
            Handler().postDelayed({
                scrollView.fullScroll(View.FOCUS_DOWN)
            }, 100)
        } else if (!errMsg.equals(
                String.format(getResources().getString(R.string.maxLoadAmountMsg), maxVcBalance),
                ignoreCase = true
            )
        ) {
            val redColor = ColorStateList.valueOf(resources.getColor(android.R.color.holo_red_dark))
            balanceDropsEdit.backgroundTintList = redColor
            balanceErrorLayout.visibility = View.VISIBLE
            balanceErrorText.text = errMsg
            balanceErrorText
                .setTextColor(
                    (resources
                        .getColor(R.color.validation_failed_error_text_color))
                )
            Handler().postDelayed({
                scrollView.fullScroll(View.FOCUS_DOWN)
            }, 100)
        }
    }

    /**
     * Removes the tint rather than setting black; it is used for valid and empty amounts.
     */
    fun resetAmountValidation() {
        amountToLoadEdit.backgroundTintList = null
        amountToLoadEdit.setTextColor(resources.getColor(R.color.black))
        amountErrorLayout.visibility = View.GONE
    }

    /**
     * The green tint marks a threshold that passed every check.
     */
    fun markBalanceValid() {
        val greenColor = ColorStateList.valueOf(resources.getColor(android.R.color.holo_green_light))
        balanceDropsEdit.backgroundTintList = greenColor
        balanceDropsEdit.setTextColor(resources.getColor(R.color.black))
        balanceErrorLayout.visibility = View.GONE
    }

    /**
     * The parameter is inverted: true hides the content, the submit button and the description,
     * and false shows them.
     */
    fun setPaymentSectionVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.layoutAutoLoadContent.setVisibility(View.GONE)
            binding.setupAutoloadBtn.setVisibility(View.GONE)
            binding.autoDescription.setVisibility(View.GONE)
        } else {
            binding.layoutAutoLoadContent.setVisibility(View.VISIBLE)
            binding.setupAutoloadBtn.setVisibility(View.VISIBLE)
            binding.autoDescription.setVisibility(View.VISIBLE)
        }
    }

    /**
     * The progress dialog is closed, then both fields are parsed to whole dollars as in onClick.
     * Note that the TotalAmount extra carries the threshold value here, not the card balance. The
     * activity finishes so back does not return to this form.
     */
    fun navigateToConfirmation(orderId: String?) {
        dismissProgressDialog()
        val currentAmount = Math.round(
            amountToLoadEdit.text.toString()
                .replace(',', '.').split("\\.".toRegex())
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()[0]
                .toDouble()
        )
            .toInt()

        val currentBalance = Math.round(
            balanceDropsEdit.text.toString()
                .replace(',', '.').split("\\.".toRegex())
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()[0]
                .toDouble()
        )
            .toInt()

        // Anonymous is the default; it is replaced only when Util reports a registered login.
        var loginType = Customer.TypeEnum.Anonymous.value
        if (Util.isLoginTypeMatch(LoginTypeEnum.Registered.name)) {
            loginType = Customer.TypeEnum.Registered.value
        }

        startActivity(
            Intent(this@SetUpAutoLoadActivityForVirtualCard, ConfirmationForVCActivity::class.java)
                .putExtra("mediaInstances", mediaInstances)
                .putExtra("UserConcession", concession)
                .putExtra("OrderId", orderId)
                .putExtra(
                    "PaidAmount",
                    currentAmount.toString()
                )
                .putExtra("usertype", loginType)
                .putExtra("TotalAmount", currentBalance.toString())
                .putExtra("Source", "VC_AUTOLOAD")
                .putExtra(
                    "FromScreen",
                    "SetUpAutoLoadActivityForVirtualCard"
                )
        )
        finish()
    }

    /**
     * The dialog has an empty title and a single yes button, handled by
     * AutoLoadDialogClickListener with code 4.
     */
    fun showMessageDialog(message: String?) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("")
        builder.setMessage(message)
        builder.setPositiveButton(android.R.string.yes, AutoLoadDialogClickListener(4))
        builder.show()
    }

    /**
     * Builds an update for the existing subscription from the current field values. It needs
     * manageSubscription and mediaInstances to be non-null, and selectedPaymentId to have been set
     * by onClick.
     */
    fun submitManageAutoLoad() {
        val currentAmount = Math.round(
            amountToLoadEdit.text.toString()
                .replace(',', '.').split("\\.".toRegex())
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()[0]
                .toDouble()
        )
            .toInt()
        val currentBalance = Math.round(
            balanceDropsEdit.text.toString()
                .replace(',', '.').split("\\.".toRegex())
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()[0]
                .toDouble()
        )
            .toInt()
        val manageAutoLoadPurchaseRequest =
            ManageAutoLoadPurchaseRequest()
        manageAutoLoadPurchaseRequest.setSavedPaymentMethodId(selectedPaymentId)
        manageAutoLoadPurchaseRequest.setSubscriptionId(manageSubscription!!.subscriptionId)
        val autoloadConfig = AutoloadConfig()
        // Whole dollars are converted to cents; for example, "50,00" becomes 50 and is sent as
        // 5000. The status is always ACTIVE, because cancelling goes through the cancel dialog
        // instead.
        autoloadConfig.setAutoloadAmount(currentAmount * 100)
        autoloadConfig.setThresholdAmount(currentBalance * 100)
        autoloadConfig.setStatus("ACTIVE")
        manageAutoLoadPurchaseRequest.setAutoloadConfig(autoloadConfig)
        val channelInfo =
            com.fenlenor.presto.android.consumerapp.home.model.ChannelInfo()
        channelInfo.setChannelType("SELF_MOBILE_APP")
        // The channel block matches the ones in submitPurchaseSync and the cancel dialog:
        // self-mobile-app, provider 0 and the current UTC timestamp.
        channelInfo.setServiceProviderId(0)
        channelInfo.setChannelTimestamp(Util.getCurrentUtcTimestamp())
        manageAutoLoadPurchaseRequest.setChannelInfo(channelInfo)
        val mediaInput = MediaInput()
        mediaInput.setMediaType("CRDNC")
        mediaInput.setDpan(mediaInstances!!.dpan)
        manageAutoLoadPurchaseRequest.setMediaInput(mediaInput)
        Gson().toJson(manageAutoLoadPurchaseRequest)
        LoggerImp.getInstance()
        productsViewModel!!.manageAutoLoad(manageAutoLoadPurchaseRequest)
    }

    /**
     * Sends one product in one cart, paid by one saved-method payment. It relies on loadAmount,
     * loadThreshold and orderId already set by onClick, and on non-null mediaInstances and
     * account.
     */
    fun submitPurchaseSync(flowType: String, savedPaymentId: String?) {
        var shoppingCartDiscount = 0
        val purchaseSyncRequestModel = PurchaseSyncRequestModel()
        val productCartInputModel =
            ProductCart()
        val productList = ArrayList<Product>()
        val productCarts = ArrayList<ProductCart>()
        val paymentInfo =
            PaymentInfo()
        val product =
            Product()
        val paymentInfoArrayList = ArrayList<PaymentInfo>()
        val channelInfo =
            ChannelInfo()
        product.loadAmount = loadAmount
        product.loadThreshold = loadThreshold
        val mediaInput = MediaInput()
        mediaInput.setMediaType("CRDNC")
        mediaInput.setFpan(mediaInstances!!.fpan)
        mediaInput.setDpan(mediaInstances!!.dpan)
        // The setup flow takes product data from eligibleProduct. The manage flow takes it from
        // the subscription. If the needed object is null, the product goes out with only its
        // amount and threshold set.
        if (flowType.equals(
                "setupautoload",
                ignoreCase = true
            )
        ) {
            if (eligibleProduct != null) {
                product.productType = eligibleProduct!!.getCoreProductInfo().productType
                product.productId =
                    eligibleProduct!!.getCoreProductInfo().productId
                product.productPrice =
                    eligibleProduct!!.getCoreProductInfo().productPrice
                product.discountedAmount = 0
                purchaseSyncRequestModel.shoppingCartTotal =
                    eligibleProduct!!.getCoreProductInfo().productPrice
                // With no discount pricing, both discounts are 0. Otherwise the first entry is
                // cast to Double and passed through Utility.toCents for both the cart and the
                // product.
                if (eligibleProduct!!.subscription.discountPricing.isEmpty()) {
                    purchaseSyncRequestModel.shoppingCartDiscount = 0
                    product.discountedPrice = 0
                } else {
                    purchaseSyncRequestModel.shoppingCartDiscount =
                        Utility.toCents(eligibleProduct!!.subscription.discountPricing[0] as Double)
                    product.discountedPrice =
                        Utility.toCents(eligibleProduct!!.subscription.discountPricing[0] as Double)
                }
            }
        } else {
            if (manageSubscription != null) {
                product.productType =
                    manageSubscription!!.getProduct().getProductType()
                product.productId =
                    manageSubscription!!.getProduct().getProductId()
                product.productPrice =
                    manageSubscription!!.getProduct().getProductPrice()
                if (manageSubscription!!.product.discountedPrice != null) {
                    product.discountedPrice =
                        Utility.toCents(manageSubscription!!.product.discountedPrice)
                } else {
                    product.discountedPrice = 0
                }
                product.discountedAmount =
                    manageSubscription!!.getProduct().getDiscountedAmount()
                purchaseSyncRequestModel.shoppingCartTotal =
                    manageSubscription!!.getProduct().getProductPrice()
                // The accumulated discount is a text value in dollars. For example, "1.15" times
                // 100 is about 114.99999, which rounds to 115. If the text does not parse, the
                // discount stays 0.
                if (manageSubscription!!.getTotalAccumulatedDiscount() != null) {
                    val discountPrice = manageSubscription!!.getTotalAccumulatedDiscount()
                    try {
                        // dollars to cents, rounded to avoid floating point truncation
                        shoppingCartDiscount = Math.round(discountPrice.toDouble() * 100).toInt()
                    } catch (e: NumberFormatException) {
                        println("Invalid input: $discountPrice")
                    }
                    purchaseSyncRequestModel.shoppingCartDiscount = shoppingCartDiscount
                } else {
                    purchaseSyncRequestModel.shoppingCartDiscount = 0
                }
            }
        }
        // The product goes into a single cart, and the cart also carries the card's fpan and dpan.
        productList.add(product)
        productCartInputModel.products = productList
        productCarts.add(productCartInputModel)
        val paymentDetails = PaymentDetails()
        val savedPaymentMethodDetails =
            SavedPaymentMethodDetails()
        // The id passed in is the selected method's id. orderId is echoed as the acquirer order
        // id.
        savedPaymentMethodDetails.setSavedPaymentMethodId(savedPaymentId)
        savedPaymentMethodDetails.setAcquirerOrderId(orderId)
        paymentDetails.savedPaymentMethodDetails = savedPaymentMethodDetails
        // The payment is marked as a saved payment method with nothing received up front, and the
        // discounted total is sent as 0.
        paymentInfo.paymentSubType = "SAVED_PAYMENT_METHOD"
        paymentInfo.paymentType = "SAVED_PAYMENT_METHOD"
        paymentInfo.paymentReceived = 0
        purchaseSyncRequestModel.shoppingCartDiscountedTotal = 0
        // account is asserted non-null, so this path needs the accountDetails extra.
        purchaseSyncRequestModel.accountId = account!!.getAccountId()
        productCartInputModel.mediaInput = mediaInput
        paymentInfo.paymentDetails = paymentDetails
        paymentInfoArrayList.add(paymentInfo)
        purchaseSyncRequestModel.paymentInfo = paymentInfoArrayList
        purchaseSyncRequestModel.productCart = productCarts
        channelInfo.setChannelType("SELF_MOBILE_APP")
        channelInfo.setServiceProviderId(0)
        channelInfo.setChannelTimestamp(Util.getCurrentUtcTimestamp())
        purchaseSyncRequestModel.channelInfo = channelInfo
        Gson().toJson(purchaseSyncRequestModel)
        LoggerImp.getInstance()
        productsViewModel!!.syncPurchase(purchaseSyncRequestModel)
    }

    /**
     * Tapping a payment row dismisses the payment guided message. While TalkBack is on, this also
     * undoes the updateAmountAccessibility(false) call made before that message was shown.
     */
    override fun onItemSelected(position: Int) {
        if (isTalkBackEnabled && requestFocusHelper.dismissIfShowing()) {
            updateAmountAccessibility(true)
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside or pressing back, so the user must pick a
     * button. No does nothing. Yes logs and sends the cancel request.
     */
    fun showCancelAutoloadDialog() {
        val consumerAppDialog = ConsumerAppDialog(this, object : ConsumerAppDialog.ConsumerAppDialogListener {
            override fun onNoClicked() {}
            override fun onYesClicked() {
                val params = Bundle()
                params.putString("concession", "")
                // The logged amount and threshold are the subscription's stored cent values, not
                // the field contents. They are added only when the subscription and its product
                // are present.
                if (manageSubscription != null && manageSubscription!!.product != null) {
                    params.putDouble(
                        "LOAD_AMOUNT",
                        manageSubscription!!.product.loadAmount.toDouble()
                    )
                    params.putDouble(
                        "threshold",
                        manageSubscription!!.product.loadThreshold.toDouble()
                    )
                }
                logAnalyticsEvent(
                    resources.getString(R.string.CancelAutoload_Autoload_Btn),
                    screenName,
                    params
                )
                val model = CancelSubscriptionRequest()
                val channel =
                    com.fenlenor.presto.android.consumerapp.home.model.ChannelInfo()
                val mediaInput =
                    MediaInput()
                // Unlike the analytics block, the request dereferences manageSubscription and
                // mediaInstances with !!. The reason is fixed to CUSTOMER_INITIATED.
                model.setSubscriptionId(manageSubscription!!.subscriptionId)
                channel.setChannelTimestamp(Util.getCurrentUtcTimestamp())
                mediaInput.setMediaType("CRDNC")
                mediaInput.setDpan(mediaInstances!!.dpan)
                channel.setServiceProviderId(0)
                model.setReason("CUSTOMER_INITIATED")
                channel.setChannelType("SELF_MOBILE_APP")
                model.setChannelInfo(channel)
                model.setMediaInput(mediaInput)
                Gson().toJson(model)
                LoggerImp.getInstance()
                productsViewModel!!.cancelSubscription(model)
            }
        })
        // Yes, message, no and extra texts are all taken from string resources before the dialog
        // is shown.
        var string = getString(R.string.cancelcontracttext)
        if (string != null) {
            consumerAppDialog.yesText = string
        }
        string = getString(R.string.cancelAutoLoadContract)
        if (string != null) {
            consumerAppDialog.messageText = string
        }
        string = getString(R.string.cancel_btn)
        if (string != null) {
            consumerAppDialog.noText = string
        }
        string = getString(R.string.close_label)
        if (string != null) {
            consumerAppDialog.extraText = string
        }
        consumerAppDialog.setCancelable(false)
        consumerAppDialog.show()
    }

    /**
     * Returns null until onCreate has created the view model.
     */
    override fun getViewModel(): BaseViewModel?
    { return this.productsViewModel }

    /**
     * On confirm, closes the contract dialog, clears the session through the activity, and lets
     * RedirectionHelper redirect from this activity.
     */
    class CancelDialogListener(
        private val baseActivity: SetUpAutoLoadActivityForVirtualCard,
        private val consumerAppCancellationContractDialog: ConsumerAppCancellationContractDialog
    ) :
        ConsumerAppCancellationContractDialog.ConsumerAppCancellationContractDialogListener {
        override fun onConfirm() {
            consumerAppCancellationContractDialog.dismiss()
            baseActivity.clearSession()
            RedirectionHelper.getInstance().redirect(baseActivity)
        }

    }

    companion object {
        /**
         * Fallback for a missing TotalAmount and the starting value for both sums in
         * isExceedingMaxBalance.
         */
        const val defaultValue = 0

        /**
         * Appends the second argument inside underline and bold tags and parses the result as
         * HTML. For example, "A " and "B" render as A followed by an underlined bold B.
         */
        @JvmStatic
        fun makeUnderlinedBoldText(text: String, underlinedText: String): SpannableString {
            val htmlString = text + "<u><b>" + underlinedText + "</b></u>"
            val spannableString = SpannableString(Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY))
            return spannableString
        }
    }
}
