/*
 * Collects and checks a four-digit PIN, its confirmation and a card nickname, then sends requests
 * through AddCardVM. onCreate makes this activity the focus, text and click listener of all three
 * fields, so every field event lands in onFocusChange, afterTextChanged or onClick. Leaving a
 * field runs its validate method, which recolors the field and toggles its error layout. Next
 * repeats the checks in a fixed order before any network call. The card number and customer ids
 * come from the launching intent and go into the requests as they stand.
 */
package com.fenlenor.presto.android.consumerapp.weldevan.ui;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.SystemComponent;
import com.fenlenor.presto.android.consumerapp.accessibility.ScrollableHintEditText;
import com.fenlenor.presto.android.consumerapp.weldevan.di.WeldeVanModule;
import com.fenlenor.presto.android.consumerapp.weldevan.model.AssociateCustomerRequest;
import com.fenlenor.presto.android.consumerapp.weldevan.model.UpdateFareCardProfileRequest;
import com.fenlenor.presto.android.consumerapp.weldevan.viewmodel.AddCardVM;
import com.fenlenor.presto.android.consumerapp.autorenew.model.FareMediaTypeSystemStringTuple;
import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service;
import com.fenlenor.presto.android.consumerapp.common.AppConstants;
import com.fenlenor.presto.android.consumerapp.base.listeners.AccessTokenValidityCheckCallBack;
import com.fenlenor.presto.android.consumerapp.common.ConsumerAppEditTextAccessibilityDeligate;
import com.fenlenor.presto.android.consumerapp.common.guidedmessages.RequestFocus;
import com.fenlenor.presto.android.consumerapp.common.model.Customer;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityAddcardCreatepinBinding;
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel;
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap;
import com.fenlenor.presto.android.consumerapp.register.ValidationUtil;

import java.util.regex.Pattern;

import javax.inject.Inject;

import kotlin.jvm.internal.Reflection;

/**
 * Collects a 4-digit PIN, its confirmation and a card nickname. On Next it links the child
 * customer to the parent, then updates the card profile; CreatePinResponseObserver handles each result.
 */
public class WeldeVanCreatePinActivity extends AppBaseActivity implements View.OnFocusChangeListener, TextWatcher, IUserInfoCallBack, View.OnClickListener {
    /**
     * Inflated in onCreate; every view field below is taken from it, so none of them is set before
     * onCreate runs.
     */
    public ActivityAddcardCreatepinBinding binding;
    public ScrollableHintEditText createPinField;
    public ScrollableHintEditText confirmPinField;
    public ScrollableHintEditText nicknameField;
    public TextView createPinErrorText;
    public TextView confirmPinErrorText;
    public TextView nicknameErrorText;
    /**
     * The parent id, child id and card number come from intent extras in onCreate and stay null
     * when any one of the three extras is missing.
     */
    public String parentCustomerId;
    public ValidationUtil validationUtil;
    public RequestFocus requestFocus;
    public Button nextButton, clearCreatePinButton, clearConfirmPinButton, clearNicknameButton;
    public CardView cardView;
    public LinearLayout nicknameErrorLayout;
    public String childCustomerId;
    /**
     * These are snapshots of the three fields, taken at the start of every onClick;
     * updateFareCardProfile sends pin and nickname from these snapshots, not from the live fields.
     */
    public String pin, confirmPin, nickname, cardNumber;
    public RelativeLayout createPinErrorLayout, confirmPinErrorLayout;
    public AddCardVM viewModel;
    /**
     * Account passed in the ValidateNickName extra. isNicknameTaken compares against its fare
     * media nicknames and finds no clash when it is null.
     */
    public Customer customer;

    /**
     * Accepts letters, digits, space and the listed accented Latin letters, 1 to 25 characters.
     * The anchors make find() a whole-string match, so "Bus Pass" passes and "Bus-Pass" fails on
     * the hyphen.
     */
    public final Pattern nicknamePattern = Pattern.compile("^[a-zA-Z0-9àâäèéêëîïôœùûüÿçÀÂÄÈÉÊËÎÏÔŒÙÛÜŸÇ ]{1,25}$");
    /**
     * Both PIN patterns are passed as strings to ValidationUtil.validateField and match exactly
     * four digits: "0427" matches, while "427" and "04a7" do not.
     */
    public final String pinPattern       = "^[0-9]{4}$";
    public final String confirmPinPattern = "^[0-9]{4}$";

    /**
     * Set by WeldeVanCreatePinActivity_MembersInjector when injectComponent runs; onCreate needs
     * it to build the view model.
     */
    @Inject public ViewModelFactory viewModelFactory6;

    @Override
    public final void injectComponent(SystemComponent systemComponent) {
        // Creates the feature subcomponent with a new WeldeVanModule and lets it fill this
        // activity's @Inject fields.
        systemComponent.createWeldeVanComponent(new WeldeVanModule()).inject(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflates with no parent and attaches the result through setContentView, so the binding
        // root becomes the whole content view.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_addcard_createpin, null, false, null);
        setContentView(binding.getRoot());

        // The activity is the owner, so this AddCardVM and its live data are kept until the
        // activity finishes. It relies on viewModelFactory6 having been injected already.
        viewModel = new ViewModelProvider(this, viewModelFactory6).get(AddCardVM.class);
        createPinField = binding.editcreatepinnumber;
        confirmPinField = binding.editconfirmpin;
        nicknameField = binding.editcardnickname;
        createPinErrorText = binding.createPinErrorTv;
        confirmPinErrorText = binding.confirmErrorTv;
        nicknameErrorText = binding.createpinNameerror;
        nextButton  = binding.createPinNextButton;
        clearCreatePinButton = binding.clearCreatepin;
        clearConfirmPinButton = binding.clearConfirmpin;
        clearNicknameButton = binding.clearNickname;
        nicknameErrorLayout = binding.createNicknameErrorLayout;
        createPinErrorLayout = binding.createPinErrorLayout;
        confirmPinErrorLayout = binding.confirmErrorLayout;
        cardView = binding.createCardView;

        createPinField.setScrollableHint(getResources().getString(R.string.enterdigit));
        confirmPinField.setScrollableHint(getResources().getString(R.string.pin_again_to_verify));
        nicknameField.setScrollableHint(getResources().getString(R.string.suitablecard));
        // Pans the window instead of resizing it when the keyboard opens, so the focused field
        // stays in view.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        screenName = getString(R.string.screen_addcard_create_pin);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        setActionBarTitle(getString(R.string.add_presto_card_title));
        setActionBarDescription(getString(R.string.WCAG_LABEL_25));
        // Shared by onClick, which shows guided messages through it, and onBackPressed, which asks
        // it to dismiss them.
        requestFocus = new RequestFocus();
        // All three fields report to this one activity, so the handlers tell them apart by view id
        // or by their Editable.
        createPinField.setOnFocusChangeListener(this);
        confirmPinField.setOnFocusChangeListener(this);
        nicknameField.setOnFocusChangeListener(this);

        createPinField.addTextChangedListener(this);
        confirmPinField.addTextChangedListener(this);
        nicknameField.addTextChangedListener(this);
        validationUtil = new ValidationUtil(this);

        // The three values are read only as a set; if any of the extras is absent, all three
        // fields keep their null values.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().hasExtra("CardNumber") && getIntent().hasExtra("ChildCustomerId")
                && getIntent().hasExtra("ParentCustomerID")) {
            cardNumber = getIntent().getExtras().getString("CardNumber");
            childCustomerId = getIntent().getExtras().getString("ChildCustomerId");
            parentCustomerId = getIntent().getExtras().getString("ParentCustomerID");
        }

        // Without this extra, customer stays null and the duplicate-nickname check finds no match.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().hasExtra("ValidateNickName")) {
            customer = (Customer) getIntent().getSerializableExtra("ValidateNickName");
        }

        // One delegate instance serves all three fields.
        ConsumerAppEditTextAccessibilityDeligate consumerAppEditTextAccessibilityDeligate = new ConsumerAppEditTextAccessibilityDeligate();
        createPinField.setAccessibilityDelegate(consumerAppEditTextAccessibilityDeligate);
        confirmPinField.setAccessibilityDelegate(consumerAppEditTextAccessibilityDeligate);
        nicknameField.setAccessibilityDelegate(consumerAppEditTextAccessibilityDeligate);

        binding.createPinNextButton.setOnClickListener(this);
        binding.clearCreatepin.setOnClickListener(this);
        binding.clearConfirmpin.setOnClickListener(this);
        binding.clearNickname.setOnClickListener(this);
    }

    @Override
    public final void onFocusChange(View View, boolean hasFocus) {
        // Gaining focus clears the error look so the user edits a neutral field; losing focus
        // validates the value just typed.
        switch (View.getId()) {
            case R.id.editcreatepinnumber:
                if (!hasFocus)
                    validateCreatePin();
                else {
                    resetFieldStyle(createPinField, createPinErrorLayout);
                }
                break;
            case R.id.editconfirmpin:
                if (!hasFocus)
                    validateConfirmPin();
                else {
                    resetFieldStyle(confirmPinField, confirmPinErrorLayout);
                }
                break;
            case R.id.editcardnickname:
                if (!hasFocus)
                    validateNickname();
                else {
                    // resetFieldStyle takes a RelativeLayout, but the nickname error layout is a
                    // LinearLayout, so this field is reset inline with the same steps.
                    nicknameErrorLayout.setVisibility(android.view.View.GONE);
                    nicknameField.getBackground().mutate();
                    nicknameField.getBackground().setColorFilter(getResources().getColor(R.color.font_color_black), PorterDuff.Mode.SRC_ATOP);
                    nicknameField.setTextColor(getResources().getColor(R.color.font_color_black));
                }
                break;
        }
    }

    @Override
    public void onClick(View view) {

        // The fields are read before the click-allowed check, so the snapshot fields are updated
        // even when the click is then ignored.
        pin = createPinField.getText().toString();
        confirmPin = confirmPinField.getText().toString();
        nickname = nicknameField.getText().toString();
        if (AppBaseActivity.isClickAllowed()) {
            switch (view.getId()) {
                case R.id.createPinNextButton:
                    // The checks run in a fixed order and stop at the first failure: empty PIN,
                    // short PIN, empty confirmation, mismatch, empty nickname, bad nickname, taken
                    // nickname. For example, PIN "1234" with confirmation "1243" stops at the
                    // mismatch and shows the confirmation error.
                    if (pin.equals("")) {
                        AppBaseActivity.hideKeyboard(this);
                        // Hides Next, then hands the message and the empty field to RequestFocus.
                        nextButton.setVisibility(View.GONE);
                        requestFocus.showMessage(cardView, getString(R.string.Missing_PIN), this, createPinField, null);
                    } else if (pin.length() < 4) {
                        validateCreatePin();
                    } else if (confirmPin.equals("")) {
                        AppBaseActivity.hideKeyboard(this);
                        nextButton.setVisibility(View.GONE);
                        requestFocus.showMessage(cardView, getString(R.string.Missing_Confirm_PIN), this, confirmPinField, null);
                    } else if (!pin.equals(confirmPin)) {
                        validateConfirmPin();
                    } else if (nickname.equals("")) {
                        AppBaseActivity.hideKeyboard(this);
                        nextButton.setVisibility(View.GONE);
                        requestFocus.showMessage(cardView, getString(R.string.Missing_Card_Nickname), this, nicknameField, null);
                    } else if (!nicknamePattern.matcher(nickname).find()) {
                        validateNickname();
                    } else {
                        logAnalyticsEvent(getString(R.string.Next_AddCard_Settings_Btn), screenName, null);
                        // The duplicate check is repeated here because the nickname field may
                        // never have lost focus before Next was pressed.
                        if (isNicknameTaken()) {
                            showNicknameError(getString(R.string.Card_nickname_already_exists));
                        } else {
                            // The association request starts only from the valid-token callback;
                            // the tag and call type are passed to the base class check.
                            validateAccessToken(new AccessTokenValidityCheckCallBack() {
                                @Override
                                public void onTokenValid() {
                                    associateCustomer();
                                }
                            }, "WeldeVanManuallyActivity", UserInfoCallType.Refresh_Token);
                        }
                    }
                    break;
                case R.id.clear_confirmpin:
                    // Setting empty text fires afterTextChanged, which hides this clear button
                    // again.
                    confirmPinField.setText("");
                    confirmPinField.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.black)));
                    confirmPinField.setTextColor(getResources().getColor(R.color.black));
                    confirmPinErrorLayout.setVisibility(View.GONE);
                    break;
                case R.id.clear_createpin:
                    createPinField.setText("");
                    createPinField.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.black)));
                    createPinField.setTextColor(getResources().getColor(R.color.black));
                    createPinErrorLayout.setVisibility(View.GONE);
                    break;
                case R.id.clear_nickname:
                    nicknameField.setText("");
                    nicknameField.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.black)));
                    nicknameField.setTextColor(getResources().getColor(R.color.black));
                    nicknameErrorLayout.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Empty input and input longer than four characters leave the field as it is. "123" turns the
     * field red; "1234" goes to validateField, and the green border appears only when that call
     * returns true.
     */
    public final void validateCreatePin() {
        int pinLength = createPinField.getText().toString().length();
        if (!createPinField.getText().toString().isEmpty()
                && pinLength < 4) {
            createPinErrorLayout.setVisibility(View.VISIBLE);
            createPinField.getBackground().mutate();
            createPinField.getBackground().setColorFilter(getResources().getColor(R.color.validation_failed_border_text_color), PorterDuff.Mode.SRC_ATOP);
            createPinField.setTextColor(getResources().getColor(R.color.validation_failed_border_text_color));
        } else if (!createPinField.getText().toString().isEmpty()
                && pinLength == 4) {
                if (validationUtil.validateField(createPinField, createPinErrorLayout, createPinErrorText, pinPattern, getString(R.string.Add_C_ToastEM_4))) {
                    createPinErrorLayout.setVisibility(View.GONE);
                    createPinField.getBackground().mutate();
                    createPinField.getBackground().setColorFilter(getResources().getColor(R.color.validation_success_edittext_border_color), PorterDuff.Mode.SRC_ATOP);
                    createPinField.setTextColor(getResources().getColor(R.color.font_color_black));
            }
        }
    }

    /**
     * Compares against the live create field, not the pin snapshot. A match still goes through
     * validateField with the four-digit pattern before the green border appears.
     */
    public final void validateConfirmPin() {
        if (!confirmPinField.getText().toString().isEmpty()
                && !(createPinField.getText().toString()).equals(confirmPinField.getText().toString())) {
            confirmPinErrorLayout.setVisibility(View.VISIBLE);
            confirmPinField.getBackground().mutate();
            confirmPinField.getBackground().setColorFilter(getResources().getColor(R.color.validation_failed_border_text_color), PorterDuff.Mode.SRC_ATOP);
            confirmPinField.setTextColor(getResources().getColor(R.color.validation_failed_border_text_color));
        } else if (!confirmPinField.getText().toString().isEmpty()
                && (createPinField.getText().toString()).equals(confirmPinField.getText().toString())) {
            if (validationUtil.validateField(confirmPinField, confirmPinErrorLayout, confirmPinErrorText, confirmPinPattern, getString(R.string.Add_C_ToastEM_5))) {
                confirmPinErrorLayout.setVisibility(View.GONE);
                confirmPinField.getBackground().mutate();
                confirmPinField.getBackground().setColorFilter(getResources().getColor(R.color.validation_success_edittext_border_color), PorterDuff.Mode.SRC_ATOP);
                confirmPinField.setTextColor(getResources().getColor(R.color.font_color_black));
            }
        }
    }

    /**
     * Order matters: a pattern failure is reported before a duplicate, success styling is reached
     * only when both checks pass, and empty text changes nothing.
     */
    public final void validateNickname() {
        String nicknameText = nicknameField.getText().toString();
        if (!nicknameText.isEmpty() && !nicknamePattern.matcher(nicknameText).find()) {
            showNicknameError(getString(R.string.Invalid_Nickname));
        }
        else if (!nicknameText.isEmpty() && isNicknameTaken()) {
            showNicknameError(getString(R.string.Card_nickname_already_exists));
        } else if (!nicknameText.isEmpty() && nicknamePattern.matcher(nicknameText).find()) {
            nicknameErrorLayout.setVisibility(View.GONE);
            nicknameField.getBackground().mutate();
            nicknameField.getBackground().setColorFilter(getResources().getColor(R.color.validation_success_edittext_border_color), PorterDuff.Mode.SRC_ATOP);
            nicknameField.setTextColor(getResources().getColor(R.color.font_color_black));
        }
    }

    /**
     * Shared by validateNickname and onClick. mutate() keeps the color filter on this field's own
     * background drawable instead of a shared one.
     */
    public final void showNicknameError(String errorMessage) {
        nicknameErrorLayout.setVisibility(View.VISIBLE);
        nicknameErrorText.setText(errorMessage);
        nicknameField.getBackground().mutate();
        nicknameField.getBackground().setColorFilter(getResources().getColor(R.color.validation_failed_border_text_color), PorterDuff.Mode.SRC_ATOP);
        nicknameField.setTextColor(getResources().getColor(R.color.validation_failed_border_text_color));
    }

    /**
     * Scans the customer's fare media nicknames against the live field, ignoring case. With an
     * existing "Work", typing "WORK" returns true at that entry and stops the loop. A null
     * customer or a null list gives a count of zero and a result of false.
     */
    public final Boolean isNicknameTaken() {
        Boolean isNicknameTaken = false;
        int fareMediasMaxCount = 0;

        if (customer != null && customer.getFareMedias() != null)
            fareMediasMaxCount = customer.getFareMedias().size();

        for (int i = 0; i < fareMediasMaxCount; i++) {
            String nickname = customer.getFareMedias().get(i).getNickName();
            if (nickname.equalsIgnoreCase(nicknameField.getText().toString())) {
                isNicknameTaken = true;
                break;
            }
        }
        return isNicknameTaken;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public final void afterTextChanged(Editable editable) {

        // Finds the field that owns the Editable by comparing hash codes, then shows that field's
        // clear button when it has text and hides it when it is empty.
        if (createPinField.getText().hashCode() == editable.hashCode()) {
            if (createPinField.getText().toString().length() > 0)
                clearCreatePinButton.setVisibility(View.VISIBLE);
            else if (createPinField.getText().toString().isEmpty())
                clearCreatePinButton.setVisibility(View.GONE);
        } else if (confirmPinField.getText().hashCode() == editable.hashCode()) {
            if (confirmPinField.getText().toString().length() > 0)
                clearConfirmPinButton.setVisibility(View.VISIBLE);
            else if (confirmPinField.getText().toString().isEmpty())
                clearConfirmPinButton.setVisibility(View.GONE);
        } else if (nicknameField.getText().hashCode() == editable.hashCode()) {
            if (nicknameField.getText().toString().length() > 0)
                clearNicknameButton.setVisibility(View.VISIBLE);
            else if (nicknameField.getText().toString().isEmpty())
                clearNicknameButton.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the profile update from the parent id, the card number typed as FARECARD, the
     * snapshot PIN and nickname, and the Registered role.
     */
    public final void updateFareCardProfile() {
        UpdateFareCardProfileRequest updateFareCardProfileRequest = new UpdateFareCardProfileRequest();
        updateFareCardProfileRequest.setCustomerId(parentCustomerId);
        FareMediaTypeSystemStringTuple fareMediaTypeSystemStringTuple = new FareMediaTypeSystemStringTuple();
        fareMediaTypeSystemStringTuple.setMItem1(cardNumber);
        fareMediaTypeSystemStringTuple.setMItem2(FareMediaTypeSystemStringTuple.MItem2Enum.FARECARD.getValue());
        fareMediaTypeSystemStringTuple.setMItem3("GnD");
        updateFareCardProfileRequest.setFareMediaInfo(fareMediaTypeSystemStringTuple);
        updateFareCardProfileRequest.setIvrPIN(pin);
        updateFareCardProfileRequest.setNickName(nickname);
        updateFareCardProfileRequest.setRole(Customer.TypeEnum.Registered.getValue());
        viewModel.updateFareCardProfile(updateFareCardProfileRequest);
        // The loader pair carries the state code with the response or the error; CreatePinResponseObserver
        // takes the response (case 2) or the error keyed to its service (case 3).
        if (!viewModel.getUpdateFareCardLoaderLive().hasObservers()) {
            // The observer is added only when none exists, so repeated calls do not stack
            // observers that would each handle the same result.
            viewModel.getUpdateFareCardLoaderLive().observe(this, state -> {
                if (AppConstants.HIDE_LOADER.equals(state.getFirst())) {
                    new CreatePinResponseObserver(this, 2).onChanged(state.getSecond());
                } else if (!AppConstants.SHOW_LOADER.equals(state.getFirst())) {
                    // Any state other than show or hide is treated as an error here, unlike
                    // associateCustomer, which reacts only to ERROR.
                    new CreatePinResponseObserver(this, 3).onChanged(new ErrorMap<>(Service.UPDATE_PROFILE, state.getSecond()));
                }
            });
        }
    }

    public final void associateCustomer() {
        // The progress dialog is shown before the request and is not dismissed anywhere in this
        // method.
        showProgressDialog();
        AssociateCustomerRequest associateCustomerRequest = new AssociateCustomerRequest();
        associateCustomerRequest.setChildCustomerId(childCustomerId);
        associateCustomerRequest.setParentCustomerId(parentCustomerId);
        associateCustomerRequest.setRole(Customer.TypeEnum.Registered.getValue());
        viewModel.associateCustomer(associateCustomerRequest);
        if (!viewModel.associateCustomerLoaderLive.hasObservers()) {
            // Added once, as in updateFareCardProfile. SHOW_LOADER and any state other than
            // HIDE_LOADER or ERROR are ignored.
            viewModel.associateCustomerLoaderLive.observe(this, state -> {
                if (AppConstants.HIDE_LOADER.equals(state.getFirst())) {
                    // Case 0 carries the association response; case 1 carries the error keyed to
                    // ASSOCIATE_CUSTOMER.
                    new CreatePinResponseObserver(this, 0).onChanged(state.getSecond());
                } else if (AppConstants.ERROR.equals(state.getFirst())) {
                    new CreatePinResponseObserver(this, 1).onChanged(new ErrorMap<>(Service.ASSOCIATE_CUSTOMER, state.getSecond()));
                }
            });
        }
    }

    /**
     * Neutral style used when a PIN field gains focus: the error is hidden, and the border and
     * text turn black.
     */
    public final void resetFieldStyle(EditText editText, RelativeLayout parentLayout) {
        parentLayout.setVisibility(View.GONE);
        editText.getBackground().mutate();
        editText.getBackground().setColorFilter(getResources().getColor(R.color.font_color_black), PorterDuff.Mode.SRC_ATOP);
        editText.setTextColor(getResources().getColor(R.color.font_color_black));
    }

    @Override
    public final void onBackPressed() {
        // When dismissMessage() returns true the press is consumed; otherwise normal back handling
        // runs.
        if(!requestFocus.dismissMessage()) {
            super.onBackPressed();
        }
    }

    @Override
    public final BaseViewModel getViewModel() {
        // Exposes AddCardVM to the base activity as its BaseViewModel.
        return viewModel;
    }
}
