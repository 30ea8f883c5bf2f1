/*
 * Turns server account and tap events into display rows, formats money, dates and card states for
 * English and French screens, decodes sign-in tokens, and opens links, dialogs and apps. Event
 * lists flow through filterAndSortEvents, which keeps recent accepted events and orders them, and
 * then through toActivityInfoList or toSortedActivityInfoList. Those map each Event to an
 * ActivityInfoModel, getting labels from setPaymentDetails or setTapPaymentType, icon keys from
 * setProviderIcon, and amounts from getEventAmount, which formats cents with
 * formatCentsAsCurrency. Shared static state is the lazily loaded nfcAllowedResponseCodes list and
 * the counter cc, which incrementAndCheckCallCount raises and resetCallCount clears. Many helpers
 * read the saved "languageselect" preference. Most date helpers replace 'T' with a space before
 * parsing "yyyy-MM-dd HH:mm:ss".
 */
package com.fenlenor.presto.android.consumerapp.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.room.MediaEventComparator;

import com.auth0.android.jwt.JWT;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.authentication.model.B2CClaims;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.common.model.Address;
import com.fenlenor.presto.android.consumerapp.common.model.BlockingReason;
import com.fenlenor.presto.android.consumerapp.common.model.CardTypeName;
import com.fenlenor.presto.android.consumerapp.common.model.Concession;
import com.fenlenor.presto.android.consumerapp.common.model.Customer;
import com.fenlenor.presto.android.consumerapp.common.model.CustomerSecurity;
import com.fenlenor.presto.android.consumerapp.common.model.FareMedia;
import com.fenlenor.presto.android.consumerapp.common.model.MDPDetails;
import com.fenlenor.presto.android.consumerapp.common.model.Name;
import com.fenlenor.presto.android.consumerapp.common.model.PersonalData;
import com.fenlenor.presto.android.consumerapp.common.model.SecurityQuestion;
import com.fenlenor.presto.android.consumerapp.common.model.SubscriptionInstance;
import com.fenlenor.presto.android.consumerapp.common.model.Travel;
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.EncryptedPreferences;
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.Account;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.Destinations;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.Notifications;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.PaymentMethods;
import com.fenlenor.presto.android.consumerapp.home.model.ConcessionMediaGet;
import com.fenlenor.presto.android.consumerapp.home.model.Pass;
import com.fenlenor.presto.android.consumerapp.home.model.ProductInstance;
import com.fenlenor.presto.android.consumerapp.home.model.TimingAttributes;
import com.fenlenor.presto.android.consumerapp.localnotification.LocalNotificationTracker;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.TapMode;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.TapType;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.UsageType;
import com.fenlenor.presto.android.consumerapp.revoke.model.ChannelType;
import com.fenlenor.presto.android.consumerapp.signin.model.NfcAllowedResponseCode;
import com.fenlenor.presto.android.consumerapp.transferflow.model.TransferFlowResponseRequest;
import com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.model.TransitAgencyLogoInfo;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.AutoLoadSubscriptionResponseVirtual;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.AutoLoadSunscriptionVirtual;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.MediaEventActionTypeResponse.DiscountItem;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.MediaEventActionTypeResponse.Event;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.MediaEventActionTypeResponse.PaymentMean;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.MediaEventActionTypeResponse.ProvisionedMedia;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.MediaEventActionTypeResponse.ProvisionedMediaStatusLog;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.MediaInfoforVirtualCard;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.ProductsforVirtualCard;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.ActivityInfoModel;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.transferProducts.ConversionProducts;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.transferProducts.ProdInstAttCollection;
import com.microsoft.identity.client.IAccount;
import com.microsoft.identity.client.IClaimable;
import com.microsoft.identity.client.ITenantProfile;
import com.microsoft.identity.client.MultiTenantAccount;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import com.fenlenor.presto.android.consumerapp.networkLayer.BackendHost;

/**
 * Every member is static and there is no instance state; the three static fields below are shared
 * by all callers in the process.
 */
public class Util {

    /**
     * Stays null until the first isNfcResponseAllowed call fills it from the
     * NFC_ALLOWED_RESPONSE_CODE preference or the built-in default JSON, and is reused after that;
     * setting it back to null makes the next check reload it.
     */
    public static List<NfcAllowedResponseCode> nfcAllowedResponseCodes;
    /**
     * Counter raised by incrementAndCheckCallCount and set to 0 by resetCallCount; it starts at 0
     * from the static block, so only the first increment after a reset reports true.
     */
    public static Integer cc;
    /**
     * Upper-case lookup table indexed by a 4-bit value from 0 to 15; bytesToHex reads it, so
     * sha256Hex output is upper-case hex.
     */
    public static final char[] HEX_DIGITS;

    static {
        new HashMap<>();
        // The counter is set before any method can read it, so the first
        // incrementAndCheckCallCount sees 0.
        cc = 0;
        HEX_DIGITS = "0123456789ABCDEF".toCharArray();
    }

    /**
     * Maps each Event to an ActivityInfoModel in input order, with no filtering and no sorting; a
     * null or empty list gives an empty list. Events with a non-null action type and the
     * ActionItem discriminator are handled as account actions: setPaymentDetails labels them and
     * getEventAmount gives their amount without the discount rules. Every other event is handled
     * as a tap: setTapPaymentType labels it, setProviderIcon picks its icon and owner keys, and
     * the amount comes from the deducted fare. This method sets transaction time only and never
     * created time itself.
     */
    public static ArrayList<ActivityInfoModel> toActivityInfoList(Context mContext, List<Event> events) {
        ArrayList<ActivityInfoModel> activityModelList = new ArrayList<>();
        // Built once per call so every event in the list reads the same label table instead of
        // rebuilding the resource lookups for each row.
        HashMap<String, String> eventActionLabels = buildEventActionLabels(mContext);
        if (events != null && !events.isEmpty()) {
            for (int i = 0; i < events.size(); i++) {
                Event objActivityInfo = events.get(i);
                ActivityInfoModel activityInfoModel = new ActivityInfoModel();
                // Copied for every event before the branch, whatever its kind.
                activityInfoModel.setOriginalDeviceTimestamp(objActivityInfo.getOriginalDeviceTimestamp());
                if (objActivityInfo.getLinkedTransferMedia() != null && objActivityInfo.getLinkedTransferMedia().getDpan() != null) {
                    activityInfoModel.setDpanApplicable(objActivityInfo.getLinkedTransferMedia().getDpan());
                }
                // Both parts must hold for the action branch; an event with a null action type
                // goes to the tap branch even when its discriminator says ActionItem.
                if (objActivityInfo.getActionType() != null && objActivityInfo.getDiscriminator().equalsIgnoreCase("ActionItem")) {
                    setPaymentDetails(objActivityInfo, activityInfoModel, eventActionLabels, mContext);
                    // Boolean.FALSE turns off the summing of all refunds for pass reversals and
                    // the autorenew discounted price in getEventAmount, so a reversal shows only
                    // the first payment mean's refund.
                    activityInfoModel.setAmount(getEventAmount(objActivityInfo, Boolean.FALSE));
                    if (objActivityInfo.getActionType() != null) {
                        activityInfoModel.setActionType(objActivityInfo.getActionType());
                    }
                    if (objActivityInfo.getCreatedTime() != null) {
                        activityInfoModel.setTransactionTime(objActivityInfo.getCreatedTime());
                    }
                    if (objActivityInfo.getDeviceInfo() != null && objActivityInfo.getDeviceInfo().getDeviceTopology() != null) {
                        // The station key joins the provider id and location id, so provider 3 and
                        // location 120 give STOPS3_120; it is set only when the device topology is
                        // present.
                        activityInfoModel.setStationName("STOPS" + objActivityInfo.getDeviceInfo().getServiceProviderId() + "_" + objActivityInfo.getDeviceInfo().getDeviceTopology().getLocationId());
                    }
                    if (objActivityInfo.getPrevProvisionedMediaStatus() != null) {
                        activityInfoModel.setPrevProvisionedMediaStatus(objActivityInfo.getPrevProvisionedMediaStatus());
                    }
                    // Provisioning fields are copied only for action items; tap rows leave them
                    // unset.
                    if (objActivityInfo.getProvisionedMedia() != null && objActivityInfo.getProvisionedMedia().getMediaSubType() != null) {
                        activityInfoModel.setProvisionMediaType(objActivityInfo.getProvisionedMedia().getMediaSubType());
                    }
                    if (objActivityInfo.getProvisionedMedia() != null && objActivityInfo.getProvisionedMedia().getStatus() != null) {
                        activityInfoModel.setProvisionedMediaStatus(objActivityInfo.getProvisionedMedia().getStatus());
                    }
                } else {
                    setTapPaymentType(objActivityInfo, activityInfoModel, eventActionLabels, mContext);
                    // setTapPaymentType may already have set a transaction time, for automatic
                    // tap-offs and inspections; the tap time is used only when it did not.
                    if (activityInfoModel.getTransactionTime() == null && objActivityInfo.getTapTime() != null) {
                        activityInfoModel.setTransactionTime(objActivityInfo.getTapTime());
                    }
                    // For tap rows both the icon key and the owner key come from the tap device's
                    // provider.
                    setProviderIcon(objActivityInfo, activityInfoModel);
                    if (objActivityInfo.getDeviceInfo() != null && objActivityInfo.getDeviceInfo().getDeviceTopology() != null) {
                        activityInfoModel.setStationName("STOPS" + objActivityInfo.getDeviceInfo().getServiceProviderId() + "_" + objActivityInfo.getDeviceInfo().getDeviceTopology().getLocationId());
                    }
                    // Pass-covered taps and transaction type 16 show no amount; otherwise a
                    // deducted fare in cents such as 325 is shown as 3.25 under an English default
                    // locale.
                    if ((objActivityInfo.getPassUsage() != null && !objActivityInfo.getPassUsage().isEmpty()) || objActivityInfo.getTransactionType() == 16) {
                        activityInfoModel.setAmount(null);
                    } else if (objActivityInfo.getVcPassUsage() != null) {
                        activityInfoModel.setAmount(null);
                    } else if (objActivityInfo.getDeductedFare() != null) {
                        activityInfoModel.setAmount(formatCentsAsCurrency(String.valueOf(objActivityInfo.getDeductedFare())));
                    }
                    // getDiscountItems is read with no null check, so for tap events the model
                    // must supply a list, which may be empty.
                    List<DiscountItem> discountItems = objActivityInfo.getDiscountItems();
                    if (!discountItems.isEmpty()) {
                        activityInfoModel.setDiscountItems(discountItems);
                    }
                }
                // Runs for both branches: the multi-pass flag is copied from the first pass-usage
                // entry when any exists.
                if (objActivityInfo.getPassUsage() != null && !objActivityInfo.getPassUsage().isEmpty()) {
                    activityInfoModel.setMultiTAPass(objActivityInfo.getPassUsage().get(0).getMultiTAPass());
                }
                // Every event yields a row here; rows are never dropped.
                activityModelList.add(activityInfoModel);
            }
        }
        return activityModelList;
    }

    /**
     * Maps a three-letter agency code, plus a few alternate spellings, to a numeric code string.
     * Null or empty input, and any unknown code, give null. Matching is case-sensitive, so "ttc"
     * returns null while "TTC" returns "11". Two codes can map to one value, as "HAM" and "HSR"
     * both give "5", and no branch returns "8" or "9".
     */
    public static String getAgencyCode(String str) {

        if (TextUtils.isEmpty(str)) {
            return null;
        } else if ("GTA".equals(str)) {
            return "0";
        } else if ("GOT".equals(str)) {
            return "1";
        } else if ("DUR".equals(str) || "DRT".equals(str)) {
            return "2";
        } else if ("BRA".equals(str)) {
            return "3";
        } else if ("BUR".equals(str)) {
            return "4";
        } else if ("HAM".equals(str) || "HSR".equals(str)) {
            return "5";
        } else if ("MIS".equals(str)) {
            return "6";
        } else if ("OAK".equals(str)) {
            return "7";
        } else if ("YOR".equals(str) || "YRT".equals(str)) {
            return "10";
        } else if ("TTC".equals(str)) {
            return "11";
        } else if ("OCT".equals(str)) {
            return "12";
        } else if ("STO".equals(str)) {
            return "13";
        } else if ("UPE".equals(str)) {
            return "14";
        } else if ("RTL".equals(str)) {
            return "15";
        }

        return null;
    }

    /**
     * Filters out inactive provisioned media events and returns the remaining activity items sorted.
     */
    public static ArrayList<ActivityInfoModel> toSortedActivityInfoList(ArrayList<Event> activityInfoArrayList, Context mContext) {
        // Uses the same per-event mapping as toActivityInfoList with three differences: action
        // items take the effective time for both created and transaction time, getEventAmount runs
        // with discounting on, and a row is kept only while isShowCardVC stays true.
        ArrayList<ActivityInfoModel> activityModelList = new ArrayList<>();

        HashMap<String, String> setActionType = buildEventActionLabels(mContext);
        if ((activityInfoArrayList != null) && (activityInfoArrayList.size() > 0)) {
            for (int i = 0; i < activityInfoArrayList.size(); i++) {
                Event objActivityInfo = activityInfoArrayList.get(i);
                ActivityInfoModel activityInfoModel = new ActivityInfoModel();

                // Starts true for every event; only the provisioning checks below can clear it, so
                // tap events are always kept.
                boolean isShowCardVC = true;
                String actionType = objActivityInfo.getActionType();
                if (actionType != null && objActivityInfo.getDiscriminator().equalsIgnoreCase("ActionItem")) {
                    // The checks call equalsIgnoreCase on media sub-type and status without null
                    // guards; an exception from a missing field is swallowed, isShowCardVC keeps
                    // whatever the earlier checks set, and the row is still built below.
                    try {
                        // Hides an ADD_PROVISIONED_MEDIA event for CRDNC_GOOG or CRDNC_AAPL media
                        // whose current status is INACTIVE.
                        if (objActivityInfo.getActionType().equals("ADD_PROVISIONED_MEDIA") && null != objActivityInfo.getProvisionedMedia() &&
                                (objActivityInfo.getProvisionedMedia().getMediaSubType().equalsIgnoreCase("CRDNC_GOOG") || objActivityInfo.getProvisionedMedia().getMediaSubType().equalsIgnoreCase("CRDNC_AAPL"))
                                && objActivityInfo.getProvisionedMedia().getStatus().equalsIgnoreCase("INACTIVE")
                        ) {
                            isShowCardVC = false;
                        }

                        // Hides any event on CRDNC_GOOG or CRDNC_AAPL media that is INACTIVE and
                        // has no previous status recorded, whatever its action type.
                        if (objActivityInfo.getProvisionedMedia() != null && (objActivityInfo.getProvisionedMedia().getMediaSubType().equalsIgnoreCase("CRDNC_GOOG") || objActivityInfo.getProvisionedMedia().getMediaSubType().equalsIgnoreCase("CRDNC_AAPL"))
                                && objActivityInfo.getProvisionedMedia().getStatus().equalsIgnoreCase("INACTIVE") && objActivityInfo.getPrevProvisionedMediaStatus() == null) {
                            isShowCardVC = false;
                        }

                        if (objActivityInfo.getProvisionedMedia() != null && objActivityInfo.getProvisionedMedia().getMediaSubType() != null &&
                                objActivityInfo.getPrevProvisionedMediaStatus() != null &&
                                objActivityInfo.getProvisionedMedia().getStatus() != null) {
                            // Hides a CRDNC_PHYS media event whose status went from INACTIVE to
                            // ACTIVE.
                            if (objActivityInfo.getProvisionedMedia().getMediaSubType().equalsIgnoreCase("CRDNC_PHYS") && objActivityInfo.getProvisionedMedia().getStatus()
                                    .equalsIgnoreCase("ACTIVE")) {
                                if (objActivityInfo.getPrevProvisionedMediaStatus().equalsIgnoreCase("INACTIVE")) {
                                    isShowCardVC = false;
                                }
                            }
                        }

                        if (objActivityInfo.getProvisionedMedia() != null && objActivityInfo.getProvisionedMedia().getMediaSubType() != null && objActivityInfo.getPrevProvisionedMediaStatus() != null &&
                                objActivityInfo.getProvisionedMedia().getStatus() != null) {
                            // Hides a CRDNC_GOOG or CRDNC_AAPL change from ACTIVE to Hotlisted;
                            // the previous-status test here uses equals, so it is case-sensitive,
                            // unlike the other tests.
                            if ((objActivityInfo.getProvisionedMedia().getMediaSubType().equalsIgnoreCase("CRDNC_GOOG") || objActivityInfo.getProvisionedMedia().getMediaSubType().equalsIgnoreCase("CRDNC_AAPL"))
                                    && objActivityInfo.getProvisionedMedia().getStatus().equalsIgnoreCase("Hotlisted")
                                    && objActivityInfo.getPrevProvisionedMediaStatus().equals("ACTIVE")) {
                                isShowCardVC = false;
                            }


                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    Util.setPaymentDetails(objActivityInfo, activityInfoModel, setActionType, mContext);
                    // true turns on the discount rules in getEventAmount: a pass reversal sums
                    // every refunded amount, and an autorenew load uses the discounted price.
                    String strAmountDescription = Util.getEventAmount(objActivityInfo, true);
                    activityInfoModel.setAmount(strAmountDescription);
                    if (objActivityInfo.getLinkedTransferMedia() != null && objActivityInfo.getLinkedTransferMedia().getDpan() != null) {
                        // In this list the linked dpan is copied only for action items;
                        // toActivityInfoList copies it for every event.
                        activityInfoModel.setDpanApplicable(objActivityInfo.getLinkedTransferMedia().getDpan());
                    }


                    if (objActivityInfo.getActionType() != null) {
                        activityInfoModel.setActionType(objActivityInfo.getActionType());
                    }


                    // Effective time fills both created and transaction time, so both fields hold
                    // the same value for action rows.
                    if (objActivityInfo.getEffectiveTime() != null) {
                        activityInfoModel.setCreatedTime(objActivityInfo.getEffectiveTime());
                        activityInfoModel.setTransactionTime(objActivityInfo.getEffectiveTime());
                    }

                    if (objActivityInfo.getDeviceInfo() != null && objActivityInfo.getDeviceInfo().getDeviceTopology() != null) {
                        activityInfoModel.setStationName("STOPS" + objActivityInfo.getDeviceInfo().getServiceProviderId() + "_" + objActivityInfo.getDeviceInfo().getDeviceTopology().getLocationId());
                    }
                    if (objActivityInfo.getProvisionedMedia() != null && objActivityInfo.getProvisionedMedia().getStatus() != null) {
                        activityInfoModel.setProvisionedMediaStatus(objActivityInfo.getProvisionedMedia().getStatus());
                    }

                    if (objActivityInfo.getProvisionedMedia() != null && objActivityInfo.getProvisionedMedia().getMediaSubType() != null) {
                        activityInfoModel.setProvisionMediaType(objActivityInfo.getProvisionedMedia().getMediaSubType());
                    }

                    // Unlike toActivityInfoList, the previous status is copied only when
                    // provisioned media is also present.
                    if (objActivityInfo.getProvisionedMedia() != null && objActivityInfo.getPrevProvisionedMediaStatus() != null) {
                        activityInfoModel.setPrevProvisionedMediaStatus(objActivityInfo.getPrevProvisionedMediaStatus());
                    }


                } else { // for tap data

                    setTapPaymentType(objActivityInfo, activityInfoModel, setActionType, mContext);

                    // Tap rows take the tap time for both created and transaction time, unless
                    // setTapPaymentType already set a transaction time.
                    if (activityInfoModel.getTransactionTime() == null && objActivityInfo.getTapTime() != null) {
                        activityInfoModel.setCreatedTime(objActivityInfo.getTapTime());
                        activityInfoModel.setTransactionTime(objActivityInfo.getTapTime());
                    }

                    setProviderIcon(objActivityInfo, activityInfoModel);

                    if (objActivityInfo.getDeviceInfo() != null && objActivityInfo.getDeviceInfo().getDeviceTopology() != null) {
                        activityInfoModel.setStationName("STOPS" + objActivityInfo.getDeviceInfo().getServiceProviderId() + "_" + objActivityInfo.getDeviceInfo().getDeviceTopology().getLocationId());
                    }

                    // Same amount rules as toActivityInfoList: pass-covered taps and transaction
                    // type 16 show no amount, and a deducted fare in cents is formatted.
                    if ((objActivityInfo.getPassUsage() != null && objActivityInfo.getPassUsage().size() > 0) || objActivityInfo.getTransactionType() == 16) {
                        activityInfoModel.setAmount(null);
                    }
                    else if (objActivityInfo.getVcPassUsage() != null) {
                        activityInfoModel.setAmount(null);
                    }
                    else if (objActivityInfo.getDeductedFare() != null) {
                        String strFaJourneyAmount = formatCentsAsCurrency(String.valueOf(objActivityInfo.getDeductedFare()));
                        activityInfoModel.setAmount(strFaJourneyAmount);
                    }

                    List<DiscountItem> discountItems = objActivityInfo.getDiscountItems();
                    if (discountItems.size() > 0) {
                        activityInfoModel.setDiscountItems(discountItems);
                    }
                }
                if (objActivityInfo.getPassUsage() != null && !objActivityInfo.getPassUsage().isEmpty()) {
                    activityInfoModel.setMultiTAPass(objActivityInfo.getPassUsage().get(0).getMultiTAPass());
                }
                // The row is fully built before this test; for hidden events only the add is
                // skipped.
                if (isShowCardVC) {
                    activityModelList.add(activityInfoModel);
                }
            }
        }
        // Sorts in place with ListSortComparator built with 14, then returns the new list.
        Collections.sort(activityModelList, new androidx.compose.foundation.lazy.layout.ListSortComparator(14));
        return activityModelList;
    }

    /**
     * Reads a timestamp as device-local time and writes the same instant in UTC with the same
     * pattern, so 08:00:00.00 in a zone five hours behind UTC becomes 13:00:00.00. The trailing Z
     * is matched as a literal, not as a zone. Unparseable input is returned unchanged; a null
     * parse result gives an empty string.
     */
    public static String convertLocalToUtcTimestamp(String timestamp) {
        // Both formats share one pattern; only the time zones set below differ, and that
        // difference is what shifts the clock value.
        DateFormat localFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SS'Z'", Locale.getDefault());
        DateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SS'Z'", Locale.getDefault());
        try {
            localFormat.setTimeZone(TimeZone.getDefault());
            Date date = localFormat.parse(timestamp);
            utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            if (date != null) {
                return utcFormat.format(date);
            }
            return "";
        } catch (Exception e) {
            e.getMessage();
            return timestamp;
        }
    }

    // sort activity objects
    public static ArrayList<Event> filterAndSortEvents(List<Event> activityInfoArrayList) {
        // Keeps an event only when it has an original device timestamp that isWithinThreeMonths
        // accepts, and it is either an ActionItem or has status ACCEPTED or REVERSED; null entries
        // are skipped. A null or empty input still returns a new, empty list, which the sort below
        // leaves empty.
        ArrayList<Event> sortedArrayList = new ArrayList<>();
        if ((activityInfoArrayList != null) && (activityInfoArrayList.size() > 0)) {
            for (int i = 0; i < activityInfoArrayList.size(); i++) {
                Event objLatestEvent = activityInfoArrayList.get(i);
                if (objLatestEvent == null || objLatestEvent.getOriginalDeviceTimestamp() == null) {
                    continue;// just skip this event, search for next one
                } else if (!Util.isWithinThreeMonths(objLatestEvent.getOriginalDeviceTimestamp())) {
                    continue;// just skip this event, search for next one
                } else {
                    // check for discriminator
                    if (objLatestEvent.getDiscriminator() != null && objLatestEvent.getDiscriminator().equalsIgnoreCase("ActionItem")) {
                        sortedArrayList.add(objLatestEvent);
                    } else if (objLatestEvent.getStatus() != null && (objLatestEvent.getStatus().equalsIgnoreCase("ACCEPTED") || objLatestEvent.getStatus().equalsIgnoreCase("REVERSED"))) {
                        sortedArrayList.add(objLatestEvent);
                    }
                }
            }
        }

        // Ordering comes from MediaEventComparator built with 7.
        CollectionsKt.sortWith(sortedArrayList, new MediaEventComparator(7));

        // first physical card provisioning event
        Event event = null;
        // The search runs on the list as it stands after the first CollectionsKt.sortWith call, so that
        // call decides which physical-card provisioning event counts as first.
        for (Event eventObject : sortedArrayList) {
            // Only ADD_PROVISIONED_MEDIA events with sub-type CRDNC_PHYS qualify; calling
            // equalsIgnoreCase on the constant keeps a null action type or sub-type from throwing.
            if (!"ADD_PROVISIONED_MEDIA".equalsIgnoreCase(eventObject.getActionType())) {
                continue;
            }
            ProvisionedMedia provisionedMedia = eventObject.getProvisionedMedia();
            if ("CRDNC_PHYS".equalsIgnoreCase(provisionedMedia != null ? provisionedMedia.getMediaSubType() : null)) {
                event = eventObject;
                break;
            }
        }
        // Becomes true only when that event has a status-log list and every entry is INACTIVE,
        // ignoring case; an empty log list also leaves it true, and no qualifying event leaves it
        // false.
        boolean isAllEventInactive = false;
        if (event != null && event.getProvisionedMedia() != null && event.getProvisionedMedia().getStatusLogs() != null) {
            isAllEventInactive = true;
            for (ProvisionedMediaStatusLog statusLog : event.getProvisionedMedia().getStatusLogs()) {
                if (!StringsKt.equals(statusLog.getStatus(), "INACTIVE", true)) {
                    isAllEventInactive = false;
                    break;
                }
            }
        }

        // The media fee is read only from that first physical provisioning event.
        String mediaFee = null;
        if (event != null && event.getProvisionedMedia() != null) {
            mediaFee = event.getProvisionedMedia().getMediaFee();
        }
        // The list goes through CollectionsKt.sortWith a second time, with a different argument, only
        // when that provisioning event has a non-empty media fee and the status-log flag is still
        // true.
        if (mediaFee != null && mediaFee.length() != 0 && isAllEventInactive) {
            CollectionsKt.sortWith(sortedArrayList, new MediaEventComparator(8));
        }

        return sortedArrayList;
    }

    /**
     * Flattens the map's pass lists into one list that keeps the first pass seen for each product
     * id, in the map's iteration order, then sorts it with ListSortComparator built with 12. Null
     * lists, null passes and passes with a null product id are skipped, so two lists that both
     * hold product P1 contribute one pass. A null or empty map gives an empty list and no sort.
     */
    public static ArrayList<Pass> getUniquePassesByProductId(ProductsforVirtualCard productsforVirtualCard) {
        ArrayList<Pass> passes = new ArrayList<>();
        if (productsforVirtualCard != null && productsforVirtualCard.getPassdata() != null && !productsforVirtualCard.getPassdata().isEmpty()) {
            HashSet<String> productIds = new HashSet<>();
            for (Map.Entry<Integer, List<Pass>> entry : productsforVirtualCard.getPassdata().entrySet()) {
                List<Pass> value = entry.getValue();
                if (value != null) {
                    for (Pass pass : value) {
                        // contains before add keeps only the first pass for each product id; the
                        // Pass objects themselves go into the result, not copies.
                        if (pass != null && pass.getProductId() != null && !productIds.contains(pass.getProductId())) {
                            productIds.add(pass.getProductId());
                            passes.add(pass);
                        }
                    }
                }
            }
            Collections.sort(passes, new androidx.compose.foundation.lazy.layout.ListSortComparator(12));
        }
        return passes;
    }

    /**
     * Returns the created time of the first event in list order that is a Usage event with status
     * ACCEPTED or REVERSED and a timestamp within the last three months. It compares no times, so
     * the result is the latest one only when the list is ordered newest first. Returns an empty
     * string when nothing matches or the list is null or empty.
     */
    public static String getLatestUsageCreatedTime(List<Event> events) {
        if (events != null && !events.isEmpty()) {
            for (Event event : events) {
                if (event != null && event.getOriginalDeviceTimestamp() != null
                        && isWithinThreeMonths(event.getOriginalDeviceTimestamp()) && event.getDiscriminator() != null
                        && event.getDiscriminator().equalsIgnoreCase("Usage") && event.getStatus() != null
                        && (event.getStatus().equalsIgnoreCase("ACCEPTED")
                        || event.getStatus().equalsIgnoreCase("REVERSED"))) {
                    return event.getCreatedTime();
                }
            }
        }
        return "";
    }

    /**
     * Returns the Registered type value when MergedAppHelpers.isLoginType reports the Registered
     * login type, and the Anonymous value in every other case, VCAnonymous included.
     */
    public static int getCustomerTypeValue() {
        boolean isRegistered = com.google.auto.factory.processor.MergedAppHelpers.isLoginType(LoginTypeEnum.Registered);
        if (isRegistered) {
            return Customer.TypeEnum.Registered.getValue();
        }
        return Customer.TypeEnum.Anonymous.getValue();
    }

    /**
     * Inserts a space after the first six characters and then after every four: 1234567890123
     * becomes 123456 7890 123. The bound is re-read after each insert, and the step of 5 skips the
     * four characters plus the space just added. Null or empty input gives an empty string.
     */
    public static String formatWithSpaces(String strCardRname) {
        StringBuilder spacedString = new StringBuilder();
        if (strCardRname != null && strCardRname.length() > 0) {
            spacedString.append(strCardRname);
            for (int i = 6; i < spacedString.length(); i = i + 5) {
                spacedString.insert(i, " ");
            }
        }
        return spacedString.toString();
    }

    /**
     * Picks one concession from concessionMap and names it from concessionNamesMap, returning a
     * map with at most one entry. Names are looked up as CONCESSION0_<id>, and provider code and
     * name as SERVICEPROVIDERCODE0_<provider id> and SERVICEPROVIDERNAMES0_<provider id>. The
     * first concession in key order whose mapped name passes isAdultOrConcessionName is named and
     * returned under its key. Otherwise the first key of the map is tried, and it is returned only
     * if its name key exists; if not, the result is empty.
     */
    public static HashMap<String, ConcessionMediaGet> mapConcessionNames(Map<String, ConcessionMediaGet> concessionMap,
            Map<String, String> concessionNamesMap) {
        HashMap<String, ConcessionMediaGet> finalConcessionMap = new HashMap<>();
        String key,concessionKey = "";
        if (null != concessionMap && concessionMap.size() > 0) {
            List<String> listConcessionKey = new ArrayList<>(concessionMap.keySet());
            boolean isSaved = false;
            ConcessionMediaGet concession = null;
            for(int i = 0; i < listConcessionKey.size(); i++) {
                // Null and empty keys are skipped.
                key = listConcessionKey.get(i);
                if (key == null || key.isEmpty() || !concessionMap.containsKey(key)) {
                    continue;
                }
                if (null != concessionMap.get(key).getId()) {
                    concession = concessionMap.get(key);
                    // For id 4 this key is CONCESSION0_4; the provider keys below use the provider
                    // id, as in SERVICEPROVIDERNAMES0_11 for provider 11.
                    String mMainConId = "CONCESSION0_" + concession.getId();

                    String mMainSPCode = "";
                    String mMainSPName = "";
                    if ((concessionMap.get(key).getServiceProviderId() != null)) {
                        mMainSPCode = "SERVICEPROVIDERCODE0_" + concession.getServiceProviderId();
                        mMainSPName = "SERVICEPROVIDERNAMES0_" + concession.getServiceProviderId();
                    }
                    // With a null or empty names map nothing is saved, and the fallback below also
                    // finds no names, so the method returns an empty map.
                    if (concessionNamesMap != null && concessionNamesMap.size() > 0) {
                        if (concessionNamesMap.containsKey(mMainConId)) {
                            if (Util.isAdultOrConcessionName(concessionNamesMap.get(mMainConId))) {
                                concession.setName(concessionNamesMap.get(mMainConId));
                                concession.setSpCode(concessionNamesMap.get(mMainSPCode));
                                concession.setSpName(concessionNamesMap.get(mMainSPName));
                                isSaved = true;
                                // A match ends the search at once, so later concessions that would
                                // also pass are never considered.
                                concessionKey = key;
                                break;
                            } else {
                                concessionKey = key;
                            }
                        }
                    }
                }
            }
            finalConcessionMap.put(concessionKey, concession);
            if(!isSaved){
                // Clears the entry put just above, so a concession that was never named is not
                // returned.
                finalConcessionMap.clear();
                // Falls back to the first key of the map's key set, whether or not that concession
                // had an id.
                concession = concessionMap.get(listConcessionKey.get(0));
                String mMainConId = "CONCESSION0_" + concession.getId();

                String mMainSPCode = "";
                String mMainSPName = "";
                if ((concession.getServiceProviderId() != null)) {
                    mMainSPCode = "SERVICEPROVIDERCODE0_" + concession.getServiceProviderId();
                    mMainSPName = "SERVICEPROVIDERNAMES0_" + concession.getServiceProviderId();
                }
                if (concessionNamesMap != null && concessionNamesMap.size() > 0) {
                    if (concessionNamesMap.containsKey(mMainConId)) {
                        concession.setName(concessionNamesMap.get(mMainConId));
                        concession.setSpCode(concessionNamesMap.get(mMainSPCode));
                        concession.setSpName(concessionNamesMap.get(mMainSPName));
                        finalConcessionMap.put(listConcessionKey.get(0), concession);
                    }
                }
            }
        }
        return finalConcessionMap;

    }

    /**
     * Swaps one exact agency name, matched case-sensitively, for the accessibility string
     * resource; any other name is returned as is, and a null name throws.
     */
    public static String localizeOcTranspo(String agencyName) {
        return agencyName.equals("OC Transpo") ?
                BaseApplication.getAppContext().getString(R.string.oct_accessibility_name) : agencyName;
    }

    /**
     * Keeps media whose type equals CRDNC ignoring case, in input order; a null list gives an
     * empty list, while a null element throws.
     */
    public static ArrayList<MediaInstances> filterCrdncMedia(ArrayList<MediaInstances> mediaInstances) {
        ArrayList<MediaInstances> filteredInstances = new ArrayList<>();
        if (mediaInstances != null && mediaInstances.size() > 0) {
            for (MediaInstances mediaInstance : mediaInstances) {
                if (mediaInstance.getMediaType() != null && mediaInstance.getMediaType().equalsIgnoreCase("CRDNC")) {
                    filteredInstances.add(mediaInstance);
                }
            }
        }
        return filteredInstances;
    }

    /**
     * Follows the ContextWrapper chain through getBaseContext until it reaches an Activity. A null
     * context, or one that is not a ContextWrapper, ends the walk with null, so an application
     * context returns null once its base context is reached. Any exception is logged with a fixed
     * message and gives null.
     */
    public static Activity findActivity(Context context) {
        try {
            if (context != null && context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    return (Activity) context;
                } else {
                    return findActivity(((ContextWrapper) context).getBaseContext());
                }
            } else {
                return null;
            }
        } catch (Exception e) {
            ArrayList<String> mClientMessage = new ArrayList<>();
            String exceptionTxt = "From Utill Activity not found";
            mClientMessage.add(exceptionTxt);
            com.google.auto.factory.processor.MergedAppHelpers.logExceptionWithInfo(mClientMessage, e);
            return null;
        }
    }

    /**
     * Merges the map's pass lists: the first non-empty list is copied whole, and each later list
     * is filtered against the merged list. A later pass is added only when the merged list is
     * longer than that later list's last index, the pass's product id differs, ignoring case, from
     * the one at that same index in the merged list, and no equal pass is already present. With
     * merged [A, B], a later [A] adds nothing while a later [C] adds C. The result is sorted with
     * ListSortComparator built with 13.
     */
    public static ArrayList<Pass> getFilteredPassList(ProductsforVirtualCard productsforVirtualCard) {
        ArrayList<Pass> passes = new ArrayList<>();
        if (productsforVirtualCard != null && productsforVirtualCard.getPassdata() != null && productsforVirtualCard.getPassdata().size() > 0) {
            for (Integer key : productsforVirtualCard.getPassdata().keySet()) {
                List<Pass> keyPasses = productsforVirtualCard.getPassdata().get(key);
                // Each map value must be a non-null list, since size is read without a check.
                if (keyPasses.size() > 0) {
                    if (passes.size() > 0) {
                        for (int i = 0; i < keyPasses.size(); i++) {
                            int lastIndex = keyPasses.size() - 1;
                            if (passes.size() > lastIndex
                                    && !passes.get(keyPasses.size() - 1).getProductId().equalsIgnoreCase(keyPasses.get(i).getProductId())
                                    && !passes.contains(keyPasses.get(i))) {
                                passes.add(keyPasses.get(i));
                            }
                        }
                        continue;
                    }
                    for (int i = 0; i < keyPasses.size(); i++) {
                        passes.add(keyPasses.get(i));
                    }
                }
            }
            Collections.sort(passes, new androidx.compose.foundation.lazy.layout.ListSortComparator(13));
        }
        return passes;
    }

    /**
     * The carrier bill page that an MTP card's price opens. The address is a stand-in: the real one
     * is not in this build.
     */
    public static String getCarrierBillUrl() {
        // Returns whatever BackendHost.url produces for the fixed English carrier-bill page; no
        // language choice is made here.
        return BackendHost.url("https://www.farecard.example/en/carrier-bill");
    }

    /**
     * Lists every concession except the one under selectedKey, compared ignoring case, walking the
     * keys in reverse of the map's key order. Each is named from its CONCESSION0_<id> entry and
     * gets provider code and name from the SERVICEPROVIDERCODE0_ and SERVICEPROVIDERNAMES0_
     * entries. A missing or empty name becomes "--" and that concession is left out of the result,
     * though the shared object keeps the "--" name. With a null or empty names map nothing is
     * returned. The concession objects in the caller's map are changed in place.
     */
    public static ArrayList<ConcessionMediaGet> getOtherConcessions(String selectedKey, Map<String, ConcessionMediaGet> concessionMap,
            Map<String, String> concessionNamesMap) {
        ArrayList<ConcessionMediaGet> concessions = new ArrayList<>();
        if (concessionMap != null && concessionMap.size() > 0) {
            ArrayList<String> keys = new ArrayList<>(concessionMap.keySet());
            for (int i = keys.size() - 1; i >= 0; i--) {
                // selectedKey must be non-null, since equalsIgnoreCase is called on it.
                if (!selectedKey.equalsIgnoreCase(keys.get(i))) {
                    ConcessionMediaGet concession = concessionMap.get(keys.get(i));
                    if (concession != null) {
                        String mMainConId = "CONCESSION0_" + concession.getId();
                        String mMainSPCode = "SERVICEPROVIDERCODE0_" + concession.getServiceProviderId();
                        String mMainSPName = "SERVICEPROVIDERNAMES0_" + concession.getServiceProviderId();
                        if (concessionNamesMap != null && concessionNamesMap.size() > 0) {
                            if (concessionNamesMap.containsKey(mMainConId) && concessionNamesMap.get(mMainConId) != null
                                    && !concessionNamesMap.get(mMainConId).isEmpty()) {
                                concession.setName(concessionNamesMap.get(mMainConId));
                            } else {
                                concession.setName("--");
                            }
                            concession.setSpCode(concessionNamesMap.get(mMainSPCode));
                            concession.setSpName(concessionNamesMap.get(mMainSPName));
                            // The "--" marker set above is what drops concessions with no usable
                            // name.
                            if (!concession.getName().equals("--")) {
                                concessions.add(concession);
                            }
                        }
                    }
                }
            }
        }
        return concessions;
    }

    /**
     * Null and empty both give ""; any other text, whitespace-only included, passes through
     * unchanged.
     */
    public static String nullToEmpty(String value) {
        if(TextUtils.isEmpty(value)){
            return "";
        }
        return value;
    }

    /**
     * Reads Settings.Secure.ANDROID_ID through the application context; before BaseApplication has
     * a context it returns an empty string. logAnalyticsEvent, decodeJwtPayload and
     * buildOauthResourceOwner use it as the device id.
     */
    public static String getAndroidId() {

        Context mcontext = BaseApplication.getAppContext();

        if(mcontext != null)
        return Settings.Secure.getString(mcontext.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        else
            return "";
    }

    /**
     * Merges every pass list in the map: the first non-empty list is copied whole, so duplicates
     * inside it stay, and later passes are added only when no equal pass, by Pass.equals, is
     * already present. The result is sorted with ListSortComparator built with 15. Unlike
     * getUniquePassesByProductId, passes are compared as whole objects, not by product id.
     */
    public static ArrayList<Pass> getDistinctPassList(ProductsforVirtualCard productsforVirtualCard) {
        ArrayList<Pass> passes = new ArrayList<>();
        if (productsforVirtualCard != null && productsforVirtualCard.getPassdata() != null && productsforVirtualCard.getPassdata().size() > 0) {
            for (Integer key : productsforVirtualCard.getPassdata().keySet()) {
                List<Pass> keyPasses = productsforVirtualCard.getPassdata().get(key);
                if (keyPasses.size() > 0) {
                    if (passes.size() > 0) {
                        for (int i = 0; i < keyPasses.size(); i++) {
                            if (!passes.contains(keyPasses.get(i))) {
                                passes.add(keyPasses.get(i));
                            }
                        }
                        continue;
                    }
                    for (int i = 0; i < keyPasses.size(); i++) {
                        passes.add(keyPasses.get(i));
                    }
                }
            }
            Collections.sort(passes, new androidx.compose.foundation.lazy.layout.ListSortComparator(15));
        }
        return passes;
    }

    /**
     * Finds the sign-in policy name among the identity account's claims and returns "" for a null
     * account or when none is found. With a top-level trustFrameworkPolicy claim it uses that,
     * falling back to acr when it is empty. Otherwise it treats the account as a
     * MultiTenantAccount, checks each tenant profile for trustFrameworkPolicy and then acr, stops
     * at the first non-empty value, and finally tries the account's own acr claim. Failures inside
     * the try blocks are swallowed and keep the value found so far.
     */
    public static String getTrustFrameworkPolicy(IAccount mIAccount) {
        String policy = "";
        if (mIAccount != null) {
            if (mIAccount.getClaims() != null && mIAccount.getClaims().containsKey("trustFrameworkPolicy")) {

                try {
                    policy = (String) mIAccount.getClaims().get("trustFrameworkPolicy");
                } catch (Exception e) {

                }

                if (policy.isEmpty()) {
                    try {
                        // fall back to the acr claim when the policy claim is empty
                        policy = (String) mIAccount.getClaims().get("acr");
                    } catch (Exception e) {

                    }

                }

            } else {
                try {
                    // The cast throws for an account that is not a MultiTenantAccount; the outer
                    // catch then returns the empty policy.
                    final Map<String, ITenantProfile> accountMap = ((MultiTenantAccount) mIAccount).getTenantProfiles();
                    if (accountMap != null && accountMap.size() > 0) {
                        for (IClaimable profile : accountMap.values()) {
                            final String valuePolicy = (String) profile.getClaims().get("trustFrameworkPolicy");
                            if (valuePolicy == null) {
                                try {
                                    // fall back to the acr claim when the policy claim is missing
                                    policy = (String) profile.getClaims().get("acr");
                                } catch (Exception e) {
                                    // If reading acr throws, the method returns valuePolicy, which
                                    // is null on this path.
                                    return valuePolicy;
                                }
                            } else {
                                policy = valuePolicy;
                            }
                            if (!policy.isEmpty()) {
                                break;
                            }
                        }

                    }

                    // Tenant profiles yielded nothing, so the account's own acr claim is the last
                    // source.
                    if (policy.isEmpty()) {
                        policy = (String) ((MultiTenantAccount) mIAccount).getClaims().get("acr");
                    }

                } catch (Exception e) {

                }

            }
        }
        return policy;
    }

    /**
     * Turns a cent string into a two-decimal amount: "325" gives 3.25 and "-150" gives -1.50, with
     * no thousands separator, so "123456" gives 1234.56. When the saved language is ar the digits
     * and decimal mark are forced to English; otherwise the device default locale decides, so a
     * French device gives 3,25. Unparseable input is logged and gives "0", not "0.00".
     */
    public static String formatCentsAsCurrency(String val) {
        AppSharePreferences appSharePreferences = AppSharePreferences.getInstance(BaseApplication.getAppContext());
        try {
            // Division is done in double, so "1999" gives 19.99 and "5" gives 0.05.
            final Double aDouble = (Double.parseDouble(val)) / 100;
            return (appSharePreferences.getString("languageselect").equalsIgnoreCase("ar")) ? String.format(Locale.ENGLISH, "%.2f", aDouble) : String.format(Locale.getDefault(), "%.2f", aDouble);
        } catch (Exception e) {
            com.google.auto.factory.processor.MergedAppHelpers.logExceptionMessage(e);
            return "0";
        }
    }

    /**
     * Splits a decimal amount string into whole units and cents: "12.34" gives {12, 34}. The
     * fraction 0.3399... is formatted with #0.00 as 0.34, the first two characters are cut off,
     * and the two digits go through parseCentsInt. Text that is not a number throws
     * NumberFormatException to the caller.
     */
    public static int[] getAmountFromDoubleString(String doubleAmount) {
        int amountArr[] = new int[2];
        DecimalFormat fm = new DecimalFormat("#0.00");
        double amount = Double.parseDouble(doubleAmount);
        int tempAmoutInt = (int) amount;
        amountArr[0] = tempAmoutInt;
        double tempDateFraction = amount - tempAmoutInt;
        String tempSecondPart = fm.format(tempDateFraction);
        int tempSecondPartInt = parseCentsInt(tempSecondPart.substring(2, tempSecondPart.length()));
        amountArr[1] = tempSecondPartInt;
        return amountArr;
    }

    /**
     * Prints a decimal string with two decimals in the device locale without dividing it: "3.5"
     * gives 3.50. Bad input is logged and gives "0".
     */
    public static String formatDoubleString(String value) {
        try {
            final Double aDouble = Double.parseDouble(value);
            return String.format(Locale.getDefault(), "%.2f", aDouble);
        } catch (Exception e) {
            com.google.auto.factory.processor.MergedAppHelpers.logExceptionMessage(e);
            return "0";
        }
    }

    /**
     * Picks a drawable for a card brand looked up through CardTypeName.getCardTypeName; the
     * letters V and M also match the first two brands. Any other brand, debit included, returns
     * -1, which is not a resource id. strCardType must be non-null once the lookup misses, since
     * equalsIgnoreCase is called on it.
     */
    public static int getCardTypeIcon(String strCardType) {

        CardTypeName cardType = CardTypeName.getCardTypeName(strCardType);
        if (cardType == CardTypeName.Visa || strCardType.equalsIgnoreCase("V")) {
            return R.drawable.app_refund_spm_visa_icon;
        } else if (cardType == CardTypeName.MasterCard || strCardType.equalsIgnoreCase("M")) {
            return R.drawable.app_refund_spm_mc_icon;
        } else if (cardType == CardTypeName.AmericanExpress || cardType == CardTypeName.AmericanExpressCard) {
            return R.drawable.app_refund_spm_amex_icon;
        } else if (cardType == CardTypeName.Discover) {
            return R.drawable.ic_mco_discover;
        } else if (cardType == CardTypeName.JCB) {
            return R.drawable.ic_mco_jcb;

        } else if (cardType == CardTypeName.UnionPay) {
            return R.drawable.ic_mco_unionpay;

        }
        return -1;
    }

    /**
     * Reads two hex characters per byte, in either case: "0AFF" gives 10 and -1, since 255 cast to
     * byte is -1. An odd-length string ignores its last character, and a pair that is not hex
     * throws NumberFormatException.
     */
    public static byte[] hexToBytes(String hex) {
        int length = hex.length() / 2;
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            int index = i * 2;
            bytes[i] = (byte) Integer.parseInt(hex.substring(index, index + 2), 16);
        }
        return bytes;
    }

    /**
     * Maps the parsed card brand to a localized label; debit gives the fixed text "Debit" and any
     * unknown brand gives "". Unlike getCardTypeIcon, single-letter codes are not recognized.
     */
    public static String getCardTypeLabel(Context mContext, String strCardType) {
        CardTypeName cardType = CardTypeName.getCardTypeName(strCardType);
        if (cardType == CardTypeName.Visa) {
            return mContext.getString(R.string.Visa_Card);
        } else if (cardType == CardTypeName.MasterCard) {
            return mContext.getString(R.string.Master_Card);
        } else if (cardType == CardTypeName.AmericanExpress) {
            return mContext.getString(R.string.Amex_Card);
        } else if (cardType == CardTypeName.Discover) {
            return mContext.getString(R.string.Discover_Card);
        } else if (cardType == CardTypeName.JCB) {
            return mContext.getString(R.string.Jcb_Card);
        } else if (cardType == CardTypeName.Debit) {
            return "Debit";
        } else if (cardType == CardTypeName.Sears) {
            return mContext.getString(R.string.Sears_Card);
        } else if (cardType == CardTypeName.UnionPay) {
            return mContext.getString(R.string.Union_Pay_Card);
        }
        return "";
    }

    /**
     * Raises the shared counter and returns true only on the first call after resetCallCount or
     * class load: 0 becomes 1 and 1 < 2 is true, while the next call gives 2 and false.
     */
    public static boolean incrementAndCheckCallCount() {
        cc = cc + 1;
        return cc < 2;
    }

    /**
     * Finds strConcession, ignoring case, in the query_concession_array resource and returns a
     * label chosen by its index: 1 child, 2 senior, 3 youth, 4 and 5 the two post-secondary
     * labels, 6 student, and 0 or any index above 6 the adult label. A value not in the array is
     * returned unchanged. The array is read from resources again on every comparison.
     */
    public static String getConcessionLabel(Context mContext, String strConcession) {
        for (int i = 0; i < mContext.getResources().getStringArray(R.array.query_concession_array).length; i++) {
            if (mContext.getResources().getStringArray(R.array.query_concession_array)[i].equalsIgnoreCase(strConcession)) {
                switch (i) {
                    case 1:
                        return mContext.getResources().getString(R.string.child_concession);
                    case 2:
                        return mContext.getResources().getString(R.string.senior_concession);
                    case 3:
                        return mContext.getResources().getString(R.string.youth_concession);
                    case 4:
                        return mContext.getResources().getString(R.string.post_secondary_student_1);
                    case 5:
                        return mContext.getResources().getString(R.string.post_secondary_student_2);
                    case 6:
                        return mContext.getResources().getString(R.string.student_concession);
                    default:
                        return mContext.getResources().getString(R.string.adult_concession);
                }
            }


        }
        return strConcession;
    }

    /**
     * True when the numeric status equals one of nine StatusEnum values: Blocked, Hotlisted, the
     * three transfer states, the three replace states or InProcess. fareMedia must be non-null.
     */
    public static boolean isMediaBlockedStatus(FareMedia fareMedia) {
        return ((fareMedia.getStatus() == FareMedia.StatusEnum.Blocked.getValue()) ||
                (fareMedia.getStatus() == FareMedia.StatusEnum.Hotlisted.getValue()) ||
                (fareMedia.getStatus() == FareMedia.StatusEnum.TransferInProcess.getValue()) ||
                (fareMedia.getStatus() == FareMedia.StatusEnum.TransferCancelled.getValue()) ||
                (fareMedia.getStatus() == FareMedia.StatusEnum.TransferSuccessful.getValue()) ||
                (fareMedia.getStatus() == FareMedia.StatusEnum.ReplaceInProcess.getValue()) ||
                (fareMedia.getStatus() == FareMedia.StatusEnum.ReplaceCancelled.getValue()) ||
                (fareMedia.getStatus() == FareMedia.StatusEnum.ReplaceSuccessful.getValue()) || (fareMedia.getStatus() == FareMedia.StatusEnum.InProcess.getValue()));
    }

    /**
     * Prefers the product concession's specific name when it is non-empty, else its general name,
     * which may itself be null; returns null when there is no fare media or no product concession.
     */
    public static String getConcessionName(FareMedia fareMedia) {
        if (fareMedia != null && fareMedia.getProductConcession() != null) {
            if (null != fareMedia.getProductConcession().getSpecificName() && fareMedia.getProductConcession().getSpecificName().length() > 0) {
                return fareMedia.getProductConcession().getSpecificName();
            } else {
                return fareMedia.getProductConcession().getName();
            }
        }
        return null;
    }

    /**
     * True for the six not-yet-active StatusEnum values, including ActivationInProcess and
     * ActivationCancelled. fareMedia must be non-null.
     */
    public static boolean isMediaInactiveStatus(FareMedia fareMedia) {
        return ((fareMedia.getStatus() == FareMedia.StatusEnum.InitializedAndNotActivated.getValue()) ||
                (fareMedia.getStatus() == FareMedia.StatusEnum.Inactive.getValue()) ||
                (fareMedia.getStatus() == FareMedia.StatusEnum.NotActivated.getValue()) ||
                (fareMedia.getStatus() == FareMedia.StatusEnum.ActivationCancelled.getValue()) ||
                (fareMedia.getStatus() == FareMedia.StatusEnum.InactiveFareCardStatus.getValue()) || (fareMedia.getStatus() == FareMedia.StatusEnum.ActivationInProcess.getValue()));
    }

    /**
     * Uses the specific name, then the general name, then ""; the result goes through
     * normalizeStudentToYouth, so a concession named Student, in any case, shows as Youth.
     */
    public static String getConcessionDisplayName(Concession concession) {
        String concessionDisplayName = !TextUtils.isEmpty(concession.getSpecificName()) ? concession.getSpecificName() : !TextUtils.isEmpty(concession.getName()) ? concession.getName() : "";
        return normalizeStudentToYouth(concessionDisplayName);
    }

    /**
     * Compares strLoginType, ignoring case, with the saved login_type preference; returns false
     * when nothing is saved, and strLoginType must be non-null when a value is saved.
     */
    public static Boolean isLoginTypeMatch(String strLoginType){
        AppSharePreferences appPreferences = AppSharePreferences.getInstance(BaseApplication.getAppContext());
        String strLType = appPreferences.getString("login_type");
        if (strLType == null || strLType.isEmpty()) {
            return Boolean.FALSE;
        } else {
            return strLoginType.equalsIgnoreCase(strLType);
        }
    }

    /**
     * Formats the current time as "yyyy-MM-dd HH:mm:ss" and parses it back in the same default
     * zone, which drops the milliseconds, so the result is now truncated to the second.
     * Locale.CANADA affects only text symbols, not the zone. On a parse failure the untruncated
     * current time is returned.
     */
    public static Date getCanadaNowDate() {
        Date date = Calendar.getInstance().getTime();

        // Display a date in day, month, year format
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CANADA);
        String today = formatter.format(date);

        DateFormat formatterDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CANADA);

        Date finalDate;
        try {
            finalDate = formatterDate.parse(today);
        } catch (ParseException e) {
            finalDate = new Date();
        }
        return finalDate;
    }

    /**
     * True when the name matches one of the fixed English or French concession labels below,
     * ignoring case; any other text, names with extra spaces included, gives false, and a null
     * name throws.
     */
    public static boolean isAdultOrConcessionName(String conssionName) {
        return (conssionName.equalsIgnoreCase(
                "Adult") || conssionName.equalsIgnoreCase("Adulte") ||
                conssionName.equalsIgnoreCase("Child") || conssionName.equalsIgnoreCase("Youth")
                || conssionName.equalsIgnoreCase("Senior") ||
                conssionName.equalsIgnoreCase("PS1") || conssionName.equalsIgnoreCase
                ("Post Secondary 1") ||
                conssionName.equalsIgnoreCase("Post Secondaire 1") || conssionName.equalsIgnoreCase
                ("Post Secondary Student 1") ||
                conssionName.equalsIgnoreCase("Student") ||
                conssionName.equalsIgnoreCase("\u00c9tudiant postsecondaire 1") ||
                conssionName.equalsIgnoreCase("\u00c9tudiant postsecondaire 11"));
    }

    /**
     * Returns FR_CA when the saved language is fr or FR_CA, ignoring case, and EN_CA for anything
     * else.
     */
    public static String getLanguageCode() {
        AppSharePreferences appSharePreferences = AppSharePreferences.getInstance(BaseApplication.getAppContext());
        if (appSharePreferences != null && (appSharePreferences.getString("languageselect").equalsIgnoreCase("fr")
                || appSharePreferences.getString("languageselect").equalsIgnoreCase("FR_CA"))) {
            return "FR_CA";
        }
        return "EN_CA";
    }

    /**
     * Asks PackageManager for the group ids of a fixed wallet package; NameNotFoundException means
     * it is not installed, and other exceptions are not caught here.
     */
    public static boolean isWalletInstalled(Context context) {
        try {
            context.getPackageManager().getPackageGids("com.google.android.apps.walletnfcrel");
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Whole seconds since the Unix epoch, truncated: 1700000123456 ms gives "1700000123".
     */
    public static String getUnixTimeSeconds() {
        return Long.toString(System.currentTimeMillis() / 1000L);
    }

    /**
     * True when the system font scale is 1.4 or more, so 1.3 is false and 1.4 is true.
     */
    public static Boolean isLargeFontScale(Context context) {
        return context.getResources().getConfiguration().fontScale >= 1.4;
    }

    /**
     * Current instant in UTC with three-digit milliseconds and a literal Z, as in
     * ...T13:05:09.042Z; Locale.ENGLISH keeps the digits Western whatever the device language.
     */
    public static String getCurrentUtcTimestamp() {
        Date now = Calendar.getInstance().getTime();
        DateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return utcFormat.format(now);
    }

    /**
     * @param timestamp
     * @return true if last 3 months date
     */
    public static boolean isWithinThreeMonths(String timestamp) {
        // Formats the moment three calendar months ago with the same pattern in the device's
        // default zone and compares the two texts character by character, so the result depends on
        // both sharing the same year-first layout. A timestamp equal to or before that text gives
        // false; anything else gives true, and so does a null timestamp, because the exception is
        // swallowed.
        SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SS'Z'", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -3);
        try {
            String threeMonthBeforeDate = utcFormat.format(calendar.getTime());
            // compareTo on strings: a negative or zero result means the timestamp sorts at or
            // before the cutoff.
            if (timestamp.compareTo(threeMonthBeforeDate) <= 0) {
                return false;
            }
        } catch (Exception e) {
        }
        return true;
    }

    /**
     * Formats a Date in UTC as yyyy-MM-dd'T'HH:mm:ss.SS'Z'; SS prints the millisecond count with
     * at least two digits, so 7 ms appears as 07 and 123 ms as 123. A null date is caught and
     * gives "".
     */
    public static String formatDateToUtc(Date date) {
        try {
            SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SS'Z'", Locale.getDefault());
            utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            return utcFormat.format(date);
        } catch (Exception e) {
            e.getMessage();
            return "";
        }
    }

    /**
     * True for eleven CardStateCodeEnum values; the customer type is not checked. Compared with
     * isRegisteredUnregisterable, BlockedForReplacement and BlockedForTransfer are missing from
     * this list.
     */
    public static boolean isUnregisteredCardState(int cardStateCode) {
        return ((cardStateCode == FareMedia.CardStateCodeEnum.RegisteredNotActive.getValue()) ||
                (cardStateCode == FareMedia.CardStateCodeEnum.RegisteredActivationPending.getValue()) ||
                (cardStateCode == FareMedia.CardStateCodeEnum.RegisteredActivationExpired.getValue()) ||
                (cardStateCode == FareMedia.CardStateCodeEnum.ActiveUnRegistered.getValue()) ||
                (cardStateCode == FareMedia.CardStateCodeEnum.ActiveRegistrationPending.getValue()) ||
                (cardStateCode == FareMedia.CardStateCodeEnum.ActiveRegistrationExpired.getValue()) ||
                (cardStateCode == FareMedia.CardStateCodeEnum.BlockedUnregisterd.getValue()) ||
                (cardStateCode == FareMedia.CardStateCodeEnum.BlockedForPendingTransfer.getValue()) ||
                (cardStateCode == FareMedia.CardStateCodeEnum.Error.getValue()) ||
                (cardStateCode == FareMedia.CardStateCodeEnum.Expired.getValue()) ||
                (cardStateCode == FareMedia.CardStateCodeEnum.None.getValue()));
    }

    /** The value kept under key in the encrypted preferences, or "" when there is none. */
    public static String readSecureValue(String key) {
        // Delegates to the EncryptedPreferences singleton on every call; this method caches
        // nothing.
        return EncryptedPreferences.getInstance().getString(key);
    }

    /**
     * Decodes the payload of a JWT, first with Base64 and then with the JWT library as fallback.
     */
    public static String decodeJwtPayload(String token) {
        // clientMessages collects breadcrumbs that are logged only on the failure paths, and
        // bundle carries a status text for the analytics event sent on each outcome.
        ArrayList<String> clientMessages = new ArrayList<>();
        Bundle bundle = new Bundle();
        String decodedToken = "";
        try {
            String timestamp = Long.toString(System.currentTimeMillis() / 1000L);
            decodedToken = "";
            clientMessages.add("timestamp:" + timestamp);
            clientMessages.add("deviceID:" + getAndroidId());
            if (!TextUtils.isEmpty(token)) {
                clientMessages.add("jwt token contains dot-" + token.contains("."));
                String[] parts = token.split("\\.");
                // A token without a dot has one part, so the Base64 path is skipped and only the
                // library fallback is tried.
                if (parts.length > 1) {
                    clientMessages.add("parts.length:" + parts.length);
                    bundle.putString("JWT_TOKEN_DATA", "VERSION_CODES.O executed");
                    clientMessages.add("VERSION_CODES.O executed");
                    // The payload is the second dot-separated part in base64url;
                    // Base64.getUrlDecoder accepts it with or without padding, and the bytes are
                    // read with the platform default charset, UTF-8 on Android.
                    decodedToken = new String(Base64.getUrlDecoder().decode(parts[1]));
                } else {
                    bundle.putString("JWT_TOKEN_DATA", "jwt decode fail with Base64: length-" + parts.length);
                    clientMessages.add("jwt encoded data length:" + parts.length);
                }
                // A non-empty Base64 result returns at once, so the library fallback runs only
                // when this path failed or gave nothing.
                if (!TextUtils.isEmpty(decodedToken)) {
                    logAnalyticsEvent("JWT_TOKEN_SUCCESS_BASE64", "Util", bundle, null);
                    return decodedToken;
                }
                // Fallback: the JWT library parses the token and Gson serializes its claims map.
                Map claims = new JWT(token).getClaims();
                clientMessages.add("lib: claim size-" + claims.size());
                String claimString = new Gson().toJson(claims);
                clientMessages.add("lib: claimString generated");
                // The replacements expect each claim serialized as an object with one value field:
                // {"a":{"value":1},"b":{"value":"x"}} becomes {"a":1,"b":"x"}}, and dropping the
                // last character leaves {"a":1,"b":"x"}.
                String flattenedClaims = claimString.replace(":{\"value\":", ":").replace("},", ",");
                decodedToken = flattenedClaims.substring(0, flattenedClaims.length() - 1);
                clientMessages.add("lib: decodeToken generated");
                if (TextUtils.isEmpty(decodedToken)) {
                    bundle.putString("JWT_TOKEN_DATA", "jwt decode fail with lib & Base64");
                    logAnalyticsEvent("JWT_TOKEN_FAILURE", "Util", bundle, null);
                    clientMessages.add("jwt decode fail with lib & Base64");
                    FirebaseLog.getInstance().logException(clientMessages, new Exception("NULL_JWT_TOKEN"));
                    return decodedToken;
                }
                bundle.putString("JWT_TOKEN_DATA", "jwt decode using Lib");
                logAnalyticsEvent("JWT_TOKEN_SUCCESS_LIB", "Util", bundle, null);
                return decodedToken;
            }
            // Reached only for a null or empty token.
            logAnalyticsEvent("JWT_TOKEN_FAILURE", "Util", bundle, null);
            clientMessages.add("jwt data is null/empty");
            FirebaseLog.getInstance().logException(clientMessages, new Exception("NULL_JWT_TOKEN"));
            return "";
        } catch (Exception e) {
            logAnalyticsEvent("JWT_TOKEN_FAILURE", "Util", bundle, null);
            clientMessages.add("jwt Crash");
            FirebaseLog.getInstance().logException(clientMessages, e);
            return decodedToken;
        }
    }

    /**
     * Checks a card status byte against the allowed codes for a stage. Masking with 0xFF turns a
     * negative byte such as (byte) 0xAF into 175 rather than -81. The stage lists come from the
     * NFC_ALLOWED_RESPONSE_CODE preference when set, else from the built-in JSON, and are parsed
     * once into nfcAllowedResponseCodes. A stage missing from the list, or a code missing from its
     * stage, gives false: with the default list 0x1C is allowed at stage "0" but not at stage "3".
     */
    public static boolean isNfcResponseAllowed(String stage, byte sw1) {
        // Parse the SW1 response to ensure that it is an integer
        int sw1IntValue = sw1 & 0xFF;
        // SW1 is compared as hex text: 0xAF becomes "af" and is matched case-insensitively, and
        // single digits are padded, so 0x0C becomes "0c".
        String strSW1 = Integer.toString(sw1IntValue, 16);
        if (strSW1.length() == 1) {
            strSW1 = "0" + strSW1;
        }
        // Check if the nfcAllowedResponseCodes list is already populated
        // if not, obtain the JSON from sharedPreferences
        // if not set, use the default constant string
        if(nfcAllowedResponseCodes == null){
            String serializedResponseCode =  AppSharePreferences.getInstance(BaseApplication.getAppContext()).getString("NFC_ALLOWED_RESPONSE_CODE");
            Type type = new TypeToken<List<NfcAllowedResponseCode>>() {
            }.getType();
            // Stages are matched as strings with equals, so callers must pass "0" through "4"
            // exactly. The cached list is not refreshed, so a later change to the preference is
            // seen only after nfcAllowedResponseCodes is set back to null.
            nfcAllowedResponseCodes = new Gson().fromJson(TextUtils.isEmpty(serializedResponseCode)
                    ? "[{\"Stage\":\"0\",\"AllowedResponseCode\":[\"00\",\"F0\",\"AF\",\"1C\",\"0C\"]},{\"Stage\":\"1\",\"AllowedResponseCode\":[\"00\",\"F0\",\"AF\",\"1C\",\"0C\"]},{\"Stage\":\"2\",\"AllowedResponseCode\":[\"00\",\"F0\",\"AF\",\"1C\",\"0C\"]},{\"Stage\":\"3\",\"AllowedResponseCode\":[\"00\",\"AF\",\"0C\"]},{\"Stage\":\"4\",\"AllowedResponseCode\":[\"00\",\"F0\",\"AF\",\"1C\",\"0C\"]}]"
                    : serializedResponseCode, type);
        }

        // Loop through every node in nfcAllowedResponseCodes and check if the stage is allowed
        for (NfcAllowedResponseCode stageAllowedResponseObject: nfcAllowedResponseCodes)
            if(stageAllowedResponseObject.getStage().equals(stage))
                for (String code: stageAllowedResponseObject.getAllowedResponseCode())
                    if(code.equalsIgnoreCase(strSW1)) {
                        // A match in any entry for the stage returns at once; duplicate stage
                        // entries are all searched until one matches.
                        return true;
                    }
        return false;
    }

    /**
     * Hashes the UTF-8 bytes of str and returns 64 upper-case hex characters through bytesToHex,
     * unlike sha512Hex, which gives lower case. Returns null only if SHA-256 or UTF-8 is
     * unavailable; a null input throws.
     */
    public static String sha256Hex(final String str) {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(str.getBytes("UTF-8"));
            return bytesToHex(hash);
        } catch (NoSuchAlgorithmException e) {
            e.getMessage();
        } catch (UnsupportedEncodingException e) {
            e.getMessage();
        }
        return null;
    }

    /**
     * Because && binds tighter than ||, only the card-state list is tied to the Registered user
     * type. The statuses RegistrationInProcess, RegistrationSuccessful, RegistrationCancelled and
     * Active, and repair stages 2 and 3, give true for any user type, so an anonymous user with
     * Active status gets true. fareMedia must be non-null.
     */
    public static boolean isRegisteredAndRestricted(int userType, FareMedia fareMedia) {
        return userType == Customer.TypeEnum.Registered.getValue() && (((fareMedia.getCardStateCode() == FareMedia.CardStateCodeEnum.RegisteredNotActive.getValue())
                || (fareMedia.getCardStateCode() == FareMedia.CardStateCodeEnum.RegisteredActivationPending.getValue())
                || (fareMedia.getCardStateCode() == FareMedia.CardStateCodeEnum.RegisteredActivationExpired.getValue())
                || (fareMedia.getCardStateCode() == FareMedia.CardStateCodeEnum.ActiveUnRegistered.getValue())
                || (fareMedia.getCardStateCode() == FareMedia.CardStateCodeEnum.BlockedUnregisterd.getValue())
                || (fareMedia.getCardStateCode() == FareMedia.CardStateCodeEnum.BlockedForReplacement.getValue())
                || (fareMedia.getCardStateCode() == FareMedia.CardStateCodeEnum.BlockedForPendingTransfer.getValue())
                || (fareMedia.getCardStateCode() == FareMedia.CardStateCodeEnum.BlockedForTransfer.getValue())
                || (fareMedia.getCardStateCode() == FareMedia.CardStateCodeEnum.Error.getValue())
                || (fareMedia.getCardStateCode() == FareMedia.CardStateCodeEnum.Expired.getValue())
                || (fareMedia.getCardStateCode() == FareMedia.CardStateCodeEnum.None.getValue())))
                || fareMedia.getStatus() == FareMedia.StatusEnum.RegistrationInProcess.getValue() ||
                fareMedia.getStatus() == FareMedia.StatusEnum.RegistrationSuccessful.getValue() ||
                fareMedia.getStatus() == FareMedia.StatusEnum.RegistrationCancelled.getValue() || fareMedia.getStatus() == FareMedia.StatusEnum.Active.getValue()
                || fareMedia.getRepairStageId() == 2 || fareMedia.getRepairStageId() == 3;
    }

    /**
     * Works out an end date from the first product instance. With no duration the instance's own
     * end date is returned; otherwise its start date goes through addCCtoDateString by
     * noOfCalendar units for MONTHLY, DAILY, YEARLY or WEEKLY. A null timing object, no instances,
     * noOfCalendar of 0 or less, or an unrecognized duration give ""; a start date that fails to
     * parse gives null.
     */
    public static String addDurationToDate(TimingAttributes objTimingAttr,
                                           int noOfCalendar) {
        String strEndDate = "";

        if ((objTimingAttr != null && objTimingAttr.getProductInstances() != null
                && objTimingAttr.getProductInstances().size() > 0)) {

            if (noOfCalendar > 0) {
                ProductInstance objProdInstance = objTimingAttr.getProductInstances()
                        .get(0);

                String strStartDate = objProdInstance.getStartDate();
                String strEnDate = objProdInstance.getEndDate();

                String strTimeDuration = objTimingAttr.getDuration();
                // A null or empty duration means the stored end date is used as is, without any
                // arithmetic.
                if ((strTimeDuration == null || strTimeDuration.isEmpty())) {
                    strEndDate = strEnDate;
                } else if (strTimeDuration
                        .equalsIgnoreCase(TimingAttributes.TimeDurationEnum.MONTHLY
                                .getValue())) {
                    strEndDate = addCCtoDateString(strStartDate, noOfCalendar, false,
                            true, false, false);
                } else if (strTimeDuration
                        .equalsIgnoreCase(TimingAttributes.TimeDurationEnum.DAILY
                                .getValue())) {

                    strEndDate = addCCtoDateString(strStartDate, noOfCalendar, true,
                            false, false, false);
                } else if (strTimeDuration
                        .equalsIgnoreCase(TimingAttributes.TimeDurationEnum.YEARLY
                                .getValue())) {
                    strEndDate = addCCtoDateString(strStartDate, noOfCalendar, false,
                            false, true, false);
                } else if (strTimeDuration
                        .equalsIgnoreCase(TimingAttributes.TimeDurationEnum.WEEKLY
                                .getValue())) {
                    strEndDate = addCCtoDateString(strStartDate, noOfCalendar, false,
                            false, false, true);
                }
            }
        }

        return strEndDate;
    }

    /**
     * True only for a Registered customer whose card state is one of thirteen codes; fareMedia is
     * read only when the type matches. Unlike isRegisteredAndRestricted, the status and repair
     * stage are not considered.
     */
    public static boolean isRegisteredUnregisterable(int customerType, FareMedia fareMedia) {
        return (customerType == Customer.TypeEnum.Registered.getValue() && ((fareMedia.getCardStateCode() == FareMedia.CardStateCodeEnum.RegisteredNotActive.getValue())
                || (fareMedia.getCardStateCode() == FareMedia.CardStateCodeEnum.RegisteredActivationPending.getValue())
                || (fareMedia.getCardStateCode() == FareMedia.CardStateCodeEnum.RegisteredActivationExpired.getValue())
                || (fareMedia.getCardStateCode() == FareMedia.CardStateCodeEnum.ActiveUnRegistered.getValue())
                || (fareMedia.getCardStateCode() == FareMedia.CardStateCodeEnum.ActiveRegistrationPending.getValue())
                || (fareMedia.getCardStateCode() == FareMedia.CardStateCodeEnum.ActiveRegistrationExpired.getValue())
                || (fareMedia.getCardStateCode() == FareMedia.CardStateCodeEnum.BlockedUnregisterd.getValue())
                || (fareMedia.getCardStateCode() == FareMedia.CardStateCodeEnum.BlockedForReplacement.getValue())
                || (fareMedia.getCardStateCode() == FareMedia.CardStateCodeEnum.BlockedForPendingTransfer.getValue())
                || (fareMedia.getCardStateCode() == FareMedia.CardStateCodeEnum.BlockedForTransfer.getValue())
                || (fareMedia.getCardStateCode() == FareMedia.CardStateCodeEnum.Error.getValue())
                || (fareMedia.getCardStateCode() == FareMedia.CardStateCodeEnum.Expired.getValue())
                || (fareMedia.getCardStateCode() == FareMedia.CardStateCodeEnum.None.getValue())));
    }

    /**
     * Parses a fixed far-future moment as local time in the default zone; the 'T' is replaced and
     * the trailing .000Z is left unread, since DateFormat.parse stops once the pattern is
     * satisfied.
     */
    public static Date getMaxDate() {
        String strDate = "2100-12-31T23:59:00.000Z".replace("T", " ");
        DateFormat formatterDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CANADA);
        try {
            return formatterDate.parse(strDate);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Two alternatives joined by ||, each needing a Registered customer and non-null media: either
     * the card state is none of the eleven restricted codes, or the status is
     * RegistrationInProcess, RegistrationSuccessful, RegistrationCancelled or Active, or the
     * repair stage is 2 or 3. A null fareMedia gives false.
     */
    public static boolean isRegisteredActiveMedia(int customerType, FareMedia fareMedia) {
        Customer.TypeEnum registered = Customer.TypeEnum.Registered;
        return customerType == registered.getValue() && fareMedia != null
                && fareMedia.getCardStateCode() != FareMedia.CardStateCodeEnum.RegisteredNotActive.getValue()
                && fareMedia.getCardStateCode() != FareMedia.CardStateCodeEnum.RegisteredActivationPending.getValue()
                && fareMedia.getCardStateCode() != FareMedia.CardStateCodeEnum.RegisteredActivationExpired.getValue()
                && fareMedia.getCardStateCode() != FareMedia.CardStateCodeEnum.ActiveUnRegistered.getValue()
                && fareMedia.getCardStateCode() != FareMedia.CardStateCodeEnum.BlockedUnregisterd.getValue()
                && fareMedia.getCardStateCode() != FareMedia.CardStateCodeEnum.BlockedForReplacement.getValue()
                && fareMedia.getCardStateCode() != FareMedia.CardStateCodeEnum.BlockedForPendingTransfer.getValue()
                && fareMedia.getCardStateCode() != FareMedia.CardStateCodeEnum.BlockedForTransfer.getValue()
                && fareMedia.getCardStateCode() != FareMedia.CardStateCodeEnum.Error.getValue()
                && fareMedia.getCardStateCode() != FareMedia.CardStateCodeEnum.Expired.getValue()
                && fareMedia.getCardStateCode() != FareMedia.CardStateCodeEnum.None.getValue() || customerType == registered.getValue()
                && fareMedia != null && (fareMedia.getStatus() == FareMedia.StatusEnum.RegistrationInProcess.getValue()
                || fareMedia.getStatus() == FareMedia.StatusEnum.RegistrationSuccessful.getValue()
                || fareMedia.getStatus() == FareMedia.StatusEnum.RegistrationCancelled.getValue()
                || fareMedia.getStatus() == FareMedia.StatusEnum.Active.getValue() || fareMedia.getRepairStageId() == 2
                || fareMedia.getRepairStageId() == 3);
    }

    /**
     * Morning covers hours 6 to 11, afternoon 12 to 17, and evening everything else, midnight to 5
     * included, so 05:30 gets the evening greeting. Any customer type other than Anonymous gets
     * the registered wording.
     */
    public static String getGreetingMessage(AppCompatActivity activity, int customerType) {
        int hourOfDay = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (hourOfDay >= 6 && hourOfDay < 12) {
            if (customerType == Customer.TypeEnum.Anonymous.getValue()) {
                return activity.getString(R.string.landing_page_greetings_morning_anonymous_user);
            }
            return activity.getString(R.string.landing_page_greetings_morning_registerd_user);
        }
        if (hourOfDay >= 12 && hourOfDay < 18) {
            if (customerType == Customer.TypeEnum.Anonymous.getValue()) {
                return activity.getString(R.string.landing_page_greetings_afternoon_anonymous_user);
            }
            return activity.getString(R.string.landing_page_greetings_afternoon_registerd_user);
        }
        if (customerType == Customer.TypeEnum.Anonymous.getValue()) {
            return activity.getString(R.string.landing_page_greetings_evening_anonymous_user);
        }
        return activity.getString(R.string.landing_page_greetings_evening_registerd_user);
    }

    /**
     * Same test as isRegisteredActiveMedia without the null check, so a registered user with a
     * null fareMedia throws; an unregistered user short-circuits before fareMedia is read.
     */
    public static boolean isRegisteredNotRestricted(int userType, FareMedia fareMedia) {
        Customer.TypeEnum registered = Customer.TypeEnum.Registered;
        return userType == registered.getValue()
                && fareMedia.getCardStateCode() != FareMedia.CardStateCodeEnum.RegisteredNotActive.getValue()
                && fareMedia.getCardStateCode() != FareMedia.CardStateCodeEnum.RegisteredActivationPending.getValue()
                && fareMedia.getCardStateCode() != FareMedia.CardStateCodeEnum.RegisteredActivationExpired.getValue()
                && fareMedia.getCardStateCode() != FareMedia.CardStateCodeEnum.ActiveUnRegistered.getValue()
                && fareMedia.getCardStateCode() != FareMedia.CardStateCodeEnum.BlockedUnregisterd.getValue()
                && fareMedia.getCardStateCode() != FareMedia.CardStateCodeEnum.BlockedForReplacement.getValue()
                && fareMedia.getCardStateCode() != FareMedia.CardStateCodeEnum.BlockedForPendingTransfer.getValue()
                && fareMedia.getCardStateCode() != FareMedia.CardStateCodeEnum.BlockedForTransfer.getValue()
                && fareMedia.getCardStateCode() != FareMedia.CardStateCodeEnum.Error.getValue()
                && fareMedia.getCardStateCode() != FareMedia.CardStateCodeEnum.Expired.getValue()
                && fareMedia.getCardStateCode() != FareMedia.CardStateCodeEnum.None.getValue() || userType == registered.getValue()
                && (fareMedia.getStatus() == FareMedia.StatusEnum.RegistrationInProcess.getValue()
                || fareMedia.getStatus() == FareMedia.StatusEnum.RegistrationSuccessful.getValue()
                || fareMedia.getStatus() == FareMedia.StatusEnum.RegistrationCancelled.getValue()
                || fareMedia.getStatus() == FareMedia.StatusEnum.Active.getValue() || fareMedia.getRepairStageId() == 2
                || fareMedia.getRepairStageId() == 3);
    }

    /**
     * Builds a display text for a timestamp read as local time: today's and yesterday's dates get
     * the localized Today or Yesterday prefix, and older dates get formatDateWithSuffix plus a
     * bullet, each followed by formatTime. Dates are compared as yyyy-MM-dd texts in the default
     * zone, and parsing reads only up to the seconds. A timestamp that does not parse gives null.
     */
    public static String formatRelativeDate(Context mcontext, String originDeviceTimestamp) {
        try {
            SimpleDateFormat dateFormatWithTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Date date = dateFormatWithTime.parse(originDeviceTimestamp);
            SimpleDateFormat dateFormatFordate = new SimpleDateFormat("yyyy-MM-dd");

            String dateWithoutTime = dateFormatFordate.format(date);

            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Calendar cal = Calendar.getInstance();
            String todayDate = dateFormat.format(cal.getTime());

            // Calendar.add handles month and year boundaries, so on the first of a month the last
            // day of the previous month counts as yesterday.
            cal.add(Calendar.DATE, -1);
            String yesterdayDate = dateFormat.format(cal.getTime());

            if (todayDate.equals(dateWithoutTime)) {
                return mcontext.getString(R.string.today_camel_case) + formatTime(originDeviceTimestamp);

            } else if (yesterdayDate.equals(dateWithoutTime)) {
                return mcontext.getString(R.string.yesterday_camel_case) + formatTime(originDeviceTimestamp);
            }
            return formatDateWithSuffix(originDeviceTimestamp) + mcontext.getString(R.string.bullet) + formatTime(originDeviceTimestamp);
        } catch (ParseException e) {
            e.getMessage();
        }
        return null;
    }

    /**
     * Builds a pipe-separated value: a fixed client prefix, the user part and the device id.
     * Registered users give customerId,email|role and everyone else gives customerId-0-GnD|role,
     * so customer 42 with role Anonymous gives 42-0-GnD|Anonymous. If reading the preferences
     * throws, the user part is empty and two pipes end up side by side.
     */
    public static String buildOauthResourceOwner() {
        String userName;
        BaseApplication.getAppContext();
        EncryptedPreferences appPreferences = EncryptedPreferences.getInstance();
        try {

            final String customerId = appPreferences.getString("mCustomerId");
            final String email = appPreferences.getString("mEmail");
            final String userRole = appPreferences.getString("mUserRole");
            // Matches the enum name Registered exactly, case included; any other role takes the
            // second form.
            if(userRole.equals(Customer.TypeEnum.Registered.name())){
                userName = customerId + "," + email + "|" + userRole;
            } else
                userName = customerId + "-0-GnD" + "|" + userRole;
        } catch (Exception e) {
            Log.getStackTraceString(e);
            userName = "";
        }

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder
                .append("YOUR_OAUTH_CLIENT_NAME|")
                .append(userName)
                .append("|")
                .append(getAndroidId());
        return stringBuilder.toString();
    }

    /**
     * Returns true when the media status names, ignoring case, one of eight states: Blocked, the
     * three transfer states, the three replace states or InProcess. It also returns true for
     * Hotlisted media whose status reason is one of sixteen listed blocking reasons. Null info, a
     * null status, any other status, or a Hotlisted media with another or no reason give false.
     */
    public static boolean isMediaUsable(MediaInfoforVirtualCard mediaInfoforVirtualCard) {
        if (mediaInfoforVirtualCard == null || mediaInfoforVirtualCard.getMediaStatus() == null) {
            return false;
        }
        if (mediaInfoforVirtualCard.getMediaStatus().equalsIgnoreCase(FareMedia.StatusEnum.Blocked.name()) ||
                mediaInfoforVirtualCard.getMediaStatus().equalsIgnoreCase(FareMedia.StatusEnum.TransferInProcess.name()) ||
                mediaInfoforVirtualCard.getMediaStatus().equalsIgnoreCase(FareMedia.StatusEnum.TransferCancelled.name()) ||
                mediaInfoforVirtualCard.getMediaStatus().equalsIgnoreCase(FareMedia.StatusEnum.TransferSuccessful.name()) ||
                mediaInfoforVirtualCard.getMediaStatus().equalsIgnoreCase(FareMedia.StatusEnum.ReplaceInProcess.name()) ||
                mediaInfoforVirtualCard.getMediaStatus().equalsIgnoreCase(FareMedia.StatusEnum.ReplaceCancelled.name()) ||
                mediaInfoforVirtualCard.getMediaStatus().equalsIgnoreCase(FareMedia.StatusEnum.ReplaceSuccessful.name()) ||
                (mediaInfoforVirtualCard.getMediaStatus().equalsIgnoreCase(FareMedia.StatusEnum.InProcess.name()))) {
            return true;
        } else if (mediaInfoforVirtualCard.getMediaStatus().equalsIgnoreCase(FareMedia.StatusEnum.Hotlisted.name())) {
            // Reasons are matched by enum name, ignoring case, and a null reason matches none of
            // them.
            if (BlockingReason.LOST_STOLEN.name().equalsIgnoreCase(mediaInfoforVirtualCard.getStatusReason()) ||
                    BlockingReason.BACK_OFFICE_OVERRIDE.name().equalsIgnoreCase(mediaInfoforVirtualCard.getStatusReason()) ||
                    BlockingReason.TRANSFERRED.name().equalsIgnoreCase(mediaInfoforVirtualCard.getStatusReason()) ||
                    BlockingReason.NOT_INITIALIZED.name().equalsIgnoreCase(mediaInfoforVirtualCard.getStatusReason()) ||
                    BlockingReason.NOT_ACTIVATED.name().equalsIgnoreCase(mediaInfoforVirtualCard.getStatusReason()) ||
                    BlockingReason.LOAD_PAYMENT_REJECTED.name().equalsIgnoreCase(mediaInfoforVirtualCard.getStatusReason()) ||
                    BlockingReason.SUSPECTED_COUNTERFEIT.name().equalsIgnoreCase(mediaInfoforVirtualCard.getStatusReason()) ||
                    BlockingReason.MEDIA_IN_DEBT.name().equalsIgnoreCase(mediaInfoforVirtualCard.getStatusReason()) ||
                    BlockingReason.FAILED_TOO_MANY_INSPECTIONS.name().equalsIgnoreCase(mediaInfoforVirtualCard.getStatusReason()) ||
                    BlockingReason.CHARGEBACK_FRAUD.name().equalsIgnoreCase(mediaInfoforVirtualCard.getStatusReason()) ||
                    BlockingReason.MEDIA_REFUND.name().equalsIgnoreCase(mediaInfoforVirtualCard.getStatusReason()) ||
                    BlockingReason.TOO_MANY_NEGATIVE_EPURSE_TRAVEL.name().equalsIgnoreCase(mediaInfoforVirtualCard.getStatusReason()) ||
                    BlockingReason.OTHER_FRAUD.name().equalsIgnoreCase(mediaInfoforVirtualCard.getStatusReason()) ||
                    BlockingReason.MEDIA_DORMANT.name().equalsIgnoreCase(mediaInfoforVirtualCard.getStatusReason()) ||
                    BlockingReason.MEDIA_REFUND_PROCESSING.name().equalsIgnoreCase(mediaInfoforVirtualCard.getStatusReason()) ||
                    BlockingReason.MEDIA_REFUND_PROCESSING_REJECTED.name().equalsIgnoreCase(mediaInfoforVirtualCard.getStatusReason())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Indexes subscriptions by product id to the record id of their first registered payment mean,
     * then looks up actualSubInstance's product id. Returns null when that product was not
     * indexed, and 0 when actualSubInstance, its product or its product id is missing.
     */
    public static Long mapProductIdRegFormOfPaymentId(List<SubscriptionInstance> subscriptionInstances, SubscriptionInstance actualSubInstance) {

        HashMap<String, Long> hashMapProdRegForm = new HashMap<>();

        if (subscriptionInstances != null && !subscriptionInstances.isEmpty()) {
            for (SubscriptionInstance subinst : subscriptionInstances) {
                if ((subinst.getProduct() != null) && (subinst.getProduct().getProductId() != null)
                        && (subinst.getPaymentAgreement() != null)
                        && (subinst.getPaymentAgreement().getRegisterPaymentMeans() != null)
                        && (subinst.getPaymentAgreement().getRegisterPaymentMeans().size() > 0)) {
                    // A later subscription with the same product id overwrites the earlier record
                    // id.
                    hashMapProdRegForm.put(subinst.getProduct().getProductId(), subinst.getPaymentAgreement().getRegisterPaymentMeans().get(0).getRegFormOfPaymRecId());

                    new Gson().toJson(hashMapProdRegForm);
                }

            }
        }
        if (actualSubInstance != null && actualSubInstance.getProduct() != null && actualSubInstance.getProduct().getProductId() != null) {
            return hashMapProdRegForm.get(actualSubInstance.getProduct().getProductId());
        }
        return 0L;
    }

    /**
     * Replaces every 'T' with a space and parses yyyy-MM-dd HH:mm:ss in the default zone; text
     * after the seconds, such as .123Z, is ignored. A parse failure gives null, while a null
     * string throws.
     */
    public static Date parseDateTime(String strDate) {
        String strDateTime = strDate.replace("T", " ");
        DateFormat formatterDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CANADA);
        try {
            return formatterDate.parse(strDateTime);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Maps codes 1 to 7 to fixed analytics event names under the LoginAndSecurity screen; any
     * other code logs nothing. Some names end in a space, which logAnalyticsEvent turns into an
     * underscore before sending to analytics.
     */
    public static void logLoginSecurityEvent(View view, int eventType) {
        switch (eventType) {
            case 1:
                logAnalyticsEvent("SETTINGS_MFA_ENABLED", "LoginAndSecurity", new Bundle(), view);
                return;
            case 2:
                logAnalyticsEvent("SETTINGS_MFA_DISBALED", "LoginAndSecurity", new Bundle(), view);
                return;
            case 3:
                logAnalyticsEvent("SETTINGS_MFA_UPDATE", "LoginAndSecurity", new Bundle(), view);
                return;
            case 4:
                logAnalyticsEvent("PASS_WORD_EXPIRY_REMINDER_ON ", "LoginAndSecurity", new Bundle(), view);
                return;
            case 5:
                logAnalyticsEvent("PASS_WORD_EXPIRY_REMINDER_OFF ", "LoginAndSecurity", new Bundle(), view);
                return;
            case 6:
                logAnalyticsEvent("MFA_REMINDER_ON", "LoginAndSecurity", new Bundle(), view);
                return;
            case 7:
                logAnalyticsEvent("MFA_REMINDER_OFF ", "LoginAndSecurity", new Bundle(), view);
                return;
            default:
                return;
        }
    }

    /**
     * Maps each subscription's pass product id to its saved payment method id, keeping the first
     * subscription seen for each product; subscriptions without a commute plan type or a pass
     * product id are skipped. Because the duplicate test is get() == null, a product whose first
     * saved method id was null can be filled by a later subscription.
     */
    public static HashMap<String, String> mapProductToPaymentMethod(AutoLoadSubscriptionResponseVirtual mAutoLoadSubscriptionResponse) {
        HashMap<String, String> hashMapProdProductOwner = new HashMap<>();
        if (null != mAutoLoadSubscriptionResponse && null != mAutoLoadSubscriptionResponse.getSubscriptions()) {
            for (AutoLoadSunscriptionVirtual subInst : mAutoLoadSubscriptionResponse.getSubscriptions()) {
                if (null != subInst && (null != subInst.getCommutePlanSubscriptionType()) &&
                        (null != subInst.getProduct()) && (null != subInst.getProduct().getProductPass()) &&
                        (null != subInst.getProduct().getProductPass().getProductId()) &&
                        (hashMapProdProductOwner.get(subInst.getProduct().getProductPass().getProductId()) == null)
                ) {
                    hashMapProdProductOwner.put(subInst.getProduct().getProductPass().getProductId(),
                            subInst.getSavedPaymentMethodId());
                }
            }
        }
        return hashMapProdProductOwner;
    }

    /**
     * Removes dots and parses the rest as an int, so "12.34" gives 1234 and "5" gives 5; the value
     * is in cents only when exactly two decimals are present, since "12.5" gives 125. Null or
     * empty gives 0; other bad input, or a value beyond int range, is logged with the input and
     * gives 0.
     */
    public static int parseCentsInt(String amount) {
        try {
            if (amount != null && !amount.isEmpty()) {
                String emptySpaceString = amount;

                //remove dot
                if (emptySpaceString.contains(".")) {
                    // Every dot is removed, not just the last, so "1.234.56" also gives 123456.
                    emptySpaceString = emptySpaceString.replace(".", "");
                }

                //amount to int
                return Integer.parseInt(emptySpaceString);
            }

            return 0;
        } catch (Exception e) {
            e.getMessage();
            ArrayList<String> clientStacktrace = new ArrayList<>();
            clientStacktrace.add("string:= " + amount);
            FirebaseLog.getInstance().logException(clientStacktrace, e);
            return 0;
        }
    }

    /**
     * Sends an analytics event through FirebaseAnalytics, using the view's context when given and
     * the application context otherwise. A non-null b is changed in place, gaining SCREEN_NAME
     * unless screenName is empty, and DEVICE_ID. Spaces in the name become underscores for the
     * analytics call, while LocalNotificationTracker.logClickEvent gets the name unchanged. Every
     * exception is swallowed, including one from a null screenName or eventName.
     */
    public static void logAnalyticsEvent(String eventName, String screenName, Bundle b, View view) {
        try {

            FirebaseAnalytics mFirebaseAnalytics;
            if (view != null) {
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(view.getContext());
            } else {
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(BaseApplication.getAppContext().getApplicationContext());
            }
            // The caller's bundle is reused rather than copied, so the keys added below are
            // visible to the caller afterwards.
            Bundle bundle = b != null ? b : new Bundle();
            if (!screenName.isEmpty()) {
                bundle.putString("SCREEN_NAME", screenName);
            }
            bundle.putString("DEVICE_ID", Util.getAndroidId());
            mFirebaseAnalytics.logEvent(eventName.replace(" ", "_"), bundle);
            LocalNotificationTracker.logClickEvent(eventName, bundle, mFirebaseAnalytics);
            bundle.toString();
        } catch (Exception e) {

            e.getMessage();
        }

    }

    /**
     * Returns a single filter. Returning "" from filter drops the whole inserted range, so pasting
     * "ab" followed by an emoji inserts nothing; returning null keeps the text as typed.
     */
    public static InputFilter[] getInputFilters() {
        return new InputFilter[]{new InputFilter() {
            // Rejects emoji and other symbol characters
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    int type = Character.getType(source.charAt(i));
                    // Characters outside the Basic Multilingual Plane arrive as surrogate pairs,
                    // so each half counts as SURROGATE; OTHER_SYMBOL catches symbols within the
                    // plane.
                    if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                        return "";
                    }
                }
                return null;
            }
        }};
    }

    /**
     * Reads a JSON object of string pairs saved for the VCAnonymous or BrandNewCustomer login type
     * and returns it as an insertion-ordered map. Any other login type, or nothing saved, gives an
     * empty map. loginType must be non-null.
     */
    public static LinkedHashMap<String, String> getStoredStatusMap(String loginType) {
        LinkedHashMap<String, String> statusMap = new LinkedHashMap<>();
        String statusJson;
        if (loginType.equalsIgnoreCase(LoginTypeEnum.VCAnonymous.name())) {
            statusJson = AppSharePreferences.getInstance(BaseApplication.getAppContext()).getString("CONVERT_CARD_STATUS");
        } else if (loginType.equalsIgnoreCase(LoginTypeEnum.BrandNewCustomer.name())) {
            statusJson = AppSharePreferences.getInstance(BaseApplication.getAppContext()).getString("BRAND_NEW_CUSTOMER_STATUS");
        } else {
            statusJson = "";
        }
        if (statusJson != null && !statusJson.isEmpty()) {
            Type type = new TypeToken<LinkedHashMap<String, String>>() {
            }.getType();
            // With a LinkedHashMap TypeToken, Gson builds a LinkedHashMap in the JSON's key order.
            return new Gson().fromJson(statusJson, type);
        }
        return statusMap;
    }

    public static void openGoogleWallet(Context context) {
        try {
            Intent launchIntent = context.getPackageManager()
                    .getLaunchIntentForPackage("com.google.android.apps.walletnfcrel");
            context.startActivity(launchIntent == null
                    ? new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.google.android.apps.walletnfcrel")) : launchIntent);
        } catch (Exception e) {
            com.google.auto.factory.processor.MergedAppHelpers.logExceptionMessage(e);
        }
    }

    /**
     * Parses strDate, with 'T' replaced, as yyyy-MM-dd HH:mm:ss and advances it. Daily adds
     * noOfCalendar days and weekly adds 7 days per unit. Monthly and yearly add the units and then
     * step back one day, so one month from the 10th at 09:00 ends on the 9th of the next month at
     * 09:00. Only the first true flag applies; with none set the date is just reformatted. Null,
     * empty or unparseable input gives null.
     */
    public static String addCCtoDateString(String strDate, int noOfCalendar, boolean isDaily, boolean isMonthly, boolean isYearly, boolean isWeekly) {


        Date objDate;
        Calendar finalDateCal = Calendar.getInstance();
        if (strDate != null && strDate.length() > 0) {
            try {
                strDate = strDate.replace("T", " ");

                DateFormat formatterDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CANADA);

                finalDateCal.setTime(formatterDate.parse(strDate));
                if (isDaily) {
                    finalDateCal.add(Calendar.DAY_OF_MONTH, noOfCalendar);
                } else if (isMonthly) {
                    finalDateCal.add(Calendar.MONTH, noOfCalendar);
                    // Calendar.add clamps to the month's length first, so one month from the 31st
                    // lands on the last day of a shorter month and then steps back one more day.
                    finalDateCal.add(Calendar.DAY_OF_MONTH, -1);
                } else if (isYearly) {
                    finalDateCal.add(Calendar.YEAR, noOfCalendar);
                    finalDateCal.add(Calendar.DAY_OF_MONTH, -1);
                } else if (isWeekly) {
                    finalDateCal.add(Calendar.DAY_OF_MONTH, noOfCalendar * 7);
                }
                objDate = finalDateCal.getTime();

                return formatterDate.format(objDate);
            } catch (Exception e) {
                com.google.auto.factory.processor.MergedAppHelpers.logExceptionMessage(e);
            }
        }
        return null;
    }

    /**
     * Last day of the current month in the default zone with the time fixed at T12:00:00, as in
     * ...-30T12:00:00 for a 30-day month.
     */
    public static String getEndOfMonthDateString() {
        Calendar calCalendar = Calendar.getInstance();
        // getActualMaximum follows month length and leap years: 28 or 29 in February, 30 or 31
        // otherwise.
        calCalendar.set(Calendar.DAY_OF_MONTH, calCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date objDate = calCalendar.getTime();
        return sdf.format(objDate) + "T12:00:00";
    }

    /**
     * Opens url in a browsable activity only when one resolves: MATCH_DEFAULT_ONLY is tried first,
     * and MATCH_ALL only when that list is empty. The analytics event is logged under
     * LandingPageActivity just before starting, so nothing is logged when there is no handler.
     * Exceptions are logged, not thrown.
     */
    public static void openExternalLink(View view, String url, String eventName) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            PackageManager packageManager = view.getContext().getPackageManager();
            List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (!(activities.size() == 0 ? packageManager.queryIntentActivities(intent, PackageManager.MATCH_ALL) : activities).isEmpty()) {
                logAnalyticsEvent(eventName, "LandingPageActivity", null, view);
                view.getContext().startActivity(intent);
            }
        } catch (Exception e) {
            com.google.auto.factory.processor.MergedAppHelpers.logExceptionWithoutInfo(FirebaseLog.getInstance(), e);
        }
    }

    /**
     * Appends one ConversionProducts to the request's convert details for each product instance
     * that has an attribute collection, copying each non-null field and eight named attributes.
     * The product instance id is stored as a String. Nothing is added when the request or its
     * convert details is null; productInstances and the details' product list must be non-null.
     */
    public static void populateConversionProducts(List<com.fenlenor.presto.android.consumerapp.common.model.ProductInstance> productInstances, TransferFlowResponseRequest request) {
        if (request != null && request.getConvertDetails() != null) {
            for (com.fenlenor.presto.android.consumerapp.common.model.ProductInstance productInstance : productInstances) {
                if (productInstance != null && productInstance.getProdInstAttCollection() != null) {
                    ConversionProducts products = new ConversionProducts();
                    if (productInstance.getProductId() != null) {
                        products.setProductId(productInstance.getProductId());
                    }
                    if (productInstance.getProductName() != null) {
                        products.setProductName(productInstance.getProductName());
                    }
                    if (productInstance.getProductFamilyId() != null) {
                        products.setProductFamilyId(productInstance.getProductFamilyId());
                    }
                    if (productInstance.getValidityStartDate() != null) {
                        products.setValidityStartDate(productInstance.getValidityStartDate());
                    }
                    if (productInstance.getValidityEndDate() != null) {
                        products.setValidityEndDate(productInstance.getValidityEndDate());
                    }
                    if (productInstance.getServiceObjectId() != null) {
                        products.setServiceObjectId(productInstance.getServiceObjectId());
                    }
                    if (productInstance.getServiceProviderId() != null) {
                        products.setServiceProviderId(productInstance.getServiceProviderId());
                    }
                    if (productInstance.getProductInstanceId() != null) {
                        products.setProductInstanceId(String.valueOf(productInstance.getProductInstanceId()));
                    }
                    if (productInstance.getProdInstAttCollection() != null) {
                        ProdInstAttCollection collection = new ProdInstAttCollection();
                        if (productInstance.getProdInstAttCollection().get("CalendarLimits") != null) {
                            collection.setCalendarLimits(productInstance.getProdInstAttCollection().get("CalendarLimits"));
                        }
                        if (productInstance.getProdInstAttCollection().get("Concession") != null) {
                            collection.setConcession(productInstance.getProdInstAttCollection().get("Concession"));
                        }
                        if (productInstance.getProdInstAttCollection().get("ProductFamily") != null) {
                            collection.setProductFamily(productInstance.getProdInstAttCollection().get("ProductFamily"));
                        }
                        if (productInstance.getProdInstAttCollection().get("IsAllowMultipleInstancePerMedia") != null) {
                            collection.setIsAllowMultipleInstancePerMedia(productInstance.getProdInstAttCollection().get("IsAllowMultipleInstancePerMedia"));
                        }
                        if (productInstance.getProdInstAttCollection().get("ProductOwnerId") != null) {
                            collection.setProductOwnerId(productInstance.getProdInstAttCollection().get("ProductOwnerId"));
                        }
                        if (productInstance.getProdInstAttCollection().get("ServiceMode") != null) {
                            collection.setServiceMode(productInstance.getProdInstAttCollection().get("ServiceMode"));
                        }
                        if (productInstance.getProdInstAttCollection().get("NoOfBasicPeriod") != null) {
                            collection.setNoOfBasicPeriod(productInstance.getProdInstAttCollection().get("NoOfBasicPeriod"));
                        }
                        if (productInstance.getProdInstAttCollection().get("MDPDiscountPlan") != null) {
                            collection.setMDPDiscountPlan(productInstance.getProdInstAttCollection().get("MDPDiscountPlan"));
                        }
                        products.setProdInstAttCollection(collection);
                    }
                    // Products are appended, so calling this twice on the same request adds each
                    // product twice.
                    request.getConvertDetails().getProducts().add(products);
                }
            }
        }
    }

    /**
     * Parses a dd/MMM/yyyy date in UTC with Canadian English month names and returns the last
     * second of that month, with milliseconds at 000, in UTC: a date in February of a common year
     * gives the 28th at 23:59:59.000Z. Null, empty or unparseable input gives "".
     */
    public static String getEndOfMonthUtc(String strDate) {
        try {
            if (strDate != null && strDate.length() > 0) {
                TimeZone utc = TimeZone.getTimeZone("UTC");
                DateFormat inputFormat = new SimpleDateFormat("dd/MMM/yyyy", Locale.CANADA);
                inputFormat.setTimeZone(utc);
                Date date = inputFormat.parse(strDate);
                Calendar calendar = Calendar.getInstance(utc);
                calendar.setTime(date);
                // Read after setTime, so the maximum belongs to the parsed month, not the current
                // one.
                calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
                calendar.set(Calendar.HOUR_OF_DAY, 23);
                calendar.set(Calendar.MINUTE, 59);
                calendar.set(Calendar.SECOND, 59);
                calendar.set(Calendar.MILLISECOND, 0);
                DateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.CANADA);
                outputFormat.setTimeZone(utc);
                return outputFormat.format(calendar.getTime());
            }
        } catch (Exception e) {
            com.google.auto.factory.processor.MergedAppHelpers.logExceptionMessage(e);
        }
        return "";
    }

    /**
     * Picks the French or English login-and-security page from the saved language;
     * StringsKt.equals treats a null language as not French. The page opens only when some
     * activity can handle the intent.
     */
    public static void openLoginAndSecurityPage(AppBaseActivity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(StringsKt.equals(AppSharePreferences.getInstance(BaseApplication.getAppContext()).getString("languageselect"), "fr",
                        true) ? BackendHost.url("https://www.prestocard.ca/fr/dashboard/login-and-security")
                        : BackendHost.url("https://www.prestocard.ca/en/dashboard/login-and-security")));
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }

    /**
     * Sets a travel row's amount in one of three ways. Load and autoload rows, by type text or by
     * transaction type 1 with load type 3, show the formatted amount in black when negative and
     * green otherwise. Types 15, 12 and 11, the transit-fare-payment type, and type 16 with a zero
     * amount hide the view. Everything else shows the amount in black and uses it as the content
     * description. type, loadType and trxTypeId must be non-null.
     */
    public static void bindTravelAmount(TextView textView, Travel travel) {
        Integer trxTypeId = travel.getTrxTypeId();
        String loadType = travel.getLoadType();
        String type = travel.getType();
        double amount = travel.getAmount();

        if (type.equalsIgnoreCase(BaseApplication.getAppContext().getResources().getString(R.string.load_amount_sale)) || type.equalsIgnoreCase(BaseApplication.getAppContext().getResources().getString(R.string.str_autoload_amount))
                || (trxTypeId.equals(1) && loadType.equals("3"))) {
            textView.setVisibility(View.VISIBLE);
            String strTempAmountDesc = String.valueOf(travel.getAmount());
            String formattedString = Util.formatCurrencyWithoutSup(BaseApplication.getAppContext(), strTempAmountDesc);
            textView.setText(formattedString);
            // The sign is read from the formatted text, so formatCurrencyWithoutSup must keep a
            // leading minus for negative amounts.
            if (formattedString.startsWith("-")) {
                textView.setTextColor(BaseApplication.getAppContext().getResources().getColor(R.color.font_color_black));
            } else {
                textView.setTextColor(BaseApplication.getAppContext().getResources().getColor(R.color.colorLoadAmountGreen));
            }
        } else if (trxTypeId == 15 || type.equals(BaseApplication.getAppContext().getResources().getString(R.string.str_transit_fare_payments)) || trxTypeId == 12 || trxTypeId == 11
                || ((trxTypeId == 16) && (amount == 0))) {
            textView.setContentDescription("\u00a0");
            // INVISIBLE, not GONE, so the row keeps its layout space.
            textView.setVisibility(View.INVISIBLE);


        } else {
            textView.setVisibility(View.VISIBLE);
            String strTempAmountDesc = String.valueOf(travel.getAmount());
            textView.setText(Util.formatCurrencyWithoutSup(BaseApplication.getAppContext(), strTempAmountDesc));
            textView.setTextColor(BaseApplication.getAppContext().getResources().getColor(R.color.font_color_black));
            textView.setContentDescription(textView.getText().toString());
        }
    }

    /**
     * Get the local of Device
     * @return it return the current language locale of apps
     */
    public static Locale getLocale(){

        // Only the saved language decides: fr, ignoring case, gives Locale.FRENCH, and anything
        // else, empty included, gives Locale.ENGLISH; the device locale is not consulted.
        AppSharePreferences appSharePreferences = AppSharePreferences.getInstance(BaseApplication.getAppContext());
        String currentLanguage =appSharePreferences.getString("languageselect");
        if (currentLanguage == null || currentLanguage.length() == 0) {
            currentLanguage = "en";
        }
        Locale localeFr = Locale.FRENCH;
        Locale localeEn = Locale.ENGLISH;

        if(currentLanguage.equalsIgnoreCase("fr")){
            return localeFr;
        }
            return localeEn;
    }

    /**
     * Sets a travel row's label by the first matching rule. When tapType is set for one of two
     * named agencies, the tap type picks undefined, tap on, tap off, or, for the first agency
     * only, default trip. Next come transit pass tap for type 15 or matching type text, free
     * transfer for type 16 with a zero amount, pass loads by load type for type 2, and autoload
     * for type 1 with load type 3. Type 12 gets card activated and other rows get their type text,
     * except type 1 with load type 5 or 6, which gets a tap-not-detected label per agency.
     */
    public static void bindTravelType(TextView textView, Travel travel) {
        Integer trxTypeId = travel.getTrxTypeId();
        String loadType = travel.getLoadType();
        String serviceProviderName = travel.getServiceProviderName();
        String type = travel.getType();
        Integer tapType = travel.getTapType();
        double amount = travel.getAmount();
        Resources resources = BaseApplication.getAppContext().getResources();

        // serviceProviderName must be non-null whenever tapType is set, since equalsIgnoreCase is
        // called on it.
        if (tapType != null && (serviceProviderName.equalsIgnoreCase("GO Transit")
                || serviceProviderName.equals("Union Pearson Express"))) {
            int tapTypeValue = tapType;
            if (tapTypeValue == 0) {
                textView.setText(resources.getString(R.string.str_undefined));
            } else if (tapTypeValue == 1) {
                textView.setText(resources.getString(R.string.str_tap_on));
            } else if (tapTypeValue == 2) {
                textView.setText(resources.getString(R.string.mtp_fare_detail_tap_off));
            } else if (tapTypeValue == 3 && serviceProviderName.equalsIgnoreCase("GO Transit")) {
                textView.setText(resources.getString(R.string.str_default_trip));
            }
        } else if (trxTypeId == 15 || type.equals(resources.getString(R.string.str_transit_fare_payments))) {
            textView.setText(resources.getString(R.string.str_transit_pass_tap));
        } else if (trxTypeId == 16 && amount == 0) {
            textView.setText(resources.getString(R.string.free_transfer));
        } else if (trxTypeId == 2 && (loadType.equals("1") || loadType.equals("2"))) {
            textView.setText(resources.getString(R.string.str_transit_pass_in_person_load));
            textView.setContentDescription(resources.getString(R.string.transit_pass_in_person_load_accessibility));
        } else if (trxTypeId == 2 && (loadType.equals("4") || loadType.equals("6"))) {
            textView.setText(resources.getString(R.string.str_transit_pass_web_load));
            textView.setContentDescription(resources.getString(R.string.transit_pass_web_load_accessibility));
        } else if (trxTypeId == 2 && (loadType.equals("5") || loadType.equals("7"))) {
            textView.setText(resources.getString(R.string.str_transit_pass_autorenew));
            textView.setContentDescription(resources.getString(R.string.transit_pass_autorenew_accessibility));
        } else if (trxTypeId == 1 && loadType.equals("3")) {
            textView.setText(resources.getString(R.string.str_autoload_amount));
            textView.setContentDescription(resources.getString(R.string.auto_load_accessibility));
        } else if (trxTypeId != 1 || !loadType.equals("5") && !loadType.equals("6")) {
            if (trxTypeId == 12) {
                textView.setText(resources.getString(R.string.card_activated));
            } else {
                textView.setText(type);
            }
        } else if (serviceProviderName != null && serviceProviderName.equalsIgnoreCase("GO Transit")) {
            textView.setText(resources.getString(R.string.str_fare_adjustment_tapnotdetected));
        } else if (serviceProviderName != null && serviceProviderName.equalsIgnoreCase("Union Pearson Express")) {
            textView.setText(resources.getString(R.string.str_tap_off_not_detected));
        }
    }

    /**
     * Writes two upper-case hex digits per byte, high nibble first, so {10, -1} gives "0AFF".
     */
    public static String bytesToHex(byte[] bytes){
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i<bytes.length; i++){
            // & 0xFF turns a negative byte into 0..255 before the shift, so -1 becomes 255 and
            // maps to FF; >>> 4 then picks the high nibble.
            int v = bytes[i] & 0xFF;
            chars[i*2] = HEX_DIGITS[v >>> 4];
            chars[i*2+1] = HEX_DIGITS[v & 0xF];
        }
        return new String(chars);
    }

    /**
     * Parses yyyy-MM-dd HH:mm:ss, with 'T' replaced, and prints a two-digit day, short month, year
     * and 12-hour time with an AM/PM marker. French devices use Canadian French month names and
     * everyone else the Canada format. Empty or unparseable input comes back unchanged; null
     * throws.
     */
    public static String formatDateTimeWithSuffix(String strDate) {
        if (strDate.length() > 0) {
            String strDateTime = strDate.replace("T", " ");
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CANADA);
            try {
                Date date = dateFormat.parse(strDateTime);
                if (date != null) {
                    String language = Locale.getDefault().getLanguage();

                    if (language.equals("fr")) {
                        strDate = new SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.CANADA_FRENCH).format(date);
                        if (strDate.trim().substring(0, 2).equals("1 ")) {
                            return "1<sup><small>er</small></sup>" + strDate.substring(1, strDate.length());
                        }
                        return strDate;

                    }

                    return new SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.CANADA).format(date);
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }
        return strDate;
    }

    /**
     * Reads a date already written as dd MMM yyyy with Canadian English month names, after any 'T'
     * is replaced, and writes it again. French devices get d MMM yyyy in Canadian French, where a
     * result such as 1 <month> <year> becomes 1<sup><small>er</small></sup> <month> <year> in
     * HTML; other devices get dd MMM yyyy in Canada format. Unparseable input is returned
     * unchanged.
     */
    public static String formatDateDayMonthYear(String strDate) {
        if (strDate != null && strDate.length() > 0) {
            String strDateTime = strDate.replace("T", " ");
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.CANADA);
            try {
                Date date = dateFormat.parse(strDateTime);

                String language = Locale.getDefault().getLanguage();

                if (language.equals("fr")) {
                    strDate = new SimpleDateFormat("d MMM yyyy", Locale.CANADA_FRENCH).format(date);
                    if (strDate.trim().substring(0, 2).equals("1 ")) {
                        return "1<sup><small>er</small></sup>" + strDate.substring(1, strDate.length());
                    }
                    return strDate;
                }

                return new SimpleDateFormat("dd MMM yyyy", Locale.CANADA).format(date);
            } catch (Exception e) {
                e.getMessage();
                return strDate;
            }
        }
        return strDate;
    }

    /**
     * Adds the non-null discounts and divides by the full list size, so null entries count as
     * zero: 2, null and 4 average to 2. The mean goes through formatCurrencyAmount for display.
     */
    public static String getAverageDiscount(Context mContext, List<MDPDetails> listMDPDetails) {
        double totalDiscount = 0;
        int totalCount = listMDPDetails.size();
        for (MDPDetails objMDPDetails : listMDPDetails) {
            if (objMDPDetails.getDiscount() != null) {
                totalDiscount = totalDiscount + objMDPDetails.getDiscount();
            }
        }
        double averageDiscount = totalDiscount / totalCount;
        return formatCurrencyAmount(mContext, String.valueOf(averageDiscount));
    }

    /**
     * Returns the media instance id of the first account media whose dpan equals dPan, ignoring
     * case, or "" when nothing matches or the account has no media. dPan must be non-null once
     * there is media to compare.
     */
    public static String getMediaInstanceIdByDpan(UserInfoModelDO userInfo, String dPan) {
        int mediaPosition = -1;
        if (userInfo != null && userInfo.getAccount() != null && userInfo.getAccount().getMediaInstances() != null && userInfo.getAccount().getMediaInstances().size() > 0) {
            for (int i = 0; i < userInfo.getAccount().getMediaInstances().size(); i++) {
                if (userInfo.getAccount().getMediaInstances().get(i).getDpan() != null && dPan.equalsIgnoreCase(userInfo.getAccount().getMediaInstances().get(i).getDpan())) {
                    mediaPosition = i;
                    break;
                }
            }
        }

        if (mediaPosition >= 0) {
            return userInfo.getAccount().getMediaInstances().get(mediaPosition).getMediaInstanceId();
        }
        return "";
    }

    /**
     * Uses the French page when the locale's language contains fr and the English page otherwise,
     * and starts it only when some activity resolves the intent.
     */
    public static void openLostCardPage(Locale currentLocale, Context mcontext) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (currentLocale.getLanguage().contains("fr")) {
            intent.setData(Uri.parse(BackendHost.url("https://www.prestocard.ca/fr-ca/about/report-lost-card")));
        } else {
            intent.setData(Uri.parse(BackendHost.url("https://www.prestocard.ca/en/about/report-lost-card")));
        }
        if (intent.resolveActivity(mcontext.getPackageManager()) != null) {
            mcontext.startActivity(intent, null);
        }
    }

    /**
     * Only the word Student, in any case, becomes Youth; null, empty and other names pass through.
     */
    public static String normalizeStudentToYouth(String concessionName) {
        return !TextUtils.isEmpty(concessionName) && concessionName.equalsIgnoreCase("Student") ? "Youth" : concessionName;
    }

    /**
     * Keeps the first pass for each product id, in list order, and drops passes with a null
     * product id; the list and its elements must be non-null.
     */
    public static ArrayList<Pass> distinctPassesByProductId(ArrayList<Pass> passes) {
        ArrayList<Pass> distinctPasses = new ArrayList<>();
        HashSet<String> productIds = new HashSet<>();
        for (int i = 0; i < passes.size(); i++) {
            String productId = passes.get(i).getProductId();
            if (productId != null && !productIds.contains(productId)) {
                productIds.add(productId);
                distinctPasses.add(passes.get(i));
            }
        }
        return distinctPasses;
    }

    /**
     * Keeps the first media instance for each reference id, with a null id counting as one key,
     * but returns them in HashMap order, so the input order is lost.
     */
    public static ArrayList<MediaInstances> distinctMediaByReferenceId(ArrayList<MediaInstances> mediaInstances) {
        Map<String, MediaInstances> mediaInstanceHashMap = new HashMap<>();
        for (MediaInstances mediaInstance : mediaInstances) {
            String mediaRefId = mediaInstance.getMediaReferenceId();
            if (!mediaInstanceHashMap.containsKey(mediaRefId)) {
                mediaInstanceHashMap.put(mediaRefId, mediaInstance);
            }
        }
        return new ArrayList<>(mediaInstanceHashMap.values());
    }

    /**
     * Converts a dollar amount to cents
     * @param dolars
     */
    public static int toCents(String dolars) {

        // 0.29 * 100 is 28.999999999999996 in double arithmetic, so Math.round is what gives 29
        // where a plain cast would give 28. Text that is not a number throws
        // NumberFormatException.
        return (int) Math.round(Double.parseDouble(dolars)*100);
    }

    /**
     * Used to set the accessibility for the numbers
     * @param value input span as string
     * @return it return the string with space between number
     */
    public static StringBuilder spaceAfterEachChar(String value) {
        // A non-breaking space follows every character, the last included, so "123" gives 1, 2 and
        // 3 each followed by U+00A0; null is treated as empty and gives an empty builder.
        if(value == null){
            value = "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i=0; i<value.length(); i++)
        {
            sb.append(value.charAt(i));
            sb.append("\u00A0");
        }
        return sb;
    }

    /**
     * Sets the shared counter back to 0, so the next incrementAndCheckCallCount returns true.
     */
    public static void resetCallCount() {
        cc = 0;
    }

    /**
     * Parses a UTC timestamp and prints dd MMM yyyy in the device zone and locale, so 02:00 UTC
     * shows the previous day in a zone five hours behind. A failure gives "".
     */
    public static String formatUtcToDayMonthYear(String originDeviceTimestamp) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SS'Z'", Locale.getDefault());
        SimpleDateFormat df1 = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
        try {
            df.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = df.parse(originDeviceTimestamp);
            df1.setTimeZone(TimeZone.getDefault());
            return df1.format(date);
        } catch (Exception e) {
            e.getMessage();
            return "";
        }
    }

    /**
     * Whole days from start to end, truncated toward zero: 36 hours gives 1 and -36 hours gives
     * -1. Both strings have 'T' replaced and are parsed in the default zone, so across a
     * daylight-saving change two calendar days can span 47 hours and count as 1. Missing or
     * unparseable input gives 0.
     */
    public static int getDaysBetween(String strStartDate, String strEndDate) {
        if (strStartDate != null && strStartDate.length() > 0 && strEndDate != null && strEndDate.length() > 0) {
            String startDate = strStartDate.replace("T", " ");
            String endDate = strEndDate.replace("T", " ");
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            long days;
            try {
                Date date = dateFormat.parse(startDate);
                long difference = dateFormat.parse(endDate).getTime() - date.getTime();
                days = TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS);
            } catch (Exception e) {
                e.getMessage();
                return 0;
            }
            return (int) days;
        }
        return 0;
    }

    /**
     *
     * @param eventAmount
     * @param discounted
     * @return
     */
    public static String getEventAmount(Event eventAmount, Boolean discounted) {
        // Works out a formatted amount for an action event by its action type; it returns null
        // when the type is missing or unmatched or the needed field is absent, and any exception
        // also leaves null. Pass loads and reversals need a first pass usage: for transaction type
        // 8 the amount is the negated refund, otherwise an autorenew load with discounted true
        // uses the discounted price and the rest use the product price. E-purse refunds use the
        // payment received, loads the load amount, and reversals the negated refund for type 7 or
        // else the load amount. Issuing fees, provisioning fees and unsigned product transfers
        // complete the cases.
        String eventAmountString = null;
        try {
            if (eventAmount.getActionType() != null) {
                if (eventAmount.getActionType().equalsIgnoreCase("PERIOD_PASS_LOAD")
                        || eventAmount.getActionType().equalsIgnoreCase("PERIOD_PASS_REVERSE")) {
                    int periodPass = 0;
                    if (eventAmount.getPassUsage() != null && eventAmount.getPassUsage().size() > 0 && eventAmount.getPassUsage().get(0) != null) {
                        // With type 8 but no payment means, periodPass stays 0 and the result is
                        // 0.00.
                        if (eventAmount.getTransactionType() != null && eventAmount.getTransactionType() == 8) {
                            if (eventAmount.getPaymentMeans() != null && eventAmount.getPaymentMeans().size() > 0) {
                                // Refunds of 300 and 200 with discounted true give -500, shown as
                                // -5.00; with discounted false only the first mean counts, giving
                                // -3.00.
                                if (eventAmount.getActionType().equalsIgnoreCase("PERIOD_PASS_REVERSE") && discounted) {
                                    List<PaymentMean> paymentMeans = eventAmount.getPaymentMeans();
                                    int periodAmount = 0;
                                    if (paymentMeans != null) {
                                        for (PaymentMean paymentMean : paymentMeans) {
                                            Integer amt = 0;
                                            if (paymentMean != null && paymentMean.getRefundedAmount() != null) {
                                                amt = paymentMean.getRefundedAmount();
                                            }
                                            periodAmount = periodAmount + amt;
                                        }
                                    }
                                    periodPass = periodAmount * -1;
                                } else if (eventAmount.getPaymentMeans().get(0).getRefundedAmount() != null) {
                                    periodPass = eventAmount.getPaymentMeans().get(0).getRefundedAmount() * -1;
                                }
                            }
                        } else if (eventAmount.getActionType().equalsIgnoreCase("PERIOD_PASS_LOAD") && (eventAmount.getLoadType() != null && eventAmount.getLoadType().equalsIgnoreCase("AUTORENEW")) && (eventAmount.getPassUsage() != null && !eventAmount.getPassUsage().isEmpty() && eventAmount.getPassUsage().get(0).getDiscountedPrice() != null) && discounted) {
                            // The discounted price applies only with discounted true, so
                            // toActivityInfoList, which passes false, shows the product price.
                            periodPass = eventAmount.getPassUsage().get(0).getDiscountedPrice();
                        } else if (eventAmount.getPassUsage().get(0).getProductPrice() != null) {
                            periodPass = eventAmount.getPassUsage().get(0).getProductPrice();
                        }

                        String strAmount = String.valueOf(periodPass);
                        eventAmountString = formatCentsAsCurrency(strAmount);
                    }
                } else if (eventAmount.getActionType().equalsIgnoreCase("EPURSE_REFUND")) {
                    if (eventAmount.getPaymentMeans() != null && eventAmount.getPaymentMeans().size() > 0 && (eventAmount.getPaymentMeans().get(0).getPaymentReceived() != null)) {
                        String strAmount = String.valueOf(eventAmount.getPaymentMeans().get(0).getPaymentReceived());
                        eventAmountString = formatCentsAsCurrency(strAmount);
                    }
                } else if (eventAmount.getActionType().equalsIgnoreCase("EPURSE_LOAD")) {
                    if (eventAmount.getLoadAmount() != null) {
                        String strAmount = eventAmount.getLoadAmount();
                        eventAmountString = formatCentsAsCurrency(strAmount);
                    }
                } else if (eventAmount.getActionType().equalsIgnoreCase("EPURSE_REVERSE")) {
                    if (eventAmount.getTransactionType() != null && eventAmount.getTransactionType() == 7) {
                        if ((eventAmount.getPaymentMeans() != null && eventAmount.getPaymentMeans().size() > 0 && (eventAmount.getPaymentMeans().get(0).getRefundedAmount() != null))) {
                            int intAmount = eventAmount.getPaymentMeans().get(0).getRefundedAmount();
                            // A refund of 400 becomes -400, shown as -4.00.
                            String strAmount = String.valueOf(intAmount * -1);
                            eventAmountString = formatCentsAsCurrency(strAmount);
                        }
                    } else if (eventAmount.getLoadAmount() != null) {
                        String strAmount = eventAmount.getLoadAmount();
                        eventAmountString = formatCentsAsCurrency(strAmount);
                    }
                } else if ((eventAmount.getActionType().equalsIgnoreCase("FARECARD_ISSUING")) && (!TextUtils.isEmpty(eventAmount.getIssuingFee()))) {
                    String strAmount = eventAmount.getIssuingFee();
                    eventAmountString = formatCentsAsCurrency(strAmount);
                } else if ((eventAmount.getActionType().equalsIgnoreCase("ADD_PROVISIONED_MEDIA")) && (eventAmount.getProvisionedMedia() != null) && !TextUtils.isEmpty(eventAmount.getProvisionedMedia().getMediaFee())) {
                    try {
                        String strAmount = eventAmount.getProvisionedMedia().getMediaFee();
                        eventAmountString = formatCentsAsCurrency(strAmount);
                    } catch (Exception e) {
                        e.getMessage();
                    }

                } else if (eventAmount.getActionType().equalsIgnoreCase("TRANSFER_PRODUCT_TO")
                        || eventAmount.getActionType().equalsIgnoreCase("TRANSFER_PRODUCT_FROM")) {
                    try {
                        String strActionType = eventAmount.getLoadAmount();
                        // Transfers are shown unsigned: a load amount of "-1250" becomes 1250 and
                        // then 12.50, and a non-numeric amount leaves the result null.
                        String strAmount = String.valueOf(Math.abs(Integer.parseInt(strActionType)));
                        eventAmountString = formatCentsAsCurrency(strAmount);

                    } catch (Exception e) {
                        e.getMessage();
                    }

                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return eventAmountString;
    }

    /**
     * Parses dd MMM yyyy in the app's locale, except that a French app language parses with
     * Canadian English month names, then adds the minutes truncated to an int, so 90.7 adds 90.
     * The parsed date starts at midnight in the default zone. Unparseable input gives null.
     */
    public static Date addMinutesToDate(String strDate, double minutes) {
        try {
            Locale currentLocale = getLocale();
            Date date = currentLocale.equals(Locale.FRENCH)
                    ? new SimpleDateFormat("dd MMM yyyy", Locale.CANADA).parse(strDate.trim())
                    : new SimpleDateFormat("dd MMM yyyy", currentLocale).parse(strDate.trim());
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.MINUTE, (int) minutes);
            return calendar.getTime();
        } catch (ParseException e) {
            e.getMessage();
            return null;
        }
    }

    /**
     * Fills the str_step format resource with the current and total step texts in the positions
     * the resource defines.
     */
    public static String getStepText(String currentStep, String totalSteps) {
        return BaseApplication.getAppContext().getString(R.string.str_step, currentStep, totalSteps);
    }

    /**
     * Builds the blocked-service message with "  -" appended, the final "-" shown as an
     * external-link icon 35 pixels square. When the text is longer than four characters, the range
     * from a fixed offset, 141 for French and 104 otherwise, up to four characters before the end
     * is underlined, bolded and made clickable. The offsets must fall inside the localized string,
     * or setSpan throws. The link's end excludes the appended three characters and the message's
     * own last character.
     */
    public static SpannableString getBlockedServiceMessage(AppBaseActivity activity) {
        final Locale locale = activity.getResources().getConfiguration().locale;
        AppSharePreferences appSharePreferences = AppSharePreferences.getInstance(BaseApplication.getAppContext());
        String message = activity.getString(R.string.blocked_svc_error_info_msg);
        SpannableString spannableMessage = new SpannableString(message + "  -");
        Drawable drawable = ResourcesCompat.getDrawable(activity.getResources(), R.drawable.ic_externallink, null);
        if (drawable != null) {
            drawable.setBounds(new Rect(0, 0, 35, 35));
        }
        // The locale is captured when the message is built, so the link opens the page for the
        // language active at that moment.
        ClickableSpan lostCardLink = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openLostCardPage(locale, activity);
            }
        };
        if (drawable != null) {
            ImageSpan externalLinkIcon = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
            if (spannableMessage.length() > 4) {
                if (appSharePreferences != null && appSharePreferences.getString("languageselect").equalsIgnoreCase("fr")) {
                    spannableMessage.setSpan(new UnderlineSpan(), 141, spannableMessage.length() - 4, 0);
                    spannableMessage.setSpan(lostCardLink, 141, spannableMessage.length() - 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableMessage.setSpan(new StyleSpan(Typeface.BOLD), 141, spannableMessage.length() - 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    spannableMessage.setSpan(new UnderlineSpan(), 104, spannableMessage.length() - 4, 0);
                    spannableMessage.setSpan(lostCardLink, 104, spannableMessage.length() - 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableMessage.setSpan(new StyleSpan(Typeface.BOLD), 104, spannableMessage.length() - 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            if (spannableMessage.length() > 0) {
                // Only the final "-" is replaced by the icon; the two spaces before it keep it
                // apart from the linked text.
                spannableMessage.setSpan(externalLinkIcon, spannableMessage.length() - 1, spannableMessage.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableMessage;
    }

    /**
     * Formats a decimal string for display after stripping commas, so "1,234.5" reads as 1234.5.
     * In English, values under 1000 use 0.00 and larger ones #,###.00, giving 1,234.50; every
     * negative value is under 1000, so -5000 prints without grouping. Other languages always use
     * 0.00 with that locale's decimal mark, as 1234,50 in French. Null, empty or non-numeric input
     * gives "0.00".
     */
    public static String formatCurrencyAmount(Context mContext, String value) {
        try {
            if (value != null && value.length() > 0) {
                value = value.replace(",", "");
                final Double aDouble = Double.valueOf(value);
                /**
                 * language
                 */
                AppSharePreferences appSharePreferences = AppSharePreferences.getInstance(mContext);
                String currentLanguage = appSharePreferences.getString("languageselect");
                if (currentLanguage == null || currentLanguage.length() == 0) {
                    currentLanguage = "en";
                }

                // The language comes from the saved preference, lower-cased, not from the device
                // locale; an unset language counts as en.
                Locale local = new Locale(currentLanguage.toLowerCase(Locale.getDefault()));
                DecimalFormat format = (DecimalFormat) NumberFormat.getNumberInstance(local);

                //set format according to value and language selected
                // format value
                if (local.getLanguage().equals("en")) {
                    if (aDouble < 1000) {
                        format.applyPattern("0.00");
                    } else {
                        format.applyPattern("#,###.00");
                    }

                } else {

                    format.applyPattern("0.00");

                }

                return format.format(aDouble);
            }
        } catch (NumberFormatException e) {
            e.getMessage();
            return "0.00";
        }
        return "0.00";
    }

    /**
     * Translates three exact, case-sensitive descriptions to API names and maps every other
     * non-empty value to AdhocPayment; null or empty gives "". Keys must match exactly as written,
     * spelling included.
     */
    public static String mapPaymentMethodName(String paymentMethodNameDes) {
        if (paymentMethodNameDes == null || paymentMethodNameDes.isEmpty()) {
            return "";
        } else {
            switch (paymentMethodNameDes) {
                case "RequestedReload":
                    return "Pre-Authorized Payment";
                case "Keep Exisitng Payment Method":
                    return "SavedPaymentMethod";
                case "GPay":
                    return "Gpay";
                default:
                    return "AdhocPayment";
            }
        }
    }

    /**
     * Sets the row label, the provider id for the icon and the product-owner id for an action
     * event, then turns both ids into SERVICEPROVIDERNAMES0_<id> keys, or a fixed default key when
     * the id is null or "0". Provisioning status changes get a label only for the three listed
     * transitions. Pass loads take their label from the channel type and their owner from the
     * pass, or from the device's provider for in-person device channels. E-purse loads and
     * reversals use the device provider, and other actions start from eventActionLabels. The
     * action type must be non-null.
     */
    public static void setPaymentDetails(Event event, ActivityInfoModel activityInfo, HashMap<String, String> eventActionLabels, Context mContext) {
        String iconServiceProviderId = null;
        String productOwnerId = null;
        if (event.getActionType().equalsIgnoreCase("CHANGE_PROVISIONED_MEDIA_STATUS")) {
            if (event.getProvisionedMedia() != null
                    && event.getProvisionedMedia().getMediaSubType().equalsIgnoreCase("CRDNC_PHYS")
                    && event.getProvisionedMedia().getStatus().equalsIgnoreCase("Hotlisted")
                    && event.getPrevProvisionedMediaStatus() != null
                    && event.getPrevProvisionedMediaStatus().equalsIgnoreCase("ACTIVE")) {
                activityInfo.setPaymentType(mContext.getString(R.string.CHANGE_PROVISIONED_MEDIA_STATUS_MSG));
            }
            if (event.getProvisionedMedia() != null
                    && event.getProvisionedMedia().getMediaSubType().equalsIgnoreCase("CRDNC_AAPL")
                    && event.getProvisionedMedia().getStatus().equalsIgnoreCase("ACTIVE")
                    && event.getPrevProvisionedMediaStatus() != null
                    && event.getPrevProvisionedMediaStatus().equalsIgnoreCase("INACTIVE")) {
                activityInfo.setPaymentType(mContext.getString(R.string.ADD_PROVISIONED_MEDIA_MSG));
            }
            if (event.getProvisionedMedia() != null
                    && event.getProvisionedMedia().getMediaSubType().equalsIgnoreCase("CRDNC_GOOG")
                    && event.getProvisionedMedia().getStatus().equalsIgnoreCase("ACTIVE")
                    && event.getPrevProvisionedMediaStatus() != null
                    && event.getPrevProvisionedMediaStatus().equalsIgnoreCase("INACTIVE")) {
                activityInfo.setPaymentType(mContext.getString(R.string.ADD_PROVISIONED_MEDIA_MSG));
            }
        } else if (event.getActionType().equalsIgnoreCase("PERIOD_PASS_LOAD")) {
            String loadType = event.getLoadType();
            // A null load type counts as non-autorenew.
            if (loadType == null || !loadType.equalsIgnoreCase("AUTORENEW")) {
                String passOwnerId = null;
                if (event.getPassUsage() != null && event.getPassUsage().size() > 0
                        && event.getPassUsage().get(0) != null) {
                    passOwnerId = String.valueOf(event.getPassUsage().get(0).getProductOwnerId());
                }
                iconServiceProviderId = passOwnerId;
                // With no channel info the label stays unset, and productOwnerId stays null, which
                // falls back to the default key.
                if (event.getChannelInfo() != null) {
                    String channelType = event.getChannelInfo().getChannelType();
                    // In-person, self-serve and third-party device channels share the in-person
                    // label and take the owner from the device's provider; every other channel
                    // keeps the pass owner.
                    if (!channelType.equalsIgnoreCase(ChannelType.DEVICE_IN_PERSON.name())
                            && !channelType.equalsIgnoreCase(ChannelType.DEVICE_SELF_SERVE.name())
                            && !channelType.equalsIgnoreCase(ChannelType.DEVICE_THIRD_PARTY.name())) {
                        if (channelType.equalsIgnoreCase(ChannelType.SELF_MOBILE_APP.name())) {
                            activityInfo.setPaymentType(mContext.getString(R.string.str_transit_pass_app_load));
                        } else if (channelType.equalsIgnoreCase(ChannelType.SELF_CUSTOMER_WEBSITE.name())) {
                            activityInfo.setPaymentType(mContext.getString(R.string.str_transit_pass_webvc_load));
                        } else if (channelType.equalsIgnoreCase(ChannelType.WALLET.name())) {
                            activityInfo.setPaymentType(mContext.getString(R.string.str_transit_pass_mobile_wallet_load));
                        } else {
                            activityInfo.setPaymentType(mContext.getString(R.string.str_transit_pass));
                        }
                        productOwnerId = passOwnerId;
                    } else {
                        activityInfo.setPaymentType(mContext.getString(R.string.str_transit_pass_in_person_load));
                        if (event.getDeviceInfo() != null && event.getDeviceInfo().getDeviceTopology() != null) {
                            productOwnerId = String.valueOf(event.getDeviceInfo().getServiceProviderId());
                        }
                    }
                }
            } else {
                activityInfo.setPaymentType(mContext.getString(R.string.str_transit_pass_autorenew));
                if (event.getPassUsage() != null && event.getPassUsage().size() > 0
                        && event.getPassUsage().get(0) != null) {
                    iconServiceProviderId = String.valueOf(event.getPassUsage().get(0).getProductOwnerId());
                }
                productOwnerId = iconServiceProviderId;
            }
        } else if (event.getActionType().equalsIgnoreCase("EPURSE_LOAD")) {
            // A load type other than AUTOLOAD gets no label here; only a missing load type gets
            // the plain load label and uses the device provider for the icon.
            if (event.getLoadType() != null) {
                if (event.getLoadType().equalsIgnoreCase("AUTOLOAD")) {
                    activityInfo.setPaymentType(mContext.getString(R.string.str_autoload_amount));
                }
            } else {
                activityInfo.setPaymentType(mContext.getString(R.string.str_load_amount));
                if (event.getDeviceInfo() != null && event.getDeviceInfo().getDeviceTopology() != null) {
                    iconServiceProviderId = String.valueOf(event.getDeviceInfo().getServiceProviderId());
                }
            }
            productOwnerId = iconServiceProviderId;
        } else if (event.getActionType().equalsIgnoreCase("UPDATE_REGISTRATION_STATUS")) {
            if (event.isCredentialCardRegistered()) {
                activityInfo.setPaymentType(mContext.getString(R.string.str_vc_added_to_account));
            } else {
                activityInfo.setPaymentType(mContext.getString(R.string.str_vc_removed_from_account));
            }
        } else {
            // Starts from the table label, which is null for an unknown type; the branches below
            // can overwrite it.
            activityInfo.setPaymentType(eventActionLabels.get(event.getActionType()));
            if (event.getActionType().equalsIgnoreCase("SET_SUBSCRIPTION_COMMUTE_PLAN")
                    || event.getActionType().equalsIgnoreCase("PERIOD_PASS_REVERSE")) {
                if (event.getPassUsage() != null && event.getPassUsage().size() > 0
                        && event.getPassUsage().get(0) != null) {
                    iconServiceProviderId = String.valueOf(event.getPassUsage().get(0).getProductOwnerId());
                    if (event.getActionType().equalsIgnoreCase("PERIOD_PASS_REVERSE")) {
                        productOwnerId = iconServiceProviderId;
                    }
                }
                if (event.getActionType().equalsIgnoreCase("SET_SUBSCRIPTION_COMMUTE_PLAN")) {
                    if (event.getCommutePlanSubscription() != null
                            && event.getCommutePlanSubscription().getPass() != null) {
                        productOwnerId = String.valueOf(event.getCommutePlanSubscription().getPass().getProductOwnerId());
                    }
                } else {
                    activityInfo.setPeriodPassRversalOrRefund(true);
                    // The transaction type must be non-null for pass reversals; only 2 and 8
                    // change the label, and other values keep the table label.
                    if (event.getTransactionType() == 2) {
                        activityInfo.setPaymentType(mContext.getString(R.string.str_transit_pass_reversal));
                    } else if (event.getTransactionType() == 8) {
                        activityInfo.setPaymentType(mContext.getString(R.string.str_transit_pass_refund));
                    }
                }
            } else if (!event.getActionType().equalsIgnoreCase("UPDATE_UNIVERSAL_CONCESSION")
                    && !event.getActionType().equalsIgnoreCase("UPDATE_SP_SPECIFIC_CONCESSION")) {
                if (event.getActionType().equalsIgnoreCase("EPURSE_REVERSE")) {
                    if (event.getDeviceInfo() != null && event.getDeviceInfo().getDeviceTopology() != null) {
                        iconServiceProviderId = String.valueOf(event.getDeviceInfo().getServiceProviderId());
                    }
                    productOwnerId = iconServiceProviderId;
                    if (event.getTransactionType() == 1) {
                        activityInfo.setPaymentType(mContext.getString(R.string.str_load_amount_reversal));
                    } else if (event.getTransactionType() == 7) {
                        activityInfo.setPaymentType(mContext.getString(R.string.str_load_amount_refund));
                    }
                }
            } else {
                // Concession updates use the concession's provider for both the icon and owner
                // keys.
                if (event.getConcession() != null) {
                    iconServiceProviderId = String.valueOf(event.getConcession().getServiceProviderId());
                }
                productOwnerId = iconServiceProviderId;
            }
        }
        // Provider id 11 gives SERVICEPROVIDERNAMES0_11, while null or "0" uses the fixed default
        // key.
        if (iconServiceProviderId != null && !iconServiceProviderId.equalsIgnoreCase("0")) {
            activityInfo.setSpIdForIcon("SERVICEPROVIDERNAMES0_".concat(iconServiceProviderId));
        } else {
            activityInfo.setSpIdForIcon("PRESTO");
        }
        if (productOwnerId != null && !productOwnerId.equalsIgnoreCase("0")) {
            activityInfo.setProductOwnerId("SERVICEPROVIDERNAMES0_".concat(productOwnerId));
        } else {
            activityInfo.setProductOwnerId("PRESTO");
        }
    }

    /**
     * Returns the 12-hour time of a timestamp read as local time, as hh:mm with an AM/PM marker.
     * French devices use the Canada locale's marker text and other devices the default locale's.
     * Null or empty input is returned as is, and unparseable input unchanged.
     */
    public static String formatTime(String time) {
        if (time == null || time.length() <= 0) {
            return time;
        }
        String day_suffix = "";

        String strdate = time.replace("T", " ");
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = dateFormat.parse(strdate);
            String language = Locale.getDefault().getLanguage();
            if (language.equals("fr")) {
                day_suffix = new SimpleDateFormat("hh:mm a", Locale.CANADA).format(date);
            } else {
                day_suffix = new SimpleDateFormat("hh:mm aa").format(date);
            }
        } catch (Exception e) {
            e.getMessage();
            return time;
        }
        return day_suffix;
    }

    /**
     * Prefers the role claim; when it is missing or empty, falls back to the saved login type,
     * trying Registered, Anonymous and VCAnonymous in that order. If none matches, the missing
     * role is logged and "" is returned; exceptions are logged and also give "".
     */
    public static String getRoleFromClaims(B2CClaims mB2CClaims) {
        ArrayList<String> mClientMessage = new ArrayList<>();
        try {
            if (mB2CClaims != null && mB2CClaims.getRole() != null && !mB2CClaims.getRole().isEmpty()) {
                return mB2CClaims.getRole();
            }
            mClientMessage.add("B2C Claim null");

            if (Util.isLoginTypeMatch(LoginTypeEnum.getValue(LoginTypeEnum.Registered.name()))) {
                return LoginTypeEnum.getValue(LoginTypeEnum.Registered.name());
            } else if (Util.isLoginTypeMatch(LoginTypeEnum.getValue(LoginTypeEnum.Anonymous.name()))) {
                return LoginTypeEnum.getValue(LoginTypeEnum.Anonymous.name());
            } else if (Util.isLoginTypeMatch(LoginTypeEnum.getValue(LoginTypeEnum.VCAnonymous.name()))) {
                return LoginTypeEnum.getValue(LoginTypeEnum.VCAnonymous.name());
            } else {
                mClientMessage.add("B2C Claim null & role not found in pref");
                FirebaseLog.getInstance().logException(mClientMessage, new Exception("Role_Found_Null"));
                return "";
            }

        } catch (Exception e) {
            com.google.auto.factory.processor.MergedAppHelpers.logExceptionWithInfo(mClientMessage, e);
        }
        return "";
    }

    /**
     * Uses the tap device's provider id for both the icon key and the owner key, so 11 gives
     * SERVICEPROVIDERNAMES0_11; no device info, or provider 0, gives the fixed default key.
     */
    public static void setProviderIcon(Event event, ActivityInfoModel activityInfo) {
        String serviceProviderId = null;
        if (event.getDeviceInfo() != null) {
            serviceProviderId = String.valueOf(event.getDeviceInfo().getServiceProviderId());
        }
        if (serviceProviderId != null && !serviceProviderId.equalsIgnoreCase("0")) {
            activityInfo.setSpIdForIcon("SERVICEPROVIDERNAMES0_".concat(serviceProviderId));
            activityInfo.setProductOwnerId("SERVICEPROVIDERNAMES0_".concat(serviceProviderId));
        } else {
            activityInfo.setSpIdForIcon("PRESTO");
            activityInfo.setProductOwnerId("PRESTO");
        }
    }

    /**
     * This is used to format the date with Dec 23, 2019 formate
     * @param timestamp
     * @return it return Dec 23, 2019 formate string
     */
    public static String formatLongDate(String timestamp) {

        // Replaces 'T', parses the timestamp as local time and prints full month name, two-digit
        // day and year, in Canadian French on French devices and Canadian English otherwise. Null,
        // empty or unparseable input comes back unchanged.
        String day_suffix = "";
        try {
            if (timestamp == null || timestamp.length() <= 0) {
                return timestamp;
            }

            String strDate = timestamp.replace("T", " ");
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CANADA);

            Date date = dateFormat.parse(strDate);
            String language = Locale.getDefault().getLanguage();
            if (language.equals("fr")) {
                day_suffix = new SimpleDateFormat("MMMM dd, yyyy", Locale.CANADA_FRENCH).format(date);
            } else {
                day_suffix = new SimpleDateFormat("MMMM dd, yyyy", Locale.CANADA).format(date);
            }
        } catch (Exception e) {
            e.getMessage();
            return timestamp;
        }

        return day_suffix;

    }

    /**
     * Hashes the string's bytes with SHA-512 and returns 128 lower-case hex characters, unlike
     * sha256Hex, which gives upper case. A digest whose first byte is 0x00 prints as 126 digits
     * before the padding loop. Null input gives null, as does a missing SHA-512 provider.
     */
    public static String sha512Hex(String originalString){
        if(originalString != null) {
            MessageDigest digest = null;
            try {
                byte[] messageDigest;
                digest = MessageDigest.getInstance("SHA-512");
                // getBytes with no charset uses the platform default, UTF-8 on Android.
                messageDigest = digest.digest(originalString.getBytes());
                // Convert byte array into signum representation
                BigInteger number = new BigInteger(1, messageDigest);
                // Convert message digest into hex value
                String hashtext = number.toString(16);
                // Pad with leading zeros up to the digest's 128 hex characters
                while (hashtext.length() < 128) {
                    hashtext = "0" + hashtext;
                }
                return hashtext;
            } catch (NoSuchAlgorithmException e) {
                e.getMessage();
            }
        }
        return null;
    }

    /**
     * Labels a tap event by the first matching rule: a non-null VcPassUsage, then transaction type
     * 16, then direct taps by tap type and tap mode, and finally other usage types through
     * eventActionLabels. Some branches also set the discount and capping flags on the row.
     * TAP_OFF_AUTOMATIC events set created and transaction time from the event's created time, so
     * the callers' tap-time fallback does not apply to them. The transaction type, usage type, tap
     * type and tap mode must be non-null wherever they are read.
     */
    public static void setTapPaymentType(Event event, ActivityInfoModel activityInfo, HashMap<String, String> eventActionLabels, Context mContext) {
        if (event.getVcPassUsage() != null) {
            activityInfo.setPaymentType(mContext.getString(R.string.str_transit_pass_tap));
        } else if (event.getTransactionType() == 16) {
            activityInfo.setPaymentType(mContext.getString(R.string.free_transfer));
        } else if (event.getUsageType().equalsIgnoreCase(UsageType.DIRECT_TAP.name())) {
            if (event.getTapType().equalsIgnoreCase(TapType.TAP_ON.name())) {
                if (event.getTapMode().equalsIgnoreCase(TapMode.TAP_ON_TAP_OFF.name())) {
                    activityInfo.setPaymentType(mContext.getString(R.string.str_vc_tap_on));
                } else if (event.getTapMode().equalsIgnoreCase(TapMode.TAP_ON_ONLY.name())) {
                    // A tap-on with TAP_ON_ONLY mode is labelled as a fare payment and needs the
                    // discount line; a TAP_ON in any other mode gets no label.
                    activityInfo.setPaymentType(mContext.getString(R.string.mtp_fare_detail_fare_payment));
                    activityInfo.setDiscountRequired(true);
                }
            } else if (event.getTapType().equalsIgnoreCase(TapType.TAP_OFF.name()) && event.getTapMode().equalsIgnoreCase(TapMode.TAP_ON_TAP_OFF.name())) {
                activityInfo.setPaymentType(mContext.getString(R.string.str_vc_tap_off));
                activityInfo.setDiscountRequired(true);
                activityInfo.setCappingNotRequired(true);
            } else if (event.getTapType().equalsIgnoreCase(TapType.TAP_ON_DEFAULT_TRIP.name()) && event.getTapMode().equalsIgnoreCase(TapMode.TAP_ON_TAP_OFF.name())) {
                activityInfo.setPaymentType(mContext.getString(R.string.str_default_trip));
                activityInfo.setDiscountRequired(true);
                activityInfo.setCappingNotRequired(true);
            } else if (event.getTapType().equalsIgnoreCase(TapType.TAP_OFF_AUTOMATIC.name()) && event.getTapMode().equalsIgnoreCase(TapMode.TAP_ON_TAP_OFF.name())) {
                // Provider 14 takes a different label and does not set the tap-off-not-detected
                // flag; every other provider takes the fare-adjusted label and sets it. Device
                // info must be non-null here.
                if (event.getDeviceInfo().getServiceProviderId() == 14) {

                    activityInfo.setCreatedTime(event.getCreatedTime());
                    activityInfo.setPaymentType(mContext.getString(R.string.tap_off_not_detected));
                } else {
                    activityInfo.setCreatedTime(event.getCreatedTime());
                    activityInfo.setPaymentType(mContext.getString(R.string.str_fare_adjusted_not_detected));
                    activityInfo.setTapOffNotDetected(true);
                }
                activityInfo.setTransactionTime(event.getCreatedTime());
            }
        } else {
            activityInfo.setPaymentType(eventActionLabels.get(event.getUsageType()));
            // Inspection events use the effective time as transaction time when present, so the
            // callers' tap-time fallback is skipped for them.
            if ((event.getUsageType().equalsIgnoreCase(UsageType.INSPECTION_PENALTY_FARE.name()) || event.getUsageType().equalsIgnoreCase(UsageType.INSPECTION_REGULAR_FARE.name())) && (event.getEffectiveTime() != null)) {
                activityInfo.setTransactionTime(event.getEffectiveTime());
            }
            if (event.getUsageType().equalsIgnoreCase("REFUND") || event.getUsageType().equalsIgnoreCase("REVERSE_TAP")) {
                activityInfo.setDiscountRequired(true);
            }
        }
    }

    /**
     * This is used to parse date to calendar formate
     * @param originDeviceTimestamp input timespan
     * @return it return calendar formate string
     */
    public static Calendar parseCalendar(String originDeviceTimestamp) {
        // Returns the current time when the input is null, empty or unparseable, because the
        // calendar starts as now and is only overwritten by a successful parse; callers cannot
        // tell the two apart.
        Calendar cal = Calendar.getInstance();
        try {
            if (originDeviceTimestamp != null && originDeviceTimestamp.length() > 0) {
                originDeviceTimestamp = originDeviceTimestamp.replace("T", " ");
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CANADA);
                cal.setTime(df.parse(originDeviceTimestamp));

            }
        } catch (Exception e) {
            e.getMessage();
        }
        return cal;
    }

    /**
     * Reads the first system locale from Resources.getSystem, so it reflects the device setting
     * and not the app's saved language; an empty language code becomes en.
     */
    public static String getSystemLanguage() {
        String language = Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage();
        return TextUtils.isEmpty(language) ? "en" : language;
    }

    /**
     * Builds a minimal user profile for a VCAnonymous session and saves it as JSON under
     * vc_user_info, replacing any earlier one. Most customer and personal fields are blank or
     * null, and both language codes follow the saved language. The account holds exactly one media
     * instance, filled from the first media info in the response when there is one and left empty
     * otherwise.
     */
    public static void saveVirtualCardUserInfo(GetVirtualCardMediaGetResponse getVirtualCardMediaGetResponse) {
        UserInfoModelDO userInfo = new UserInfoModelDO();
        userInfo.setRole(LoginTypeEnum.VCAnonymous.name());

        Customer customer = new Customer();
        Integer zero = 0;
        customer.setType(zero);
        customer.setId("");

        if (AppSharePreferences.getInstance(BaseApplication.getAppContext()).getString("languageselect").equalsIgnoreCase("fr")) {
            customer.setLanguageCode("FR_CA");
        } else {
            customer.setLanguageCode("EN_CA");
        }
        customer.setCustomerParent(null);
        customer.setNewsletters(null);

        Concession concession = new Concession();
        customer.setConcession(concession);

        PersonalData personalData = new PersonalData();
        personalData.setId(null);

        Name name = new Name();
        personalData.setNameValue(name);

        if (AppSharePreferences.getInstance(BaseApplication.getAppContext()).getString("languageselect").equalsIgnoreCase("fr")) {
            personalData.setLanguage("FR_CA");
        } else {
            personalData.setLanguage("EN_CA");
        }
        personalData.setEmailAddress("");
        personalData.setPhoneNumber("");
        personalData.setGender("Gender");

        Address address = new Address();
        personalData.setAddress(address);

        personalData.setFullName("");
        personalData.setNotificationSettings(null);

        customer.setPersonalData(personalData);

        CustomerSecurity customerSecurity = new CustomerSecurity();
        customerSecurity.setLogin("");
        customerSecurity.setPassword("");
        customerSecurity.setLoginEmail("");
        customerSecurity.setSecurityQuestionAnswer("");

        SecurityQuestion securityQuestion = new SecurityQuestion();
        securityQuestion.setId("01");
        securityQuestion.setLanguageCode(null);
        customerSecurity.setQAAttemptNumber(zero);
        customerSecurity.setAttemptNumber(zero);
        customerSecurity.setIsLocked(Boolean.FALSE);
        customer.setCustomerSecurity(null);

        ArrayList<FareMedia> faremediaList = new ArrayList<>();
        FareMedia fareMedia = new FareMedia();
        faremediaList.add(fareMedia);
        customer.setFareMedias(faremediaList);

        customer.setProducts(null);
        customer.setPaymentMeans(null);
        customer.setEmailVerificationStatus(3);

        userInfo.setCustomer(customer);

        Account account = new Account();
        account.setAccountId("");
        account.setCrmReferenceId("");

        ArrayList<MediaInstances> ftMediaInstances = new ArrayList<>();
        MediaInstances mediaInstances = new MediaInstances();
        //Setting media Information
        if (null != getVirtualCardMediaGetResponse && null != getVirtualCardMediaGetResponse.getMediaList() &&
                getVirtualCardMediaGetResponse.getMediaList().size() > 0) {
            // getMediaInfo() of the first entry must be non-null, since each field is read from it
            // without a check.
            mediaInstances.setDpan(getVirtualCardMediaGetResponse.getMediaList().get(0).getMediaInfo().getDpan());
            mediaInstances.setFpan(getVirtualCardMediaGetResponse.getMediaList().get(0).getMediaInfo().getFpan());
            mediaInstances.setMediaType(getVirtualCardMediaGetResponse.getMediaList().get(0).getMediaInfo().getMediaType());
            mediaInstances.setVersionNbr(getVirtualCardMediaGetResponse.getMediaList().get(0).getMediaInfo().getVersionNbr());
            mediaInstances.setMediaSubType(getVirtualCardMediaGetResponse.getMediaList().get(0).getMediaInfo().getMediaSubType());
            mediaInstances.setMediaInstanceId(getVirtualCardMediaGetResponse.getMediaList().get(0).getMediaInfo().getMediaInstanceId());
            mediaInstances.setMediaReferenceId(getVirtualCardMediaGetResponse.getMediaList().get(0).getMediaInfo().getMediaReferenceId());
        }

        ftMediaInstances.add(mediaInstances);

        HashMap<String, PaymentMethods> hashMapPayment = new HashMap<>();
        ArrayList<Destinations> destinations = new ArrayList<>();
        ArrayList<Notifications> notifications = new ArrayList<>();
        account.setDestinations(destinations);
        account.setNotifications(notifications);
        account.setPaymentMethodsHashMap(hashMapPayment);
        account.setMediaInstances(ftMediaInstances);

        userInfo.setAccount(account);

        // Gson serializes the whole object tree, so null fields are left out of the stored JSON by
        // Gson's default settings.
        String user = new Gson().toJson(userInfo);
        AppSharePreferences.getInstance(BaseApplication.getAppContext()).putString("vc_user_info", user);
    }

    /**
     * Like formatDateWithSuffix on French devices, with d MMM yyyy and a superscript er after a
     * day of 1, but other devices get dd MMM yyyy in the device's default locale rather than
     * Canada. Null or empty input, and any failure, return the input unchanged.
     */
    public static String formatDayMonthYear(String strDate) {
        if (strDate == null || strDate.length() <= 0) {
            return strDate;
        }
        String strDateTime = strDate.replace("T", " ");

        Date dateText;
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CANADA);
        try {
            dateText = inputFormat.parse(strDateTime);
            //format output date
            String language = Locale.getDefault().getLanguage();
            if (language.equals("fr")) {
                strDate = new SimpleDateFormat("d MMM yyyy", Locale.CANADA_FRENCH).format(dateText);
                if (strDate.trim().substring(0, 2).equals("1 ")) {
                    return "1<sup><small>er</small></sup>" + strDate.substring(1, strDate.length());
                }
                return strDate;
            }
            return new SimpleDateFormat("dd MMM yyyy").format(dateText);
        } catch (ParseException e) {
            e.getMessage();
            return strDate;
        } catch (StringIndexOutOfBoundsException e) {
            e.getMessage();
            return strDate;
        } catch (Exception e) {
            e.getMessage();
            return strDate;
        }
    }

    /**
     * This is used to server origin devicetimestamp convert to date formate
     * server field - originDeviceTimestamp
     * @param originDeviceTimestamp
     * @return "yyyy-MM-dd" formate
     */
    public static String formatUtcToDate(String originDeviceTimestamp) {
        // The UTC instant is shown as its date in the device zone, so 03:00 UTC is still the
        // previous date in a zone five hours behind; a failure gives "".
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SS'Z'", Locale.getDefault());
        SimpleDateFormat df1 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            df.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = null;
            date = df.parse(originDeviceTimestamp);

            df1.setTimeZone(TimeZone.getDefault());
            return df1.format(date);
        } catch (Exception e) {
            e.getMessage();
        }

        return "";
    }

    /**
     * Null-safe: a null media instance or a null media type gives false; otherwise CRDNC matches
     * in any case.
     */
    public static boolean isCrdncMedia(MediaInstances mediaInstance) {
        return (mediaInstance != null && mediaInstance.getMediaType() != null) && mediaInstance.getMediaType().equalsIgnoreCase("CRDNC");
    }

    /**
     * This is used to format the trip end date with 01 Jan 2022
     * @param tripDate
     * @return it return 01 Jan 2022 formate
     */
    public static String formatDateLocalized(String tripDate){
        // Parses the timestamp in the device's own zone, since no zone is set on the parser, so
        // the printed date is the one written in the string. A French app language prints with
        // Canadian English month names, and any other app language uses its own locale.
        // Unparseable input gives null.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SS'Z'", Locale.getDefault());
        String day_suffix = null;
        try {
            Locale currentLocale = getLocale();
            if(currentLocale.equals(Locale.FRENCH)){
                day_suffix = new SimpleDateFormat("dd MMM yyyy", Locale.CANADA).format(df.parse(tripDate));
            }else {
                day_suffix = new SimpleDateFormat("dd MMM yyyy", currentLocale).format(df.parse(tripDate));

            }

            return day_suffix;
        } catch (ParseException e) {
             e.getMessage();
            return null;
        }
    }

    /**
     * This is used to convert the date to time formate
     * @param originDeviceTimestamp input timespan
     * @return it return Dec 23, 2019 21:06 aa formate string
     */
    public static String formatUtcToLongDateTime(String originDeviceTimestamp) {
        // The pattern MMMM d, yyyy h:mma gives the full month name, an unpadded day, a 12-hour
        // hour and an AM/PM marker with no space, as in 9:05PM in an English locale, in the device
        // zone. Unparseable input is returned unchanged.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SS'Z'", Locale.getDefault());
        SimpleDateFormat df1 = new SimpleDateFormat("MMMM d, yyyy h:mma", Locale.getDefault());
        try {
            df.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = null;
            date = df.parse(originDeviceTimestamp);

            df1.setTimeZone(TimeZone.getDefault());
            if (date != null) {
                return df1.format(date);
            } else {
                return "";
            }
        } catch (Exception e) {
            e.getMessage();
            return originDeviceTimestamp;
        }
    }

    /**
     * Builds B2CClaims from the claims map when one is given, else from decodeJwtPayload(token).
     * Either way the text goes through JsonParser and must be a JSON object; an empty decoded
     * payload or any parse error records a fixed exception with Crashlytics and returns null.
     */
    public static B2CClaims parseB2CClaims(String token, Map claims) {
        Gson gson = new Gson();
        try {
            return gson.fromJson((JsonObject) JsonParser.parseString(claims != null ? gson.toJson(claims) : decodeJwtPayload(token)),
                    B2CClaims.class);
        } catch (Exception e) {
            e.getMessage();
            FirebaseCrashlytics.getInstance()
                    .recordException(new Exception("Exception in parsing claims while login and claims are null"));
            return null;
        }
    }

    /**
     * Replaces 'T', parses the timestamp as local time and prints the date only: d MMM yyyy in
     * Canadian French on French devices, with a superscript er after a day of 1, or dd MMM yyyy in
     * Canadian English otherwise. formatRelativeDate uses it for older entries. Null, empty or
     * unparseable input is returned unchanged.
     */
    public static String formatDateWithSuffix(String strDate) {
        try {
            if (strDate != null && strDate.length() > 0) {
                String strDateTime = strDate.replace("T", " ");
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CANADA);

                Date date = dateFormat.parse(strDateTime);

                String language = Locale.getDefault().getLanguage();

                if (language.equals("fr")) {
                    strDate = new SimpleDateFormat("d MMM yyyy", Locale.CANADA_FRENCH).format(date);
                    if (strDate.trim().substring(0, 2).equals("1 ")) {
                        return "1<sup><small>er</small></sup>" + strDate.substring(1, strDate.length());
                    }
                    return strDate;
                }

                return new SimpleDateFormat("dd MMM yyyy", Locale.CANADA).format(date);

            }
        } catch (Exception e) {
            e.getMessage();
        }
        return strDate;

    }

    /**
     * This is used to convert the date to time formate
     * @param originDeviceTimestamp input timespan
     * @return it return 19:26 AM formate string
     */
    public static String formatUtcToTime(String originDeviceTimestamp) {
        // Moves the UTC instant to the device zone before printing, so 14:30 UTC prints as 09:30
        // AM in an English locale five hours behind; a failure gives "".
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SS'Z'", Locale.getDefault());
        SimpleDateFormat df1 = new SimpleDateFormat("hh:mm aa", Locale.getDefault());

        try {
            df.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = null;
            date = df.parse(originDeviceTimestamp);

            df1.setTimeZone(TimeZone.getDefault());
            return df1.format(date);
        } catch (Exception e) {
            e.getMessage();
            return "";
        }
    }

    /**
     * Shows a plain alert whose single button only dismisses it; nothing is shown when the
     * activity is null or already finishing.
     */
    public static void showAlertDialog(Activity activity, String title, String message, String closeTxt) {
        if (activity != null && !activity.isFinishing()) {
            new android.app.AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(closeTxt, null)
                    .show();
        }
    }

    /**
     * A non-cancelable alert, so back press cannot dismiss it; its OK button finishes the activity
     * when finishOnClose is true.
     */
    public static void showFailureDialog(Activity activity, String title, String message, boolean finishOnClose) {
        if (activity != null && !activity.isFinishing()) {
            new android.app.AlertDialog.Builder(activity).setTitle(title).setMessage(message).setCancelable(false)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> { if (finishOnClose) activity.finish(); }).show();
        }
    }

    /**
     * Looks up the hosting activity through findActivity twice and shows a non-cancelable
     * ConsumerAppDialog only when it exists and is not finishing. Both button callbacks do
     * nothing. okTxt and messageTxt replace the dialog's defaults only when non-empty, while
     * cancelTxt replaces its default whenever it is non-null, even when empty.
     */
    public static void showDialog(Context ctx, String okTxt, String messageTxt, String cancelTxt) {
        if (findActivity(ctx) != null) {
            if (!findActivity(ctx).isFinishing()) {
                ConsumerAppDialog dialog = new ConsumerAppDialog(ctx, new ConsumerAppDialog.ConsumerAppDialogListener() {

                    @Override
                    public void onYesClicked() {
                    }

                    @Override
                    public void onNoClicked() {
                    }
                });

                if (okTxt != null && !okTxt.isEmpty()) {
                    dialog.yesText = okTxt;
                }
                if (messageTxt != null && !messageTxt.isEmpty()) {
                    dialog.messageText = messageTxt;
                }
                if (cancelTxt != null) {
                    dialog.noText = cancelTxt;
                }
                dialog.setCancelable(false);

                dialog.show();

            }
        }
    }

    /**
     * This is used to format the date
     * @param inputDate
     * @return it return Dec 23, 2019 formate string
     */
    public static String formatDateFrenchAware(String inputDate) {
        // Parses the local-style timestamp as UTC and prints the date in the device zone, so 02:00
        // falls on the previous day in a zone five hours behind. French devices get d MMM yyyy in
        // Canadian French and others dd MMM yyyy in Canada format. If parsing fails the input
        // comes back unchanged.
        try {
            if (inputDate == null || inputDate.length() <= 0) {
                return inputDate;
            }
            String strDate = inputDate.replace("T", " ");
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CANADA);
            Date date = null;
            try {
                df.setTimeZone(TimeZone.getTimeZone("UTC"));
                date = df.parse(strDate);
            } catch (Exception e) {
                e.getMessage();
            }

            String language = Locale.getDefault().getLanguage();
            if (language.equals("fr")) {
                SimpleDateFormat dateFormat = new SimpleDateFormat("d MMM yyyy", Locale.CANADA_FRENCH);
                dateFormat.setTimeZone(TimeZone.getDefault());
                if (date != null) {
                    inputDate = dateFormat.format(date);
                    if(inputDate.length()>=2){
                        if(inputDate.trim().startsWith("1 ")){
                            inputDate = "1"+inputDate.substring(1);
                        }

                    }
                }

            } else {
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.CANADA);
                dateFormat.setTimeZone(TimeZone.getDefault());

                if (date != null) {
                    inputDate = dateFormat.format(date);
                }
            }

        } catch (Exception e) {
            com.google.auto.factory.processor.MergedAppHelpers.logExceptionMessage(e);
        }

        return inputDate;
    }

    /**
     * This is used to convert the date to time formate
     * @param date
     * @return it return 19:26 AM formate string
     */
    public static String formatDateToTime(Date date) {
        // Prints the date's time as hh:mm with an AM/PM marker in the device zone and locale; a
        // null date gives "".
        try {

            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SS'Z'", Locale.getDefault());
            SimpleDateFormat df1 = new SimpleDateFormat("hh:mm aa", Locale.getDefault());

            df.setTimeZone(TimeZone.getTimeZone("UTC"));
            date =df.parse(df.format(date));

            df1.setTimeZone(TimeZone.getDefault());
            return df1.format(date);
        } catch (Exception e) {
            e.getMessage();
        }
        return "";
    }

    /**
     *
     * @param mContext
     * @param value
     * @return it return formated value with super script
     */
    public static Spanned formatCurrencyHtml(Context mContext, String value) {
        // Formats value with formatCurrencyAmount, fills currency_formater, or
        // currency_formater_minus with the minus removed, and parses the result as HTML. Every '-'
        // is removed, not only a leading one. A null value parses an empty string.
        String formatedStr = "";

        if (value != null) {
            value = formatCurrencyAmount(mContext, value);
            if (value.contains("-")) {
                String noMinusValue = value.replace("-", "");
                formatedStr = mContext.getString(R.string.currency_formater_minus, noMinusValue);
                return Html.fromHtml(formatedStr);
            } else {
                formatedStr = mContext.getString(R.string.currency_formater, value);
                return Html.fromHtml(formatedStr);
            }
        }
        return Html.fromHtml(formatedStr);
    }

    /**
     * This is used to convert the date to time formate DAY_MONTH_YEAR_TIME
     * @param originDeviceTimestamp input timespan
     * @return it return the date as yyyy-MM-dd HH:mm:ss in the device time zone
     */
    public static String formatUtcToDateTime(String originDeviceTimestamp) {
        // 14:30 UTC prints as 09:30:00 on the same date in a zone five hours behind; a failure
        // gives "".
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SS'Z'", Locale.getDefault());
        SimpleDateFormat df1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        try {
            df.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = null;
            date = df.parse(originDeviceTimestamp);

            df1.setTimeZone(TimeZone.getDefault());
            return df1.format(date);
        } catch (Exception e) {
            e.getMessage();
            return "";
        }
    }

    /**
     * @param mContext
     * @param value
     * @return it return formated value with out super script
     */
    public static Spanned formatCurrencyHtmlNoSup(Context mContext, String value) {
        // Same as formatCurrencyHtml, but value is used as given without formatCurrencyAmount, so
        // the caller supplies the decimal text.
        String formatedStr = "";

        if (value != null) {
            if (value.contains("-")) {
                String noMinusValue = value.replace("-", "");
                formatedStr = mContext.getString(R.string.currency_formater_minus, noMinusValue);
                return Html.fromHtml(formatedStr);
            } else {
                formatedStr = mContext.getString(R.string.currency_formater, value);
                return Html.fromHtml(formatedStr);
            }
        }
        return Html.fromHtml(formatedStr);
    }

    /**
     * Same parse as parseDateTime but null-safe: null, empty or unparseable input gives null, and
     * any exception is caught.
     */
    public static Date formatStringToTimeStamp(String strDate) {
        if (strDate != null && strDate.length() > 0) {
            strDate = strDate.replace("T", " ");

            DateFormat formatterDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CANADA);
            try {
                return formatterDate.parse(strDate);
            } catch (Exception e) {
                e.getMessage();
                return null;
            }


        }
        return null;

    }

    /**
     * @param mContext
     * @param value
     * @return used to return formated value without super script
     */
    public static String formatCurrencyWithoutSup(Context mContext, String value) {

        // Formats through formatCurrencyAmount and fills the plain-text currency resource, using
        // the minus variant with every '-' removed for negatives, so -5.0 becomes 5.00 inside the
        // minus template. A null context, or a null or empty value, gives "".
        String responseStr = "";
        if (mContext != null && value != null && !value.isEmpty()) {
            value = formatCurrencyAmount(mContext, value);
            if (value.contains("-")) {
                String noMinusValue = value.replace("-", "");

                responseStr = mContext.getString(R.string.currency_formater_without_Sup_minus, noMinusValue);
            } else {
                responseStr = mContext.getString(R.string.currency_formater_without_Sup, value);
            }
        }
        return responseStr;
    }

    /**
     * Returns a new map from codes to display labels on each call; most labels come from string
     * resources, while several are fixed English text. setPaymentDetails looks labels up by action
     * type and setTapPaymentType by usage type, the last five keys; lookups are exact and
     * case-sensitive, and an unknown code gives null.
     */
    public static HashMap<String, String> buildEventActionLabels(Context mContext) {
        HashMap<String, String> actionTypeHeadLines = new HashMap<>();
        actionTypeHeadLines.put("PERIOD_PASS_LOAD", "Period Pass Load");
        actionTypeHeadLines.put("PERIOD_PASS_REVERSE", "Period Pass Reversal");
        actionTypeHeadLines.put("PERIOD_PASS_REFUND", "Period Pass Refund");
        actionTypeHeadLines.put("FARECARD_ISSUING", mContext.getString(R.string.str_new_presto_card_fee));
        actionTypeHeadLines.put("UNBLOCK_CARD", mContext.getString(R.string.str_presto_card_unblocked));
        actionTypeHeadLines.put("SET_MEDIA_STATUS", "Media Status Update");
        actionTypeHeadLines.put("UPDATE_UNIVERSAL_CONCESSION", mContext.getString(R.string.str_fare_type_update));
        actionTypeHeadLines.put("UPDATE_REGISTRATION_STATUS", mContext.getString(R.string.str_presto_card_registeredto_account));
        actionTypeHeadLines.put("REMOVE_MEDIA", "Media Removal");
        actionTypeHeadLines.put("SET_AUTOLOAD", mContext.getString(R.string.str_autoload_settings_update));
        actionTypeHeadLines.put("EPURSE_REFUND", mContext.getString(R.string.str_load_amount_refund));
        actionTypeHeadLines.put("EPURSE_LOAD", mContext.getString(R.string.str_load_amount));
        actionTypeHeadLines.put("UPDATE_SP_SPECIFIC_CONCESSION", mContext.getString(R.string.str_sp_specific_faretype_update));
        actionTypeHeadLines.put("UPDATE_SP_DEFAULT_TRIP", mContext.getString(R.string.str_default_trip_settings_update));
        actionTypeHeadLines.put("EPURSE_REVERSE", mContext.getString(R.string.str_load_amount_reversal));
        actionTypeHeadLines.put("UPDATE_MEDIA_LANGUAGE", mContext.getString(R.string.str_presto_card_language_update));
        actionTypeHeadLines.put("MEDIA_INSPECTION", "Fare Inspection");
        actionTypeHeadLines.put("UPDATE_IDENTIFIERS", " Media ID Update");
        actionTypeHeadLines.put("UPDATE_NONREVENUE", "Revenue Status Update");
        actionTypeHeadLines.put("UPDATE_FAILED_INSPECTIONS", "Inspection Failure Update");
        actionTypeHeadLines.put("UPDATE_IVRPIN", "IVR PIN Update");
        actionTypeHeadLines.put("CREATE_MEDIA", "Media Creation");
        actionTypeHeadLines.put("TRANSFER_MEDIA_TO", mContext.getString(R.string.lost_transferred));
        actionTypeHeadLines.put("TRANSFER_PRODUCT_FROM", mContext.getString(R.string.funds_transferred));
        actionTypeHeadLines.put("TRANSFER_PRODUCT_TO", mContext.getString(R.string.funds_recieved));
        actionTypeHeadLines.put("UPDATE_MEDIA", "Media Update");
        actionTypeHeadLines.put("SET_SUBSCRIPTION_COMMUTE_PLAN", mContext.getString(R.string.str_autorenew_settings_update));
        actionTypeHeadLines.put("ADD_PROVISIONED_MEDIA", mContext.getString(R.string.str_new_presto_card_fee));
        actionTypeHeadLines.put("CHANGE_PROVISIONED_MEDIA_STATUS", mContext.getString(R.string.CHANGE_PROVISIONED_MEDIA_STATUS_MSG));
        actionTypeHeadLines.put("REMOVED_FROM_DEVICE_CONFIRMATION", "Media Removal from Device");
        actionTypeHeadLines.put("BLOCK_CARD", mContext.getString(R.string.str_presto_card_blocked));
        actionTypeHeadLines.put("DIRECT_TAP", mContext.getString(R.string.mtp_fare_detail_fare_payment));
        actionTypeHeadLines.put("REVERSE_TAP", mContext.getString(R.string.str_fare_reversal));
        actionTypeHeadLines.put("INSPECTION_PENALTY_FARE", mContext.getString(R.string.str_fare_inspection));
        actionTypeHeadLines.put("INSPECTION_REGULAR_FARE", mContext.getString(R.string.str_fare_inspection));
        actionTypeHeadLines.put("REFUND", mContext.getString(R.string.str_fare_refund));
        return actionTypeHeadLines;
    }

    /**
     * Format the value
     * @param value
     * @return formatted value
     */
    public static String formatCurrencyPlain(Context mContext, String value) {
        // Like formatCurrencyWithoutSup but without formatCurrencyAmount or null checks; value
        // must be non-null and already formatted.
        if (value.contains("-")) {
            String noMinusValue = value.replace("-", "");

            return mContext.getString(R.string.currency_formater_without_Sup_minus, noMinusValue);
        } else {
            return mContext.getString(R.string.currency_formater_without_Sup, value);
        }
    }

    /**
     * Delegates unchanged to getTransitAgencyLogoInfo.
     */
    public static TransitAgencyLogoInfo getTransitAgencyLogo(String agencyName) {
        return getTransitAgencyLogoInfo(agencyName);
    }

    /**
     * Maps an agency name, short code or alternate spelling, matched exactly and case-sensitively,
     * to a logo drawable and a canonical name stored in logoUrl. Anything unmatched, null
     * included, gets the default logo and name. Two different agency names share one drawable
     * while keeping their own logoUrl text.
     */
    public static TransitAgencyLogoInfo getTransitAgencyLogoInfo(String agencyName) {
        TransitAgencyLogoInfo info = new TransitAgencyLogoInfo();
        if (agencyName != null) {
            switch (agencyName) {
                case "York Region Transit":
                case "YOR":
                case "York Region Transit/Viva (YRT/Viva)":
                    info.logoResId = R.drawable.ic_york_region_transit;
                    info.logoUrl = "York Region Transit";
                    return info;
                case "Toronto Transit Commission":
                case "Toronto Transit Commission (TTC)":
                case "TTC":
                    info.logoResId = R.drawable.ic_ttc_transit;
                    info.logoUrl = "Toronto Transit Commission";
                    return info;
                case "FR OC Transpo":
                    info.logoResId = R.drawable.ic_oct_transit;
                    info.logoUrl = "FR OC Transpo";
                    return info;
                case "GO Transit":
                case "GOT":
                case "Go Transit":
                case "GO TRANSIT":
                    info.logoResId = R.drawable.ic_go_transit;
                    info.logoUrl = "GO Transit";
                    return info;
                case "Oakville Transit":
                case "OAK":
                    info.logoResId = R.drawable.ic_oakville_transit;
                    info.logoUrl = "Oakville Transit";
                    return info;
                case "Union Pearson Express":
                case "UPE":
                    info.logoResId = R.drawable.ic_upexpress_black;
                    info.logoUrl = "Union Pearson Express";
                    return info;
                case "Hamilton Street Railway":
                case "HAM":
                case "Hamilton Street Railway (HSR)":
                case "Hamilton Adult Monthly Pass":
                    info.logoResId = R.drawable.ic_hamilton_transit;
                    info.logoUrl = "Hamilton Street Railway (HSR)";
                    return info;
                case "Durham Region Transit":
                case "Durham Region Transit (DRT)":
                case "DUR":
                case "Durham Adult Monthly Pass":
                    info.logoResId = R.drawable.ic_durham_transit;
                    info.logoUrl = "Durham Region Transit";
                    return info;
                case "Brampton Transit":
                case "BRA":
                case "Brampton":
                    info.logoResId = R.drawable.ic_brampton_transit;
                    info.logoUrl = "Brampton Transit";
                    return info;
                case "BUR":
                case "Burlington":
                case "Burlington Transit":
                    info.logoResId = R.drawable.ic_burlington_transit;
                    info.logoUrl = "Burlington Transit";
                    return info;
                case "MIS":
                case "MiWay":
                case "Mississauga Transit":
                    info.logoResId = R.drawable.ic_mi_way_transit;
                    info.logoUrl = "Mississauga Transit";
                    return info;
                case "OCT":
                case "OC Transpo":
                    info.logoResId = R.drawable.ic_oct_transit;
                    info.logoUrl = "OC Transpo";
                    return info;
                default:
                    info.logoResId = R.drawable.ic_presto_logo_landing_page;
                    info.logoUrl = "Presto";
                    return info;
            }
        }
        info.logoResId = R.drawable.ic_presto_logo_landing_page;
        info.logoUrl = "Presto";
        return info;
    }

    /**
     * Formats amount with ####0.00 in the default locale, which never groups digits, and returns
     * it with a dot as the decimal mark. A comma mark is turned into a dot, so 1234,50 from a
     * French locale becomes 1234.50, while 1234.50 from an English locale is returned unchanged.
     * On any exception the partly built result, often "", is returned.
     */
    public static String formatDecimalAmount(double amount) {
        String formattedAmount = new DecimalFormat("####0.00").format(amount);
        String result = "";
        try {
            double parsedAmount;
            if (formattedAmount.contains("$")) {
                result = formattedAmount.replaceAll("\\$", "");
                if (!result.isEmpty()) {
                    result = result.replaceFirst(",(?=[^,]+$)", "");
                    parsedAmount = Double.parseDouble(result.replace(",", "."));
                } else {
                    parsedAmount = Double.parseDouble("0");
                }
            } else {
                parsedAmount = !formattedAmount.equals(".") && !formattedAmount.isEmpty() && !formattedAmount.equals(",") && !formattedAmount.equals("0,")
                        ? Double.parseDouble(formattedAmount.replace(",", ".")) : 0.0;
                result = "";
            }
            // A formatted comma can only be the decimal mark here, since the pattern has no
            // grouping, so it is replaced by a dot in both branches.
            if (formattedAmount.contains(",")) {
                if (parsedAmount >= 1000.0) {
                    result = formattedAmount.replaceAll("\\$", "");
                    result = result.replaceFirst(",(?=[^,]+$)", ".");
                    return result.replace(",", "");
                }
                result = formattedAmount.replaceAll("\\$", "");
                return result.replace(",", ".");
            }
            return formattedAmount.contains("$") ? formattedAmount.replaceAll("\\$", "") : formattedAmount;
        } catch (Exception e) {
            e.toString();
            return result;
        }
    }

    /**
     * Expands five agency names, ignoring case, to their longer display forms; other names are
     * returned unchanged and null throws.
     */
    public static String getFullAgencyName(String agencyName){

        if(agencyName.equalsIgnoreCase("Durham Region Transit")){
            agencyName = "Durham Region Transit (DRT)";
        }else if(agencyName.equalsIgnoreCase("Hamilton Street Railway")){
            agencyName = "Hamilton Street Railway (HSR)";
        }else if(agencyName.equalsIgnoreCase("Toronto Transit Commission")){
            agencyName = "Toronto Transit Commission (TTC)";
        }else if(agencyName.equalsIgnoreCase("York Region Transit")){
            agencyName = "York Region Transit/Viva (YRT/Viva)";
        }else if(agencyName.equalsIgnoreCase("Mississauga Transit")){
            agencyName = "MiWay";
        }
        return agencyName;
    }
}
