/*
 * Collects a new user's first name, last name and phone number in one step of a registration flow
 * that a host activity runs. The host must implement RegistrationStepListener (checked in
 * onAttach) and be a RegisterActivity, which shows guided error messages and stores the
 * promotional-consent choice. Text watchers show or hide each field's clear button and insert
 * separators into the phone number as it is typed. Focus changes check a field against its regex
 * when the user leaves it. The Next button checks the fields in order and, when all pass, builds a
 * Customer and reports step 3 to the listener.
 */
package com.fenlenor.presto.android.consumerapp.ui.fragments;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.accessibility.AccessibleSwitchCompat;
import com.fenlenor.presto.android.consumerapp.accessibility.ScrollableHintEditText;
import com.fenlenor.presto.android.consumerapp.authentication.model.B2CClaims;
import com.fenlenor.presto.android.consumerapp.common.ConsumerAppEditTextAccessibilityDeligate;
import com.fenlenor.presto.android.consumerapp.common.model.Customer;
import com.fenlenor.presto.android.consumerapp.common.model.Name;
import com.fenlenor.presto.android.consumerapp.common.model.PersonalData;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentUserDetailsBinding;
import com.fenlenor.presto.android.consumerapp.register.ValidationUtil;
import com.fenlenor.presto.android.consumerapp.register.model.RegisterGetCountriesResponseModel;
import com.fenlenor.presto.android.consumerapp.register.ui.RegisterActivity;
import com.fenlenor.presto.android.consumerapp.ui.listeners.RegistrationStepListener;

public class UserDetails extends Fragment implements View.OnFocusChangeListener, View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    public FragmentUserDetailsBinding binding;
    public RegistrationStepListener stepListener;
    public ValidationUtil validator;
    public ScrollableHintEditText firstNameEdit, lastNameEdit, phoneEdit;
    public CardView errorCard;
    public Button nextButton;
    public TextView firstNameErrorView, lastNameErrorView, phoneErrorView, helpText;
    public ScrollView scrollView;
    public B2CClaims claims;
    public Customer customer;
    /**
     * Accepts exactly ten digits, with an optional dash or space after the third and sixth digits;
     * the lazy {3}? still needs exactly three digits. For example, 4165551234, 416-555-1234 and
     * 416 555-1234 all match.
     */
    public final String phoneRegex = "^\\d{3}?[- ]?(\\d{3})[- ]?(\\d{4})$";
    /**
     * Allows 1 to 25 characters from ASCII letters, digits, the listed accented letters, space and
     * , . ' -. Blank input never reaches this regex, because the callers first check the trimmed
     * text.
     */
    public final String firstNameRegex = "^[a-zA-Z0-9àâäæèéêëîïôœùûüÿçÀÂÄÆÈÉÊËÎÏÔŒÙÛÜŸÇ ,.'-]{1,25}$";
    public final String lastNameRegex = "^[a-zA-Z0-9àâäæèéêëîïôœùûüÿçÀÂÄÆÈÉÊËÎÏÔŒÙÛÜŸÇ ,.'-]{1,25}$";
    public RelativeLayout firstNameLayout, lastNameLayout, phoneLayout;
    public Button firstNameClearButton, lastNameClearButton, phoneClearButton;
    public AccessibleSwitchCompat caslSwitch;
    /**
     * One watcher per field is kept so onDestroyView can remove the same instances that
     * onCreateView added.
     */
    private MyTextWatcher firstNameWatcher, lastNameWatcher, phoneWatcher;
    /**
     * Fails fast with a RuntimeException when the host is not a RegistrationStepListener, so later
     * code can call stepListener without a type check.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof RegistrationStepListener) {
            stepListener = (RegistrationStepListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Binds the views to fields, wires listeners and reads the arguments. The fragment must be
     * created with arguments holding a Serializable Customer under "PersonalData", and
     * getArguments() must not be null here. Any field read later must be assigned in this method.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Adjust-pan mode moves the window so that the focused field stays visible above the soft
        // keyboard.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_details, container, false, null);
        ((RegisterActivity)getActivity()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        errorCard = binding.errorCard;
        phoneErrorView = binding.phoneNumberErrorText;
        firstNameErrorView = binding.firstNameErrorText;
        lastNameErrorView = binding.lastNameErrorText;
        scrollView = binding.scrollView;
        helpText = binding.helpText;
        phoneEdit = binding.primaryPhoneNumberET;
        lastNameEdit = binding.lastNameET;
        firstNameEdit = binding.firstNameET;
        nextButton = binding.userdetailsNextBtn;
        lastNameClearButton = binding.lastNameBtnClear;
        phoneClearButton = binding.primaryPhoneNumberBtnClear;
        firstNameClearButton = binding.firstNameBtnClear;
        lastNameLayout = binding.lastNameErrorLayout;
        firstNameLayout = binding.firstNameErrorLayout;
        phoneLayout = binding.phoneNumberErrorLayout;
        caslSwitch = binding.caslSwitch;
        // Sets the switch's spoken description from its starting state; onCheckedChanged keeps it
        // current after that.
        if (caslSwitch.isChecked()) {
            caslSwitch.setContentDescription(getString(
                    R.string.casl_notification_switch_cd,
                    getString(R.string.casl_notification_switch_cd_true)));
        }
        else {
            caslSwitch.setContentDescription(getString(
                    R.string.casl_notification_switch_cd,
                    getString(R.string.casl_notification_switch_cd_false)));
        }
        binding.caslSwitch.setOnCheckedChangeListener(this);

        firstNameEdit.setScrollableHint(getResources().getString(R.string.first_name_hint));
        lastNameEdit.setScrollableHint(getResources().getString(R.string.last_name_hint));
        phoneEdit.setScrollableHint(getResources().getString(R.string.primary_phone_number_hint));


        // Each watcher keeps the view it was made for, because onTextChanged chooses its branch by
        // that view's id.
        lastNameWatcher = new MyTextWatcher(lastNameEdit);
        lastNameEdit.addTextChangedListener(lastNameWatcher);
        lastNameEdit.setOnFocusChangeListener(this);
        firstNameWatcher = new MyTextWatcher(firstNameEdit);
        firstNameEdit.addTextChangedListener(firstNameWatcher);
        firstNameEdit.setOnFocusChangeListener(this);
        phoneWatcher = new MyTextWatcher(phoneEdit);
        phoneEdit.addTextChangedListener(phoneWatcher);
        phoneEdit.setOnFocusChangeListener(this);

        // A null Customer here is tolerated by the focus code, but the Next handler reads its id.
        customer = (Customer) getArguments().getSerializable("PersonalData");
        this.claims = BaseApplication.getAppContext().getB2CClaims();
        RegisterGetCountriesResponseModel getCountriesResponseModel = (RegisterGetCountriesResponseModel) getArguments().getSerializable("CountriesInformation");

        validator = new ValidationUtil(getContext());

        binding.lastNameBtnClear.setOnClickListener(this);
        binding.firstNameBtnClear.setOnClickListener(this);
        binding.primaryPhoneNumberBtnClear.setOnClickListener(this);
        binding.userdetailsNextBtn.setOnClickListener(this);

        // Puts the cursor in the first field when the form opens.
        if(firstNameEdit != null) {
            firstNameEdit.requestFocus();
        }

        // One delegate instance is shared by all three edit texts.
        ConsumerAppEditTextAccessibilityDeligate accessibilityDelegate = new ConsumerAppEditTextAccessibilityDeligate();
        firstNameEdit.setAccessibilityDelegate(accessibilityDelegate);
        lastNameEdit.setAccessibilityDelegate(accessibilityDelegate);
        phoneEdit.setAccessibilityDelegate(accessibilityDelegate);

        // The phone field gets no filters here; it is checked by phoneRegex instead.
        firstNameEdit.setFilters(Util.getInputFilters());
        lastNameEdit.setFilters(Util.getInputFilters());

        return binding.getRoot();
    }

    /**
     * Keeps the switch's content description in line with its state and records the choice on the
     * activity's promotionalConsent field.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The switch already holds this value, so this call does not change its state.
        caslSwitch.setChecked(isChecked);
        if (isChecked) {
            caslSwitch.setContentDescription(getString(
                    R.string.casl_notification_switch_cd,
                    getString(R.string.casl_notification_switch_cd_true)));
        }
        else {
            caslSwitch.setContentDescription(getString(
                    R.string.casl_notification_switch_cd,
                    getString(R.string.casl_notification_switch_cd_false)));
        }
        ((RegisterActivity)getActivity()).promotionalConsent = isChecked;
    }

    /**
     * Reacts only in onTextChanged. The other two callbacks are left empty.
     */
    public class MyTextWatcher implements TextWatcher {

        public final View view;

        public MyTextWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        /**
         * Reads the text from the field itself rather than from s. Both name fields only toggle
         * their clear button; the phone field also inserts separators.
         */
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            switch (view.getId()) {
                case R.id.firstNameET:

                    if (!firstNameEdit.getText().toString().equals("")) {
                        firstNameClearButton.setVisibility(View.VISIBLE);
                    } else {
                        firstNameClearButton.setVisibility(View.GONE);
                    }
                    break;
                case R.id.lastNameET:

                    if (!lastNameEdit.getText().toString().equals("")) {
                        lastNameClearButton.setVisibility(View.VISIBLE);
                    } else {
                        lastNameClearButton.setVisibility(View.GONE);
                    }
                    break;
                case R.id.primaryPhoneNumberET:
                    // Holds the cursor position read before any reformatting.
                    int cursorPosition = phoneEdit.getSelectionStart();
                    if (!phoneEdit.getText().toString().equals("")) {
                        phoneClearButton.setVisibility(View.VISIBLE);
                    } else {
                        phoneClearButton.setVisibility(View.GONE);
                    }

                    // Inserts a separator after the third and sixth digits while typing
                    String numbers = phoneEdit.getText().toString();
                    int phoneNumberFinalLength = phoneEdit.getText().length();
                    // If the user has just typed a separator, the text is left as typed.
                    if (numbers.endsWith(" ") || numbers.endsWith("-")) {
                        return;
                    }
                    // At four characters, a fourth character that is not a separator means the
                    // user typed a digit straight after the area code. For example, "4165" becomes
                    // "416-5", with the cursor moved to the end.
                    if (phoneNumberFinalLength == 4) {
                        if (numbers.charAt(3) == ('-') || numbers.charAt(3) == (' ')) {

                        } else {
                            // setText calls this watcher again. The new length is 5, which matches
                            // no branch, so the call does not loop.
                            StringBuilder str = new StringBuilder(numbers);
                            str.insert(numbers.length() - 1, "-");
                            phoneEdit.setText(str.toString());
                            phoneEdit.setSelection(phoneEdit.getText().length());
                        }
                    } else if (phoneNumberFinalLength == 8) {
                        // At eight characters, the second separator copies the style of the first.
                        // For example, "416-5551" becomes "416-555-1" and "416 5551" becomes "416
                        // 555-1". If index 3 holds no separator, only the cursor moves.
                        if (numbers.charAt(7) == ('-') || numbers.charAt(7) == (' ')) {
                            return;
                        } else if (numbers.charAt(3) == ('-')) {
                            // The inserted text is nine characters long, so the call this setText
                            // makes back into the watcher changes nothing.
                            StringBuilder str = new StringBuilder(numbers);
                            str.insert(numbers.length() - 1, "-");
                            phoneEdit.setText(str.toString());
                        } else if (numbers.charAt(3) == (' ')) {
                            StringBuilder str = new StringBuilder(numbers);
                            str.insert(numbers.length() - 1, " ");
                            phoneEdit.setText(str.toString());
                        }
                        // Moves the cursor to the end after any rewrite, because setText would
                        // otherwise reset the selection.
                        phoneEdit.setSelection(phoneEdit.getText().length());
                    }
                    break;
            }
        }

        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * Gaining focus clears a field's error state in gray. Losing focus checks a name field that is
     * not blank against its regex, or clears a blank name field in black. A blank phone field is
     * left as it is when it loses focus.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.firstNameET:
                if (hasFocus) {
                    validator.clearErrorGray(firstNameEdit,firstNameLayout);
                } else {
                    // Two seconds after the first-name field loses focus, its content description
                    // is cleared.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            firstNameEdit.setContentDescription("");
                        }
                    }, 2000);
                    // The text is trimmed, so a name made only of spaces counts as empty and
                    // clears the error rather than failing the regex.
                    if (!firstNameEdit.getText().toString().trim().isEmpty()) {
                            validator.validateField(firstNameEdit,firstNameLayout, firstNameErrorView, firstNameRegex, getString(R.string.REG_MSG_2));
                    } else {
                        validator.clearErrorBlack(firstNameEdit,firstNameLayout);
                    }
                }
                break;
            case R.id.lastNameET:
                if (hasFocus) {
                    validator.clearErrorGray(lastNameEdit,lastNameLayout);
                } else {
                    if (!lastNameEdit.getText().toString().trim().isEmpty()) {
                        validator.validateField(lastNameEdit,lastNameLayout, lastNameErrorView, lastNameRegex, getString(R.string.REG_MSG_4));
                    } else {
                        validator.clearErrorBlack(lastNameEdit,lastNameLayout);
                    }
                }
                break;
            case R.id.primaryPhoneNumberET:
                if (hasFocus) {
                    validator.clearErrorGray(phoneEdit,phoneLayout);
                } else {
                    // The phone text is not trimmed here, unlike in the Next handler.
                    if (!phoneEdit.getText().toString().isEmpty()) {
                        validator.validateField(phoneEdit,phoneLayout, phoneErrorView, phoneRegex, getResources().getString(R.string.phone_number_error_message));
                    }
                }
                break;
        }
    }

    /**
     * Clear buttons empty their field. The Next button hides the keyboard and checks first name,
     * last name, then phone, stopping at the first check that fails.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.first_name_btn_clear:
                clearField(firstNameEdit,firstNameLayout);
                break;
            case R.id.last_name_btn_clear:
                clearField(lastNameEdit,lastNameLayout);
                break;
            case R.id.primary_phone_number_btn_clear:
                clearField(phoneEdit,phoneLayout);
                break;
            case R.id.userdetailsNextBtn:

                // Hides the keyboard only when there is a focused view, because its window token
                // is needed.
                InputMethodManager inputManager =
                        (InputMethodManager) requireActivity().
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputManager != null && getActivity() != null && getActivity().getCurrentFocus() != null) {
                    inputManager.hideSoftInputFromWindow(requireActivity().
                            getCurrentFocus().getWindowToken(), 0);
                }

                // Only the final else branch sets this, so any empty or failing field stops the
                // submission.
                boolean isValidated = false;
                // An empty field gets a guided message on the activity, with the view scrolled to
                // the top; regex failures are shown inline by validateField. When touch
                // exploration is on, disableFormInput runs first so that focus stays on the
                // message.
                if(firstNameEdit.getText().toString().trim().isEmpty()) {
                    if (isTouchAccessibilityOn()) {
                        disableFormInput();
                    }
                    scrollView.scrollTo(0, 0);
                    ((RegisterActivity)getActivity()).showGuidedMessage(errorCard,
                            getString(R.string.first_name_emty_field_error_message),
                            firstNameEdit);

                } else if(!validator.validateField(firstNameEdit,firstNameLayout, firstNameErrorView, firstNameRegex, getResources().getString(R.string.REG_MSG_2))) {
                }
                else if (lastNameEdit.getText().toString().trim().isEmpty()) {
                    if (isTouchAccessibilityOn()) {
                        disableFormInput();
                    }
                    scrollView.scrollTo(0, 0);
                    ((RegisterActivity)getActivity()).showGuidedMessage(errorCard,
                            getString(R.string.last_name_emty_field_error_message),
                            lastNameEdit);
                } else if(!validator.validateField(lastNameEdit,lastNameLayout, lastNameErrorView, lastNameRegex, getResources().getString(R.string.REG_MSG_4))) {

                } else if (phoneEdit.getText().toString().trim().isEmpty()) {
                    if (isTouchAccessibilityOn()) {
                        disableFormInput();
                    }
                    scrollView.scrollTo(0, 0);
                    ((RegisterActivity)getActivity()).showGuidedMessage(errorCard,
                            getString(R.string.phone_number_empty_field_error_message),
                            phoneEdit);
                } else if(!validator.validateField(phoneEdit,phoneLayout, phoneErrorView, phoneRegex, getResources().getString(R.string.phone_number_error_message))) {

                } else {
                    isValidated = true;
                }
                // Detaches the focus listeners before moving on, so that the focus lost during the
                // transition does not run the field checks again.
                if(isValidated) {
                    firstNameEdit.setOnFocusChangeListener(null);
                    lastNameEdit.setOnFocusChangeListener(null);
                    phoneEdit.setOnFocusChangeListener(null);
                }
                // stepListener is null after onDetach, so a late click cannot report the step.
                if(isValidated && stepListener != null) {
                    Customer personalData = new Customer();
                    PersonalData dataObject = new PersonalData();
                    Name nameObject = new Name();
                    nameObject.setFirstName(firstNameEdit.getText().toString());
                    nameObject.setLastName(lastNameEdit.getText().toString());
                    dataObject.setNameValue(nameObject);
                    dataObject.setPhoneNumber(phoneEdit.getText().toString());
                    // The language is always sent as "en", whatever the device locale.
                    dataObject.setLanguage("en");
                    // Copies the email from the Customer passed in, since this step does not ask
                    // for it.
                    if(customer != null) {
                        dataObject.setEmailAddress(customer.getPersonalData().getEmailAddress());
                    }
                    personalData.setId(customer.getId());
                    personalData.setPersonalData(dataObject);
                    // Reports this form as step 3, passing the new Customer and the claims that
                    // were read in onCreateView.
                    stepListener.onStepCompleted(3, personalData, this.claims);
                }
                break;

        }
    }
    /**
     * Removes the focus listeners and watchers so that callbacks do not reach this fragment after
     * its views are gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(firstNameEdit != null && lastNameEdit != null && phoneEdit != null) {
            firstNameEdit.setOnFocusChangeListener(null);
            firstNameEdit.removeTextChangedListener(firstNameWatcher);
            lastNameEdit.setOnFocusChangeListener(null);
            lastNameEdit.removeTextChangedListener(lastNameWatcher);
            phoneEdit.setOnFocusChangeListener(null);
            phoneEdit.removeTextChangedListener(phoneWatcher);
        }
    }
    /**
     * Drops the reference to the host, which onClick checks before it reports.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        stepListener = null;
    }

    /**
     * Stops the scroll view, Next button and help text from taking part in accessibility
     * navigation, and hides the action-bar navigation, while a guided message is shown.
     */
    public void disableFormInput() {
        scrollView.setEnabled(false);
        nextButton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        helpText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        ((RegisterActivity)requireActivity()).hideActionBarNavigation();
    }

    /**
     * Returns true only when accessibility is enabled and touch exploration is on. It calls
     * getActivity(), so the fragment must be attached.
     */
    public boolean isTouchAccessibilityOn()
    {
        AccessibilityManager mAccessibilityManager = (AccessibilityManager) getActivity().getSystemService(Context.ACCESSIBILITY_SERVICE);
        boolean isTouchAccessibilityEnabled = true;
        boolean isEnabled = mAccessibilityManager.isEnabled();
        boolean isExploreByTouchEnabled = mAccessibilityManager.isTouchExplorationEnabled();
        isTouchAccessibilityEnabled = isEnabled && isExploreByTouchEnabled;
        return isTouchAccessibilityEnabled;
    }
    /**
     * Resets a field to its default look and hides its error layout.
     */
    public void clearField(EditText field, RelativeLayout layout) {
        // Emptying the text makes the watcher hide this field's clear button.
        field.setText("");
        field.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.black)));
        field.setTextColor(getResources().getColor(R.color.black));
        // Mutating the background first keeps the color filter from spreading to other views that
        // share the same drawable state.
        field.getBackground().mutate();
        field.getBackground().setColorFilter(getResources().getColor(R.color.defualt_edit_text_border_color), PorterDuff.Mode.SRC_ATOP);
        layout.setVisibility(View.GONE);
    }

}
