/*
 * Runs the first screen of a card registration flow. The user enters a 17-digit card number and a
 * 3-digit verification number, gets inline feedback, and on Next both values go to
 * RaldaTecStepTwoFragment along with an incoming CustomerID. onAttach takes a string map from the
 * host activity, and onCreate injects the view-model factory. onCreateView then inflates the
 * layout, fills its labels through getStringForResource, caches the views in lateinit fields and
 * registers this fragment as the focus, text and click listener. The listener callbacks use those
 * fields, so they depend on onCreateView having run first.
 */
package com.fenlenor.presto.android.consumerapp.ui.RaldaTec.physicalcc.fragments

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Html
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.auto.factory.processor.MergedAppHelpers
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.weldevan.ui.setStepperContent
import com.fenlenor.presto.android.consumerapp.base.BaseFragment
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory
import com.fenlenor.presto.android.consumerapp.common.guidedmessages.RequestFocus
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.common.util.FirebaseLog
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.welratra.loadImageIntoView
import com.fenlenor.presto.android.consumerapp.databinding.FragmentRaldaTecStepOneBinding
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.LostCardActivity
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs
import com.fenlenor.presto.android.consumerapp.register.ValidationUtil
import com.fenlenor.presto.android.consumerapp.ui.RaldaTec.physicalcc.RaldaTecActivity
import com.fenlenor.presto.android.consumerapp.ui.RaldaTec.physicalcc.di.RaldaTecModule
import com.fenlenor.presto.android.consumerapp.ui.RaldaTec.physicalcc.viewmodel.RaldaTecCardVM

/**
 * Step one of anonymous card registration. It collects the card number and verification number,
 * checks them inline and on Next, and then opens RaldaTecStepTwoFragment.
 */
class RaldaTecInitialStepFragment : BaseFragment(), View.OnFocusChangeListener,
    TextWatcher, View.OnClickListener {

    /**
     * Set by the injection call in onCreate, which must run before ViewModelProvider reads this
     * field. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var binding: FragmentRaldaTecStepOneBinding
    lateinit var prestoCardNumberInput: EditText
    lateinit var pinInput: EditText
    lateinit var verificationErrorText: TextView
    lateinit var cardNumberErrorText: TextView
    lateinit var clearCardNumberButton: Button
    lateinit var clearCvnButton: Button
    lateinit var cvnErrorLayout: RelativeLayout
    lateinit var cardNumberErrorLayout: RelativeLayout
    /**
     * This and prestoCardNumber are assigned only when Next is clicked, as snapshots of the two
     * input fields.
     */
    lateinit var cardCvn: String
    lateinit var prestoCardNumber: String
    /**
     * Matches exactly three ASCII digits: "042" passes, while "42", "0423" and "04a" do not.
     */
    private val cvnPattern = "^[0-9]{3}$"
    /**
     * Assigned in onCreateView from the container's context. It is used to navigate, to reach the
     * keyboard service and as the host for the guided message.
     */
    var registerActivity: RaldaTecActivity? = null
    /**
     * Matches exactly seventeen ASCII digits. It is only used in validateCardNumber.
     */
    private val cardNumberPattern = "^[0-9]{17}$"
    private var cardValidator: ValidationUtil? = null
    /**
     * Keyed text taken from the host activity in onAttach. Every label lookup except the lost-card
     * link passes it to getStringForResource.
     */
    private var stringMap: Map<String, String?>? = null
    /**
     * Created in onCreateView. It shows or clears the guided message anchored to manualCardView
     * when Next finds a missing field.
     */
    private lateinit var requestFocus: RequestFocus

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Extract [RaldaTecActivity] - Start
        try {
            // stringMap is set only when the host is RaldaTecActivity. Otherwise it stays
            // null and every getStringForResource call below receives null.
            val currentActivity = Util.findActivity(context)

            if (currentActivity is RaldaTecActivity) {
                stringMap = currentActivity.claimsMap
            } else {
                val message = "Activity not found from RaldaTecActivity"
                val logsList: ArrayList<String> = ArrayList()
                logsList.add(message)

                // Records the unexpected host as a one-entry log list together with a new
                // exception.
                FirebaseLog.logException(logsList, Exception("Activity not found"))
            }

        } catch (e: Exception) {
            // Any exception thrown while finding the activity is logged here and not rethrown, so
            // attaching continues with stringMap still null.
            MergedAppHelpers.logExceptionWithoutInfo(FirebaseLog.getInstance(), e)
        }
        // Extract [RaldaTecActivity] - End
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills viewModelFactory. This call has to come before the next statement, which passes
        // that factory to ViewModelProvider.
        BaseApplication.getComponent().createRaldaTecComponent(RaldaTecModule()).injectRaldaTecInitialStepFragment(this)
        // Gets the RaldaTecCardVM scoped to this fragment, or creates it if none exists yet.
        val registerVM: RaldaTecCardVM =
            ViewModelProvider(this, viewModelFactory).get(RaldaTecCardVM::class)

        AppSharePreferences.getInstance(BaseApplication.getAppContext())

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflates with attachToRoot false. The fragment framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_anonymous_register_step_one,
            container,
            false,
            null
        )

        val rootView = binding.root
        // This requires a non-null container whose context is RaldaTecActivity. A null
        // container or any other context makes the cast throw.
        registerActivity = container?.context as RaldaTecActivity

        // Initializing the text fields
        binding.tvDesclaimerMsg.text = getStringForResource(R.string.add_card_declaimer, stringMap)
        // The lost-card text is parsed as HTML in legacy mode, and it passes null instead of
        // stringMap to getStringForResource.
        binding.tvReportLostCard.text =
            Html.fromHtml(getStringForResource(R.string.add_card_declaimer_report_lost_card, null), Html.FROM_HTML_MODE_LEGACY)
        binding.textcardnumber.text = getStringForResource(R.string.cardnumber, stringMap)
        binding.editprestocardnumber.hint = getStringForResource(R.string.entercardnumber, stringMap)
        binding.verificationumber.text = getStringForResource(R.string.verification, stringMap)
        binding.verificationumber.contentDescription =
            getStringForResource(R.string.WCAG_LABEL_27, stringMap)
        binding.cardCVN.hint = getStringForResource(R.string.textnumber, stringMap)
        binding.verificationumberErrorTv.text =
            getStringForResource(R.string.Invalid_verification_number_Input, stringMap)
        binding.verificationumberErrorTv.text =
            getStringForResource(R.string.Invalid_verification_number_Input, stringMap)
        binding.addcardmanuallyNext.text = getStringForResource(R.string.next, stringMap)

        // Both error rows share the same red warning icon. The third call loads the card
        // illustration.
        loadImageIntoView(R.drawable.ic_warning_red_16dp, binding.imgCardError)
        loadImageIntoView(R.drawable.ic_warning_red_16dp, binding.imgCvnError)
        loadImageIntoView(R.drawable.app_add_card_icon, binding.addcardimageview)

        // Caches the bound views in fields so that the listener and validation methods can reach
        // them without the binding.
        prestoCardNumberInput = binding.editprestocardnumber
        pinInput = binding.cardCVN
        verificationErrorText = binding.verificationumberErrorTv
        cardNumberErrorText = binding.cardnoerrortxt
        clearCardNumberButton = binding.clearPrestocardnumber
        clearCvnButton = binding.clearCardCVN
        cvnErrorLayout = binding.verificationumberErrorLayout
        cardNumberErrorLayout = binding.cardnumberErrorLayout

        // Marks this screen as step 1 in the stepper shown in cvEnterCardNumber.
        setStepperContent(
            binding.cvEnterCardNumber, 1, getStringForResource(R.string.step_one_card_number, stringMap)
        )

        // requireContext is available here because the view is only created while the fragment is
        // attached.
        cardValidator = ValidationUtil(requireContext())

        // initialise [RequestFocus Object]
        requestFocus = RequestFocus()

        // Both fields report to this fragment. onFocusChange tells them apart by view id, and
        // onTextChanged by text identity.
        prestoCardNumberInput.onFocusChangeListener = this
        pinInput.onFocusChangeListener = this

        prestoCardNumberInput.addTextChangedListener(this)
        pinInput.addTextChangedListener(this)

        // One onClick handles all four views and branches on the view id.
        binding.addcardmanuallyNext.setOnClickListener(this)
        binding.clearCardCVN.setOnClickListener(this)
        binding.tvReportLostCard.setOnClickListener(this)
        binding.clearPrestocardnumber.setOnClickListener(this)

        return rootView
    }

    /**
     * @param v -> accepts View
     * check focus on field like 1.Length check , NS-error label text
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {

        // Leaving a field runs its validator. Entering it hides that field's error row and turns
        // the text black again, so the user edits without the red error styling.
        if (v != null) {
            if (v.id == R.id.editprestocardnumber) {
                if (!hasFocus) {
                    validateCardNumber()
                } else {
                    cardNumberErrorLayout.visibility = View.GONE
                    prestoCardNumberInput.setTextColor(resources.getColor(R.color.font_color_black))
                }
            }
            if (v.id == R.id.cardCVN) {
                if (!hasFocus) {
                    validateCvn()
                } else {
                    cvnErrorLayout.visibility = View.GONE
                    pinInput.setTextColor(resources.getColor(R.color.font_color_black))
                }
            }
        }
    }

    /**
     *  empty method
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    /**
     *  empty method
     */
    override fun afterTextChanged(s: Editable?) {

    }

    /**
     * Moves focus to the CVN field once the card number is complete and
     * shows or hides the clear buttons of the edited field.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Both fields share this callback. The edited field is picked by checking whether the
        // changed text is the same object as each field's current text.
        when {
            // Typing the 17th digit moves focus to the CVN field. In that branch the clear button
            // is not touched, so it stays VISIBLE from when the length was 16.
            s === prestoCardNumberInput.text -> {
                if (MergedAppHelpers.textLength(prestoCardNumberInput) == 17) {
                    pinInput.requestFocus()
                } else if (prestoCardNumberInput.text.toString().isNotEmpty()) {
                    clearCardNumberButton.visibility = View.VISIBLE
                } else if (prestoCardNumberInput.text.toString().isEmpty()) {
                    clearCardNumberButton.visibility = View.GONE
                }
            }
            // At length 3 this branch changes nothing, so the CVN clear button keeps the
            // visibility it had at lengths 1 and 2.
            s === pinInput.text -> {
                if (MergedAppHelpers.textLength(pinInput) == 3) {

                } else if (pinInput.text.toString().isNotEmpty()) {
                    clearCvnButton.visibility = View.VISIBLE
                } else if (pinInput.text.toString().isEmpty()) {
                    clearCvnButton.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Validating  PRESTO card Number field
     */
    private fun validateCardNumber() {
        // The result depends only on the length. For example, 12 characters show the length
        // message in red, exactly 17 hide the card error row and return, and 0 hide the row and
        // restore black text.
        val cardNumberLength: Int = MergedAppHelpers.textLength(prestoCardNumberInput)
        if (MergedAppHelpers.textLength(prestoCardNumberInput) > 0
            && cardNumberLength < 17
        ) {
            val errorMsg = getStringForResource(R.string.presto_card_length_validation, stringMap)
            cardNumberErrorLayout.visibility = View.VISIBLE
            cardNumberErrorText.text = errorMsg
            prestoCardNumberInput.setTextColor(resources.getColor(R.color.validation_failed_border_text_color))
            return
        } else if (MergedAppHelpers.textLength(prestoCardNumberInput)
            > 0 && cardNumberLength == 17
        ) {
            cardNumberErrorLayout.visibility = View.GONE
            return
        } else if (MergedAppHelpers.textLength(prestoCardNumberInput)
            > 0 && cardNumberLength == 17
        ) {
            if (cardValidator?.validateFieldInline(
                    prestoCardNumberInput,
                    cvnErrorLayout,
                    verificationErrorText,
                    cardNumberPattern, getStringForResource(R.string.Add_C_ToastEM_12, stringMap)
                ) == true
            ) {

                cvnErrorLayout.visibility = View.GONE
                prestoCardNumberInput.background.mutate()
                prestoCardNumberInput.setTextColor(resources.getColor(R.color.font_color_black))
            }
        } else {
            cardNumberErrorLayout.visibility = View.GONE
            prestoCardNumberInput.setTextColor(resources.getColor(R.color.font_color_black))
        }
    }

    //Validating  CVN field
    private fun validateCvn() {
        // The result depends on the length. For example, 1 or 2 characters show the invalid-number
        // message in red, 3 characters are checked against cvnPattern, and 0 hide the row and
        // restore black text.
        val cvnLength: Int = MergedAppHelpers.textLength(pinInput)
        if (MergedAppHelpers.textLength(pinInput) > 0 && cvnLength < 3) {
            val errorText = getStringForResource(R.string.Invalid_verification_number_Input, stringMap)
            cvnErrorLayout.visibility = View.VISIBLE
            verificationErrorText.text = errorText
            // mutate gives this field its own drawable state, so the white SRC_ATOP tint does not
            // spread to other views that share the same background.
            pinInput.background.mutate()
            pinInput.background.setColorFilter(
                resources.getColor(R.color.colorWhite),
                PorterDuff.Mode.SRC_ATOP
            )
            pinInput.setTextColor(resources.getColor(R.color.validation_failed_border_text_color))
            cvnErrorLayout.visibility = View.VISIBLE
            pinInput.setTextColor(resources.getColor(R.color.validation_failed_border_text_color))
            return
        } else if (MergedAppHelpers.textLength(pinInput) > 0
            && cvnLength == 3
        ) {
            // For a value such as "04a", the length of 3 reaches this pattern check. The row is
            // hidden here only when validateFieldInline returns true.
            if (cardValidator?.validateFieldInline(
                    pinInput,
                    cvnErrorLayout,
                    verificationErrorText,
                    cvnPattern,
                    getStringForResource(R.string.Add_C_ToastEM_12, stringMap)
                ) == true
            ) {
                cvnErrorLayout.visibility = View.GONE
            }

        } else {
            cvnErrorLayout.visibility = View.GONE
            pinInput.setTextColor(resources.getColor(R.color.font_color_black))
        }
    }

    /**
     * onClick of view ids
     */
    override fun onClick(v: View) {
        // Opens LostCardActivity and finishes the host activity, which ends the registration flow.
        if (v.id == R.id.tvReportLostCard) {
            startActivity(Intent(registerActivity, LostCardActivity::class.java))
            registerActivity?.finish()
        }

        // The event is logged before any checks. After that, only the first failing check acts, in
        // this order: empty card number, short card number, empty CVN, short CVN. For example,
        // card "123" with an empty CVN shows only the card length error.
        if (v.id == R.id.addcardmanuallyNext) {

            FirebaseEventLogs.logEvent(
                "REGISTER_PRESTO_CARD",
                "RaldaTecInitialStepFragment"
            )

            prestoCardNumber = prestoCardNumberInput.text.toString()
            cardCvn = pinInput.text.toString()

            // When the card number is empty, this branch hides any CVN error, hides the keyboard,
            // scrolls to the top and shows the missing-card message anchored to manualCardView.
            if (prestoCardNumber == "") {
                if (cvnErrorLayout.visibility == View.VISIBLE) {
                    cvnErrorLayout.visibility = View.GONE
                }
                // The scroll view is disabled only while touch exploration is running, as reported
                // by isAccessibilityEnabled.
                if (isAccessibilityEnabled()) {
                    binding.rootScrollView.isEnabled = false
                }
                // Hides the soft keyboard from whichever view in the host currently has focus. If
                // no view has focus, the keyboard is left as it is.
                registerActivity?.apply {
                    val imm: InputMethodManager =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    var view: View? = currentFocus

                    if (view != null) {
                        imm.hideSoftInputFromWindow(view.windowToken, 0)
                    }
                }
                binding.rootScrollView.fullScroll(View.FOCUS_UP)
                requestFocus!!.show(
                    binding.manualCardView,
                    getStringForResource(R.string.Missing_PRESTO_Card_Number, stringMap), registerActivity, null, null
                )
            } else if (prestoCardNumber.length < 17) {
                // Clears any guided message from an earlier Next, so that only the inline length
                // error is shown.
                requestFocus!!.clear()
                validateCardNumber()

            } else if (cardCvn == "") {
                // Same keyboard and scrolling steps as the empty-card branch, this time followed
                // by the missing-verification-number message.
                registerActivity?.apply {
                    val imm: InputMethodManager =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    var view: View? = currentFocus

                    if (view != null) {
                        imm.hideSoftInputFromWindow(view.windowToken, 0)
                    }
                }
                if (isAccessibilityEnabled()) {
                    binding.rootScrollView.isEnabled = false
                }

                binding.rootScrollView.fullScroll(View.FOCUS_UP)
                requestFocus!!.show(
                    binding.manualCardView,
                    getStringForResource(R.string.Missing_Verification_Number, stringMap), registerActivity, null, null
                )

            } else if (cardCvn.length < 3) {
                // Clears the guided message, then lets validateCvn show the short-CVN error row.
                requestFocus!!.clear()
                validateCvn()
            } else {
                requestFocus!!.clear()

                // Step two receives the keys "prestoCardNumber", "cvn" and "CustomerID".
                // CustomerID is copied from this fragment's own arguments and is null when they
                // lack it.
                val bundle = Bundle()
                val customerID = arguments?.getString("CustomerID")
                bundle.putString(
                    "prestoCardNumber",
                    prestoCardNumberInput.text.toString()
                )
                bundle.putString("cvn", pinInput.text.toString())
                bundle.putString("CustomerID", customerID)

                val fragment =
                    RaldaTecStepTwoFragment()
                fragment.arguments = bundle

                // If registerActivity is null, there is no fragment manager and Next does nothing
                // more.
                val fragmentManager = registerActivity?.supportFragmentManager
                fragmentManager?.let {
                    val fragmentTransaction = it.beginTransaction()
                    // add, rather than replace, keeps this fragment in fl_container under step
                    // two. With addToBackStack, Back removes step two and shows this step again
                    // with its entered values.
                    fragmentTransaction.add(
                        R.id.fl_container,
                        fragment,
                        null
                    )
                    fragmentTransaction.addToBackStack(null)
                    fragmentTransaction.commit()
                }
            }
        }

        // setText("") also triggers onTextChanged for this field, and the empty text there hides
        // its clear button. This branch then hides the error row and restores black text.
        if (v.id == R.id.clear_prestocardnumber) {
            prestoCardNumberInput.setText("")
            cardNumberErrorLayout.visibility = View.GONE
            prestoCardNumberInput.setTextColor(resources.getColor(R.color.font_color_black))
        } else if (v.id == R.id.clear_cardCVN) {
            pinInput.setText("")
            cvnErrorLayout.visibility = View.GONE
            pinInput.setTextColor(resources.getColor(R.color.font_color_black))
        }
    }

    // TalkBack check
    private fun isAccessibilityEnabled(): Boolean {
        // Returns true only when accessibility is enabled and touch exploration is on, as with a
        // screen reader. requireActivity throws if the fragment is detached.
        val am = requireActivity().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        return am.isEnabled && am.isTouchExplorationEnabled
    }
}
