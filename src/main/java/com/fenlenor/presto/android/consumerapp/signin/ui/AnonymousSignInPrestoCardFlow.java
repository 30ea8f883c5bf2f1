/*
 * Runs a screen where a user signs in anonymously with a card number and a 3-digit verification
 * number. onCreate binds the views and registers this activity as the click and focus listener. A
 * MyTextWatcher on each input toggles its clear button and resets error styling while the user
 * types, and onFocusChange validates a field when it loses focus through showCardNumberError or
 * showCvvError. The sign-in click runs the checks in onClick and then submitSignIn, which posts
 * the card, verification number and device id with a hashed key. On success the response JSON goes
 * to KeyStoreEncryptionManager and loadUserInfo fetches the user's fare media, marking the card
 * field when a card has a blocking status; failures show messages in the verification-number error
 * area.
 */
package com.fenlenor.presto.android.consumerapp.signin.ui;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.android.volley.RequestQueue;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.SystemComponent;
import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.base.listeners.UnAuthorizedErrorListener;
import com.fenlenor.presto.android.consumerapp.common.ConsumerAppEditTextAccessibilityDeligate;
import com.fenlenor.presto.android.consumerapp.common.encryption.KeyStoreEncryptionManager;
import com.fenlenor.presto.android.consumerapp.common.guidedmessages.RequestFocus;
import com.fenlenor.presto.android.consumerapp.common.model.FareMedia;
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityAnonymoussBinding;
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel;
import com.fenlenor.presto.android.consumerapp.notification.request.CustomVolleyError;
import com.fenlenor.presto.android.consumerapp.notification.service.ContactlessNotificationService;
import com.fenlenor.presto.android.consumerapp.notification.service.INotificationService;
import com.fenlenor.presto.android.consumerapp.signin.di.AnonymousSignInPrestoCardFlowModule;
import com.fenlenor.presto.android.consumerapp.signin.model.SignInResponseDO;
import com.fenlenor.presto.android.consumerapp.signin.service.SignInRequestService;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.anonymousSignIn.AnonumousSignInGpayActivity;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.HttpURLConnection;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Implements both listener interfaces so that one instance handles focus changes of the two input
 * fields and clicks of every view registered in onCreate.
 */
public class AnonymousSignInPrestoCardFlow extends AppBaseActivity implements View.OnFocusChangeListener,View.OnClickListener {

    public TextView createAccountText;
    /**
     * Holds the id of the view most recently passed to onClick; the guard at the top of onClick
     * compares against it together with isClickAllowed().
     */
    public int lastClickedId = 0 ;
    public TextView cvvErrorText;

    public Button cvvClearButton;
    public View headerView;
    public CheckBox showPinCheckbox;
    public Button cancelButton;
    public Button cardClearButton;
    public TextView infoText;
    public TextView cardErrorText;
    public ImageView addCardIcon;
    public SwitchCompat switchRemember;

    public RelativeLayout cvvErrorLayout;

    public EditText cardNumberInput;
    public EditText cvvInput;

    public RelativeLayout cardErrorLayout;
    public Button helpButton;
    public ImageView backIcon;
    public Button newCardButton;

    public ConstraintLayout layoutSignIn,layoutBalance,layoutAddCard;
    public TextView hintText1;
    public UserInfoModelDO userInfo;
    /**
     * Reset to false on each user info response and set to true when any fare media has a blocking
     * status; it decides whether the card field is shown as an error.
     */
    public boolean hasError = false;
    public TextView hintText2;
    public TextView linkText;
    public TextView registerText;
    public CardView cardView;
    public RequestFocus requestFocus;
    public ActivityAnonymoussBinding binding;
    /**
     * Passed as the request code when the security settings screen is opened from the dialog in
     * onRequestPermissionsResult.
     */
    public final int fingerprintRequestCode = 173;
    public EditText secondaryInput;
    public TextInputEditText textInput;
    /**
     * Starts true so the first onFocusChange call after creation returns without validating or
     * restyling; every later call is handled normally.
     */
    public boolean skipFocusChange= true;
    /**
     * Set by loadUserInfo before the user info request; responseTime is set when a non-retry
     * response arrives.
     */
    public long requestStartTime;
    public long responseTime;
    @Inject
    public SignInRequestService signInService;
    @Inject
    public RequestQueue requestQueue;
    @Inject
    public BaseApplication application;
    @Inject
    public AppSharePreferences preferences;
    @Inject
    public ContactlessNotificationService contactlessService;
    @Inject
    public INotificationService notificationService;
    public KeyguardManager keyguardManager;
    public FingerprintManager fingerprintManager;


    @Override
    public final void injectComponent(SystemComponent systemComponent) {
        // Builds the sign-in component with a new module on each call and injects this activity's
        // @Inject fields.
        systemComponent.createAnonymousSignInPrestoCardFlowComponent(new AnonymousSignInPrestoCardFlowModule()).injectAnonymousSignInPrestoCardFlow(this);
    }

    @Override
    public final BaseViewModel getViewModel() {
        // This screen has no view model, so callers of getViewModel get null here.
        return null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater layoutInflater = this.getLayoutInflater();
        // Inflated without a parent and then set as the content view, so the binding's root is the
        // whole screen.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_anonymouss, null, false, null);
        setContentView(binding.getRoot());
        // Maps the binding's generic view names to role fields; the rest of the class uses only
        // these fields, so a layout change needs updating here.
        layoutSignIn =  binding.fourthLayout;
        layoutBalance =  binding.firstLayout;
        layoutAddCard =  binding.secondLayout;
        cvvErrorLayout = binding.thirdLayout;
        backIcon = binding.secondaryImage;
        helpButton = binding.primaryButton;
        newCardButton = binding.inputButton;
        cancelButton = binding.secondaryButton;
        showPinCheckbox = binding.termsCheckBox;
        infoText = binding.secondOptionText;
        createAccountText = binding.firstOptionText;
        cvvClearButton = binding.thirdButton;
        cardClearButton = binding.tertiaryButton;
        hintText1 = binding.fifthLabelText;
        hintText2 = binding.sixthLabelText;
        linkText = binding.thirdLabelText;
        registerText = binding.fourthLabelText;
        addCardIcon = binding.headerImage;
        cardErrorText = binding.thirdOptionText;
        textInput =binding.firstInputEdit;
        secondaryInput =binding.inputEdit;
        cardNumberInput = binding.secondInputEdit;
        cvvInput = binding.thirdInputEdit;
        cardErrorLayout =binding.contentLayout;
        switchRemember = binding.optionSwitch;
        headerView = binding.dividerView;
        cardView =binding.contentCardView;
        cvvErrorText = binding.firstLabelText;
        // All of these views go through the single onClick switch, which branches on the view id.
        linkText.setOnClickListener(this);
        registerText.setOnClickListener(this);
        cardClearButton.setOnClickListener(this);
        helpButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        newCardButton.setOnClickListener(this);
        layoutAddCard.setOnClickListener(this);
        layoutBalance.setOnClickListener(this);
        createAccountText.setOnClickListener(this);
        showPinCheckbox.setOnClickListener(this);
        backIcon.setOnClickListener(this);
        cvvClearButton.setOnClickListener(this);

        // ADJUST_PAN moves the window so the focused field stays visible above the keyboard
        // instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Enable text change listener
        TextView cardNumberInput = this.cardNumberInput;
        // Each watcher is given the same view it is attached to, so its id comparison in
        // onTextChanged picks the right field.
        cardNumberInput.addTextChangedListener(new MyTextWatcher(cardNumberInput));

        // Set focus change listener
        this.cardNumberInput.setOnFocusChangeListener(this);
        TextView cvvInput = this.cvvInput;
        cvvInput.addTextChangedListener(new MyTextWatcher(cvvInput));
        this.cvvInput.setOnFocusChangeListener(this);
        // Shows the guided "missing field" messages in onClick and gets the first chance to handle
        // back presses.
        requestFocus = new RequestFocus();
        screenName = getString(R.string.screen_signin_presto);
        Locale newLocale = getResources().getConfiguration().locale;


        // The whole text is underlined; a bold span then covers from character 35 to the end when
        // the locale language contains "fr", otherwise from character 25. For example, a
        // 40-character English text is bold from index 25 to 39.
        String noCardText = getString(R.string.new_dont_have_presto_card);
        SpannableString spanString = new SpannableString(noCardText);
        spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);

        if(newLocale.getLanguage().contains("fr")){
            spanString.setSpan(new StyleSpan(Typeface.BOLD),35,spanString.length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }else{
        spanString.setSpan(new StyleSpan(Typeface.BOLD),25,spanString.length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);}

        createAccountText.setText(spanString);

        // Setting this listener replaces the activity as the click handler registered above, so
        // onClick never receives clicks from this view. It opens AnonumousSignInGpayActivity with
        // FromScreen set to "getNewGPayCard".
        createAccountText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent=new Intent(AnonymousSignInPrestoCardFlow.this, AnonumousSignInGpayActivity.class);
                intent.putExtra("FromScreen", "getNewGPayCard");
                intent.setFlags(Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP);
                AnonymousSignInPrestoCardFlow.this.startActivity(intent);
            }
        });

        // Registers an identical handler again, replacing the one just set; clicks behave the same
        // either way.
        createAccountText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent=new Intent(AnonymousSignInPrestoCardFlow.this, AnonumousSignInGpayActivity.class);
                intent.putExtra("FromScreen", "getNewGPayCard");
                intent.setFlags(Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP);
                AnonymousSignInPrestoCardFlow.this.startActivity(intent);
            }
        });

        // Both services are used only by the dialog in onRequestPermissionsResult to check for
        // enrolled fingerprints and a secure lock screen.
        keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        fingerprintManager = (FingerprintManager) getSystemService(Context.FINGERPRINT_SERVICE);
        // One delegate instance is shared by all four input fields.
        ConsumerAppEditTextAccessibilityDeligate consumerAppEditTextAccessibilityDeligate = new ConsumerAppEditTextAccessibilityDeligate();
        secondaryInput.setAccessibilityDelegate(consumerAppEditTextAccessibilityDeligate);
        textInput.setAccessibilityDelegate(consumerAppEditTextAccessibilityDeligate);
        cardNumberInput.setAccessibilityDelegate(consumerAppEditTextAccessibilityDeligate);
        cvvInput.setAccessibilityDelegate(consumerAppEditTextAccessibilityDeligate);


        // The icon follows the stored "languageselect" preference, compared without regard to
        // case, and not the device locale used for the bold span above.
        if(preferences.getString("languageselect").equalsIgnoreCase("fr")){
        addCardIcon.setImageResource(R.drawable.ic_addcard_fr);
        }else{
            addCardIcon.setImageResource(R.drawable.ic_back_outline);
        }
    }

    /**
     * Each instance is bound to a single view; only onTextChanged does work, and it branches on
     * whether that view is the card field or the verification field.
     */
    public class MyTextWatcher implements TextWatcher {

        public final View view;

        public MyTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // While the card field is focused and non-empty, the clear button is shown, the tint
            // and text turn black and the error layout is hidden. Any other state, such as
            // deleting the last digit, hides the clear button only.
            if (view.getId() == cardNumberInput.getId()) {
                if (cardNumberInput.hasFocus() && com.google.auto.factory.processor.MergedAppHelpers.textLength(cardNumberInput) > 0) {
                    cardClearButton.setVisibility(View.VISIBLE);

                    cardNumberInput.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.black)));
                    cardNumberInput.setTextColor(getResources().getColor(R.color.black));
                    cardErrorLayout.setVisibility(View.GONE);
                } else {
                    cardClearButton.setVisibility(View.GONE);
                }
            }

            // Same rule as the card field: a focused, non-empty verification field shows its clear
            // button and hides its error layout.
            if (view.getId() == cvvInput.getId()) {
                if (cvvInput.hasFocus()  && com.google.auto.factory.processor.MergedAppHelpers.textLength(cvvInput) > 0) {
                    cvvClearButton.setVisibility(View.VISIBLE);

                    cvvInput.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.black)));
                    cvvInput.setTextColor(getResources().getColor(R.color.black));
                    cvvErrorLayout.setVisibility(View.GONE);
                } else {
                    cvvClearButton.setVisibility(View.GONE);
                }
            }


        }

        @Override
        public final void afterTextChanged(Editable editable) {

        }
    }

    @Override
    public final void onFocusChange(View view, boolean b) {
        // The flag is cleared on the first call, so only that first focus change is ignored.
        if (this.skipFocusChange) {
            this.skipFocusChange =  false;
            return;
        }
        // When the card field loses focus its content is validated and styled; when it gains focus
        // the colours reset to font_color_black and the error layout becomes INVISIBLE, which
        // keeps its space, unlike GONE.
        if (view.getId() == cardNumberInput.getId()) {
            if (!cardNumberInput.hasFocus()) {
                boolean isInvalid = isInvalidCardNumber(cardNumberInput.getText().toString());
                showCardNumberError(isInvalid);} else if (cardNumberInput.hasFocus()) {cardNumberInput.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.font_color_black)));
                cardNumberInput.setTextColor(getResources().getColor(R.color.font_color_black));
                cardErrorLayout.setVisibility(View.INVISIBLE);
            }
            else if (cardNumberInput.getText().length()>0) {
                cardClearButton.setVisibility(View.VISIBLE);
                boolean isInvalid = isInvalidCardNumber(cardNumberInput.getText().toString());
                showCardNumberError(isInvalid);
                cardErrorLayout.setVisibility(View.INVISIBLE);
            } else {
                showCardNumberError(false);
            }
        }


        if (view.getId() == cvvInput.getId()) {
            if (!cvvInput.hasFocus()) {
                String cvv =cvvInput.getText().toString();
                // Empty input counts as valid here, so leaving the field blank shows no error. For
                // example, "12" and "1234" are invalid, while "" and "123" are valid.
                boolean isInvalid = cvv.length() != 3 && !cvv.isEmpty();
                showCvvError(isInvalid);
            }
            else if (cvvInput.hasFocus()) {cvvInput.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.font_color_black)));
                cvvInput.setTextColor(getResources().getColor(R.color.font_color_black));
                cvvErrorLayout.setVisibility(View.INVISIBLE);
            }
            else if (cvvInput.getText().length()>0) {
                cvvClearButton.setVisibility(View.VISIBLE);
                String cvv =cvvInput.getText().toString();
                boolean isInvalid = cvv.length() != 3 && !cvv.isEmpty();
                showCvvError(isInvalid);
                cvvErrorLayout.setVisibility(View.INVISIBLE);
            } else {
                showCvvError(false);
            }
        }


    }

    /**
     * Only the length is checked, not the characters. For example, 16 characters gives true, 17
     * gives false and "" gives false. A null argument throws NullPointerException. onClick checks
     * for emptiness before calling this.
     */
    public static boolean isInvalidCardNumber(String cardNumber) {
        // A non-empty card number must be exactly 17 characters long
        return cardNumber.length() != 17 && !cardNumber.isEmpty() ;
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The flag is cleared before logoutAndNavigateToSignIn runs, so the logout happens once
        // each time the flag is set rather than on every later resume.
        if(preferences.getBoolean("isAnonymousTransferActivated")) {
            preferences.putBoolean("isAnonymousTransferActivated", false);
            logoutAndNavigateToSignIn();
        }
    }


    /**
     * Disables the scroll view and removes the listed views from accessibility, so TalkBack moves
     * past them to the guided message; onClick calls this only when TalkBack is enabled and just
     * before requestFocus.showMessage.
     */
    public final void disableAccessibilityFocus() {
        ScrollView views = findViewById(R.id.scrollviewsignin);
        views.setEnabled(false);
        switchRemember.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        layoutSignIn.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        layoutBalance.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        hintText1.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        hintText2.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        layoutAddCard.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        createAccountText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        registerText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        linkText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        showPinCheckbox.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        infoText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    /**
     * Sets one of three states: invalid gives a red tint, a visible error layout with text, red
     * text and an announcement; valid and non-empty gives a green tint and black text; empty
     * clears the tint. In both of the last two states the error layout is GONE.
     */
    public final void showCardNumberError(boolean isInvalid) {
        ColorStateList errorColor = ColorStateList.valueOf(getResources().getColor(android.R.color.holo_red_dark));
        ColorStateList rightBorderBox = ColorStateList.valueOf(getResources().getColor(android.R.color.holo_green_light));
        if (isInvalid) {
            cardNumberInput.setBackgroundTintList(errorColor);
            cardErrorLayout.setVisibility(View.VISIBLE);
            cardErrorText.setText(getString(R.string.cardnumbererror));
            cardNumberInput.setTextColor(getResources().getColor(R.color.validation_failed_error_text_color));
            cardNumberInput.announceForAccessibility(getString(R.string.cardnumbererror));
        }
        else if(cardNumberInput.getText().length()>0) {
            cardNumberInput.setBackgroundTintList(rightBorderBox);
            cardNumberInput.setTextColor(getResources().getColor(R.color.black));
            cardErrorLayout.setVisibility(View.GONE);
        }   else {
            cardNumberInput.setBackgroundTintList(null);
            cardNumberInput.setTextColor(getResources().getColor(R.color.black));
            cardErrorLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Mirrors showCardNumberError for the verification field. The visible text comes from
     * enter_3_digit_number, while the announcement uses the Enter_3_digit_verification_number
     * string.
     */
    public final void showCvvError(boolean isInvalid) {

        ColorStateList errorColor = ColorStateList.valueOf(getResources().getColor(android.R.color.holo_red_dark));
        ColorStateList rightBorderBox = ColorStateList.valueOf(getResources().getColor(android.R.color.holo_green_light));
        if (isInvalid) {
            cvvInput.setBackgroundTintList(errorColor);
            cvvErrorLayout.setVisibility(View.VISIBLE);
            cvvErrorText.setText(R.string.enter_3_digit_number);
            cvvInput.setTextColor(getResources().getColor(R.color.validation_failed_error_text_color));
            cvvInput.announceForAccessibility(getString(R.string.Enter_3_digit_verification_number));
        }
        else if(cvvInput.getText().length()>0) {
            cvvInput.setBackgroundTintList(rightBorderBox);
            cvvInput.setTextColor(getResources().getColor(R.color.black));
            cvvErrorLayout.setVisibility(View.GONE);
        }else {
            cvvInput.setBackgroundTintList(null);
            cvvInput.setTextColor(getResources().getColor(R.color.black));
            cvvErrorLayout.setVisibility(View.GONE);
        }
    }


    @Override
    public final void onBackPressed() {
        // When handleBackPress returns true the press is consumed and the activity stays open;
        // otherwise the default back behaviour runs.
        if(!requestFocus.handleBackPress()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        // Used only in the sign-in case to hide the keyboard for the focused view.
        InputMethodManager inp = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // A click is dropped only when isClickAllowed() is false and the last clicked id equals
        // the clicked view's id. lastClickedId is updated for every click, including ids the
        // switch ignores.
        if (! isClickAllowed() &&  view.getId() == lastClickedId) return;
        lastClickedId =view.getId();
        switch (view.getId()) {
            case R.id.btnBack:
                // Calls the base back behaviour directly, so requestFocus gets no chance to
                // consume this press.
                super.onBackPressed();
                break;
            case R.id.cardnumber_name_btn_clear:
                // Setting "" fires the watcher, which hides the clear button because the length is
                // now 0. mutate() comes before setColorFilter so the filter changes only this
                // field's drawable and not drawable state shared with other views.
                cardNumberInput.setText("");
                cardNumberInput.getBackground().mutate();
                cardNumberInput.getBackground().setColorFilter(getResources().getColor(R.color.defualt_edit_text_border_color), PorterDuff.Mode.SRC_ATOP);
                // With empty text this reaches the last branch, which clears the tint and hides
                // the error layout.
                showCardNumberError(false);
                break;
            case R.id.cvvnumber_name_btn_clear:
                // Same reset as the card field: clear the text, filter a mutated background, then
                // restore the empty state.
                cvvInput.setText("");
                cvvInput.getBackground().mutate();
                cvvInput.getBackground().setColorFilter(getResources().getColor(R.color.defualt_edit_text_border_color), PorterDuff.Mode.SRC_ATOP);
                showCvvError(false);
                break;

            // The checks run in order, and only the first failure is reported: empty card, then
            // wrong card length, then empty verification number, then wrong verification length,
            // and otherwise sign in. For example, a 16-character card with an empty verification
            // field shows only the card length error.
            case R.id.btnsignincard:


                if (getCurrentFocus() != null) {
                    inp.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                }
                String cardNumber = cardNumberInput.getText().toString();
                String cvvNumber = cvvInput.getText().toString();
                if (cardNumber.isEmpty()) {
                    hideKeyboard(this);
                    if (isTalkBackEnabled()) {
                        disableAccessibilityFocus();
                    }
                    // Hides a visible verification error so that only the missing-card message is
                    // shown.
                    if ( cvvErrorLayout.getVisibility() == View.VISIBLE) {
                        cvvErrorLayout.setVisibility(View.INVISIBLE);
                    }

                    // Passes the card field as the target of the guided message, alongside
                    // cardView and this activity.
                    requestFocus.showMessage(cardView, getString(R.string.Missing_PRESTO_Card_Number), this, cardNumberInput, null);
                }
                else if (isInvalidCardNumber(cardNumberInput.getText().toString())) {
                    showCardNumberError(true);

                }    else  if (cvvNumber.isEmpty()) {
                    hideKeyboard(this);
                    if (isTalkBackEnabled()) {
                        disableAccessibilityFocus();
                    }
                    requestFocus.showMessage(cardView, getString(R.string.Missing_Verification_Number), this, cvvInput, null);

                }    else{

                    String cvv =cvvInput.getText().toString();
                    boolean isInvalid = cvv.length() != 3 && !cvv.isEmpty();

                    if (isInvalid) {
                        showCvvError(true);
                    } else {

                        // Logs the sign-in tap with the sign-in type and the device's default
                        // language before the request starts.
                        Bundle bundle = new Bundle();
                        bundle.putString("signinType", "anonymous");
                        bundle.putString("phoneLanguage", Locale.getDefault().getLanguage());
                        logAnalyticsEvent(getString(R.string.SignIn_Btn), screenName, bundle);
                        submitSignIn();


                    }
                }
                break;

        }
    }


    // method to call signin request
    public final void submitSignIn() {
        // The progress indicator shown here is dismissed in the error paths and when loadUserInfo
        // finds a card error.
        showLoading();
        // The entered number gets the suffix "-0-GnD". For example, "12345678901234567" becomes
        // "12345678901234567-0-GnD".
        String cardNumber = cardNumberInput.getText().toString() + "-" + 0 + "-" + "GnD";
        String cvv = cvvInput.getText().toString();


        String nonce = "SIGN_IN_KEY_PLACEHOLDER";

        // The key is hashed 20 times before it is sent
        for (int j = 0; j < 20; j++) {
            // Each round replaces nonce with the SHA-256 hex of its current value. A null result
            // leaves nonce unchanged for that round, so fewer than 20 hashes may apply.
            String hashKeyFromApp = Util.sha256Hex(nonce);
            if (hashKeyFromApp != null)
                nonce = hashKeyFromApp;

        }
        // The body has the form card-with-suffix, a comma, the verification number, a vertical bar
        // and the device's Android id. For example: "12345678901234567-0-GnD,123|" followed by the
        // id.
        String postdata = cardNumber + "," + cvv + "|" + Util.getAndroidId();


        Observable<SignInResponseDO> signInResponseObservable = signInService.signIn(requestQueue, postdata, nonce);
        signInResponseObservable.subscribeOn(Schedulers.trampoline());
        // Results are delivered on the main thread, so every callback below can update views
        // directly.
        signInResponseObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SignInResponseDO>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SignInResponseDO signInResponseDO) {

                // A null response skips the saving step, but loadUserInfo still runs afterwards.
                if (signInResponseDO != null) {

                    try {

                        // Stamps the time of receipt, serializes the whole response with Gson and
                        // hands the JSON to saveAccessToken. Any exception here is swallowed, and
                        // the flow continues to loadUserInfo.
                        signInResponseDO.setResponseTimeStamp(System.currentTimeMillis());
                        String json = new Gson().toJson(signInResponseDO);

                        KeyStoreEncryptionManager keyStoreEncryptionManager = KeyStoreEncryptionManager.getInstance(application);
                        if (keyStoreEncryptionManager != null)
                            keyStoreEncryptionManager.saveAccessToken(json);

                    } catch (Exception ex) {
                        ex.getMessage();
                    }
                }

                // Starts the user info request with the TOKEN call type and then records the login
                // type as "Anonymous".
                loadUserInfo(AnonymousSignInPrestoCardFlow.this, UserInfoCallType.TOKEN);
                preferences.putString("login_type", LoginTypeEnum.Anonymous.name());
            }

            @Override
            public void onError(Throwable e) {

                int errorCode = 0;

                ColorStateList errorColor = ColorStateList.valueOf(getResources().getColor(android.R.color.holo_red_dark));
                String errorString;
                // The error text is the cause's message; a missing cause or throwable gives "",
                // which takes the parsing branch below.
                if(e != null && e.getCause() != null )
                    errorString = e.getCause().getMessage() ;
                else errorString = "";

                // Only a message containing "UnknownHostException" goes to handleVolleyError,
                // whose listener retries the whole submitSignIn.
                if(errorString != null && errorString.contains("UnknownHostException")){
                    handleVolleyError( e, new UnAuthorizedErrorListener() {
                        @Override
                        public void onUnauthorizedError() {
                            submitSignIn();
                        }
                    });
                }
                else if(errorString != null){

                    com.fenlenor.presto.android.consumerapp.common.model.Error errorResponse = null;
                    Gson gson = new Gson();
                    try {
                        if(errorString.contains(getString(R.string.error_description)))
                        errorResponse = gson.fromJson(errorString, com.fenlenor.presto.android.consumerapp.common.model.Error.class);
                    }
                    catch (Exception ex){}

                    // Shows the verification error area, marks both fields red, announces the
                    // message and dismisses the progress indicator.
                    cvvErrorLayout.setVisibility(View.VISIBLE);
                    try {
                        if(errorResponse != null)
                            cvvErrorText.setText(getErrorMessageId(errorResponse.getErrorDescription(),"WithOutAccount"));
                        else
                            cvvErrorText.setText(getResources().getIdentifier("technicalerror","string",getPackageName()));
                    }
                    catch (Exception ex){
                        cvvErrorText.setText(getResources().getIdentifier("technicalerror","string",getPackageName()));
                    }
                    cardNumberInput.setTextColor(getResources().getColor(R.color.validation_failed_error_text_color));
                    cardNumberInput.setBackgroundTintList(errorColor);
                    cvvInput.setTextColor(getResources().getColor(R.color.validation_failed_error_text_color));
                    cvvInput.setBackgroundTintList(errorColor);
                    cvvInput.announceForAccessibility(cvvErrorText.getText().toString());
                    dismissProgressDialog();
                }
                else {

                    // errorCode stays 0 unless the cause is a CustomVolleyError carrying a
                    // response; 401 and 403 also mark the fields, other codes show a message.
                    if(e != null && e.getCause() != null && e.getCause() instanceof CustomVolleyError) {

                        CustomVolleyError customVolleyError = (CustomVolleyError) e.getCause();
                        try {
                            if (customVolleyError != null && customVolleyError.errorResponse != null) {
                                errorCode = customVolleyError.errorResponse.statusCode;
                            }
                        } catch (Exception ex) {
                            e.getMessage();
                        }
                    }

                    // This branch colours both fields but leaves cvvErrorLayout at its current
                    // visibility, while the other branch makes the layout visible without
                    // recolouring. For example, a 500 status, or no status at all, takes the else
                    // branch.
                    if (errorCode != 0 && (errorCode == HttpURLConnection.HTTP_UNAUTHORIZED || errorCode == HttpURLConnection.HTTP_FORBIDDEN)) {
                        dismissProgressDialog();
                        cvvErrorText.setText(getString(R.string.Unable_to_process_Please_try_again_later));
                        cardNumberInput.setTextColor(getResources().getColor(R.color.validation_failed_error_text_color));
                        cardNumberInput.setBackgroundTintList(errorColor);
                        cvvInput.setTextColor(getResources().getColor(R.color.validation_failed_error_text_color));
                        cvvInput.setBackgroundTintList(errorColor);
                        cvvInput.announceForAccessibility(cvvErrorText.getText().toString());
                    } else {
                        dismissProgressDialog();
                        cvvErrorLayout.setVisibility(View.VISIBLE);
                        cvvErrorText.setText(getString(R.string.Unable_to_process_Please_try_again_later));
                        cvvInput.announceForAccessibility(cvvErrorText.getText().toString());
                    }

                }
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Static, and takes the activity explicitly so the retry listeners can call it again with
     * RETRY call types. It records the request start time and requests user info with an empty
     * string argument.
     */
    public static void loadUserInfo(AnonymousSignInPrestoCardFlow startA,UserInfoCallType callType) {
        final AnonymousSignInPrestoCardFlow flow = startA;
        startA.requestStartTime = System.currentTimeMillis();
        Long.toString(startA.requestStartTime);
        Observable<UserInfoModelDO> userInfoModelDOObservable = startA.signInService.getUserInfo(startA.requestQueue,"",callType);

        userInfoModelDOObservable.subscribeOn(Schedulers.trampoline());
        userInfoModelDOObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<UserInfoModelDO>() {

            final AnonymousSignInPrestoCardFlow activity = flow;
            @Override
            public void onSubscribe(Disposable d) {


            }

            @Override
            public void onNext(UserInfoModelDO userInfoModelDO) {

                // This return code logs an analytics event and opens a network dialog whose
                // listener retries with RETRY_FROM_SOCKER_ERROR; it returns before any user info
                // is stored.
                if((userInfoModelDO != null) && !TextUtils.isEmpty(userInfoModelDO.getReturnCode()) && userInfoModelDO.getReturnCode().equalsIgnoreCase("AFMS-CRT-TE-0003")){
                    Bundle bundle = new Bundle();
                    bundle.putString("errorcode","AFMS-CRT-TE-0003");
                    activity.logAnalyticsEvent("USERINFO_NULL", getClass().getSimpleName(), bundle);
                    activity.showNetworkDialog(new UnAuthorizedErrorListener() {
                    @Override
                    public void onUnauthorizedError() {
                        loadUserInfo(activity, UserInfoCallType.RETRY_FROM_SOCKER_ERROR);
                    }
                });
                return;}

                activity.responseTime = System.currentTimeMillis();
                Long.toString(activity.responseTime);
                Long.toString(activity.responseTime - activity.requestStartTime);


                // hasError is reset before the scan, and the response is stored on the activity
                // and the application context even when it is null.
                activity.hasError = false;
                activity.userInfo = userInfoModelDO;
                BaseApplication.getAppContext().setUserInfoModelDO(userInfoModelDO);

                if ((activity.userInfo != null)&&(activity.userInfo.getFareMedias() != null) && (activity.userInfo.getFareMedias().size() > 0)) {

                    List<FareMedia> fareMedia = activity.userInfo.getFareMedias();

                    if (fareMedia != null && (fareMedia.size() > 0)) {

                        // Every card is checked, and each match overwrites the error text, so the
                        // last matching card decides the message. For example, a Blocked card
                        // followed by an Invalid card shows the invalid message.
                        for (FareMedia card : fareMedia) {
                            if (card.getStatus() == FareMedia.StatusEnum.Hotlisted.getValue()
                                    || card.getStatus() == FareMedia.StatusEnum.Blocked.getValue()
                                    || card.getStatus() == FareMedia.StatusEnum.InProcess.getValue()
                                    || card.getStatus() == FareMedia.StatusEnum.ReplaceSuccessful.getValue()
                                    || card.getStatus() == FareMedia.StatusEnum.ReplaceCancelled.getValue()
                                    || card.getStatus() == FareMedia.StatusEnum.ReplaceInProcess.getValue()
                                    || card.getStatus() == FareMedia.StatusEnum.TransferSuccessful.getValue()
                                    || card.getStatus() == FareMedia.StatusEnum.TransferCancelled.getValue()
                                    || card.getStatus() == FareMedia.StatusEnum.TransferInProcess.getValue()) {

                                activity.cardErrorText.setText(activity.getResources().getString(R.string.ANONY_USER_HOT_LISTED));
                                activity.hasError = true;
                            } else if (card.getStatus() == FareMedia.StatusEnum.Inactive.getValue()
                                    || card.getStatus() == FareMedia.StatusEnum.NotActivated.getValue()
                                    || card.getStatus() == FareMedia.StatusEnum.ActivationInProcess.getValue()
                                    || card.getStatus() == FareMedia.StatusEnum.ActivationCancelled.getValue()
                                    || card.getStatus() == FareMedia.StatusEnum.InactiveFareCardStatus.getValue()
                                    || card.getStatus() == FareMedia.StatusEnum.InitializedAndNotActivated.getValue()
                            ) {
                                activity.cardErrorText.setText(activity.getResources().getString(R.string.ANONY_USER_INACTIVE));
                                activity.hasError = true;
                            } else if (card.getStatus() == FareMedia.StatusEnum.Invalid.getValue()) {
                                activity.cardErrorText.setText(flow.getString(R.string.anoy_user_invalid));
                                activity.hasError = true;
                            }
                        }
                    }
                }

                // An error marks the card field red, shows and announces the card error and
                // dismisses the progress indicator; a clean result only sets "is_first_time".
                if (activity.hasError) {

                    ColorStateList errorColor = ColorStateList.valueOf(activity.getResources().getColor(android.R.color.holo_red_dark));
                    activity.cardNumberInput.setBackgroundTintList(errorColor);
                    activity.cardNumberInput.setTextColor(activity.getResources().getColor(R.color.validation_failed_error_text_color));
                    activity.cardErrorLayout.setVisibility(View.VISIBLE);
                    activity.cardNumberInput.announceForAccessibility(activity.cardErrorText.getText().toString());
                    activity.dismissProgressDialog();

                } else {

                    // The flag is written only when it is not already true.
                    if (!activity.preferences.getBoolean("is_first_time")) {

                        activity.preferences.putBoolean("is_first_time", true);
                    }

                }
            }

            @Override
            public void onError(Throwable e) {

                // Errors go to handleVolleyError with a listener that retries with
                // RETRY_FROM_ERROR.
                UnAuthorizedErrorListener listener = new UnAuthorizedErrorListener() {

                    @Override
                    public void onUnauthorizedError() {

                        loadUserInfo(activity, UserInfoCallType.RETRY_FROM_ERROR);

                        }
                };
                flow.handleVolleyError(e,listener);


            }

            @Override
            public void onComplete() {
        }
    });
}

@Override
public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Acts only for request code 1009 when the first result is granted and the activity is not
        // finishing.
        if (requestCode == 1009 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

        if (! isFinishing()) {
// On "yes", the security settings screen opens unless fingerprints are enrolled and the lock
// screen is secure; "no" does nothing.
ConsumerAppDialog consumerAppDialog = new ConsumerAppDialog(this, new ConsumerAppDialog.ConsumerAppDialogListener() {
@Override
public void onYesClicked() {

        if (fingerprintManager.hasEnrolledFingerprints() && keyguardManager.isKeyguardSecure()) {

        }
        else
        startActivityForResult(new Intent(android.provider.Settings.ACTION_SECURITY_SETTINGS), fingerprintRequestCode);
        }

@Override
public void onNoClicked() { }
});

// The three button labels are replaced by these strings before the dialog is shown.
String yesText = getString(R.string.biometric_authentication_msg);
if(yesText != null) consumerAppDialog.yesText = yesText;
String noText =getString(R.string.enable_label);
if(noText != null) consumerAppDialog.noText = noText;
String extraText =getString(R.string.close_label);
if(extraText != null) consumerAppDialog.extraText = extraText;
        // Made non-cancelable, so the dialog closes only through one of its buttons.
        consumerAppDialog.setCancelable(false);
        consumerAppDialog.show();
        }
        }
        }
}
