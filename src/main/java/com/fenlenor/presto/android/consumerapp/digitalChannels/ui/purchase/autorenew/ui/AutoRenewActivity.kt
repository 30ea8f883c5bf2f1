/*
 * Runs the screen where the user sets up or updates automatic pass renewal for the selected card.
 * onCreate inflates the binding, obtains AutoRenewVM from the injected factory and reads the
 * intent extras. It then starts one of three loads: display text, eligibility for a known
 * provider, or agency selection. The view model's LiveData and its loading flow drive the UI
 * through AutoRenewActionHandler and AutoRenewResultHandler, each called with a fixed numeric
 * code. Every user tap goes through onClick, and the submit button checks the pass and payment
 * selections before it either requests a ticket for card payments or calls the API. binding and vm
 * exist only after onCreate, so the companion helpers and public methods must not run earlier.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.SystemComponent
import com.fenlenor.presto.android.consumerapp.autoload.ui.CallbackDispatcher
import com.fenlenor.presto.android.consumerapp.base.RedirectionHelper
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory
import com.fenlenor.presto.android.consumerapp.common.guidedmessages.RequestFocus
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.PaymentMethods
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.welratra.spannableForResource
import com.fenlenor.presto.android.consumerapp.databinding.ActivityAutoRenewKtBinding
import com.fenlenor.presto.android.consumerapp.databinding.LayoutPausedMdpDetailsBinding
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autoload.activity.AutoLoadDialogClickListener
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.adapter.PayOptionsAdapter
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.adapter.TransitPassAdapter
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.adapter.ViewAdapter
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.di.AutoRenewModule
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.RenewType
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.ValidationError
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.viewmodel.AutoRenewResultHandler
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.viewmodel.AutoRenewVM
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs
import com.fenlenor.presto.android.consumerapp.home.model.GetEligibleProductsRequest
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.signin.ui.TermsAndConditionsComposeActivity
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.SubscriptionforVirtualCard
import com.fenlenor.presto.android.consumerapp.virtualCard.models.SelectTransitAgencyModels.DisplayTextFor
import com.fenlenor.presto.android.consumerapp.virtualCard.models.SelectTransitAgencyModels.GetDisplayTextForVirtualCardRequest
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PurchaseSyncRequestModel
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PurchaseSyncResponse

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * The activity is its own click listener, so every view registered in onCreate is handled by the
 * single onClick below.
 */
class AutoRenewActivity: AppBaseActivity(), View.OnClickListener {
    companion object {
        /**
         * Flushes the binding at once so the paused state shows before the method returns. The
         * pay-by section is forced visible only when isSetupDone is exactly true; a null value
         * counts as not done.
         */
        fun setPausedState(activity: AutoRenewActivity, paused: Boolean) {
            activity.binding.isPaused = paused
            activity.binding.executePendingBindings()
            if (activity.binding.isSetupDone == true) {
                activity.binding.payby.visibility = android.view.View.VISIBLE
            }
        }
        /**
         * Flushes the binding straight away, like setPausedState, so the blocked state is drawn
         * before the caller goes on.
         */
        fun setCardBlocked(activity: AutoRenewActivity, blocked: Boolean) {
            activity.binding.isCardBlocked = blocked
            activity.binding.executePendingBindings()
        }
    }

    /**
     * Inflated in onCreate; the companion helpers and setContentEnabled read it, so calling them
     * before onCreate throws because it is a lateinit property.
     */
    lateinit var binding: ActivityAutoRenewKtBinding
    lateinit var pausedDetails: LayoutPausedMdpDetailsBinding

    private lateinit var vm: AutoRenewVM

    lateinit var productAdapter: TransitPassAdapter
    lateinit var payOptionsAdapter: PayOptionsAdapter

    /**
     * Filled from the "SubscriptionInstance" extra; it stays null when that extra is missing, and
     * then vm.subscription is left as it was.
     */
    private var subscription: SubscriptionforVirtualCard? = null
    /**
     * onCreate maps 1 to creating a subscription and 2 to updating one. Any other value, or a
     * missing extra, leaves renewType unset. setContentEnabled treats every value except the
     * create value, null included, as the manage case.
     */
    var subscriptionType: Int? = null
    /**
     * When the extra is present but holds null, this becomes the empty string. Only a non-empty
     * value together with a provider starts the display-text request.
     */
    var selectedMultiDiscountPass: String? = null
    private var selectedPass: String? = null
    var selectedServiceProvider: String? = null
    /** The acquirer token of the last payment result, sent again when the call is retried. */
    var ticket: String? = null
    /**
     * The back handler checks this: while focus is requested, back re-enables the content instead
     * of closing the screen.
     */
    private val passRequestFocus = RequestFocus()

    @Inject
    lateinit var factory: ViewModelFactory
    lateinit var renewType: RenewType

    private lateinit var payByCard: androidx.cardview.widget.CardView
    private lateinit var infoCard: androidx.cardview.widget.CardView


    lateinit var btnSetUpOrManage: Button

    lateinit var agencyRecycler: RecyclerView

    lateinit var payByRecycler: RecyclerView
    lateinit var imgTransitAgency: ImageView
    lateinit var noTransitPassLayout: androidx.constraintlayout.widget.ConstraintLayout

    @JvmField
    var selectedYear = 0
    @JvmField
    var selectedMonth = 0

    /**
     * Opens for the Monaris payment screen; its result is handled like the picker's, by
     * CallbackDispatcher (ticket on 1000, failure on 1001).
     */
    val monarisActivityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        { CallbackDispatcher<RenewType>(this, 2).onActivityResult(it) }
    )

    /** Enables or disables the set-up/manage button. */
    fun updateAutoRenewButtonState(isEnabled: Boolean) {
        btnSetUpOrManage.isEnabled = isEnabled
    }

    /** While a request is processing the button stays disabled; false releases it again. */
    fun updateProcessingState(isProcessing: Boolean) {
        btnSetUpOrManage.isEnabled = !isProcessing
    }

    /**
     * The progress dialog is dismissed first so the loader does not stay on screen over the error
     * alert.
     */
    fun showErrorScreen(message: String) {
        dismissProgressDialog()
        showAlert(message)
    }

    fun setPayOptionsFocusable(isFocusable: Boolean) {
        payByRecycler.isFocusable = isFocusable
    }

    /**
     * Returns true only in RESUMED; a screen that is visible but paused (STARTED) reports false.
     */
    fun isInForeground(): Boolean =
        lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)

    private var selectedAgencyIndex = -1
    private var selectedPaymentIndex = -1

    lateinit var scrollView: NestedScrollView

    override fun getViewModel(): AutoRenewVM = vm

    /**
     * Switches the screen between hidden and normal. Disabling hides the main views and their
     * children from accessibility services, clears the button text, removes the up/home action and
     * blanks the action bar title. Enabling undoes each step and rebuilds the title and button
     * text from subscriptionType.
     */
    private fun setContentEnabled(isEnabled: Boolean) {
        val scrollView = findViewById<NestedScrollView>(R.id.renewNestedScrollView)!!
        if (!isEnabled) {
            scrollView.isEnabled = false
            binding.tvCardName.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
            binding.tvConcession.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
            binding.renewNestedScrollView.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
            binding.payby.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
            binding.tvTermsConditions.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
            // The text cleared here is set again only in the enabled branch below, from the create
            // or update strings.
            binding.btnAutoRenewSetupOrManage.text = null
            binding.btnAutoRenewSetupOrManage.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        } else {
            scrollView.isEnabled = true
            binding.tvCardName.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.tvConcession.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.renewNestedScrollView.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.payby.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.tvTermsConditions.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.btnAutoRenewSetupOrManage.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
        }
        if (!isEnabled) {
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
            supportActionBar?.setDisplayShowHomeEnabled(false)
            setActionBarTitle("")
            setActionBarDescription("")
        } else {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
            // Example: a null subscriptionType fails this comparison, so it gets the manage title,
            // the manage description and the update button text.
            if (subscriptionType != GetEligibleProductsRequest.ConditionEnum.CreateAutoRenewSubscription.value) {
                setActionBarTitle(getStringForResource(R.string.manage_autorenew_title,claimsMap))
                setActionBarDescription(getStringForResource(R.string.manage_autorenew_title,claimsMap))
                binding.btnAutoRenewSetupOrManage.text = getStringForResource(R.string.update_autorenew,claimsMap)
            } else {
                setActionBarTitle(getStringForResource(R.string.setup_autorenew, claimsMap))
                setActionBarDescription(getStringForResource(R.string.setup_autorenew_titlecontent,claimsMap))
                binding.btnAutoRenewSetupOrManage.text = getStringForResource(R.string.setup_autorenew, claimsMap)
            }
        }
        if (!isEnabled) {
            binding.llAutoRenewSelectTransitAgency.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
            // Detaching the adapter removes the pass rows while the content is disabled.
            // Re-enabling attaches productAdapter again, which must have been assigned by then or
            // the lateinit access throws.
            binding.recyclerView.adapter = null
            binding.recyclerView.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
            binding.tvNoTransitPassMsg.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
            binding.noTransitPassLayout.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
            binding.tvAutoRenewHeader.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
            binding.tvAutoRenewEndDate.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        } else {
            binding.llAutoRenewSelectTransitAgency.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.recyclerView.adapter = productAdapter
            binding.recyclerView.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.tvNoTransitPassMsg.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.noTransitPassLayout.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.tvAutoRenewHeader.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.tvAutoRenewEndDate.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES

         }

    }
    /**
     * Registered as a property initializer, so the launcher exists before the activity starts, as
     * registerForActivityResult requires. Its results go through the same CallbackDispatcher code
     * 2 as the payment launcher.
     */
    private val selectTransitLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        { CallbackDispatcher<RenewType>(this, 2).onActivityResult(it) }
    )

    /**
     * Builds an alert with an empty title and a single positive button labelled with the
     * platform's yes string, handled by AutoLoadDialogClickListener(1).
     */
    private fun showAlert(message: String) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("")
        builder.setMessage(message)
        builder.setPositiveButton(
            android.R.string.yes,
            AutoLoadDialogClickListener(1)
        )
        builder.show()
    }

    /**
     * Fills factory through AutoRenewModule; onCreate reads factory to build the view model, so
     * injection must have run before then.
     */
    override fun injectComponent(component: SystemComponent) {
        component.createPurchaseAutoRenewComponent(AutoRenewModule()).injectAutoRenewActivity(this)
    }

    /**
     * No click has any effect while isClickAllowed is false. Otherwise the action is chosen by the
     * view id.
     */
    override fun onClick(view: View?) {
        if (isClickAllowed){
            when(view?.id) {
                R.id.llAutoRenewSelectTransitAgency -> {
                    // The agency can be changed only when creating a subscription; on update this
                    // tap does nothing. The paused flag is cleared before the picker opens.
                    if (vm.renewType == RenewType.CREATE_SUBSCRIPTION) {
                        setPausedState(this,false)
                        val intent = Intent(this, SelectTransitAgencyActivity::class.java)
                        selectTransitLauncher.launch(intent)
                    }
                }
                R.id.btnAutoRenewSetupOrManage -> {
                    // Submission is ignored while the end-date layout is visible. It works again
                    // once ivRemoveAutoRenewDate hides that layout.
                    if (binding.endDateLayout.visibility != android.view.View.VISIBLE) {
                        FirebaseEventLogs.logEvent(
                            if (vm.renewType == RenewType.CREATE_SUBSCRIPTION) "SET_UP_AUTORENEW_CONFIRM"
                            else "UPDATE_AUTORENEW",
                            "AutoRenewActivity"
                        )
                        // Validate the selected pass and payment option before submitting
                        val validationError = vm.validationErrorLiveData
                        val selectedPassIndex = vm.selectedPassIndex
                        var isValid = false
                        // Checks run in this order: no pass (-1), no payment option (-1), then the
                        // limit on new cards, which applies only at pass index 0. Example: pass 0
                        // with "New Credit/Debit" and 4 saved methods gives MAX_PAYMENT_REACHED,
                        // while 3 saved methods is valid. Pass 2 with a new card is valid whatever
                        // the count. A null map counts as 0.
                        if (selectedPassIndex == -1) {
                            // The observer on validationErrorLiveData set up in onCreate passes
                            // this value to AutoRenewActionHandler code 11.
                            validationError.value = ValidationError.NO_PASS_SELECTED
                        } else if (vm.selectedPaymentIndex == -1) {
                            validationError.value = ValidationError.NO_PAY_OPTION_SELECTED
                        } else if (selectedPassIndex == 0) {
                            val paymentMethod: PaymentMethods? = vm.selectedPaymentMethod
                            if (paymentMethod?.customName == "New Credit/Debit"
                                && (vm.userInfo?.account?.paymentMethodsHashMap?.size ?: 0) >= 4) {
                                validationError.value = ValidationError.MAX_PAYMENT_REACHED
                            } else {
                                isValid = true
                            }
                        } else {
                            isValid = true
                        }
                        if (isValid) {
                            // A null type never matches the card label, so it takes the non-card
                            // path. The match ignores case, so "credit/debit card" also requests a
                            // ticket; the method then returns, leaving the rest of the flow to the
                            // ticket result.
                            val paymentType = vm.selectedPaymentMethod?.type
                            when (vm.renewType) {
                                RenewType.CREATE_SUBSCRIPTION -> {
                                    if (paymentType.equals("Credit/Debit Card", true)) {
                                        vm.requestTicket()
                                        return
                                    }
                                    // For non-card payments the purchase-sync request is built and
                                    // sent at once. AutoRenewResultHandler codes 4 and 5 are
                                    // passed as the two result callbacks, followed by an empty
                                    // lambda.
                                    val model: PurchaseSyncRequestModel = vm.buildPurchaseSyncRequest()
                                    vm.collectApiCall(
                                        vm.remoteDataSource.atsDataSource.getPurchaseSync(model),
                                        AutoRenewResultHandler(vm, 4),
                                        AutoRenewResultHandler(vm, 5),
                                        { }
                                    )
                                }
                                RenewType.UPDATE_SUBSCRIPTION -> {
                                    if (paymentType.equals("Credit/Debit Card", true)) {
                                        vm.requestTicket()
                                        return
                                    }
                                    // An update paid by a non-card method goes straight to the
                                    // view model without a ticket.
                                    vm.updateAutoLoadSubscription()
                                }
                            }
                        }
                    }
                }
                R.id.tvViewDiscountPlan -> {
                    // Does nothing while the commute plan details LiveData has no value.
                    vm.commutePlanDetailsObservable.value?.let { AutoRenewActionHandler(this, 5)(it) }
                }
                R.id.dontwantautorenew -> {
                    // The trailing lambda given to the confirm dialog calls
                    // AutoRenewActionHandler2 with code 4.
                    Utility.showConfirmDialog(this,
                        getStringForResource(R.string.cancel_autorenew_contract_msg, claimsMap),
                        getStringForResource(R.string.cancel_autorenew_contract_title,claimsMap),
                        getStringForResource(R.string.confirm_label, claimsMap),
                        getStringForResource(R.string.close_label, claimsMap)){
                        AutoRenewActionHandler2(this, 4)()
                    }

                }
                R.id.tvTermsConditions -> {
                    startActivity(Intent(this, TermsAndConditionsComposeActivity::class.java))
                }
                // Clears the chosen end date, resets terms acceptance and flushes the binding. It
                // then hides the end-date layout, which allows submission again.
                R.id.ivRemoveAutoRenewDate -> {
                    vm.endDate = null
                    binding.isTermsAccepted = false
                    binding.executePendingBindings()
                    binding.endDateLayout.visibility = android.view.View.GONE
                }
                R.id.tvAutoRenewEndDate -> {
                    vm.commutePlanDetailsObservable.value?.let { AutoRenewActionHandler(this, 0)(it) }


                }
            }
        }
    }

    /**
     * Steps run in order: inflate and set content, build the view model, wire the clicks, read the
     * extras, configure for create or update, seed the view model, start loading, subscribe the
     * observers, then register the back handler.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and not attached, then set as the content view on the next line.
        binding = DataBindingUtil.inflate(layoutInflater,R.layout.activity_auto_renew_kt,null,false,null)
        setContentView(binding.root)

        // Uses the injected factory, so it fails if injectComponent has not filled factory by this
        // point.
        vm = ViewModelProvider(this@AutoRenewActivity,factory).get(AutoRenewVM::class)
        binding.llAutoRenewSelectTransitAgency.setOnClickListener(this)
        binding.tvAutoRenewEndDate.setOnClickListener(this)
        binding.dontwantautorenew.setOnClickListener(this)
        binding.tvTermsConditions.setOnClickListener(this)
        binding.layoutPausedMdpDetails.discountPlanView.setOnClickListener(this)
        binding.ivRemoveAutoRenewDate.setOnClickListener(this)
        agencyRecycler = binding.recyclerView
        payByRecycler = binding.recyclerViewPayByOptions
        payByCard = binding.llTransitPasses
        infoCard = binding.paybyCV
        scrollView = binding.renewNestedScrollView
        btnSetUpOrManage = binding.btnAutoRenewSetupOrManage
        // The pay-by section starts visible whatever the paused or setup state is.
        binding.payby.visibility = android.view.View.VISIBLE
        pausedDetails = binding.layoutPausedMdpDetails
        imgTransitAgency = binding.ivTransitAgencyLogo
        noTransitPassLayout = binding.noTransitPassLayout

        btnSetUpOrManage.setOnClickListener(this)
        // The spaced fpan is shown only when the card has an fpan and the login type is not
        // "Registered"; otherwise the custom name is shown. Example: a registered user with an
        // fpan sees the nickname. With no selected instance the label is left unchanged.
        val selectedInstance = MediaInstanceHelper.getSelectedMediaInstance()
        selectedInstance?.let {
            if (it.fpan != null && !com.google.auto.factory.processor.MergedAppHelpers.isLoginTypeNamed("Registered")) {
                binding.tvCardName.text = Util.formatWithSpaces(it.fpan)
                binding.tvCardName.contentDescription =
                    resources.getString(R.string.text_cardnumber) + Util.formatWithSpaces(
                        it.fpan
                    )
            } else {
                binding.tvCardName.text = it.customName
                binding.tvCardName.contentDescription =
                    resources.getString(R.string.nickname) + it.customName
            }
        }
        // Computed even when no media instance is selected, since the nullable instance is passed
        // straight through.
        val concessionName = MediaInstanceHelper.getConcessionName(
            selectedInstance,
            MediaInstanceHelper.virtualCards,
            MediaInstanceHelper.concessionCache
        )
        binding.tvConcession.text = concessionName
        binding.tvConcession.contentDescription =
            resources.getString(R.string.fare_type) + concessionName

        if (intent.extras != null && intent.hasExtra("SubscriptionInstance")) {
            subscription =
                intent.getSerializableExtra("SubscriptionInstance") as SubscriptionforVirtualCard?
        }

        if (intent.hasExtra("SubscriptionType")) {
            subscriptionType = intent.extras?.getInt("SubscriptionType")
        }

        if (intent.extras != null && intent.hasExtra("SelectedServiceProvider")) {
            selectedServiceProvider = intent.extras?.getString("SelectedServiceProvider")
        }


        if (intent.extras != null && intent.hasExtra("SelectedMultiDiscountPass")) {
            selectedMultiDiscountPass = intent.extras?.getString("SelectedMultiDiscountPass","")?:""
        }

        // Only types 1 and 2 set renewType and vm.renewType. Any other non-null value skips both
        // branches but still sets up the back action.
        subscriptionType?.let {
            when(it) {
                1 -> {
                    setActionBarTitle(getStringForResource(R.string.setup_autorenew,claimsMap))
                    renewType = RenewType.CREATE_SUBSCRIPTION
                    vm.renewType = renewType
                    binding.llAutorenewCancel.visibility = android.view.View.GONE

                    btnSetUpOrManage.text = getStringForResource(R.string.setup_autorenew,claimsMap)
                }

                2 -> {
                    setActionBarTitle(getStringForResource(R.string.manage_autorenew_title,claimsMap))
                    renewType = RenewType.UPDATE_SUBSCRIPTION
                    vm.renewType = renewType
                    val string = spannableForResource(R.string.dont_want_auto_renew_cancel_link,claimsMap)
                    binding.dontwantautorenew.text = string
                    binding.dontwantautorenew.contentDescription = string
                    binding.llAutorenewCancel.visibility = android.view.View.VISIBLE
                    btnSetUpOrManage.text = getStringForResource(R.string.update_autorenew,claimsMap)
                }
            }
            if (supportActionBar != null) {
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                supportActionBar?.setHomeActionContentDescription(getStringForResource(R.string.back, claimsMap))
            }
        }
        // userInfo and mediaInstance reach the view model only when a media instance is selected.
        MediaInstanceHelper.getSelectedMediaInstance()?.let {
            vm.userInfo = RedirectionHelper.getUserInfo()
            vm.mediaInstance = it
        }
        subscription?.let { vm.subscription = it }
        val serviceProvider = selectedServiceProvider
        // Example: a provider plus a multi-discount pass shows the loader and requests display
        // text. A provider alone sets the agency logo and fetches eligibility. No provider opens
        // agency selection at once.
        if (!serviceProvider.isNullOrEmpty() && !selectedMultiDiscountPass.isNullOrEmpty()) {
            vm.uiEventLiveData.value = UIEvent.SHOW_LOADER
            val request = GetDisplayTextForVirtualCardRequest()
            // A stored "fr" in any letter case selects FR_CA; any other value gets EN_CA.
            if (vm.sharePreferences.getString("languageselect").equals("fr", true)) {
                request.language = "FR_CA"
            } else {
                request.language = "EN_CA"
            }
            // Display text keys 2 to 14, except 12
            val displayTextList = ArrayList<DisplayTextFor>()
            // The range 2 until 15 holds 13 keys; skipping 12 leaves 12 entries, each with domain
            // id 53 and a null spid.
            for (key in 2 until 15) {
                if (key != 12) {
                    val displayTextFor = DisplayTextFor()
                    displayTextFor.key = key
                    displayTextFor.domainId = 53
                    displayTextFor.spid = null
                    displayTextList.add(displayTextFor)
                }
            }
            request.displayTextFor = displayTextList
            // The display-text call passes AutoRenewResultHandler codes 9 and 10 as its two result
            // callbacks.
            vm.collectApiCall(
                vm.remoteDataSource.atsDataSource.getDisplayText(request),
                AutoRenewResultHandler(vm, 9),
                AutoRenewResultHandler(vm, 10),
                { }
            )

       } else if (!serviceProvider.isNullOrEmpty()) {
            imgTransitAgency.setImageResource(Utility.getTransitLogoResByName(serviceProvider))

            vm.fetchEligibility(serviceProvider)
       } else {
            val intent = Intent(this, SelectTransitAgencyActivity::class.java)
            selectTransitLauncher.launch(intent)
        }
        // Each LiveData sends its value to AutoRenewActionHandler with a fixed code. The observers
        // are tied to this activity's lifecycle, so they receive values only while it is active.
        vm.passesObservable.observe(this, { AutoRenewActionHandler(this, 7)(it) })
        vm.paymentMethodsObservable.observe(this, { AutoRenewActionHandler(this, 8)(it) })
        // Both loadingObservable and the loading flow below drive the same progress dialog, so
        // either source can show or dismiss it.
        vm.loadingObservable.observe(this, { if (it) showProgressDialog() else dismissProgressDialog() })
        vm.commutePlanDetailsObservable.observe(this, { AutoRenewActionHandler(this, 10)(it) })
        // Example: a PurchaseSyncResponse goes to result code 4, the same code as the
        // purchase-sync callback in onClick; any other value goes to code 6.
        vm.confirmObservable.observe(this, { AutoRenewResultHandler(vm, if (it is PurchaseSyncResponse) 4 else 6)(it) })
        vm.uiEventObservable.observe(this, { AutoRenewActionHandler(this, 12)(it) })
        vm.validationErrorLiveData.observe(this, { AutoRenewActionHandler(this, 11)(it) })
        vm.cardObservable.observe(this, { AutoRenewActionHandler(this, 13)(it) })

        // setPausedState later reads isSetupDone to decide whether to force the pay-by section
        // visible.
        binding.isSetupDone = MediaInstanceHelper.dataPending
        binding.executePendingBindings()

       vm.intentDataObservable.observe(this, { AutoRenewActionHandler(this, 6)(it) })

        // Collection runs in lifecycleScope until the activity is destroyed, so it also reacts
        // while the screen is stopped.
        lifecycleScope.launch {
            vm.loading.collect {
                if(it){
                    showProgressDialog()
                }else{
                    dismissProgressDialog()
                }
            }
        }
        // The result arrives through dynamicContentsObservable. That observer is added just after
        // this call, and LiveData delivers its latest value to a new active observer, so a quick
        // result is not lost.
        vm.fetchDynamicContents(getString(R.string.auto_renew_screen))

        vm.dynamicContentsObservable.observe(this, { AutoRenewActionHandler(this, 1)(it) })

        vm.serviceObservable.observe(this, { AutoRenewActionHandler(this, 2)(it) })
        // Back closes the screen unless focus is requested; in that case it re-enables the content
        // and stays.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!passRequestFocus.isFocusRequested()) finish()
                else setContentEnabled(true)
            }
        }
        onBackPressedDispatcher.addCallback(this@AutoRenewActivity, onBackPressedCallback)

    }

    /**
     * iconMap is accessed through the class rather than an instance, so clearing it releases the
     * icons before this activity is torn down.
     */
    override fun onDestroy() {
        ViewAdapter.iconMap = null
        super.onDestroy()
    }
}
