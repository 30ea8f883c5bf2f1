/*
 * Shows the second registration step, where the user names the card whose dpan arrives in the
 * fragment arguments. Tapping Next asks the hosting activity to fetch fresh user info. The
 * callback builds the nickname request, loads the eligible products for the account's media, and
 * submits the nickname through the view model only after that load succeeds. onChanged drives the
 * progress dialog from the loader status. When the nickname response is ACCEPTED, onChanged passes
 * the trimmed nickname to the activity so it shows step three.
 */
package com.fenlenor.presto.android.consumerapp.vcregister.fragment

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.model.AddNickNameRequestModel
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.model.AddNickNameResponseModel
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.model.Medias
import com.fenlenor.presto.android.consumerapp.base.BaseFragment
import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory
import com.fenlenor.presto.android.consumerapp.base.listeners.UserInfoCallBack
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO
import com.fenlenor.presto.android.consumerapp.common.util.FirebaseLog
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.databinding.FragmentVcRegisterFragmnetTwoBinding
import com.fenlenor.presto.android.consumerapp.home.model.MediaInput
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.vcregister.activity.VcRegisterActivity
import com.fenlenor.presto.android.consumerapp.vcregister.di.VcRegisterModule
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetMobileAppEligibleProductsForVirtualCard
import com.fenlenor.presto.android.consumerapp.virtualCard.viewmodel.PurchaseFlowVM
import javax.inject.Inject

class VcRegisterStepTwoFragment : BaseFragment(), View.OnClickListener, Observer<Any?> {
    @JvmField var activity: FragmentActivity? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var binding: FragmentVcRegisterFragmnetTwoBinding
    private var userInfo: UserInfoModelDO? = null
    /**
     * Set from the "dpan" argument in onCreateView. It is null when no arguments were given, and
     * it is then passed as null to getMediaInstanceIdByDpan.
     */
    private var dpan: String? = null
    /**
     * Owned by this fragment, so it is a separate instance from step one's view model.
     */
    private var viewModel: PurchaseFlowVM? = null
    @JvmField var strings:Map<String, String?>? = null

    /**
     * Same host lookup as in step one: strings is set only under VcRegisterActivity, and failures
     * are logged rather than thrown.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            val activity = Util.findActivity(context)
            if (activity is VcRegisterActivity) {
                val vcRegisterActivity = activity
                strings = vcRegisterActivity.claimsMap
            } else {
                val errorList = ArrayList<String>()
                errorList.add("Activity not found from VcRegisterActivity")
                FirebaseLog.getInstance()
                FirebaseLog.logException(ArrayList<String>(), Exception("Activity not found"))
            }
        } catch (e: Exception) {
            com.google.auto.factory.processor.MergedAppHelpers.logExceptionWithoutInfo(FirebaseLog.getInstance(), e)
        }
    }

    /**
     * Injection comes right after inflation because viewModelFactory is lateinit and is read on
     * the next line.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vc_register_fragmnet_two, container, false)
        BaseApplication.getComponent().createVcRegisterComponent(VcRegisterModule()).injectStepTwo(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(PurchaseFlowVM::class.java)
        activity = getActivity()
        binding.titleText.text = getStringForResource(R.string.step_2_of_3_create_nick_name,strings)
        binding.titleText.contentDescription = getStringForResource(R.string.step_2_of_3_create_nick_name,strings)
        binding.infoText.text = getStringForResource(R.string.fragment_nickname_info_text,strings)
        binding.infoText.contentDescription = getStringForResource(R.string.fragment_nickname_info_text,strings)
        binding.nickNameLabel.text = getStringForResource(R.string.card_nickname,strings)
        binding.nickNameLabel.contentDescription = getStringForResource(R.string.card_nickname,strings)
        binding.nickNameEditText.hint = getStringForResource(R.string.fragment_nick_name_editText_hint,strings)
        binding.nickNameEditText.contentDescription = getStringForResource(R.string.fragment_nick_name_editText_hint,strings)
        binding.nextButton.text = getStringForResource(R.string.addToGooglePaybtnNext,strings)
        userInfo = BaseApplication.getAppContext().userInfoModelDO
        // Without arguments dpan stays null.
        if (arguments != null) {
            dpan = arguments!!.getString("dpan")
        }
        binding.nextButton.setOnClickListener(this)
        // These are observed with the view lifecycle as owner, so they end with this fragment's view.
        viewModel!!.nickNameResult.observe(viewLifecycleOwner, this)
        viewModel!!.loaderStatus.observe(viewLifecycleOwner, this)
        viewModel!!.transferResult.observe(viewLifecycleOwner, this)
        return binding.getRoot()
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Only the layout's Next button (btn_nickName_next) is handled; clicks from any other id do nothing.
            R.id.btn_nickName_next -> addDestinationApi()
        }
    }

    /**
     * One observer serves all three LiveData. Only LoaderStatus and AddNickNameResponseModel
     * values act, and values of any other type are ignored.
     */
    override fun onChanged(response: Any?) {
        viewModel?.let {
            when (response) {
                is LoaderStatus -> {
                    // Unlike step one's inline loader, this step uses the progress dialog.
                    if (response == LoaderStatus.SHOW_LOADER) {
                        showProgressDialog()
                    } else {
                        dismissProgressDialog()
                    }
                }

                is AddNickNameResponseModel -> {
                    // Any other status is ignored here. Only ACCEPTED logs the finish event and
                    // moves on to step three, titled with the card's new nickname.
                    if (response.status == "ACCEPTED") {
                        // Tracks the Finish event before step three is shown.
                        trackEvent("Finish", null, null)
                        (getActivity() as? VcRegisterActivity)?.showStepThreeFragment(binding.nickNameEditText.text.toString().trim { it <= ' ' })
                    }
                }
            }
        }
    }

    /**
     * This runs when fetchUserInfo answers. A null model shows the default error dialog and
     * sends no request.
     */
    @JvmField val userInfoCallback: UserInfoCallBack = object : UserInfoCallBack {
        override fun onUserInfoReceived(userInfoModelDO: UserInfoModelDO?, error: String?) {
            if (userInfoModelDO != null) {
                userInfo = userInfoModelDO
                // The request carries the account id and a single media entry that pairs the
                // trimmed nickname with the media instance found for dpan.
                val model = AddNickNameRequestModel()
                model.setAccountId(userInfo!!.account.accountId)
                val medias = Medias()
                // trim with it <= ' ' strips leading and trailing spaces and control characters,
                // so "  My card\n" becomes "My card".
                medias.setCustomName(binding.nickNameEditText.text.toString().trim { it <= ' ' })
                medias.setMediaInstanceId(Util.getMediaInstanceIdByDpan(userInfo, dpan))
                val mediasList = ArrayList<Medias>()
                mediasList.add(medias)
                model.setMedias(mediasList)

                // Request the eligible products for every contactless and open-payment media of the account
                val vm = viewModel!!
                // A missing account or media list becomes an empty list, and the request then goes
                // out with no media inputs.
                val mediaInstances = userInfo?.account?.mediaInstances ?: ArrayList<MediaInstances>()
                val request = GetMobileAppEligibleProductsForVirtualCard()
                // The saved languageselect value "fr", in any letter case, gives FR_CA; any other
                // value gives EN_CA.
                if (vm.sharePreferences.getString("languageselect").equals("fr", ignoreCase = true)) {
                    request.language = "FR_CA"
                } else {
                    request.language = "EN_CA"
                }
                val mediaInputs = ArrayList<MediaInput>()
                if (mediaInstances.isNotEmpty()) {
                    // Media with an empty type are skipped. CRDNC entries are sent by dpan through
                    // mediaInputOfType, OPENP entries are sent by media instance id with their
                    // type set, and all other types add nothing.
                    for (instance in mediaInstances) {
                        if (!TextUtils.isEmpty(instance.mediaType)) {
                            val mediaType = instance.mediaType
                            if (mediaType.equals("CRDNC", ignoreCase = true)) {
                                val input = com.google.auto.factory.processor.MergedAppHelpers.mediaInputOfType(mediaType)
                                input.setDpan(instance.dpan)
                                input.setVersionNbr(instance.versionNbr)
                                mediaInputs.add(input)
                                // continue skips the OPENP test, so a CRDNC media adds exactly one
                                // input.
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
                }
                request.setMediaInputs(mediaInputs)
                // The loader is shown before the call, and both the success and the error handler
                // hide it again.
                vm.mutableLoaderStatus.value = LoaderStatus.SHOW_LOADER
                // Once the products are loaded the nickname request goes out; an error hides the
                // loader and is posted to fetchResult, as in fetchVirtualCardByPan.
                vm.collectApiCall(
                    vm.remoteDataSource.atsDataSource.getMediaDetails(request),
                    {
                        // The nickname is submitted only after the products call succeeds.
                        vm.mutableLoaderStatus.value = LoaderStatus.HIDE_LOADER
                        vm.submitNickName(model)
                    },
                    {
                        vm.mutableLoaderStatus.value = LoaderStatus.HIDE_LOADER
                        // The error goes to mutableFetchResult, which this fragment does not
                        // observe, so only the loader change shows here.
                        vm.mutableFetchResult.value = it
                    },
                    {}
                )
            } else {
                Util.showDialog(
                    getActivity(),
                    getStringForResource(R.string.default_error,strings),
                    getStringForResource(R.string.default_error_message,strings),
                    getStringForResource(R.string.default_close,strings)
                )
            }
        }
    }

    /**
     * Only an AppBaseActivity host can fetch user info. Under any other host the safe cast yields
     * null and the click does nothing; otherwise the answer comes back through userInfoCallback.
     */
    private fun addDestinationApi() {
        (getActivity() as? AppBaseActivity)?.fetchUserInfo(
            "", "VcRegisterStepTwoFragment", userInfoCallback, false, UserInfoCallType.Button_Click, null
        )
    }
}
