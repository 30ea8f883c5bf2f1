/*
 * Shows the details of one ticket read from a card. The ticket arrives as a serialized
 * DisplayQueryLumData in the launching intent, and the screen fills a data-bound layout with
 * ticket type, fare type, status and recent transactions. onCreate branches first on product
 * family ("FRP", "SPP", "FDP", "Non-Encoded") and then on ticket status, comparing parsed dates
 * with the current clock. Most branches pass a status text, colour and dates to showTicketStatus,
 * which turns on the date or rides rows for that family. The lumData and binding fields are set in
 * onCreate and read by showTicketStatus and setupRecentTransactions, so those methods need
 * onCreate to have run first.
 */
package com.fenlenor.presto.android.consumerapp.querycard.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.nfc.NfcManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.auto.factory.processor.MergedAppHelpers;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.SystemComponent;
import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityTicketDetailsBinding;
import com.fenlenor.presto.android.consumerapp.mtp.home.MTPHomeActivity;
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel;
import com.fenlenor.presto.android.consumerapp.querycard.adapters.RecentTransactionAdapter;
import com.fenlenor.presto.android.consumerapp.querycard.di.QueryCardModule;
import com.fenlenor.presto.android.consumerapp.querycard.model.DisplayQueryLumData;
import com.fenlenor.presto.android.consumerapp.querycard.model.MediaTransactionHistory;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Back, the action bar's up item and the Done button all lead out through signInSilently or a
 * login-type check rather than a plain finish.
 */
public class LumTicketDetailsActivity extends AppBaseActivity implements View.OnClickListener {
    /**
     * Set from the "displayLumData" extra in onCreate and left null when that key is absent;
     * onCreate checks it before each use.
     */
    public DisplayQueryLumData lumData;
    /**
     * Assigned once in onCreate; every view update in this class goes through it, so it must not
     * be touched before setContentView has run.
     */
    public ActivityTicketDetailsBinding binding;
    /**
     * Copied from lumData and used as the key of each inner status switch; a Java switch on a null
     * String throws NullPointerException, so a family matched below needs a non-null status.
     */
    public String ticketStatus = null;

    @Override
    public final BaseViewModel getViewModel() {
        // Returns no view model, because everything this screen shows comes from the intent
        // extras.
        return null;
    }

    @Override
    public final void injectComponent(SystemComponent component) {
        // Builds a query-card component from a new QueryCardModule and lets it inject this
        // activity.
        component.createQueryCardComponent(new QueryCardModule()).injectLumTicketDetailsActivity(this);
    }

    @Override
    public final void onBackPressed() {
        // Does not call super, so back does not just pop this screen; it makes the same
        // signInSilently call as the up item in onOptionsItemSelected.
        signInSilently("", screenName, null, true, UserInfoCallType.Button_Click);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent and attachToRoot false, then its root is made the content view,
        // so the binding's fields point at the views on screen.
        binding = DataBindingUtil.inflate(this.getLayoutInflater(), R.layout.activity_ticket_details, null, false, null);
        View view = binding.getRoot();
        setContentView(view);

        NfcManager nfcManager  = (NfcManager)getSystemService(NFC_SERVICE);
        if (nfcManager != null) {
            nfcManager.getDefaultAdapter();
        }
        // screenName is passed to signInSilently and to the analytics calls in onClick, so it has
        // to be set here before any click can arrive.
        screenName = getString(R.string.ticketdetails);

        /*  To enable "back arrow " to the action bar */
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeActionContentDescription(getString(R.string.back));
        }
        setActionBarTitle(getString(R.string.ticketdetails));

        // The ticket is read as a Serializable under "displayLumData"; when the key is missing
        // lumData stays null and the null branches below apply.
        if( getIntent().getExtras().containsKey("displayLumData")){
            lumData =  (DisplayQueryLumData)getIntent().getExtras().getSerializable("displayLumData");
        }
        if(getIntent().getExtras() != null && getIntent().hasExtra("cardType")) {
            getIntent().getBooleanExtra("cardType", false);
        }

        if(getIntent() != null && getIntent().getExtras() != null && getIntent().hasExtra("LumTicketNumber")) {
            getIntent().getExtras().getLong("LumTicketNumber");
        }
        // A vertical LinearLayoutManager lists the transactions one per row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(LumTicketDetailsActivity.this);
        binding.recyclerViewTransaction.setLayoutManager(layoutManager);
        MergedAppHelpers.setDefaultItemAnimator(binding.recyclerViewTransaction);
        // The media id is shown as it is, but its accessibility text gets a comma after every
        // character so a screen reader speaks it one character at a time.
        if(lumData != null && lumData.getMediaId() != null){
            binding.recentTransactionsTextView.setText(lumData.getMediaId());
            // For example, a media id "4721" gives the content description "4,7,2,1,".
            StringBuilder mediaId = new StringBuilder();
            char[] mediaIdArray = lumData.getMediaId().toCharArray();
            for(char mediaIdString: mediaIdArray){
                mediaId.append(mediaIdString);
                mediaId.append(",");
            }
            binding.recentTransactionsTextView.setContentDescription(mediaId);
        }

        // With no ticket type, the row falls back to the non_encoded string; some status branches
        // below overwrite it with not_applicable.
        if(lumData != null && lumData.getTicketType() != null){
            binding.trailingTextView.setText(lumData.getTicketType());
        }else{
            binding.trailingTextView.setText(getString(R.string.non_encoded));
        }

        // With a fare type present, the row is filled only when sharedPreferences exists; with no
        // fare type, both the label and its card are hidden.
        if(lumData != null && lumData.getFareType()!= null){
            if(sharedPreferences != null) {
                // With language "fr" and a fare type equal to the student_concession string, the
                // youth concession name is shown instead; every other fare type goes through
                // getConcessionName.
                if(sharedPreferences.getString("languageselect").equalsIgnoreCase("fr") &&
                        lumData.getFareType().equalsIgnoreCase(getResources().getString(R.string.student_concession))){
                    binding.ticketNumberTextView.setText(getConcessionName(getResources().getString(R.string.youth_concession)));
                }else{
                    binding.ticketNumberTextView.setText(getConcessionName(lumData.getFareType()));
                }
            }
        }else{
            // Some status branches below set these two views back to VISIBLE to show
            // not_applicable.
            binding.tvTicketType.setVisibility(View.GONE);
            binding.ticketNumberCardView.setVisibility(View.GONE);
        }

        // All status logic needs lumData; with none, the status rows keep their layout defaults.
        if(lumData != null){
            String fareProdfamily = lumData.getProductFamily();
            String fepDate = "";
            // fepDate keeps the raw ticket-expiry string so it can be passed on to
            // showTicketStatus, and fepFepDate holds its parsed form.
            ticketStatus = lumData.getTicketStatus();
            SimpleDateFormat simpleDateFormat;
            Date fepFepDate = null;
            // Parsed as "yyyy-MM-dd'T'HH:mm:ss" in the device's default time zone. If the string
            // is null or does not match, the exception is caught and fepFepDate stays null, so the
            // date tests below fail and their last branch is taken.
            try {
                fepDate = lumData.getTicketExpiryDate();
                simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                fepFepDate = simpleDateFormat.parse(fepDate);
            } catch (Exception e) {
                e.getMessage();
            }

            // Only the four listed product families change the status rows; any other value leaves
            // them as the layout defines them.
            switch (fareProdfamily) {
                case "FRP":
                    // Fixed-ride tickets use the count of rides left and the ticket expiry as the
                    // pass end date.
                    int fpRidesRemaining = lumData.getFRPRidesRemaining();
                    String fpEndDate = lumData.getTicketExpiryDate();
                    switch (ticketStatus){
                        case "Activated":
                            // With remaining equal to purchased, for example 10 of 10, it shows
                            // ready to use. With fewer left but at least one, such as 4 of 10, it
                            // shows active. Any other count in this status sets no status text.
                            if(lumData != null && ((lumData.getPurchasedRides()) == lumData.getFRPRidesRemaining())) {
                                showTicketStatus("FRP",getString(R.string.strReadyToUse),getColor(R.color.font_color_black), fpRidesRemaining, null, fpEndDate, true, ticketStatus);
                            } else if(lumData != null && (lumData.getPurchasedRides() > lumData.getFRPRidesRemaining()) &&
                                    lumData.getFRPRidesRemaining() >= 1){
                                showTicketStatus("FRP",getString(R.string.stractive),getColor(R.color.font_color_black), fpRidesRemaining, null, fpEndDate, true, ticketStatus);
                            }
                            break;
                        // Both calls pass 0 rides, so showTicketStatus takes its zero-rides branch
                        // and the passValidity flag has no effect here.
                        case "Consumed":
                            if(lumData != null && lumData.getFRPRidesRemaining() == 0){
                                showTicketStatus("FRP",getString(R.string.strnoridesremaining),getColor(R.color.colorRed), 0, null, fpEndDate, false, ticketStatus);
                            }else{
                                showTicketStatus("FRP",getString(R.string.strnoridesremaining),getColor(R.color.colorRed), 0, null, fpEndDate, true, ticketStatus);
                            }
                            break;
                        // Fills type, status and fare rows with not_applicable and shows the fare
                        // rows again in case the null fare type hid them earlier.
                        case "Manufactured":
                        case "Created":
                        case "Hotlisted":
                            MergedAppHelpers.setTextFromResource(this, R.string.not_applicable, binding.trailingTextView);
                            MergedAppHelpers.setTextFromResource(this, R.string.not_applicable, binding.noRecentTransactions);
                            binding.noRecentTransactions.setTextColor(getColor(R.color.font_color_black));
                            binding.tvTicketType.setVisibility(View.VISIBLE);
                            binding.ticketNumberCardView.setVisibility(View.VISIBLE);
                            MergedAppHelpers.setTextFromResource(this, R.string.not_applicable, binding.ticketNumberTextView);
                            break;
                        // Shows not_initialized as the status and not_applicable in the end-date
                        // row.
                        case "Initialized":
                            MergedAppHelpers.setTextFromResource(this, R.string.not_initialized, binding.noRecentTransactions);
                            binding.noRecentTransactions.setTextColor(getColor(R.color.font_color_black));
                            binding.lytNoOfRidesRemaining.setVisibility(View.VISIBLE);
                            MergedAppHelpers.setTextFromResource(this, R.string.not_applicable, binding.ridesRemainingView);
                            break;
                        // An expiry equal to the current millisecond shows active. A past expiry
                        // shows expired with the formatted date in the end-date row. A future or
                        // unparsed expiry goes to the last branch, which puts the expiry in the
                        // expiry-date row.
                        case "Expired":
                            if(fepFepDate != null && fepFepDate.getTime() == (System.currentTimeMillis())){
                                showTicketStatus("FRP",getString(R.string.stractive),getColor(R.color.font_color_black), -1, null, fepDate, false, ticketStatus);
                            }else if(fepFepDate != null && fepFepDate.getTime() < (System.currentTimeMillis())){
                                binding.noRecentTransactions.setText(getString(R.string.strexpired));
                                binding.noRecentTransactions.setTextColor(getColor(R.color.colorRed));
                                binding.lytNoOfRidesRemaining.setVisibility(View.VISIBLE);
                                binding.ridesRemainingView.setText(Util.formatDateWithSuffix(fpEndDate));
                            } else{
                                showTicketStatus("FRP",getString(R.string.strexpired),getColor(R.color.colorRed), -1, fepDate, fepDate, false, ticketStatus);
                            }
                            break;
                    }
                    break;
                    // Time passes compare two dates: the ticket expiry (fepFepDate) and the pass
                    // end date parsed just below.
                    case "SPP":
                        // Parsed on its own, so a bad end date leaves endDatePass null without
                        // affecting the ticket expiry.
                        String endDate = lumData.getSPPEndDate();
                        Date endDatePass = null;
                        try {
                            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                            endDatePass = simpleDateFormat1.parse(endDate);
                        } catch (Exception e) {
                            e.getMessage();
                        }
                        switch (ticketStatus) {
                            // Argument order matters for SPP: showTicketStatus gets the pass end
                            // date as its fepDate and the ticket expiry as its endDate.
                            case "Activated":
                                if(lumData != null && ((lumData.getMediaTransactionHistory()==null) || lumData.getMediaTransactionHistory().size()==0)){
                                   // With no transaction history the pass is shown as ready to
                                   // use. passValidity true puts the ticket expiry in the end-date
                                   // row, while a pass with history shows active with the pass end
                                   // date in the expiry row.
                                   showTicketStatus("SPP",getString(R.string.strReadyToUse),getColor(R.color.font_color_black), -1,endDate, fepDate, true, ticketStatus);
                                }
                                else if(lumData!=null && lumData.getMediaTransactionHistory()!=null && lumData.getMediaTransactionHistory().size()>0 ){
                                    showTicketStatus("SPP",getString(R.string.stractive),getColor(R.color.font_color_black), -1,endDate, fepDate, false, ticketStatus);
                                }
                                break;
                            // Same output as the FRP Initialized case: not_initialized status and
                            // a not_applicable end-date row.
                            case "Initialized":
                                MergedAppHelpers.setTextFromResource(this, R.string.not_initialized, binding.noRecentTransactions);
                                binding.noRecentTransactions.setTextColor(getColor(R.color.font_color_black));
                                binding.lytNoOfRidesRemaining.setVisibility(View.VISIBLE);
                                MergedAppHelpers.setTextFromResource(this, R.string.not_applicable, binding.ridesRemainingView);
                                break;
                            // Same not_applicable handling as the FRP case, including showing the
                            // fare rows again.
                            case "Manufactured":
                            case "Created":
                            case "Hotlisted":
                                MergedAppHelpers.setTextFromResource(this, R.string.not_applicable, binding.trailingTextView);
                                MergedAppHelpers.setTextFromResource(this, R.string.not_applicable, binding.noRecentTransactions);
                                binding.noRecentTransactions.setTextColor(getColor(R.color.font_color_black));
                                binding.tvTicketType.setVisibility(View.VISIBLE);
                                binding.ticketNumberCardView.setVisibility(View.VISIBLE);
                                MergedAppHelpers.setTextFromResource(this, R.string.not_applicable, binding.ticketNumberTextView);
                                break;
                            // Shows expired only when the pass end date is past and the ticket
                            // expiry is still ahead; any other case, including unparsed dates,
                            // shows not_applicable with the ticket expiry.
                            case "Consumed":
                                if(endDatePass != null && fepFepDate != null && endDatePass.getTime() < (System.currentTimeMillis()) && (System.currentTimeMillis()) < fepFepDate.getTime()){
                                    showTicketStatus("SPP",getResources().getString(R.string.strexpired),getColor(R.color.colorRed), -1,endDate, fepDate, false, ticketStatus);
                                }else{
                                    showTicketStatus("SPP",getResources().getString(R.string.not_applicable),getColor(R.color.font_color_black), -1,endDate, fepDate, true, ticketStatus);
                                }
                                break;
                            // Two of the three branches show expired with passValidity true, so
                            // the ticket expiry goes in the end-date row. Only an expiry equal to
                            // the current millisecond shows active with the pass end date instead.
                            case "Expired":
                               try{
                                  if(fepFepDate != null && fepFepDate.getTime() < (System.currentTimeMillis()) && endDatePass != null && (System.currentTimeMillis()) < endDatePass.getTime()){
                                     showTicketStatus("SPP",getString(R.string.strexpired),getColor(R.color.colorRed), -1,endDate, fepDate, true, ticketStatus);
                                   }
                                  else if(fepFepDate !=null && ticketStatus.equalsIgnoreCase("Expired")&& fepFepDate.getTime()== System.currentTimeMillis()){
                                      showTicketStatus("SPP",getString(R.string.stractive),getColor(R.color.font_color_black), -1,endDate, fepDate, false, ticketStatus);
                                  }
                                  else {
                                      showTicketStatus("SPP",getString(R.string.strexpired),getColor(R.color.colorRed), -1,endDate, fepDate, true, ticketStatus);
                                  }
                               } catch (Exception ex){
                                   ex.getMessage();
                               }
                                break;
                        }
                        break;
                    // Date-range passes use a start and an end date of their own, each parsed in
                    // its own try so one bad string does not drop the other.
                    case "FDP":
                        String passFDPEndDate = lumData.getFDPEndDate();
                        String passFDPStartDate = lumData.getFDPStartDate();
                        SimpleDateFormat simpleDateFormat1;
                        Date fdpEndDate = null, fdpStartDate = null;
                        try {
                            simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                            fdpEndDate = simpleDateFormat1.parse(passFDPEndDate);
                        } catch (Exception e) {
                            e.getMessage();
                        }
                        // A new formatter is created for the start date; if either parse fails,
                        // that date stays null.
                        try {
                            simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                            fdpStartDate = simpleDateFormat1.parse(passFDPStartDate);
                        } catch (Exception e) {
                            e.getMessage();
                        }
                        switch (ticketStatus) {
                            // The branches are checked in order: start in the future, inside the
                            // window with no history, end already past, and finally active.
                            case "Activated":
                                // A start date still ahead shows wait to use, with the start date
                                // in the expiry row and the end date in the end-date row.
                                if(fdpStartDate != null && fdpStartDate.getTime() > System.currentTimeMillis()) {
                                  showTicketStatus("FDP", getString(R.string.strwaittouse), getColor(R.color.font_color_black), -1, passFDPStartDate, passFDPEndDate, true, ticketStatus);
                                }else if(fdpStartDate != null && fdpEndDate != null && lumData != null && fdpStartDate.getTime() <= System.currentTimeMillis() && (System.currentTimeMillis()) <= fdpEndDate.getTime() && (lumData.getMediaTransactionHistory()==null  || lumData.getMediaTransactionHistory().size()==0) ) {
                                  showTicketStatus("FDP",getString(R.string.strReadyToUse),getColor(R.color.font_color_black), -1,passFDPStartDate, passFDPEndDate, true, ticketStatus);
                                }else if(fdpEndDate != null && ((fdpEndDate.getTime()) < (System.currentTimeMillis()))){
                                  showTicketStatus("FDP",getString(R.string.strexpired),getColor(R.color.colorRed), -1,null, passFDPEndDate, false, ticketStatus);
                                }else if (lumData.getMediaTransactionHistory()!=null && lumData.getMediaTransactionHistory().size() >= 1){
                                  showTicketStatus("FDP",getString(R.string.stractive),getColor(R.color.font_color_black), -1,null, passFDPEndDate, false, ticketStatus);
                               }
                               else {
                                  showTicketStatus("FDP",getString(R.string.stractive),getColor(R.color.font_color_black), -1,null, passFDPEndDate, false, ticketStatus);
                                }
                                break;
                            // Shows not_initialized; with passValidity false the FDP branch puts
                            // the ticket expiry, passed as endDate, in the end-date row.
                            case "Created":
                                showTicketStatus("FDP",getResources().getString(R.string.not_initialized),getColor(R.color.font_color_black), -1, null, fepDate,false, ticketStatus);
                                break;
                            // Unlike the other families, it leaves the status colour and
                            // tvTicketType untouched and shows only the fare card.
                            case "Manufactured":
                            case "Hotlisted":
                                MergedAppHelpers.setTextFromResource(this, R.string.not_applicable, binding.trailingTextView);
                                MergedAppHelpers.setTextFromResource(this, R.string.not_applicable, binding.noRecentTransactions);
                                binding.ticketNumberCardView.setVisibility(View.VISIBLE);
                                MergedAppHelpers.setTextFromResource(this, R.string.not_applicable, binding.ticketNumberTextView);
                                break;
                            // Only the type and status text become not_applicable; no date rows
                            // are turned on.
                            case "Initialized":
                                MergedAppHelpers.setTextFromResource(this, R.string.not_applicable, binding.trailingTextView);
                                MergedAppHelpers.setTextFromResource(this, R.string.not_applicable, binding.noRecentTransactions);
                                binding.noRecentTransactions.setTextColor(getColor(R.color.font_color_black));
                                break;
                            // An end date already past shows expired; otherwise not_applicable.
                            // Both show the FDP end date.
                            case "Consumed":
                                if(fdpEndDate != null && fdpEndDate.getTime() < (System.currentTimeMillis())){
                                    showTicketStatus("FDP",getResources().getString(R.string.strexpired),getColor(R.color.colorRed), -1, null, passFDPEndDate, false, ticketStatus);
                                }else{
                                    showTicketStatus("FDP",getResources().getString(R.string.not_applicable),getColor(R.color.font_color_black), -1, null, passFDPEndDate, false, ticketStatus);
                                }
                                break;
                            // Compares the ticket expiry, not the FDP end. A past expiry shows the
                            // FDP end date; an equal or later or unparsed expiry shows the ticket
                            // expiry.
                            case "Expired":
                                if(fepFepDate!=null && (fepFepDate.getTime()== (System.currentTimeMillis()))){
                                  showTicketStatus("FDP",getString(R.string.stractive),getColor(R.color.font_color_black), -1,null, fepDate, false, ticketStatus);
                                }else if(fepFepDate!=null && (fepFepDate.getTime()< (System.currentTimeMillis()))){
                                  showTicketStatus("FDP",getString(R.string.strexpired),getColor(R.color.colorRed), -1,null, passFDPEndDate, false, ticketStatus);
                                }else{
                                  showTicketStatus("FDP",getString(R.string.strexpired),getColor(R.color.colorRed), -1,null, fepDate, false, ticketStatus);
                                }
                                break;
                        }
                        break;
                    // Tickets without encoding show no dates, only status text.
                    case "Non-Encoded":
                        // Manufactured, Created and Hotlisted set the status text here directly
                        // and do not call showTicketStatus.
                        switch(ticketStatus) {
                            case "Manufactured":
                            case "Created":
                            case "Hotlisted":
                                MergedAppHelpers.setTextFromResource(this, R.string.not_applicable, binding.noRecentTransactions);
                                binding.noRecentTransactions.setTextColor(getColor(R.color.font_color_black));
                                break;
                            // showTicketStatus's Non-Encoded branch sets the type back to
                            // non_encoded, hides the expiry row and shows not_applicable in the
                            // end-date row.
                            case "Initialized":
                                showTicketStatus("Non-Encoded", getResources().getString(R.string.not_initialized), getColor(R.color.font_color_black), -1, null, fepDate, false, ticketStatus);
                                break;
                            // Any other status, including Activated and Expired, is shown as
                            // not_initialized with a not_applicable end-date row.
                            default:
                                MergedAppHelpers.setTextFromResource(this, R.string.not_initialized, binding.noRecentTransactions);
                                binding.noRecentTransactions.setTextColor(getColor(R.color.font_color_black));
                                binding.lytNoOfRidesRemaining.setVisibility(View.VISIBLE);
                                MergedAppHelpers.setTextFromResource(this, R.string.not_applicable, binding.ridesRemainingView);
                        }
                        break;
            }
        }

        // With a history list, even an empty one, the transaction card is shown and
        // fareTypeTextView hidden. With no list, the card is hidden and fareTypeTextView shown.
        if(lumData != null && lumData.getMediaTransactionHistory()!= null) {
            binding.ridesRemainingCardView.setVisibility(View.VISIBLE);
            binding.lastTextView.setVisibility(View.GONE);
            binding.fareTypeTextView.setVisibility(View.GONE);
            // Only lists of three or more are sorted and get lastTextView shown; shorter lists
            // keep the order they came in.
            if(lumData.getMediaTransactionHistory().size()>=3){
                List<MediaTransactionHistory> transactionList = lumData.getMediaTransactionHistory();
                if(transactionList != null){
                    // newest transactions first
                    Collections.sort(transactionList, new Comparator<MediaTransactionHistory>() {
                        @Override
                        public int compare(MediaTransactionHistory o1,MediaTransactionHistory o2) {
                            // Comparing o2 to o1 reverses the natural order of the transaction
                            // date values, so the largest comes first.
                            return o2.getTransactionDateAndTime().compareTo(o1.getTransactionDateAndTime());
                        }
                    });
                }
                // Collections.sort reorders the list object it was given, so this call is expected
                // to return the same, now sorted, list.
                List<MediaTransactionHistory> transactionListUpdated = lumData.getMediaTransactionHistory();
                setupRecentTransactions(lumData.getSpId(),transactionListUpdated);
                binding.lastTextView.setVisibility(View.VISIBLE);
            }else{
                // Fewer than three entries go to the adapter unsorted.
                List<MediaTransactionHistory> transactionList = lumData.getMediaTransactionHistory();
                setupRecentTransactions(lumData.getSpId(),transactionList);
            }

        } else {
            // Without lumData or history there is nothing to list.
            binding.ridesRemainingCardView.setVisibility(View.GONE);
            binding.lastTextView.setVisibility(View.GONE);
            binding.fareTypeTextView.setVisibility(View.VISIBLE);
        }

        // Keeps the list from taking focus, so initial focus, and so screen-reader focus, lands on
        // transactionInfo.
        binding.recyclerViewTransaction.setFocusable(false);
        binding.transactionInfo.requestFocus();
        // Both buttons go to onClick, which tells them apart by view id.
        binding.doneButton.setOnClickListener(this);
        binding.queryAnotherTicketButton.setOnClickListener(this);

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, the up arrow included, triggers the same silent sign-in as back, and
        // returning true marks the item as handled.
        signInSilently("", screenName, null, true, UserInfoCallType.Button_Click);

        return true;
    }

    /**
     * Creates a new adapter on each call, so the list is replaced and not appended to.
     */
    public final void setupRecentTransactions(int serviceProviderId, List<MediaTransactionHistory> transactionList) {
        RecentTransactionAdapter recentTransactionAdapter = new RecentTransactionAdapter();
        // The adapter gets this activity and the service provider id directly through its fields.
        recentTransactionAdapter.activity = this;
        String productFamily = lumData.getProductFamily();

        // Transactions are handed over only when both the list and the product family are
        // non-null; otherwise the adapter keeps whatever its own default list is.
        if (transactionList != null && productFamily != null) {
            recentTransactionAdapter.transactions = transactionList;
        }
        recentTransactionAdapter.serviceProviderId = serviceProviderId;
        // Dividers are added only between two or more rows. addItemDecoration adds another
        // decoration on each call, so calling this method again would stack a second divider.
        if(transactionList != null && transactionList.size() > 1) {
            binding.recyclerViewTransaction.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        }
        binding.recyclerViewTransaction.setAdapter(recentTransactionAdapter);
    }

    /**
     * Resource ids are used as case labels, which lint flags because ids may not be compile-time
     * constants.
     */
    @SuppressLint({ "NonConstantResourceId"})
    @Override
    public void onClick(View v) {
        // When isClickAllowed returns false the click is dropped before any analytics event is
        // logged.
        if(!isClickAllowed()){
            return;
        }
        switch (v.getId()){
            // Done logs an analytics event and then leaves the screen in a way that depends on the
            // login type.
            case R.id.doneButton:
                logAnalyticsEvent(getString(R.string.Done_NFCquery_Btn), screenName, null);
                // VCAnonymous sessions are cleared and sent to landing. CreditDebitAnonymous goes
                // to MTPHomeActivity. Any other type signs in silently, the same as back.
                if(MergedAppHelpers.isLoginType(LoginTypeEnum.VCAnonymous)) {
                    clearSessionAndGoToLanding();
                }else if (MergedAppHelpers.isLoginType(LoginTypeEnum.CreditDebitAnonymous)){
                    Intent intent = new Intent(this, MTPHomeActivity.class);
                    // NEW_TASK together with CLEAR_TASK removes all existing activities from the
                    // task, so MTPHomeActivity becomes the only screen; finish() then ends this
                    // one.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                }else{
                    signInSilently("", screenName, null, true, UserInfoCallType.Button_Click);
                }
                break;
            // Logs an event and opens the NFC query screen without finishing, so this screen stays
            // underneath it.
            case R.id.queryAnotherTicketBtn:
                logAnalyticsEvent(getString(R.string.queryAnotherTicket), screenName, null);
                starNFCActivity();
                break;
        }
    }

    private void starNFCActivity() {
        // A plain explicit intent with no extras; the NFC screen starts without any ticket data.
        Intent nfcQuery = new Intent(this, QueryNFCActivity.class);
        startActivity(nfcQuery);
    }

    /* Shows the status text and the date or rides rows for the given product family */
    public final void showTicketStatus(String ticketType,String ticketStatus,int statusColor,int ridesRemaining ,String fepDate,String endDate,boolean passValidity , String ticketStatusCode){
        // Status text and colour are always set first, whatever the family; the rows below are
        // only shown or hidden.
        binding.noRecentTransactions.setText(ticketStatus);
        binding.noRecentTransactions.setTextColor(statusColor);
        // For FRP, the pass validity row holds the rides count, the end-date row holds the end
        // date and the expiry row holds fepDate.
        if(ticketType.equalsIgnoreCase("FRP")){
            // Zero rides shows only the pass validity row with "0" and hides both date rows,
            // whatever passValidity is.
            if(ridesRemaining == 0){
                binding.lytPassValidityEndDate.setVisibility(View.VISIBLE);
                binding.ticketExpiryTextView.setText(String.valueOf(ridesRemaining));
                binding.lytNoOfRidesRemaining.setVisibility(View.GONE);
                binding.lytTicketExpiryDate.setVisibility(View.GONE);
            }else if(passValidity){
                binding.lytPassValidityEndDate.setVisibility(View.VISIBLE);
                binding.ticketExpiryTextView.setText(String.valueOf(ridesRemaining));
                binding.lytNoOfRidesRemaining.setVisibility(View.VISIBLE);
                binding.ridesRemainingView.setText(Util.formatDateWithSuffix(endDate));
            }else {
                binding.lytTicketExpiryDate.setVisibility(View.VISIBLE);
                binding.ticketStatusTextView.setText(Util.formatDateWithSuffix(fepDate));
            }
        }else if(ticketType.equalsIgnoreCase("SPP")){
            // With passValidity, only the end-date row is shown, using endDate.
            if(passValidity){
                binding.lytNoOfRidesRemaining.setVisibility(View.VISIBLE);
                binding.ridesRemainingView.setText(Util.formatDateWithSuffix(endDate));
            }else{
                binding.lytTicketExpiryDate.setVisibility(View.VISIBLE);
                MergedAppHelpers.setTextFromResource(this, R.string.passExpiryDate, binding.passValidityTextView);
                binding.ticketStatusTextView.setText(Util.formatDateWithSuffix(fepDate));
            }
        }
        else if(ticketType.equalsIgnoreCase("FDP")){
            // With passValidity, both the start value (fepDate) and the end value are shown.
            if(passValidity){
                binding.lytTicketExpiryDate.setVisibility(View.VISIBLE);
                binding.ticketStatusTextView.setText(Util.formatDateWithSuffix(fepDate));
                binding.lytNoOfRidesRemaining.setVisibility(View.VISIBLE);
                binding.ridesRemainingView.setText(Util.formatDateWithSuffix(endDate));
            }else{
                binding.lytNoOfRidesRemaining.setVisibility(View.VISIBLE);
                binding.ridesRemainingView.setText(Util.formatDateWithSuffix(endDate));
            }
        }else if(ticketType.equalsIgnoreCase("Non-Encoded")){
            // Only the status codes listed here change the rows; other codes leave only the text
            // and colour set above.
            switch (ticketStatusCode) {
                case "Manufactured":
                case "Created":
                case "Hotlisted":
                    binding.lytPassValidityEndDate.setVisibility(View.GONE);
                    binding.lytNoOfRidesRemaining.setVisibility(View.GONE);
                    binding.lytTicketExpiryDate.setVisibility(View.GONE);
                    break;
                // Resets the type text to non_encoded, since some earlier branches may have set it
                // to not_applicable.
                case "Initialized":
                    MergedAppHelpers.setTextFromResource(this, R.string.non_encoded, binding.trailingTextView);
                    binding.lytTicketExpiryDate.setVisibility(View.GONE);
                    binding.lytNoOfRidesRemaining.setVisibility(View.VISIBLE);
                    MergedAppHelpers.setTextFromResource(this, R.string.not_applicable, binding.ridesRemainingView);
                    break;
            }
        }
    }

    public final String getConcessionName(String fareType){
        // Searches query_concession_array in order for a case-insensitive match and maps the
        // matching index to a localized concession name. The array is fetched again on every pass
        // of the loop.
        for(int i=0;i <getResources().getStringArray(R.array.query_concession_array).length;i++){
            if(getResources().getStringArray(R.array.query_concession_array)[i].equalsIgnoreCase(fareType)){
                // For example, a match at index 3 returns youth_concession and index 5 returns
                // student_concession. Index 0, and any index above 5, returns adult_concession.
                switch (i){
                    case 0:
                    default:
                        return getResources().getString(R.string.adult_concession);

                    case 1:
                        return getResources().getString(R.string.child_concession);

                    case 2:
                        return getResources().getString(R.string.senior_concession);

                    case 3:
                        return getResources().getString(R.string.youth_concession);

                    case 4:
                        return getResources().getString(R.string.post_secondary);

                    case 5:
                        return getResources().getString(R.string.student_concession);
                }

            }
        }
        // With no match, the fare type is returned unchanged, so an unknown value is shown as it
        // came.
        return fareType;
    }
}
