/*
 * Runs the password-change step of the update-info flow: it checks three password fields and
 * builds an UpdateAccountDetailsEnhancedRequestModelV3 from the stored user info. onCreate loads
 * userInfo, onCreateView wires views and listeners, onFocusChange checks a field when it loses
 * focus, and onClick checks the whole form on Next. The user's return code picks the path. One
 * code hands the request straight to the hosting UpdateInfoListener. Another first sends it
 * through submitUpdateRequest, and only a successful response is handed on. The fragment must be
 * attached to an UpdateInfoActivity, because several methods cast getActivity() to it.
 */
package com.fenlenor.presto.android.consumerapp.updateinfo.ui;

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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.android.volley.RequestQueue;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.base.listeners.UnAuthorizedErrorListener;
import com.fenlenor.presto.android.consumerapp.common.ConsumerAppEditTextAccessibilityDeligate;
import com.fenlenor.presto.android.consumerapp.common.model.TupleSecurityQuestionString;
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentUpdatePasswordBinding;
import com.fenlenor.presto.android.consumerapp.register.ValidationUtil;
import com.fenlenor.presto.android.consumerapp.settings.personalinfo.activity.model.UpdateAccountDetailsEnhancedResponseModel;
import com.fenlenor.presto.android.consumerapp.settings.personalinfo.activity.service.ProfileInfoService;
import com.fenlenor.presto.android.consumerapp.updateinfo.UpdateInfoListener;
import com.fenlenor.presto.android.consumerapp.updateinfo.model.TupleSecurityQuestionStringRequest;
import com.fenlenor.presto.android.consumerapp.updateinfo.model.UpdateAccountDetailsEnhancedRequestModelV3;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class UpdatePasswordFragment extends Fragment implements View.OnFocusChangeListener, View.OnClickListener {

    /**
     * Rejects any whitespace and needs an uppercase letter, a lowercase letter, and either a digit
     * or one of the listed symbols, with 8 to 50 characters taken from the allowed set; e.g.
     * "Abcdefg1" passes, while "abcdefg1" fails because it has no uppercase letter.
     */
    public final String passwordPattern =
            "^(?!.*\\s)(?=.*[A-Z])(?=.*[a-z])((?=.*\\d)|(?=.*[@$!%*#?& ' \"<>()+, ”]))[A-Za-z\\d@$!%*#?& ' \"<>()+, ”]{8,50}$";

    /**
     * Read from the application in onCreate; its return code chooses the layout in onCreateView
     * and the submit path in onClick, and its customer data fills the outgoing request.
     */
    public UserInfoModelDO userInfo;
    /**
     * Set in onAttach from the host context and cleared in onDetach, so it is non-null only while
     * the fragment is attached.
     */
    public UpdateInfoListener updateListener;

    /**
     * Used together with requestQueue only by submitUpdateRequest to send the update.
     */
    public ProfileInfoService profileInfoService;
    public RequestQueue requestQueue;
    public TextInputEditText currentPasswordEditText, newPasswordEditText, confirmPasswordEditText;
    /**
     * Kept in fields so onDestroyView can remove exactly the watcher instances that onCreateView
     * added.
     */
    private UpdateTextWatcher currentPasswordWatcher, newPasswordWatcher, confirmPasswordWatcher;
    public Button currentPasswordClearButton, newPasswordClearButton, confirmPasswordClearButton, nextButton;
    public RelativeLayout currentPasswordLayout, newPasswordLayout, confirmPasswordLayout;
    public TextView newPasswordErrorView, confirmPasswordErrorView, titleView;
    public ValidationUtil validationUtil;
    public CardView errorCard;
    public FragmentUpdatePasswordBinding binding;
    public LinearLayout firstFormContainer, secondFormContainer;
    public ScrollView scrollView;
    public TextInputLayout currentPasswordInputLayout;
    public TextInputLayout newPasswordInputLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken once per fragment creation; later changes to the application's copy show up only
        // if it is the same object.
        userInfo = BaseApplication.getAppContext().getUserInfoModelDO();
        setHasOptionsMenu(true);

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_update_password, container, false, null);

        currentPasswordEditText = binding.currentPasswordET;
        newPasswordEditText = binding.createNewPasswordET;
        confirmPasswordEditText = binding.confirmNewPasswordET;
        currentPasswordClearButton = binding.currentPasswordETClearButton;
        newPasswordClearButton = binding.createNewPasswordETClearButton;
        confirmPasswordClearButton = binding.confirmNewPasswordETClearButton;
        nextButton = binding.updatePasswordNextBtn;

        currentPasswordLayout = binding.currentPasswordETErrorLayout;
        newPasswordLayout = binding.createNewPasswordETErrorLayout;
        confirmPasswordLayout = binding.confirmNewPasswordETErrorLayout;
        newPasswordErrorView = binding.createNewPasswordETErrorTv;
        confirmPasswordErrorView = binding.confirmNewPasswordETErrorTv;
        titleView = binding.stepOneTv;
        currentPasswordInputLayout = binding.textInputLay1;
        newPasswordInputLayout = binding.textInputLay2;

        errorCard = binding.updatePasswordCardView;
        // Pan mode keeps the focused field visible above the soft keyboard without resizing the
        // layout.
        UpdateInfoActivity updateInfoActivity = (UpdateInfoActivity) getActivity();
        updateInfoActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        //binding specific views
        scrollView = binding.scrollRoot;
        secondFormContainer = binding.iconTextView;
        titleView = binding.stepOneTv;
        firstFormContainer = binding.iconViewLayout;
        nextButton = binding.updatePasswordNextBtn;

        // For this one return code both icon containers are hidden, and the same code later makes
        // onClick submit through the listener directly instead of through the service.
        if (userInfo.getReturnCode() != null && userInfo.getReturnCode().equalsIgnoreCase("AFMS-CRT-FE-0051")) {
            firstFormContainer.setVisibility(View.GONE);
            secondFormContainer.setVisibility(View.GONE);
        } else {
            firstFormContainer.setVisibility(View.VISIBLE);
            secondFormContainer.setVisibility(View.VISIBLE);
        }


        // Each assignment keeps the watcher instance so it can be detached later; only the
        // current-password watcher does anything in onTextChanged.
        currentPasswordEditText.addTextChangedListener(currentPasswordWatcher = new UpdateTextWatcher(currentPasswordEditText));
        newPasswordEditText.addTextChangedListener(newPasswordWatcher = new UpdateTextWatcher(newPasswordEditText));
        confirmPasswordEditText.addTextChangedListener(confirmPasswordWatcher = new UpdateTextWatcher(confirmPasswordEditText));

        currentPasswordEditText.setOnFocusChangeListener(this);
        newPasswordEditText.setOnFocusChangeListener(this);
        confirmPasswordEditText.setOnFocusChangeListener(this);


        if (getActivity() != null && getActivity().getApplicationContext() != null) {
            Typeface typeface = ResourcesCompat.getFont(getActivity().getApplicationContext(), R.font.avenirnextltpro_regular);
            currentPasswordInputLayout.setTypeface(typeface);
            newPasswordInputLayout.setTypeface(typeface);
        }
        validationUtil = new ValidationUtil(getContext());

        // Focus goes to the first field and the keyboard is forced open, so typing can start at
        // once.
        currentPasswordEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (null != imm) {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);

        }
        currentPasswordClearButton.setOnClickListener(this);
        newPasswordClearButton.setOnClickListener(this);
        confirmPasswordClearButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        // One delegate instance is shared by all three password fields.
        ConsumerAppEditTextAccessibilityDeligate consumerAppEditTextAccessibilityDeligate = new
                ConsumerAppEditTextAccessibilityDeligate();
        currentPasswordEditText.setAccessibilityDelegate(consumerAppEditTextAccessibilityDeligate);
        newPasswordEditText.setAccessibilityDelegate(consumerAppEditTextAccessibilityDeligate);
        confirmPasswordEditText.setAccessibilityDelegate(consumerAppEditTextAccessibilityDeligate);

        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Guards against onCreateView never having run, in which case the fields are still null
        // and there is nothing to detach.
        if (currentPasswordEditText != null && newPasswordEditText != null && confirmPasswordEditText != null) {
            currentPasswordEditText.setOnFocusChangeListener(null);
            currentPasswordEditText.removeTextChangedListener(currentPasswordWatcher);
            newPasswordEditText.setOnFocusChangeListener(null);
            newPasswordEditText.removeTextChangedListener(newPasswordWatcher);
            confirmPasswordEditText.setOnFocusChangeListener(null);
            confirmPasswordEditText.removeTextChangedListener(confirmPasswordWatcher);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The cast makes the host the update listener; a host that does not implement
        // UpdateInfoListener fails at once with a RuntimeException.
        if (context instanceof UpdateInfoListener) {
            updateListener = (UpdateInfoListener) context;
        } else {
            throw new RuntimeException(context.toString() + "must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Dropping the reference stops later callbacks, such as a network response arriving after
        // detach, from reaching a detached host.
        updateListener = null;
    }

    /**
     * Resets one field to its empty, error-free look: the text and tint go back to black, the
     * underline takes the default border colour, and the matching error layout is hidden.
     */
    public final void clearEditText(EditText editText, RelativeLayout relativeLayout) {
        editText.setText("");
        editText.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.black)));
        editText.setTextColor(getResources().getColor(R.color.black));
        // mutate() gives this field's background its own drawable state, so the colour filter
        // below does not spread to other views sharing that drawable.
        editText.getBackground().mutate();
        editText.getBackground().setColorFilter(getResources().getColor(R.color.defualt_edit_text_border_color), PorterDuff.Mode.SRC_ATOP);
        relativeLayout.setVisibility(View.GONE);
    }

    @Override
    public final void onClick(View view) {
        // The three clear buttons each reset their own field; Next hides the keyboard, checks the
        // form, and on success builds and routes the update request.
        switch (view.getId()) {
            case R.id.currentpasswordET_btn_clear:
                clearEditText(currentPasswordEditText, currentPasswordLayout);
                break;
            case R.id.createNewPasswordET_btn_clear:
                clearEditText(newPasswordEditText, newPasswordLayout);
                break;
            case R.id.confirmNewPasswordET_btn_clear:
                clearEditText(confirmPasswordEditText, confirmPasswordLayout);
                break;
            //NextBtn
            case R.id.updatePasswordNextBtn:
                // The keyboard is hidden before checking so an error card or dialog is not covered
                // by it.
                if (getActivity() != null && getActivity().getSystemService(Context.INPUT_METHOD_SERVICE) != null) {
                    InputMethodManager inputMethodManager =
                            (InputMethodManager) getActivity().getSystemService(
                                    Context.INPUT_METHOD_SERVICE);
                    if (inputMethodManager != null && getActivity().getCurrentFocus() != null) {
                        inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
                    }
                }
                // Checks stop at the first failure, in this order: current empty, new empty, new
                // fails the pattern, confirm blank, confirm mismatch; only that one error is
                // reported.
                boolean formValid = true;
                if (currentPasswordEditText != null && currentPasswordEditText.getText() != null && currentPasswordEditText
                        .getText().toString().isEmpty()) {

                    formValid = false;
                    // With touch exploration on, the form is taken out of accessibility before the
                    // error showcase appears.
                    if (isTouchExplorationActive()) {
                        lockFormForProgress();
                    }
                    ((UpdateInfoActivity) getActivity()).showFocusShowCase(errorCard,
                            getString(R.string.password_empty_field_error_message), currentPasswordEditText);

                } else if (newPasswordEditText != null && newPasswordEditText.getText() != null &&
                        newPasswordEditText.getText().toString().isEmpty()) {
                    formValid = false;
                    if (isTouchExplorationActive()) {
                        lockFormForProgress();
                    }
                    // Scrolls to the top before showing the error card.
                    scrollView.scrollTo(0, 0);
                    ((UpdateInfoActivity) getActivity()).showFocusShowCase(errorCard,
                            getString(R.string.password_empty_field_error_message), newPasswordEditText);

                } else if (!validationUtil.validateField(newPasswordEditText, newPasswordLayout, newPasswordErrorView,
                        passwordPattern, getString(R.string.error_empty_new_password))) {
                    // validateField reported a failure against passwordPattern; only the flag is
                    // set here.
                    formValid = false;
                } else if (confirmPasswordEditText != null && confirmPasswordEditText.getText() != null &&
                        confirmPasswordEditText.getText().toString().trim().isEmpty()) {

                    formValid = false;
                    if (isTouchExplorationActive()) {
                        lockFormForProgress();
                    }
                    scrollView.scrollTo(0, 0);
                    ((UpdateInfoActivity) getActivity()).showFocusShowCase(errorCard,
                            getString(R.string.confirm_password_emtpy_field_error_message), confirmPasswordEditText);

                } else if (!validateConfirmPassword()) {
                    // validateConfirmPassword has already shown the mismatch error on the confirm
                    // field.
                    formValid = false;
                }

                // Once the form is valid, the focus listeners are removed so later focus changes
                // no longer rerun the per-field checks in onFocusChange.
                if (formValid && updateListener != null) {

                    if (currentPasswordEditText != null && newPasswordEditText != null && confirmPasswordEditText != null) {
                        currentPasswordEditText.setOnFocusChangeListener(null);
                        newPasswordEditText.setOnFocusChangeListener(null);
                        confirmPasswordEditText.setOnFocusChangeListener(null);

                    }
                }

                // If the return code matches neither of the two codes below, no request is built
                // or sent.
                if (formValid) {
                    if (userInfo.getReturnCode() != null && userInfo.getReturnCode().equalsIgnoreCase("AFMS-CRT-FE-0051")) {
                        UpdateAccountDetailsEnhancedRequestModelV3 currentPasswordRequest = new
                                UpdateAccountDetailsEnhancedRequestModelV3();
                        // The current password is passed through Util.sha512Hex and upper-cased
                        // with the default locale.
                        currentPasswordRequest.setPassword(Util.sha512Hex(currentPasswordEditText.getText().toString()).toUpperCase(Locale
                                .getDefault()));
                        // The new password is taken from the confirm field; the checks above have
                        // already proved it equal to the new-password field.
                        currentPasswordRequest.setNewPassword(Util.sha512Hex(confirmPasswordEditText.getText().toString()).toUpperCase(Locale
                                .getDefault()));
                        // Copies each stored security answer into a request tuple, using item1's
                        // id and item2; an entry with missing parts is still added, with those
                        // fields left unset.
                        if (userInfo.getCustomer() != null && userInfo.getCustomer().getCustomerSecurity() != null &&
                                userInfo.getCustomer().getCustomerSecurity().getSecurityQuestionAnswers() != null) {
                            new ArrayList<>();
                            ArrayList<TupleSecurityQuestionStringRequest> list = new ArrayList<>();
                            List<TupleSecurityQuestionString> customerModelList = userInfo.getCustomer()
                                    .getCustomerSecurity()
                                    .getSecurityQuestionAnswers();
                            // One request tuple per stored entry, so three stored answers give a
                            // list of three.
                            for (int i = 0; i < customerModelList.size(); i++) {
                                TupleSecurityQuestionStringRequest tupleSecurityQuestionStringRequest = new
                                        TupleSecurityQuestionStringRequest();
                                if (customerModelList.get(i) != null & customerModelList.get(i).getMItem1() != null
                                        && customerModelList.get(i).getMItem1().getId() != null) {
                                    tupleSecurityQuestionStringRequest.setItem1(
                                            customerModelList.get(i).getMItem1().getId());
                                }
                                if (customerModelList.get(i) != null & customerModelList.get(i).getMItem2() != null) {
                                    tupleSecurityQuestionStringRequest.setItem2(
                                            customerModelList.get(i).getMItem2());
                                }
                                list.add(tupleSecurityQuestionStringRequest);
                            }
                            // The list is attached only when the stored answers list is non-empty.
                            if (list.size() > 0) {
                                currentPasswordRequest.setSecurityQAList(list);
                            }

                        }
                        userInfo.getReturnCode();
                        // This path sends nothing over the network here; the listener receives the
                        // request directly.
                        updateListener.submitUpdate(currentPasswordRequest);
                    } else if (userInfo.getReturnCode() != null && userInfo.getReturnCode().equalsIgnoreCase("AFMS-CRT-FE-0053")) {
                        UpdateAccountDetailsEnhancedRequestModelV3 currentPasswordRequest = new
                                UpdateAccountDetailsEnhancedRequestModelV3();
                        currentPasswordRequest.setPassword(Util.sha512Hex(currentPasswordEditText.getText().toString()).toUpperCase(Locale
                                .getDefault()));
                        currentPasswordRequest.setNewPassword(Util.sha512Hex(confirmPasswordEditText.getText().toString()).toUpperCase(Locale
                                .getDefault()));
                        // This path first sends the update through the service; the listener
                        // receives the request only after a successful response.
                        submitUpdateRequest(currentPasswordRequest);

                    }

                }
                break;
        }
    }

    /**
     * Watches one field's text; only the current-password field has behaviour, which shows its
     * clear button while the field holds text and hides it once empty.
     */
    public class UpdateTextWatcher implements TextWatcher {

        public final View watchedView;

        public UpdateTextWatcher(View watchedView) {
            this.watchedView = watchedView;
        }

        @Override
        public final void beforeTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
            // Watchers on the new and confirm fields fall through the switch and change nothing.
            switch (watchedView.getId()) {
                // clear btn for currentPasswordEditText
                case R.id.currentpasswordET:
                    if (currentPasswordEditText != null && currentPasswordEditText.getText() != null &&
                            !currentPasswordEditText.getText().toString().equals("")) {
                        currentPasswordClearButton.setVisibility(View.VISIBLE);
                    } else {
                        currentPasswordClearButton.setVisibility(View.GONE);
                    }
                    break;
            }
        }

        @Override
        public final void afterTextChanged(Editable s) {

        }
    }

    /**
     * Gaining focus clears the field's error styling; losing focus with non-blank text checks that
     * field, so leaving a blank field shows no error until Next is pressed.
     */
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (view.getId()) {
            // create new password field
            case R.id.createNewPasswordET:
                if (hasFocus) {
                    validationUtil.clearErrorBlack(newPasswordEditText, newPasswordLayout);
                } else if (newPasswordEditText != null && newPasswordEditText.getText()
                        != null && !newPasswordEditText.getText().toString().trim().isEmpty()) {
                    // This is the same pattern check that onClick runs for the new password.
                    validationUtil.validateField(newPasswordEditText, newPasswordLayout, newPasswordErrorView, passwordPattern,
                            getString(R.string.error_empty_new_password));
                }
                break;
            // Confirm new password field
            case R.id.confirmNewPasswordET:
                if (hasFocus) {
                    validationUtil.clearErrorBlack(confirmPasswordEditText, confirmPasswordLayout);
                } else if (confirmPasswordEditText != null && confirmPasswordEditText.getText()
                        != null && !confirmPasswordEditText.getText().toString().trim().isEmpty()) {
                    validateConfirmPassword();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Compares the two fields exactly, with no trimming, so "Abcdefg1" and "Abcdefg1 " count as a
     * mismatch; it shows or clears the confirm error and returns the result.
     */
    public final boolean validateConfirmPassword() {
        if (newPasswordEditText != null && newPasswordEditText.getText() != null &&
                !newPasswordEditText.getText().toString().equals(confirmPasswordEditText.getText().toString())) {
            validationUtil.showError(confirmPasswordEditText,
                    confirmPasswordLayout, confirmPasswordErrorView,
                    getString(R.string.confirmation_password_mismatch_error_message));
            return false;
        } else {
            validationUtil.clearErrorGray(confirmPasswordEditText, confirmPasswordLayout);
            return true;
        }
    }

    /**
     * Shows a progress dialog and fills the customer id, login email, user name and security
     * answers from userInfo where present, then sends the request through profileInfoService. It
     * routes the response to the listener or to an error dialog. If userInfo or its customer is
     * null, nothing is sent and the progress dialog stays up.
     */
    public final void submitUpdateRequest(UpdateAccountDetailsEnhancedRequestModelV3 currentPasswordRequest) {
        if (getActivity() != null) {
            ((AppBaseActivity) getActivity()).showProgressDialog();
        }
        // Each field is set only when its source value is non-null, so absent data leaves the
        // request field unset rather than null-overwritten.
        if (userInfo != null && userInfo.getCustomer() != null) {

            if (userInfo.getCustomer().getId() != null) {
                currentPasswordRequest.setCustomerId(userInfo.getCustomer().getId());
            }
            if (userInfo.getCustomer().getCustomerSecurity() != null && userInfo.getCustomer()
                    .getCustomerSecurity().getLoginEmail() != null) {
                currentPasswordRequest.setLoginEmail(userInfo.getCustomer().getCustomerSecurity()
                        .getLoginEmail());
            }
            if (userInfo.getCustomer().getCustomerSecurity() != null && userInfo.getCustomer()
                    .getCustomerSecurity().getLogin() != null) {
                currentPasswordRequest.setUserName(userInfo.getCustomer().getCustomerSecurity()
                        .getLogin());
            }
            if (userInfo.getCustomer().getCustomerSecurity() != null &&
                    userInfo.getCustomer().getCustomerSecurity().getSecurityQuestionAnswers() != null) {
                new ArrayList<>();
                ArrayList<TupleSecurityQuestionStringRequest> list = new ArrayList<>();
                List<TupleSecurityQuestionString> customerModelList = userInfo.getCustomer()
                        .getCustomerSecurity()
                        .getSecurityQuestionAnswers();
                for (int i = 0; i < customerModelList.size(); i++) {
                    TupleSecurityQuestionStringRequest tupleSecurityQuestionStringRequest = new
                            TupleSecurityQuestionStringRequest();
                    if (customerModelList.get(i) != null & customerModelList.get(i).getMItem1() != null
                            && customerModelList.get(i).getMItem1().getId() != null) {
                        tupleSecurityQuestionStringRequest.setItem1(
                                customerModelList.get(i).getMItem1().getId());
                    }
                    if (customerModelList.get(i) != null & customerModelList.get(i).getMItem2() != null) {
                        tupleSecurityQuestionStringRequest.setItem2(
                                customerModelList.get(i).getMItem2());
                    }
                    list.add(tupleSecurityQuestionStringRequest);
                }
                if (list.size() > 0) {
                    currentPasswordRequest.setSecurityQAList(list);
                }

            }

            currentPasswordRequest.toString();
            // The service returns an Observable of the response model built from requestQueue and
            // the filled request.
            Observable<UpdateAccountDetailsEnhancedResponseModel> updatePasswordOrSecurityAnsObservable = profileInfoService
                    .updateAccountDetails(requestQueue, currentPasswordRequest);
            UpdatePasswordFragment fragment = this;
            updatePasswordOrSecurityAnsObservable.subscribeOn(Schedulers.trampoline());
            // Results are delivered on the Android main thread, so the view and dialog calls in
            // the observer run on the UI thread.
            updatePasswordOrSecurityAnsObservable.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<UpdateAccountDetailsEnhancedResponseModel>() {

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(UpdateAccountDetailsEnhancedResponseModel
                                                           updateResponse) {
                            // The progress dialog is dismissed before the response is examined;
                            // onComplete dismisses it again.
                            if (getActivity() != null) {
                                ((AppBaseActivity) getActivity()).dismissProgressDialog();
                            }
                            if (updateResponse != null) {
                                // Only a non-null, true success flag counts as success; the
                                // listener then receives the same request object that was sent.
                                if (updateResponse.getSuccess() != null && updateResponse.getSuccess()) {
                                    if (updateListener != null) {

                                        userInfo.getReturnCode();
                                        updateListener.submitUpdate(currentPasswordRequest);
                                    }

                                } else if (updateResponse.getError() != null) {
                                    int errorStringId;
                                    try {
                                        // Asks the activity to map the response error under the
                                        // key "UpdatePasswordOrSecurity" to a string resource id.
                                        errorStringId = ((AppBaseActivity) getActivity()).getErrorMessageId(updateResponse.getError(), "UpdatePasswordOrSecurity");
                                    } catch (Exception e) {
                                        // If that mapping throws, the fallback is the string
                                        // resource named "technicalerror", looked up by name in
                                        // this package.
                                        errorStringId = getResources().getIdentifier("technicalerror",
                                                "string", getContext().getPackageName());
                                        if (getActivity() != null && getActivity().isFinishing()) {
                                            return;
                                        }
                                        Util.showDialog(getActivity(), getString(errorStringId),
                                                getString(R.string.default_error_message), getString(R.string.default_close));
                                        return;
                                    }
                                    // No dialog is shown while the activity is finishing.
                                    if (!(getActivity() != null && getActivity().isFinishing())) {
                                        Util.showDialog(getActivity(), getString(errorStringId),
                                                getString(R.string.default_error_message), getString(R.string.default_close));
                                    }
                                }
                            } else {
                                // A null response shows the default error dialog, unless the
                                // activity is finishing.
                                if (getActivity() != null && getActivity().isFinishing()) {
                                    return;
                                }
                                Util.showDialog(getActivity(), getString(R.string.default_error),
                                        getString(R.string.default_error_message), getString(R.string.default_close));
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            if (null != getActivity()) {
                                ((AppBaseActivity) getActivity()).handleVolleyError(e, new UnAuthorizedErrorListener() {
                                    @Override
                                    public void onUnauthorizedError() {
                                        fragment.submitUpdateRequest(currentPasswordRequest);

                                    }
                                });
                            }

                        }

                        @Override
                        public void onComplete() {
                            // The dialog is dismissed only when still attached, since
                            // getActivity() is null after detach.
                            if (getActivity() != null) {
                                ((AppBaseActivity) getActivity()).dismissProgressDialog();
                            }
                        }

                    });
        }
    }

    /**
     * True only when accessibility is on and touch exploration is enabled; if either is off, the
     * form is not locked on errors.
     */
    public final boolean isTouchExplorationActive() {
        AccessibilityManager access = (AccessibilityManager) getActivity().getSystemService(Context
                .ACCESSIBILITY_SERVICE);
        boolean accessibilityEnabled = access.isEnabled();
        boolean explorationEnabled = access.isTouchExplorationEnabled();

        return accessibilityEnabled && explorationEnabled;
    }

    /**
     * Refreshes the activity's action bar, disables the scroll view, and removes the title,
     * fields, clear buttons and Next button from accessibility.
     */
    public final void lockFormForProgress() {
        if (getActivity() != null) {
            ((UpdateInfoActivity) getActivity()).configureActionBar();
        }
        scrollView.setEnabled(false);
        // NO_HIDE_DESCENDANTS removes each input layout and all its children from accessibility,
        // not just the layout itself.
        currentPasswordInputLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        newPasswordInputLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        nextButton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        titleView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        currentPasswordEditText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        currentPasswordClearButton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        newPasswordEditText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        newPasswordClearButton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        confirmPasswordEditText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        confirmPasswordClearButton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }
}
