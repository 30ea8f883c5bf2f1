/*
 * Runs the email step of registration: the user types an email and a confirmation, and both are
 * checked before the address goes to the hosting RegisterActivity. onCreateView binds the views
 * and gives each field a focus listener and a text watcher. Focus changes validate one field at a
 * time, while the next button re-runs every check in order and stops at the first failure. Only
 * when all checks pass does it store the address as the activity's pendingValue and request a
 * token refresh for Service.EMAIL_ID_VERIFIED. handleEmailResult then either shows a server error
 * or asks the activity to acquire a verification token.
 */
package com.fenlenor.presto.android.consumerapp.ui.fragments;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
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
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.accessibility.ScrollableHintEditText;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentEmailIdVerificationBinding;
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs;
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.MonitoringEventEnum;
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.ScreenNameEnum;
import com.fenlenor.presto.android.consumerapp.register.ValidationUtil;
import com.fenlenor.presto.android.consumerapp.register.service.RegisterRequestManager;
import com.fenlenor.presto.android.consumerapp.register.ui.RegisterActivity;
import com.fenlenor.presto.android.consumerapp.ui.listeners.RegistrationStepListener;

public class EmailIdVerificationFragment extends Fragment implements View.OnFocusChangeListener, View.OnClickListener {

    /**
     * First email field, set in onCreateView and null before it, which is why most uses check for
     * null first.
     */
    public ScrollableHintEditText emailEditText;

    public RegisterRequestManager registerRequestManager;

    public Button nextButton, emailClearButton, confirmEmailClearButton;
    public RegistrationStepListener stepListener;
    public RelativeLayout emailLayout, confirmEmailLayout;
    public ValidationUtil validationUtil;
    public TextView emailErrorView, confirmEmailErrorView;
    public ScrollableHintEditText confirmEmailEditText;
    /**
     * Kept as fields so onDestroyView removes the same watcher instances that onCreateView added.
     */
    private MyTextWatcher emailWatcher, confirmEmailWatcher;
    /**
     * Filled only by handleEmailResult, and only when every view it needs and the activity are
     * present.
     */
    public String emailAddress;
    public FragmentEmailIdVerificationBinding binding;
    /**
     * Card that RegisterActivity.showGuidedMessage uses for empty-field prompts.
     */
    public CardView errorCardView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement RegistrationStepListener or attaching fails with a
        // RuntimeException; onDetach clears the reference again.
        if (context instanceof RegistrationStepListener) {
            stepListener = (RegistrationStepListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.emailAddressNextBtn:

                // Hides the soft keyboard first, so a guided message or field error is not covered
                // by it.
                if (getActivity() != null && getActivity().getSystemService(Context.INPUT_METHOD_SERVICE) != null) {
                    InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputMethodManager != null && getActivity().getCurrentFocus() != null)
                        inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
                }

                //Firebase EventLog
                FirebaseEventLogs.logEvent(MonitoringEventEnum.REGISTER_EMAIL_NEXT.name(),
                        ScreenNameEnum.EmailIdVerificationFragment.name());

                // Cast without a check, so the host must be a RegisterActivity; it is null once
                // detached, which each activity call below tests for.
                RegisterActivity registerActivity = (RegisterActivity) getActivity();
                if (emailEditText != null && emailEditText.getText() != null && emailEditText.getText().toString().trim().isEmpty()) {

                    // With a screen reader and touch exploration on, the action bar navigation is
                    // hidden and the next button leaves accessibility focus while the guided
                    // message is shown.
                    AccessibilityManager accessibilityManager = (AccessibilityManager) getActivity().getSystemService(Context.ACCESSIBILITY_SERVICE);
                    boolean isEnabled = accessibilityManager.isEnabled();
                    boolean isAudible = accessibilityManager.isTouchExplorationEnabled();

                    if (isEnabled && isAudible) {
                        if (getActivity() != null) {
                            ((RegisterActivity) getActivity()).hideActionBarNavigation();
                        }
                        nextButton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                    }

                    if (registerActivity != null)
                        registerActivity.showGuidedMessage(errorCardView, getString(R.string.email_empty_field_error_message), emailEditText);
                    return;
                } else {
                    if (!validationUtil.validateField(emailEditText, emailLayout, emailErrorView, "^(([^<>()\\[\\]\\\\.,;:\\s@\"`~!#$%^&*=|?{}\\']+(\\.[^<>()\\[\\]\\\\.,;:\\s@\"`~!#$%^&*=|?{}\\']+)*))@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}])|(([a-zA-Z\\-0-9]+\\.)+[a-zA-Z]{2,}))$", getString(R.string.REG_MSG_18)))
                        return;
                }

                // Same two-stage check for the confirm field, with its own empty-field prompt.
                if (confirmEmailEditText != null && confirmEmailEditText.getText() != null && confirmEmailEditText.getText().toString().trim().isEmpty()) {

                    AccessibilityManager accessibilityManager = (AccessibilityManager) getActivity().getSystemService(Context.ACCESSIBILITY_SERVICE);
                    boolean isEnabled = accessibilityManager.isEnabled();
                    boolean isAudible = accessibilityManager.isTouchExplorationEnabled();

                    if (isEnabled && isAudible) {
                        if (getActivity() != null) {
                            ((RegisterActivity) getActivity()).hideActionBarNavigation();
                        }
                        nextButton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                    }

                    if (registerActivity != null)
                        registerActivity.showGuidedMessage(errorCardView, getString(R.string.enter_email_confirm_email_address), confirmEmailEditText);

                    return;
                } else {
                    if (!validationUtil.validateField(confirmEmailEditText, confirmEmailLayout, confirmEmailErrorView, "^(([^<>()\\[\\]\\\\.,;:\\s@\"`~!#$%^&*=|?{}\\']+(\\.[^<>()\\[\\]\\\\.,;:\\s@\"`~!#$%^&*=|?{}\\']+)*))@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}])|(([a-zA-Z\\-0-9]+\\.)+[a-zA-Z]{2,}))$", getString(R.string.REG_MSG_18)))
                        return;
                }


                if (emailEditText.getText().toString().trim().isEmpty() && confirmEmailEditText.getText().toString().trim().isEmpty()) {
                    if (registerActivity != null) {
                        registerActivity.showGuidedMessage(errorCardView,
                                getString(R.string.email_empty_field_error_message),
                                emailEditText);
                    }
                    return;
                }

                if (emailEditText != null && emailEditText.getText() != null && confirmEmailEditText != null &&
                        !emailEditText.getText().toString().equals(confirmEmailEditText.getText().toString())) {
                    validationUtil.showError(confirmEmailEditText, confirmEmailLayout, confirmEmailErrorView, getString(R.string.your_email_and_confirm_not_match));
                    return;
                }


                // Detaches the focus listeners so fields losing focus after this point do not
                // re-run validation or show errors.
                if (stepListener != null) {
                    if (emailEditText != null && confirmEmailEditText != null) {
                        emailEditText.setOnFocusChangeListener(null);
                        confirmEmailEditText.setOnFocusChangeListener(null);
                    }

                    if (registerActivity != null) {
                        if (emailEditText != null && emailEditText.getText() != null) {
                            String eMail = emailEditText.getText().toString();
                            // When isClickAllowed() returns false the tap ends here, with nothing
                            // stored and no refresh requested.
                            if (AppBaseActivity.isClickAllowed()) {
                                registerActivity.pendingValue = eMail;
                                registerActivity.refreshDataViewModel.refreshToken(Service.EMAIL_ID_VERIFIED, true);
                            }
                        }
                    }
                }

                break;

            // Clear buttons reset their field through clearField.
            case R.id.confirm_EmailAddress_btn_clear:
                clearField(confirmEmailEditText, confirmEmailLayout);

                break;
            case R.id.email_Address_btn_clear:
                clearField(emailEditText, emailLayout);

                break;
        }

    }

    /**
     * Empties the field and restores its default look. Setting empty text also fires
     * MyTextWatcher, which hides that field's clear button.
     */
    public void clearField(EditText editText, RelativeLayout layout) {
        editText.setText("");
        editText.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.black)));
        editText.setTextColor(getResources().getColor(R.color.black));
        // mutate() gives this field its own background state, so the color filter below does not
        // spread to other views sharing the drawable.
        editText.getBackground().mutate();
        editText.getBackground().setColorFilter(getResources().getColor(R.color.defualt_edit_text_border_color), PorterDuff.Mode.SRC_ATOP);
        // Hides the error row, undoing any earlier showError for this field.
        layout.setVisibility(View.GONE);
    }

    /**
     * Public no-argument constructor, which the fragment framework needs to re-create the
     * fragment.
     */
    public EmailIdVerificationFragment() {
        new RegisterActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_email_id_verification, container, false, null);
        ((RegisterActivity) requireActivity()).getWindow()
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);


        // Binding names do not follow the roles. emailEditText takes secondEmailEditText with
        // resendButton as its clear button, and confirmEmailEditText takes emailEditText with
        // confirmButton as its clear button.
        nextButton = binding.submitButton;
        emailEditText = binding.secondEmailEditText;
        emailLayout = binding.secondEmailErrorLayout;
        emailErrorView = binding.secondEmailErrorText;
        errorCardView = binding.cardView;
        emailClearButton = binding.resendButton;

        confirmEmailEditText = binding.emailEditText;
        confirmEmailClearButton = binding.confirmButton;
        confirmEmailErrorView = binding.emailErrorText;
        confirmEmailLayout = binding.emailErrorLayout;

        emailEditText.setHint(getResources().getString(R.string.email_address_hint));
        confirmEmailEditText.setHint(getResources().getString(R.string.ConfirmEmailAddress));

        validationUtil = new ValidationUtil(getContext());

        // Each watcher holds its own field, so onTextChanged can tell which clear button to
        // toggle.
        emailEditText.addTextChangedListener(emailWatcher = new MyTextWatcher(emailEditText));
        confirmEmailEditText.addTextChangedListener(confirmEmailWatcher = new MyTextWatcher(confirmEmailEditText));
        // The fragment handles focus for both fields and tells them apart by view id in
        // onFocusChange.
        emailEditText.setOnFocusChangeListener(this);
        confirmEmailEditText.setOnFocusChangeListener(this);

        //Apply font to the email edit text components
        if (getActivity() != null && getActivity().getApplicationContext() != null) {
            // Uses the application context, and runs only when an activity is present.
            Typeface typeface = ResourcesCompat.getFont(getActivity().getApplicationContext(), R.font.avenirnextltpro_regular);
            emailEditText.setTypeface(typeface);
            confirmEmailEditText.setTypeface(typeface);
        }

        // The three buttons share onClick, which dispatches on view id.
        binding.submitButton.setOnClickListener(this);
        binding.resendButton.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);

        if (emailEditText != null) {
            emailEditText.requestFocus();
        }
        // Focuses the first field and forces the keyboard open so typing can start at once.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        if (imm != null) {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }

        // Created only if no manager was set already, so an existing one is kept across view
        // re-creation.
        if (registerRequestManager == null) {
            registerRequestManager = new RegisterRequestManager();
        }

        //applyFiltersOnEditTexts
        emailEditText.setFilters(Util.getInputFilters());
        // Filters from Util.getInputFilters apply to the first email field only.
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Removes the listeners and watchers so the old views stop calling back into this fragment
        // after its view is gone.
        super.onDestroyView();
        if (emailEditText != null && confirmEmailEditText != null) {
            emailEditText.setOnFocusChangeListener(null);
            emailEditText.removeTextChangedListener(emailWatcher);
            confirmEmailEditText.setOnFocusChangeListener(null);
            confirmEmailEditText.removeTextChangedListener(confirmEmailWatcher);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference; the next button skips the submit step while it is null.
        stepListener = null;
    }

    /**
     * Leaving a field validates it; entering a field resets it to the neutral gray state.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.emailAddressEditText:
                if (!hasFocus) {
                    if (emailEditText != null && emailEditText.getText() != null && !emailEditText.getText().toString().isEmpty()) {
                        // Same pattern as the next button, but with a different error message.
                        // Blank text is skipped, so leaving an empty field shows no error.
                        if (!validationUtil.validateField(emailEditText, emailLayout, emailErrorView, "^(([^<>()\\[\\]\\\\.,;:\\s@\"`~!#$%^&*=|?{}\\']+(\\.[^<>()\\[\\]\\\\.,;:\\s@\"`~!#$%^&*=|?{}\\']+)*))@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}])|(([a-zA-Z\\-0-9]+\\.)+[a-zA-Z]{2,}))$", getString(R.string.email_pattern_error_message)))
                            return;
                        else {
                            validationUtil.markValid(emailEditText, emailLayout);
                        }
                    }
                } else {
                    // Gaining focus resets the gray style, so the user edits without a red state.
                    validationUtil.clearErrorGray(emailEditText, emailLayout);
                }
                break;
            case R.id.confirmEmailAddressET:
                if (!hasFocus) {
                    if (confirmEmailEditText != null && confirmEmailEditText.getText() != null && !confirmEmailEditText.getText().toString().trim().isEmpty()) {
                        // Compares the fields exactly, as the next button does. A mismatch marks
                        // only the confirm field.
                        if (emailEditText != null && emailEditText.getText() != null && confirmEmailEditText != null && !emailEditText.getText().toString().equals(confirmEmailEditText.getText().toString())) {
                            // getString needs an attached fragment, and focus can change while the
                            // fragment is being removed.
                            if (getActivity() != null && isAdded()) {
                                validationUtil.showError(confirmEmailEditText, confirmEmailLayout, confirmEmailErrorView, getString(R.string.your_email_and_confirm_not_match));
                            }
                            return;
                        } else {
                            if (getActivity() != null && isAdded()) {
                                validationUtil.clearErrorGray(confirmEmailEditText, confirmEmailLayout);
                            }
                        }
                    }
                } else {
                    validationUtil.clearErrorGray(confirmEmailEditText, confirmEmailLayout);
                }

                break;
            case R.id.confirm_EmailAddress_btn_clear:
                clearField(confirmEmailEditText, confirmEmailLayout);
                break;
            case R.id.email_Address_btn_clear:
                clearField(emailEditText, emailLayout);
                break;
            default:
                break;
        }

    }

    /**
     * Keeps each field's clear button in step with its text.
     */
    public class MyTextWatcher implements TextWatcher {

        public final View view;

        public MyTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            switch (view.getId()) {
                case R.id.emailAddressEditText:
                    // The button shows for any non-empty text, whitespace included, and hides when
                    // the field is cleared.
                    if (emailEditText != null && emailEditText.getText() != null && !emailEditText.getText().toString().equals(""))
                        emailClearButton.setVisibility(View.VISIBLE);
                    else
                        emailClearButton.setVisibility(View.GONE);
                    break;
                case R.id.confirmEmailAddressET:
                    if (confirmEmailEditText != null && confirmEmailEditText.getText() != null && !confirmEmailEditText.getText().toString().equals(""))
                        confirmEmailClearButton.setVisibility(View.VISIBLE);
                    else
                        confirmEmailClearButton.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }


    /**
     * Handles the outcome of an email check. On an error it shows the API error message under the
     * first field and dismisses the progress dialog. Otherwise it passes the entered address to
     * acquireTokenForEmailVerification. It does nothing if any view or the activity is missing.
     */
    public void handleEmailResult(Boolean isServerError) {
        RegisterActivity registerActivity = (RegisterActivity) getActivity();
        if (emailEditText != null && emailEditText.getText() != null && emailLayout != null && emailErrorView != null && registerActivity != null) {
            emailAddress = emailEditText.getText().toString();

            if (isServerError) {
                validationUtil.showError(emailEditText, emailLayout, emailErrorView, requireActivity().getString(R.string.email_id_live_validation_with_api_error_message));
                registerActivity.dismissProgressDialog();
                return;
            } else {
                registerActivity.acquireTokenForEmailVerification(emailAddress);
            }

        }
    }
}
