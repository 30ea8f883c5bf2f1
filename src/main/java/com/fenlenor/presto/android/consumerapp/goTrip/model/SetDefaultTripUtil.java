/*
 * Static helpers for the default trip screens. setDefaultTripForCardDetail splits a card's stored
 * source and destination strings of the form id : name and puts each name as text and each id as
 * tag on a TextView. getFareMediaList and getFareMediaListAfterRemoveTransferCards build the card
 * list, dropping cards blocked for replacement or transfer and placing the primary card first.
 * getTripCardDetail maps a cached pending trip and the saved trip onto a TripCardState, and
 * showOverLay opens a full-screen dialog that only its close button shuts.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.model;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.model.Customer;
import com.fenlenor.presto.android.consumerapp.common.model.FareMedia;
import com.fenlenor.presto.android.consumerapp.common.model.TripDetails;
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class SetDefaultTripUtil {
    public static final String unusedTokenOne = "HKFR";
    public static final String unusedTokenTwo = "yyjC";
    public static final String unusedTokenThree = "3n4i";
    public static final String unusedTokenFour = "xkSP";
    public static final String unusedTokenFive = "JWjB";
    public static final String unusedTokenSix = "DUrO";






    /**
     * Returns true when the source string splits into at least one part. For example, 123 : Union
     * becomes [123, Union], the view shows Union with tag 123, and the method returns true. A
     * source with no colon, such as Union alone, still returns true but leaves the view unchanged.
     * When the card or its trip is null, both views keep their old values.
     */
    public static boolean setDefaultTripForCardDetail(FareMedia item,
                                                       TextView tvSourceStation,
                                                       TextView tvDestinationStation) {
        if (item != null && item.getTripDetails() != null) {
            List<String> SourceStationDetails = convertStaionIntoList(item.getTripDetails().getSourceStation());
            List<String> DestinationStationDetails = convertStaionIntoList(item.getTripDetails().getDestinationStation());

            setSourceStationValue(tvSourceStation, SourceStationDetails);
            setDestinationStationValue(tvDestinationStation, DestinationStationDetails);

            if (SourceStationDetails != null && SourceStationDetails.size() > 0)
                return true;
            else
                return false;
        }
        return false;
    }


    /**
     * Needs at least two parts and ignores anything past the second. For example, 1 : A : B shows
     * A. The trims strip spaces the split regex leaves at the ends, so " 7 : X " becomes tag 7 and
     * text X.
     */
    private static void setSourceStationValue(TextView textview, List<String> stationlist) {
        if (stationlist != null && stationlist.size() > 1) {
            textview.setText(stationlist.get(1).trim());
            textview.setTag(stationlist.get(0).trim());
            textview.setContentDescription(stationlist.get(1).trim());
        }
    }


    /**
     * Same rule as the source view: a part at index 0 becomes the tag, and a part at index 1
     * becomes the text and spoken description.
     */
    private static void setDestinationStationValue(TextView textview,  List<String> stationlist ) {
        if (stationlist != null && stationlist.size() > 1) {
            textview.setText(stationlist.get(1).trim());
            textview.setTag(stationlist.get(0).trim());
            textview.setContentDescription(stationlist.get(1).trim());
        }
    }

    // Splits "id : name" into its parts
    private static List<String> convertStaionIntoList(String convertList) {
        if (!TextUtils.isEmpty(convertList)) {
            // Arrays.asList returns a fixed-size list. split drops trailing empty parts, so 5 :
            // gives just [5], and the setters then leave the view untouched.
            return Arrays.asList(convertList.split("\\s*:\\s*"));
        } else
            return null;
    }


    /**
     * The view argument is passed along, but only the dialog is closed.
     */
    public static void dismissOverlay(Dialog overlyDialog, View mapView) {
        dismissDialog(overlyDialog, mapView);

    }


    private static void dismissDialog(Dialog myDialog, View mapView) {
        myDialog.dismiss();
    }

    public static void showOverLay(Context context){
        // Built on the R.style.Transparent theme with the learn-more layout.
        Dialog myDialog = new Dialog(context, R.style.Transparent);
        myDialog.setContentView(R.layout.activity_set_go_tranist_learnmore);
        Window window = myDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.gravity = Gravity.CENTER;
            window.setAttributes(wlp);
            // setLayout runs after the gravity is applied, so the window fills the screen both
            // ways.
            Objects.requireNonNull(myDialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            // Not cancelable, so the back key does not close it and the close button is the only
            // way out. If the window is null, the dialog is never shown.
            myDialog.setCancelable(false);
            myDialog.show();
            // Looked up after setContentView, so the close button exists. The listener captures
            // this dialog so the right instance is closed.
            ImageView imgOutOfRangePopup = myDialog.findViewById(R.id.closeButton);
            imgOutOfRangePopup.setOnClickListener(view -> dismissOverlay(myDialog, view));
        }
    }

    /**
     * With a customer: returns the filtered list from getFareMediaListAfterRemoveTransferCards
     * when the customer has at least one card, otherwise null. Without a customer: returns the
     * top-level fare media list cast to ArrayList when it is non-empty, otherwise null.
     */
    public static ArrayList<FareMedia> getFareMediaList(UserInfoModelDO userInfoModelDO) {
        if (userInfoModelDO != null) {
            if (userInfoModelDO.getCustomer() != null){
                    if (userInfoModelDO.getCustomer() != null && userInfoModelDO.getCustomer().getFareMedias().size() >0) {
                        return getFareMediaListAfterRemoveTransferCards(userInfoModelDO);
                    }
            }else
            if (userInfoModelDO.getFareMedias() != null && userInfoModelDO.getFareMedias().size() > 0) {
                    return (ArrayList<FareMedia>) userInfoModelDO.getFareMedias();
            }
        }
        return null;
    }


    // Returns the usable cards with the primary card first
    public static ArrayList<FareMedia> getFareMediaListAfterRemoveTransferCards(UserInfoModelDO userInfoModelDO) {
        // Example: cards A (primary), B (blocked for transfer) and C give [A, C]. If A were
        // blocked, both passes would skip it and the result would be [C]. A customer with no cards
        // gives an empty list, not null.
        ArrayList<FareMedia> newFareMediaList = new ArrayList<>();
        List<FareMedia> internalFareMediaList = userInfoModelDO.getCustomer().getFareMedias();
        Customer customer = userInfoModelDO.getCustomer();
        ArrayList<FareMedia> fareMediaOrderedList = new ArrayList<>();
        String strPrimaryCardID =  null;
        // The primary card is matched on getMItem1 compared with each card's visible ID.
        if (customer != null && customer.getPrimaryFareMediaInfo() != null && customer.getPrimaryFareMediaInfo().getMItem1() != null) {
            strPrimaryCardID= customer.getPrimaryFareMediaInfo().getMItem1();
        }
        if (internalFareMediaList != null && internalFareMediaList.size() > 0) {
                    // The first pass adds only the first unblocked card whose visible ID matches,
                    // so the primary appears once, at the front.
                    if (strPrimaryCardID != null) {
                        for (FareMedia fareMedia : internalFareMediaList) {
                            if (fareMedia.getCardStateCode() != FareMedia.CardStateCodeEnum.BlockedForReplacement.getValue() && fareMedia.getCardStateCode() != FareMedia.CardStateCodeEnum.BlockedForTransfer.getValue()) {
                                if (fareMedia.getVisibleId().equals(strPrimaryCardID)) {
                                    fareMediaOrderedList.add(fareMedia);
                                    break;
                                }
                            }
                        }
                    }

            // Replaces null so the equals call in the second pass has a non-null argument.
            if (strPrimaryCardID == null) {
                strPrimaryCardID = "";
            }
            // The second pass appends the other unblocked cards in stored order. Any card whose
            // visible ID equals the primary ID is skipped here, so a blocked primary is left out
            // entirely.
            for (FareMedia mediaList1 : internalFareMediaList) {
                if (mediaList1.getCardStateCode() != FareMedia.CardStateCodeEnum.BlockedForReplacement.getValue() && mediaList1.getCardStateCode() != FareMedia.CardStateCodeEnum.BlockedForTransfer.getValue()) {
                    if (!mediaList1.getVisibleId().equals(strPrimaryCardID)) {
                        fareMediaOrderedList.add(mediaList1);
                    }
                }
            }


            newFareMediaList = fareMediaOrderedList;
        }
        return newFareMediaList;
    }

    /**
     * A cached pending trip decides first: Terminate gives REMOVE, and any other type gives
     * READY_TO_USE, whatever tripDetails holds. Without a pending trip, a saved trip gives
     * CHANGE_DEFAULT_TRIP and no trip gives NO_TRIP.
     */
    public static TripCardState getTripCardDetail(TripDetails tripDetails, PendingTripCacheDetails pendingTripCacheDetails) {
        if (pendingTripCacheDetails != null && pendingTripCacheDetails.getTripDataParams() != null) {
            if (pendingTripCacheDetails.getTripDataParams().getTripType() == TripDetailType.Terminate.getValue())
                return TripCardState.REMOVE;
            else
                return TripCardState.READY_TO_USE;
        } else
            return tripDetails != null ? TripCardState.CHANGE_DEFAULT_TRIP : TripCardState.NO_TRIP;
    }
}
