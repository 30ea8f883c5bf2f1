/*
 * Shows the confirmation screen after a physical card is added and starts the follow-up lookup of
 * that card. onAttach copies the host's claimsMap into stringLabels, and onCreateView uses it to
 * label every view. onCreateView then reads the nickname, dpan and card number from the arguments
 * and matches the dpan against the signed-in user's media instances. It then asks PurchaseFlowVM
 * to fetch the virtual card by DPAN. ButtonClickListener, AddCardSuccessHandler and
 * RaldaTecStepTwoObserver all receive this fragment and work through its public fields, chiefly
 * source, dpan, activity, purchaseFlowVM and dialog. Injection must run before viewModelFactory is
 * read, and onAttach must run before the labels are bound.
 */
package com.fenlenor.presto.android.consumerapp.ui.RaldaTec.physicalcc.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.weldevan.ui.setStepperContent
import com.fenlenor.presto.android.consumerapp.base.BaseFragment
import com.fenlenor.presto.android.consumerapp.base.RedirectionHelper
import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog
import com.fenlenor.presto.android.consumerapp.common.util.FirebaseLog
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.commonLikeUnlike.FeedbackEnum
import com.fenlenor.presto.android.consumerapp.commonLikeUnlike.screen.bindFeedbackContent
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.welratra.loadImageIntoView
import com.fenlenor.presto.android.consumerapp.databinding.FragmentAddCardSuccessBinding
import com.fenlenor.presto.android.consumerapp.ui.RaldaTec.physicalcc.RaldaTecActivity
import com.fenlenor.presto.android.consumerapp.ui.RaldaTec.physicalcc.di.RaldaTecModule
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.viewmodel.PurchaseFlowVM

/*
    Success screen shown after registering a PRESTO card
 */

class AddCardSuccessFragment : BaseFragment() {

    /**
     * Filled by injectAddCardSuccessFragment in onCreateView, so reading it before that call
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Scoped to this fragment by ViewModelProvider(this, ...), and shared with the click listener
     * and observers that re-run fetches or read results.
     */
    var purchaseFlowVM: PurchaseFlowVM? = null
    internal lateinit var binding: FragmentAddCardSuccessBinding
    var nickName: String? = null
    var cardNumber: String? = null
    var mediaInstance: MediaInstances? = null
    var sharedPreferences: AppSharePreferences? = null
    /**
     * Set from the container's context in onCreateView and null before then, so a back press that
     * arrives earlier does nothing through the safe call.
     */
    internal var activity: RaldaTecActivity? = null
    /**
     * Starts as the "dpan" argument and may be replaced in onCreateView by a matching dpan from
     * the user's media instances. Later fetches use whatever value it holds.
     */
    var dpan: String? = null
    /**
     * Set to "dpan" when the view is created and overwritten with "load fund", "auto load" or
     * "auto renew" by ButtonClickListener just before each repeated fetch, so it records which
     * action started the latest fetch.
     */
    lateinit var source: String
    var userInfo: UserInfoModelDO? = null
    var attemptCount = 0
    var mediaResponse:GetVirtualCardMediaGetResponse? = null
    var label = ""
    private val exitDelayMillis = 2000L  // 2 seconds
    private var lastBackPressTime: Long = 0
    var stringLabels: Map<String, String?>? = null
    var retryCount = 0
    /**
     * Cleared by ElligibleProductsNotAvailableListener when the user confirms the dialog.
     */
    var dialog: ConsumerAppDialog? = null
    /**
     * Copies the host's claimsMap into stringLabels for every label lookup. If the host is not an
     * RaldaTecActivity, the failure is logged and stringLabels stays null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            val activity = Util.findActivity(context)

            if (activity is RaldaTecActivity) {
                stringLabels = activity.claimsMap
            } else {
                val logs = ArrayList<String>()
                logs.add("Activity not found from RaldaTecActivity")
                FirebaseLog.logException(logs, Exception("Activity not found"))
            }
        } catch (ex: Exception) {
            // Any exception from the activity lookup or from reading claimsMap is logged with an
            // empty log list and swallowed, so attaching always completes, possibly with
            // stringLabels still null.
            FirebaseLog.logException(ArrayList(), ex)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Hide the action bar
        val appCompatActivity = requireActivity() as AppBaseActivity
        appCompatActivity.supportActionBar?.hide()

        // Handle back press, ignoring presses within the delay
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            // The callback is enabled from the start and tied to this fragment's lifecycle, so
            // while the fragment exists it takes over every back press instead of the default
            // navigation.
            override fun handleOnBackPressed() {
                val currentTime = System.currentTimeMillis()
                // Throttles repeated presses. With lastBackPressTime 0, a press at 10000 ms fires
                // and is recorded, a press at 11500 ms (gap 1500) is ignored, and a press at 12001
                // ms (gap 2001) fires again.
                if (currentTime - lastBackPressTime > exitDelayMillis) {
                    lastBackPressTime = currentTime
                    // A back press takes the same route as the Done button, id 0 in
                    // ButtonClickListener.
                    activity?.signInSilently("", "launch", null, true, UserInfoCallType.Button_Click)
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_add_card_success, container, false, null)
        // This must come before the ViewModelProvider call, because it is what sets the lateinit
        // viewModelFactory.
        BaseApplication.getComponent()
            .createRaldaTecComponent(RaldaTecModule()).injectAddCardSuccessFragment(this)

        purchaseFlowVM = ViewModelProvider(this, viewModelFactory).get(
            PurchaseFlowVM::class
        )
        activity = container?.context as RaldaTecActivity
        sharedPreferences = AppSharePreferences.getInstance(BaseApplication.getAppContext())
        RedirectionHelper.getInstance().redirectPending = false

        // Every label goes through stringLabels, which is still null if onAttach did not find a
        // RaldaTecActivity. Some views use a separate accessibility key for contentDescription and
        // others reuse the display key.
        binding.titleCardAddedText.text = getStringForResource(R.string.registerCard_title,stringLabels)
        binding.titleCardAddedText.contentDescription = getStringForResource(R.string.registerCard_title_accessibility,stringLabels)
        binding.titleCardInfoText.text = getStringForResource(R.string.cardinfo,stringLabels)
        binding.titleCardInfoText.contentDescription = getStringForResource(R.string.cardinfo,stringLabels)
        binding.text1.text = getStringForResource(R.string.registerCard_txt,stringLabels)
        binding.text1.contentDescription = getStringForResource(R.string.registerCard_txt,stringLabels)
        binding.text3.text = getStringForResource(R.string.registerCard_txtCardNo,stringLabels)
        binding.text3.contentDescription = getStringForResource(R.string.registerCard_txtCardNo,stringLabels)
        binding.transitPassesTitleText.text = getStringForResource(R.string.GettingStartedWithYourPrestoCard,stringLabels)
        binding.transitPassesTitleText.contentDescription = getStringForResource(R.string.GettingStartedWithYourPrestoCard,stringLabels)
        binding.loadFundText.text = getStringForResource(R.string.registerCard_load_my_presto_card,stringLabels)
        binding.loadFundText.contentDescription = getStringForResource(R.string.registerCard_load_my_presto_card_accessibility,stringLabels)
        binding.loadPrestoCardDescriptionText.text = getStringForResource(R.string.AddFundsOrATransitPass,stringLabels)
        binding.loadPrestoCardDescriptionText.contentDescription = getStringForResource(R.string.AddFundsOrATransitPass,stringLabels)
        binding.autoLoadText.text = getStringForResource(R.string.registerCard_setup_autoload,stringLabels)
        binding.autoLoadText.contentDescription = getStringForResource(R.string.registerCard_setup_autoload_accessibility,stringLabels)
        binding.autoLoadDescriptionText.text = getStringForResource(R.string.SetupAutoLoadDescription,stringLabels)
        binding.autoLoadDescriptionText.contentDescription = getStringForResource(R.string.SetupAutoLoadDescription,stringLabels)
        binding.autoRenewText.text = getStringForResource(R.string.registerCard_setup_autorenew,stringLabels)
        binding.autoRenewText.contentDescription = getStringForResource(R.string.registerCard_setup_autorenew_accessibility,stringLabels)
        binding.autoRenewDescriptionText.text = getStringForResource(R.string.SetupAutoRenewDescription,stringLabels)
        binding.autoRenewDescriptionText.contentDescription = getStringForResource(R.string.SetupAutoRenewDescription,stringLabels)
        binding.registerCardDoneButton.text = getStringForResource(R.string.done,stringLabels)
        binding.registerCardDoneButton.contentDescription = getStringForResource(R.string.done,stringLabels)
        loadImageIntoView(R.drawable.ic_success_confirmation, binding.ivTick)

        userInfo = BaseApplication.getAppContext().getUserInfoModelDO()


        // mediaInstance is built only when arguments exist, with type "CRDNC" and the nickname as
        // customName when one is given. Without arguments it stays null, and the later dpan update
        // to it is skipped.
        arguments?.let { bundle ->
            nickName = bundle.getString("NickName")
            dpan = bundle.getString("dpan")
            cardNumber = bundle.getString("CardNumber")
            mediaInstance = MediaInstances()
            nickName?.let { mediaInstance!!.customName = it }
            mediaInstance!!.mediaType = "CRDNC"
        }
        // Only the last 17 characters are shown, and shorter numbers are kept whole. The
        // accessibility text is built from the full number.
        binding.cardNumberText.text = Util.formatWithSpaces(cardNumber?.takeLast(17))
        binding.cardNumberText.contentDescription = Util.spaceAfterEachChar(cardNumber)
        val mediaInstancesArray =
            userInfo?.account?.mediaInstances

        // This resets source on every view creation, so a fetch started here is marked "dpan"
        // rather than keeping a button's value from before.
        source = "dpan"

        // The loop has no break, so when several instance dpans are contained in the argument
        // dpan, the last match wins. For example, an argument "XX1234" with an instance dpan
        // "1234" leaves dpan as "1234".
        if (userInfo?.account != null && mediaInstancesArray != null && userInfo?.account!= null && userInfo?.account?.mediaInstances!=null) {
            userInfo?.account?.mediaInstances?.let {
                for (mediaInstance in it) {
                    if (dpan != null && dpan!!.contains(mediaInstance.dpan)) {
                        dpan = mediaInstance.dpan
                        // this.mediaInstance refers to the field, because the loop variable has
                        // the same name.
                        this.mediaInstance?.dpan = dpan
                    }
                }
            }
        }
        // The fetch runs on every view creation with the dpan possibly shortened above. Its result
        // reaches AddCardSuccessHandler id 0 through the fetchResult observer registered below.
        purchaseFlowVM?.fetchVirtualCardByPan(dpan!!, PurchaseFlowVM.FetchType.DPAN)
        binding.nicknameText.text = nickName
        // Marks this screen as step 3 of the stepper.
        setStepperContent(binding.cvEnterCardNumber, 3,getStringForResource(R.string.step_three_success,stringLabels))


        bindFeedbackContent(
            binding.cvFeedBack,
            "Add PRESTO Card Success Screen",
            FeedbackEnum.FUNCTIONAL_FLOW.value
        )
         // ButtonClickListener branches on these ids: 0 Done, 1 load funds, 2 auto load, 3 auto
         // renew.
         binding.registerCardDoneButton.setOnClickListener(ButtonClickListener(this, 0))
         binding.loadPrestoCard.setOnClickListener(ButtonClickListener(this, 1))
         binding.autoLoadCard.setOnClickListener(ButtonClickListener(this, 2))
         binding.autoRenewCard.setOnClickListener(ButtonClickListener(this, 3))

        // Observers take the activity as lifecycle owner, so their lifetime follows the activity
        // rather than this view. Handler ids are 0 media lookup, 1 eligibility and 2 loader, and id 5
        // handles transfer results.
        purchaseFlowVM?.fetchResult?.observe(requireActivity(),AddCardSuccessHandler(this,0))
        purchaseFlowVM?.eligibilityResult?.observe(requireActivity(),AddCardSuccessHandler(this,1))
        purchaseFlowVM?.loaderStatus?.observe(requireActivity(),AddCardSuccessHandler(this,2))
        purchaseFlowVM?.transferResult?.observe(requireActivity(),RaldaTecStepTwoObserver(this,5))

        return binding.root
    }

}
