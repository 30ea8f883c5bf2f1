/*
 * Drives the physical card query screen from four kinds of LiveData value, with the branch number
 * picking the handler. Branch 0 takes the content string map and sets every label and the action
 * bar. Branch 1 takes a media events response, binds up to three filtered, sorted transactions for
 * registered customers and then searches the events for an open transfer window to bind. Branch 2
 * reads the "dPan" intent extra and requests media events for it, or shows an error dialog when
 * the extra is missing. The last branch shows or hides the progress dialog. Results are passed
 * through public fields and bind methods of the activity.
 */
package com.fenlenor.presto.android.consumerapp.querycard.ui;

import static com.fenlenor.presto.android.consumerapp.welratra.WelraTraUtilKt.getStringForResource;

import android.view.View;

import androidx.collection.ArrayMap;
import androidx.lifecycle.Observer;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.model.Customer;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.welratra.WelraTraUtilKt;
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus;
import com.fenlenor.presto.android.consumerapp.querycard.model.TransferProduct;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.MediaEventActionTypeResponse.Event;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.MediaEventActionTypeResponse.GetVirtualCardMediaEventActionTypeResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Observer for the physical card query screen; {@code branch} selects whether it handles
 * the content strings, the media events, the DPAN request or the loader status.
 */
public final class PhysicalCardQueryObserver implements Observer {

    /**
     * Screen whose fields and bind methods every branch uses.
     */
    public final PhysicalCardQueryActivity activity;
    /**
     * 0 handles content strings, 1 the media events response, 2 the DPAN value, and any other
     * value the loader status.
     */
    public final int branch;

    public PhysicalCardQueryObserver(PhysicalCardQueryActivity activity, int branch) {
        this.branch = branch;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        switch (branch) {
            case 0:
                Map contentStrings = (Map) o;
                // Set before the labels because every getStringForResource call reads it.
                activity.claimsMap = contentStrings;
                activity.setTitle(getStringForResource(R.string.query_card_title, activity.claimsMap));

                activity.setActionBarTitle(getStringForResource(R.string.query_card_title, activity.claimsMap));
                activity.setActionBarDescription(getStringForResource(R.string.wcag_query_card_screen, activity.claimsMap));

                activity.binding.nicknameLabel.setText(getStringForResource(R.string.cardnickname_title, activity.claimsMap));
                activity.binding.viewAllTxn.setText(getStringForResource(R.string.unlock_last_action, activity.claimsMap));
                activity.binding.titleForWeather.setText(getStringForResource(R.string.unlock_point1, activity.claimsMap));
                activity.binding.titleForWelcome.setText(getStringForResource(R.string.unlock_point2, activity.claimsMap));
                activity.binding.transferWindowsTitle.setText(getStringForResource(R.string.transfer_valid_till, activity.claimsMap));
                activity.binding.fareTitle.setText(getStringForResource(R.string.text_cardnumber, activity.claimsMap));
                activity.binding.openTime.setText(getStringForResource(R.string.fare_type, activity.claimsMap));
                activity.binding.fareTypesHeader.tvFairUpdateMessage.setText(getStringForResource(R.string.fare_types_are_associated_with_each_transit_agency_active_on_your_presto_card_for_mobile_wallet, activity.claimsMap));
                activity.binding.fareTypesHeader.tvPeriodPassDate.setText(getStringForResource(R.string.to_update_your_fare_type_please_visit_a_customer_service_outlet, activity.claimsMap));
                activity.binding.fareTypesHeader.tvFairUpdateType.setText(getStringForResource(R.string.find_a_nearby_customer_service_outlet, activity.claimsMap));
                WelraTraUtilKt.loadImageIntoView(R.drawable.ic_extrenal_link,activity.binding.fareTypesHeader.fairIcon);
                activity.binding.message.setText(getStringForResource(R.string.current_balance, activity.claimsMap));
                activity.binding.viewAll.setText(getStringForResource(R.string.transit_passes, activity.claimsMap));
                activity.binding.noPassesText.setText(getStringForResource(R.string.nopassestransit, activity.claimsMap));
                activity.binding.textNoTxn.setText(getStringForResource(R.string.tv_go_default_trip, activity.claimsMap));
                activity.binding.lastTapTime.setText(getStringForResource(R.string.card_status, activity.claimsMap));
                activity.binding.transactionsTitle.setText(getStringForResource(R.string.transactions, activity.claimsMap));
                activity.binding.noTransactionsText.setText(getStringForResource(R.string.norecenttransaction, activity.claimsMap));
                activity.binding.mCardActiveNo.setText(getStringForResource(R.string.note_query_card, activity.claimsMap));
                activity.binding.doneButton.setText(getStringForResource(R.string.done, activity.claimsMap));
                activity.binding.viewAccountButton.setText(getStringForResource(R.string.view_presto_account, activity.claimsMap));

                if (activity.getSupportActionBar() != null) {
                    activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    activity.getSupportActionBar().setHomeActionContentDescription(getStringForResource(R.string.back, activity.claimsMap));
                }
                break;
            case 1://Handles Transfer Window Data
                GetVirtualCardMediaEventActionTypeResponse cardMediaEventActionTypeResponse = (GetVirtualCardMediaEventActionTypeResponse)o;
                // A null response changes nothing on screen.
                if(cardMediaEventActionTypeResponse != null){
                    // Stays 0 when none of the four sources at 371 to 378 has a provider id.
                    int concessionId = 0;
                    // The else belongs to this check. An empty list is bound as is, and a
                    // non-empty list from a non-Registered customer binds no transactions.
                    if(!cardMediaEventActionTypeResponse.getEvents().isEmpty()){
                        if(Util.getCustomerTypeValue() == Customer.TypeEnum.Registered.getValue()){
                            activity.displayTexts = new ArrayMap<>(0);
                            // The response's display texts are kept on the activity for the bound
                            // transactions.
                            activity.displayTexts = cardMediaEventActionTypeResponse.getDisplaytxt();
                            // Example: 5 filtered events bind the first 3, while 3 or fewer bind
                            // all of them.
                            if(Util.filterAndSortEvents(cardMediaEventActionTypeResponse.getEvents()).size()>3){
                                activity.bindTransactions(Util.filterAndSortEvents(cardMediaEventActionTypeResponse.getEvents()).subList(0,3));
                            }else {
                                activity.bindTransactions(Util.filterAndSortEvents(cardMediaEventActionTypeResponse.getEvents()));
                            }
                        }}
                    else {
                        activity.bindTransactions(cardMediaEventActionTypeResponse.getEvents());
                    }

                    // The transfer search uses the unfiltered event list and runs for every
                    // customer type.
                    List<Event> events = cardMediaEventActionTypeResponse.getEvents();

                    // Transfer views are hidden first and shown again only at 368, when a matching
                    // event exists.
                    activity.binding.transferLayout.setVisibility(View.GONE);
                    activity.binding.transferWindowsTitle.setVisibility(View.GONE);
                    List<Event> filtered = new ArrayList<>();
                    for (int z = 0; z < events.size(); z++) {
                        // Only accepted direct-tap usage events are candidates; the three strings
                        // are null-checked before the case-insensitive match.
                        if (events.get(z).getDiscriminator() != null && events.get(z).getStatus() != null && events.get(z).getUsageType()!= null) {
                            if (events.get(z).getDiscriminator().equalsIgnoreCase("Usage") &&events.get(z).getStatus().equalsIgnoreCase("ACCEPTED")
                                    &&  events.get(z).getUsageType().equalsIgnoreCase("DIRECT_TAP") ) {
                                // The current time is formatted in UTC with the same fixed-width
                                // pattern as the event strings, so plain string comparison orders
                                // them by time.
                                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SS'Z'",Locale.CANADA_FRENCH);
                                final Calendar calendar = Calendar.getInstance();
                                // A missing device info or new transfer throws inside this try,
                                // and the event is then skipped.
                                try {
                                    dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                                    String formnattedDatetime = dateFormat.format(calendar.getTime());
                                    // Keeps events tapped at or before now whose transfer
                                    // expiration is at or after now, meaning the transfer window
                                    // is still open.
                                    if(events.get(z).getDeviceInfo().getDeviceTimestamp().compareTo(formnattedDatetime) <= 0){
                                        if(formnattedDatetime.compareTo(events.get(z).getNewTransfer().getExpirationDate()) <= 0){
                                            filtered.add(events.get(z));
                                        }
                                    }
                                } catch (Exception e) {
                                    e.getMessage();
                                }

                            }
                        }
                    }

                    if(!filtered.isEmpty()){
                        // Only the first matching event, in the response's order, is shown.
                        Event event = null;
                        // The quoted 'Z' is matched as literal text, so UTC is set on this
                        // parser. The expiration is therefore read in UTC, like the UTC string
                        // used for filtering.
                        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SS'Z'",Locale.getDefault());
                        simpleDate.setTimeZone(TimeZone.getTimeZone("UTC"));
                        try{
                            event = filtered.get(0);
                            activity.binding.transferLayout.setVisibility(View.VISIBLE);
                            activity.binding.transferWindowsTitle.setVisibility(View.VISIBLE);
                            TransferProduct transferProduct = new TransferProduct();
                            // Provider id priority: concession first, then operator, channel and
                            // device info.
                            if(event.getConcession() != null && event.getConcession().getServiceProviderId() != null){
                                concessionId = event.getConcession().getServiceProviderId();
                            }else if(event.getOperatorInfo() != null && event.getOperatorInfo().getServiceProviderId() != null){
                                concessionId = event.getOperatorInfo().getServiceProviderId();
                            }else if(event.getChannelInfo() != null && event.getChannelInfo().getServiceProviderId() != null){
                                concessionId = event.getChannelInfo().getServiceProviderId();
                            }else if(event.getDeviceInfo() != null && event.getDeviceInfo().getServiceProviderId() != null){
                                concessionId = event.getDeviceInfo().getServiceProviderId();
                            }
                            transferProduct.setServiceProviderId(concessionId);


                            // Every filtered event passed the comparison at 347, which throws on a
                            // null expiration, so this condition holds for them.
                            if(event.getNewTransfer() != null && event.getNewTransfer().getExpirationDate() != null){
                                activity.selectedValue = event.getNewTransfer().getExpirationDate();
                                transferProduct.setServerDateTime(event.getNewTransfer().getExpirationDate());
                            }

                            Date date = simpleDate.parse(activity.selectedValue);
                            // Milliseconds become fractional seconds: 1500 ms gives 1.5.
                            Double selectedValuelong = date.getTime() / 1000.0;
                            // The end date text is the localized form of the raw expiration string
                            // from Util.formatDateLocalized.
                            transferProduct.setEndDate(Util.formatDateLocalized(activity.selectedValue));
                            transferProduct.setEndTime(selectedValuelong);
                            ArrayList<TransferProduct> list = new ArrayList<>();

                            list.add(transferProduct);
                            // The transfer window list always holds exactly one product here.
                            activity.bindTransferWindows(list);
                        } catch (ParseException e) {
                            e.getMessage();
                        }
                    }

                }

                break;
            case 2: //Handles fetched DPAN data
                String mediaDpan = (String)o;
                // The delivered value is not read; the DPAN comes from the "dPan" intent extra
                // instead.
                activity.mediaDpan =activity.getIntent().getStringExtra("dPan");
                if(activity.mediaDpan!= null && !activity.mediaDpan.isEmpty()){
                    // Events are requested with the code "CRDNC" and an empty second code.
                    activity.queryCardVm.fetchMediaEvents(activity.mediaDpan, "CRDNC","");
                }else{
                    // A missing or empty extra shows an alert whose texts come from app resources
                    // rather than the claims map.
                    activity.showAlertDialog(activity,activity.getString(R.string.technical_error_translatable),activity.getString(R.string.pushnotificationerror),false);
                }

                break;

            default://handled loader status
                LoaderStatus loaderStatus =(LoaderStatus)o;
                // Any status other than SHOW_LOADER, null included, dismisses the dialog.
                if (loaderStatus == LoaderStatus.SHOW_LOADER) {
                    activity.showProgressDialog();
                } else {
                    activity.dismissProgressDialog();
                }
                break;
        }
    }
}
