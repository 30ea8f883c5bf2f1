/*
 * Runs the screen where a user sets up or changes an automatic top-up for a virtual card: an
 * amount to load, a threshold balance and a payment method. onCreate reads the card, account,
 * product and current subscription from intent extras, turns the product's cent limits into
 * dollars, pre-fills the fields in manage mode and builds the pay-by list for the injected
 * adapter. validateAmountToLoad and validateBalanceDrop check the two text fields, tint them, show
 * inline errors and move accessibility focus. Both also test the sum of the two fields against the
 * card's maximum balance. Results from AutoLoadViewModel come back through nine observed LiveData
 * streams, and navigateToConfirmation passes the entered values on to ConfirmationForVCActivity.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autoload.activity

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.SystemComponent
import com.fenlenor.presto.android.consumerapp.autoload.interfaces.ListSelectionListener
import com.fenlenor.presto.android.consumerapp.autoload.ui.ConfirmationForVCActivity
import com.fenlenor.presto.android.consumerapp.autorenew.adapter.PayOptionsVCAdapter
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory
import com.fenlenor.presto.android.consumerapp.common.guidedmessages.RequestFocus
import com.fenlenor.presto.android.consumerapp.common.model.Customer
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.common.util.addTextWatcher
import com.fenlenor.presto.android.consumerapp.common.util.parseRoundedInt
import com.fenlenor.presto.android.consumerapp.common.util.setupLinearList
import com.fenlenor.presto.android.consumerapp.common.util.toBoldSpannable
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.Account
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.PaymentMethods
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.databinding.ActivityAutoLoadForVirtualBinding
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autoload.di.AutoLoadModule
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autoload.viewModel.AutoLoadViewModel
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.AutoLoadSunscriptionVirtual
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.EligibleProduct
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.CardTypeNameVC
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.ErrorValidationEnum
import java.lang.ref.WeakReference
import java.util.Locale
import javax.inject.Inject

/**
 * Implements ListSelectionListener so the pay-by list can report a selection through
 * onItemSelected. The view model, factory and adapter are not ready until injectComponent and
 * onCreate have run.
 */
class AutoLoadActivity : AppBaseActivity(), ListSelectionListener {
    /**
     * Inflated in onCreate. Every other method reads views through it, so none of them may run
     * before setContentView.
     */
    lateinit var mBinding: ActivityAutoLoadForVirtualBinding
    /**
     * The JvmName annotations rename the property accessors. Without them the generated getter
     * would clash with the overridden getViewModel() method below.
     */
    @get:JvmName("getAutoLoadViewModel") @set:JvmName("setAutoLoadViewModel")
    lateinit var viewModel: AutoLoadViewModel
    /**
     * Filled by injectComponent. It is attached to recyclerViewPayByOptions in onCreate and
     * detached and reattached by setPayOptionsAccessible.
     */
    @Inject
    lateinit var mPayOptionsAdapter: PayOptionsVCAdapter
    /**
     * Created in onCreate. While TalkBack is on, isFocusRequested() decides whether the validators
     * and onItemSelected make the neighbouring views accessible again.
     */
    lateinit var mRequestFocus: RequestFocus
    /**
     * Set only when the intent carries manage_product_data. When it is present outside setup mode,
     * its load amount and threshold pre-fill the two fields.
     */
    var manageProduct: AutoLoadSunscriptionVirtual? = null
    /**
     * Comes from the accountDetails extra. Its paymentMethodsHashMap supplies the saved cards
     * offered in the pay-by list.
     */
    var account: Account? = null
    lateinit var paymentMethodList: ArrayList<PaymentMethods>
    var userConcession: String? = ""
    /**
     * Compared case-insensitively with "setupautoload": that value selects setup mode, and any
     * other value, null included, selects manage mode.
     */
    var type: String? = ""
    /**
     * Only "CRDNC" shows the concession layout.
     */
    var mediaType: String? = ""
    /**
     * These four limits are dollars converted from the product's fundAttributes cents, for example
     * 1000 cents becomes 10.0. They stay 0.0 when no product_data extra arrives.
     */
    var minBalanceThreshold: Double = 0.0
    var maxBalanceThreshold: Double = 0.0
    var minAutoloadAmount: Double = 0.0
    var maxAutoloadAmount: Double = 0.0
    /**
     * Dollars from the MAX_LOAD_AMOUNT extra. Added to totalAmount in dollars, it gives the
     * ceiling that isMaxBalanceExceeded tests against.
     */
    var maxLoadAmount: Double = 0.0
    /**
     * Raw cents from the TotalAmount extra. It stays 0 when the extra is absent.
     */
    var totalAmount: Int = 0
    /**
     * maxLoadAmount plus totalAmount, both in dollars; the max-balance error message quotes this
     * value. It stays 0.0 unless MAX_LOAD_AMOUNT was passed.
     */
    var maxVcBalance: Double = 0.0
    /**
     * Id of the payment method to pre-select in the adapter, taken from the subscription being
     * managed.
     */
    var savedPaymentMethodId: String? = null
    /** Ticket of the last ticket call; a retried subscription call sends it again. */
    var ticketId: String? = null
    /** Amount and threshold in cents, the chosen payment method and the order id of the setup the button sends. */
    var loadAmount: Int = 0
    var thresholdAmount: Int = 0
    var selectedPaymentMethod: PaymentMethods? = null
    var selectedPaymentId: String = ""
    var concessionType: String = ""
    var paymentMethodId: String = ""
    /**
     * Becomes true only in updateModeViews' manage branch, and nothing sets it back to false.
     * onCreate passes it to the adapter's selectPaymentMethod after updateModeViews has run.
     */
    var isManageMode = false
    var mediaInstances: MediaInstances? = null
    var eligibleProduct: EligibleProduct? = null
    /**
     * Registered in a field initializer, so the registration happens before the activity starts,
     * as the Activity Result API requires. The result callback does nothing.
     */
    val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    /**
     * Returns the lateinit property, so calling it before onCreate assigns viewModel throws
     * UninitializedPropertyAccessException.
     */
    override fun getViewModel(): AutoLoadViewModel {
        return viewModel
    }

    @Inject
    lateinit var factory: ViewModelFactory


    /**
     * Builds the auto-load component with a module holding this activity and injects factory and
     * mPayOptionsAdapter. onCreate reads factory, so this must have run by then.
     */
    override fun injectComponent(systemComponent: SystemComponent) {
        systemComponent.createAutoLoadComponent(AutoLoadModule(this))
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        mBinding = ActivityAutoLoadForVirtualBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // The factory decides how AutoLoadViewModel is built. Using this activity as the store
        // owner keeps one instance across configuration changes.
        viewModel = ViewModelProvider(this, factory)[AutoLoadViewModel::class]
        WeakReference(this)
        screenName = AutoLoadActivity::class.java.name
        mRequestFocus = RequestFocus()
        // Pan mode moves the window so the focused field stays visible when the keyboard opens,
        // instead of resizing the layout.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        mBinding.etamounttoload.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        mBinding.balancedropstoET.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        // Allows a comma as well as a dot, so French users can type "50,00". The validators turn
        // the comma into a dot before parsing.
        mBinding.etamounttoload.setKeyListener(DigitsKeyListener.getInstance("0123456789.,"))
        mBinding.balancedropstoET.setKeyListener(DigitsKeyListener.getInstance("0123456789.,"))

        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeActionContentDescription(getStringForResource(R.string.back, claimsMap))
        }

        // Register all listeners
        mBinding.setupAutoloadBtn.setOnClickListener(AutoLoadClickListener(this, AutoLoadClickListener.EDIT_AMOUNT_CLICK))

        mBinding.tvTermsConditions.setOnClickListener {
               confirmCancellationDialog()
        }

        mBinding.tvdontdontwantautoload.setOnClickListener {
            confirmCancellationDialog() }
        // The clear buttons empty their field and hide themselves. An empty field then validates
        // as NotValidated and loses its tint.
        mBinding.amounttoloadNameBtnClear.setOnClickListener {
            mBinding.etamounttoload.setText("")
            mBinding.amounttoloadNameBtnClear.visibility = View.GONE
        }
        mBinding.balancedropNameBtnClear.setOnClickListener {
            mBinding.balancedropstoET.setText("")
            mBinding.balancedropNameBtnClear.visibility = View.GONE
        }
        mBinding.tvdontdontwantautoload.setOnClickListener {
            confirmCancellationDialog()

        }

        setCancelLinkText()

        mBinding.etamounttoload.addTextWatcher { _, _, _, _, _ -> }
        mBinding.etamounttoload.onFocusChangeListener = focusChangeListener
        mBinding.balancedropstoET.addTextWatcher { _, _, _, _, _ -> }
        mBinding.balancedropstoET.onFocusChangeListener = focusChangeListener
        // Pressing an editor action validates the field. Returning false lets the default IME
        // action still run.
        mBinding.balancedropstoET.setOnEditorActionListener { _, _, _ ->
            validateBalanceField()
            false
        }
        mBinding.etamounttoload.setOnEditorActionListener { _, _, _ ->
            validateAmountField()
            false
        }
        callAccessibility()
        mBinding.recyclerViewPayByOptions.setupLinearList(this)

        //This will receive the data from the previous page.
        if (intent != null && intent.extras != null && intent.hasExtra("media_instance_data") && intent.hasExtra(
                "accountDetails"
            ) && intent.hasExtra("VCConcession")
        ) {
            // A failed cast of a Serializable extra throws ClassCastException rather than
            // producing null.
            mediaInstances = intent.getSerializableExtra("media_instance_data") as MediaInstances?
            account = intent.getSerializableExtra("accountDetails") as Account?
            type = intent.getStringExtra("type")
            userConcession = intent.getStringExtra("VCConcession")
            mBinding.tvCardName.text = mediaInstances?.customName
            mediaInstances?.customName?.let {
                mBinding.tvCardName.contentDescription = "Card nickname $it"
            }
            mBinding.tvConcession.text = Util.getConcessionLabel(this, userConcession)
            val concessionLabel = Util.getConcessionLabel(this, userConcession)
            mBinding.tvConcession.text = concessionLabel
            concessionLabel?.let {
                mBinding.tvConcession.contentDescription = "Fare type $it"
            }
            mediaType = mediaInstances?.mediaType
            // The view model gets the media instance, account and media type so its own calls can
            // use them.
            mediaInstances?.let { getViewModel().mMediaInstances = it }

            getViewModel().account = account

            getViewModel().mMediaType = mediaType ?: ""
        }
        if (intent != null && intent.extras != null && intent.hasExtra("product_data")) {
            eligibleProduct = intent.getSerializableExtra("product_data") as EligibleProduct?
            eligibleProduct?.let {
                getViewModel().eligibleProduct = it
            }
        }

        if (intent != null && intent.extras != null && intent.hasExtra(
                "manage_product_data"
            )
        ) {
            // The subscription is stored here and in the view model, and any saved payment method
            // id it carries becomes the default selection.
            manageProduct =
                intent.getSerializableExtra("manage_product_data") as AutoLoadSunscriptionVirtual?
            getViewModel().autoLoadSubscription=manageProduct
            if (manageProduct != null && manageProduct?.savedPaymentMethodId != null) {
                savedPaymentMethodId = manageProduct?.savedPaymentMethodId
            }
        }

        if (intent != null && intent.extras != null && intent.hasExtra("CustomerId")) {
            intent.getStringExtra("CustomerId")
        }
        // TotalAmount must be read before MAX_LOAD_AMOUNT, because maxVcBalance below adds
        // totalAmount. For example, MAX_LOAD_AMOUNT 20000 and TotalAmount 5000 give maxLoadAmount
        // 200.0 and maxVcBalance 250.0.
        val TotalAmount = intent.extras
        var open_balance_int = 0
        if (TotalAmount != null && TotalAmount.containsKey("TotalAmount")) {
            val amount = intent.extras?.getInt("TotalAmount") ?: 0
            open_balance_int = amount
            totalAmount = open_balance_int
        }
        if (intent!=null&&intent.extras!=null&&intent.hasExtra("MAX_LOAD_AMOUNT")){
            val maxLoadAmount=intent.extras?.getInt("MAX_LOAD_AMOUNT") ?: 0
            // Stored in dollars, which is the unit isMaxBalanceExceeded compares typed amounts in.
            this.maxLoadAmount=centsToDollars(maxLoadAmount.toDouble())
            maxVcBalance = this.maxLoadAmount + centsToDollars(totalAmount.toDouble())
        }

        if (mediaType == "CRDNC") {
            mBinding.concessionlayout.visibility = View.VISIBLE
        } else {
            mBinding.concessionlayout.visibility = View.GONE
        }
        // Runs before the pre-fill and the adapter setup, because it sets isManageMode and the
        // titles those steps rely on.
        updateModeViews()
        // Pre-filling happens only in manage mode with a subscription. The product's cent values
        // go through Util.formatCentsAsCurrency first.
        if (!"setupautoload".equals(type, ignoreCase = true) && manageProduct != null
        ) {
            var loadAmount = manageProduct?.product?.loadAmount.toString()
            loadAmount = Util.formatCentsAsCurrency(loadAmount)
            var loadThreshold = manageProduct?.product?.loadThreshold.toString()
            loadThreshold = Util.formatCentsAsCurrency(loadThreshold)

            // Get the current language from SharedPref
            val currentLanguage =
                sharedPreferences.getPrefString("languageselect", "")
                    .lowercase(Locale.getDefault())

            // Check if the language is French
            if (currentLanguage.startsWith("fr")) {
                // If the language is French, convert the dot to a comma
                loadAmount = loadAmount.replace('.', ',')
                // The dot becomes a comma so the pre-filled text looks like what a French user
                // would type. The validators undo this before parsing.
                loadThreshold = loadThreshold.replace('.', ',')
                mBinding.etamounttoload.setText(loadAmount)
                mBinding.balancedropstoET.setText(loadThreshold)
            } else {
                // If the language is not French, set the amounts as they are
                mBinding.etamounttoload.setText(loadAmount)
                mBinding.balancedropstoET.setText(loadThreshold)
            }

            // Puts the cursor at the end of each pre-filled value so typing appends to it.
            mBinding.etamounttoload.setSelection(mBinding.etamounttoload.text.toString().length)
            mBinding.balancedropstoET.setSelection(mBinding.balancedropstoET.text.toString().length)
        }


        // The limits stay 0.0 when the product or any nested field is missing. A 0.0 maximum makes
        // every positive entry fail the range check.
        if (eligibleProduct != null) {
            minBalanceThreshold = centsToDollars(
                (eligibleProduct?.subscription?.fundAttributes?.minAutoloadThresholdAmount ?: 0)
                    .toDouble()
            )
            maxBalanceThreshold = centsToDollars(
                (eligibleProduct?.subscription?.fundAttributes?.maxAutoloadThresholdAmount ?: 0)
                    .toDouble()
            )
            minAutoloadAmount = centsToDollars(
                (eligibleProduct?.subscription?.fundAttributes?.minAutoloadAmount ?: 0)
                    .toDouble()
            )
            maxAutoloadAmount = centsToDollars(
                (eligibleProduct?.subscription?.fundAttributes?.maxAutoloadAmount ?: 0)
                    .toDouble()
            )
        }
        // Runs after the limits are set, so the inline hints show the converted dollar bounds.
        updateInlineMessages()

        paymentMethodList = ArrayList<PaymentMethods>()
        // When CASH is the product's only allowed payment mode, the pay-by section and the setup
        // button are hidden, so nothing can be submitted from this screen.
        if (eligibleProduct?.coreProductInfo != null && eligibleProduct?.coreProductInfo?.allowedPaymentModes != null && eligibleProduct?.coreProductInfo?.allowedPaymentModes?.size == 1 && eligibleProduct?.coreProductInfo?.allowedPaymentModes?.get(0).equals("CASH", ignoreCase = true)
        ) {
            mBinding.payby.visibility=View.GONE
            mBinding.paybyCV.visibility=View.GONE
            mBinding.setupAutoloadBtn.visibility=View.GONE
        } else if (eligibleProduct?.coreProductInfo != null && eligibleProduct?.coreProductInfo?.allowedPaymentModes != null && eligibleProduct?.coreProductInfo?.allowedPaymentModes?.isNotEmpty() == true
        ) {

            // The first entry lets the user pay with a new credit/debit card; saved cards of an
            // allowed type that have not expired are listed after it
            val pm = PaymentMethods()

            // A placeholder entry with no id that stands for entering a new card. It always sits
            // at position 0.
            pm.customName = "New Credit/Debit"
            pm.type = "credit/debit"
            pm.maskedPaymentMethod = "Credit/Debit Card"

            paymentMethodList.add(pm)
            // For each allowed mode that maps to a card type, the saved cards of that type whose
            // expiry is still in the future are added. Unknown modes and expired cards are left
            // out.
            for (string in eligibleProduct?.coreProductInfo?.allowedPaymentModes.orEmpty()) {
                val cardTypeMatch: CardTypeNameVC? = CardTypeNameVC.getCardTypeName(string)
                if (cardTypeMatch != null) {
                    if (account != null && account?.paymentMethodsHashMap != null) {
                        for (key in account?.paymentMethodsHashMap?.keys.orEmpty()) {
                            val cardType: CardTypeNameVC? = CardTypeNameVC.getCardTypeName(
                                account?.paymentMethodsHashMap?.get(key)?.type
                            )
                            if (cardTypeMatch == cardType) {
                                val savedMethod = account?.paymentMethodsHashMap?.get(key)
                                val expiry: String? = savedMethod?.expiry
                                if (savedMethod != null && expiry != null && Utility.isExpiryInFuture(expiry)) {
                                    paymentMethodList.add(savedMethod)
                                }
                            }
                        }
                    }
                }
            }


            // The adapter gets the list with no checked row (-1); selectPaymentMethod then picks
            // the saved id, using isManageMode. The activity reference is set before the list is
            // attached.
            if (!paymentMethodList.isEmpty()) {
                mBinding.payby.visibility=View.VISIBLE
                mBinding.paybyCV.visibility=View.VISIBLE
                mBinding.setupAutoloadBtn.visibility=View.VISIBLE
                getPayOptionsAdapter().checkedPosition = -1
                getPayOptionsAdapter().paymentMethods = paymentMethodList
                getPayOptionsAdapter().selectPaymentMethod(savedPaymentMethodId, isManageMode)
                getPayOptionsAdapter().activity = this
                mBinding.recyclerViewPayByOptions.setAdapter(getPayOptionsAdapter())
            } else {
                mBinding.payby.visibility=View.GONE
                mBinding.paybyCV.visibility=View.GONE
                mBinding.setupAutoloadBtn.visibility=View.GONE

            }
        } else {
            mBinding.payby.visibility=View.GONE
            mBinding.paybyCV.visibility=View.GONE
            mBinding.setupAutoloadBtn.visibility=View.GONE

        }

        // Large font scales get a wider left padding (margin_30 instead of margin_20), so the text
        // starts further from the left edge.
        if (Util.isLargeFontScale(baseContext)) {

            mBinding.etamounttoload.setPadding(resources.getDimension(R.dimen.margin_30).toInt(), resources.getDimension(R.dimen.margin_16).toInt(), resources.getDimension(R.dimen.margin_20).toInt(), resources.getDimension(R.dimen.margin_16).toInt())

            mBinding.balancedropstoET.setPadding(resources.getDimension(R.dimen.margin_30).toInt(), resources.getDimension(R.dimen.margin_16).toInt(), resources.getDimension(R.dimen.margin_20).toInt(), resources.getDimension(R.dimen.margin_16).toInt())

        } else {
            mBinding.etamounttoload.setPadding(resources.getDimension(R.dimen.margin_20).toInt(), resources.getDimension(R.dimen.margin_16).toInt(), resources.getDimension(R.dimen.margin_20).toInt(), resources.getDimension(R.dimen.margin_16).toInt())
            mBinding.balancedropstoET.setPadding(resources.getDimension(R.dimen.margin_20).toInt(), resources.getDimension(R.dimen.margin_16).toInt(), resources.getDimension(R.dimen.margin_20).toInt(), resources.getDimension(R.dimen.margin_16).toInt())

        }
        // Requests the content for this screen by its string key. The result arrives through
        // dynamicContentsLive, observed just below.
        getViewModel().fetchDynamicContents(getString(R.string.autoload_screen))


        // Each view-model stream is observed with this activity's lifecycle, so updates arrive
        // only while it is at least started. Each one is paired with a handler carrying a distinct
        // index from 0 to 8.
        getViewModel().dynamicContentsLive.observe(this, AutoLoadActivityLifecycleObserver(AutoLoadEventHandler(this, 0)))
        getViewModel().paymentResultLive.observe(this, AutoLoadActivityLifecycleObserver(AutoLoadEventHandler(this, 1)))
        getViewModel().ticketResultLive.observe(this, AutoLoadActivityLifecycleObserver(AutoLoadEventHandler(this, 2)))
        getViewModel().tokenResultLive.observe(this, AutoLoadActivityLifecycleObserver(AutoLoadEventHandler(this, 3)))
        getViewModel().autoloadResultLive.observe(this, AutoLoadActivityLifecycleObserver(AutoLoadEventHandler(this, 4)))
        getViewModel().apiResultLive.observe(this, AutoLoadActivityLifecycleObserver(AutoLoadEventHandler(this, 5)))
        getViewModel().loaderStatusLive.observe(this, AutoLoadActivityLifecycleObserver(AutoLoadEventHandler(this, 6)))
        getViewModel().cardResultLive.observe(this, AutoLoadActivityLifecycleObserver(AutoLoadEventHandler(this, 7)))
        getViewModel().subscriptionResultLive.observe(this, AutoLoadActivityLifecycleObserver(AutoLoadEventHandler(this, 8)))

        // Back simply closes the screen, with no confirmation and no save.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })

    }

    /**
     * Shows the keyboard when a field gains focus and hides it when the field loses focus. Any
     * exception from the input method service is caught and ignored.
     */
    private val focusChangeListener = View.OnFocusChangeListener { v: View?, hasFocus: Boolean ->
        try {
            val pm: InputMethodManager =
                applicationContext.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager

            if (hasFocus)
                pm.toggleSoftInputFromWindow(
                    v?.applicationWindowToken,
                    InputMethodManager.SHOW_FORCED, 0
                )
            else if (v !=null) pm.hideSoftInputFromWindow(v.windowToken, 0)
        } catch (ex: Exception) {
            ex.message
        }
    }

    /**
     * Reads both fields again rather than using the loadAmount and thresholdAmount fields. The
     * threshold travels under the TotalAmount key. finish() removes this screen so Back from the
     * confirmation does not return here.
     */
    fun navigateToConfirmation(orderId: String?) {
        dismissProgressDialog()
        val paidAmount = mBinding.etamounttoload.text.toString().parseRoundedInt()
        val thresholdAmount = mBinding.balancedropstoET.text.toString().parseRoundedInt()
        val anonymousType = Customer.TypeEnum.Anonymous.value
        // The user type is Registered when the login type matches "Registered", otherwise
        // Anonymous.
        val userType = if (Util.isLoginTypeMatch("Registered")) Customer.TypeEnum.Registered.value else anonymousType
        startActivity(
            Intent(this, ConfirmationForVCActivity::class.java).putExtra("mediaInstances", mediaInstances)
                .putExtra("UserConcession", userConcession).putExtra("OrderId", orderId)
                .putExtra("PaidAmount", paidAmount.toString())
                .putExtra("usertype", userType).putExtra("TotalAmount", thresholdAmount.toString())
                .putExtra("Source", "VC_AUTOLOAD")
                .putExtra("FromScreen", "AutoLoadActivity")
        )
        finish()
    }

    /**
     * Both hints use the same format resource with two doubles. For example, limits 10.0 and 500.0
     * fill it with the load bounds, and the threshold bounds fill the second copy.
     */
    fun updateInlineMessages() {
        val payByMessageFormat = getStringForResource(R.string.auto_load_inline_message, claimsMap)
        val autoloadMsg = String.format(payByMessageFormat, minAutoloadAmount, maxAutoloadAmount)
        mBinding.minmaxamount.text = autoloadMsg
        mBinding.minmaxamount.contentDescription = autoloadMsg

        val balanceMessageFormat = getStringForResource(R.string.auto_load_inline_message, claimsMap)
        val autoBalanceMsg = String.format(balanceMessageFormat, minBalanceThreshold, maxBalanceThreshold)
        mBinding.minmaxamountBalanceDropsTV.text = autoBalanceMsg
    }
    /**
     * The two resources are joined in a different order for French and for other languages before
     * toBoldSpannable styles them. This check needs the preference to equal "fr" exactly, ignoring
     * case.
     */
    fun setCancelLinkText() {
        if (sharedPreferences.getPrefString("languageselect", "")
          .equals("fr", ignoreCase = true)
        ) {
            mBinding.tvdontdontwantautoload.text = Pair(
                    getStringForResource(R.string.cancel_under_line, claimsMap),
                    getStringForResource(R.string.dont_want_auto_load, claimsMap)
                ).toBoldSpannable()
        } else {
            mBinding.tvdontdontwantautoload.text = Pair(
                    getStringForResource(R.string.dont_want_auto_load, claimsMap),
                    getStringForResource(R.string.cancel_btn, claimsMap)
                ).toBoldSpannable()
        }
    }

    /**
     * Switches the button text, the titles and the cancel row between setup and manage mode. The
     * cancel row is visible only in manage mode.
     */
    fun updateModeViews() {
        if ("setupautoload".equals(type, ignoreCase = true)) {
            mBinding.viewSpace.visibility=View.VISIBLE
            mBinding.llAutoloadCancel.visibility=View.GONE
            setTitle(getStringForResource(R.string.setup_autoload_title_accessibility, claimsMap))
            setActionBarTitle(getStringForResource(R.string.setup_autoload_title, claimsMap))
            setActionBarDescription(getStringForResource(R.string.setup_autoload_title_accessibility, claimsMap))
            mBinding.setupAutoloadBtn.text = getStringForResource(
                R.string.setup_autoload,
                claimsMap
            )
        } else {
            mBinding.viewSpace.visibility=View.GONE
            mBinding.llAutoloadCancel.visibility=View.VISIBLE
            setActionBarTitle(getStringForResource(R.string.manageautoladtitle, claimsMap))
            isManageMode = true
            setActionBarDescription(getStringForResource(R.string.manageautoladtitle_accessibility, claimsMap))
            mBinding.setupAutoloadBtn.text = getStringForResource(R.string.updateautoloadtitle, claimsMap)
        }

        // Set flag to binding
        mBinding.setVirtualFlag(MediaInstanceHelper.dataPending)
        mBinding.executePendingBindings()
    }

    /**
     * A true argument hides the content, the button and the description; false shows them.
     */
    fun setPaymentViewsVisible(visible: Boolean) {
        if (visible) {
            mBinding.layoutAutoLoadContent.visibility=View.GONE
            mBinding.setupAutoloadBtn.visibility=View.GONE
            mBinding.autoDescription.visibility=(View.GONE)
        } else {
            mBinding.layoutAutoLoadContent.visibility=(View.VISIBLE)
            mBinding.setupAutoloadBtn.visibility=(View.VISIBLE)
            mBinding.autoDescription.visibility=(View.VISIBLE)
        }
    }
    /**
     * Runs on the main thread 100 ms later and makes the error layout focusable and focused, so
     * accessibility services land on the error message.
     */
    private fun scheduleFocusUpdate(isAmount: Boolean) {
        Handler(Looper.getMainLooper()).postDelayed({
            if (isAmount) {
                mBinding.amounttoloaderrlayout.isFocusable = true
                mBinding.amounttoloaderrlayout.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_YES
                mBinding.amounttoloaderrlayout.requestFocus()
            } else {
                mBinding.balancetoloaderrlayout.isFocusable = true
                mBinding.balancetoloaderrlayout.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_YES
                mBinding.balancetoloaderrlayout.requestFocus()
            }
        }, 100)
    }

    /**
     * Returns false only when the threshold itself is invalid. Otherwise it clears the threshold
     * styling and reports whether the load amount currently validates.
     */
    fun validateBalanceField(): Boolean {
        if (validateBalanceDrop() != ErrorValidationEnum.MaxVcBalanceError &&
            validateBalanceDrop() == ErrorValidationEnum.BalanceDropsToThresholdError
        ) {
            return false
        }
        showBalanceFieldNormal()
        return validateAmountToLoad() == ErrorValidationEnum.Validated
    }

    /**
     * Stops when the amount has a range or format error. Otherwise it clears the amount styling
     * and re-checks the threshold, whose combined-balance result may have changed with the new
     * amount.
     */
    fun validateAmountField() {
        if (validateAmountToLoad() != ErrorValidationEnum.MaxVcBalanceError &&
            validateAmountToLoad() == ErrorValidationEnum.AmountToLoadThresholdError
        ) {
            return
        }
        showAmountFieldNormal()
        validateBalanceDrop()
    }

    fun showAmountFieldNormal() {
        mBinding.etamounttoload.setBackgroundTintList(
            ColorStateList.valueOf(getColor(R.color.font_color_black))
        )
        mBinding.etamounttoload.setTextColor(getColor(R.color.font_color_black))
        mBinding.amounttoloaderrlayout.setVisibility(View.GONE)
    }
    private fun showBalanceFieldNormal() {
        mBinding.balancedropstoET.setBackgroundTintList(
            ColorStateList.valueOf(getColor(R.color.font_color_black))
        )
        mBinding.balancedropstoET.setTextColor(getColor(R.color.font_color_black))
        mBinding.balancetoloaderrlayout.setVisibility(View.GONE)
    }

    /**
     * Parses the threshold field and returns NotValidated, BalanceDropsToThresholdError,
     * MaxVcBalanceError or Validated, updating the tint and error row to match.
     */
    fun validateBalanceDrop(): ErrorValidationEnum {
        val strLoad = mBinding.balancedropstoET.text.toString()

        // With TalkBack on and focus requested, the payment options are made reachable again
        // before validation runs.
        if (isTalkBackEnabled) {
            if (mRequestFocus.isFocusRequested()) {
                setPayOptionsAccessible(true)
            }
        }

        if (strLoad.length > 0) {
            var dblBalance = 0.0
            if (strLoad != "") {
                try {
                    // Accepts a comma decimal separator, for example "5,00" becomes 5.0. Text that
                    // still fails to parse, such as "5,0,0", gets the range error.
                    val safeStrLoad = strLoad.replace(',', '.')
                    dblBalance = safeStrLoad.toDouble()
                } catch (e: Exception) {
                    val error = String.format(
                        getStringForResource(R.string.balancedrop_validation_errormessage_vc, claimsMap),
                        minBalanceThreshold,
                        maxBalanceThreshold
                    )
                    showBalanceError(error)
                    return ErrorValidationEnum.BalanceDropsToThresholdError
                }
            }

            // The threshold must lie in the range minBalanceThreshold to maxBalanceThreshold and
            // be above zero. With limits 5.0 and 100.0, an entry of 3.0 fails here.
            if (dblBalance > maxBalanceThreshold ||
                dblBalance <= 0.0 ||
                (dblBalance > 0 && dblBalance < minBalanceThreshold)) {
                val error = String.format(
                    getStringForResource(R.string.balancedrop_validation_errormessage_vc, claimsMap),
                    minBalanceThreshold,
                    maxBalanceThreshold
                )
                showBalanceError(error)
                return ErrorValidationEnum.BalanceDropsToThresholdError
            } else if (dblBalance <= maxBalanceThreshold && minBalanceThreshold <= dblBalance) {
                // This will Check the amount has a decimal value greater than 0
                if (dblBalance % 1 > 0){
                    val error = String.format(
                        getStringForResource(R.string.balancedrop_validation_errormessage_vc, claimsMap),
                        minBalanceThreshold,
                        maxBalanceThreshold
                    )
                    showBalanceError(error)
                    return ErrorValidationEnum.BalanceDropsToThresholdError
                } else if (isMaxBalanceExceeded()) {
                    showBalanceError(buildMaxLoadMessage())
                    return ErrorValidationEnum.MaxVcBalanceError
                } else {
                    showBalanceValid()
                    return ErrorValidationEnum.Validated
                }
            } else if (isMaxBalanceExceeded()) {
                showBalanceError(buildMaxLoadMessage())
                return ErrorValidationEnum.MaxVcBalanceError
            } else {
                showBalanceValid()
                return ErrorValidationEnum.Validated
            }
        } else {
            // An empty field is not an error: the tint and error row are cleared and NotValidated
            // is returned.
            mBinding.balancedropstoET.setBackgroundTintList(null)
            mBinding.balancedropstoET.setTextColor(getColor(R.color.black))
            mBinding.balancetoloaderrlayout.setVisibility(View.GONE)
            return ErrorValidationEnum.NotValidated
        }
    }

    /**
     * A green tint marks the field as accepted, and any earlier error row is hidden.
     */
    private fun showBalanceValid() {
        val backgroundTint = ColorStateList.valueOf(
            getColor(android.R.color.holo_green_light)
        )
        mBinding.balancedropstoET.setBackgroundTintList(backgroundTint)
        mBinding.balancedropstoET.setTextColor(getColor(R.color.black))
        mBinding.balancetoloaderrlayout.setVisibility(View.GONE)
    }

    /**
     * Compares load amount plus threshold in dollars with maxLoadAmount plus totalAmount converted
     * from cents. For example, 100 + 160 = 260 exceeds 200 + 50 = 250. A field that fails to parse
     * counts as 0, and an empty field makes the result false.
     */
    private fun isMaxBalanceExceeded(): Boolean {
        if (mBinding.etamounttoload.text != null &&
            mBinding.balancedropstoET.text != null
        ) {
            val amountStr = mBinding.etamounttoload.text.toString().replace(',', '.')
            val balanceStr = mBinding.balancedropstoET.text.toString().replace(',', '.')
            if (amountStr.isNotEmpty() && balanceStr.isNotEmpty()) {
                var autoLoadAmount = 0.0
                var balanceAmount = 0.0
                try {
                    autoLoadAmount = amountStr.toDouble()
                } catch (e: Exception) {
                }
                try {
                    balanceAmount = balanceStr.toDouble()
                } catch (e: Exception) {
                }
                return (balanceAmount + autoLoadAmount > (maxLoadAmount + centsToDollars(totalAmount.toDouble())))
            }
        }
        return false
    }
    /**
     * French output formats maxVcBalance with two decimals in the default locale and puts the sign
     * after the number. Other languages append " $" and the raw Double, for example " $250.0".
     */
    private fun buildMaxLoadMessage(): String {
        val sBuilder = StringBuilder()
        sBuilder.append(getStringForResource(R.string.maxautoLoadAmountMsg, claimsMap))

        val language =
            sharedPreferences.getPrefString("languageselect", "")
                .lowercase(Locale.getDefault())
        // If the language is in French, we need to reformat the amount
        if (language.startsWith("fr")) {
            sBuilder.append(" ")
            var formattedAmount = ""

            try {
                formattedAmount = String.format(Locale.getDefault(), "%.2f", maxVcBalance)
            } catch (ex: Exception) {
                ex.message
            }

            sBuilder.append(formattedAmount).append(" $")
        } else
            sBuilder.append(" $").append(maxVcBalance)
        return sBuilder.toString()
    }


    /**
     * The threshold error is not shown when the message starts with the maxLoadAmountMsg text
     * while the amount error row is already visible. Otherwise the field turns red, the row shows
     * the message, and focus moves to it after the delay.
     */
    private fun showBalanceError(errorMessage: String) {
        if (!(errorMessage.startsWith(
                getStringForResource(R.string.maxLoadAmountMsg, claimsMap),
                ignoreCase = true
            ) && mBinding.amounttoloaderrlayout.getVisibility() == View.VISIBLE)
        ) {
            val backgroundTint = ColorStateList.valueOf(
                getColor(android.R.color.holo_red_dark)
            )
            mBinding.balancedropstoET.setBackgroundTintList(backgroundTint)
            mBinding.balancetoloaderrlayout.setVisibility(View.VISIBLE)
            mBinding.balancetoloaderrorr.setText(errorMessage)
            mBinding.balancetoloaderrorr.setTextColor(
                getColor(R.color.validation_failed_error_text_color)
            )
            scheduleFocusUpdate(false)
        }
    }

    /**
     * Replaces what accessibility events announce for the two fields and the terms text with fixed
     * strings. Returning true marks each event as handled.
     */
    fun callAccessibility() {
        mBinding.etamounttoload.setAccessibilityDelegate(object : View.AccessibilityDelegate() {
            override fun dispatchPopulateAccessibilityEvent(host: View, event: AccessibilityEvent): Boolean {
                event.text.clear()
                event.text.add(getString(R.string.enter_amount_to_load_desc))
                return true
            }
        })

        mBinding.balancedropstoET.setAccessibilityDelegate(object : View.AccessibilityDelegate() {
        override fun dispatchPopulateAccessibilityEvent(host: View, event: AccessibilityEvent): Boolean {
        event.text.clear()
        event.text.add(getString(R.string.enter_balance_drops)) // Custom read-out
        return true
        }
        })

        // Populating this event also resets the screen title and action bar text for the current
        // mode, so title changes happen whenever accessibility reads this view.
        mBinding.tvTermsConditions.setAccessibilityDelegate(object : View.AccessibilityDelegate() {
          override fun dispatchPopulateAccessibilityEvent(host: View, event: AccessibilityEvent): Boolean {
            event.text.clear()
            if ("setupautoload".equals(type, ignoreCase = true)) {
              event.text.add(getString(R.string.setup_autoload_text))
              setActionBarTitle(getString(R.string.setup_autoload_text))
              setActionBarDescription(getString(R.string.setup_autoload_text))
              setTitle(getString(R.string.setup_autoload_text))
          } else {
              event.text.add(getString(R.string.menu_accessibility_manage) + " " + getString(R.string.manageautoladtitle))
              setActionBarTitle(getString(R.string.manageautoladtitle))
              setActionBarDescription(getString(R.string.manageautoladtitle_accessibility))
              setTitle(getString(R.string.menu_accessibility_manage) + " " + getString(R.string.manageautoladtitle))
          }
        return true
        }
        })
    }

    /**
     * Making the options inaccessible also detaches the adapter so the list shows no rows. Making
     * them accessible reattaches the same injected adapter.
     */
    fun setPayOptionsAccessible(isAccessible: Boolean) {
        updateTitlesForMode(isAccessible)

        if (!isAccessible) {
            mBinding.etamounttoload.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
            mBinding.payby.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
            mBinding.recyclerViewPayByOptions.setAdapter(null)
            mBinding.recyclerViewPayByOptions.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
        } else {
            mBinding.recyclerViewPayByOptions.setAdapter(getPayOptionsAdapter())
            mBinding.etamounttoload.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
            mBinding.payby.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
            mBinding.recyclerViewPayByOptions.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
        }
    }

    /**
     * Uses one importance value for the amount field, the threshold field and the pay-by label,
     * after updateTitlesForMode has set up the rest of the screen.
     */
    fun setAmountViewsAccessible(isAccessible: Boolean) {
        updateTitlesForMode(isAccessible)
        val mode = if (isAccessible) {
            View.IMPORTANT_FOR_ACCESSIBILITY_YES
        } else {
            View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }

        mBinding.etamounttoload.setImportantForAccessibility(mode)
        mBinding.balancedropstoET.setImportantForAccessibility(mode)
        mBinding.payby.setImportantForAccessibility(mode)
    }


    /**
     * Like setAmountViewsAccessible, but it covers the threshold field and the payment list
     * instead of the amount field.
     */
    fun setBalanceViewsAccessible(isAccessible: Boolean) {
        updateTitlesForMode(isAccessible)

        val mode = if (isAccessible) View.IMPORTANT_FOR_ACCESSIBILITY_YES else View.IMPORTANT_FOR_ACCESSIBILITY_NO
        mBinding.balancedropstoET.setImportantForAccessibility(mode)
        mBinding.payby.setImportantForAccessibility(mode)
        mBinding.recyclerViewPayByOptions.setImportantForAccessibility(mode)
    }


    /**
     * Shared by the three accessibility toggles. It enables or disables the scroll view, sets the
     * importance of the labels, hints and buttons, and hides or restores the up button.
     */
    private fun updateTitlesForMode(isAccessible: Boolean) {
        val nestedScrollView = findViewById<View>(R.id.autoloadNestedScrollView) as NestedScrollView

 if(!isAccessible) {
        nestedScrollView.isEnabled = false
        mBinding.tvCardName.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        mBinding.tvConcession.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        mBinding.amounttoloadTv.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        mBinding.whenbalancedropstoTV.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        mBinding.minmaxamount.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        mBinding.minmaxamountBalanceDropsTV.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        mBinding.tvTermsConditions.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        mBinding.setupAutoloadBtn.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        mBinding.tvdontdontwantautoload.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        mBinding.amounttoloadNameBtnClear.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        mBinding.balancedropNameBtnClear.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
    } else {
        nestedScrollView.isEnabled = true
        mBinding.tvCardName.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        mBinding.tvConcession.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        mBinding.amounttoloadTv.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        mBinding.whenbalancedropstoTV.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        mBinding.minmaxamount.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        mBinding.minmaxamountBalanceDropsTV.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        mBinding.tvTermsConditions.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        mBinding.setupAutoloadBtn.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        mBinding.tvdontdontwantautoload.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        mBinding.amounttoloadNameBtnClear.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        mBinding.balancedropNameBtnClear.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
    }


        // While views are inaccessible the action bar shows no up arrow and empty text. Turning
        // them back on restores the button text and the titles for the current mode.
        if (!isAccessible) {
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
            supportActionBar?.setDisplayShowHomeEnabled(false)
            setActionBarTitle("")
            setActionBarDescription("")

        } else {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
            if ("setupautoload".equals(type, ignoreCase = true)) {
            mBinding.setupAutoloadBtn.text = getStringForResource(R.string.setup_autoload, claimsMap)
            setTitle(getStringForResource(R.string.setup_autoload_title_accessibility, claimsMap))
            setActionBarTitle(getStringForResource(R.string.setup_autoload_title, claimsMap))
            setActionBarDescription(getStringForResource(R.string.setup_autoload_title_accessibility, claimsMap))
        } else {
            mBinding.setupAutoloadBtn.text = getStringForResource(R.string.updateautoloadtitle, claimsMap)
            setTitle(getStringForResource(R.string.manageautoladtitle_accessibility, claimsMap))
            setActionBarTitle(getStringForResource(R.string.manageautoladtitle, claimsMap))
            setActionBarDescription(getStringForResource(R.string.manageautoladtitle_accessibility, claimsMap))
        }

        }
    }

    /**
     * A plain dialog with an empty title and an OK button that only dismisses it.
     */
    fun showErrorDialog(errorMessage: String) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("")
        builder.setMessage(errorMessage)
        builder.setPositiveButton(
            getStringForResource(R.string.btn_ok_label, claimsMap)
        ) { dialogInterface, i -> }

        builder.show()
    }

    fun getPayOptionsAdapter(): PayOptionsVCAdapter {
        return mPayOptionsAdapter
    }

    /**
     * Called when the user selects an item in the list. With TalkBack on and focus requested, it
     * makes the amount, threshold and pay-by views accessible again.
     */
    override fun onItemSelected(position: Int) {
        if (isTalkBackEnabled) {
            if (mRequestFocus.isFocusRequested()) {
                setAmountViewsAccessible(true)
            }
        }
    }

    /** The cancellation was confirmed: the screen closes. */
    fun onCancellationAutoLoadSubscriptionSuccess() {
        finish()
    }

    /**
     * The dialog cannot be dismissed by tapping outside it or pressing Back, so one of its buttons
     * has to close it. AutoLoadActivityCancellationDialogListener receives the choice.
     */
    fun confirmCancellationDialog() {
        val consumerAppDialog = ConsumerAppDialog(
            this,
            AutoLoadActivityCancellationDialogListener(this)
        )

        consumerAppDialog.yesText = getStringForResource(R.string.cancelcontracttext, claimsMap)
        consumerAppDialog.messageText = getStringForResource(R.string.cancelAutoLoadContract, claimsMap)
        consumerAppDialog.noText = getStringForResource(R.string.btn_Confirm, claimsMap)
        consumerAppDialog.extraText = getStringForResource(R.string.close_label, claimsMap)
        consumerAppDialog.setCancelable(false)
        consumerAppDialog.show()
    }
    /**
     * Parses the amount field and returns NotValidated, AmountToLoadThresholdError,
     * MaxVcBalanceError or Validated, updating the tint and error row to match.
     */
    fun validateAmountToLoad(): ErrorValidationEnum {
        val strAmount = mBinding.etamounttoload.text.toString().replace(',', '.')

        // With TalkBack on and focus requested, the threshold field and payment list are made
        // reachable again before validation runs.
        if (isTalkBackEnabled) {
            if (mRequestFocus.isFocusRequested()) setBalanceViewsAccessible(true)
        }

        if (strAmount.length > 0) {
            var amount = 0.0
            if (strAmount != "") {
                try {
                    amount = strAmount.replace(',', '.').toDouble()
                } catch (e: Exception) {
                    showAmountError(
                        String.format(
                            getStringForResource(R.string.amountoload_validation_errormessage_vc, claimsMap),
                            minAutoloadAmount, maxAutoloadAmount
                        )
                    )
                    return ErrorValidationEnum.AmountToLoadThresholdError
                }
            }
            // The amount must be above zero and between minAutoloadAmount and maxAutoloadAmount.
            // With limits 10.0 and 500.0, an entry of 5.0 or 600.0 fails here.
            if (amount > maxAutoloadAmount ||
                amount <= 0.0 ||
                (amount > 0 && amount < minAutoloadAmount)) {
                // Show error and return immediately
                showAmountError(
                    String.format(
                        getStringForResource(R.string.amountoload_validation_errormessage_vc, claimsMap),
                        minAutoloadAmount, maxAutoloadAmount
                    )
                )
                return ErrorValidationEnum.AmountToLoadThresholdError
            } else if (amount <= maxAutoloadAmount && minAutoloadAmount <= amount) {
                // The amount must be a multiple of 10
                if (amount % 10 > 0.0) {
                    showAmountError(
                        String.format(
                            getStringForResource(R.string.amountoload_validation_errormessage_vc, claimsMap),
                            minAutoloadAmount,
                            maxAutoloadAmount
                        )
                    )
                    return ErrorValidationEnum.AmountToLoadThresholdError
                } else if (isMaxBalanceExceeded()) {
                    showAmountError(buildMaxLoadMessage())
                    return ErrorValidationEnum.MaxVcBalanceError
                } else {
                    resetAmountFieldState()
                    return ErrorValidationEnum.Validated
                }
            } else {
                resetAmountFieldState()
                return ErrorValidationEnum.Validated
            }
        } else {
            // Reset UI when field is empty
            resetAmountFieldState()
            return ErrorValidationEnum.NotValidated
        }
    }

    /**
     * Restores the default tint and black text and hides the amount error row.
     */
    private fun resetAmountFieldState() {
        mBinding.etamounttoload.setBackgroundTintList(null)
        mBinding.etamounttoload.setTextColor(getColor(R.color.black))
        mBinding.amounttoloaderrlayout.setVisibility(View.GONE)
    }

   /**
    * Turns the amount field red and shows the message. It requests focus on the error layout right
    * away and again after the 100 ms delay.
    */
   private fun showAmountError(errorMessage: String?) {
        val backgroundTint = ColorStateList.valueOf(
            getColor(android.R.color.holo_red_dark)
        )

       mBinding.etamounttoload.setBackgroundTintList(backgroundTint)
       mBinding.amounttoloaderrlayout.setVisibility(View.VISIBLE)
       mBinding.amounttoloaderrorr.setText(errorMessage)
        scheduleFocusUpdate(true)

        mBinding.amounttoloaderrorr.setTextColor(
            getColor(R.color.validation_failed_error_text_color)
        )

        mBinding.amounttoloaderrlayout.isFocusable = true
        mBinding.amounttoloaderrlayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
        mBinding.amounttoloaderrlayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
        mBinding.amounttoloaderrlayout.requestFocus()
    }

    /**
     * Home closes the screen. Every item, home or not, is reported as handled by returning true.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
        }
        return true
    }

    /** Amounts from the product and the intent come in cents. */
    private fun centsToDollars(cents: Double): Double = cents / 100.0
}
