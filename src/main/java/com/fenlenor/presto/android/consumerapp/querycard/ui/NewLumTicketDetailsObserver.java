/*
 * Builds the LUM ticket details screen from three kinds of LiveData value, with the branch number
 * picking the handler. Branch 0 takes the content string map, sets every label, parses the
 * "displayLumData" extra as JSON into a media response and derives card type, dates and rides
 * remaining from the first media entry. It then computes and shows the ticket status and registers
 * branch 1 and branch 2 observers. Branch 1 hides the transaction section and requests media
 * events for the ticket number read by branch 0. Branch 2 fills the transaction list from the
 * events response. All state passes through public fields of the activity, so branch 0 must run
 * before the other two.
 */
package com.fenlenor.presto.android.consumerapp.querycard.ui;

import android.view.View;

import androidx.collection.ArrayMap;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.model.Customer;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.welratra.WelraTraUtilKt;
import com.fenlenor.presto.android.consumerapp.home.model.Pass;
import com.fenlenor.presto.android.consumerapp.querycard.adapters.NewLumTicketTransactionsAdapter;
import com.fenlenor.presto.android.consumerapp.querycard.model.CardType;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.MediaEventActionTypeResponse.Event;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.MediaEventActionTypeResponse.GetVirtualCardMediaEventActionTypeResponse;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardMediaInfo;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Observer for the LUM ticket details screen; {@code branch} selects whether it handles
 * the content strings, the session response or the media events response.
 */
public final class NewLumTicketDetailsObserver implements Observer {

    /**
     * Screen whose public fields every branch reads and writes; no state is kept in the observer
     * itself.
     */
    public final NewLumTicketDetailsActivity activity;
    /**
     * 0 handles the content string map, 1 the login type, and any other value the media events
     * response.
     */
    public final int branch;

    public NewLumTicketDetailsObserver(NewLumTicketDetailsActivity activity, int branch) {
        this.branch = branch;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        // The type of t depends on the branch, so pairing an observer with the wrong LiveData
        // fails at the cast with a ClassCastException.
        switch (branch) {
            case 0:
                // claimsMap is stored first because every getStringForResource call below looks
                // its text up in it.
                Map contentStrings = (Map) t;
                activity.claimsMap = contentStrings;
                if (activity.getSupportActionBar() != null) {
                    activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    activity.getSupportActionBar().setHomeActionContentDescription(WelraTraUtilKt.getStringForResource(R.string.back, activity.claimsMap));
                }
                activity.setActionBarTitle(WelraTraUtilKt.getStringForResource(R.string.ticketdetails,activity.claimsMap));

                activity.binding.errorNoteText.setText(WelraTraUtilKt.getStringForResource(R.string.errornote_query_card, activity.claimsMap));
                activity.binding.errorNoteLayout.setContentDescription(WelraTraUtilKt.getStringForResource(R.string.errornote_query_card, activity.claimsMap));
                activity.binding.ticketNumberLabel.setText(WelraTraUtilKt.getStringForResource(R.string.ticketNumber, activity.claimsMap));
                activity.binding.ticketTypeLabel.setText(WelraTraUtilKt.getStringForResource(R.string.ticketType, activity.claimsMap));
                activity.binding.fareTypeLabel.setText(WelraTraUtilKt.getStringForResource(R.string.fare_type, activity.claimsMap));
                activity.binding.ticketStatusLabel.setText(WelraTraUtilKt.getStringForResource(R.string.ticketStatus, activity.claimsMap));
                activity.binding.passValidityDateLabel.setText(WelraTraUtilKt.getStringForResource(R.string.passValidityDate, activity.claimsMap));
                activity.binding.ticketExpiryDateLabel.setText(WelraTraUtilKt.getStringForResource(R.string.ticketExpiryDate, activity.claimsMap));
                activity.binding.ridesRemainingLabel.setText(WelraTraUtilKt.getStringForResource(R.string.ridesRemaining, activity.claimsMap));
                activity.binding.transactionsTitle.setText(WelraTraUtilKt.getStringForResource(R.string.transactions, activity.claimsMap));
                activity.binding.noTransactionsText.setText(WelraTraUtilKt.getStringForResource(R.string.strNoLumTransaction, activity.claimsMap));
                activity.binding.transactionInfoText.setText(WelraTraUtilKt.getStringForResource(R.string.strTransactionInfo, activity.claimsMap));
                activity.binding.doneButton.setText(WelraTraUtilKt.getStringForResource(R.string.done, activity.claimsMap));
                activity.binding.queryAnotherTicketButton.setText(WelraTraUtilKt.getStringForResource(R.string.queryAnotherTicket, activity.claimsMap));

                WelraTraUtilKt.loadImageIntoView(R.drawable.ic_mtp_ec_red,activity.binding.ticketIcon);


                // The extra is read only when present; without it, title keeps whatever value the
                // activity already holds.
                if (activity.getIntent() != null && activity.getIntent().getExtras() != null && activity.getIntent().hasExtra("displayLumData")) {
                    activity.title = (activity.getIntent().getExtras().getString("displayLumData"));
                }

                if (activity.title != null && !activity.title.isEmpty()) {
                    activity.mediaResponse = new Gson().fromJson(activity.title, GetVirtualCardMediaGetResponse.class);
                    // A fresh ArrayMap is filled with the display texts, so later writes to
                    // displayTextMap leave the parsed response's own map unchanged.
                    activity.displayTextMap = new ArrayMap<>(0);
                    activity.displayTextMap.putAll(activity.mediaResponse.getdisplaytxt());
                }

                // The ticket number stored here is the id that branch 1 later passes to
                // fetchMediaEvents.
                if (activity.getIntent() != null && activity.getIntent().getExtras() != null && activity.getIntent().hasExtra("LumTicketNumber")) {
                    activity.contentDescriptionText = (activity.getIntent().getExtras().getString("LumTicketNumber"));
                }

                // card type comes from the pass data of the media list
                try {
                    // The loop overwrites cardType for every entry that has pass data, so the last
                    // such entry wins. Within an entry, only the first list in the pass map and
                    // its first pass are read. Entries without products are skipped. Any exception
                    // here, such as an empty pass list, leaves cardType null.
                    if (activity.mediaResponse != null && activity.mediaResponse.getMediaList() != null) {
                        for (VirtualCardMediaInfo mediaInfo : activity.mediaResponse.getMediaList()) {
                            if (mediaInfo.getProducts() != null && mediaInfo.getProducts().getPassdata() != null && !mediaInfo.getProducts().getPassdata().isEmpty()) {
                                activity.cardType = CardType.from(mediaInfo.getProducts().getPassdata().values().iterator().next().get(0).getPassProductType());
                            }
                        }
                    }

                } catch (Exception ex) {
                    activity.cardType = null;
                    ex.getMessage();
                }
                activity.binding.ticketDetailsLayout.requestFocus();
                // The activity's date format parses all three date strings below, so they must
                // share its pattern.
                DateFormat dateFormat = activity.dateFormat;
                // Both counts default to 0, so a pass with neither count gives ridesRemaining 0
                // and both values reach computeTicketStatus as 0.
                int ridesUsed = 0;
                int totalRides = 0;
                try {
                    if(activity.mediaResponse!= null){
                        if(activity.mediaResponse.getMediaList() != null && !activity.mediaResponse.getMediaList().isEmpty()){
                            String virtualCardStatus= activity.mediaResponse.getMediaList().get(0).getMediaInfo() != null ? activity.mediaResponse.getMediaList().get(0).getMediaInfo().getMediaStatus() : null;

                            if(activity.mediaResponse.getMediaList().get(0).getProducts() != null
                                    && activity.mediaResponse.getMediaList().get(0).getProducts().getPassdata() != null
                                    && !activity.mediaResponse.getMediaList().get(0).getProducts().getPassdata().isEmpty()){
                                // Only the first list the pass map's iterator returns is read, and
                                // only its first pass.
                                List<Pass> passes = activity.mediaResponse.getMediaList().get(0).getProducts().getPassdata().values().iterator().next();
                                if (passes != null && !passes.isEmpty()) {
                                    Pass pass = passes.get(0);
                                    // The pass expiration date goes into formattedEndDate and its
                                    // activation date into displayName; both are parsed at 143 to
                                    // 148.
                                    activity.formattedEndDate = pass.getExpirationDate();
                                    activity.displayName = pass.getActivationDate();
                                    if(activity.mediaResponse.getMediaList().get(0).getMediaInfo() != null){
                                        if (activity.mediaResponse.getMediaList().get(0).getMediaInfo().getValidityEndDate() != null) {
                                            // The media validity end date is kept in subtitle and
                                            // becomes activationDate at 150.
                                            activity.subtitle = activity.mediaResponse.getMediaList().get(0).getMediaInfo().getValidityEndDate();
                                        }

                                    }
                                    if (pass.getNumberOfUsedRides() != null) {
                                        // A non-numeric count makes parseInt throw. The outer
                                        // catch at 160 then skips the status update at 158.
                                        ridesUsed = Integer.parseInt(pass.getNumberOfUsedRides());
                                    }
                                    if (pass.getNumberOfRides() != null) {
                                        totalRides = Integer.parseInt(pass.getNumberOfRides());
                                    }
                                    // Example: 10 total rides with 3 used gives 7. If more rides
                                    // are used than exist, the negative difference is stored as
                                    // is.
                                    activity.ridesRemaining = totalRides - ridesUsed;

                                }
                            }

                        }

                        // A failed parse stops the parses after it, but status is still computed
                        // at 158 from whatever values the date fields then hold.
                        try {
                            if(activity.formattedEndDate != null) {
                                // Mapping: pass expiration becomes expiryDate, pass activation
                                // becomes validityStartDate, and media validity end becomes
                                // activationDate.
                                activity.expiryDate = dateFormat.parse(activity.formattedEndDate);
                            }
                            if (activity.displayName != null) {
                                activity.validityStartDate = dateFormat.parse(activity.displayName);
                            }
                            if (activity.subtitle != null) {
                                activity.activationDate = dateFormat.parse(activity.subtitle);
                            }

                        } catch (Exception ex) {
                            ex.getMessage();
                        }


                        // Runs only when a media response exists, so without the "displayLumData"
                        // extra the ticket views are never updated. cardType may be null here.
                        activity.updateTicketViews(activity.computeTicketStatus(activity.cardType, activity.expiryDate, activity.validityStartDate, activity.activationDate, totalRides, ridesUsed), activity.cardType);
                    }
                } catch (Exception ex) {
                    ex.getMessage();
                }

                // The activity itself is the click listener for both buttons.
                activity.binding.doneButton.setOnClickListener(activity);
                activity.binding.queryAnotherTicketButton.setOnClickListener(activity);

                // A new observer instance is registered every time this branch runs. If the
                // content strings are delivered again, login type and event responses are handled
                // once per registration. The login type already holds its value, so branch 1 runs
                // at once.
                activity.queryCardViewModel.loginType.observe(activity, new NewLumTicketDetailsObserver(activity, 1));
                activity.queryCardViewModel.mediaEventsLiveData.observe(activity, new NewLumTicketDetailsObserver(activity, 2));
                break;
            case 1:
                String loginType = (String) t;
                // The transaction section stays hidden while events are fetched. Only branch 2
                // shows it again, and only for registered customers with a non-null event list.
                // The login type itself is not read.
                activity.binding.transactionsTitle.setVisibility(View.GONE);
                activity.binding.noTransactionsText.setVisibility(View.GONE);
                activity.binding.transactionsLayout.setVisibility(View.GONE);
                activity.binding.transactionInfoText.setVisibility(View.GONE);
                // Requests events for the ticket number from the "LumTicketNumber" extra with the
                // codes "TICKT" and "TICKT_LUM"; the response reaches branch 2 through
                // mediaEventsLiveData.
                activity.queryCardViewModel.fetchMediaEvents(activity.contentDescriptionText, "TICKT", "TICKT_LUM");
                break;
            default://Handles Media Events List Response Filter and Sorting the list
                GetVirtualCardMediaEventActionTypeResponse mediaEventActionTypeResponse = (GetVirtualCardMediaEventActionTypeResponse)t;
                // If the event list is null or the customer is not Registered, nothing runs and
                // the section stays hidden as branch 1 left it.
                if (mediaEventActionTypeResponse.getEvents() != null && Util.getCustomerTypeValue() == Customer.TypeEnum.Registered.getValue()) {
                    // The response's display texts replace the map built in branch 0 and become
                    // the adapter's names.
                    activity.displayTextMap = mediaEventActionTypeResponse.getDisplaytxt();
                    ArrayList<Event> updatedList = Util.filterAndSortEvents(mediaEventActionTypeResponse.getEvents());
                    try {
                        activity.binding.transactionsTitle.setVisibility(View.VISIBLE);
                        if (!updatedList.isEmpty()) {
                            activity.binding.transactionsLayout.setVisibility(View.VISIBLE);
                            // A new adapter is created on each delivery and attached at 207 before
                            // its items are set, which is why notifyDataSetChanged is called at
                            // 218.
                            activity.transactionsAdapter = new NewLumTicketTransactionsAdapter();
                            activity.transactionsAdapter.context = activity;
                            final LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
                            activity.binding.transactionInfoText.setVisibility(View.GONE);
                            activity.binding.transactionsRecyclerView.setLayoutManager(layoutManager);
                            activity.binding.transactionsRecyclerView.setItemAnimator(new DefaultItemAnimator());
                            // A divider is added only when more than one row will be shown.
                            if (updatedList.size() > 1) {
                                DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
                                activity.binding.transactionsRecyclerView.addItemDecoration(dividerItemDecoration);
                            }

                            final int NO_OF_TX = 3;
                            // Example: 5 events give a limit of 3, and 2 events give 2.
                            final int INDIVIDUAL_TX_LIMIT = Math.min(NO_OF_TX, updatedList.size());
                            activity.binding.transactionsRecyclerView.setAdapter(activity.transactionsAdapter);
                            // Exactly 3 events also show the info text, even though nothing is cut
                            // off. With 5 events only the first 3 of the sorted list are shown.
                            if (updatedList.size() >= NO_OF_TX) {
                                activity.binding.transactionInfoText.setVisibility(View.VISIBLE);
                                activity.transactionsAdapter.items = Util.toActivityInfoList(activity, updatedList.subList(0, INDIVIDUAL_TX_LIMIT));
                                activity.transactionsAdapter.names = activity.displayTextMap;
                                activity.transactionsAdapter.screenType = "CARDDETAILS";
                            } else {
                                // Fewer than 3 events are all shown, and the info text stays
                                // hidden as set at 197.
                                activity.transactionsAdapter.items = Util.toActivityInfoList(activity, updatedList);
                                activity.transactionsAdapter.names = activity.displayTextMap;
                                activity.transactionsAdapter.screenType = "CARDDETAILS";
                            }
                            activity.transactionsAdapter.notifyDataSetChanged();
                        } else {
                            // An empty filtered list shows only the title and the no-transactions
                            // text.
                            activity.binding.transactionInfoText.setVisibility(View.GONE);
                            activity.binding.transactionsLayout.setVisibility(View.GONE);
                            activity.binding.noTransactionsText.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception ex) {
                        ex.getMessage();
                    }
                }
                break;
        }
    }

}
