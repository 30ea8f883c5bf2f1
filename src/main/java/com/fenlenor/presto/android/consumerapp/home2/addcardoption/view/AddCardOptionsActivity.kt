/*
 * Runs the screen where a user picks one of six card options and then acts on that choice with one
 * of three buttons. onCreate inflates the binding and builds the view model. It sorts and
 * de-duplicates the known media instances, binds the views and sets this activity as their click
 * listener. It then registers lifecycle-bound observers and works out the user's role and customer
 * from shared preferences, the intent and the application context. Tapping an option view stores a
 * key in selectedCardType and redraws the ticks through selectCardOption. The action buttons then
 * branch on that key, so an option must be tapped first or the button only shows an error panel.
 * For a registered user with media, onCreate also sends the request for virtual-card eligible
 * products.
 */
package com.fenlenor.presto.android.consumerapp.home2.addcardoption.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import callbacks.AddCardOptionsCallback
import com.google.auto.factory.processor.MergedAppHelpers
import com.google.gson.Gson
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.SystemComponent
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.ui.CantactlessCardCheckActivity
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory
import com.fenlenor.presto.android.consumerapp.common.model.BlockMediaWithTransferEligibleStatus
import com.fenlenor.presto.android.consumerapp.common.model.Customer
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO
import com.fenlenor.presto.android.consumerapp.common.util.MediaInstanceComparator
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances
import com.fenlenor.presto.android.consumerapp.databinding.ActivityAddCardOptionsBinding
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.config.AppConfig
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.PhysicalCCPurchaseActivity
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.MonitoringEventEnum
import com.fenlenor.presto.android.consumerapp.home.model.MediaInput
import com.fenlenor.presto.android.consumerapp.home2.addcardoption.view.di.AddCardOptionsModule
import com.fenlenor.presto.android.consumerapp.home2.addcardoption.viewmodel.AddCardOptionsVM
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.register.model.RegisterCreateCustomerEnhancedResponseModel
import com.fenlenor.presto.android.consumerapp.transferflow.activity.TranferFlowWalkthroughActivity
import com.fenlenor.presto.android.consumerapp.ui.RaldaTec.physicalcc.RaldaTecActivity
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.vcregister.activity.VcRegisterActivity
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetMobileAppEligibleProductsForVirtualCard
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum
import com.fenlenor.presto.android.consumerapp.virtualCard.repository.VirtualCardDataSource
import app.deps.SwitchSupplier
import app.addcard.callbacks.AddCardOptionsObserver
import java.util.Collections
import javax.inject.Inject
import com.fenlenor.presto.android.consumerapp.networkLayer.BackendHost

class AddCardOptionsActivity : AppBaseActivity(), View.OnClickListener {
    /**
     * Role name, taken first from shared preferences, then from the "Role" extra, and finally from
     * userInfo if still null or empty; compared case-insensitively with
     * LoginTypeEnum.Registered.name.
     */
    var userRole: String? = null
    /**
     * Customer passed to the card check screen; set from RegisteredCustomerInfo when it carries a
     * type, then replaced by userInfo.customer on non-VCAnonymous logins.
     */
    var customer: Customer? = null
    /**
     * Fallback customer id from the "CustomerID" extra, used by openCardCheck only when customer
     * has no id.
     */
    var customerIdExtra: String? = null
    /**
     * Media instances to sort and de-duplicate; onCreate creates an empty list when it is null, so
     * the sort loop runs on zero items.
     */
    var mediaInstances: ArrayList<MediaInstances>? = null
    /**
     * Result of the onCreate de-duplication, in MediaInstanceComparator order; it is cleared
     * before refilling, so a rerun of onCreate does not add entries twice.
     */
    var uniqueMediaInstances: ArrayList<MediaInstances>? = null
    lateinit var viewModel: AddCardOptionsVM
    lateinit var binding: ActivityAddCardOptionsBinding
    /**
     * Set only when the account has at least one media instance, so null means none. The newGpay
     * branch of onClick reads it to choose between the observer and the transfer walkthrough.
     */
    var eligibleMediaInstances: ArrayList<MediaInstances>? = null

    @Inject
    lateinit var virtualCardDataSource: VirtualCardDataSource

    lateinit var buyCardErrorLayout: ConstraintLayout
    lateinit var registerErrorLayout: ConstraintLayout
    lateinit var prestoOption: ConstraintLayout
    lateinit var gpayOption: ConstraintLayout
    lateinit var creditOption: ConstraintLayout
    lateinit var debitOption: ConstraintLayout
    lateinit var newGpayOption: ConstraintLayout
    /**
     * Key of the last tapped option: "credit", "debit", "presto", "newPresto", "prestogpay" or
     * "newGpay". An empty value means nothing is selected yet, and both action buttons then show
     * their error panel.
     */
    var selectedCardType: String = ""
    var userInfo: UserInfoModelDO? = null
    /**
     * Starts as Anonymous and becomes Registered only when userRole matches at the first role
     * check in onCreate.
     */
    var customerType: Int = Customer.TypeEnum.Anonymous.value
    /**
     * Working id for openCardCheck; recomputed on every call from customer, then customerIdExtra.
     */
    var customerId: String? = ""
    /**
     * Customer details read from the "RegisteredCustomerInfo" serializable extra and forwarded
     * unchanged to the card check screen.
     */
    var registeredCustomerInfo: RegisterCreateCustomerEnhancedResponseModel? =
        null

    val logTag: String = "AddCardOptionsActivity"

    lateinit var registerButton: Button
    lateinit var buyCardButton: Button
    lateinit var addCardButton: Button
    lateinit var registerLabel: TextView
    lateinit var gpayTick: ImageView
    lateinit var creditTick: ImageView
    lateinit var prestoTick: ImageView
    lateinit var debitTick: ImageView
    lateinit var newPrestoTick: ImageView
    lateinit var newGpayTick: ImageView
    lateinit var dividerTop: View
    lateinit var dividerBottom: View
    lateinit var hintText: TextView
    lateinit var hintCard: CardView
    lateinit var promoText: TextView
    lateinit var promoCard: CardView
    lateinit var newPrestoOption: ConstraintLayout

    /**
     * Returns null; the screen keeps its view model in its own viewModel field, created in
     * onCreate from viewModelFactory.
     */
    override fun getViewModel(): BaseViewModel? {
        return null
    }

    override fun injectComponent(component: SystemComponent) {
        component.createAddCardOptionsComponent(AddCardOptionsModule()).inject(this)
    }

    /**
     * Opens the contactless card check for a credit (false) or debit (true) card. The customer id
     * is taken from customer.id, or from the "CustomerID" extra when that is null, and it may
     * still be null when both are missing.
     */
    fun openCardCheck(isDebitCard: Boolean) {
        logAnalyticsEvent(getString(R.string.AddCard_Contactless_Home_Btn), screenName, null)
        customerId = customer?.id
        if (customerId == null) customerId = customerIdExtra
        val cardCheckIntent =
            Intent(this, CantactlessCardCheckActivity::class.java)
        cardCheckIntent.putExtra("RegisteredCustomerInfo", registeredCustomerInfo)
        cardCheckIntent.putExtra("CustomerID", customerId)
        cardCheckIntent.putExtra("IsDebitCard", isDebitCard)
        startActivity(cardCheckIntent)
    }

    fun openTransferWalkthrough() {
        val intent = Intent(this, TranferFlowWalkthroughActivity::class.java)
        intent.putExtra("FUNCTIONALITY", "FUNCTIONALITY_PURCHASE")
        startActivity(intent)
    }

    /**
     * Clears every tick and restores every unselected description, then marks only the option
     * whose key matches. For example, "debit" leaves one tick on the debit row, and its
     * description ends with the selected suffix. An unknown key leaves all six cleared. Both error
     * panels are hidden because a new choice has been made.
     */
    fun selectCardOption(option: String) {
        debitTick.setImageResource(R.drawable.ic_unselected)
        creditTick.setImageResource(R.drawable.ic_unselected)
        gpayTick.setImageResource(R.drawable.ic_unselected)
        prestoTick.setImageResource(R.drawable.ic_unselected)
        newPrestoTick.setImageResource(R.drawable.ic_unselected)
        newGpayTick.setImageResource(R.drawable.ic_unselected)
        creditOption.contentDescription = getString(R.string.add_a_credit_card_accessibility)
        gpayOption.contentDescription = getString(R.string.presto_on_google_pay_accessibility)
        prestoOption.contentDescription = getString(R.string.add_a_presto_card_selected_accessibility)
        debitOption.contentDescription = getString(R.string.add_a_debit_card_accessibility)
        newPrestoOption.contentDescription = getString(R.string.add_card_presto_accessibility)
        newGpayOption.contentDescription = getString(R.string.add_card_virtual_accessibility)
        when (option) {
            "credit" -> {
                creditTick.setImageResource(R.drawable.ic_tick_circle)
                creditOption.contentDescription = (getString(R.string.add_a_credit_card_selected_accessibility) + getString(
                    R.string.selected_contentesc
                ))
            }
            "presto" -> {
                prestoTick.setImageResource(R.drawable.ic_tick_circle)
                prestoOption.contentDescription = (getString(R.string.add_a_presto_card_selected_accessibility) + getString(
                    R.string.selected_contentesc
                ))
            }
            "newPresto" -> {
                newPrestoTick.setImageResource(R.drawable.ic_tick_circle)
                newPrestoOption.contentDescription = (getString(R.string.add_card_presto_accessibility) +
                        getString(
                            R.string.selected_contentesc
                        ))
            }
            "debit" -> {
                debitTick.setImageResource(R.drawable.ic_tick_circle)
                debitOption.contentDescription = (getString(R.string.add_a_debit_card_selected_accessibility) + getString(
                    R.string.selected_contentesc
                ))
            }
            "newGpay" -> {
                newGpayTick.setImageResource(R.drawable.ic_tick_circle)
                newGpayOption.contentDescription = (getString(R.string.add_card_virtual_accessibility) +
                        getString(
                            R.string.selected_contentesc
                        ))
            }
            "prestogpay" -> {
                gpayTick.setImageResource(R.drawable.ic_tick_circle)
                gpayOption.contentDescription = (getString(R.string.presto_on_google_pay_accessibility) +
                        getString(R.string.selected_contentesc))
            }
        }
        // Hiding the panels here removes an error shown by an earlier button press as soon as the
        // user picks an option.
        registerErrorLayout.visibility = View.GONE
        buyCardErrorLayout.visibility = View.GONE
    }


    /**
     * Dispatch is by view id, not by field name. registerButton is bound to btnAddCard and
     * addCardButton to btnRegisterExistingCard, so the branch for a tap follows the id in the
     * layout.
     */
    override fun onClick(view: View) {
        val userLocale = resources.configuration.locale
        when (view.id) {
            // Each option id stores the same key in selectedCardType that it passes to
            // selectCardOption, so the stored choice and the shown tick stay in step.
            R.id.clCardOptionsCredit -> {
                selectedCardType = "credit"
                selectCardOption("credit")
            }
            R.id.clCardOptionsDebit -> {
                selectedCardType = "debit"
                selectCardOption("debit")
            }
            R.id.clCardOptionsPresto -> {
                selectedCardType = "presto"
                selectCardOption("presto")
            }
            R.id.clNewPrestoCardOption -> {
                selectedCardType = "newPresto"
                selectCardOption("newPresto")
            }
            R.id.clCardOptionsGpay -> {
                selectedCardType = "prestogpay"
                selectCardOption("prestogpay")
            }
            R.id.clNewGpayOption -> {
                selectedCardType = "newGpay"
                selectCardOption("newGpay")
            }
            R.id.btnRegisterExistingCard -> {
                FirebaseEventLogs.logEvent(MonitoringEventEnum.REGISTER_CARD_CHOOSE_CARD.name, logTag)
                logAnalyticsEvent(
                    getString(R.string.REGISTER_EXISTING_CARD),
                    getString(R.string.PRESTO_Cards),
                    null
                )
                // Only presto, credit, debit and prestogpay are valid for registering an existing
                // card; newPresto, newGpay and the empty key fall through to the error panel.
                registerErrorLayout.visibility = View.GONE
                if (selectedCardType.equals("presto", ignoreCase = true)) {
                    // The RaldaTec screen is opened only when a customer id exists; otherwise the
                    // tap does nothing, and no error is shown.
                    if (userInfo != null && userInfo?.customer != null && userInfo?.customer?.id != null) {
                        startActivity(
                            Intent(this, RaldaTecActivity::class.java).putExtra(
                                "CustomerID",
                                userInfo?.customer?.id
                            ).putExtra("ValidateNickName", userInfo?.customer)
                        )
                    }
                } else if (selectedCardType.equals("credit", ignoreCase = true)) {
                    openCardCheck(false)
                } else if (selectedCardType.equals("debit", ignoreCase = true)) {
                    openCardCheck(true)
                } else if (selectedCardType.equals("prestogpay", ignoreCase = true)) {
                    startActivity(Intent(this, VcRegisterActivity::class.java))
                } else {
                    // The error title is made important for accessibility, sent a focus event and
                    // given focus, so a screen reader reads the error straight away.
                    registerErrorLayout.visibility = View.VISIBLE
                    binding.emptyCardOptionsBinding.txtMtpSignInAuthErrorTitleRegister.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    binding.emptyCardOptionsBinding.txtMtpSignInAuthErrorTitleRegister.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                    binding.emptyCardOptionsBinding.txtMtpSignInAuthErrorTitleRegister.requestFocus()
                }
            }
            // When the digital purchase config is on, the in-app purchase screen opens; otherwise
            // the order page opens in a browser.
            R.id.btnBuyCard -> if (AppConfig.config.isDCEnabled) {
                val intent = Intent(this, PhysicalCCPurchaseActivity::class.java)
                startActivity(intent)
            } else {
                logAnalyticsEvent(getString(R.string.Buycard_Home_Btn), screenName, null)
                val browserIntent = Intent(Intent.ACTION_VIEW)
                // Registered and other customers reach the same address. Only the locale decides
                // between the French and English page, and any language code containing "fr" picks
                // the French one.
                if (customerType == Customer.TypeEnum.Registered.value) {
                    if (userLocale.language.contains("fr")) browserIntent.data =
                        Uri.parse(BackendHost.url("https://www.farepass.example/fr-ca/order-a-new-card")) else browserIntent.data =
                        Uri.parse(BackendHost.url("https://www.farepass.example/en/order-a-new-card"))

                    // resolveActivity returns null when no installed app can handle ACTION_VIEW;
                    // skipping startActivity then avoids an ActivityNotFoundException.
                    if (browserIntent.resolveActivity(packageManager) != null) {
                        startActivity(browserIntent)
                    }

                } else {
                    if (userLocale.language.contains("fr")) browserIntent.data =
                        Uri.parse(BackendHost.url("https://www.farepass.example/fr-ca/order-a-new-card")) else browserIntent.data =
                        Uri.parse(BackendHost.url("https://www.farepass.example/en/order-a-new-card"))
                    if (browserIntent.resolveActivity(packageManager) != null) {
                        startActivity(browserIntent)
                    }
                }
            }
            R.id.btnAddCard -> {
                FirebaseEventLogs.logEvent(MonitoringEventEnum.BUY_CARD.name, logTag)
                logAnalyticsEvent(
                    getString(R.string.ADD_NEW_CARD),
                    getString(R.string.PRESTO_Cards),
                    null
                )
                buyCardErrorLayout.visibility = View.GONE
                // A new presto card goes to the in-app path, which observes addCardAllowed with
                // code 0, when digital purchase is on; otherwise it goes to the same locale-chosen
                // browser page as btnBuyCard.
                if (selectedCardType.equals("newPresto", ignoreCase = true)) {
                    if (AppConfig.config.isDCEnabled) {
                        viewModel.addCardAllowed.observe(
                            this,
                            AddCardOptionsObserver(this, 0)
                        )
                    } else {
                        logAnalyticsEvent(getString(R.string.Buycard_Home_Btn), screenName, null)
                        val browserIntent = Intent(Intent.ACTION_VIEW)
                        if (customerType == Customer.TypeEnum.Registered.value) {
                            if (userLocale.language.contains("fr")) browserIntent.data =
                                Uri.parse(BackendHost.url("https://www.farepass.example/fr-ca/order-a-new-card")) else browserIntent.data =
                                Uri.parse(BackendHost.url("https://www.farepass.example/en/order-a-new-card"))

                            if (browserIntent.resolveActivity(packageManager) != null) {
                                startActivity(browserIntent)
                            }

                        } else {
                            if (userLocale.language.contains("fr")) browserIntent.data =
                                Uri.parse(BackendHost.url("https://www.farepass.example/fr-ca/order-a-new-card")) else browserIntent.data =
                                Uri.parse(BackendHost.url("https://www.farepass.example/en/order-a-new-card"))
                            if (browserIntent.resolveActivity(packageManager) != null) {
                                startActivity(browserIntent)
                            }
                        }
                    }
                } else if (selectedCardType.equals("newGpay", ignoreCase = true)) {
                    // Only a registered login with at least one eligible media instance waits on
                    // addCardAllowed with code 1; every other case goes straight to the transfer
                    // walkthrough.
                    if ((MergedAppHelpers.isLoginType(LoginTypeEnum.Registered))) {
                        if (eligibleMediaInstances != null && eligibleMediaInstances!!.size > 0) {
                            viewModel.addCardAllowed.observe(
                                this,
                                AddCardOptionsObserver(this, 1)
                            )
                        } else {
                            openTransferWalkthrough()
                        }
                    } else {
                        openTransferWalkthrough()
                    }
                } else {
                    // Any key other than newPresto or newGpay, including the empty one, shows the
                    // buy-card error panel and moves accessibility focus to its title.
                    buyCardErrorLayout.visibility = View.VISIBLE
                    binding.emptyCardOptionsBinding.txtMtpSignInAuthErrorTitle.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    binding.emptyCardOptionsBinding.txtMtpSignInAuthErrorTitle.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                    binding.emptyCardOptionsBinding.txtMtpSignInAuthErrorTitle.requestFocus()
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated with no parent and then set as the content view, so binding.root
        // becomes the whole screen.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_add_card_options, null, false, null)
        setContentView(binding.root)
        // viewModelFactory is force-unwrapped, so it must have been provided, presumably by
        // injectComponent, before this line; a null value throws here.
        viewModel = ViewModelProvider(this, viewModelFactory!!)[AddCardOptionsVM::class]
        binding.setViewModel(viewModel)
        if (uniqueMediaInstances == null) uniqueMediaInstances = ArrayList()
        if (mediaInstances == null) mediaInstances = ArrayList()
        // The account's media list replaces mediaInstances only when it exists and holds at least
        // one entry.
        if (userInfo != null && userInfo?.account != null && userInfo?.account?.mediaInstances != null && userInfo?.account?.mediaInstances?.size!! > 0) {
            mediaInstances = userInfo?.account?.mediaInstances
        }
        val uniqueList = uniqueMediaInstances
        if (uniqueList == null) uniqueMediaInstances =
            ArrayList() else uniqueList.clear()
        val sortedList = mediaInstances
        if (sortedList != null) {
            // Collections.sort reorders the list in place, so when it is the same list object as
            // the account's media list, that list is reordered too.
            Collections.sort(sortedList, MediaInstanceComparator())
            if (sortedList.size > 0) {
                for (i in sortedList.indices) {
                    // An entry with a non-empty mediaReferenceId is added only if no equal entry
                    // is already in the unique list, so the first one after sorting wins. Entries
                    // with a null or empty reference are always added, even if they repeat.
                    if (sortedList[i].mediaReferenceId != null && (!sortedList[i].mediaReferenceId?.isEmpty()!!)) {
                        if (!uniqueMediaInstances!!.contains(sortedList[i])) {
                            uniqueMediaInstances!!.add(sortedList[i])
                        }
                    } else {
                        uniqueMediaInstances!!.add(sortedList[i])
                    }
                }
            }
        }
        // Clears the current instance held by MediaInstanceHelper before the screen is built.
        MediaInstanceHelper.currentInstance = null
        buyCardErrorLayout = binding.emptyCardOptionsBinding.consAuthError
        registerErrorLayout = binding.emptyCardOptionsBinding.consAuthErrorRegisterCard
        buyCardButton = binding.emptyCardOptionsBinding.btnBuyCard
        registerButton = binding.emptyCardOptionsBinding.btnAddCard
        prestoOption = binding.emptyCardOptionsBinding.cons3
        gpayOption = binding.emptyCardOptionsBinding.cons4
        creditOption = binding.emptyCardOptionsBinding.cons5
        debitOption = binding.emptyCardOptionsBinding.cons6
        gpayTick = binding.emptyCardOptionsBinding.ivTickMarkGpay
        creditTick = binding.emptyCardOptionsBinding.ivTickMarkCredit
        debitTick = binding.emptyCardOptionsBinding.ivTickMarkDebit
        newPrestoTick = binding.emptyCardOptionsBinding.ivTickMarkNewPresto
        newGpayTick = binding.emptyCardOptionsBinding.ivTickMarkNewGpay
        registerLabel = binding.emptyCardOptionsBinding.createAccountLabel
        prestoTick = binding.emptyCardOptionsBinding.ivTickMarkPresto
        newPrestoOption = binding.emptyCardOptionsBinding.clNewPrestoCardOption
        newGpayOption = binding.emptyCardOptionsBinding.clNewGpayOption
        dividerTop = binding.emptyCardOptionsBinding.v1
        dividerBottom = binding.emptyCardOptionsBinding.viewGpay1
        addCardButton = binding.emptyCardOptionsBinding.btnRegisterExistingCard
        hintText = binding.emptyCardOptionsBinding.buyPrestoCardTextView
        hintCard = binding.emptyCardOptionsBinding.buyPrestoCardCardView
        promoText = binding.emptyCardOptionsBinding.tvCardTitle
        promoCard = binding.emptyCardOptionsBinding.cardView
        setActionBarTitle(getString(R.string.add_card_label))
        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeActionContentDescription(getString(R.string.back))
        }
        // All six options and both dividers start visible and the hint starts hidden, whatever the
        // account holds.
        gpayOption.visibility = View.VISIBLE
        newGpayOption.visibility = View.VISIBLE
        prestoOption.visibility = View.VISIBLE
        creditOption.visibility = View.VISIBLE
        debitOption.visibility = View.VISIBLE
        newPrestoOption.visibility = View.VISIBLE
        dividerTop.visibility = View.VISIBLE
        dividerBottom.visibility = View.VISIBLE
        hintCard.visibility = View.GONE
        hintText.visibility = View.GONE
        // When the blocking status is BLOCK_MEDIA_WITH_TRANSFER_ELIGIBLE_NO, the promo card and
        // its title are hidden as well.
        if(MediaInstanceHelper.blockingStatus==BlockMediaWithTransferEligibleStatus.BLOCK_MEDIA_WITH_TRANSFER_ELIGIBLE_NO){
            promoText.visibility = View.GONE
            promoCard.visibility = View.GONE
            hintCard.visibility = View.GONE
            hintText.visibility = View.GONE

        }
        // This activity handles clicks for all three buttons and all six option views through the
        // single onClick.
        registerButton.setOnClickListener(this)
        buyCardButton.setOnClickListener(this)
        addCardButton.setOnClickListener(this)
        prestoOption.setOnClickListener(this)
        gpayOption.setOnClickListener(this)
        debitOption.setOnClickListener(this)
        creditOption.setOnClickListener(this)
        newPrestoOption.setOnClickListener(this)
        newGpayOption.setOnClickListener(this)
        // VCAnonymous and Anonymous logins get the same anonymous register label; every other
        // login type gets the empty-card label.
        if (MergedAppHelpers.isLoginType(LoginTypeEnum.VCAnonymous)) {
            registerLabel.text = getString(R.string.anonymous_register_label)
        } else if (MergedAppHelpers.isLoginType(LoginTypeEnum.Anonymous)) {
            registerLabel.text = getString(R.string.anonymous_register_label)
        } else {
            registerLabel.text = getString(R.string.empty_card_register_label)
        }
        // Each observer is bound to this activity as lifecycle owner, so LiveData stops delivering
        // to it once the activity is destroyed. Each observer is built with this activity and its
        // own code: 2 to 6 here, with 0 and 1 used in onClick.
        viewModel.loaderStatus.observe(
            this,
            AddCardOptionsObserver(this, 2)
        )
        viewModel.accountLoader.observe(
            this,
            AddCardOptionsObserver(this, 3)
        )
        viewModel.accountError.observe(
            this,
            AddCardOptionsObserver(this, 4)
        )
        viewModel.accountData.observe(
            this, AddCardOptionsObserver(
                this,
                5
            )
        )
        viewModel.customerData.observe(
            this, AddCardOptionsObserver(
                this,
                6
            )
        )
        // The "Role" extra is read only when sharedPreferences is null; otherwise the stored
        // "mUserRole" value wins, even if it is null.
        if (sharedPreferences != null) {
            userRole = sharedPreferences.getString("mUserRole")
        } else if (intent != null && intent.extras != null && intent.hasExtra("Role")) {
            userRole = intent.getStringExtra("Role")
        }
        // customerType is fixed here, so a role filled in later from userInfo does not make the
        // customer Registered.
        if (userRole != null && userRole.equals(LoginTypeEnum.Registered.name, ignoreCase = true)) {
            customerType = Customer.TypeEnum.Registered.value
        }
        if (intent != null && intent.extras != null && intent.hasExtra(
                "RegisteredCustomerInfo"
            )
        ) {
            // The cast allows null. customer is taken from this object only when both its customer
            // and that customer's type are non-null.
            registeredCustomerInfo =
                intent.getSerializableExtra("RegisteredCustomerInfo") as RegisterCreateCustomerEnhancedResponseModel?
            if (registeredCustomerInfo != null && registeredCustomerInfo?.customer != null && registeredCustomerInfo?.customer?.type != null) {
                customer = registeredCustomerInfo?.customer
            }
        }
        BaseApplication.getAppContext().b2CClaims
        userInfo = BaseApplication.getAppContext().userInfoModelDO
        // An empty role is filled from userInfo. If the role is known but userInfo has none, it is
        // written into userInfo instead, so the two agree afterwards.
        if ((userRole == null || userRole!!.isEmpty()) && userInfo?.role != null) {
            userRole = userInfo?.role
        } else if (userRole != null && userInfo != null && userInfo?.role == null) {
            userInfo?.role = userRole
        }

        // A VCAnonymous login reads its user info from the JSON stored under "vc_user_info" and
        // skips the customer, media and account loading below.
        if (MergedAppHelpers.isLoginType(LoginTypeEnum.VCAnonymous)) {
            userInfo = Gson().fromJson(
                sharedPreferences.getString("vc_user_info"), UserInfoModelDO::class.java
            )
        } else {
            userInfo = BaseApplication.getAppContext().userInfoModelDO
            if (intent != null && intent.extras != null && intent.hasExtra(
                    "CustomerID"
                )
            ) {
                // The extra is read only when present, so customerIdExtra stays null otherwise,
                // and openCardCheck can then pass a null id.
                customerIdExtra = intent.extras!!
                    .getString("CustomerID")
            }
            if (userInfo != null && userInfo?.customer != null) {
                // The customer's type is set to 1 before it is copied, so the customer handed to
                // later screens always carries that type.
                userInfo?.customer?.type = 1
                customer = userInfo?.customer
            }
            if (userInfo != null && userInfo?.account != null) {
                if ((userInfo?.account?.mediaInstances?.size ?: 0) > 0) {
                    eligibleMediaInstances = userInfo?.account?.mediaInstances
                }
            }
            // A registered role is persisted as "is_registered_login" = true; no false value is
            // written here for other roles.
            if (userRole != null && userRole.equals(LoginTypeEnum.Registered.name, ignoreCase = true)) {
                sharedPreferences.putBoolean("is_registered_login", true)
            }
            // loadAccountFromClaims runs when there is no userInfo, or when the account or its
            // accountId is missing; an account that is already present is kept.
            if (userInfo != null) {
                if (userInfo?.account == null || userInfo?.account?.accountId == null) {
                    viewModel.loadAccountFromClaims()
                }
            } else {
                viewModel.loadAccountFromClaims()
            }
        }

        val addCardViewModel = viewModel
        val appContext: BaseApplication? = BaseApplication.getAppContext()
        val currentUserInfo: UserInfoModelDO? = appContext?.userInfoModelDO
        // The view model always gets the application context's user info, including on a
        // VCAnonymous login, where the activity's own userInfo came from preferences.
        addCardViewModel.userInfo = currentUserInfo
        if (currentUserInfo != null && currentUserInfo.account != null) {
            val accountMediaInstances = addCardViewModel.userInfo?.account?.mediaInstances
            // The eligible list in the view model is replaced only when the account has media;
            // otherwise it keeps whatever value it already held.
            if (accountMediaInstances != null && !accountMediaInstances.isEmpty()) {
                addCardViewModel.eligibleMediaInstances =
                    addCardViewModel.userInfo?.account?.mediaInstances ?: ArrayList()
            }
        }
        if (MergedAppHelpers.isLoginTypeNamed("Registered")) {
            val eligibleList = addCardViewModel.eligibleMediaInstances
            if (eligibleList != null && !eligibleList.isEmpty()) {
                // Ask for the virtual-card products the registered user's contactless and open-payment media are eligible for
                val request = GetMobileAppEligibleProductsForVirtualCard()
                // The request language follows the stored "languageselect" value: "fr", in any
                // case, gives FR_CA, and anything else, including a missing value, gives EN_CA.
                if (sharedPreferences.getString("languageselect").equals("fr", ignoreCase = true)) {
                    request.language = "FR_CA"
                } else {
                    request.language = "EN_CA"
                }
                val mediaInputs = ArrayList<MediaInput>()
                // Only two media types reach the request. A CRDNC instance contributes its dpan
                // and version through mediaInputOfType, and an OPENP instance contributes its
                // instance id, version and type. Entries with other or blank types are skipped.
                // For example, a list of CRDNC, OPENP and one other type yields two inputs.
                for (instance in eligibleList) {
                    if (!TextUtils.isEmpty(instance.mediaType)) {
                        val mediaType = instance.mediaType
                        if (mediaType.equals("CRDNC", ignoreCase = true)) {
                            val input = MergedAppHelpers.mediaInputOfType(mediaType)
                            input.setDpan(instance.dpan)
                            input.setVersionNbr(instance.versionNbr)
                            mediaInputs.add(input)
                            continue
                        }
                        if (mediaType.equals("OPENP", ignoreCase = true)) {
                            val input = MediaInput()
                            input.setMediaInstanceId(instance.mediaInstanceId)
                            input.setVersionNbr(instance.versionNbr)
                            input.setMediaType(mediaType)
                            mediaInputs.add(input)
                        }
                    }
                }
                request.setMediaInputs(mediaInputs)
                // The loader is shown before the call starts; the callbacks passed to collectApiCall
                // receive the outcome.
                addCardViewModel.loaderStatus.value = LoaderStatus.SHOW_LOADER
                addCardViewModel.collectApiCall(
                    addCardViewModel.remoteDataSource.atsDataSource.getMediaDetails(request),
                    AddCardOptionsCallback(addCardViewModel, 0),
                    AddCardOptionsCallback(addCardViewModel, 1),
                    SwitchSupplier(23)
                )
            } else {
                // With no eligible media the call is skipped; the view model records the empty
                // list and sets addCardAllowed to true directly.
                addCardViewModel.isEligibleListEmpty = true
                addCardViewModel.addCardAllowed.value = true
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
