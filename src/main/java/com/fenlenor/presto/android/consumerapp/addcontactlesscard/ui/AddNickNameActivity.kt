/*
 * Collects a nickname for newly added cards and then opens the success screen. onCreate copies
 * card details and ids from intent extras into fields. The submit button validates the text, and
 * when media instance ids were passed it sends one update request that names every id and observes
 * addNickNameResponse with a CardActivityObserver. When no ids were passed it calls
 * navigateToSuccess at once, which forwards the stored fields as extras and starts a fresh task.
 * Back presses are ignored.
 */
package com.fenlenor.presto.android.consumerapp.addcontactlesscard.ui

import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.SystemComponent
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.di.AddNickNameModule
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.service.AddNickNameService
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.viewModel.ContactLessCardViewModel
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.viewModel.ContactLessCardHideLoaderAction
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.viewModel.ViewModelCallback
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO
import com.fenlenor.presto.android.consumerapp.databinding.ActivityNickNameBinding
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.register.model.RegisterCreateCustomerEnhancedResponseModel
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.model.AddNickNameRequestModel
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.model.Medias

import javax.inject.Inject

class AddNickNameActivity : AppBaseActivity() {
    @Inject
    lateinit var viewModelFactory4: ViewModelFactory

    @Inject
    lateinit var addNickNameService: AddNickNameService
    @JvmField var nickName: String? = null
    lateinit var binding: ActivityNickNameBinding
    lateinit var contactlessViewModel: ContactLessCardViewModel
    @JvmField var accountId: String? = null
    @JvmField var customerId: String? = null
    @JvmField var maskedPan: String? = null
    @JvmField var cardType: String? = null
    /**
     * Read with getStringArrayListExtra. It is null when the extra is missing, and in that case
     * submit skips the request.
     */
    var mediaInstanceIds: ArrayList<String>? = null
    var screeNameForAnalytics: String? = null
    @JvmField var userInfo: UserInfoModelDO? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }
    /**
     * Returns the lateinit card ViewModel, so it must not be called before onCreate assigns
     * contactlessViewModel.
     */
    override fun getViewModel(): BaseViewModel? {
        return contactlessViewModel
    }

    override fun injectComponent(systemComponent: SystemComponent) {
        systemComponent.createAddNickNameComponent(AddNickNameModule()).inject(this)
    }

    /**
     * Left empty so the system back button does not close this screen.
     */
    override fun onBackPressed() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_nick_name, null, false)
        setContentView(binding.root)

        binding.setLifecycleOwner(this)
        contactlessViewModel =
            ViewModelProvider(
                this,
                viewModelFactory4
            )[ContactLessCardViewModel::class.java]
        setActionBarTitle(getString(R.string.nick_name_screen_title))

        // Logs the tap first, then validates. Empty text shows the empty-name error. A name of 1
        // to 25 ASCII letters or digits passes, for example "Card1". Anything else, such as "My
        // Card" with its space or a 26-character name, shows the format error.
        binding.btnSubmit.setOnClickListener { view ->
            logAnalyticsEvent(getString(R.string.Nickname_submit_Btn), screeNameForAnalytics, null)
            if (binding.edtNickName.text.isEmpty()) {
                binding.txtNickNameErrormsg.setText(getString(R.string.nick_name_empty_error))
                binding.txtNickNameErrormsg.contentDescription =
                    getString(R.string.nick_name_empty_error_accessibility)
                binding.txtNickNameErrormsg.setTextColor(resources.getColor(R.color.finger_print_recognisation_failed_font_color))
            } else if (binding.edtNickName.text.length > 0 && (binding.edtNickName.text.length <= 25) && binding.edtNickName.text.toString()
                    .matches("[a-zA-Z0-9]+".toRegex())
            ) {
                // Clears any earlier error and its red colour before submitting.
                binding.txtNickNameErrormsg.text = ""
                binding.txtNickNameErrormsg.setTextColor(resources.getColor(R.color.colorBlack))
                val enteredNickName = binding.edtNickName.text.toString()
                nickName = enteredNickName
                val ids = mediaInstanceIds
                // With ids, the request is sent and navigation is left to the observer. Without
                // ids, no request is made and the success screen opens at once.
                if (ids != null) {
                    val viewModel = contactlessViewModel
                    viewModel.loaderStatusLiveData.value = LoaderStatus.SHOW_LOADER
                    val requestModel = AddNickNameRequestModel()
                    requestModel.accountId = accountId
                    // Every selected media instance gets the same custom name
                    val medias = ArrayList<Medias>()
                    // An empty id list still sends the request, with an empty medias list.
                    if (ids.isNotEmpty()) {
                        for (mediaInstanceId in ids) {
                            val media = Medias()
                            media.mediaInstanceId = mediaInstanceId
                            media.customName = enteredNickName
                            medias.add(media)
                        }
                    }
                    requestModel.medias = medias
                    // The loader shown above is not hidden in this method. Hiding it is left to
                    // the callbacks passed in.
                    viewModel.collectApiCall(
                        viewModel.remoteDataSource.atsDataSource.getUpdateMedia(requestModel),
                        ViewModelCallback(viewModel, 4),
                        ViewModelCallback(viewModel, 5),
                        ContactLessCardHideLoaderAction(viewModel, 2)
                    )
                    // Removing this activity's observers before observing again stops repeated
                    // taps from stacking several CardActivityObserver instances on the same
                    // response.
                    contactlessViewModel.addNickNameResponse.removeObservers(this)
                    contactlessViewModel.addNickNameResponse.observe(this, CardActivityObserver(this, 3))
                } else {
                    navigateToSuccess()
                }
            } else {
                binding.txtNickNameErrormsg.setText(getString(R.string.nick_name_edit_validation))
                binding.txtNickNameErrormsg.contentDescription =
                    getString(R.string.nick_name_edit_validation_accessibility)
                binding.txtNickNameErrormsg.setTextColor(resources.getColor(R.color.finger_print_recognisation_failed_font_color))
            }
        }
        // Each extra is read only when present, so a missing one leaves its field null.
        // navigateToSuccess forwards these values unchanged.
        if (intent != null && intent.extras != null && intent!!.hasExtra("MaskedPan")) {
            maskedPan = intent.extras!!.getString("MaskedPan")
        }
        if (intent != null && intent.extras != null && intent!!.hasExtra("CardType")) {
            cardType = intent.extras!!.getString("CardType")
        }
        if (intent != null && intent.extras != null && intent!!.hasExtra("NickName")) {
            intent.extras!!.getString("NickName")
        }
        if (intent != null && intent.extras != null && intent!!.hasExtra("MediaInstanceIds")) {
            mediaInstanceIds = intent.getStringArrayListExtra("MediaInstanceIds")
        }
        if (intent != null && intent.extras != null && intent!!.hasExtra("accountid")) {
            accountId = intent.extras!!.getString("accountid")
        }
        if (intent != null && intent.extras != null && intent!!.hasExtra("CustomerID")) {
            customerId = intent.extras!!.getString("CustomerID")
        }
        userInfo = BaseApplication.getAppContext().userInfoModelDO
        // The nullable cast accepts a null value but throws ClassCastException if the extra holds
        // a different type.
        if (intent != null && intent.extras != null && intent!!.hasExtra("RegisteredCustomerInfo")) {
            registerResponseModel =
                intent.getSerializableExtra("RegisteredCustomerInfo") as RegisterCreateCustomerEnhancedResponseModel?
        }
    }

    /**
     * Always sends IsNickNameAdded as false. nickName is the last accepted entry, or null if none
     * was accepted. NEW_TASK together with CLEAR_TASK empties the existing task, so the success
     * screen becomes its root and back cannot return here.
     */
    fun navigateToSuccess() {
        val successIntent = Intent(this, ADDContactlessCardSuccessActivity::class.java)
        successIntent.putExtra("IsNickNameAdded", false)
        successIntent.putExtra("accountid", accountId)
        successIntent.putExtra("CustomerID", customerId)
        successIntent.putExtra("UserInfoResponse", userInfo)
        successIntent.putExtra("RegisteredCustomerInfo", registerResponseModel)
        successIntent.putExtra("MaskedPan", maskedPan)
        successIntent.putExtra("CardType", cardType)
        successIntent.putExtra(
            "NickName",
            nickName
        )
        successIntent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(successIntent)
    }
}
