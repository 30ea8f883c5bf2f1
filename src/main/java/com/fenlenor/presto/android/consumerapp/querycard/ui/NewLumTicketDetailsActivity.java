/*
 * Shows the details of a queried ticket. onCreate inflates the layout, takes two view models from
 * the injected factory, asks for the NewLumTicketScreen texts and observes the reply.
 * computeTicketStatus turns a ticket type, its dates and ride counts into a
 * CardDisplayTicketStatus measured against currentDate, and updateTicketViews writes that status
 * into labels, colours and row visibility. updateTicketViews reads mediaResponse,
 * formattedEndDate, ridesRemaining, the dates and claimsMap from fields, so these must hold values
 * before it runs. Done, back and menu items leave through a session reset, a home restart or
 * silent sign-in.
 */
package com.fenlenor.presto.android.consumerapp.querycard.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.nfc.NfcManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.auto.factory.processor.MergedAppHelpers;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.SystemComponent;
import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.welratra.WelraTraUtilKt;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityNewLumTicketDetailsBinding;
import com.fenlenor.presto.android.consumerapp.goTrip.viewmodel.StrapiOnlyResultVM;
import com.fenlenor.presto.android.consumerapp.mtp.home.MTPHomeActivity;
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel;
import com.fenlenor.presto.android.consumerapp.querycard.adapters.NewLumTicketTransactionsAdapter;
import com.fenlenor.presto.android.consumerapp.querycard.di.QueryCardModule;
import com.fenlenor.presto.android.consumerapp.querycard.model.CardDisplayTicketStatus;
import com.fenlenor.presto.android.consumerapp.querycard.model.CardType;
import com.fenlenor.presto.android.consumerapp.querycard.viewmodel.QueryCardVM;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.internal.Reflection;

/** @noinspection deprecation*/
public class NewLumTicketDetailsActivity extends AppBaseActivity implements View.OnClickListener {

    /**
     * Read by the dialog listener in NewLumTicketDetailsActivity$1.
     */
    public static final int ZERO_VALUE = 0;
    /**
     * SS is the millisecond field, padded to at least two digits. The quoted Z is a literal
     * letter, so no time zone is read from or written into the text. The device's default locale
     * is used.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SS'Z'", Locale.getDefault());

    public StrapiOnlyResultVM strapiViewModel;
    public ActivityNewLumTicketDetailsBinding binding;

    /**
     * Not assigned in this class. updateTicketViews reads only the first entry of its media list
     * and its display-text map.
     */
    public GetVirtualCardMediaGetResponse mediaResponse;
    public Map<String,String> displayTextMap;

    /**
     * Already-formatted date text. It is passed through Util.formatDateWithSuffix for every expiry
     * and pass-validity row.
     */
    public String formattedEndDate;
    public Date validityStartDate;
    /**
     * Captured once, when the activity object is built. Every comparison in computeTicketStatus
     * uses that instant rather than the time of the call, so a screen left open keeps comparing
     * against the old time.
     */
    public final Date currentDate = new Date();
    public Date activationDate;
    public Date expiryDate;
    public String title;
    public String displayName;
    public String subtitle;
    public CardType cardType;
    /**
     * Starts as EXPIRED. Inside updateTicketViews the status parameter hides this field, so that
     * method never reads it.
     */
    private CardDisplayTicketStatus status = CardDisplayTicketStatus.EXPIRED;
    /**
     * This is a boxed Integer, so String.valueOf picks the Object overload. A value that was never
     * set is shown as the text null.
     */
    public Integer ridesRemaining;
    public NewLumTicketTransactionsAdapter transactionsAdapter;
    public QueryCardVM queryCardViewModel;
    /**
     * Never assigned in this class. onCreate needs it non-null when building both
     * ViewModelProviders, so injectComponent must have run before onCreate reaches them.
     */
    public ViewModelFactory viewModelFactory;

    public String contentDescriptionText;

    /**
     * Builds the query-card subcomponent with a fresh QueryCardModule and injects this activity
     * into it.
     */
    @Override
    public final void injectComponent(SystemComponent systemComponent) {
        systemComponent.createQueryCardComponent(new QueryCardModule()).injectNewLumTicketDetailsActivity(this);
    }

    /**
     * No base view model is given. The screen keeps its own two, in strapiViewModel and
     * queryCardViewModel.
     */
    @Override
    public final BaseViewModel getViewModel() {
        return null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached, then made the whole content view on the next
        // line. All later code reaches the views through binding.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_new_lum_ticket_details, null, false, null);
        setContentView(binding.getRoot());

        // Both providers are tied to this activity, so the same view model instances come back
        // after a configuration change. The Kotlin class reference suits the get overload being
        // called.
        strapiViewModel = (StrapiOnlyResultVM) new ViewModelProvider(this, viewModelFactory).get(Reflection.getOrCreateKotlinClass(StrapiOnlyResultVM.class));
        queryCardViewModel = (QueryCardVM) new ViewModelProvider(this, viewModelFactory).get(Reflection.getOrCreateKotlinClass(QueryCardVM.class));
        // Starts loading the screen's dynamic texts. The result arrives through contents and is
        // handled by a NewLumTicketDetailsObserver that holds this activity.
        strapiViewModel.fetchDynamicContents("NewLumTicketScreen");
        strapiViewModel.contents.observe(this, new NewLumTicketDetailsObserver(this, 0));

        NfcManager manager = (NfcManager) getSystemService(Context.NFC_SERVICE);
        // screenName is passed with every analytics event and every signInSilently call in this
        // class.
        screenName = getString(R.string.ticketdetails);

    }

    /** Works out the status to show for a ticket from its type, dates and ride counts. */
    public final CardDisplayTicketStatus computeTicketStatus(CardType type, Date validityStartDate, Date activationDate, Date expiryDate, int ridesEntitled, int ridesLeft) {
        // A null type returns early, because switching on a null enum would throw a
        // NullPointerException.
        if (type == null) return CardDisplayTicketStatus.NOT_APPLICABLE;

        // Within each type the checks run in order and the first match wins. Date.before and
        // Date.after are both false for an instant equal to currentDate, so such a date passes
        // neither test. A type whose checks all fail ends at NOT_APPLICABLE.
        switch (type) {
            case FRP:
                if (validityStartDate != null && validityStartDate.before(currentDate))
                    return CardDisplayTicketStatus.EXPIRED;
                // Equal counts give NO_RIDES_REMAINING whatever the dates, provided the expiry
                // check above did not match. This includes zero entitled and zero left.
                if (ridesLeft == ridesEntitled)
                    return CardDisplayTicketStatus.NO_RIDES_REMAINING;
                // Example: with 10 entitled, 4 left and validityStartDate later than currentDate,
                // the result is ACTIVE. With 0 left instead, the next check gives READY_TO_USE. A
                // count above 10 or below 0 matches nothing and ends as NOT_APPLICABLE, as does a
                // null validityStartDate when the counts differ.
                if (validityStartDate != null && validityStartDate.after(currentDate) && ridesLeft > 0 && ridesLeft < ridesEntitled )
                    return CardDisplayTicketStatus.ACTIVE;
                if (ridesEntitled > 0 && validityStartDate != null && validityStartDate.after(currentDate) && ridesLeft == 0) {
                    return CardDisplayTicketStatus.READY_TO_USE;
                }

                break;

            case FDP:
                // Uses the same first check as FRP. When activationDate is null, every later FDP
                // check fails.
                if (validityStartDate != null && validityStartDate.before(currentDate)) {
                    return CardDisplayTicketStatus.EXPIRED;
                }
                // Both dates later than now with no rides left gives WAIT_TO_USE. Rides above zero
                // while activationDate is still ahead match no FDP rule.
                if (activationDate !=null && activationDate.after(currentDate) && validityStartDate !=null && validityStartDate.after(currentDate) && ridesLeft == 0) {
                    return CardDisplayTicketStatus.WAIT_TO_USE;
                }
                // Once activationDate has passed and validityStartDate is still ahead, the ride
                // count alone picks the result: above zero gives ACTIVE, zero gives READY_TO_USE,
                // and a negative count gives NOT_APPLICABLE. ridesEntitled plays no part for FDP.
                if (activationDate !=null && activationDate.before(currentDate) && validityStartDate !=null && validityStartDate.after(currentDate) && ridesLeft > 0) {
                    return CardDisplayTicketStatus.ACTIVE;
                }
                if (activationDate !=null && activationDate.before(currentDate) && validityStartDate !=null && validityStartDate.after(currentDate) && ridesLeft == 0) {
                    return CardDisplayTicketStatus.READY_TO_USE;
                }
                break;

            case SPP:
                // SPP decides expiry from expiryDate rather than validityStartDate, and never
                // looks at ridesEntitled.
                if (expiryDate != null && expiryDate.before(currentDate)) {
                    return CardDisplayTicketStatus.EXPIRED;
                }

                // ACTIVE here does not depend on the number of rides left.
                if (activationDate !=null && activationDate.before(currentDate) && validityStartDate !=null && validityStartDate.after(currentDate) ) {
                    return CardDisplayTicketStatus.ACTIVE;
                }
                // READY_TO_USE needs a future expiryDate, no activationDate and zero rides left. A
                // null expiryDate, or an activationDate outside the ACTIVE window, ends as
                // NOT_APPLICABLE.
                if (expiryDate !=null && expiryDate.after(currentDate) && activationDate == null && ridesLeft == 0) {
                    return CardDisplayTicketStatus.READY_TO_USE;
                }

                break;

        }
        // Reached by any CardType value the switch does not list, and by every case whose checks
        // all fail.
        return CardDisplayTicketStatus.NOT_APPLICABLE;
    }

    /** Fills the ticket views for the given status and ticket type. */
    public final void updateTicketViews(CardDisplayTicketStatus status,CardType type) {
        // Only the first media entry's card number is shown, and only after the response, its
        // list, the first item and its media info are all checked. An empty list leaves the number
        // view unchanged.
        if (mediaResponse != null && mediaResponse.getMediaList() != null && !mediaResponse.getMediaList().isEmpty() && mediaResponse.getMediaList().get(0).getMediaInfo() != null)
        {
            binding.ticketNumberTextView.setText(mediaResponse.getMediaList().get(0).getMediaInfo().getFpan());
            binding.ticketNumberTextView.setContentDescription(contentDescriptionText);
        }

        if (mediaResponse != null && mediaResponse.getdisplaytxt()!=null)
        {
            // Shows the display-text entry under the key CONCESSION0_0. If the map lacks that key,
            // the view receives null and shows empty text.
            binding.fareTypeTextView.setText(mediaResponse.getdisplaytxt().get("CONCESSION0_0"));
        }
        else
        {
            // Without a display-text map, both the fare label and its card are hidden.
            binding.fareTypeLabel.setVisibility(View.GONE);
            binding.fareTypeCardView.setVisibility(View.GONE);
        }

        // With no ticket type, the screen falls back to the server's own status string and
        // validity end date, and no computed status is used.
        if (type == null) {

            if (mediaResponse != null && mediaResponse.getMediaList() != null) {

                if (!mediaResponse.getMediaList().isEmpty() && mediaResponse.getMediaList().get(0).getMediaInfo() != null) {

                    if(mediaResponse.getMediaList().get(0).getMediaInfo().getMediaStatus() != null) {
                        binding.ticketStatusTextView.setText(mediaResponse.getMediaList().get(0).getMediaInfo().getMediaStatus());
                        binding.ticketStatusTextView.setTextColor(getColor(R.color.font_color_black));
                    }

                    if(mediaResponse.getMediaList().get(0).getMediaInfo().getValidityEndDate() != null) {

                        binding.lytTicketExpiryDate.setVisibility(View.VISIBLE);
                        binding.ticketExpiryTextView.setText(Util.formatDateWithSuffix(mediaResponse.getMediaList().get(0).getMediaInfo().getValidityEndDate()));
                    }
                    else {
                        binding.lytTicketExpiryDate.setVisibility(View.GONE);
                    }
                }
            }
        }

        else {

            // status is switched on inside each type, so it must not be null; computeTicketStatus
            // never returns null. Views are only ever set, never reset, so a visibility or colour
            // changed by one call stays for any later call that does not touch that view.
            switch (type) {

                case FRP:
                    // NOT_APPLICABLE and any other unlisted status fall to default and leave the
                    // views as they were.
                    switch (status) {
                        case READY_TO_USE:
                            binding.ticketTypeView.setText("FRP");

                            binding.ticketStatusTextView.setText(WelraTraUtilKt.getStringForResource(R.string.strReadyToUse,claimsMap));
                            binding.ticketStatusTextView.setTextColor(getColor(R.color.font_color_black));
                            binding.lytNoOfRidesRemaining.setVisibility(View.VISIBLE);
                            binding.ridesRemainingView.setText(String.valueOf(ridesRemaining));

                            binding.lytTicketExpiryDate.setVisibility(View.VISIBLE);
                            binding.ticketExpiryTextView.setText(Util.formatDateWithSuffix(formattedEndDate));

                            break;

                        case ACTIVE:
                            binding.ticketTypeView.setText("FRP");

                            binding.ticketStatusTextView.setText(WelraTraUtilKt.getStringForResource(R.string.stractive,claimsMap));
                            binding.ticketStatusTextView.setTextColor(getColor(R.color.font_color_black));
                            binding.lytNoOfRidesRemaining.setVisibility(View.VISIBLE);
                            binding.ridesRemainingView.setText(String.valueOf(ridesRemaining));

                            binding.lytTicketExpiryDate.setVisibility(View.VISIBLE);
                            binding.ticketExpiryTextView.setText(Util.formatDateWithSuffix(formattedEndDate));


                            break;
                        // The ride count is also drawn in the failure colour, and both date rows
                        // are hidden.
                        case NO_RIDES_REMAINING:
                            binding.ticketTypeView.setText("FRP");

                            binding.ticketStatusTextView.setText(WelraTraUtilKt.getStringForResource(R.string.strnoridesremaining,claimsMap));
                            binding.ticketStatusTextView.setTextColor(getColor(R.color.finger_print_recognisation_failed_font_color));
                            binding.lytNoOfRidesRemaining.setVisibility(View.VISIBLE);
                            binding.ridesRemainingView.setText(String.valueOf(ridesRemaining));
                            binding.ridesRemainingView.setTextColor(getColor(R.color.finger_print_recognisation_failed_font_color));

                            binding.lytTicketExpiryDate.setVisibility(View.GONE);
                            binding.lytPassValidityEndDate.setVisibility(View.GONE);

                            break;
                        case EXPIRED:
                            binding.ticketTypeView.setText("FRP");

                            binding.ticketStatusTextView.setText(WelraTraUtilKt.getStringForResource(R.string.strexpired,claimsMap));
                            binding.ticketStatusTextView.setTextColor(getColor(R.color.finger_print_recognisation_failed_font_color));
                            binding.lytNoOfRidesRemaining.setVisibility(View.GONE);
                            binding.lytTicketExpiryDate.setVisibility(View.VISIBLE);
                            binding.ticketExpiryTextView.setText(Util.formatDateWithSuffix(formattedEndDate));

                            break;
                        default:
                            break;
                    }
                    break;
                case FDP:

                    // Unlike FRP, this switch has no default, so NO_RIDES_REMAINING and
                    // NOT_APPLICABLE change nothing.
                    switch (status) {
                        case READY_TO_USE:
                            binding.ticketTypeView.setText("FDP");

                            binding.ticketStatusTextView.setText(WelraTraUtilKt.getStringForResource(R.string.strReadyToUse,claimsMap));
                            binding.ticketStatusTextView.setTextColor(getColor(R.color.font_color_black));
                            // The rides row is hidden, though its count text is still written.
                            binding.lytNoOfRidesRemaining.setVisibility(View.GONE);
                            binding.ridesRemainingView.setText(String.valueOf(ridesRemaining));

                            binding.lytTicketExpiryDate.setVisibility(View.VISIBLE);
                            binding.lytPassValidityEndDate.setVisibility(View.GONE);
                            binding.ticketExpiryTextView.setText(Util.formatDateWithSuffix(formattedEndDate));

                            binding.passValidityDateLabel.setText(WelraTraUtilKt.getStringForResource(R.string.passExpiryDate,claimsMap));

                            break;

                        case ACTIVE:
                            binding.ticketTypeView.setText("FDP");

                            binding.ticketStatusTextView.setText(WelraTraUtilKt.getStringForResource(R.string.stractive,claimsMap));
                            binding.ticketStatusTextView.setTextColor(getColor(R.color.font_color_black));

                            binding.lytTicketExpiryDate.setVisibility(View.VISIBLE);
                            binding.ticketExpiryTextView.setText(Util.formatDateWithSuffix(formattedEndDate));
                            binding.lytPassValidityEndDate.setVisibility(View.GONE);


                            break;

                        case EXPIRED:

                            binding.ticketTypeView.setText("FDP");

                            binding.ticketStatusTextView.setText(WelraTraUtilKt.getStringForResource(R.string.strexpired,claimsMap));
                            binding.ticketStatusTextView.setTextColor(getColor(R.color.finger_print_recognisation_failed_font_color));

                            binding.lytTicketExpiryDate.setVisibility(View.VISIBLE);
                            binding.ticketExpiryTextView.setText(Util.formatDateWithSuffix(formattedEndDate));
                            binding.lytPassValidityEndDate.setVisibility(View.GONE);

                            break;
                        case WAIT_TO_USE:
                            binding.ticketTypeView.setText("FDP");

                            // Takes its text from the enum's getStatus instead of a claimsMap
                            // string resource. It leaves the pass-validity row's visibility as
                            // earlier calls left it.
                            binding.ticketStatusTextView.setText(status.getStatus());
                            binding.ticketStatusTextView.setTextColor(getColor(R.color.font_color_black));

                            binding.lytTicketExpiryDate.setVisibility(View.VISIBLE);

                            binding.ticketExpiryTextView.setText(Util.formatDateWithSuffix(formattedEndDate));

                            binding.passValidityDateLabel.setText(WelraTraUtilKt.getStringForResource(R.string.passExpiryDate,claimsMap));

                            // passValidityTextView and ticketExpiryTextView both show formattedEndDate.
                            binding.passValidityTextView.setText(Util.formatDateWithSuffix(formattedEndDate));

                            break;
                    }

                    break;

                case SPP:

                    // Like FDP, there is no default, so unlisted statuses leave the views
                    // unchanged.
                    switch (status) {

                        case READY_TO_USE:
                            binding.ticketTypeView.setText("SPP");

                            binding.ticketStatusTextView.setText(WelraTraUtilKt.getStringForResource(R.string.strReadyToUse,claimsMap));
                            binding.ticketStatusTextView.setTextColor(getColor(R.color.font_color_black));

                            binding.lytTicketExpiryDate.setVisibility(View.VISIBLE);
                            binding.ticketExpiryTextView.setText(Util.formatDateWithSuffix(formattedEndDate));

                            binding.passValidityDateLabel.setText(WelraTraUtilKt.getStringForResource(R.string.passExpiryDate,claimsMap));
                            binding.passValidityTextView.setText(Util.formatDateWithSuffix(formattedEndDate));

                            break;
                        case ACTIVE:

                            binding.ticketTypeView.setText("SPP");


                            binding.ticketStatusTextView.setText(WelraTraUtilKt.getStringForResource(R.string.stractive,claimsMap));
                            binding.ticketStatusTextView.setTextColor(getColor(R.color.font_color_black));

                            // The ticket expiry row is hidden, and the end date appears in the
                            // pass-validity row instead.
                            binding.lytTicketExpiryDate.setVisibility(View.GONE);

                            binding.passValidityDateLabel.setText(WelraTraUtilKt.getStringForResource(R.string.passExpiryDate,claimsMap));
                            binding.passValidityTextView.setText(Util.formatDateWithSuffix(formattedEndDate));

                            break;

                        case EXPIRED:

                            // This dereferences expiryDate, and also activationDate when
                            // expiryDate is not in the past, so an SPP ticket passed as EXPIRED
                            // needs the dates this path reads to be non-null. computeTicketStatus
                            // returns EXPIRED for SPP only when expiryDate is before currentDate,
                            // so a status from there always takes this first branch.
                            if(expiryDate.before(currentDate))
                            {
                                binding.ticketTypeView.setText("SPP");

                                binding.ticketStatusTextView.setText(WelraTraUtilKt.getStringForResource(R.string.strexpired,claimsMap));
                                binding.ticketStatusTextView.setTextColor(getColor(R.color.finger_print_recognisation_failed_font_color));

                                binding.lytTicketExpiryDate.setVisibility(View.VISIBLE);
                                binding.ticketExpiryTextView.setText(Util.formatDateWithSuffix(formattedEndDate));
                                binding.lytPassValidityEndDate.setVisibility(View.GONE);
                            }
                            else if (activationDate.before(currentDate))
                            {
                                binding.ticketTypeView.setText("SPP");

                                binding.ticketStatusTextView.setText(WelraTraUtilKt.getStringForResource(R.string.strexpired,claimsMap));
                                binding.ticketStatusTextView.setTextColor(getColor(R.color.finger_print_recognisation_failed_font_color));

                                binding.lytTicketExpiryDate.setVisibility(View.GONE);

                                binding.passValidityDateLabel.setText(WelraTraUtilKt.getStringForResource(R.string.passExpiryDate,claimsMap));
                                binding.passValidityTextView.setText(Util.formatDateWithSuffix(formattedEndDate));
                            }
                            break;
                    }
                    break;
            }
        }
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {

        // Clicks go through only when the inherited isClickAllowed check passes; otherwise they
        // are dropped.
        if (isClickAllowed()) {
            switch (view.getId()) {

                case R.id.doneButton:
                    logAnalyticsEvent(getString(R.string.Done_NFCquery_Btn), screenName, null);
                    // Done leaves according to login type. A VCAnonymous login clears the session
                    // and returns to landing. A CreditDebitAnonymous login restarts at
                    // MTPHomeActivity. Any other login signs in silently, with the same arguments
                    // used for back and menu.
                    if(MergedAppHelpers.isLoginType(LoginTypeEnum.VCAnonymous)) {
                        clearSessionAndGoToLanding();
                    } else if(MergedAppHelpers.isLoginType(LoginTypeEnum.CreditDebitAnonymous)){
                        Intent intent = new Intent(this, MTPHomeActivity.class);
                        // NEW_TASK combined with CLEAR_TASK empties the existing task, so back
                        // cannot return here, and finish ends this activity at once.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    }else {
                        signInSilently("", screenName, null, true, UserInfoCallType.Button_Click);
                    }
                    break;

                case R.id.queryAnotherTicketBtn:
                    logAnalyticsEvent(getString(R.string.queryAnotherTicket), screenName, null);
                    // This screen is not finished, so pressing back from the new query returns
                    // here.
                    startActivity(new Intent(NewLumTicketDetailsActivity.this, QueryNFCActivity.class));
                    break;

            }
        }

    }

    /**
     * super is not called, so back does not simply close the screen. Instead it makes the same
     * silent sign-in call that Done makes for other logins.
     */
    @Override
    public final void onBackPressed() {
        signInSilently("", screenName, null, true, UserInfoCallType.Button_Click);
    }

    /**
     * Any menu item, including the toolbar's up arrow, triggers the silent sign-in. Returning true
     * marks the event as handled.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        signInSilently("", screenName, null, true, UserInfoCallType.Button_Click);
        return true;
    }
}
