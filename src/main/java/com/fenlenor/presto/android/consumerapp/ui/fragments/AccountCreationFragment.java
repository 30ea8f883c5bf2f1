/*
 * Runs the first registration step: a form for email, username, password and confirm password,
 * with two notification switches and a terms checkbox, prefilled from the "UserEnteredDate"
 * argument. A field is checked against its pattern when it loses focus, and email and username are
 * also sent to an is-user-exists endpoint once the access token has been checked. The next button
 * starts a chain: the email is checked, then UserExistsObserver.onComplete checks the username,
 * then the password, confirmation and terms, and at the end writes the values into the Customer
 * and UserEnteredData and hands the customer to the hosting RegistrationStepListener. The shared
 * flags emailAvailable and usernameAvailable carry each server answer from the observer's onNext
 * to its onComplete.
 */
package com.fenlenor.presto.android.consumerapp.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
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

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.RequestFuture;
import com.android.volley.toolbox.Volley;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.auto.factory.processor.MergedAppHelpers;
import com.google.gson.Gson;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.common.ConsumerAppEditTextAccessibilityDeligate;
import com.fenlenor.presto.android.consumerapp.common.environment.ConsumerAppEnvironment;
import com.fenlenor.presto.android.consumerapp.common.model.Customer;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentCreationAccountBinding;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp;
import com.fenlenor.presto.android.consumerapp.register.UserEnteredData;
import com.fenlenor.presto.android.consumerapp.register.ValidationUtil;
import com.fenlenor.presto.android.consumerapp.register.model.RegisterIsUserExistsRequestModel;
import com.fenlenor.presto.android.consumerapp.register.model.RegisterIsUserExistsResponseModel;
import com.fenlenor.presto.android.consumerapp.register.request.RegisterIsUserExistsRequest;
import com.fenlenor.presto.android.consumerapp.register.service.RegisterRequestManager;
import com.fenlenor.presto.android.consumerapp.register.ui.RegisterActivity;
import com.fenlenor.presto.android.consumerapp.signin.ui.TermsAndConditionsComposeActivity;
import com.fenlenor.presto.android.consumerapp.ui.listeners.RegistrationStepListener;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * Registered as the focus listener for the four text fields, as the checked-change listener for
 * the terms checkbox, and as the click listener for the clear buttons, the terms label and the
 * footer button; each callback branches on the view id.
 */
public class AccountCreationFragment extends Fragment implements View.OnFocusChangeListener, CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    /**
     * Set in onAttach from the host activity and cleared in onDetach; UserExistsObserver hands
     * over the finished customer only while this is non-null.
     */
    public RegistrationStepListener stepListener;

    public AppCompatCheckBox termsCheckBox;
    /**
     * onCreateView binds this to the same terms checkbox view as termsCheckBox, so accessibility
     * changes made through it apply to the terms box.
     */
    public AppCompatCheckBox notificationCheckBox;


    public ConstraintLayout termsLayout;
    /**
     * Mirrors the terms checkbox through onCheckedChanged; UserExistsObserver.onComplete reads it
     * before leaving the step.
     */
    public boolean termsAccepted;
    public TextInputEditText confirmPasswordField;
    public Button usernameClearButton;
    public Button emailClearButton;
    public Button nextButton;
    public RelativeLayout confirmPasswordLayout;
    public RelativeLayout emailLayout;
    public RelativeLayout usernameLayout;
    public TextInputEditText passwordField;
    public RelativeLayout passwordLayout;
    public TextView usernameErrorView;
    public TextView passwordErrorView;
    public RegisterRequestManager requestManager;
    public EditText emailField;
    public EditText usernameField;
    public FragmentCreationAccountBinding binding;
    public ValidationUtil validationUtil;
    public Customer customer;
    public TextInputLayout passwordInputLayout;
    public TextInputLayout usernameInputLayout;
    public TextView emailErrorView;
    /**
     * The field and error layout of the last is-user-exists request that failed, stored by
     * UserExistsObserver.onError so that UserExistsRetryCallback can resend for that field; a
     * later failure overwrites them.
     */
    public EditText pendingEditText;
    public RelativeLayout pendingLayout;
    /**
     * One Volley queue per fragment, created on the first check and stopped and dropped in
     * onDestroy.
     */
    public RequestQueue requestQueue;
    public TextView termsLabel;
    public CardView errorAnchorCard;
    public ScrollView scrollView;
    public TextView infoTextView;
    public Button footerButton;
    public Button termsLinkButton;
    public TextView headerTextView;
    public TextView subtitleTextView;
    public SwitchCompat transactionNotifySwitch;
    public SwitchCompat marketingSwitch;
    public TextView confirmPasswordErrorView;
    /**
     * Arrives through the "UserEnteredDate" argument; onCreateView copies its values into the
     * widgets, and the final step of the form writes the widgets back into this same object.
     */
    public UserEnteredData userEnteredData;
    /**
     * Kept in fields so that onDestroyView removes exactly these watcher instances.
     */
    private MyTextWatcher emailTextWatcher;
    private MyTextWatcher usernameTextWatcher;
    private MyTextWatcher passwordTextWatcher;
    private MyTextWatcher confirmPasswordTextWatcher;

    /**
     * Six to sixty characters, each a letter, digit, underscore, dot or hyphen; for example
     * "john.doe_1" passes and "bob" fails on length.
     */
    public final String usernamePattern = "^[a-zA-Z0-9\\_\\.\\-]{6,60}$";

    public final String emailPattern ="^(([^<>()\\[\\]\\\\.,;:\\s@\"`~!#$%^&*=|?{}\\']+(\\.[^<>()\\[\\]\\\\.,;:\\s@\"`~!#$%^&*=|?{}\\']+)*))@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}])|(([a-zA-Z\\-0-9]+\\.)+[a-zA-Z]{2,}))$";

    /**
     * Eight to fifty characters with no whitespace, at least one uppercase and one lowercase
     * letter, and at least one digit or one of the listed symbols; "Passw0rd" passes, while
     * "password1" fails because it has no uppercase letter.
     */
    public final String passwordPattern = "^(?!.*\\s)(?=.*[A-Z])(?=.*[a-z])((?=.*\\d)|(?=.*[@$!%*#?& ' \"<>()+, ”]))[A-Za-z\\d@$!%*#?& ' \"<>()+, ”]{8,50}$";


    /**
     * Both start true and are overwritten by UserExistsObserver.onNext; its onComplete reads them
     * to decide whether the next-button chain goes on. A "taken" answer for the email clears
     * usernameAvailable as well as emailAvailable.
     */
    public boolean emailAvailable = true;
    public boolean usernameAvailable = true;

    public AccountCreationFragment() {
        // Required empty public constructor
    }

    /**
     * Throws a RuntimeException when the host does not implement RegistrationStepListener, because
     * the last step of the form calls that listener.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof RegistrationStepListener) {
            this.stepListener = (RegistrationStepListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Binds the views, attaches watchers and listeners, restores earlier entries, and puts focus
     * and the keyboard on the email field. It requires fragment arguments and a RegisterActivity
     * host, because the cast and the getArguments calls have no fallback.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Pan mode shifts the window, rather than resizing it, so that the focused field stays
        // visible when the keyboard opens.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_creation_account, container, false, null);
        ((RegisterActivity) getActivity()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        transactionNotifySwitch = binding.transactionNotificationSwitch;
        marketingSwitch = binding.marketingSwitch;

        termsCheckBox = binding.termsCheckBox;
        termsLayout = binding.termsLayout;
        passwordInputLayout = binding.passwordInputLayout;
        usernameInputLayout = binding.usernameInputLayout;

        termsLabel = binding.termsAndConditionTextView;
        // This is the same checkbox as termsCheckBox.
        notificationCheckBox = binding.termsCheckBox;
        errorAnchorCard = binding.errorCard;

        headerTextView = binding.headerTextView;
        subtitleTextView = binding.subtitleTextView;
        usernameClearButton = binding.createUsereNameETBtnClear;
        emailClearButton = binding.emailaddressETBtnClear;
        // nextButton and termsLinkButton hold the clear buttons of the password and
        // confirm-password fields; the footer next button is footerButton.
        nextButton = binding.createPasswordETBtnClear;
        termsLinkButton = binding.confirmPasswordETBtnClear;
        passwordLayout = binding.passwordErrorLayout;
        emailLayout = binding.emailErrorLayout;

        usernameLayout = binding.usernameErrorLayout;
        emailErrorView = binding.emailErrorText;
        usernameErrorView = binding.usernameErrorText;
        passwordErrorView = binding.passwordErrorText;
        confirmPasswordErrorView = binding.confirmPasswordErrorText;

        usernameField = binding.createUsereNameET;

        passwordField = binding.createPasswordET;
        confirmPasswordField = binding.confirmPasswordET;
        scrollView =binding.scrollView;
        infoTextView = binding.infoTextView;
        footerButton = binding.createAccountNextBtn;
        confirmPasswordLayout = binding.confirmPasswordErrorLayout;

        emailField = binding.emailaddressET;
        // Only the email and username watchers change anything; the password watchers match no
        // case in onTextChanged.
        emailTextWatcher = new MyTextWatcher(emailField);
        usernameTextWatcher = new MyTextWatcher(usernameField);
        passwordTextWatcher = new MyTextWatcher(passwordField);
        confirmPasswordTextWatcher = new MyTextWatcher(confirmPasswordField);
        emailField.addTextChangedListener(emailTextWatcher);
        usernameField.addTextChangedListener(usernameTextWatcher);
        passwordField.addTextChangedListener(passwordTextWatcher);

        confirmPasswordField.addTextChangedListener(confirmPasswordTextWatcher);

        // The terms listener is registered before the saved entries are restored below, so
        // restoring a checked terms box also sets termsAccepted through onCheckedChanged.
        termsCheckBox.setOnCheckedChangeListener(this);
        emailField.setOnFocusChangeListener(this);
        usernameField.setOnFocusChangeListener(this);
        passwordField.setOnFocusChangeListener(this);
        confirmPasswordField.setOnFocusChangeListener(this);


        if (null!=getActivity() && null!=getActivity().getApplicationContext()) {
            Typeface typeFace = ResourcesCompat.getFont(getActivity().getApplicationContext(), R.font.avenirnextltpro_regular);
            passwordInputLayout.setTypeface(typeFace);
            usernameInputLayout.setTypeface(typeFace);
        }


        // Both arguments are read without a check, so a missing argument bundle throws. The
        // customer is filled later with personal and security data.
        customer = (Customer) getArguments().getSerializable("Address");

        userEnteredData = (UserEnteredData) getArguments().getSerializable("UserEnteredDate");

        validationUtil = new ValidationUtil(getContext());

        //populating user entered data
        if (userEnteredData != null) {

            // Only non-empty values are restored. setText fires the text watchers, so a restored
            // email or username shows its clear button at once.
            if(null!=userEnteredData.emailAddress && !userEnteredData.emailAddress.isEmpty()){
                emailField.setText(userEnteredData.emailAddress);
            }

            if(null!=userEnteredData.userName && !userEnteredData.userName.isEmpty()){
                usernameField.setText(userEnteredData.userName);
            }
            if(null!=userEnteredData.password && !userEnteredData.password.isEmpty()){
                passwordField.setText(userEnteredData.password);
            }
            if(null!=userEnteredData.confirmPassword && !userEnteredData.confirmPassword.isEmpty()){
                confirmPasswordField.setText(userEnteredData.confirmPassword);
            }
            // The switches and the checkbox are set only when the saved value is true; otherwise
            // they keep their layout defaults.
            if(userEnteredData.transactionNotification){
                transactionNotifySwitch.setChecked(userEnteredData.transactionNotification);
            }
            if(userEnteredData.marketingNotification){
                marketingSwitch.setChecked(userEnteredData.marketingNotification);
            }
            if(userEnteredData.termsAccepted){
                termsCheckBox.setChecked(userEnteredData.termsAccepted);
            }
        }

        // The form starts on the email field, with the soft keyboard forced open.
        emailField.requestFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        if (imm != null) {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                    InputMethodManager.HIDE_IMPLICIT_ONLY);
        }

        ConsumerAppEditTextAccessibilityDeligate consumerAppEditTextAccessibilityDeligate = new ConsumerAppEditTextAccessibilityDeligate();

        emailField.setAccessibilityDelegate(consumerAppEditTextAccessibilityDeligate);
        usernameField.setAccessibilityDelegate(consumerAppEditTextAccessibilityDeligate);
        // The switch analytics listeners are attached only after the restore above, so restoring
        // saved switch states logs no analytics events.
        marketingSwitch.setOnCheckedChangeListener(new MarketingSwitchListener(this));

        transactionNotifySwitch.setOnCheckedChangeListener(new TransactionNotifySwitchListener(this));
        binding.emailaddressETBtnClear.setOnClickListener(this);
        binding.createPasswordETBtnClear.setOnClickListener(this);
        binding.confirmPasswordETBtnClear.setOnClickListener(this);
        binding.createUsereNameETBtnClear.setOnClickListener(this);
        binding.createAccountNextBtn.setOnClickListener(this);
        binding.termsAndConditionTextView.setOnClickListener(this);
        return binding.getRoot();
    }

    /**
     * Clearing the listener here makes UserExistsObserver skip the hand-off if a check finishes
     * after the fragment is detached.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        this.stepListener = null;
    }

    /**
     * Registered only on termsCheckBox, so b is always the terms state.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

        termsAccepted = b;
    }

    /**
     * Clear buttons reset their field; the terms label opens the terms screen; the footer button
     * starts validation of the form.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.createUsereNameET_btn_clear: {
                clearField(usernameField, usernameLayout);
                break;
            }
            // Logs the terms-link analytics event, then opens the terms screen with "isRegistered"
            // set to true.
            case R.id.terms_and_condition_text_view:
                ((AppBaseActivity) getActivity()).logAnalyticsEvent(AccountCreationFragment.this.getString(R.string.TC_Register_Lnk),AccountCreationFragment.this.getString(R.string.screen_signup),null);
                Intent intent = new Intent(getActivity(), TermsAndConditionsComposeActivity.class);
                intent.putExtra("isRegistered",true);
                startActivity(intent);
                break;

            case R.id.createPasswordET_btn_clear: {
                clearField(passwordField, passwordLayout);
                break;
            }

            case R.id.confirmPasswordET_btn_clear: {
                clearField(confirmPasswordField, confirmPasswordLayout);
                break;
            }

            case R.id.emailaddressET_btn_clear: {
                clearField(emailField, emailLayout);
                break;
            }

            // Starts the form chain. It hides the keyboard and requires a non-blank email that
            // matches the pattern, then checks the access token. FormValidationCheckCallback sends
            // the email check with the tag "formValidation", and UserExistsObserver.onComplete
            // takes over from there.
            case R.id.createAccountNextBtn: {
                if (getActivity() != null && getActivity().getSystemService(Context.INPUT_METHOD_SERVICE) != null) {
                    InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // check if no view has focus:
                    if (inputManager != null && getActivity().getCurrentFocus() != null) {
                        inputManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
                    }
                }
                // A blank email ends the chain here, with a guided message at the top of the
                // scroll view; when touch exploration is on, lockFormForAccessibility runs first.
                if (emailField != null && emailField.getText() != null && MergedAppHelpers.isTrimmedTextEmpty(emailField)) {
                    if (isAccessibilityActive()) {
                        lockFormForAccessibility();
                    }
                    scrollView.scrollTo(0, 0);
                    ((RegisterActivity) getActivity()).showGuidedMessage(errorAnchorCard, getString(R.string.email_empty_field_error_message),emailField);
                } else if (validationUtil.validatePattern(emailField, emailLayout,
                        emailErrorView, emailPattern, getString(R.string.email_pattern_error_message))) {
                    //validating email id
                    if (getActivity() != null) {
                        ((AppBaseActivity) getActivity()).showProgressDialog();
                    }
                    // The token check runs only while the activity is attached and not finishing.
                    if (((AppBaseActivity) getActivity()) != null && !((AppBaseActivity) getActivity()).isFinishing()) {
                        ((AppBaseActivity) getActivity()).checkAccessTokenValidity(new FormValidationCheckCallback(this));
                    }
                }
                break;
            }
        }
    }

    /**
     * Turns accessibility off on the RegisterActivity, disables scrolling, and removes the footer
     * button, the terms checkbox, the terms label and the info text from accessibility; no method
     * in this class turns them back on.
     */
    public void lockFormForAccessibility(){
        if(null!=getActivity()) {
            ((RegisterActivity) getActivity()).disableAccessibility();
        }
        scrollView.setEnabled(false);
        footerButton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        notificationCheckBox.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        termsLabel.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        infoTextView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    /**
     * Empties the field, resets its tint and text colour to black and its border to the default
     * colour, and hides its error layout.
     */
    public void clearField(EditText field, RelativeLayout layout) {
        field.setText("");
        field.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.black)));
        field.setTextColor(getResources().getColor(R.color.black));
        // mutate makes the colour filter change only this field's background, not a drawable state
        // it shares with other fields inflated from the same resource.
        field.getBackground().mutate();
        field.getBackground().setColorFilter(getResources().getColor(R.color.defualt_edit_text_border_color), PorterDuff.Mode.SRC_ATOP);
        layout.setVisibility(View.GONE);
    }

    /**
     * Removes the watchers and focus listeners so their callbacks no longer reach the destroyed
     * views; this runs only if all four fields were bound.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (confirmPasswordField != null && usernameField != null && emailField != null && passwordField != null) {
            passwordField.setOnFocusChangeListener(null);
            passwordField.removeTextChangedListener(passwordTextWatcher);
            usernameField.setOnFocusChangeListener(null);
            usernameField.removeTextChangedListener(usernameTextWatcher);
            emailField.setOnFocusChangeListener(null);
            emailField.removeTextChangedListener(emailTextWatcher);
            confirmPasswordField.removeTextChangedListener(confirmPasswordTextWatcher);
            confirmPasswordField.setOnFocusChangeListener(null);
        }
    }

    /**
     * Stops pending Volley requests and drops the queue; checkUserExists builds a new queue if it
     * is called again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
    }

    /**
     * When a field gains focus its error is cleared; when it loses focus with non-blank text it is
     * validated. The email and username checks here call the server with an empty tag, so the
     * observer updates only the field state and the availability flags and goes no further.
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        switch (view.getId()) {

            case R.id.confirmPasswordET: {
                if (!hasFocus) {
                    if(confirmPasswordField!=null && confirmPasswordField.getText()!=null && !confirmPasswordField.getText().toString().trim().isEmpty()){
                        checkPasswordsMatch();
                    }
                } else {
                    validationUtil.clearError(confirmPasswordField, confirmPasswordLayout);
                }
                break;
            }

            case R.id.createPasswordET: {
                if (!hasFocus) {
                    if (passwordField!=null && passwordField.getText()!=null && !passwordField.getText().toString().trim().isEmpty()){

                        // The password field is only checked against its pattern here; nothing is
                        // sent to the server.
                        validationUtil.validatePattern(passwordField, passwordLayout, passwordErrorView, passwordPattern,
                                getString(R.string.error_empty_new_password));
                    }
                } else {
                    validationUtil.clearError(passwordField, passwordLayout);
                }
                break;
            }

            case R.id.emailaddressET: {
                if (!hasFocus) {
                    if (emailField!=null && emailField.getText()!=null && !MergedAppHelpers.isTrimmedTextEmpty(emailField)){
                        // A matching pattern marks the email valid at once, and then the server
                        // check runs; UserExistsObserver may replace the mark with an error.
                        if (validationUtil.validatePattern(emailField, emailLayout, emailErrorView, emailPattern,
                                getString(R.string.email_pattern_error_message))) {
                            // Here check the email id is already exists
                            validationUtil.markValid(emailField, emailLayout);

                            if (getActivity() != null) {
                                ((AppBaseActivity) getActivity()).showProgressDialog();
                            }

                            if (((AppBaseActivity) getActivity()) != null && !((AppBaseActivity) getActivity()).isFinishing()) {
                                ((AppBaseActivity) getActivity()).checkAccessTokenValidity(new EmailExistsCheckCallback(this));
                            }
                        }
                    }
                } else {
                    validationUtil.clearError(emailField, emailLayout);
                }
                break;

            }
            case R.id.createUsereNameET: {
                if (!hasFocus) {
                    if(usernameField!=null && usernameField.getText()!=null && !MergedAppHelpers.isTrimmedTextEmpty(usernameField)){
                        if (validationUtil.validatePattern(usernameField, usernameLayout,
                                usernameErrorView, usernamePattern, getString(R.string.user_name_pattern_error_message))) {
                            if (getActivity() != null) {
                                ((AppBaseActivity) getActivity()).showProgressDialog();
                            }
                            if (((AppBaseActivity) getActivity()) != null && !((AppBaseActivity) getActivity()).isFinishing()) {
                                ((AppBaseActivity) getActivity()).checkAccessTokenValidity(new UsernameExistsCheckCallback(this));
                            }
                        }
                    }
                } else {
                    validationUtil.clearError(usernameField,usernameLayout);
                }
                break;
            }
        }
    }

    /**
     * Compares the two texts exactly, without trimming, so "Passw0rd" and "Passw0rd " count as
     * different. On a mismatch it returns false and shows the error on the confirm field; on a
     * match it clears that error and returns true. The error display changes only while the
     * fragment is attached, but the result is returned either way. A null password text counts as
     * a match.
     */
    public boolean checkPasswordsMatch() {

        if (passwordField!=null && passwordField.getText()!=null && !passwordField.getText().toString().equals(confirmPasswordField.getText().toString())) {

            if (null != getActivity() && isAdded()){

                validationUtil.showError(confirmPasswordField, confirmPasswordLayout,
                        confirmPasswordErrorView, getString(R.string.confirmation_password_mismatch_error_message));

            }
            return false;
        } else {
            if (null != getActivity() && isAdded())
                validationUtil.clearError(confirmPasswordField, confirmPasswordLayout);
        }

        return true;
    }

    /**
     * Posts the login id entered in the given field to the is-user-exists endpoint and routes the
     * outcome to a new UserExistsObserver, which holds the field, its error views and the from
     * tag. The method returns at once; the answer arrives later through the observer. If the field
     * or its text is null, the model is sent without a login id.
     */
    public void checkUserExists(EditText editText, RelativeLayout relativeLayout,
                                 TextView errorView, String from) {

        //creating json request object
        RegisterIsUserExistsRequestModel requestModel = new RegisterIsUserExistsRequestModel();

        //setting login id (email id or username)
        if (editText != null && editText.getText() != null)
            requestModel.setLoginId(editText.getText().toString());

        if (requestManager == null) {
            requestManager = new RegisterRequestManager();
        }

        // Volley.newRequestQueue also starts the queue, which lives until onDestroy.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getActivity());
        }

        // The future is passed as both the success listener and the error listener, so it ends up
        // holding either the response or the VolleyError.
        final RequestFuture<RegisterIsUserExistsResponseModel> future = RequestFuture.newFuture();
        LoggerImp.getInstance();
        new Gson().toJson(requestModel);
        ConsumerAppEnvironment.getInstance();
        // The path and query are appended, already encoded, to the environment's base URI.
        Uri.Builder builder = ConsumerAppEnvironment.getBaseUriBuilder();
        builder.appendEncodedPath("CIAMPFMapi/security/IsUserExists?api-version=1.0");
        String url = builder.build().toString();
        BaseRequest.Settings settings = new BaseRequest.Settings(Request.Method.POST, url);
        String deviceId = Util.getAndroidId();
        settings.addHeader("Ocp-Apim-Subscription-Key", "YOUR_SUBSCRIPTION_KEY");
        settings.addHeader("ClientId", "YOUR_CLIENT_ID");
        settings.addHeader("DeviceID", deviceId);
        LoggerImp.getInstance();
        settings.addHeader("api-version", "3.0");
        Request<RegisterIsUserExistsResponseModel> request = new RegisterIsUserExistsRequest(settings, future, future,
                requestModel);
        // Caching is off, so every check goes to the server.
        request.setShouldCache(false);
        // The timeout is 30 seconds with one retry. Volley adds the timeout times the multiplier
        // 1.0 on each retry, so the retry waits 60 seconds, up to about 90 seconds in all.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        requestQueue.add(request);

        // Observable.fromFuture blocks on the future on an io thread. A response becomes onNext
        // followed by onComplete; a failure becomes onError only.
        MergedAppHelpers.subscribeOnObserveOnMainThread(Observable.fromFuture(future, Schedulers.io()), Schedulers.trampoline())
                .subscribe(new UserExistsObserver(this, editText, relativeLayout, errorView, from));
    }

    /**
     * Returns true only when accessibility is enabled and touch exploration is on, the state a
     * screen reader turns on. The fragment must be attached to an activity.
     */
    public boolean isAccessibilityActive() {
        AccessibilityManager accessibilityManager= (AccessibilityManager) this.getActivity().getSystemService(Context.ACCESSIBILITY_SERVICE);
        boolean an=accessibilityManager.isEnabled();
        boolean ae=accessibilityManager.isTouchExplorationEnabled();
        if(an&&ae){
            return true;
        }
        return false;
    }

    /**
     * Shows the clear button of the email or username field while that field has text, and hides
     * it when the field is empty; for the password fields it does nothing.
     */
    public class MyTextWatcher implements TextWatcher {

        public final View view;

        public MyTextWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            switch (view.getId()) {

                case R.id.emailaddressET: {
                    if (null != emailField && null != emailField.getText() && !emailField.getText().toString().equals(""))
                        emailClearButton.setVisibility(View.VISIBLE);
                    else {
                        emailClearButton.setVisibility(View.GONE);
                    }
                    break;
                }

                case R.id.createUsereNameET: {

                    if (null != usernameField && null != usernameField.getText() && !usernameField.getText().toString().equals(""))
                        usernameClearButton.setVisibility(View.VISIBLE);
                    else {
                        usernameClearButton.setVisibility(View.GONE);
                    }
                    break;
                }
            }
        }

        public void afterTextChanged(Editable editable) {
        }
    }
}
