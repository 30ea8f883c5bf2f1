/*
 * Shows the confirmation screen after a GO default trip is set or removed. onCreate reads the trip
 * detail, card nickname, concession, card type and fare type from the intent extras. It then picks
 * the remove or success layout from IS_DATA_FOR_REMOVE, fills the success layout with card, fare
 * type and station text, and lets the contactless flag and login type decide which card rows are
 * visible. Both done buttons end the flow by login type, either by clearing the session, opening
 * the MTP landing page or signing in silently, and learn more opens an overlay. Back presses are
 * ignored, so the user leaves through a done button.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.SystemComponent;
import com.fenlenor.presto.android.consumerapp.autorenew.ui.ActivityDataObserver;
import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import com.fenlenor.presto.android.consumerapp.common.model.Concession;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.commonLikeUnlike.FeedbackEnum;
import com.fenlenor.presto.android.consumerapp.commonLikeUnlike.screen.FeedbackScreenKt;
import com.fenlenor.presto.android.consumerapp.databinding.ActivitySetGoDefaultSuccessBinding;
import com.fenlenor.presto.android.consumerapp.goTrip.di.SetGoDefaultModule;
import com.fenlenor.presto.android.consumerapp.goTrip.model.PendingTripDetail;
import com.fenlenor.presto.android.consumerapp.goTrip.model.SetDefaultTripUtil;
import com.fenlenor.presto.android.consumerapp.goTrip.model.TripDetailType;
import com.fenlenor.presto.android.consumerapp.goTrip.viewmodel.StrapiOnlyResultVM;
import com.fenlenor.presto.android.consumerapp.mtp.landingpage.view.MTPLandingPageActivity;
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Reflection;

public class SetGoDefaultSuccessActivity extends AppBaseActivity implements View.OnClickListener {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Passed as the screen name to analytics, silent sign-in and the dynamic-content fetch.
     */
    private final String className = "SetGoDefaultSuccessActivity";
    /**
     * Package-private so SetGoDefaultSuccessActivity_MembersInjector can assign it; it must be set
     * before onCreate builds the view model.
     */
    ViewModelFactory viewModelFactory;
    public ActivitySetGoDefaultSuccessBinding binding;
    private PendingTripDetail pendingTripDetail;
    private String nickName;
    /**
     * Starts empty, but the VirtualConcessionName extra can still set it to null, which the fare
     * type check below allows for.
     */
    private String virtualConcessionName = "";
    private Concession concession;
    boolean isContactless = false;
    private String cardType;
    /**
     * A non-empty value overrides the concession-based fare type text.
     */
    private String fareType = "";

    private StrapiOnlyResultVM strapiViewModel;

    @Override
    public void injectComponent(SystemComponent appComponent) {
        // Injection is skipped when the activity is already finishing.
        if (!isFinishing()) {
            appComponent.createSetGoDefaultComponent(new SetGoDefaultModule()).injectSuccessActivity(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_set_go_default_success, null, false, null);
        setContentView(binding.getRoot());
        // Needs viewModelFactory to be injected by this point; the view model is looked up by its
        // Kotlin class.
        strapiViewModel = (StrapiOnlyResultVM) new ViewModelProvider(this, viewModelFactory)
                .get(Reflection.getOrCreateKotlinClass(StrapiOnlyResultVM.class));
        if ((getIntent().getExtras() != null) && (getIntent().hasExtra("pendingTripDetail"))) {
            pendingTripDetail = getIntent().getParcelableExtra("pendingTripDetail");
        }
        if ((getIntent().getExtras() != null) && (getIntent().hasExtra("NickName"))) {
            nickName = getIntent().getExtras().getString("NickName");
        }
        if ((getIntent().getExtras() != null) && (getIntent().hasExtra("UserConcession"))) {
            concession = (Concession) getIntent().getSerializableExtra("UserConcession");
        }

        BaseApplication.getAppContext().getUserInfoModelDO();
        // hasExtra is true only when the intent has extras, so getExtras is not null inside these
        // checks.
        if (getIntent().hasExtra("IS_CONTACTLESS")) {
            isContactless = getIntent().getExtras().getBoolean("IS_CONTACTLESS");
        }
        if (getIntent().hasExtra("CARD_TYPE")) {
            cardType = getIntent().getExtras().getString("CARD_TYPE");
        }

        if (getIntent().hasExtra("Fare Type ")) {
            fareType = getIntent().getExtras().getString("Fare Type ");
        }
        if ((getIntent().getExtras() != null) && (getIntent().hasExtra("VirtualConcessionName"))) {
            virtualConcessionName = getIntent().getExtras().getString("VirtualConcessionName");

        }
        // When IS_DATA_FOR_REMOVE is absent, neither container's visibility is changed and no text
        // is filled, so the layout's own defaults show.
        if (getIntent() != null && getIntent().hasExtra("IS_DATA_FOR_REMOVE")) {
            if (getIntent().getBooleanExtra("IS_DATA_FOR_REMOVE", false)) {
                binding.removeSuccessLayout.removeContainer.setVisibility(View.VISIBLE);
                binding.successLayout.successContainer.setVisibility(View.GONE);
                String feedbackDefaultRemovedTxt = getString(R.string.feedback_go_default_remove_success);
                FeedbackScreenKt.bindFeedbackContent(binding.removeSuccessLayout.feedbackView, feedbackDefaultRemovedTxt, FeedbackEnum.FUNCTIONAL_FLOW.getValue());
            } else {
                String feedbackDefaultTxt = getString(R.string.feedback_go_default_success);
                FeedbackScreenKt.bindFeedbackContent(binding.successLayout.feedbackView, feedbackDefaultTxt, FeedbackEnum.FUNCTIONAL_FLOW.getValue());
                binding.successLayout.successContainer.setVisibility(View.VISIBLE);
                binding.removeSuccessLayout.removeContainer.setVisibility(View.GONE);

                if (nickName != null) {
                    // A contactless card under CreditDebitAnonymous login shows a masked card
                    // number; any other case shows the nickname as it is.
                    if (isContactless && com.google.auto.factory.processor.MergedAppHelpers.isLoginType(LoginTypeEnum.CreditDebitAnonymous)) {
                        // Show the card type followed by the last four digits of the card
                        String maskedCard = "";
                        if (nickName != null) {
                            int length = nickName.length();
                            // Needs a nickname of at least four characters, or substring throws.
                            // For example, cardType "Debit" and nickname "ab1234" give "Debit
                            // ***1234".
                            String lastFourCreditCardNumber = nickName.substring(length - 4);
                            maskedCard = cardType + " ***" + lastFourCreditCardNumber;
                        }
                        binding.successLayout.cardNumberText.setText(maskedCard);
                        // The spoken text gives the same last four characters after the ending_in
                        // string instead of the asterisks.
                        binding.successLayout.cardNumberText.setContentDescription(cardType + " " +
                                getString(R.string.ending_in) + nickName.substring(nickName.length() - 4));
                    } else {
                        binding.successLayout.nickNameText.setText(nickName);
                    }
                }
                // Fare type text is chosen in this order: concession name, else a non-empty
                // virtual concession name, else empty. A non-empty fareType extra below then
                // replaces whichever was set.
                if (concession != null) {
                    String fareTypeName = Util.getConcessionDisplayName(concession);
                    // In French, the concession name is used as a shared-preferences key, and
                    // the stored value is shown instead.
                    if (sharedPreferences.getString("languageselect").equalsIgnoreCase("fr")) {
                        binding.successLayout.fareTypeText.setText(sharedPreferences.getString(fareTypeName));
                        binding.successLayout.fareTypeText.setContentDescription("Fare Type " + sharedPreferences.getString(fareTypeName));
                    } else {
                        binding.successLayout.fareTypeText.setText(fareTypeName);
                        binding.successLayout.fareTypeText.setContentDescription("Fare Type " + fareTypeName);
                    }
                } else if (virtualConcessionName != null && !virtualConcessionName.isEmpty()) {
                    binding.successLayout.fareTypeText.setText(virtualConcessionName);
                } else {
                    binding.successLayout.fareTypeText.setText("");
                }
                if (!(TextUtils.isEmpty(fareType))) {
                    binding.successLayout.fareTypeText.setText(fareType);
                    binding.successLayout.fareTypeText.setContentDescription("Fare Type " + fareType);
                }
                // A null stop, or one equal to "0" in any case, leaves the station text untouched.
                if (pendingTripDetail != null && pendingTripDetail.getStopSource() != null && !pendingTripDetail.getStopSource().equalsIgnoreCase("0")) {
                    if (isContactless) binding.successLayout.sourceStationText.setText(pendingTripDetail.getStopSource());
                    else {
                        // Non-contactless stops are split at each colon and its surrounding
                        // spaces, and the second part is shown, so "A12 : Union" gives "Union". A
                        // value without a colon gives a one-element list, and get(1) throws.
                        List<String> strList = Arrays.asList(pendingTripDetail.getStopSource().split("\\s*:\\s*"));
                        binding.successLayout.sourceStationText.setText(strList.get(1));
                    }

                }

                if (pendingTripDetail != null && pendingTripDetail.getStopDestination() != null && !pendingTripDetail.getStopDestination().equalsIgnoreCase("0")) {
                    if (isContactless) binding.successLayout.destinationStationText.setText(pendingTripDetail.getStopDestination());
                    else {
                        // Same split rule as for the source stop.
                        List<String> strList = Arrays.asList(pendingTripDetail.getStopDestination().split("\\s*:\\s*"));
                        binding.successLayout.destinationStationText.setText(strList.get(1));
                    }
                }
            }
        }

        // Runs in both remove and success modes and only changes rows of the success layout.
        if (isContactless) {
            // Under CreditDebitAnonymous login the masked card number takes the place of the
            // nickname row.
            if (com.google.auto.factory.processor.MergedAppHelpers.isLoginType(LoginTypeEnum.CreditDebitAnonymous)) {
                binding.successLayout.cardNumberText.setVisibility(View.VISIBLE);
                binding.successLayout.nickNameContainer.setVisibility(View.GONE);
            } else {
                binding.successLayout.nickNameContainer.setVisibility(View.VISIBLE);
            }
            binding.successLayout.noteView.setVisibility(View.GONE);
            // The spoken label joins the learn-more text with the link string.
            binding.successLayout.learnMoreButton.setContentDescription(getString(R.string.go_default_learn_more) + getString(R.string.link));
        } else {
            binding.successLayout.cardNumberText.setVisibility(View.GONE);
            binding.successLayout.nickNameContainer.setVisibility(View.VISIBLE);
            binding.successLayout.noteView.setVisibility(View.GONE);
            binding.successLayout.learnMoreButton.setContentDescription(getString(R.string.learnmore_accessibility));
            binding.successLayout.learnMoreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SetDefaultTripUtil.showOverLay(SetGoDefaultSuccessActivity.this);
                }
            });
        }
        binding.removeSuccessLayout.doneButton.setOnClickListener(this);
        binding.successLayout.doneButton.setOnClickListener(this);
        // Set after the branch above, so for learn more this replaces the listener set there; both
        // paths end in SetDefaultTripUtil.showOverLay.
        binding.successLayout.learnMoreButton.setOnClickListener(this);

        // Read again with a default of false, so a missing extra counts as the success case for
        // the content observer.
        boolean isDataRemove = getIntent().getBooleanExtra("IS_DATA_FOR_REMOVE", false);
        strapiViewModel.fetchDynamicContents(className);
        // The fetch starts before observation; LiveData still delivers a value set earlier once
        // this observer becomes active.
        strapiViewModel.contents.observe(this, new ActivityDataObserver(this, isDataRemove, 1));
    }

    @Override
    public void onBackPressed() {
        //overridden to not call super
    }

    @Override
    public BaseViewModel getViewModel() {
        // This screen returns no BaseViewModel and uses strapiViewModel instead.
        return null;
    }

    /**
     * Under CreditDebitAnonymous login it opens the MTP landing page as the root of a new task and
     * finishes this screen. Any other login type shows the progress dialog and signs in silently
     * from this screen.
     */
    public final void openLandingPageOrSignIn() {
        if (com.google.auto.factory.processor.MergedAppHelpers.isLoginType(LoginTypeEnum.CreditDebitAnonymous)) {
            Intent intent = new Intent(this, MTPLandingPageActivity.class);
            // CLEAR_TASK together with NEW_TASK removes every activity already in the task, so
            // back cannot return to this flow.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            showProgressDialog();
            signInSilently("", className, null, true, UserInfoCallType.Button_Click);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.activity_set_go_trip_remove_success_done) {
            logAnalyticsEvent(getString(R.string.SetGODefaultTrip_Success_Remove_Done_Btn), className, null);
            showProgressDialog();
            // The progress dialog shows first. VCAnonymous then clears the session, and
            // CreditDebitAnonymous opens the landing page, since openLandingPageOrSignIn takes its
            // landing branch for that login type. Every other login type signs in silently.
            if (com.google.auto.factory.processor.MergedAppHelpers.isLoginType(LoginTypeEnum.VCAnonymous)) {
                clearSessionAndGoToLanding();
            } else if (com.google.auto.factory.processor.MergedAppHelpers.isLoginType(LoginTypeEnum.CreditDebitAnonymous)) {
                openLandingPageOrSignIn();
            } else {
                signInSilently("", className, null, true, UserInfoCallType.Button_Click);
            }
        } else if (id == R.id.activity_set_go_trip_success_done_tv) {
            // Analytics is logged only when there is a trip detail; its trip type separates setup
            // from change.
            if (pendingTripDetail != null) {
                if (pendingTripDetail.getTripType() == TripDetailType.Setup.getValue()) {
                    logAnalyticsEvent(getString(R.string.SetGODefaultTrip_Success_SetUp_Done_Btn), className, null);
                } else {
                    logAnalyticsEvent(getString(R.string.SetGODefaultTrip_Success_Change_Done_Btn), className, null);
                }
            }
            showProgressDialog();
            // Same routing by login type as the remove done button.
            if (com.google.auto.factory.processor.MergedAppHelpers.isLoginType(LoginTypeEnum.VCAnonymous)) {
                clearSessionAndGoToLanding();
            } else if (com.google.auto.factory.processor.MergedAppHelpers.isLoginType(LoginTypeEnum.CreditDebitAnonymous)) {
                openLandingPageOrSignIn();
            } else {
                signInSilently("", className, null, true, UserInfoCallType.Button_Click);
            }
        } else if (id == R.id.activity_set_go_trip_success_learn_movie_tv) {
            SetDefaultTripUtil.showOverLay(this);
        }
    }
}
