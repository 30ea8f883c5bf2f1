/*
 * Lists the customer's registered payment means and lets the user add one or remove the selected
 * one. onCreate binds the layout, shows the empty setup state, reads the customer id and role,
 * wires the adapter and calls loadSavedPayments. Four SavedPaymentMeanObserver variants then route
 * list, delete-result, loader and error data from SavedPaymentVM back into the activity. Adding
 * opens PaymentPageActivity with request code 58. A result carrying SourceInfo sets
 * hasPendingChanges and reloads the list, and leaving with pending changes runs signInSilently
 * instead of closing directly.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.ui

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.SystemComponent
import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory
import com.fenlenor.presto.android.consumerapp.common.guidedmessages.RequestFocus
import com.fenlenor.presto.android.consumerapp.common.model.FareManagementWebApiModelsAccessTokenSubjectContext
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.databinding.ActivitySavedPaymentMeanBinding
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.savedpayment.adapter.RegisterPaymentMethodItemAdapter
import com.fenlenor.presto.android.consumerapp.savedpayment.di.SavedPaymentMeanModule
import com.fenlenor.presto.android.consumerapp.savedpayment.model.RegisterPaymentMeanModel
import com.fenlenor.presto.android.consumerapp.savedpayment.model.TerminateRegisteredPaymentMean
import com.fenlenor.presto.android.consumerapp.savedpayment.model.TerminateRegisteredPaymentMeanRequest
import com.fenlenor.presto.android.consumerapp.savedpayment.viewmodel.SavedPaymentCallback
import com.fenlenor.presto.android.consumerapp.savedpayment.viewmodel.SavedPaymentVM
import javax.inject.Inject

open class SavedPaymentMeanActivity : AppBaseActivity(), View.OnClickListener {

    private lateinit var viewModel: SavedPaymentVM
    /**
     * Read by onClick, updateLayout(false) and terminatePaymentMean. Any of these throws
     * UninitializedPropertyAccessException if it runs before this is assigned.
     */
    lateinit var paymentMeans: ArrayList<RegisterPaymentMeanModel>
    lateinit var binding: ActivitySavedPaymentMeanBinding
    lateinit var adapter: RegisterPaymentMethodItemAdapter
    lateinit var requestFocus: RequestFocus
    /**
     * Set to true only in onActivityResult. Back and up check it to choose between signInSilently
     * and a plain close.
     */
    @JvmField var hasPendingChanges = false
    var userRole: String? = null
    /**
     * Starts as an empty string and is replaced by the CustomerID extra when one is present. It
     * goes into the terminate request, its token context and its cid cookie.
     */
    var customerId: String? = ""
    /**
     * -1 means nothing is selected. loadSavedPayments resets it, and removal is blocked while it
     * is negative.
     */
    @JvmField var selectedIndex = -1

    override fun injectComponent(baseComponent: SystemComponent) {
        baseComponent.createSavedPaymentMeanComponent(SavedPaymentMeanModule()).inject(this)
    }

    override fun getViewModel(): BaseViewModel? {
        return viewModel
    }

    /**
     * Hides the footer and icon, clears the selection and shows progress before the list is
     * fetched. The request uses the customer id from userInfo, not the customerId field, and is
     * skipped entirely when that id is null. SavedPaymentCallback variants 0 and 1 receive the
     * result.
     */
    fun loadSavedPayments() {
        binding.footerTextView.visibility = View.GONE
        binding.ivSPMIcon.visibility = View.GONE
        selectedIndex = -1
        showProgressDialog()
        viewModel.loaderStatus.value = LoaderStatus.SHOW_LOADER
        val id = viewModel.userInfo?.customer?.id
        if (id != null) {
            viewModel.collectApiCall(
                viewModel.dataSource.pfmDataSource.getRegisterPaymentMeansForCustomer(id),
                SavedPaymentCallback(viewModel, 0),
                SavedPaymentCallback(viewModel, 1),
                {}
            )
        }
    }

    override fun onClick(view: View) {
        when (view.id){
            R.id.btnSetupPaymentMethod ->{
                openPaymentPage()
            }
            R.id.btnAddPaymentMethod ->{
                logAnalyticsEvent(getString(R.string.AddPaymentMethod_SPM_Btn), screenName, null)
                // Three is the limit. With two means the payment page opens; with three or more a
                // cannot-be-cancelled dialog appears whose listener methods are both empty. Its
                // continue label fills noText, the title fills messageText and the message fills
                // yesText.
                if(paymentMeans.size >= 3){
                    val errorDialog =
                        ConsumerAppDialog(this, object : ConsumerAppDialog.ConsumerAppDialogListener {
                            override fun onYesClicked() {
                            }

                            override fun onNoClicked() {
                            }
                        })

                    val okButtonText = getString(R.string.continue_lable)
                    if (okButtonText != null) {
                        errorDialog.noText = okButtonText
                    }
                    val title = getString(R.string.maximum_payments_methods_title)
                    if (title != null) {
                        errorDialog.messageText = title
                    }
                    val messageText = getString(R.string.maximum_payments_methods_msg)
                    if (messageText != null) {
                        errorDialog.yesText = messageText
                    }
                    errorDialog.setCancelable(false)
                    errorDialog.show()
                }else{
                    openPaymentPage()
                }

            }
            R.id.btnRemovePaymentMethod ->{
                logAnalyticsEvent(getString(R.string.RemovePaymentMethod_SPM_Btn), screenName, null)
                // With no selection, a hint anchored on the list asks the user to pick a payment
                // mean. Otherwise the access token is refreshed first, with
                // SavedPaymentMeanActivityCallbacks variant 0 as the continuation.
                if(selectedIndex < 0){
                    requestFocus.show(binding.recyclerView, getString(R.string.select_a_spm), this, null, null)
                }else{
                    validateAccessToken(SavedPaymentMeanActivityCallbacks(this, 0), "SavedPaymentMeanActivity", UserInfoCallType.Refresh_Token);
                }
            }
            else -> Unit
        }
    }

    /**
     * Builds and sends the terminate request for the entry at selectedIndex. Variants 2 and 3 of
     * SavedPaymentCallback receive the outcome.
     */
    fun terminatePaymentMean(){
        if(selectedIndex < 0) return
        val model = paymentMeans[selectedIndex]
        showProgressDialog()
        val terminateRegisteredPaymentMeanRequest = TerminateRegisteredPaymentMeanRequest()
        val terminateRegisteredPaymentMean = TerminateRegisteredPaymentMean()

        // A vaultId that is blank after trimming falls back to the card token number. For example,
        // a vaultId of "  " sends creditCardTokenNo instead.
        if (model.creditCard.vaultId.trim().isEmpty()) {
            terminateRegisteredPaymentMean.vaultId = model.creditCard.creditCardTokenNo
        } else {
            terminateRegisteredPaymentMean.vaultId = model.creditCard.vaultId
        }

        terminateRegisteredPaymentMean.isStatusCheck = true
        terminateRegisteredPaymentMeanRequest.terminateRegisteredPaymentMean =
            terminateRegisteredPaymentMean
        terminateRegisteredPaymentMeanRequest.customerId = customerId
        terminateRegisteredPaymentMeanRequest.subject = null
        terminateRegisteredPaymentMeanRequest.regFormOfPaymRecId = model.regFormOfPaymRecId.toString()
        val tokenSubject = FareManagementWebApiModelsAccessTokenSubjectContext()
        tokenSubject.customerId = customerId
        // valueOf throws NullPointerException when userRole is null, and IllegalArgumentException
        // when the stored role names no RoleEnum constant.
        tokenSubject.role = FareManagementWebApiModelsAccessTokenSubjectContext.RoleEnum.valueOf(userRole!!)
        tokenSubject.subject = null
        tokenSubject.uniqueDeviceAppId = Util.getAndroidId()
        terminateRegisteredPaymentMeanRequest.context = tokenSubject
        val cookies = HashMap<String, String?>()
        cookies["cid"] = customerId
        terminateRegisteredPaymentMeanRequest.cookies = cookies
        viewModel.collectApiCall(
            viewModel.dataSource.pfmDataSource.terminateRegisterPaymentMean(terminateRegisteredPaymentMeanRequest),
            SavedPaymentCallback(viewModel, 2),
            SavedPaymentCallback(viewModel, 3),
            {}
        )
    }

    /**
     * Toggles tvMaxCardMsg. updateLayout shows it only when the list has three or more entries.
     */
    fun setProgressVisible(visible: Boolean){
        if(visible){
            binding.tvMaxCardMsg.visibility = View.VISIBLE
        }else{
            binding.tvMaxCardMsg.visibility = View.GONE
        }
    }

    /**
     * Request code 58 is matched in onActivityResult. The empty RegisterPaymentMeanModel goes in
     * as SourceInfo, and the source tag MA_RPM identifies this screen.
     */
    fun openPaymentPage(){
        val intent = Intent(this,  PaymentPageActivity::class.java)
        intent.putExtra("CustomerId", customerId)
        intent.putExtra("Source", "MA_RPM")
        intent.putExtra("SourceInfo", RegisterPaymentMeanModel())
        startActivityForResult(intent, 58)
    }

    /**
     * Tags the error with API code TRPM and logs it under the SPM event name through the base
     * activity's logger.
     */
    fun logApiError(error: String){
        val eventParams = Bundle()
        eventParams.putString("ApiCode", "TRPM")
        eventParams.putString("Error", error)
        logMonerisEvent(eventParams, "SPM")
    }

    /**
     * Order matters here: binding must exist before updateLayout(true) touches it, and the view
     * model and its userInfo must be set before loadSavedPayments reads the customer id. Observers
     * registered after the request still receive its result, because LiveData delivers the latest
     * value once an observer becomes active.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_saved_payment_mean, null, false, null)
        setContentView(binding.root)
        // Force-unwraps the injected factory, so a null factory throws here.
        viewModel = ViewModelProvider(this, viewModelFactory!!)[SavedPaymentVM::class.java]
        screenName = getString(R.string.screen_payment_method)
        setActionBarTitle(getString(R.string.payment_method_label))
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        // Show setup empty view
        updateLayout(true);
        if (intent.extras != null && intent.hasExtra("CustomerID")) {
            customerId = intent.extras!!.getString("CustomerID")
        }
        val userInfoModel = BaseApplication.getAppContext().userInfoModelDO
        viewModel.userInfo = userInfoModel
        if (sharedPreferences != null) {
            userRole = sharedPreferences!!.getString("mUserRole")
        }

        adapter = RegisterPaymentMethodItemAdapter()
        adapter.items = emptyList<RegisterPaymentMeanModel>()
        // Matches selectedIndex's -1, which means no row is selected.
        adapter.selectedPosition = -1
        adapter.activity = this
        // Row interactions go through SavedPaymentMeanActivityCallbacks variant 3.
        adapter.controller = SavedPaymentMeanActivityCallbacks(this, 3)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        loadSavedPayments()
        requestFocus = RequestFocus()
        binding.primaryButton.setOnClickListener(this)
        binding.secondaryButton.setOnClickListener(this)
        binding.tertiaryButton.setOnClickListener(this)
        // Observers
        viewModel.savedPaymentsData.observe(this, SavedPaymentMeanObserver(this, 1))
        viewModel.deleteResultData.observe(this, SavedPaymentMeanObserver(this, 2))
        viewModel.loaderStatusData.observe(this, SavedPaymentMeanObserver(this, 3))
        viewModel.errorMapData.observe(this, SavedPaymentMeanObserver(this, 0))
    }

    /**
     * With pending changes, up runs signInSilently with callbacks variant 1 instead of finishing.
     * In both cases the event is consumed by returning true.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                if(hasPendingChanges){
                    signInSilently("12343", "", SavedPaymentMeanActivityCallbacks(this, 1),false, UserInfoCallType.Button_Click)
                }else{
                    finish()
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * true gives the setup state: only the tertiary button, setup icon and footer are visible.
     * false shows the primary and secondary buttons. An empty list then hides the title and list
     * but leaves the icon and footer visibility as loadSavedPayments set it. A non-empty list is
     * pushed into the adapter and shown. For example, three entries make tvMaxCardMsg visible,
     * matching the limit checked when adding.
     */
    fun updateLayout(isEmpty: Boolean){
        if(isEmpty){
            binding.footerTextView.setText(R.string.saved_payment_mean_setup_msg)
            binding.tertiaryButton.visibility = View.VISIBLE
            binding.secondaryButton.visibility = View.GONE
            binding.primaryButton.visibility = View.GONE
            binding.ivSPMIcon.setImageResource(R.drawable.ic_spm_setup)
            setProgressVisible(false)
            binding.recyclerView.visibility = View.GONE
            binding.titleTextView.visibility = View.GONE
            binding.footerTextView.visibility =View.VISIBLE
            binding.ivSPMIcon.visibility = View.VISIBLE
        }else{

            binding.tertiaryButton.visibility = View.GONE
            binding.primaryButton.visibility = View.VISIBLE
            binding.secondaryButton.visibility = View.VISIBLE
            if(paymentMeans.isEmpty()){
                binding.ivSPMIcon.setImageResource(R.drawable.ic_spm_setup)
                binding.titleTextView.visibility = View.GONE
                binding.recyclerView.visibility = View.GONE
                setProgressVisible(false)
            }else{
                if(paymentMeans.size >= 3){
                    setProgressVisible(true)
                }else{
                    setProgressVisible(false)
                }
                adapter.items = paymentMeans
                // Rebinds every row, since the whole list reference was replaced.
                adapter.notifyDataSetChanged()

                binding.titleTextView.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.VISIBLE
                binding.ivSPMIcon.visibility = View.GONE
                binding.footerTextView.visibility = View.GONE
            }
        }


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode isn't checked. Any result for code 58 whose extras contain SourceInfo counts
        // as a change and triggers a reload.
        if (requestCode == 58 && data != null && data.extras != null && data.hasExtra("SourceInfo")) {
            hasPendingChanges = true
            loadSavedPayments()
        }
    }

    override fun onBackPressed() {
        // Same choice as the up button, but through callbacks variant 2.
        if(hasPendingChanges){
            signInSilently("12343", "", SavedPaymentMeanActivityCallbacks(this, 2),false, UserInfoCallType.Button_Click)
        }else {
            super.onBackPressed()
        }
    }
}
