/*
 * Takes the single is-user-exists answer for one field and turns it into field state: an error
 * message or a valid mark, plus the fragment's emailAvailable or usernameAvailable flag, and it
 * dismisses the progress dialog. When the tag is "formValidation", onComplete moves the
 * next-button chain one step on: after the email it starts the username check, and after the
 * username it validates the password, the confirmation and the terms, then hands the filled
 * Customer to the step listener. onError reads the HTTP status; it shows a message for 401 or 403
 * and otherwise passes the failure to the activity with a retry path. onNext, onError and
 * onComplete each do nothing unless the fragment is attached, added and visible.
 */
package com.fenlenor.presto.android.consumerapp.ui.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.auto.factory.processor.MergedAppHelpers;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.common.model.CustomerSecurity;
import com.fenlenor.presto.android.consumerapp.common.model.PersonalData;
import com.fenlenor.presto.android.consumerapp.notification.request.CustomVolleyError;
import com.fenlenor.presto.android.consumerapp.register.model.RegisterIsUserExistsResponseModel;
import com.fenlenor.presto.android.consumerapp.register.ui.RegisterActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * checkUserExists creates one instance per request, and that instance receives the answer to that
 * one request.
 */
class UserExistsObserver implements Observer<RegisterIsUserExistsResponseModel> {
    /**
     * The caller's tag: "formValidation" lets onComplete continue the chain, while the empty tag
     * from the blur checks stops after onNext.
     */
    public final String from;
    public final EditText editText;
    public final TextView errorView;
    public final RelativeLayout relativeLayout;
    public final AccountCreationFragment accountCreationFragment;

    public UserExistsObserver(AccountCreationFragment accountCreationFragment, EditText editText, RelativeLayout relativeLayout, TextView textView, String s) {
        this.accountCreationFragment = accountCreationFragment;
        this.editText = editText;
        this.relativeLayout = relativeLayout;
        this.errorView = textView;
        this.from = s;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    /**
     * Decides from getResult and getError. A true result with no error means the id is already
     * registered; any error is mapped to a message; otherwise the field is marked valid.
     */
    @Override
    public void onNext(RegisterIsUserExistsResponseModel response) {
        AccountCreationFragment fragment = this.accountCreationFragment;
        //Check whether return object is not null
        if(fragment.getActivity() != null && fragment.isAdded() && fragment.isVisible()) {
            if(response != null) {
                // Both the "taken" case and the error case leave a flag false, and onComplete uses
                // that flag to stop the chain.
                if((response.getResult() != null && response.getResult().booleanValue()) || response.getError() != null) {
                    // For example, a true result with a null error on the email field shows the
                    // already-registered message and sets emailAvailable to false.
                    if(response.getResult() != null && response.getResult().booleanValue() && response.getError() == null) {
                        if(this.editText != null && this.editText.getId() == R.id.emailaddressET) {
                            fragment.validationUtil.showError(this.editText, this.relativeLayout, this.errorView, fragment.getString(R.string.email_id_live_validation_with_api_error_message));
                            fragment.emailAvailable = false;
                        } else {
                            fragment.validationUtil.showError(this.editText, this.relativeLayout, this.errorView, fragment.getString(R.string.username_live_validation_api_error_message));
                        }

                        // usernameAvailable is cleared here for either field; only a later answer
                        // that the username is free sets it true again.
                        fragment.usernameAvailable = false;
                        ((AppBaseActivity)fragment.getActivity()).dismissProgressDialog();
                    } else if(response.getError() != null) {
                        // The error is mapped to a message resource for the field key
                        // "emailaddressET" or "UsernameET". If that lookup throws, the
                        // "technicalerror" string is looked up by name instead.
                        int errorResourceId= 0;
                        if(this.editText != null && this.editText.getId() == R.id.emailaddressET) {
                            try {
                                errorResourceId =  ((AppBaseActivity)fragment.getActivity()).getErrorMessageId(response.getError(),"emailaddressET");
                            }catch (Exception e){
                                errorResourceId = fragment.getResources().getIdentifier("technicalerror", "string", fragment.getContext().getPackageName());
                            }
                            // Only the email branch clears emailAvailable; usernameAvailable is
                            // cleared below for both fields.
                            fragment.emailAvailable = false;
                        } else {
                            try {
                                errorResourceId =  ((AppBaseActivity)fragment.getActivity()).getErrorMessageId(response.getError(),"UsernameET");
                            }catch (Exception e){
                                errorResourceId = fragment.getResources().getIdentifier("technicalerror", "string", fragment.getContext().getPackageName());
                            }
                        }

                        fragment.validationUtil.showErrorResource(this.editText, this.relativeLayout, this.errorView, errorResourceId);
                        fragment.usernameAvailable = false;
                        ((AppBaseActivity)fragment.getActivity()).dismissProgressDialog();
                    } else {
                        fragment.validationUtil.showError(this.editText, this.relativeLayout, this.errorView, fragment.getString(R.string.default_error));
                        fragment.usernameAvailable = false;
                        ((AppBaseActivity)fragment.getActivity()).dismissProgressDialog();
                    }
                } else if(null != fragment.usernameField && null != fragment.usernameLayout && null != fragment.usernameErrorView
                        && null != fragment.emailField && null != fragment.emailLayout && null != fragment.emailErrorView) {

                    // This branch runs when there is no error and the result is not true, and only
                    // if all six email and username view references are bound. Only the flag of
                    // the field that was checked changes: usernameAvailable for the username
                    // field, emailAvailable for the email field.
                    if(this.editText.getId()==R.id.createUsereNameET) {
                        if (response.getResult().booleanValue()) {
                            if (null != fragment.getActivity() && fragment.isAdded() && fragment.isVisible()) {
                                fragment.validationUtil.showError(fragment.usernameField, fragment.usernameLayout,
                                        fragment.usernameErrorView, fragment.getString(R.string.username_live_validation_with_api_error_message));
                            }
                            fragment.usernameAvailable = false;
                        } else {
                            if (null != fragment.getActivity() && fragment.isAdded() && fragment.isVisible()) {
                                fragment.validationUtil.markValid(fragment.usernameField, fragment.usernameLayout);
                            }
                            fragment.usernameAvailable = true;
                        }

                    }else
                    if(this.editText.getId() == R.id.emailaddressET) {
                        if (response.getResult().booleanValue()) {
                            if (null != fragment.getActivity() && fragment.isAdded() && fragment.isVisible()) {
                                fragment.validationUtil.showError(fragment.emailField, fragment.emailLayout,
                                        fragment.emailErrorView, fragment.getString(R.string.email_id_live_validation_with_api_error_message));
                            }
                        fragment.emailAvailable = false;
                        } else {
                            if (null != fragment.getActivity() && fragment.isAdded() && fragment.isVisible()) {
                                fragment.validationUtil.markValid(fragment.emailField, fragment.emailLayout);
                            }
                            fragment.emailAvailable = true;
                        }
                    }
                // The dialog is dismissed after the field state is set, while the activity is
                // still there.
                if (null != fragment.getActivity()) {
                    ((AppBaseActivity) fragment.getActivity()).dismissProgressDialog();
                }
            }
        } else {
                // For a null response this shows the default error and clears usernameAvailable;
                // for the email field, emailAvailable keeps its earlier value.
                fragment.validationUtil.showError(this.editText, this.relativeLayout, this.errorView, fragment.getString(R.string.default_error));
                fragment.usernameAvailable = false;
                ((AppBaseActivity)fragment.getActivity()).dismissProgressDialog();
            }
        }
    }

    /**
     * Runs instead of onComplete, so a failed request ends the next-button chain unless the retry
     * path sends it again.
     */
    @Override
    public void onError(Throwable e) {
        AccountCreationFragment fragment = this.accountCreationFragment;
        //Handle the volly error
        if(fragment.getActivity() != null && fragment.isAdded() && fragment.isVisible()) {
            // Stored on the fragment so that UserExistsRetryCallback can resend for the same
            // field.
            fragment.pendingEditText = this.editText;
            fragment.pendingLayout = this.relativeLayout;

            // The status stays 0 unless the throwable's cause is a CustomVolleyError that carries
            // a network response; a timeout with no response, for example, gives 0.
            int statusCode = 0;
            if (e != null && e.getCause() != null && e.getCause() instanceof CustomVolleyError){
                CustomVolleyError customVolleyError = (CustomVolleyError) e.getCause();
                try {
                    if (null != customVolleyError) {
                        statusCode = customVolleyError.networkResponse==null? 0:customVolleyError.networkResponse.statusCode;
                    }
                } catch (Exception ex) {
                    // status code stays 0
                }
            }

            // 401 and 403 get a fixed try-again-later message with no retry. Any other status,
            // including 0, goes to handleApiError together with a listener that can recheck the
            // token and resend.
            if(statusCode!=0 && (statusCode==401 || statusCode==403)) {
                ((AppBaseActivity)fragment.getActivity()).dismissProgressDialog();
                fragment.validationUtil.showError(this.editText, this.relativeLayout,
                        this.errorView, fragment.getString(R.string.Unable_to_process_Please_try_again_later));
            }else {
                ((AppBaseActivity) fragment.getActivity()).handleApiError(e, new UserExistsUnauthorizedListener(this));
            }
        }
    }

    /**
     * Continues the next-button chain only for the "formValidation" tag; the availability flags it
     * reads were just set by onNext for this same response.
     */
    @Override
    public void onComplete() {
        AccountCreationFragment fragment = this.accountCreationFragment;
        if(fragment.getActivity() != null && fragment.isAdded() && fragment.isVisible()) {
            // The tag is compared without regard to case.
            if(this.from.equalsIgnoreCase("formValidation")) {
                if(this.editText != null && this.editText.getId() == R.id.emailaddressET) {
                   // An email that is taken or failed ends the chain once the dialog is closed.
                   if(!fragment.emailAvailable){
                       ((AppBaseActivity) fragment.getActivity()).dismissProgressDialog();
                       return;
                   }
                   ((AppBaseActivity) fragment.getActivity()).dismissProgressDialog();
                   // A blank username ends the chain with a guided message at the top; if touch
                   // exploration is on, the form is first locked for accessibility.
                   if (fragment.usernameField != null && fragment.usernameField.getText() != null && MergedAppHelpers.isTrimmedTextEmpty(fragment.usernameField)) {
                       if (fragment.isAccessibilityActive()) {
                           fragment.lockFormForAccessibility();
                       }
                       fragment.scrollView.scrollTo(0, 0);
                       ((RegisterActivity) fragment.getActivity()).showGuidedMessage(fragment.errorAnchorCard, fragment.getString(R.string.user_name_empty_field_error_message),fragment.usernameField);
                   } else if (fragment.validationUtil.validatePattern(fragment.usernameField, fragment.usernameLayout, fragment.usernameErrorView, fragment.usernamePattern, fragment.getString(R.string.user_name_pattern_error_message))) {
                       if (fragment.getActivity() != null) {
                           ((AppBaseActivity) fragment.getActivity()).showProgressDialog();
                       }
                       // A username that matches the pattern is sent with the same tag, so this
                       // method runs again and takes the username branch. This second request goes
                       // straight to checkUserExists, without another access-token check.
                       fragment.checkUserExists(fragment.usernameField, fragment.usernameLayout, fragment.usernameErrorView, "formValidation");
                   }
                } else if(this.editText != null && this.editText.getId()== R.id.createUsereNameET) {
                    // A username that is taken or failed ends the chain here.
                    if(!fragment.usernameAvailable){
                        ((AppBaseActivity) fragment.getActivity()).dismissProgressDialog();
                        return;
                    }
                    ((AppBaseActivity) fragment.getActivity()).dismissProgressDialog();
                    // The empty test on the password does not trim, unlike the confirm test below;
                    // a password made only of spaces passes this test and then fails the pattern,
                    // which allows no whitespace. The chain ends whenever validatePattern returns
                    // false.
                    if (fragment.passwordField != null && fragment.passwordField.getText() != null && fragment.passwordField.getText().toString().isEmpty()) {
                        if (fragment.isAccessibilityActive()) {
                            fragment.lockFormForAccessibility();
                        }
                        fragment.scrollView.scrollTo(0, 0);
                        ((RegisterActivity) fragment.getActivity()).showGuidedMessage(fragment.errorAnchorCard, fragment.getString(R.string.password_empty_field_error_message), fragment.passwordField);
                    } else if (fragment.validationUtil.validatePattern(fragment.passwordField, fragment.passwordLayout, fragment.passwordErrorView, fragment.passwordPattern, fragment.getString(R.string.error_empty_new_password))) {
                        // After a blank confirmation comes checkPasswordsMatch, which shows the
                        // mismatch error itself and returns false, ending the chain.
                        if (fragment.confirmPasswordField != null && fragment.confirmPasswordField.getText() != null && fragment.confirmPasswordField.getText().toString().trim().isEmpty()) {
                            if (fragment.isAccessibilityActive()) {
                                fragment.lockFormForAccessibility();
                            }
                            fragment.scrollView.scrollTo(0, 0);
                            ((RegisterActivity) fragment.getActivity()).showGuidedMessage(fragment.errorAnchorCard, fragment.getString(R.string.confirm_password_emtpy_field_error_message),fragment.confirmPasswordField);
                        } else if (fragment.checkPasswordsMatch()) {
                            // If the terms are unchecked and touch exploration is on, every other
                            // field, clear button, switch and heading is removed from
                            // accessibility before the guided message is shown on the terms
                            // layout.
                            if (!fragment.termsAccepted) {
                                if (fragment.isAccessibilityActive()) {
                                    if (fragment.getActivity() != null) {
                                        ((RegisterActivity) fragment.getActivity()).disableAccessibility();
                                    }
                                    fragment.scrollView.setEnabled(false);
                                    fragment.passwordInputLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
                                    fragment.usernameInputLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
                                    fragment.footerButton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                                    fragment.infoTextView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                                    fragment.emailField.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                                    fragment.emailClearButton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                                    fragment.usernameField.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                                    fragment.usernameClearButton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                                    fragment.passwordField.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                                    fragment.nextButton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                                    fragment.confirmPasswordField.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                                    fragment.termsLinkButton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                                    fragment.headerTextView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                                    fragment.subtitleTextView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                                    fragment.transactionNotifySwitch.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                                    fragment.marketingSwitch.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                                }
                                ((RegisterActivity) fragment.getActivity()).showGuidedMessage(fragment.termsLayout,fragment.getString(R.string.please_select_terms_and_condtions_error),fragment.confirmPasswordField);

                            } else {
                                // The hand-off runs only while the step listener is attached;
                                // otherwise the chain ends with no message.
                                if (null != fragment.stepListener) {

                                    if(null!=fragment.confirmPasswordField && null!=fragment.usernameField && null!=fragment.emailField && null!=fragment.passwordField){
                                        // The focus listeners are removed first, so focus moving
                                        // away as the step changes does not start more validation
                                        // or server checks.
                                        fragment.emailField.setOnFocusChangeListener(null);
                                        fragment.usernameField.setOnFocusChangeListener(null);
                                        fragment.passwordField.setOnFocusChangeListener(null);
                                        fragment.confirmPasswordField.setOnFocusChangeListener(null);
                                    }

                                    //setting entered user data to userEntered object
                                    if(null!=fragment.userEnteredData) {
                                        // UserEnteredData gets the raw text, both passwords
                                        // included. The switch and checkbox states are copied only
                                        // when their label text is non-null.
                                        if (null != fragment.emailField && null != fragment.emailField.getText()) {
                                            fragment.userEnteredData.emailAddress = fragment.emailField.getText().toString();
                                        }
                                        if (null != fragment.usernameField && null != fragment.usernameField.getText()) {
                                            fragment.userEnteredData.userName = fragment.usernameField.getText().toString();
                                        }

                                        if (null != fragment.passwordField && null != fragment.passwordField.getText()) {
                                            fragment.userEnteredData.password = fragment.passwordField.getText().toString();
                                        }
                                        if (null != fragment.confirmPasswordField && null != fragment.confirmPasswordField.getText()) {
                                            fragment.userEnteredData.confirmPassword = fragment.confirmPasswordField.getText().toString();
                                        }
                                        if (null != fragment.transactionNotifySwitch && null != fragment.transactionNotifySwitch.getText()) {
                                            fragment.userEnteredData.transactionNotification = fragment.transactionNotifySwitch.isChecked();
                                        }
                                        if (null != fragment.marketingSwitch && null != fragment.marketingSwitch.getText()) {
                                            fragment.userEnteredData.marketingNotification = fragment.marketingSwitch.isChecked();
                                        }
                                        if (null != fragment.termsCheckBox && null != fragment.termsCheckBox.getText()) {
                                            fragment.userEnteredData.termsAccepted = fragment.termsCheckBox.isChecked();
                                        }
                                    }

                                    // The customer from the "Address" argument must already carry
                                    // personal data. Its email and both opt-in values are set from
                                    // the form, each opt-in as "on" or "off".
                                    PersonalData personalData = fragment.customer.getPersonalData();
                                    if (fragment.emailField != null && fragment.emailField.getText() != null)
                                        personalData.setEmailAddress(fragment.emailField.getText().toString());

                                    if (fragment.marketingSwitch != null && fragment.marketingSwitch.isChecked()) {
                                        personalData.setMarktOptInOut("on");
                                    } else {
                                        personalData.setMarktOptInOut("off");
                                    }

                                    if (fragment.transactionNotifySwitch != null && fragment.transactionNotifySwitch.isChecked()) {
                                        personalData.setTraxOptInOut("on");
                                    } else {
                                        personalData.setTraxOptInOut("off");
                                    }

                                    // A new CustomerSecurity replaces any earlier one; it holds
                                    // the email as the login email, the username as the login, and
                                    // the password.
                                    CustomerSecurity customerSecurity = new CustomerSecurity();
                                    if (null != fragment.emailField && null != fragment.emailField.getText()) {
                                        customerSecurity.setLoginEmail(fragment.emailField.getText().toString());
                                    }
                                    if (null != fragment.usernameField && null != fragment.usernameField.getText()) {
                                        customerSecurity.setLogin(fragment.usernameField.getText().toString());
                                    }
                                    if (null != fragment.passwordField && null != fragment.passwordField.getText()) {
                                        customerSecurity.setPassword(fragment.passwordField.getText().toString());
                                    }
                                    // Both parts are put back on the customer, which is then sent
                                    // to the step listener with the security-details step id.
                                    fragment.customer.setPersonalData(personalData);
                                    fragment.customer.setCustomerSecurity(customerSecurity);

                                    //Send account details
                                    fragment.stepListener.onStepChanged(R.string.security_details_step, fragment.customer, null);

                                }
                            }
                        }
                    }
                }
            }
        }

    }
}
