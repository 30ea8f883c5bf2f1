/*
 * Runs the second step of adding a physical card. The user types a 4-digit PIN twice and a
 * nickname, and the fragment checks these inline. A valid Next tap links the card to the account
 * through RaldaTecCardVM. Focus changes and text edits on the three EditTexts drive the private
 * validators and each field's clear button, and the Next handler re-checks the same rules in a
 * fixed order before it submits. The card number and CVN come from fragment arguments, and the
 * result arrives through view-model LiveData observers, which either move the host
 * RaldaTecActivity to step three or show an alert. An MSAL client built in onCreate and the
 * B2cInteractorCallbacks methods store claims and request a silent policy token.
 */
package com.fenlenor.presto.android.consumerapp.ui.RaldaTec.physicalcc.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.weldevan.ui.setStepperContent
import com.fenlenor.presto.android.consumerapp.weldevan.model.UpdateFareCardProfileResponseModel
import com.fenlenor.presto.android.consumerapp.weldevan.viewmodel.AddCardVM
import com.fenlenor.presto.android.consumerapp.authentication.model.B2CClaims
import com.fenlenor.presto.android.consumerapp.base.BaseFragment
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory
import com.fenlenor.presto.android.consumerapp.common.AppConstants
import com.fenlenor.presto.android.consumerapp.common.AppConstants.ERROR_DUPLICATE_MEDIA_ERROR
import com.fenlenor.presto.android.consumerapp.common.AppConstants.ERROR_EXCEPTION
import com.fenlenor.presto.android.consumerapp.common.AppConstants.ERROR_INVALID_CVN
import com.fenlenor.presto.android.consumerapp.common.AppConstants.ERROR_INVALID_MEDIA_ID
import com.fenlenor.presto.android.consumerapp.common.AppConstants.ERROR_MAX_LINKS_ERROR
import com.fenlenor.presto.android.consumerapp.common.AppConstants.ERROR_NO_MEDIA_FOUND
import com.fenlenor.presto.android.consumerapp.common.AppConstants.ERROR_SOMETHING_ELSE
import com.fenlenor.presto.android.consumerapp.common.AppConstants.SUCCESS_MEDIA_BEEN_ACCEPTED
import com.fenlenor.presto.android.consumerapp.common.ConsumerAppEditTextAccessibilityDeligate
import com.fenlenor.presto.android.consumerapp.common.guidedmessages.RequestFocus
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog
import com.fenlenor.presto.android.consumerapp.common.util.FirebaseLog
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.welratra.loadImageIntoView
import com.fenlenor.presto.android.consumerapp.databinding.FragmentRaldaTecStepTwoBinding
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.networkLayer.b2cLayer.B2cUtils
import com.fenlenor.presto.android.consumerapp.register.ValidationUtil
import com.fenlenor.presto.android.consumerapp.settings.loginandsecurity.B2cInteractor
import com.fenlenor.presto.android.consumerapp.settings.loginandsecurity.B2cInteractorCallbacks
import com.fenlenor.presto.android.consumerapp.ui.RaldaTec.physicalcc.RaldaTecActivity
import com.fenlenor.presto.android.consumerapp.ui.RaldaTec.physicalcc.di.RaldaTecModule
import com.fenlenor.presto.android.consumerapp.ui.RaldaTec.physicalcc.model.LinkMediaToAccountCVNRequestModel
import com.fenlenor.presto.android.consumerapp.ui.RaldaTec.physicalcc.viewmodel.RaldaTecCardVM
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.vcregister.model.Media
import com.microsoft.identity.client.IAccount
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication
import com.microsoft.identity.client.IPublicClientApplication
import com.microsoft.identity.client.PublicClientApplication
import com.microsoft.identity.client.exception.MsalException
import java.util.regex.Pattern
import javax.inject.Inject

/**
 * The fragment is its own focus, text and click listener for the three fields and the buttons, and
 * the callback target for B2cInteractor. Listener methods tell their sources apart by view id or
 * by the identity of the edited text.
 */
class RaldaTecStepTwoFragment : BaseFragment(), View.OnFocusChangeListener, TextWatcher, View.OnClickListener ,B2cInteractorCallbacks{

    /**
     * Injected in onCreate. It is read for the UI language code and written with the policy name
     * and the claims subject in onAuthenticated.
     */
    @Inject
    lateinit var appSharePreferences: AppSharePreferences
    /**
     * Handler built around this fragment. It is passed to acquireSilentPolicyToken both in
     * onSuccess and in the profileLiveData observer.
     */
    val activityCallback = RaldaTecUserInfoHandler(this)
    lateinit var binding: FragmentRaldaTecStepTwoBinding
    @Inject
    lateinit var factory: ViewModelFactory
    /**
     * Both view models are scoped to this fragment through ViewModelProvider(this, factory), so
     * they are created in onCreate only after injection has set factory.
     */
    lateinit var cardVM: RaldaTecCardVM
    /**
     * newPin, reconfirmPin and cardNickName are refreshed from the fields at the start of every
     * onClick. The navigation observer later reads cardNickName from here when it builds cvnData.
     */
    lateinit var newPin : String
    lateinit var reconfirmPin : String
    lateinit var cardNickName : String
    /**
     * cvn and prestoCardNumber are re-read from the "cvn" and "prestoCardNumber" arguments on each
     * click, and stay null if those keys are absent.
     */
    var cvn: String? = null
    var prestoCardNumber: String? = null
    /**
     * Gates the profileLiveData observer: while this is false, profile emissions are ignored.
     */
    var pendingSubmit = false
    lateinit var createPinNumber: EditText
    lateinit var confirmPinNumber: EditText
    lateinit var createNickName: EditText
    lateinit var pfmVM : AddCardVM
    lateinit var createPinErrorTv: TextView
    lateinit var createConfirmPinErrorTv: TextView
    lateinit var clearCreatePin: Button
    lateinit var clearConfirmPin: Button
    lateinit var clearNickName: Button
    private lateinit var createNameErrorLayout: LinearLayout
    lateinit var nameErrorTv: TextView
    private lateinit var errorPinLayout : RelativeLayout
    private lateinit var errorConfirmPinLayout : RelativeLayout
    private lateinit var createCardView: CardView
    private var requestFocus: RequestFocus? = null
    private var validationUtil: ValidationUtil? = null
    /**
     * Allows 1 to 25 characters, each an ASCII letter, digit, space or one of the listed accented
     * letters. With both anchors, find() acts as a whole-string match: "Mon Café 2" passes,
     * "Card#1" fails on '#', and a 26-character name fails on length.
     */
    private val nickNamePattern =
        Pattern.compile("^[a-zA-Z0-9àâäèéêëîïôœùûüÿçÀÂÄÈÉÊËÎÏÔŒÙÛÜŸÇ ]{1,25}$")
    /**
     * Both PIN patterns require exactly four ASCII digits. They are kept as strings because they
     * are handed to validateFieldInline.
     */
    private val pinPattern = "^[0-9]{4}$"
    private val confirmPinPattern = "^[0-9]{4}$"
    var userInfo: UserInfoModelDO? = null
    /**
     * Inside this class, this field shadows Fragment's activity property. It is set in onCreate,
     * while explicit getActivity() calls reach the host directly.
     */
    internal var activity: RaldaTecActivity? = null
    var customerId: String? = null
    /**
     * Claims map passed to every getStringForResource call. It is filled in onAttach, so it is
     * ready before onCreateView sets the labels.
     */
    var translations : Map<String, String?>? = null

    /**
     * Hides the soft keyboard through the window token of whichever view has focus. It does
     * nothing if the activity or the focused view is null.
     */
    private fun hideKeyboard(activity: Activity?) {
        if (activity != null) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            var view = activity.currentFocus
            if (view != null) {
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
    }


    /**
     * An empty field is left as it is. A non-empty value that differs from the PIN marks the field
     * red. An equal value is then run through validateFieldInline with the 4-digit pattern and
     * Add_C_ToastEM_5, and the error is cleared only if that returns true. While validationUtil is
     * still null, the equal case changes nothing.
     */
    private fun validateConfirmPin() {
        if(confirmPinNumber.text.toString().length > 0  && createPinNumber.text.toString() != confirmPinNumber.text.toString()){
            errorConfirmPinLayout.visibility = View.VISIBLE
            confirmPinNumber.setTextColor(resources.getColor(R.color.validation_failed_border_text_color))
        }
        if(confirmPinNumber.text.toString().length > 0  && createPinNumber.text.toString() == confirmPinNumber.text.toString()){
            val validateCardNumber = validationUtil?.validateFieldInline(confirmPinNumber,errorConfirmPinLayout,createConfirmPinErrorTv,confirmPinPattern,getStringForResource(R.string.Add_C_ToastEM_5,translations))
            if (validateCardNumber != null) {
                if (validateCardNumber) {
                    errorConfirmPinLayout.visibility = View.GONE
                    confirmPinNumber.setTextColor(resources.getColor(R.color.font_color_black))

                    return
                }
            }
        }

    }

    /**
     * Shows the nickname error row with the given string resource and turns the nickname text red.
     */
    fun showNameError(resString: Int) {
        createNameErrorLayout.visibility = View.VISIBLE
        nameErrorTv.setText(resString)
        createNickName.setTextColor(resources.getColor(R.color.validation_failed_border_text_color))
    }

    /**
     * One to three characters mark the PIN red, for example "12". Exactly four characters go to
     * validateFieldInline with pinPattern, and a true result clears the error. Empty input or more
     * than four characters leaves the current state alone.
     */
    private fun validatePin() {
        if(createPinNumber.text.toString().length > 0  && createPinNumber.text.toString().length < 4){
            errorPinLayout.visibility = View.VISIBLE
            createPinNumber.setTextColor(resources.getColor(R.color.validation_failed_border_text_color,null))
        }else if(createPinNumber.text.toString().length > 0  && createPinNumber.text.toString().length == 4) {
            val validateCardNumber = validationUtil?.validateFieldInline(
                createPinNumber, errorPinLayout, createPinErrorTv, pinPattern,
                getStringForResource(R.string.Add_C_ToastEM_4, translations)
            )
            if (validateCardNumber != null) {
                if (validateCardNumber) {
                    errorPinLayout.visibility = View.GONE
                    createPinNumber.setTextColor(resources.getColor(R.color.font_color_black,null))
                }
            }
        }
    }

    /**
     * Empty input changes nothing. Otherwise the pattern decides: a failing name shows the
     * translated Invalid_Nickname text in red, and a passing name hides the error row and restores
     * black text.
     */
    private fun validateNickName() {

        var nickName : String = createNickName.text.toString()
        if (nickName.length > 0 &&  !nickNamePattern.matcher(nickName).find()) {
            var invalidNickNameError = getStringForResource(R.string.Invalid_Nickname, translations)
            createNameErrorLayout.visibility = View.VISIBLE
            nameErrorTv.text = invalidNickNameError
            createNickName.setTextColor(resources.getColor(R.color.validation_failed_border_text_color))
        } else if (nickName.length > 0 && nickNamePattern.matcher(nickName).find()) {
                createNameErrorLayout.visibility = View.GONE
                createNickName.setTextColor(resources.getColor(R.color.font_color_black))
                return
            }
    }

    /**
     * translations is set only when the host is RaldaTecActivity. Otherwise the mismatch
     * is logged and translations stays null for every string lookup below.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            var activity: Activity? = Util.findActivity(context)
            if (activity is RaldaTecActivity) {
                translations = activity.claimsMap
            } else {
                val logs = ArrayList<String>()
                logs.add("Activity not found from RaldaTecActivity")
                val exception = Exception("Activity not found")
                FirebaseLog.logException(logs, exception)
            }
        } catch (activityException: java.lang.Exception) {
            // Any exception thrown while finding the host activity is logged with no extra log
            // lines, and translations stays null.
            FirebaseLog.logException(null, activityException)
        }
    }

    /**
     * The field values and arguments are copied before the click gate, so even a click that is
     * then ignored refreshes newPin, reconfirmPin, cardNickName, prestoCardNumber and cvn.
     */
    override fun onClick(view: View?) {
        newPin = createPinNumber.text.toString()
        reconfirmPin = confirmPinNumber.text.toString()
        cardNickName = createNickName.text.toString()
        prestoCardNumber = arguments?.getString("prestoCardNumber")
        cvn = arguments?.getString("cvn")
        // Clicks are handled only while the app-wide AppBaseActivity.isClickAllowed flag is true.
        if (AppBaseActivity.isClickAllowed) {
           when(view?.id) {
               R.id.createPinNextButton -> {
                   FirebaseEventLogs.logEvent("REGISTER_PRESTO_CARD_NICKNAME", "RaldaTecStepTwoFragment")
                   // The checks run in a fixed order and stop at the first failure: PIN present,
                   // PIN length, confirmation present, PINs equal, nickname present, nickname
                   // pattern. A missing value only hides the keyboard and shows a guided message
                   // anchored to the empty field.
                   if (newPin == "") {
                       hideKeyboard(activity)
                       requestFocus!!.show(
                           createCardView, getStringForResource(R.string.Missing_PIN,translations), activity, createPinNumber, null
                       )
                   } else if(newPin.length < 4) {
                       // In this chain a length under 4 always reaches validatePin's red-error
                       // branch. Digit content is not checked here, so a 4-character PIN moves on
                       // to the next check.
                       validatePin()
                   } else if (reconfirmPin == "") {
                       hideKeyboard(activity)
                       requestFocus?.show(
                           createCardView, getStringForResource(R.string.Missing_Confirm_PIN,translations), activity, confirmPinNumber, null

                       )
                   } else if(newPin != reconfirmPin){
                       // A non-empty confirmation that differs from the PIN takes
                       // validateConfirmPin's mismatch branch, which marks the field red.
                       validateConfirmPin()
                   } else  if (cardNickName == "") {
                       hideKeyboard(activity)
                       requestFocus?.show( createCardView, getStringForResource(R.string.Missing_Card_Nickname,translations), activity, createNickName, null
                       )
                   }
                   else  if (!(nickNamePattern.matcher(cardNickName).find())) {
                       // Shows the Invalid_Nickname error through the same pattern check.
                       validateNickName()
                   }
                   else{
                       // These locals copy the fields at submit time, so the request uses the
                       // values checked above.
                       val num = prestoCardNumber
                       val cvn = cvn
                       val cardNickName = cardNickName
                       showProgressDialog()
                       // The clear buttons are hidden while the request runs so the submitted
                       // fields are not edited from them.
                       binding.clearNickname.visibility = View.GONE
                       binding.clearConfirmPin.visibility = View.GONE
                       binding.clearCreatePin.visibility = View.GONE
                       userInfo = BaseApplication.getAppContext().userInfoModelDO
                       val presto=Media()
                       presto.setMediaTypeCredit()
                       num?.drop(6)?.dropLast(3)
                       presto.setCustomName(cardNickName)
                       // fpan is the card number with the CVN appended: number "1234" and cvn
                       // "567" give "1234567". The CVN is also sent separately on the request
                       // model below.
                       presto.setFpan(num + cvn)
                       val medias = ArrayList<Media>()
                       medias.add(presto)

                       val linkMediaToAccountCVNRequestModel = LinkMediaToAccountCVNRequestModel()
                       var accountId: String? = null
                          // The account id from the app's user info is used first. If it is null,
                          // MediaInstanceHelper's account is the fallback, and accountId can still
                          // end up null.
                          if(userInfo?.account?.accountId!=null){
                              accountId = userInfo!!.account!!.accountId
                          }else{
                              accountId = MediaInstanceHelper.getAccount()?.accountId
                          }

                         linkMediaToAccountCVNRequestModel.accountId = accountId
                         linkMediaToAccountCVNRequestModel.medias = medias
                         linkMediaToAccountCVNRequestModel.cvn = cvn
                         // Nothing is returned here. Progress and the outcome arrive through
                         // statusLiveData and navigationLiveData, which are observed in
                         // onCreateView.
                         cardVM.callLinkMediaToAccountCVNApi(
                           linkMediaToAccountCVNRequestModel
                         )
                   }
               }
               // setText("") fires onTextChanged, which hides this clear button again. The lines
               // after it reset the colour and the error row.
               R.id.clear_createpin ->{
                   createPinNumber.setText("")
                   createPinNumber.setTextColor(resources.getColor(R.color.black,null))
                   errorPinLayout.visibility = View.GONE
               }
               R.id.clear_confirmpin ->{
                   confirmPinNumber.setText("")
                   confirmPinNumber.setTextColor(resources.getColor(R.color.black,null))
                   errorConfirmPinLayout.visibility = View.GONE
               }
               R.id.clear_nickname->{
                   createNickName.setText("")
                   createNickName.setTextColor(resources.getColor(R.color.black,null))
                   createNameErrorLayout.visibility = View.GONE
               }
           }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come first: factory and appSharePreferences are lateinit, and reading
        // factory before this would throw UninitializedPropertyAccessException.
        BaseApplication.getComponent().createRaldaTecComponent(RaldaTecModule()).injectRaldaTecStepTwoFragment(this)
        cardVM = ViewModelProvider(this, factory)
            .get(RaldaTecCardVM::class)
        pfmVM = ViewModelProvider(this, factory).get(AddCardVM::class)
        // Nullable cast: with no host this stores null, and with a host of any other type the cast
        // throws ClassCastException.
        activity = getActivity() as RaldaTecActivity?
        PublicClientApplication.createMultipleAccountPublicClientApplication(requireActivity(),
            R.raw.auth_config,
            object : IPublicClientApplication.IMultipleAccountApplicationCreatedListener {
                // Runs asynchronously once MSAL has built the client from R.raw.auth_config. It
                // wires a B2cInteractor that reports back to this fragment and sets its UI locale
                // from the saved language code.
                override fun onCreated(application: IMultipleAccountPublicClientApplication) {
                    val interactor = B2cInteractor(activity, this@RaldaTecStepTwoFragment)
                    interactor.msalClient = application
                    val res =  Utility.getLanguageCodeFromPrefs(appSharePreferences);

                    interactor.setUiLocale(res)
                }

                // If MSAL creation fails, the user gets the technical-error alert, and no
                // interactor is built.
                override fun onError(exception: MsalException) {
                    exception.message
                   showAlert(this@RaldaTecStepTwoFragment.activity,getStringForResource(R.string.technical_error_translatable,translations),getStringForResource(R.string.pushnotificationerror,translations),true)

                }
            })

    }
    @SuppressLint("CutPasteId")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The returned binding.root becomes the fragment's view. Every lateinit view field below
        // is filled from this binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_anonymous_register_step_two, container, false)



        val userInfo = BaseApplication.getAppContext().userInfoModelDO



        // When there is no account, or its id is blank, the host is asked to load the user
        // account. This only happens while the fragment is attached, and any exception it throws
        // is caught here.
        if (userInfo?.account == null || userInfo?.account?.accountId.isNullOrBlank()) {
            try {
                if (isAdded) {
                    activity?.loadUserAccount()
                }
            } catch (exHandler: Exception) {
            }
        }

        // Read from the "CustomerID" argument.
        customerId = arguments?.getString("CustomerID")
        binding.textCardNumber.text = getStringForResource(R.string.createpin,translations)
        binding.textCardNumber.contentDescription = getStringForResource(R.string.WCAG_LABEL_28,translations)

        loadImageIntoView(R.drawable.ic_warning_red_16dp,binding.imgCreatePinError)
        loadImageIntoView(R.drawable.ic_warning_red_16dp,binding.imgConfirmPinError)
        loadImageIntoView(R.drawable.ic_warning_red_16dp,binding.imgNicknameError)
        loadImageIntoView(R.drawable.fail_copy,binding.imgMediaError)
        loadImageIntoView(R.drawable.fail_copy,binding.imgMediaNotFoundError)
        binding.verificationNumber.text = getStringForResource(R.string.confirmpin,translations)
        binding.verificationNumber.contentDescription = getStringForResource(R.string.WCAG_LABEL_29,translations)
        binding.cardNickname.text = getStringForResource(R.string.cardnickname,translations)
        binding.cardNickname.contentDescription = getStringForResource(R.string.WCAG_LABEL_30,translations)
        binding.createPinNameError.text = getStringForResource(R.string.Invalid_Nickname,translations)
        binding.rejectedMediaText.text = getStringForResource(R.string.REJECTED_MEDIA,translations)
        binding.mediaNotFoundText.text = getStringForResource(R.string.REJECTED_MEDIA_NOT_FOUND,translations)
        binding.createPinNextButton.text = getStringForResource(R.string.next,translations)
        // These lateinit view fields must be set before the listeners below are registered,
        // because the focus, text and click callbacks use them right away.
        createPinNumber = binding.editCreatePinNumber
        confirmPinNumber = binding.editConfirmPin
        createNickName = binding.editCardNickname
        createPinErrorTv = binding.createPinErrorText
        createConfirmPinErrorTv = binding.createConfirmPinErrorText
        nameErrorTv = binding.createPinNameError
        clearCreatePin = binding.clearCreatePin
        clearConfirmPin = binding.clearConfirmPin
        clearNickName = binding.clearNickname
        createNameErrorLayout = binding.createNicknameErrorLayout
        errorPinLayout = binding.createPinErrorLayout
        errorConfirmPinLayout = binding.createConfirmPinErrorLayout
        createCardView = binding.createCardView
        createPinNumber.hint = getStringForResource(R.string.enterdigit,translations)
        confirmPinNumber.hint = getStringForResource(R.string.pin_again_to_verify,translations)
        createNickName.hint = getStringForResource(R.string.pcc_nick_name_hint,translations)
        // Marks this screen as step 2 in the shared stepper card, with the translated step title.
        setStepperContent(binding.cvEnterCardNumber,2,
            getStringForResource(R.string.step_two_card_nickname,translations))
        // Created here and used in onClick to show the guided missing-field messages.
        requestFocus = RequestFocus()
        this.userInfo = BaseApplication.getAppContext().userInfoModelDO
        createPinNumber.onFocusChangeListener = this
        confirmPinNumber.onFocusChangeListener = this
        createNickName.onFocusChangeListener = this
        // All three fields share this fragment as TextWatcher, and onTextChanged tells them apart
        // by the identity of their text.
        createPinNumber.addTextChangedListener(this)
        confirmPinNumber.addTextChangedListener(this)
        createNickName.addTextChangedListener(this)

        // Until this runs, the null-safe validateFieldInline calls in the PIN validators do
        // nothing.
        validationUtil = ValidationUtil(requireContext())

        // A single delegate instance is shared by all three EditTexts.
        val disappear = ConsumerAppEditTextAccessibilityDeligate()
        createPinNumber.setAccessibilityDelegate(disappear)
        confirmPinNumber.setAccessibilityDelegate(disappear)
        createNickName.setAccessibilityDelegate(disappear)

        binding.createPinNextButton.setOnClickListener(this)
        binding.clearCreatePin.setOnClickListener(this)
        binding.clearConfirmPin.setOnClickListener(this)
        binding.clearNickname.setOnClickListener(this)

        // These observers use the fragment's view lifecycle as owner, so they stay active only
        // for the lifetime of this fragment's view.
        this.cardVM.profileLiveData?.observe(viewLifecycleOwner) {
            // The emitted profile value is passed on as an IAccount only if it is one, and as null
            // otherwise. The claims are then stored, and a silent policy token is requested.
            if (pendingSubmit) {
                onAuthenticated(BaseApplication.getAppContext().b2CClaims, it as? IAccount)
                activity?.acquireSilentPolicyToken(activityCallback, false, "VcCardActivity")
            }
        }
        // Shows the progress dialog on SHOW_LOADER and dismisses it on HIDE_LOADER; any other
        // status is ignored.
        cardVM.statusLiveData.observe(viewLifecycleOwner) { loaderStatus ->
            if(loaderStatus==LoaderStatus.SHOW_LOADER){
                showProgressDialog()
            }else if (loaderStatus==LoaderStatus.HIDE_LOADER){
                dismissProgressDialog()
            }
        }

        // Each emission is a Pair whose first element is a status code. A value that is not a Pair
        // throws ClassCastException, and a code not listed below is ignored.
        cardVM.navigationLiveData.observe(viewLifecycleOwner) {nav ->
            val pair = nav as Pair<*, *>

            // Accepted media, invalid media id, duplicate media and too many links all take the
            // same path. The host gets the card number, CVN and nickname from the last click, and
            // is moved to step three.
            if(pair.first==SUCCESS_MEDIA_BEEN_ACCEPTED || pair.first==ERROR_INVALID_MEDIA_ID
                || pair.first==ERROR_DUPLICATE_MEDIA_ERROR || pair.first==ERROR_MAX_LINKS_ERROR
            ){
                (activity as RaldaTecActivity).cvnData = Triple<String?,String?,String?> (prestoCardNumber, cvn,cardNickName)
                // The linked card gets the PIN typed here (media/pin/setIvrPin).
                RaldaTecStepTwoObserver(this, 1).onChanged(true)
                (activity as RaldaTecActivity).addStepThreeFragment(null)


            }else if(pair.first==ERROR_INVALID_CVN){
                // An invalid CVN gets the no-card-found alert with the CVN-specific message.
                showAlert(getActivity(),getStringForResource(R.string.no_card_found_translatable, translations),getStringForResource(R.string.registraion_failure_msg_cvn_error, translations),true)

            }else if(pair.first==ERROR_EXCEPTION || pair.first == ERROR_SOMETHING_ELSE){
                // A general exception and "something else" share the technical-error alert.
                showAlert(getActivity(),getStringForResource(R.string.technical_error_translatable, translations),getStringForResource(R.string.restore_media_failure_message, translations),true)

            }else if(pair.first==ERROR_NO_MEDIA_FOUND){
                // Closing the alert starts nothing further here.
                showAlert(getActivity(), "No Card Found",
                    "Confirm your Presto card info or visit an Authorized Presto Retailer", false)
            }

        }

        // Any error emission first dismisses the progress dialog, then shows the technical-error
        // alert.
        cardVM.errorLiveData.observe(viewLifecycleOwner) {
            dismissProgressDialog()
            showAlert(getActivity(),getStringForResource(R.string.technical_error_translatable, translations),getStringForResource(R.string.restore_media_failure_message, translations),true)
        }

        // Emissions are nullable pairs keyed on first. Both error groups show the same
        // technical-error alert, and neither one dismisses the progress dialog here.
        pfmVM.associateCustomerLoaderLive.observe(viewLifecycleOwner) {

            if(it?.first==AppConstants.SHOW_LOADER){
                showProgressDialog()
            }else if(it?.first==AppConstants.HIDE_LOADER){
                dismissProgressDialog()
            }else if(it?.first==AppConstants.ERROR ||
                it?.first==AppConstants.ERROR_ASSOCIATE_ERROR
            ){
                showAlert(activity,getStringForResource(R.string.technical_error_translatable,translations),
                    getStringForResource(R.string.restore_media_failure_message,
                    translations),true)

            }else if(it?.first == AppConstants.ERROR_ASSOCIATE_FAILED || it?.first == AppConstants.ERROR_NO_TOTER_FOUND){
                showAlert(activity,getStringForResource(R.string.technical_error_translatable,translations),
                    getStringForResource(R.string.restore_media_failure_message,translations),true)

            }
        }

        // A HIDE_LOADER whose payload is not an UpdateFareCardProfileResponseModel is treated as a
        // failure. When it is one, this observer leaves the progress dialog showing.
        pfmVM.updateFareCardLoaderLive.observe(viewLifecycleOwner){
            if(it?.first==AppConstants.SHOW_LOADER){
                showProgressDialog()
            }else if(it?.first==AppConstants.HIDE_LOADER){
                val media = it.second
                if(media !is UpdateFareCardProfileResponseModel){
                    dismissProgressDialog()
                    showAlert(activity,getStringForResource(R.string.technical_error_translatable,translations),getStringForResource(R.string.restore_media_failure_message,translations),true)
                }
            }else if(it?.first==AppConstants.ERROR_UPDATE_FARECARD_FAILED||it?.first==AppConstants.ERROR_UPDATE_FARECARD_DUPLICATE_ERROR||it?.first==AppConstants.ERROR_MERCHANT){
                dismissProgressDialog()
                showAlert(activity,getStringForResource(R.string.technical_error_translatable,translations),getStringForResource(R.string.restore_media_failure_message,translations),true)
            }
        }
        return binding.root
    }

    override fun onDismiss() {

    }

    /**
     * Gaining focus clears a field's error state and restores black text. Losing focus runs that
     * field's validator, so errors appear only after the user leaves a field.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {

        when (v?.id) {
            R.id.editcreatepinnumber -> {
                if (!hasFocus) {
                    validatePin()
                } else {
                    errorPinLayout.visibility = View.GONE
                    createPinNumber.setTextColor(resources.getColor(R.color.font_color_black))
                }
            }

            R.id.editconfirmpin -> {
                if (!hasFocus) {
                    validateConfirmPin()
                } else {
                    errorConfirmPinLayout.visibility = View.GONE
                    confirmPinNumber.setTextColor(resources.getColor(R.color.font_color_black))
                }
            }

            R.id.editcardnickname -> {
                if (!hasFocus) {
                    validateNickName()
                } else {
                    createNameErrorLayout.visibility = View.GONE
                    // mutate() gives this EditText its own background drawable state, so later
                    // background changes do not reach other views that share the drawable.
                    createNickName.background.mutate()
                    createNickName.setTextColor(resources.getColor(R.color.font_color_black))
                }
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Shows a field's clear button while the field has text and hides it when the field is empty.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        // The edited field is found by comparing its text with the changed sequence
        if (createPinNumber.text === s) {

            if (createPinNumber.text.toString().length > 0) {
                clearCreatePin.visibility = View.VISIBLE
            } else if (createPinNumber.text.toString().length == 0) {
                clearCreatePin.visibility = View.GONE
            }
        }
        else if (confirmPinNumber.text === s) {

            if (confirmPinNumber.text.toString().length > 0) {
                clearConfirmPin.visibility = View.VISIBLE
            } else if (confirmPinNumber.text.toString().length == 0) {
                clearConfirmPin.visibility = View.GONE
            }
        }
        else if (createNickName.text === s) {

            if (createNickName.text.toString().length > 0) {
                clearNickName.visibility = View.VISIBLE
            } else if (createNickName.text.toString().length == 0) {
                clearNickName.visibility = View.GONE
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    /**
     * Saves the policy name found from the account, and saves the claims subject under
     * "BIO_OBJECT" only when it is non-empty.
     */
    override fun onAuthenticated(registerClaims: B2CClaims?, account: IAccount?) {
        val policyName: String? = Util.getTrustFrameworkPolicy(account)
        appSharePreferences.putString("PolicyName", policyName)
        if (registerClaims != null && registerClaims.sub != null && registerClaims.sub.isNotEmpty()) {
            appSharePreferences.putString(
                "BIO_OBJECT",
                registerClaims.sub
            )
        }
        // The app-wide claims are replaced even when registerClaims is null.
        BaseApplication.getAppContext().b2CClaims = registerClaims
    }

    override fun onSuccess() {
        // Asks the host for a silent policy token with the same handler and "VcCardActivity" tag
        // used by the profile observer. Nothing happens when there is no host.
        activity?.acquireSilentPolicyToken(activityCallback, false, "VcCardActivity")
    }

    override fun saveAccessToken(accessToken: String?) {
        // Hands the token to B2cUtils together with the host activity.
        B2cUtils.saveAccessToken(requireActivity(), accessToken)
    }

    override fun onProfileUpdated(accessToken: String?, registerClaims: B2CClaims?, account: IAccount?) {

    }

    override fun onSignOut() {

    }

    override fun onLogout() {

    }

    override fun onShowError(
        errorResponse: String?
    ) {
        // The errorResponse text is not shown: every error gets the same translated
        // technical-error alert.
        showAlert(getActivity(),getStringForResource(R.string.technical_error_translatable,translations),getStringForResource(R.string.pushnotificationerror,translations),true)
    }

}
