/*
 * Lets the user enter a 17-character card number and a 3-digit verification number, checks both on
 * focus loss and on Next, and sends a verify-card request through AddCardVM. onCreate makes this
 * activity the focus, text and click listener for every field and button, so each handler branches
 * on the view id or on which field's text changed. Next copies the field text into
 * prestoCardNumber and cvn. Only after the access token check passes does submitCardDetails build
 * the request from those copied values. checkPaperFormRegistered, called from
 * PaperFormCheckCallback, sends a second request from the same values and passes its outcome to
 * ManualPaperFormObserver.
 */
package com.fenlenor.presto.android.consumerapp.weldevan.ui;

import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service;
import kotlin.Unit;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.SystemComponent;
import com.fenlenor.presto.android.consumerapp.weldevan.di.WeldeVanModule;
import com.fenlenor.presto.android.consumerapp.weldevan.model.IsPaperFormRegisteredRequest;
import com.fenlenor.presto.android.consumerapp.weldevan.viewmodel.AddCardVM;
import com.fenlenor.presto.android.consumerapp.autorenew.model.FareMediaTypeSystemStringTuple;
import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import com.fenlenor.presto.android.consumerapp.base.listeners.AccessTokenValidityCheckCallBack;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.VerifyCardDetailsRequest;
import com.fenlenor.presto.android.consumerapp.common.ConsumerAppEditTextAccessibilityDeligate;
import com.fenlenor.presto.android.consumerapp.common.guidedmessages.RequestFocus;
import com.fenlenor.presto.android.consumerapp.common.model.Customer;
import com.fenlenor.presto.android.consumerapp.common.model.FareMediaTypeSystemStringSystemStringTuple;
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityAddcardManualBinding;
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel;
import com.fenlenor.presto.android.consumerapp.register.ValidationUtil;

import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import com.fenlenor.presto.android.consumerapp.networkLayer.BackendHost;


/**
 * Collects the card number and verification number (CVN) needed to add a card to the user's account.
 */
public class WeldeVanManuallyActivity extends AppBaseActivity implements View.OnFocusChangeListener, TextWatcher, View.OnClickListener {

    /**
     * Used only when the CVN is exactly 3 characters long: "123" passes, while "12a" has the right
     * length but fails this pattern.
     */
    public final String cvnRegex = "^[0-9]{3}$";
    public ActivityAddcardManualBinding binding;
    public EditText prestoCardNumberEdit, cvnEdit;
    public RequestFocus requestFocus;
    public RelativeLayout cvnErrorLayout, prestoCardErrorLayout;
    public Button nextButton, clearCardNumberButton, clearCvnButton;
    public ImageView addCardImage;
    public TextView cvnErrorText, cardNumberLabel, prestoCardErrorText;
    /**
     * Captured on a Next tap and read later by both requests, so they use the text as it was at
     * that tap, not the field's current text.
     */
    public String cvn;
    /**
     * Stays null when the intent has no "CustomerID" extra; the verify request then carries no
     * cookie, and the paper-form request gets a null login id.
     */
    public String customerId;
    /**
     * Stays false when the intent lacks the "UserCardStatus" extra.
     */
    public boolean userCardStatus;
    public AddCardVM addCardVM;
    public String prestoCardNumber;
    public Customer customer;
    public ValidationUtil validationUtil;
    /**
     * Read once in onCreate; checkPaperFormRegistered takes the first fare media's id from it.
     */
    public UserInfoModelDO userInfo = null;
    public ScrollView scrollView;
    public CardView cardContainer;

    /**
     * Index of the fare media that is used, and the size the list must exceed before that index is
     * read.
     */
    public static final int DEFAULT_VALUE = 0;


    /**
     * Must be non-null when onCreate passes it to ViewModelProvider;
     * WeldeVanManuallyActivity_MembersInjector sets it during injectComponent.
     */
    @Inject
    public ViewModelFactory viewModelFactory8;


    @Override
    public void injectComponent(final SystemComponent component) {
        // Builds the WeldeVan component around a new module and lets it fill this activity's
        // injected fields.
        component.createWeldeVanComponent(new WeldeVanModule()).inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent and not attached, then set as the content view on the next
        // lines.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_addcard_manual, null, false, null);
        View view = binding.getRoot();
        setContentView(view);
        // The view model is scoped to this activity, so it and its live data outlive configuration
        // changes.
        addCardVM = new ViewModelProvider(this, viewModelFactory8).get(AddCardVM.class);
        prestoCardNumberEdit = binding.editprestocardnumber;
        cvnEdit = binding.cardCVN;
        cvnErrorText = binding.cvnErrorText;
        // Looked up by id instead of through the binding; onResume sends the TalkBack focus event
        // to this label.
        cardNumberLabel = view.findViewById(R.id.textcardnumber);
        prestoCardErrorText = binding.cardNumberErrorText;
        nextButton = binding.addcardmanuallyNext;
        clearCardNumberButton = binding.clearPrestocardnumber;
        clearCvnButton = binding.clearCardCVN;
        addCardImage = binding.addCardImage;
        scrollView = binding.scrollView;
        cardContainer = binding.manualCardView;
        cvnErrorLayout = binding.cvnErrorLayout;
        prestoCardErrorLayout = binding.cardNumberErrorLayout;
        // Pans the window to keep the focused field visible above the keyboard instead of resizing
        // the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        screenName = getString(R.string.screen_addcard_manual);


        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        setActionBarTitle(getString(R.string.add_presto_card_title));
        setActionBarDescription(getString(R.string.WCAG_LABEL_25));


        // Each extra is read only when present, so a missing one leaves its field at null or
        // false.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().hasExtra("CustomerID")) {
            customerId = getIntent().getExtras().getString("CustomerID");
        }

        if (getIntent() != null && getIntent().getExtras() != null && getIntent().hasExtra("ValidateNickName")) {
            customer = (Customer) getIntent().getSerializableExtra("ValidateNickName");
        }

        if (getIntent() != null && getIntent().getExtras() != null && getIntent().hasExtra("UserCardStatus")) {
            userCardStatus = getIntent().getBooleanExtra("UserCardStatus", false);
        }

        userInfo = BaseApplication.getAppContext().getUserInfoModelDO();

        // The French image is chosen only when the stored language is "fr" in any letter case;
        // every other value gets the default image.
        if (appSharedPreference.getString("languageselect").equalsIgnoreCase("fr")) {
            addCardImage.setImageResource(R.drawable.ic_addcard_fr);
        } else {
            addCardImage.setImageResource(R.drawable.ic_back_outline2);
        }

        addCardImage.setContentDescription(getResources().getString(R.string.add_card_image_desc));

        // Both fields share this activity as listener, so onFocusChange and onTextChanged must
        // tell them apart.
        prestoCardNumberEdit.setOnFocusChangeListener(this);
        cvnEdit.setOnFocusChangeListener(this);

        prestoCardNumberEdit.addTextChangedListener(this);
        cvnEdit.addTextChangedListener(this);

        validationUtil = new ValidationUtil(this);
        // Shows guided messages for empty fields, and onBackPressed asks it to dismiss the one
        // showing.
        requestFocus = new RequestFocus();

        ConsumerAppEditTextAccessibilityDeligate accessibilityDelegate = new ConsumerAppEditTextAccessibilityDeligate();
        prestoCardNumberEdit.setAccessibilityDelegate(accessibilityDelegate);
        cvnEdit.setAccessibilityDelegate(accessibilityDelegate);


        // All four clickable views go to onClick, which switches on their ids.
        binding.addcardmanuallyNext.setOnClickListener(this);
        binding.clearCardCVN.setOnClickListener(this);
        binding.tvReportLostCard.setOnClickListener(this);
        binding.clearPrestocardnumber.setOnClickListener(this);

    }

    /**
     * Required by TextWatcher; nothing happens before a change.
     */
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Example: typing the 17th card character moves focus to the CVN field, and that branch leaves
     * the clear button as the 16th character set it.
     */
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // The changed field is identified by comparing its text with the changed sequence
        if (prestoCardNumberEdit.getText().hashCode() == s.hashCode()) {
            int prestoCardLen = com.google.auto.factory.processor.MergedAppHelpers.textLength(prestoCardNumberEdit);
            if (prestoCardLen == 17) {
                cvnEdit.requestFocus();
            } else if (!com.google.auto.factory.processor.MergedAppHelpers.isTextEmpty(prestoCardNumberEdit)) {
                clearCardNumberButton.setVisibility(View.VISIBLE);
            } else if (com.google.auto.factory.processor.MergedAppHelpers.isTextEmpty(prestoCardNumberEdit)) {
                clearCardNumberButton.setVisibility(View.GONE);
            }
        } else if (cvnEdit.getText().hashCode() == s.hashCode()) {
            if (!com.google.auto.factory.processor.MergedAppHelpers.isTextEmpty(cvnEdit)) {
                clearCvnButton.setVisibility(View.VISIBLE);
            } else if (com.google.auto.factory.processor.MergedAppHelpers.isTextEmpty(cvnEdit)) {
                clearCvnButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Required by TextWatcher; all work is done in onTextChanged.
     */
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onBackPressed() {
        // Back first closes a shown guided message; the screen is left only when no message was
        // showing.
        if (!requestFocus.dismissIfShowing()) {
            super.onBackPressed();
        }

    }

    @Override
    public BaseViewModel getViewModel() {
        // Hands AddCardVM to the base activity as this screen's view model.
        return addCardVM;
    }

    @Override
    public void onClick(View v) {
        // Every click is ignored unless isClickAllowed returns true.
        if (isClickAllowed()) {
            switch (v.getId()) {
                case R.id.tvReportLostCard: {
                    logAnalyticsEvent(getString(R.string.ReportLostCard_AddCard_Lnk), screenName, null);
                    // The stored language picks the French or English lost-card page; both
                    // addresses pass through BackendHost.url before parsing.
                    if (appSharedPreference.getString("languageselect").equalsIgnoreCase("fr")) {
                        try {
                            Intent prestoCardInfoIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(BackendHost.url("https://www.farecard.example/fr-ca/account/report-lost-card")));
                            // The browser intent is started only if some app can handle it, and
                            // any exception from parsing or starting is caught, so the tap then
                            // ends with no feedback.
                            if (prestoCardInfoIntent.resolveActivity(getPackageManager()) != null) {
                                startActivity(prestoCardInfoIntent);
                            }
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    } else {
                        try {
                            Intent prestoCardInfoIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(BackendHost.url("https://www.farecard.example/en/account/report-lost-card")));
                            if (prestoCardInfoIntent.resolveActivity(getPackageManager()) != null) {
                                startActivity(prestoCardInfoIntent);
                            }
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    }
                    break;
                }

                case R.id.addcardmanuallyNext:
                    // Both values are copied now because submitCardDetails and
                    // checkPaperFormRegistered read these fields rather than the views.
                    prestoCardNumber = prestoCardNumberEdit.getText().toString();
                    cvn = cvnEdit.getText().toString();

                    // Checks run in order: empty card, short card, empty CVN, short CVN, then
                    // submit. For example, a 5-character card with an empty CVN shows only the
                    // card length error, and the CVN is not checked.
                    if (prestoCardNumber.equals("")) {
                        if (cvnErrorLayout.getVisibility() == View.VISIBLE) {
                            cvnErrorLayout.setVisibility(View.GONE);
                        }
                        if (isTalkBackEnabled()) {
                            // Under TalkBack, scrolling is disabled while the guided message is
                            // up.
                            scrollView.setEnabled(false);
                        }
                        // Next is hidden while the guided message points at the field.
                        nextButton.setVisibility(View.GONE);
                        hideKeyboard(this);
                        // Scrolls to the top so the card container the message is anchored to is
                        // visible.
                        scrollView.fullScroll(ScrollView.FOCUS_UP);
                        requestFocus.showGuidedMessage(cardContainer, getString(R.string.Missing_PRESTO_Card_Number), this, prestoCardNumberEdit, null);
                    } else if (prestoCardNumber.length() < 17) {
                        validatePrestoCardNumber();
                    } else if (cvnEdit.getText().toString().equals("")) {
                        hideKeyboard(this);
                        if (isTalkBackEnabled()) {
                            scrollView.setEnabled(false);
                        }
                        nextButton.setVisibility(View.GONE);
                        requestFocus.showGuidedMessage(cardContainer, getString(R.string.Missing_Verification_Number), this, cvnEdit, null);
                    } else if (cvn.length() < 3) {
                        validateCvn();
                    } else {

                        logAnalyticsEvent(getString(R.string.Next_AddCard_Settings_Btn), screenName, null);

                        // The card details are sent only from the callback, after the access token
                        // check with a token refresh passes.
                        validateAccessToken(new AccessTokenValidityCheckCallBack() {
                            @Override
                            public void onTokenValid() {
                                submitCardDetails();
                            }
                        }, WeldeVanManuallyActivity.class.getSimpleName(), UserInfoCallType.Refresh_Token);

                    }
                    break;


                case R.id.clear_prestocardnumber:
                    // setText also notifies the TextWatcher, so onTextChanged sees the empty field
                    // and hides the clear button.
                    prestoCardNumberEdit.setText("");
                    prestoCardErrorLayout.setVisibility(View.GONE);
                    // mutate gives this field its own drawable state, so the color filter does not
                    // spread to other views sharing the background.
                    prestoCardNumberEdit.getBackground().mutate();
                    prestoCardNumberEdit.getBackground().setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_ATOP);
                    prestoCardNumberEdit.setTextColor(getResources().getColor(R.color.font_color_black));
                    break;

                case R.id.clear_cardCVN:
                    cvnEdit.setText("");
                    cvnErrorLayout.setVisibility(View.GONE);
                    cvnEdit.getBackground().mutate();
                    cvnEdit.getBackground().setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_ATOP);
                    cvnEdit.setTextColor(getResources().getColor(R.color.font_color_black));
                    break;
            }
        }
    }


    /*
     Verifies the entered card number and verification number with the server.
     */
    public final void submitCardDetails() {
        // The progress dialog is shown before the request starts.
        showProgressDialog();
        VerifyCardDetailsRequest request = new VerifyCardDetailsRequest();
        request.setCVNNumber(cvn);
        request.setRole(Customer.TypeEnum.Registered.getValue());

        FareMediaTypeSystemStringSystemStringTuple fareMediaInfo = new FareMediaTypeSystemStringSystemStringTuple();
        // Card number, then 0, "GnD" and an empty fourth item; checkPaperFormRegistered builds the
        // same tuple but puts the FARECARD value second and a media id fourth.
        fareMediaInfo.setMItem1(prestoCardNumber);
        fareMediaInfo.setMItem2(0);
        fareMediaInfo.setMItem3("GnD");
        fareMediaInfo.setMItem4("");
        request.setFareMediaInfo(fareMediaInfo);

        // The "cid" cookie is added only when an id came in with the intent.
        if (customerId != null) {
            HashMap<String, String> cookies = new HashMap<String, String>();
            cookies.put("cid", customerId);
            request.setCookies(cookies);
        }

        // The request starts before the observers are attached. The hasObservers checks attach
        // each observer only once per view model, so repeat taps reuse the first pair, and both
        // are bound to this activity's lifecycle.
        addCardVM.verifyCardDetails(request);
        if (!addCardVM.verifyCardLoaderLive.hasObservers()) {
            addCardVM.verifyCardLoaderLive.observe(this, new ManualCardDetailsObserver(this, 0));
        }
        if (!addCardVM.verifyCardErrorLive.hasObservers()) {
            // Each error gets a new case-1 observer and is wrapped in an ErrorMap keyed to the
            // verify-card service.
            addCardVM.verifyCardErrorLive.observe(this, error -> new ManualCardDetailsObserver(this, 1).onChanged(new ErrorMap<>(Service.VERIFY_CARD_DETAILS, error)));
        }

    }


    /*
    Validates a field when it loses focus and clears its error state when it gains focus.
     */
    @Override
    public void onFocusChange(final View view, final boolean b) {

        // b is true when the view gains focus: gaining focus clears the field's error look, and
        // losing it validates the field.
        switch (view.getId()) {

            case R.id.editprestocardnumber:
                if (!b) {
                    validatePrestoCardNumber();
                } else {
                    clearFieldError(prestoCardNumberEdit, prestoCardErrorLayout);
                }
                break;

            case R.id.cardCVN:
                if (!b) {
                    validateCvn();
                } else {
                    clearFieldError(cvnEdit, cvnErrorLayout);
                }
                break;
        }

    }

    /**
     * Hides the error row and restores the black border and black text.
     */
    public final void clearFieldError(EditText editText, RelativeLayout layout) {
        layout.setVisibility(View.GONE);
        editText.getBackground().mutate();
        editText.getBackground().setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_ATOP);
        editText.setTextColor(getResources().getColor(R.color.font_color_black));
    }

    /**
     * Shows the length error below 17 and the success border at exactly 17, both only when MergedAppHelpers.isTextEmpty is
     * false. Every other case resets the field to neutral, so a neutral look does not mean the
     * entry passed.
     */
    public final void validatePrestoCardNumber() {
        // Example: 16 characters shows the length error, 17 gets the success border, and 18 is
        // reset to neutral.
        int prestoCardLen = com.google.auto.factory.processor.MergedAppHelpers.textLength(prestoCardNumberEdit);

        if (!com.google.auto.factory.processor.MergedAppHelpers.isTextEmpty(prestoCardNumberEdit) && prestoCardLen < 17) {
            String errorMsg = getString(R.string.presto_card_length_validation);
            showPrestoCardError(errorMsg);
        } else if (!com.google.auto.factory.processor.MergedAppHelpers.isTextEmpty(prestoCardNumberEdit) && prestoCardLen == 17) {
            prestoCardErrorLayout.setVisibility(View.GONE);
            prestoCardNumberEdit.getBackground().mutate();
            prestoCardNumberEdit.getBackground().setColorFilter(getResources().getColor(R.color.validation_success_edittext_border_color), PorterDuff.Mode.SRC_ATOP);
            prestoCardNumberEdit.setTextColor(getResources().getColor(R.color.font_color_black));
        } else {
            prestoCardErrorLayout.setVisibility(View.GONE);
            prestoCardNumberEdit.getBackground().mutate();
            prestoCardNumberEdit.getBackground().setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_ATOP);
            prestoCardNumberEdit.setTextColor(getResources().getColor(R.color.font_color_black));
        }
    }

    /**
     * Example: "12" shows the invalid-number error, "123" goes to the regex check, and both an
     * empty field and "1234" are reset to neutral.
     */
    public final void validateCvn() {
        int cvnLen = com.google.auto.factory.processor.MergedAppHelpers.textLength(cvnEdit);

        if (!com.google.auto.factory.processor.MergedAppHelpers.isTextEmpty(cvnEdit) && cvnLen < 3) {
            String errorMsg = getString(R.string.Invalid_verification_number_Input);
            cvnErrorLayout.setVisibility(View.VISIBLE);
            cvnErrorText.setText(errorMsg);

            cvnEdit.getBackground().mutate();
            cvnEdit.getBackground().setColorFilter(getResources().getColor(R.color.validation_failed_border_text_color), PorterDuff.Mode.SRC_ATOP);
            cvnEdit.setTextColor(getResources().getColor(R.color.validation_failed_border_text_color));

            cvnErrorLayout.setVisibility(View.VISIBLE);
            cvnEdit.getBackground().mutate();
            cvnEdit.getBackground().setColorFilter(getResources().getColor(R.color.validation_failed_border_text_color), PorterDuff.Mode.SRC_ATOP);
            cvnEdit.setTextColor(getResources().getColor(R.color.validation_failed_border_text_color));
        } else if (!com.google.auto.factory.processor.MergedAppHelpers.isTextEmpty(cvnEdit) && cvnLen == 3) {
            // The success border is set here only when validateField returns true; on false, this
            // method changes nothing further.
            boolean isValid = validationUtil.validateField(cvnEdit, cvnErrorLayout, cvnErrorText, cvnRegex, getString(R.string.Add_C_ToastEM_12));
            if (isValid) {
                cvnErrorLayout.setVisibility(View.GONE);
                cvnEdit.getBackground().mutate();
                cvnEdit.getBackground().setColorFilter(getResources().getColor(R.color.validation_success_edittext_border_color), PorterDuff.Mode.SRC_ATOP);
                cvnEdit.setTextColor(getResources().getColor(R.color.font_color_black));
            }
        } else {
            cvnErrorLayout.setVisibility(View.GONE);
            cvnEdit.getBackground().mutate();
            cvnEdit.getBackground().setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_ATOP);
            cvnEdit.setTextColor(getResources().getColor(R.color.font_color_black));
        }
    }

    /**
     * Shows the message and turns both the border and the text to the failure color.
     */
    public final void showPrestoCardError(String errormessage) {
        prestoCardErrorLayout.setVisibility(View.VISIBLE);
        prestoCardErrorText.setText(errormessage);

        prestoCardNumberEdit.getBackground().mutate();
        prestoCardNumberEdit.getBackground().setColorFilter(getResources().getColor(R.color.validation_failed_border_text_color), PorterDuff.Mode.SRC_ATOP);
        prestoCardNumberEdit.setTextColor(getResources().getColor(R.color.validation_failed_border_text_color));
    }

    /**
     * Checks whether the entered card is already registered through a paper form.
     *
     * @param customerId customer id handed on to the result observers
     */
    public final void checkPaperFormRegistered(String customerId) {
        IsPaperFormRegisteredRequest request = new IsPaperFormRegisteredRequest();
        // The login id comes from the intent's customer id, not from the parameter.
        request.setLoginId(this.customerId);
        FareMediaTypeSystemStringSystemStringTuple farMediaType = new FareMediaTypeSystemStringSystemStringTuple();
        farMediaType.setMItem1(prestoCardNumber);
        farMediaType.setMItem2(FareMediaTypeSystemStringTuple.MItem2Enum.FARECARD.getValue());
        farMediaType.setMItem3("GnD");
        // Example: with two fare medias, the id at index 0 is sent; with a null user, customer or
        // list, or an empty list, "" is sent.
        if (userInfo != null && userInfo.getCustomer() != null && userInfo.getCustomer().getFareMedias() != null && userInfo.getCustomer().getFareMedias().size() > DEFAULT_VALUE) {
            farMediaType.setMItem4(userInfo.getCustomer().getFareMedias().get(DEFAULT_VALUE).getMediaId());
        } else {
            farMediaType.setMItem4("");
        }

        request.setFareMediaInfo(farMediaType);
        request.setRole(Customer.TypeEnum.Registered.getValue());
        // The verification number the user typed is sent as the pin.
        request.setPin(cvn);

        AddCardVM viewModel = addCardVM;
        // The response goes to case 0 and the error, keyed to its service, to case 1 of
        // ManualPaperFormObserver. Both callbacks run on the main thread.
        viewModel.collectApiCall(viewModel.getRemoteDataSource().getPfmDataSource().isPaperFormRegistered(request),
                result -> { new ManualPaperFormObserver(this, customerId, 0).onChanged(result); return Unit.INSTANCE; },
                error -> { new ManualPaperFormObserver(this, customerId, 1).onChanged(new ErrorMap<>(Service.IS_PAPER_FORM_REGISTERED, error)); return Unit.INSTANCE; },
                () -> Unit.INSTANCE);

    }

    @Override
    public void onResume() {
        super.onResume();
        // With TalkBack on, the focus event on the card-number label is sent 700 ms after resume,
        // on the main thread.
        if (isTalkBackEnabled()) {
            cardNumberLabel.postDelayed(new Runnable() {
                @Override
                public void run() {
                    cardNumberLabel.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);

                }
            }, 700L);
        }

    }
}
