/*
 * Shows the user's saved payment methods and lets them add one or remove the selected one.
 * onCreate either shows a blocked-media notice and stops there, or sets up the list adapter,
 * starts the first fetch and subscribes to the view model's streams. Requests run through the view
 * model's collectApiCall. The view model's streams feed handleResult, which picks a numbered
 * SavedPaymentResultHandler case from the value's type. updatePaymentMethodsView switches the
 * screen between the empty setup state and the list state. Removal goes through a confirmation
 * dialog, which calls deletePaymentMethod with the row last picked in the adapter.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AlignmentSpan
import android.text.style.StyleSpan
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.SystemComponent
import androidx.compose.runtime.currentComposer
import app.callbacks.ScreenContentLambda
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory
import com.fenlenor.presto.android.consumerapp.common.guidedmessages.RequestFocus
import com.fenlenor.presto.android.consumerapp.common.model.BlockMediaWithTransferEligibleStatus
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.AppTheme
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.welratra.loadImageIntoView
import com.fenlenor.presto.android.consumerapp.databinding.ActivitySavedPaymentMeanBinding
import com.fenlenor.presto.android.consumerapp.savedpayment.adapter.PaymentMethodItemAdapter
import com.fenlenor.presto.android.consumerapp.savedpayment.di.SavedPaymentMainModule
import com.fenlenor.presto.android.consumerapp.savedpayment.listener.OnItemSelectedListener
import com.fenlenor.presto.android.consumerapp.savedpayment.model.AccountRequestModel
import com.fenlenor.presto.android.consumerapp.savedpayment.model.DeletePaymentRequestModel
import com.fenlenor.presto.android.consumerapp.savedpayment.model.GetPaymentMethodsResponseModel
import com.fenlenor.presto.android.consumerapp.savedpayment.model.PaymentMethodsModel
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getTicketsModels.GetTicketResponse
import com.fenlenor.presto.android.consumerapp.savedpayment.viewmodel.PaymentMethodsCallback
import com.fenlenor.presto.android.consumerapp.savedpayment.viewmodel.PaymentMethodsVM
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import javax.inject.Inject

class SavedPaymentMainActivity : AppBaseActivity() {

    /**
     * Inflated and set as the content view in onCreate; every view method here reads it, so none
     * of them may run before onCreate.
     */
    lateinit var mActivitySavedPaymentMeanBinding: ActivitySavedPaymentMeanBinding
    /**
     * Its result callback, set in onCreate, reloads the list on RESULT_OK.
     */
    lateinit var activityLauncher : ActivityResultLauncher<Intent>

    /**
     * Filled by injectComponent; getViewModel cannot work until it is set.
     */
    @Inject
    lateinit var factory: ViewModelFactory

    var isLoading = false
    /**
     * Holds the list the adapter shows and that selectedPosition indexes into; it stays null until
     * filled, and updatePaymentMethodsView(false) and deletePaymentMethod both require it to be
     * non-null.
     */
    var paymentMethods: ArrayList<PaymentMethodsModel>? = null
    var paymentMethodAdapter: PaymentMethodItemAdapter? = null
    var requestFocus: RequestFocus? = null
    var hasEmptyState = false
    var isRecaptchaShown = false
    var customerId: String? = null
    /** Ticket of the card page the add flow opens. */
    var ticketId: String? = null
    /**
     * Index into paymentMethods of the row picked in the adapter, or -1 for none;
     * deletePaymentMethod does nothing at -1, and each fetch resets the value to -1.
     */
    var selectedPosition: Int = -1

    override fun injectComponent(systemComponent: SystemComponent) {
        systemComponent.createSavedPaymentMainComponent(SavedPaymentMainModule())
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates with no parent and without attaching; the binding's root then becomes the whole
        // content view.
        mActivitySavedPaymentMeanBinding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_saved_payment_mean, null, false)
        setContentView(mActivitySavedPaymentMeanBinding.root)
        // Registered here in onCreate because AndroidX result launchers must be registered before
        // the activity is started. RESULT_OK reloads the list, and any other result code goes to
        // case 0 of SavedPaymentMainCallback.
        activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                fetchPaymentMethods()
            } else {
                // The card page answers 1000 with the ticket to add, 1001 when cancelled.
                SavedPaymentMainCallback(this, 0).onActivityResult(result)
            }
        }

        // screenName is also sent with the analytics event logged when a removal is confirmed.
        screenName = getString(R.string.screen_payment_method)
        setActionBarTitle(getString(R.string.payment_method_label))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // In this branch none of the rest of onCreate's setup runs: there is no adapter, no fetch,
        // no button listeners and no view-model observers.
        if (MediaInstanceHelper.blockingStatus == BlockMediaWithTransferEligibleStatus.BLOCK_MEDIA_WITH_TRANSFER_ELIGIBLE_NO) {
            // Media is blocked and not eligible for transfer: only the notice is shown
            mActivitySavedPaymentMeanBinding.apply {
                blockedMediaTransferLyt.visibility = View.VISIBLE
                loadImageIntoView(R.drawable.ic_info_white, ivBlockedMediaTransferSign)
                // The title and message are also set as content descriptions, so screen readers
                // announce the same text.
                val title = getStringForResource(R.string.notification_cardblocked_title, claimsMap)
                tvBlockedMediaTransferSignTitle.text = title
                tvBlockedMediaTransferSignTitle.contentDescription = title
                val message = getStringForResource(R.string.blocked_media_transfer_ineligible_account_msg, claimsMap)
                tvBlockedMediaTransferSignMsg.text = message
                tvBlockedMediaTransferSignMsg.contentDescription = message
                titleTextView.visibility = View.GONE
                ivSPMIcon.visibility = View.GONE
                recyclerView.visibility = View.GONE
                footerTextView.visibility = View.GONE
                tvMaxCardMsg.visibility = View.GONE
                tertiaryButton.visibility = View.GONE
                primaryButton.visibility = View.GONE
                secondaryButton.visibility = View.GONE
            }
        }else {
            // Starts in the empty setup state; that branch never reads paymentMethods, which is
            // still null here.
            updatePaymentMethodsView(true)
            // customerId stays null when the extra is absent.
            if (intent.extras != null && intent.hasExtra("CustomerID")) {
                customerId = intent.extras!!.getString("CustomerID")
            }
            // Must be set before fetchPaymentMethods below, which reads account?.accountId for its
            // request; a null account sends a null id.
            getViewModel().account = MediaInstanceHelper.getAccount()

            // indexOf matches by equals and returns the first match. A model not in the list, or a
            // null list, yields -1, so a later removal does nothing.
            val adapterListener = OnItemSelectedListener { paymentMethodsModel ->
                selectedPosition = paymentMethods?.indexOf(paymentMethodsModel) ?: -1
            }

            // Starts with an empty list and no selected row, so no rows show until a list result
            // arrives.
            paymentMethodAdapter = PaymentMethodItemAdapter().apply {
                this.activity = this@SavedPaymentMainActivity
                this.listener = adapterListener
                this.paymentMethods = ArrayList<PaymentMethodsModel>()
                this.selectedIndex = -1
            }
            mActivitySavedPaymentMeanBinding.recyclerView.adapter = paymentMethodAdapter
            mActivitySavedPaymentMeanBinding.recyclerView.layoutManager = LinearLayoutManager(this)
            fetchPaymentMethods()
            requestFocus = RequestFocus()

            // Primary is shown once the list state is up (add, blocked at three saved methods),
            // secondary removes the selected row, and tertiary sets one up in the empty state.
            mActivitySavedPaymentMeanBinding.primaryButton.setOnClickListener(SavedPaymentClickHandler(this, 0))
            mActivitySavedPaymentMeanBinding.secondaryButton.setOnClickListener(SavedPaymentClickHandler(this, 1))
            mActivitySavedPaymentMeanBinding.tertiaryButton.setOnClickListener(SavedPaymentClickHandler(this, 2))

            // Each of these streams goes through handleResult, which picks the handler case from
            // the value's runtime type rather than from the stream it came on; a value of an
            // unlisted type is ignored.
            getViewModel().paymentMethods.observe(this) {
                handleResult(it)
            }
            // A removal's result draws the list again (case 4); case 0, the success screen, is the add's.
            getViewModel().deletePaymentResult.observe(this) {
                SavedPaymentResultHandler(this, 4).invoke(it)
            }
            // An added card's answer (a ticket response) sets ticketAccepted when accepted.
            getViewModel().addCardEvent.observe(this) {
                // Handled by PaymentMethodsCallback case 0 with the view model, not by the
                // activity itself.
                PaymentMethodsCallback(getViewModel(), 0).invoke(it)
            }
            getViewModel().ticketAccepted.observe(this) {
                handleResult(it)
            }
            getViewModel().recaptchaError.observe(this) {
                handleResult(it)
            }
            getViewModel().errorMap.observe(this) {
                handleResult(it)
            }
            getViewModel().loaderStatus.observe(this) {
                handleResult(it)
            }

            // A finished sign-in repeats the call it interrupted.
            getViewModel().loginState.observe(this){
                // The emitted value is not read; any emission triggers the retry.
                getViewModel().retryApiCalling()
            }
            getViewModel().ticketEvent.observe(this){
                handleResult(it)
            }
            // The subscriptions paid by the method chosen for removal: the removal's confirmation.
            getViewModel().mutableSavedCards.observe(this) {
                SavedPaymentResultHandler(this, 2).invoke(it)
            }

        }

    }

    /**
     * A new provider is built on each call, but ViewModelProvider returns the instance kept in
     * this activity's ViewModelStore. Every call therefore shares one PaymentMethodsVM, which the
     * injected factory creates the first time.
     */
    override fun getViewModel(): PaymentMethodsVM {
        return ViewModelProvider(this, factory).get(PaymentMethodsVM::class)
    }

    /**
     * The parameter shadows the hasEmptyState field, which this method leaves unchanged. true
     * draws the setup state with only the tertiary button; false draws the list state and requires
     * paymentMethods to be non-null.
     */
    fun updatePaymentMethodsView(hasEmptyState: Boolean) {
        if (hasEmptyState) {
            mActivitySavedPaymentMeanBinding.apply {
                footerTextView.text = getString(R.string.saved_payment_mean_setup_msg)
                tertiaryButton.visibility = View.VISIBLE
                secondaryButton.visibility = View.GONE
                primaryButton.visibility = View.GONE
                loadImageIntoView(R.drawable.app_empty_spm_state_icon, ivSPMIcon)
                setLimitMessageVisible(false)
                recyclerView.visibility = View.GONE
                titleTextView.visibility = View.GONE
                footerTextView.visibility = View.VISIBLE
                ivSPMIcon.visibility = View.VISIBLE
                recaptchaTc.visibility = View.VISIBLE
                // The terms text opens its privacy and terms links through LinkHandler.
                recaptchaTc.setContent {
                    AppTheme(false) {
                        ScreenContentLambda(1, claimsMap, LinkHandler(this@SavedPaymentMainActivity)).invoke(currentComposer, 0)
                    }
                }
            }

        } else {
            mActivitySavedPaymentMeanBinding.apply {
                recaptchaTc.visibility = View.GONE
                // A loaded but empty list keeps the list hidden and only swaps the icon image; the
                // visibility of the icon and footer is not changed here.
                if (paymentMethods!!.isEmpty()) {
                    ivSPMIcon.setImageResource(R.drawable.ic_spm_setup)
                    titleTextView.visibility = View.GONE
                    recyclerView.visibility = View.GONE
                    setLimitMessageVisible(false)
                } else {

                    // Three or more saved methods show the limit message: with 3 it shows, with 2
                    // it is hidden.
                    if (paymentMethods!!.size >= 3) {
                        setLimitMessageVisible(true)
                    } else {
                        setLimitMessageVisible(false)
                    }
                    // The adapter is handed the same list object the activity keeps, and
                    // notifyDataSetChanged redraws every row because no finer change is reported.
                    paymentMethodAdapter!!.apply {
                        this.paymentMethods = this@SavedPaymentMainActivity.paymentMethods!!
                        notifyDataSetChanged()
                    }
                    titleTextView.visibility = View.VISIBLE
                    recyclerView.visibility = View.VISIBLE
                    ivSPMIcon.visibility = View.GONE
                    footerTextView.visibility = View.GONE
                }
                // In the list state, primary and secondary show even when the list is empty;
                // tertiary appears only in the setup state.
                tertiaryButton.visibility = View.GONE
                primaryButton.visibility = View.VISIBLE
                secondaryButton.visibility = View.VISIBLE
            }
        }

    }

        /**
         * Uses GONE rather than INVISIBLE, so the hidden message takes no layout space.
         */
        private fun setLimitMessageVisible(visible: Boolean) {
            if (visible) {
                mActivitySavedPaymentMeanBinding.tvMaxCardMsg.visibility = View.VISIBLE
            } else {
                mActivitySavedPaymentMeanBinding.tvMaxCardMsg.visibility = View.GONE
            }

        }

        /**
         * Asks for confirmation before removing the selected method. Yes logs the analytics event
         * with screenName and then calls deletePaymentMethod; No does nothing.
         */
        fun showDeleteSavedPaymentMeanDialog() {
            val dialog = ConsumerAppDialog(this, object : ConsumerAppDialog.ConsumerAppDialogListener {
                override fun onNoClicked() {}

                override fun onYesClicked() {
                    val eventName = getString(R.string.Ok_RemovePaymentMethod_SPM_Btn)
                    logAnalyticsEvent(
                        eventName, screenName,
                        null
                    )

                    deletePaymentMethod()
                }
            })
            val message = getString(R.string.delete_saved_payment_msg)
            message?.run {
                dialog.yesText = message
            }
            val title = getString(R.string.delete_saved_payment_title)
            title?.run {
                dialog.messageText = title
            }
            val labelRemove = getString(R.string.yes_remove_label)
            labelRemove?.run {
                dialog.noText = labelRemove
            }
            val labelCancel = getString(R.string.cancel_lable)
            labelCancel?.run {
                dialog.extraText = labelCancel
            }
            // The dialog is not cancelable, so a back press or an outside tap does not close it
            // and the user must pick a button.
            dialog.setCancelable(false)
            dialog.show()
        }

        /**
         * Reloads the list for the account's id. The response is passed to the view model's
         * onPaymentMethodsSuccess or onPaymentMethodsError; this method draws nothing from it
         * itself.
         */
        fun fetchPaymentMethods() {
            mActivitySavedPaymentMeanBinding.apply {
                footerTextView.visibility = View.GONE
                ivSPMIcon.visibility = View.GONE
            }
            // Reset so that an index from the old list cannot pick a row of the new list for
            // removal.
            selectedPosition = -1
            showLoading()
            val requestModel = AccountRequestModel()
            requestModel.accountId = getViewModel().account?.accountId
            val vm = getViewModel()
            vm.collectApiCall(
                vm.dataSource.atsDataSource.getPaymentMethods(requestModel),
                { vm.onPaymentMethodsSuccess(it) },
                { vm.onPaymentMethodsError(it) },
                {}
            )

        }

        /**
         * Removes the row at selectedPosition; for example, index 1 of a three-item list sends the
         * second method's id together with the account id. Returns before the loader shows when
         * nothing is selected. Otherwise paymentMethods must be non-null and the index must lie
         * within it.
         */
        fun deletePaymentMethod() {
            if (selectedPosition < 0) {
                return
            }
            val paymentMethod = paymentMethods!![selectedPosition]
            showLoading()
            val requestModel = DeletePaymentRequestModel()
            requestModel.accountId = getViewModel().account?.accountId
            requestModel.paymentMethodId = paymentMethod.id
            val vm = getViewModel()
            // Results go to the view model's delete callbacks, and the deletePaymentResult
            // observer set in onCreate passes what it receives to case 4.
            vm.collectApiCall(
                vm.dataSource.atsDataSource.deletePaymentMethod(requestModel),
                { vm.onDeletePaymentMethodSuccess(it) },
                { vm.onDeletePaymentMethodError(it) },
                {}
            )
        }

        /**
         * Logs the given API code as Error, with a fixed ApiCode tag, under the SPM event name.
         */
        fun logApiError(apiCode: String){
            val data = Bundle().apply {
                putString("ApiCode", "TRPM")
                putString("Error", apiCode)
            }
            logMonerisEvent(data, "SPM")
        }

    /** Hands each view-model result to the SavedPaymentResultHandler case for its type. */
    fun handleResult(result: Any?) {
        // The first matching branch wins. null, or a type with no branch, falls to else and is
        // ignored. For example, a Boolean from ticketAccepted goes to case 0.
        when (result) {
            is GetPaymentMethodsResponseModel -> SavedPaymentResultHandler(this, 3).invoke(result)
            is Boolean -> SavedPaymentResultHandler(this, 0).invoke(result)
            is LoaderStatus -> SavedPaymentResultHandler(this, 5).invoke(result)
            is ErrorMap<*, *> -> SavedPaymentResultHandler(this, 6).invoke(result)
            is Pair<*, *> -> SavedPaymentResultHandler(this, 7).invoke(result)
            is GetTicketResponse -> SavedPaymentResultHandler(this, 8).invoke(result)
            else -> {}
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only this id is handled here, by going back and consuming the event; any other item goes
        // to the base class.
        if (item.itemId == R.id.home) {
            super.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val NO_VALUE: Int = 0

        // Whole text in bold
        @JvmStatic
        fun getBoldText(text: String): SpannableString {
            val string = SpannableString(text)
            // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted later at either end does not take the
            // style.
            string.setSpan(StyleSpan(Typeface.BOLD), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return string
        }

        // Whole text centered
        @JvmStatic
        fun getCenteredText(s: String): SpannableString {
            val string = SpannableString(s)
            // AlignmentSpan is a paragraph style; because it covers the whole text, every
            // paragraph in it is centered.
            string.setSpan(AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, s.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return string
        }

        // Whole text centered and in bold
        @JvmStatic
        fun getCenteredBoldText(s: String): SpannableString {
            val string = SpannableString(s)
            string.setSpan(AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, s.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Both spans cover the same full range, so the two styles apply together.
            string.setSpan(StyleSpan(Typeface.BOLD), 0, s.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return string
        }
    }

    }
