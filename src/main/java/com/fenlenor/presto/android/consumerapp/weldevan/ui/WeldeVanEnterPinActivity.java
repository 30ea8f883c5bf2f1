/*
 * Collects a PIN and nickname for a fare card being added, styles each field as it is validated,
 * and starts the PIN validation request once both pass. onCreate binds the views, builds the
 * AddCardVM through the injected factory and reads the card number, parent customer id and an
 * optional Customer from the intent. Focus, text and click events from both fields and all three
 * buttons come to this activity, which tells them apart by view. Every click copies both fields
 * into pin and nickname, which the request builders read later. Each network result goes to a new
 * EnterPinResponseObserver whose case number names the call and outcome.
 */
package com.fenlenor.presto.android.consumerapp.weldevan.ui;

import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service;
import com.fenlenor.presto.android.consumerapp.common.AppConstants;
import kotlin.Unit;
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
import com.fenlenor.presto.android.consumerapp.weldevan.di.WeldeVanModule;
import com.fenlenor.presto.android.consumerapp.weldevan.model.EnrollMediaRequest;
import com.fenlenor.presto.android.consumerapp.weldevan.model.UpdateFareCardProfileRequest;
import com.fenlenor.presto.android.consumerapp.weldevan.model.ValidatePinRequest;
import com.fenlenor.presto.android.consumerapp.weldevan.viewmodel.AddCardVM;
import com.fenlenor.presto.android.consumerapp.autorenew.model.FareMediaTypeSystemStringTuple;
import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import com.fenlenor.presto.android.consumerapp.base.listeners.AccessTokenValidityCheckCallBack;
import com.fenlenor.presto.android.consumerapp.common.ConsumerAppEditTextAccessibilityDeligate;
import com.fenlenor.presto.android.consumerapp.common.guidedmessages.RequestFocus;
import com.fenlenor.presto.android.consumerapp.common.model.Customer;
import com.fenlenor.presto.android.consumerapp.common.model.FareMedia;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityAddcardEnterpinBinding;
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel;

import java.util.HashMap;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * Because one instance listens to every field and button, each callback must branch on its source;
 * a view wired here without a matching case is ignored.
 */
public class WeldeVanEnterPinActivity extends AppBaseActivity implements View.OnFocusChangeListener, TextWatcher, View.OnClickListener {

    public ActivityAddcardEnterpinBinding binding;
    /**
     * Read from the intent only when all three card extras exist, otherwise null; cardNumber fills
     * the card tuple in every request, and parentCustomerId feeds the cookie, the enrol request
     * and the update's customer id.
     */
    public String cardNumber;
    public String parentCustomerId;
    /**
     * Copies of both fields taken at the start of every click; the request builders read these,
     * not the live text.
     */
    public String pin;
    public String nickname;
    /**
     * Optional Customer from the ValidateNickName extra, used only for the duplicate-nickname
     * check in validateNickname.
     */
    public Customer customer;
    /**
     * View references are filled in onCreate from the binding; every listener below assumes
     * onCreate has already run.
     */
    public EditText pinEditText, nicknameEditText;
    public Button nextButton, clearPinButton, clearNicknameButton;
    public RelativeLayout pinErrorLayout;
    public LinearLayout nicknameErrorLayout;
    public TextView pinErrorText, nicknameErrorText;
    public AddCardVM viewModel;
    public CardView pinCardView;
    public static final int DEFAULT_CODE = 0;
    /**
     * Shows the missing-field messages on the card view; onBackPressed dismisses a showing message
     * before leaving the screen.
     */
    public RequestFocus requestFocus;

    /**
     * Anchored at both ends, so find() here accepts only a whole string of 1 to 25 characters
     * drawn from ASCII letters, digits, space and the listed accented letters: "My Card 2" passes,
     * "Card-2" fails on the hyphen, and a 26-character name fails on length.
     */
    public final Pattern NICKNAME_PATTERN = Pattern.compile("^[a-zA-Z0-9\u00e0\u00e2\u00e4\u00e8\u00e9\u00ea\u00eb\u00ee\u00ef\u00f4\u0153\u00f9\u00fb\u00fc\u00ff\u00e7\u00c0\u00c2\u00c4\u00c8\u00c9\u00ca\u00cb\u00ce\u00cf\u00d4\u0152\u00d9\u00db\u00dc\u0178\u00c7 ]{1,25}$");

    /**
     * Returns the AddCardVM, which stays null until onCreate builds it.
     */
    @Override
    public final BaseViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Filled by the members injector when injectComponent runs; it must already be set when
     * onCreate passes it to ViewModelProvider.
     */
    @Inject
    public ViewModelFactory viewModelFactory;

    @Override
    public final void injectComponent(SystemComponent systemComponent) {
        systemComponent.createWeldeVanComponent(new WeldeVanModule()).inject(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and no attachment, then its root becomes the content view; every
        // view field below is read from this binding.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_addcard_enterpin, null, false, null);
        setContentView(binding.getRoot());
        // The provider is scoped to this activity, so a recreated activity gets the same AddCardVM
        // back instead of a new one.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(AddCardVM.class);
        pinEditText = binding.editcardpinnumber;
        nicknameEditText = binding.getRoot().findViewById(R.id.editcardnickname);
        nextButton = binding.enterpinnext;
        clearPinButton = binding.clearEnterpin;
        clearNicknameButton = binding.clearEntername;
        pinErrorLayout = binding.enterPinErrorLayout;
        pinCardView = binding.enterCardView;
        nicknameErrorLayout = binding.enterNicknameErrorLayout;
        pinErrorText = binding.pinerrortext;
        nicknameErrorText = binding.errorNickname;

        // Pans the window instead of resizing it, so the focused field stays in view when the
        // keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Also passed as the screen name in the analytics event logged by the Next click.
        screenName = getString(R.string.screen_addcard_enter_pin);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setActionBarTitle(getString(R.string.add_presto_card_title));
        setActionBarDescription(getString(R.string.WCAG_LABEL_25));
        requestFocus = new RequestFocus();

        // All three buttons, both focus listeners and both text watchers point at this activity;
        // the callbacks tell the sources apart by view id or by Editable.
        nextButton.setOnClickListener(this);
        clearPinButton.setOnClickListener(this);
        clearNicknameButton.setOnClickListener(this);
        pinEditText.setOnFocusChangeListener(this);
        nicknameEditText.setOnFocusChangeListener(this);
        pinEditText.addTextChangedListener(this);
        nicknameEditText.addTextChangedListener(this);
        // Card number and parent id are read only when all three extras exist; ChildCustomerId is
        // required but never read, and without any of the three both fields stay null and go into
        // the requests as null.
        if ((getIntent() != null && getIntent().getExtras() != null)
                && getIntent().hasExtra("CardNumber")
                && getIntent().hasExtra("ParentCustomerID")
                && getIntent().hasExtra("ChildCustomerId")) {
            cardNumber = getIntent().getExtras().getString("CardNumber");
            parentCustomerId = getIntent().getExtras().getString("ParentCustomerID");
        }
        // The Customer extra is optional; when it is absent, validateNickname skips its duplicate
        // check. A value of another type would fail the cast with a ClassCastException.
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().hasExtra("ValidateNickName")) {
                customer = (Customer) getIntent().getSerializableExtra("ValidateNickName");
            }
        }
        // A single delegate instance is shared by both fields.
        ConsumerAppEditTextAccessibilityDeligate accessibilityDeligate = new ConsumerAppEditTextAccessibilityDeligate();
        pinEditText.setAccessibilityDelegate(accessibilityDeligate);
        nicknameEditText.setAccessibilityDelegate(accessibilityDeligate);
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {

        // Leaving a field runs its validator; entering it hides that field's error and resets the
        // tint and text to black so the user edits in a neutral state.
        switch (v.getId()) {
            case R.id.editcardpinnumber: {
                if (!hasFocus) {
                    validatePin();
                } else {
                    pinErrorLayout.setVisibility(View.GONE);
                    // mutate() gives this field its own drawable state, so the colour filter does
                    // not spread to other views sharing the same background.
                    pinEditText.getBackground().mutate();
                    pinEditText.getBackground().setColorFilter(getResources().getColor(
                            R.color.font_color_black), PorterDuff.Mode.SRC_ATOP);
                    pinEditText.setTextColor(getResources().getColor(R.color.font_color_black));
                }
                break;
            }

            case R.id.editcardnickname: {
                if (!hasFocus) {
                    validateNickname();
                } else {
                    nicknameErrorLayout.setVisibility(View.GONE);
                    nicknameEditText.getBackground().mutate();
                    nicknameEditText.getBackground().setColorFilter(getResources().getColor(
                            R.color.font_color_black), PorterDuff.Mode.SRC_ATOP);
                    nicknameEditText.setTextColor(getResources().getColor(R.color.font_color_black));
                }
                break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Both texts are copied before the click gate, so even a click that isClickAllowed rejects
        // still updates pin and nickname.
        pin = pinEditText.getText().toString();
        nickname = nicknameEditText.getText().toString();
        int id = v.getId();
        // When isClickAllowed returns false, the click does nothing else.
        boolean clickSuccess = isClickAllowed();
        if (clickSuccess) {
            switch (id) {
                case R.id.enterpinnext:
                    // Checks run in order and the first failure stops the click: empty PIN, PIN
                    // under 4 characters, empty nickname, nickname not matching the pattern. Only
                    // the lower bound of the PIN length is checked here, so "12345" moves on to
                    // the nickname checks.
                    if (pin.equals("")) {
                        hideKeyboard(this);
                        // The Next button is hidden while the missing-field message is shown on
                        // the card view; the field passed along is the one left empty.
                        nextButton.setVisibility(View.GONE);
                        requestFocus.showMessage(pinCardView, getString(R.string.Missing_PIN), this, pinEditText, null);
                        break;
                    } else if (pin.length() < 4) {
                        // A PIN such as "123" is non-empty and shorter than 4, so validatePin
                        // shows the Invalid_PIN styling.
                        validatePin();
                        break;
                    } else if (nickname.equals("")) {
                        hideKeyboard(this);
                        nextButton.setVisibility(View.GONE);
                        requestFocus.showMessage(pinCardView, getString(R.string.Missing_Card_Nickname), this, nicknameEditText, null);
                        break;
                    } else if (!NICKNAME_PATTERN.matcher(nickname).find()) {
                        validateNickname();
                        break;
                    }
                    // Logged only once every local check has passed, before the token check.
                    logAnalyticsEvent(getString(R.string.Next_AddCard_Settings_Btn), screenName, null);
                    // the PIN is validated once the access token has been checked or refreshed
                    validateAccessToken(new AccessTokenValidityCheckCallBack() {
                                            @Override
                                            public final void onTokenValid() {
                                                submitPinValidation();
                                            }
                                        }, "WeldeVanEnterPinActivity",
                            UserInfoCallType.Refresh_Token);
                    break;
                // Setting empty text fires afterTextChanged, which updates the clear button; then
                // any PIN error is hidden and the styling reset. pin still holds the text copied
                // before the clear until the next click.
                case R.id.clear_enterpin:
                    pinEditText.setText("");
                    pinErrorLayout.setVisibility(View.GONE);
                    pinEditText.getBackground().mutate();
                    pinEditText.getBackground().setColorFilter(getResources().getColor(
                            R.color.black), PorterDuff.Mode.SRC_ATOP);
                    pinEditText.setTextColor(getResources().getColor(R.color.font_color_black));
                    break;
                // Same reset for the nickname field; nickname likewise keeps its pre-clear copy
                // until the next click.
                case R.id.clear_entername:
                    nicknameEditText.setText("");
                    nicknameErrorLayout.setVisibility(View.GONE);
                    nicknameEditText.getBackground().mutate();
                    nicknameEditText.getBackground().setColorFilter(getResources().getColor(
                            R.color.font_color_black), PorterDuff.Mode.SRC_ATOP);
                    nicknameEditText.setTextColor(getResources().getColor(R.color.font_color_black));
                    break;
            }
        }
    }

    /**
     * Required by TextWatcher; only afterTextChanged does any work.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The changed Editable is matched to a field by comparing hash codes, PIN field first; a
        // change matching neither field is ignored.
        if (pinEditText.getText().hashCode() == editable.hashCode()) {
            // The clear button is shown or hidden according to MergedAppHelpers.isTextEmpty for the field.
            if (!com.google.auto.factory.processor.MergedAppHelpers.isTextEmpty(pinEditText)) {
                clearPinButton.setVisibility(View.VISIBLE);
            } else if (com.google.auto.factory.processor.MergedAppHelpers.isTextEmpty(pinEditText)) {
                clearPinButton.setVisibility(View.GONE);
            }
        } else if (nicknameEditText.getText().hashCode() == editable.hashCode()) {
            if (!com.google.auto.factory.processor.MergedAppHelpers.isTextEmpty(nicknameEditText)) {
                clearNicknameButton.setVisibility(View.VISIBLE);
            } else if (com.google.auto.factory.processor.MergedAppHelpers.isTextEmpty(nicknameEditText)) {
                clearNicknameButton.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // A showing missing-field message is dismissed first; the activity only goes back when
        // dismissIfShowing returns false.
        if (!requestFocus.dismissIfShowing())
            super.onBackPressed();
    }

    /**
     * Title: validatePin
     * Description: This method validates the pin entered by the user
     * if it is less than 4 digits
     */
    public final void validatePin() {
        // Three outcomes. Error styling when MergedAppHelpers.isTextEmpty is false and the count is below 4, success
        // styling at exactly 4, and neutral styling otherwise, including counts above 4.
        int pinDigits = com.google.auto.factory.processor.MergedAppHelpers.textLength(pinEditText);
        // With a count of 3 the field turns red and shows Invalid_PIN; with a count of 4 it gets
        // the success border.
        if (!com.google.auto.factory.processor.MergedAppHelpers.isTextEmpty(pinEditText) && pinDigits < 4) {
            String error = getString(R.string.Invalid_PIN);
            pinErrorLayout.setVisibility(View.VISIBLE);
            pinErrorText.setText(error);
            pinEditText.getBackground().mutate();
            pinEditText.getBackground().setColorFilter(getResources().getColor(
                    R.color.validation_failed_border_text_color), PorterDuff.Mode.SRC_ATOP);
            pinEditText.setTextColor(getResources().getColor(R.color.validation_failed_border_text_color));
        } else if (!com.google.auto.factory.processor.MergedAppHelpers.isTextEmpty(pinEditText) && pinDigits == 4) {
            pinErrorLayout.setVisibility(View.GONE);
            pinEditText.getBackground().mutate();
            pinEditText.getBackground().setColorFilter(getResources().getColor(
                    R.color.validation_success_edittext_border_color), PorterDuff.Mode.SRC_ATOP);
            pinEditText.setTextColor(getResources().getColor(R.color.font_color_black));
        } else {
            pinErrorLayout.setVisibility(View.GONE);
            pinEditText.getBackground().mutate();
            pinEditText.getBackground().setColorFilter(getResources().getColor(
                    R.color.black), PorterDuff.Mode.SRC_ATOP);
            pinEditText.setTextColor(getResources().getColor(R.color.font_color_black));
        }

    }


    /**
     * Title: validateNickname
     * Description:  This method validate the entered  nickname string
     *  Acceptable : 1 to 25 letters (including accented French letters), digits and white spaces
     */
    public final void validateNickname() {
        // Reads the live field text into a local that shadows the nickname field, so it works even
        // before any click has set that field.
        String nickname = nicknameEditText.getText().toString();
        // Non-empty text that fails the pattern gets Invalid_Nickname; empty text falls to the
        // last branch with no error, since emptiness is reported only by the Next click.
        if (!nickname.isEmpty() && !NICKNAME_PATTERN.matcher(nickname).find()) {
            String error = getString(R.string.Invalid_Nickname);
            showNicknameError(error);
        } else if (!nickname.isEmpty() && NICKNAME_PATTERN.matcher(nickname).find()) {
            // The duplicate check runs only when a Customer with fare medias came in the intent.
            // Case is ignored, so "my card" clashes with an existing "My Card"; a fare media with
            // a null nickname never matches, since equalsIgnoreCase(null) is false.
            if (customer != null && customer.getFareMedias() != null) {
                Boolean nicknameExists = false;
                for (int i = 0; i < customer.getFareMedias().size(); i++) {
                    if (nickname.equalsIgnoreCase(customer.getFareMedias().get(i).getNickName())) {
                        nicknameExists = true;
                        break;
                    }
                }
                if (nicknameExists) {
                    String error = getString(R.string.Card_nickname_already_exists);
                    showNicknameError(error);
                    // Returning here keeps the success styling below from overwriting the error.
                    return;
                }
            }
            // Text that is valid and unique gets the success border.
            nicknameErrorLayout.setVisibility(View.GONE);
            nicknameEditText.getBackground().mutate();
            nicknameEditText.getBackground().setColorFilter(getResources().getColor(
                    R.color.validation_success_edittext_border_color), PorterDuff.Mode.SRC_ATOP);
            nicknameEditText.setTextColor(getResources().getColor(R.color.font_color_black));
        } else {
            nicknameErrorLayout.setVisibility(View.GONE);
            nicknameEditText.getBackground().mutate();
            nicknameEditText.getBackground().setColorFilter(getResources().getColor(
                    R.color.font_color_black), PorterDuff.Mode.SRC_ATOP);
            nicknameEditText.setTextColor(getResources().getColor(R.color.font_color_black));
        }
    }


    /**
     * Title: showNicknameError
     * Description: this method shows the given error message and marks the nickname field as invalid.
     *
     * @param error the message to show
     */
    public final void showNicknameError(String error) {
        // Shared by the pattern and duplicate errors: shows the caller's message and turns the
        // border and text red.
        nicknameErrorLayout.setVisibility(View.VISIBLE);
        nicknameErrorText.setText(error);
        nicknameEditText.getBackground().mutate();
        nicknameEditText.getBackground().setColorFilter(getResources().getColor(
                R.color.validation_failed_border_text_color), PorterDuff.Mode.SRC_ATOP);
        nicknameEditText.setTextColor(getResources().getColor(R.color.validation_failed_border_text_color));
    }


    /**
     * Method to call verifyPinRequest
     */
    public final void submitPinValidation() {
        // show progress bar
        showProgressDialog();
        // The request carries the PIN copied at the last click, the Registered role, and a card
        // tuple of card number, fare card type and a fixed third item.
        ValidatePinRequest enrollFareCardRequest = new ValidatePinRequest();
        enrollFareCardRequest.setUserPin(pin);
        enrollFareCardRequest.setRole(Customer.TypeEnum.Registered.getValue());
        FareMediaTypeSystemStringTuple fareMediaInfo = new FareMediaTypeSystemStringTuple();
        fareMediaInfo.setMItem1(cardNumber);
        fareMediaInfo.setMItem2(FareMediaTypeSystemStringTuple.MItem2Enum.FARECARD.getValue());
        fareMediaInfo.setMItem3("GnD");
        enrollFareCardRequest.setFareMediaInfo(fareMediaInfo);
        // The cid cookie is added only when a parent id came with the intent; otherwise no cookies
        // are set on the request.
        if (parentCustomerId != null) {
            HashMap<String, String> cookies = new HashMap<>();
            cookies.put("cid", parentCustomerId);
            enrollFareCardRequest.setCookies(cookies);
        }
        AddCardVM vm = viewModel;
        // The response goes to case 1 and the error, keyed to its service, to case 2 of
        // EnterPinResponseObserver. Both callbacks run on the main thread.
        vm.collectApiCall(vm.getRemoteDataSource().getPfmDataSource().validatePin(enrollFareCardRequest),
                response -> { new EnterPinResponseObserver(this, 1).onChanged(response); return Unit.INSTANCE; },
                error -> { new EnterPinResponseObserver(this, 2).onChanged(new ErrorMap<>(Service.VALIDATE_PIN, error)); return Unit.INSTANCE; },
                () -> Unit.INSTANCE);
    }

    /**
     * Method to call  enrollFareCard
     */
    public final void enrollCard() {
        // Builds the enrol request from the same card tuple plus the parent id, which may be null;
        // it sends no PIN or nickname and shows no progress dialog itself.
        EnrollMediaRequest enrollMediaRequest = new EnrollMediaRequest();
        enrollMediaRequest.setRole(Customer.TypeEnum.Registered.getValue());
        FareMediaTypeSystemStringTuple fareMediaInfo = new FareMediaTypeSystemStringTuple();
        fareMediaInfo.setMItem1(cardNumber);
        fareMediaInfo.setMItem2(FareMediaTypeSystemStringTuple.MItem2Enum.FARECARD.getValue());
        fareMediaInfo.setMItem3("GnD");
        enrollMediaRequest.setFareMediaInfo(fareMediaInfo);
        enrollMediaRequest.setParentCustomerId(parentCustomerId);
        AddCardVM vm = viewModel;
        // The response goes to case 0 and the error, keyed to its service, to the default case.
        vm.collectApiCall(vm.getRemoteDataSource().getPfmDataSource().enrollMedia(enrollMediaRequest),
                response -> { new EnterPinResponseObserver(this, 0).onChanged(response); return Unit.INSTANCE; },
                error -> { new EnterPinResponseObserver(this, 5).onChanged(new ErrorMap<>(Service.ENROLL_MEDIA, error)); return Unit.INSTANCE; },
                () -> Unit.INSTANCE);
    }


    /**
     * Method to call   editCardProfile
     */
    public final void updateCardProfile() {
        // Sends the PIN and nickname copied at the last click, with the parent id as customer id
        // and the same card tuple.
        UpdateFareCardProfileRequest updateFareProfileRequest = new UpdateFareCardProfileRequest();
        updateFareProfileRequest.setCustomerId(parentCustomerId);
        FareMediaTypeSystemStringTuple fareMediaInfo = new FareMediaTypeSystemStringTuple();
        fareMediaInfo.setMItem1(cardNumber);
        fareMediaInfo.setMItem2(FareMediaTypeSystemStringTuple.MItem2Enum.FARECARD.getValue());
        fareMediaInfo.setMItem3("GnD");
        updateFareProfileRequest.setFareMediaInfo(fareMediaInfo);
        updateFareProfileRequest.setIvrPIN(pin);
        updateFareProfileRequest.setNickName(nickname);
        updateFareProfileRequest.setRole(Customer.TypeEnum.Registered.getValue());
        // The update is started first, then the loader state is observed for its outcome.
        viewModel.updateFareCardProfile(updateFareProfileRequest);
        // The loader pair carries the state code with the response (case 3) or the error (case 4).
        viewModel.getUpdateFareCardLoaderLive().observe(this, state -> {
            // HIDE_LOADER marks success; SHOW_LOADER means the call is still loading and is
            // ignored; any other first value is treated as an error.
            if (AppConstants.HIDE_LOADER.equals(state.getFirst())) {
                new EnterPinResponseObserver(this, 3).onChanged(state.getSecond());
            } else if (!AppConstants.SHOW_LOADER.equals(state.getFirst())) {
                new EnterPinResponseObserver(this, 4).onChanged(new ErrorMap<>(Service.UPDATE_PROFILE, state.getSecond()));
            }
        });
    }


}
