/*
 * Shows one transit card's details in a fragment and lets the holder of a registered account
 * rename the card. onCreateView inflates the binding, injects dependencies, caches the views in
 * fields, reads Customer, Balance and isRetryEnabled from the arguments, and sets up the pay
 * section from the device's NFC adapter. A host then calls populate with a FareMedia, an account
 * type and a ButtonClickLisnar; populate fills the card text, concession and expiry, and for
 * registered accounts wires an edit/done button whose done step checks the nickname against
 * nicknamePattern, looks for a duplicate among the customer's cards and hands an accepted name to
 * the listener. The TextWatcher methods keep the clear button and the field styling in step with
 * typing.
 */
package com.fenlenor.presto.android.consumerapp.carddetails.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.di.CardDetailsModule;
import com.fenlenor.presto.android.consumerapp.carddetails.viewmodel.CardDetailsVM;
import com.fenlenor.presto.android.consumerapp.common.ConsumerAppEditTextAccessibilityDeligate;
import com.fenlenor.presto.android.consumerapp.common.guidedmessages.RequestFocus;
import com.fenlenor.presto.android.consumerapp.common.model.Customer;
import com.fenlenor.presto.android.consumerapp.common.model.FareMedia;
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog;
import com.fenlenor.presto.android.consumerapp.common.util.FirebaseLog;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.databinding.CardDetailsInfoBinding;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.LostCardActivity;
import com.fenlenor.presto.android.consumerapp.goTrip.model.SetDefaultTripUtil;
import com.fenlenor.presto.android.consumerapp.revoke.ui.CreateAccRevokeActivity;
import com.fenlenor.presto.android.consumerapp.revoke.ui.RevokeActivity;
import com.fenlenor.presto.android.consumerapp.unlink.ui.UnlinkActivity;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum;

import java.util.ArrayList;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * Views are bound only in onCreateView, so populate, updatePayVisibility and updateGooglePayText
 * need the view to exist first; populate also sets the fareMedia and buttonListener that the done
 * click and isSameNickname read.
 */
public class CardDetailsInfo extends Fragment implements TextWatcher {


    /**
     * Anchored at both ends, so find() accepts only a whole string of 1 to 25 characters drawn
     * from ASCII letters, digits, the listed accented letters and spaces; "Home Card" passes,
     * "Card#1" fails on '#', and 26 letters fail on length.
     */
    public final Pattern nicknamePattern = Pattern.compile("^[a-zA-Z0-9àâäèéêëîïôœùûüÿçÀÂÄÈÉÊËÎÏÔŒÙÛÜŸÇ ]{1,25}$");

    /**
     * Read from the application in onCreateView to reach the account's media instances.
     */
    public UserInfoModelDO userInfo;
    public boolean nicknameChanged = false;
    @Inject
    public ViewModelFactory viewModelFactory;
    public CardDetailsVM viewModel;

    public String screenTitle;
    public LinearLayout payLayout;
    public LinearLayout registeredLayout;
    public LinearLayout errorLayout;
    public LinearLayout defaultTripLayout;
    public TextView errorText;
    public TextView hintText;
    public TextView cardNumberText;
    public TextView priceText;
    public TextView statusText;
    public TextView payTitleText;
    public TextView payHintText;
    public TextView languageText;
    public TextView typeLabel;
    public TextView expiryText;
    /**
     * Set by populate and read by isSameNickname to compare the stored nickname with the typed
     * one.
     */
    public FareMedia fareMedia;
    public TextView concessionText;
    public TextView defaultTripView;
    public TextView defaultTripValue;
    public TextView nameText;
    public EditText nicknameEditText;
    public Button lostCardButton;
    public Button editDoneButton;
    public Button clearButton;
    public Button registerPayButton;
    public Button unlinkButton;
    public Button revokeButton;
    /**
     * Read from the "Customer" argument; its fare medias are the list the done click searches for
     * duplicate nicknames.
     */
    public Customer customer;
    /**
     * Supplies the languageselect value and the translated concession names that populate shows.
     */
    public AppSharePreferences sharePreferences;
    public RequestFocus requestFocusHelper;
    /**
     * Handed to FirebaseLog together with any exception thrown while onCreateView sets up the pay
     * section and listeners.
     */
    public final ArrayList<String> logList = new ArrayList<String>();
    /**
     * Passed on as the "Balance" extra when the revoke button opens RevokeActivity.
     */
    public String balance;
    /**
     * Taken from the "isRetryEnabled" argument, false when absent; updatePayVisibility reads it.
     */
    public boolean retryEnabled = false;

    /**
     * Assigned in populate; the done click calls it, so populate must run before a nickname is
     * submitted.
     */
    public ButtonClickLisnar buttonListener;
    public NfcAdapter nfcAdapter;

    /**
     * Callbacks from the nickname editor to its host: onNicknameSubmit receives an accepted name
     * with the field, onEmptyNickname receives the focus helper after the missing-name error is
     * shown.
     */
    public interface ButtonClickLisnar {
        void onNicknameSubmit(String nickname, EditText nickNameEdittext);
        void onDismiss();
        void onEmptyNickname(RequestFocus requestFocusHelper);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated without attaching to the container; the root is returned at the end and the
        // fragment manager attaches it.
        CardDetailsInfoBinding binding = DataBindingUtil.inflate(inflater, R.layout.card_details_info, container, false, null);
        // Injection must come before the ViewModelProvider line, because viewModelFactory is
        // filled in here and would still be null otherwise.
        BaseApplication.getComponent().createCardDetailsComponent(new CardDetailsModule()).injectInfo(this);

        viewModel = new ViewModelProvider(this, viewModelFactory).get(CardDetailsVM.class);
        // Pan mode shifts the window instead of resizing it when the keyboard opens, so the
        // nickname field stays in view.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        sharePreferences = AppSharePreferences.getInstance(BaseApplication.getAppContext());
        typeLabel = binding.tnnickName;
        registeredLayout = binding.liNickLayout;
        concessionText = binding.tvFairType;
        nameText = binding.tncardlanguage;
        expiryText = binding.tvFairTypeExp;
        cardNumberText = binding.tvCardNumber;
        languageText = binding.tvLanguage;
        nicknameEditText = binding.editCardNickName;
        editDoneButton = binding.btnEdit;
        errorLayout = binding.enterNicknameErrorLayout;
        clearButton = binding.clearEntername;
        errorText = binding.tnNickNameError;
        priceText = binding.tnfaretype;
        statusText = binding.tnfaretypeexpiry;
        hintText = binding.tnGoTripLabel;
        lostCardButton = binding.btnReportCardLost;
        defaultTripLayout = binding.defaultTripParent;
        defaultTripView = binding.tvSourceTripInfo;
        defaultTripValue = binding.tvDestinatioTripInfo;
        unlinkButton = binding.Unlinkbtn;
        revokeButton = binding.Revokebtn;
        registerPayButton = binding.btnTransferGooglePay;
        payTitleText = binding.tvGooglepayMsg;
        payHintText = binding.tvGooglepayMsg1;
        payLayout = binding.layoutTranferToGpay;
        // Passed to the host through onEmptyNickname, so the same helper that shows the
        // missing-name error is available there.
        requestFocusHelper = new RequestFocus();

        // The fragment itself is the watcher, so each edit of the nickname runs onTextChanged and
        // afterTextChanged below.
        nicknameEditText.addTextChangedListener(this);
        
        // When the NFC service exists, the adapter is stored in the field and the pay section is
        // shown with wording chosen by updateGooglePayText(true); the block inside the try below
        // then decides visibility again.
        NfcManager nfcManager = (NfcManager) requireActivity().getSystemService(Context.NFC_SERVICE);
        if (nfcManager != null) {
            nfcAdapter = nfcManager.getDefaultAdapter();
            payLayout.setVisibility(View.VISIBLE);
            updateGooglePayText(true);
        }

        // Arguments are optional and each key is read only when present, so missing keys leave
        // customer and balance null and retryEnabled false.
        if (getArguments() != null && getArguments().containsKey("Customer")) {
            customer = (Customer) getArguments().getSerializable("Customer");
        }
        if (getArguments() != null && getArguments().containsKey("Balance")) {
            balance = getArguments().getString("Balance");
        }

        if (getArguments() != null && getArguments().containsKey("Balance")) {
            balance = getArguments().getString("Balance");
        }
        if (getArguments() != null && getArguments().containsKey("isRetryEnabled")) {
            retryEnabled = getArguments().getBoolean("isRetryEnabled",false);
        }

        userInfo = BaseApplication.getAppContext().getUserInfoModelDO();

        try {
            // The account's media instances go through Util.filterCrdncMedia only when user info,
            // the account and a non-empty list are all present.
            if(userInfo != null
                    && userInfo.getAccount() != null
                    && !userInfo.getAccount().getMediaInstances().isEmpty()){
                Util.filterCrdncMedia(userInfo.getAccount().getMediaInstances());
            }
            // This local adapter is separate from the nfcAdapter field. An adapter, enabled or
            // not, leads to updatePayVisibility, so the enabled state does not change the result
            // here; with no adapter the pay section is hidden.
            NfcManager nfcManager1 = (NfcManager) requireActivity().getSystemService(Context.NFC_SERVICE);
            NfcAdapter nfcAdapter = nfcManager1.getDefaultAdapter();
            if (nfcAdapter != null && nfcAdapter.isEnabled()) {
                updatePayVisibility();
            } else if (nfcAdapter != null && !nfcAdapter.isEnabled()) {
                updatePayVisibility();
            } else {
                payLayout.setVisibility(View.GONE);
            }
            // Used as the screen name in the analytics events logged by the edit and done clicks.
            screenTitle = getString(R.string.screen_card_details_info);
            // Empties the field and returns it to black text and a black underline, the same
            // styling resetNicknameStyle applies; setting the text also runs the watcher methods
            // below.
            clearButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    nicknameEditText.setText("");
                    errorLayout.setVisibility(View.GONE);
                    nicknameEditText.getBackground().mutate();
                    nicknameEditText.getBackground().setColorFilter(getResources().getColor(R.color.font_color_black), PorterDuff.Mode.SRC_ATOP);
                    nicknameEditText.setTextColor(getResources().getColor(R.color.font_color_black));
                }
            });

            // Taps on the pay button go to a RegisterClickListener built with this fragment and 0.
            registerPayButton.setOnClickListener(new RegisterClickListener(this,0));

            ConsumerAppEditTextAccessibilityDeligate deligate = new ConsumerAppEditTextAccessibilityDeligate();
            nicknameEditText.setAccessibilityDelegate(deligate);
        }catch (Exception e){
            e.getMessage();

            FirebaseLog.getInstance().logException(logList,e);
        }

        // These observers use the activity rather than the fragment's view as lifecycle owner, so
        // they stay registered for as long as the activity lives.
        viewModel.getCardTransfer().observe(requireActivity(), cardTransferXAXisModel -> {
            if (cardTransferXAXisModel != null) {
            }
        });

        viewModel.getCardBalance().observe(requireActivity(), issueVirtualCardModel -> {
            if (issueVirtualCardModel != null) {
            }
        });

        viewModel.getCardLoad().observe(requireActivity(), cardLoad -> {
            if (cardLoad != null) {
            }
        });

        return binding.getRoot();

    }

    /**
     * A retry always shows the section with the registered wording. Otherwise the section shows
     * the register prompt when MergedAppHelpers.isLoginType passes for LoginTypeEnum.Anonymous, and is hidden in every
     * other case.
     */
    public final void updatePayVisibility() {
        if (retryEnabled) {
            payLayout.setVisibility(View.VISIBLE);
            updateGooglePayText(true);
        } else if (com.google.auto.factory.processor.MergedAppHelpers.isLoginType(LoginTypeEnum.Anonymous) && !retryEnabled) {
            payLayout.setVisibility(View.VISIBLE);
            updateGooglePayText(false);
        } else{
            payLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Only a true argument plus a passing MergedAppHelpers.isLoginType check for LoginTypeEnum.Registered gives the
     * transfer wording. Every other case gives the register prompt. Content descriptions mirror
     * the text so screen readers read the same words.
     */
    public final void updateGooglePayText(boolean userRegistered) {
        if (userRegistered) {
            if (com.google.auto.factory.processor.MergedAppHelpers.isLoginType(LoginTypeEnum.Registered)) {
                registerPayButton.setText(getString(R.string.transfer_to_google_pay));
                registerPayButton.setContentDescription(getString(R.string.transfer_to_google_pay));
                payTitleText.setText(getString(R.string.add_goole_pay_msg));
                payTitleText.setContentDescription(getString(R.string.add_goole_pay_msg));
                payHintText.setText(getString(R.string.Wallet_not_available_msg));
                payHintText.setContentDescription(getString(R.string.Wallet_not_available_msg));
            } else {
                registerPayButton.setText(getString(R.string.register_user_anao));
                registerPayButton.setContentDescription(getString(R.string.register_user_anao));
                payTitleText.setText(getString(R.string.google_pay_presto_msg));
                payTitleText.setContentDescription(getString(R.string.google_pay_presto_msg));
                payHintText.setText(getString(R.string.register_anao_discription_msg));
                payHintText.setContentDescription(getString(R.string.register_anao_discription_msg));
            }
        } else {
            registerPayButton.setText(getString(R.string.register_user_anao));
            registerPayButton.setContentDescription(getString(R.string.register_user_anao));
            payTitleText.setText(getString(R.string.google_pay_presto_msg));
            payTitleText.setContentDescription(getString(R.string.google_pay_presto_msg));
            payHintText.setText(getString(R.string.register_anao_discription_msg));
            payHintText.setContentDescription(getString(R.string.register_anao_discription_msg));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The clear button shows only while the field has focus and MergedAppHelpers.textLength returns more than zero.
        if (nicknameEditText.hasFocus() && com.google.auto.factory.processor.MergedAppHelpers.textLength(nicknameEditText) > 0) {
            clearButton.setVisibility(View.VISIBLE);
        } else {
            clearButton.setVisibility(View.GONE);
        }

        // Every change clears the error styling and hides the error text, so a failed validation
        // disappears as soon as the user types again.
        resetNicknameStyle();
    }

    @Override
    public void afterTextChanged(Editable editable) {

        // Runs the clear-button logic only when the field's current text hashes the same as the
        // Editable passed in, which holds for edits made to this field.
        if (nicknameEditText.getText().hashCode() == editable.hashCode()) {
            if (!com.google.auto.factory.processor.MergedAppHelpers.isTextEmpty(nicknameEditText)) {
                // While editing, the button reads done, so a non-empty field shows the clear
                // button only in edit mode; an empty field hides it either way.
                if (editDoneButton.getText().toString().equals(requireActivity().getResources().getString(R.string.done))) {
                    clearButton.setVisibility(View.VISIBLE);
                }
            } else {
                if (com.google.auto.factory.processor.MergedAppHelpers.isTextEmpty(nicknameEditText)) {
                    clearButton.setVisibility(View.GONE);
                }
            }
        }

    }
    /**
     * Shared by the edit click and onTextChanged; mutate gives the field its own drawable state,
     * so the colour filter does not tint other views that share the same background.
     */
    public final void resetNicknameStyle(){
        errorLayout.setVisibility(View.GONE);
        nicknameEditText.getBackground().mutate();
        nicknameEditText.getBackground().setColorFilter(getResources().getColor(R.color.font_color_black), PorterDuff.Mode.SRC_ATOP);
        nicknameEditText.setTextColor(getResources().getColor(R.color.font_color_black));
    }
    /**
     * accountType is compared with Customer.TypeEnum values: Registered enables nickname editing
     * and the lost-card button, any other type hides them. The listener is kept for the nickname
     * callbacks fired later by the done click.
     */
    public final void populate(FareMedia fareMedia, int accountType, ButtonClickLisnar buttonClickLisnar) {
        String cardNumber = null;
        String cardNickname = null;
        String language = null;
        String concession = null;

        this.fareMedia = fareMedia;
        this.buttonListener = buttonClickLisnar;

        if (fareMedia != null) {
            cardNickname = fareMedia.getNickName();
            language = fareMedia.getLanguage();
            cardNumber = fareMedia.getVisibleId();

            if (fareMedia.getProductConcession()!=null){
                concession = Util.getConcessionDisplayName(fareMedia.getProductConcession());
            }

        }

        // Builds the spoken form of the card number: each '0' becomes the word "zero" and every
        // other character is followed by a space, then the end is trimmed, so "1020" gives "1 zero
        // 2 zero". The visible text uses Util.formatWithSpaces instead.
        StringBuilder cardDescription = new StringBuilder();
        char[] cardNumArr = cardNumber.toCharArray();

        for (char cardNumChar : cardNumArr) {

            if (cardNumChar == '0') {
                cardDescription.append("zero ");
            } else {
                cardDescription.append(cardNumChar);
                cardDescription.append(" ");
            }

        }

        cardNumberText.setContentDescription(cardDescription.toString().trim());
        cardNumberText.setText(Util.formatWithSpaces(cardNumber));

        languageText.setText(language);

        // With the "languageselect" preference equal to fr in any case, the shown concession is
        // looked up in preferences with the concession name as key, exactly "Ps1" using the key
        // "PS1"; a null concession leaves the text as it was. Any other language shows the
        // concession name itself.
        if(sharePreferences.getString("languageselect").equalsIgnoreCase("fr")){
            if(concession!=null){
                if(concession.equals("Ps1")){
                    concessionText.setText(sharePreferences.getString("PS1"));
                } else {
                    concessionText.setText(sharePreferences.getString(concession));
                }
            }
        }else {
            concessionText.setText(concession);
        }
        // Adult and Senior show "-". PS1, in any case, shows "-" when its end date equals either
        // of the two fixed strings below and the formatted date otherwise; every other concession
        // shows Util.formatDayMonthYear of the end date parsed as HTML. Any exception leaves
        // expiryText as it was.
        try {
            if (concession!=null && concession.equalsIgnoreCase("Adult") || concession!=null && concession.equalsIgnoreCase("Senior")) {
                expiryText.setText("-");
            }
            else if(concession!=null && concession.equalsIgnoreCase("PS1")) {
                if(fareMedia.getProductConcession().getEndDate()!=null && (fareMedia.getProductConcession().getEndDate().equalsIgnoreCase("0001-01-01T00:00:00") || fareMedia.getProductConcession().getEndDate().equalsIgnoreCase("1900-01-01T00:00:00"))){
                    expiryText.setText("-");
                } else {
                    Spanned smile = Html.fromHtml(Util.formatDayMonthYear(fareMedia.getProductConcession().getEndDate()));
                    expiryText.setText(smile);
                }
            } else {
                Spanned smile = Html.fromHtml(Util.formatDayMonthYear(fareMedia.getProductConcession().getEndDate()));
                expiryText.setText(smile);
            }
        } catch (StringIndexOutOfBoundsException e) {
            e.getMessage();
        } catch (Exception e){
            e.getMessage();
        }
        // setDefaultTripForCardDetail fills the two trip views and reports whether there is a
        // default trip; only then is the layout made visible, and for anonymous accounts it gets
        // new full-width params with top margin margin_8 and bottom margin margin_20.
        boolean hasTrip = SetDefaultTripUtil.setDefaultTripForCardDetail(fareMedia, defaultTripView, defaultTripValue);
        if (hasTrip) {
            defaultTripLayout.setVisibility(View.VISIBLE);
            if (accountType == Customer.TypeEnum.Anonymous.getValue()) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, (int) getResources().getDimension(R.dimen.margin_8), 0, (int) getResources().getDimension(R.dimen.margin_20));
                defaultTripLayout.setLayoutParams(params);
            }
        }
        // The field starts disabled, showing the stored nickname, with the button labelled with
        // the edit string; the same button switches between edit and done by reading its own
        // label.
        if (accountType == Customer.TypeEnum.Registered.getValue()) {
            editDoneButton.setText(getActivity().getResources().getString(R.string.edit));
            nicknameEditText.setEnabled(false);
            nicknameEditText.setText(cardNickname);
            editDoneButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The label is read once before either branch, so after the first branch
                    // relabels the button to done, the second check still compares against the
                    // label the tap started with.
                    String text = editDoneButton.getText().toString();
                    if (!text.equals("")) {
                        if (text.equals(getActivity().getResources().getString(R.string.edit))) {

                            ((CardDetailsActivity) getActivity()).logAnalyticsEvent(getString(R.string.EditNickname_CardDetails_Btn), screenTitle, null);

                            // Edit branch: enables the field, focuses it, moves the cursor to the
                            // end, asks for the keyboard and shows the clear button.
                            nicknameEditText.getBackground().setColorFilter(getResources().getColor(R.color.font_color_black), PorterDuff.Mode.SRC_ATOP);
                            nicknameEditText.setEnabled(true);
                            nicknameEditText.requestFocus();
                            nicknameEditText.setSelection(nicknameEditText.getText().toString().length());
                            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
                            imm.showSoftInput(nicknameEditText, InputMethodManager.SHOW_IMPLICIT);
                            clearButton.setVisibility(View.VISIBLE);

                            resetNicknameStyle();

                            editDoneButton.setText(getActivity().getResources().getString(R.string.done));


                        }
                        if (text.equals(getActivity().getResources().getString(R.string.done))) {
                            ((CardDetailsActivity) getActivity()).logAnalyticsEvent(getString(R.string.DoneEditNickname_CardDetails_Btn), screenTitle, null);

                            // Done branch first locks the field and hides the clear button and
                            // keyboard, then validates; the field is unlocked again at the end
                            // unless the format is accepted.
                            nicknameEditText.setEnabled(false);
                            clearButton.setVisibility(View.GONE);
                            if (nicknameEditText != null) {
                                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(nicknameEditText.getWindowToken(), 0);

                                // A field that is empty or holds only spaces counts as a missing
                                // nickname.
                                if (nicknameEditText.getText().toString().trim().isEmpty()) {

                                    AccessibilityManager am = (AccessibilityManager) getActivity().getSystemService(Context.ACCESSIBILITY_SERVICE);
                                    boolean isAccessibilityEnabled = am.isEnabled();
                                    boolean isExploreByTouchEnabled = am.isTouchExplorationEnabled();

                                    // With a screen reader in touch exploration, the scroll view
                                    // is disabled, the fragment's detail views, the activity's
                                    // header views and the tab strip are marked not important for
                                    // accessibility, the up button and title are removed, and the
                                    // tabs are detached from their pager.
                                    if (isAccessibilityEnabled && isExploreByTouchEnabled) {
                                        ScrollView scrollView = getView().findViewById(R.id.scrollviewcarddetails);
                                        scrollView.setEnabled(false);

                                        typeLabel.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                                        cardNumberText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                                        concessionText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                                        expiryText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                                        languageText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                                        lostCardButton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                                        priceText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                                        statusText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                                        nameText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                                        hintText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                                        CardDetailsActivity cardDetailsActivity = (CardDetailsActivity) getActivity();

                                        cardDetailsActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                                        cardDetailsActivity.getSupportActionBar().setDisplayShowHomeEnabled(false);
                                        cardDetailsActivity.setActionBarTitle(null);
                                        cardDetailsActivity.setActionBarDescription(null);
                                        cardDetailsActivity.cardNumberText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                                        cardDetailsActivity.fareTypeText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                                        TabLayout tabLayout = cardDetailsActivity.tabLayout;
                                        cardDetailsActivity.tabLayout.setupWithViewPager(null);
                                        tabLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                                    }

                                    // showError places the missing-name message on
                                    // registeredLayout, then the host gets the same helper through
                                    // onEmptyNickname; control then falls through to the re-enable
                                    // steps below.
                                    requestFocusHelper.showError(registeredLayout, getString(R.string.Missing_Card_Nickname), getActivity(), nicknameEditText, null);
                                    buttonListener.onEmptyNickname(requestFocusHelper);
                                } else {
                                    // Validation uses the untrimmed text, so leading or trailing
                                    // spaces count toward the 25-character limit, while the
                                    // duplicate search below compares trimmed text.
                                    String input = nicknameEditText.getText().toString();
                                    if (input.isEmpty() || nicknamePattern.matcher(input).find()) {
                                        if(input.isEmpty()){
                                            errorLayout.setVisibility(View.GONE);
                                            nicknameEditText.getBackground().mutate();
                                            nicknameEditText.getBackground().setColorFilter(getResources().getColor(R.color.font_color_black), PorterDuff.Mode.SRC_ATOP);
                                            nicknameEditText.setTextColor(getResources().getColor(R.color.font_color_black));
                                        } else {
                                            errorLayout.setVisibility(View.GONE);
                                            nicknameEditText.getBackground().mutate();
                                            // An accepted format gets the success border colour,
                                            // then the button goes back to the edit label and the
                                            // keyboard closes.
                                            nicknameEditText.getBackground().setColorFilter(getResources().getColor(R.color.validation_success_edittext_border_color), PorterDuff.Mode.SRC_ATOP);
                                            nicknameEditText.setTextColor(getResources().getColor(R.color.font_color_black));
                                        }
                                        editDoneButton.setText(getActivity().getResources().getString(R.string.edit));
                                        clearButton.setVisibility(View.GONE);
                                        errorLayout.setVisibility(View.GONE);
                                        imm.hideSoftInputFromWindow(nicknameEditText.getWindowToken(), 0);

                                        // check duplicate nick name
                                        if (customer !=null && customer.getFareMedias()!=null) {
                                            boolean duplicateNickName = false;

                                            for (FareMedia media : customer.getFareMedias()) {
                                                String nickName = media.getNickName();
                                                String input2 = nicknameEditText.getText().toString().trim();
                                                if (input2.equals(nickName)) {
                                                    duplicateNickName = true;
                                                    break;
                                                }
                                            }
                                            if (duplicateNickName) {
                                                // Keeping the card's own nickname submits nothing
                                                // and only restores the plain white tint; a name
                                                // held by another card shows the nickname_exists
                                                // error in red.
                                                if (isSameNickname(CardDetailsInfo.this)) {
                                                    nicknameEditText.getBackground().clearColorFilter();
                                                    nicknameEditText.setBackgroundTintList(getResources().getColorStateList(R.color.colorWhite));
                                                } else {
                                                    errorLayout.setVisibility(View.VISIBLE);
                                                    nicknameEditText.getBackground().mutate();
                                                    nicknameEditText.getBackground().setColorFilter(getResources().getColor(R.color.validation_failed_border_text_color), PorterDuff.Mode.SRC_ATOP);
                                                    nicknameEditText.setTextColor(getResources().getColor(R.color.validation_failed_border_text_color));
                                                    errorText.setText(R.string.nickname_exists);
                                                }
                                            } else {
                                                // The untrimmed text goes to the host together with
                                                // the field.
                                                buttonListener.onNicknameSubmit(nicknameEditText.getText().toString(), nicknameEditText);
                                            }
                                        } else {
                                            // Without a customer list there is no duplicate
                                            // search: an unchanged name submits nothing and
                                            // anything else is submitted.
                                            if (isSameNickname(CardDetailsInfo.this)) {
                                                nicknameEditText.getBackground().clearColorFilter();
                                                nicknameEditText.setBackgroundTintList(getResources().getColorStateList(R.color.colorWhite));
                                            } else {
                                                buttonListener.onNicknameSubmit(nicknameEditText.getText().toString(), nicknameEditText);
                                            }
                                        }
                                        // Returning here leaves the field disabled with the edit
                                        // label for every outcome of an accepted format, the
                                        // duplicate error included, so the re-enable steps below
                                        // run only for a missing or invalid name.
                                        return;
                                    } else {
                                        // Failing the pattern, as "Card#1" or a 26-character name
                                        // does, shows Invalid_Nickname in red.
                                        errorLayout.setVisibility(View.VISIBLE);
                                        nicknameEditText.getBackground().mutate();
                                        nicknameEditText.getBackground().setColorFilter(getResources().getColor(R.color.validation_failed_border_text_color), PorterDuff.Mode.SRC_ATOP);
                                        nicknameEditText.setTextColor(getResources().getColor(R.color.validation_failed_border_text_color));
                                        errorText.setText(R.string.Invalid_Nickname);
                                    }
                                }
                                // keep the field editable after a missing or invalid nickname
                                nicknameEditText.setEnabled(true);
                                // The keyboard is hidden though the field holds focus, and the
                                // label returns to done so the next tap validates again.
                                nicknameEditText.requestFocus();
                                InputMethodManager imm2 = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
                                imm2.hideSoftInputFromWindow(nicknameEditText.getWindowToken(), 0);
                                editDoneButton.setText(getActivity().getResources().getString(R.string.done));
                            }
                        }
                    }
                }

            });
            // Registered accounts get the lost-card button, which opens LostCardActivity.
            lostCardButton.setVisibility(View.VISIBLE);
            lostCardButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(getActivity(), LostCardActivity.class));
                }
            });
            // The label was set to the edit string at the top of this branch, so this check passes
            // unless that string is empty; it clears any tint and error and hides the clear button
            // for the read-only state.
            String buttonText = editDoneButton.getText().toString();
            if (!buttonText.equals("") && buttonText.equals(getActivity().getResources().getString(R.string.edit))) {
                nicknameEditText.getBackground().mutate();
                nicknameEditText.getBackground().clearColorFilter();
                nicknameEditText.setBackgroundTintList(getResources().getColorStateList(R.color.colorWhite));
                errorLayout.setVisibility(View.GONE);
                clearButton.setVisibility(View.GONE);
            }
        } else {
            // Other account types hide the nickname row, its label and the lost-card button.
            registeredLayout.setVisibility(View.GONE);
            registeredLayout.setVisibility(View.GONE);
            typeLabel.setVisibility(View.GONE);
            lostCardButton.setVisibility(View.GONE);
        }
        unlinkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), UnlinkActivity.class));
            }
        });

        // Both buttons keep their click listeners but are hidden here, and nothing in this method
        // shows them again.
        unlinkButton.setVisibility(View.GONE);
        revokeButton.setVisibility(View.GONE);
        // Copied into final locals because cardNickname and concession are reassigned above, and
        // Java lets the anonymous listener read only effectively final locals.
        final String revokeNickname = cardNickname;
        final String revokeConcession = concession;
        revokeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Registered accounts open RevokeActivity with the nickname, the concession under
                // the "Gender" key and the balance; anonymous accounts open
                // CreateAccRevokeActivity; other types do nothing.
                if (accountType == Customer.TypeEnum.Registered.getValue()) {
                    Intent intent = new Intent(getActivity(), RevokeActivity.class);
                    intent.putExtra("Nickname", revokeNickname);
                    intent.putExtra("Gender", revokeConcession);
                    intent.putExtra("Balance", balance);
                    startActivity(intent);
                } else if (accountType == Customer.TypeEnum.Anonymous.getValue()) {
                    startActivity(new Intent(getActivity(), CreateAccRevokeActivity.class));
                }
            }
        });
    }



    /**
     * Builds a dialog whose yes action opens the system NFC settings screen and whose no action
     * does nothing.
     */
    public final void showNfcDialog() {
        ConsumerAppDialog consumerAppDialog = new ConsumerAppDialog(getContext(), new ConsumerAppDialog.ConsumerAppDialogListener() {
            @Override
            public void onYesClicked() {
                Intent intent = new Intent(Settings.ACTION_NFC_SETTINGS);
                startActivity(intent);
            }
            @Override
            public void onNoClicked() {

            }

        });
        String extraText = getString(R.string.no_thanks_label);
        String noText = getString(R.string.enable_label);
        String messageText = getString(R.string.enable_nfc);
        String yesText = getString(R.string.please_enable_nfc_to_use_this_feature);


        // The four resource strings read above are copied into the dialog's yesText, messageText,
        // noText and extraText fields before it is shown.
        if (yesText != null) consumerAppDialog.yesText = yesText;


        if (messageText != null) consumerAppDialog.messageText = messageText;


        if (noText != null) consumerAppDialog.noText = noText;


        if (extraText != null) consumerAppDialog.extraText = extraText;
        // Set before show, so the dialog is non-cancelable from the moment it appears.
        consumerAppDialog.setCancelable(false);
        consumerAppDialog.show();
    }


    /**
     * Returns true only when both the stored and the typed nickname are non-empty and equal, the
     * typed one trimmed as the duplicate search trims it, and case-sensitive. Any exception is
     * logged through MergedAppHelpers.logExceptionWithInfo and the result stays false.
     */
    public static Boolean isSameNickname(CardDetailsInfo cardDetailsInfo) {
        // Local trail for the exception log: a non-null fareMedia is recorded, and in the catch an
        // empty stored nickname is noted as well.
        ArrayList<String> logList = new ArrayList<>();
        boolean value = false;
        try {
            if (cardDetailsInfo.fareMedia != null) {
                logList.add("mFareMedia not null");
                // An empty value on either side leaves value false.
                if (TextUtils.isEmpty(cardDetailsInfo.fareMedia.getNickName()) || TextUtils.isEmpty(cardDetailsInfo.nicknameEditText.getText().toString())) {

                } else {
                    if (cardDetailsInfo.fareMedia.getNickName().equals(cardDetailsInfo.nicknameEditText.getText().toString().trim()))
                        value = true;
                }
            }
        } catch (Exception e) {
            if (TextUtils.isEmpty(cardDetailsInfo.fareMedia.getNickName())) {
                logList.add("Nickname empty or null");
            }
            // The trail goes out with the exception, and the method still returns false.
            com.google.auto.factory.processor.MergedAppHelpers.logExceptionWithInfo(logList, e);
        }


        return value;
    }

}
