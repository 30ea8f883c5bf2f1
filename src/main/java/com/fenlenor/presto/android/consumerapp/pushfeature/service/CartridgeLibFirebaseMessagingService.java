/*
 * Turns incoming Firebase data messages into local notifications with a custom layout.
 * onMessageReceived reads the payload map and the saved language preference, then picks a title
 * and message. When notificationType is present, a branch for that type starts from resource text
 * and replaces it with payload fields when the keys it needs are there; otherwise the raw message
 * and title keys are used. Only when a title results does it hand both strings to
 * showNotification. showNotification fills a collapsed and an expanded RemoteViews, wires a tap
 * intent to the splash screen and posts under a random id.
 */
package com.fenlenor.presto.android.consumerapp.pushfeature.service;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.pushfeature.models.PushNotificationConstant;
import com.fenlenor.presto.android.consumerapp.signin.ui.SplashActivity;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

/**
 * Firebase delivers each message to this service; it also implements PushNotificationConstant,
 * though no member of that interface is used in the code here.
 */
public class CartridgeLibFirebaseMessagingService extends FirebaseMessagingService implements PushNotificationConstant {

    /**
     * The SecureRandom made here is discarded straight away; showNotification builds its own
     * instance on every call.
     */
    public CartridgeLibFirebaseMessagingService() {
        new SecureRandom();
    }

    /**
     * Returns null when the key is absent, because getData is a plain String-to-String map. Every
     * optional payload field below is read through this helper or through getData().get directly,
     * and each result is null-checked before it is formatted into a string resource.
     */
    public static String getDataValue(RemoteMessage remoteMessage, String key) {
        return remoteMessage.getData().get(key);
    }

    /**
     * Case-insensitive match, so "fr_ca" and "Fr_Ca" also return true. A null language throws
     * NullPointerException, since equalsIgnoreCase is called on it.
     */
    public static boolean isFrenchCanada(String language) {
        if (language.equalsIgnoreCase("FR_CA")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Builds and posts one notification per call. The title always fills text1. The message
     * appears only in the expanded view, so a null or empty message just leaves the second line
     * blank there.
     */
    public final void showNotification(String message, String title) {

        // A new formatter on each call gives a 24-hour clock. For example, a message arriving at
        // 2:05 pm shows "14:05" in the time field of both layouts.
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        String currentTime = format.format(new Date());

        Intent intent = new Intent(this, SplashActivity.class);

        // The collapsed layout shows only time and title. text2 is set to GONE, so it takes no
        // space and the row shrinks to one line of text.
        RemoteViews notificationLayout = new RemoteViews(getPackageName(), R.layout.layout_custom_notification_view);
        notificationLayout.setTextViewText(R.id.time, currentTime);
        notificationLayout.setTextViewText(R.id.text1, title);
        notificationLayout.setViewVisibility(R.id.text2, View.GONE);

        // The expanded view inflates the same layout again; a separate RemoteViews is needed
        // because each view gets its own visibility settings for text2.
        RemoteViews expandedNotificationLayout = new RemoteViews(getPackageName(), R.layout.layout_custom_notification_view);
        expandedNotificationLayout.setTextViewText(R.id.time, currentTime);
        expandedNotificationLayout.setTextViewText(R.id.text1, title);
        // A message counts only when non-null and non-empty. DEFAULT_TRIP_USAGE never sets one, so
        // its notifications always take the else branch.
        if (message != null && !message.isEmpty()) {
            expandedNotificationLayout.setViewVisibility(R.id.text2, View.VISIBLE);
            expandedNotificationLayout.setTextViewText(R.id.text2, message);
        } else {
            // INVISIBLE differs from the GONE used in the collapsed view: the blank second line
            // keeps its space in the expanded layout.
            expandedNotificationLayout.setViewVisibility(R.id.text2, View.INVISIBLE);
        }

        PendingIntent pendingIntent;
        int NOTIFICATION_ID;
        // Request code 0 with FLAG_UPDATE_CURRENT means every notification from this method shares
        // one PendingIntent to SplashActivity, so tapping any of them opens the splash screen.
        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
        pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        SecureRandom rand = new SecureRandom();
        // nextInt(8999) returns 0 to 8998, so ids fall between 1000 and 9998. Because the ids are
        // random, a new message usually adds a separate notification rather than replacing the
        // last one. Two messages can still draw the same id, and then the later one replaces the
        // earlier.
        NOTIFICATION_ID = rand.nextInt(8999) + 1000;
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        int iconId;

        // Android 10 (API 29) and above use the logo drawable as the small icon; older releases
        // use the other drawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            iconId = R.drawable.ic_presto_logo;
        } else {
            iconId = R.drawable.notification_new;
        }

        // On Android 8.0 and later a notification appears only if a channel with this id exists;
        // this method does not create one. PRIORITY_HIGH applies on older releases, where no
        // channel importance exists. setAutoCancel removes the notification once it is tapped.
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, "my_channel_01")
                        .setSmallIcon(iconId)
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent)
                        .setPriority(NotificationCompat.PRIORITY_HIGH);
        // Flags are set on a separately built notification; the posted one is built below
        notificationBuilder.build().flags = 1;
        // The custom views must be attached before the final build below, because build snapshots
        // the builder's state at that moment.
        notificationBuilder
                .setCustomContentView(notificationLayout)
                .setCustomBigContentView(expandedNotificationLayout);


        // Posting goes through the system NotificationManager directly rather than
        // NotificationManagerCompat.
        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
    }

    /**
     * Runs on a Firebase worker thread for each data message. title and message start null, and
     * each branch assigns them; the final check posts a notification only when a title was
     * produced.
     */
    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        String title = null;
        String message = null;

        // The language preference is read once per message and reused by every branch. Most
        // branches compare it with "fr" to choose between the Fr and En payload keys, with English
        // as the fallback for any other value.
        String languageCode = AppSharePreferences.getInstance(BaseApplication.getAppContext()).getString("languageselect");
        // A payload with notificationType takes the typed path. A payload without one falls to the
        // else branch, which reads generic message and title keys.
        if (remoteMessage.getData().get("notificationType") != null) {
            remoteMessage.getData().toString();
            // A switch on a String runs equals, so a type name must match exactly, case included.
            // A value matching no case leaves title null, so nothing is posted.
            switch (remoteMessage.getData().get("notificationType")) {

                // Four inspection types share one branch and produce the same title and message.
                case "FARE_INSPECTION":
                case "INSPECTION_REGULAR_FARE":
                case "INSPECTION_PENALTY_FARE":
                case "INSPECTION_FARE_USAGE":

                    // Each branch wraps its work in a try so that a failed resource lookup or
                    // number parse ends the branch early. Values already assigned are kept: title,
                    // and usually a default message, are set first, so a later failure still posts
                    // the default text.
                    try {
                        title = getApplicationContext().getString(R.string.inspection_fare);

                        message = getApplicationContext().getString(R.string.was_charged_an_inspection_fare);

                        // The detailed fine message needs both customName and deductedFare. If
                        // either is missing, the generic "was charged an inspection fare" text set
                        // above stays.
                        if ((remoteMessage.getData().get("customName") != null) &&
                                (remoteMessage.getData().get("deductedFare") != null)) {

                            // This branch compares the preference value with "fr" like the other
                            // branches, and also accepts "FR_CA" through isFrenchCanada.
                            String currentLanguage = languageCode;
                            if (currentLanguage.equalsIgnoreCase("fr") || isFrenchCanada(currentLanguage)) {
                                if (remoteMessage.getData().get("serviceProviderNameFr") != null) {
                                    // deductedFare is treated as a number of cents and divided by
                                    // 100 before formatting. For example, "1050" parses to 1050.0
                                    // and becomes "10.5" for formatCurrencyWithoutSup. A
                                    // non-numeric value makes parseDouble throw, and the catch
                                    // keeps the default message.
                                    message = getApplicationContext().getString(R.string.notification_inspection_fine,
                                            remoteMessage.getData().get("customName"),
                                            Util.formatCurrencyWithoutSup(this, String.valueOf(Double.parseDouble(Objects.requireNonNull(remoteMessage.getData().get("deductedFare")))/100)),
                                            remoteMessage.getData().get("serviceProviderNameFr"));
                                }
                            } else {
                                // The English path mirrors the French one but needs
                                // serviceProviderNameEn. Without it the default message stays,
                                // even when customName and deductedFare are present.
                                if (remoteMessage.getData().get("serviceProviderNameEn") != null) {
                                    message = getApplicationContext().getString(R.string.notification_inspection_fine,
                                            remoteMessage.getData().get("customName"),
                                            Util.formatCurrencyWithoutSup(this, String.valueOf(Double.parseDouble(Objects.requireNonNull(remoteMessage.getData().get("deductedFare")))/100)),
                                            remoteMessage.getData().get("serviceProviderNameEn"));

                                }
                            }
                        }
                    } catch (Exception e) {
                        // The exception is caught and its message discarded, so the branch simply
                        // ends with whatever title and message were already set.
                        e.getMessage();
                    }
                    break;

                // Four usage types share a try block. The inner switch below re-reads
                // notificationType to pick the text for each type.
                case "FLAT_FARE_USAGE":
                case "PERIOD_PASS_USAGE":
                case "TAP_ON_USAGE":
                case "TAP_OFF_USAGE":
                    try {
                        // Here the value is non-null, since the outer switch matched one of the
                        // four cases. Each inner case sets its own default title before trying the
                        // localized form.
                        switch (remoteMessage.getData().get("notificationType")) {
                            // A tap-on gives a trip-started title and a default description. The
                            // title becomes provider plus location only when both names exist in
                            // the chosen language.
                            case "TAP_ON_USAGE":

                                title = getString(R.string.trip_started);
                                message = getString(R.string.tap_off_usage_initial);

                                // Only "fr", in any case, selects the French keys here; unlike the
                                // inspection branch, a preference of FR_CA falls to the English
                                // keys.
                                if (languageCode.equalsIgnoreCase("fr")) {
                                    if ((getDataValue(remoteMessage, "serviceProviderNameFr") != null) &&
                                            (getDataValue(remoteMessage, "locationNameFr") != null))
                                        title = getString(R.string.notification_tap_on_title, getDataValue(remoteMessage, "serviceProviderNameFr"), getDataValue(remoteMessage, "locationNameFr"));
                                } else {
                                    if ((getDataValue(remoteMessage, "serviceProviderNameEn") != null) &&
                                            (getDataValue(remoteMessage, "locationNameEn") != null))
                                        title = getString(R.string.notification_tap_on_title, getDataValue(remoteMessage, "serviceProviderNameEn"), getDataValue(remoteMessage, "locationNameEn"));
                                }
                                // customName alone is enough to replace the default description,
                                // whatever the language.
                                if ((getDataValue(remoteMessage, "customName")) != null)
                                    message = getString(R.string.notification_tap_on_description, getDataValue(remoteMessage, "customName"));
                                break;
                            // Flat-fare usage sets only a title; message stays null, so the
                            // expanded notification shows no second line.
                            case "FLAT_FARE_USAGE":

                                title = getString(R.string.payment_at);

                                // The formatted title needs both the provider and the location
                                // name in the chosen language; with either missing, the plain
                                // payment title stays.
                                if (languageCode.equalsIgnoreCase("fr")) {
                                    if ((getDataValue(remoteMessage, "serviceProviderNameFr") != null) &&
                                            (getDataValue(remoteMessage, "locationNameFr") != null))
                                        title = getString(R.string.notification_flat_fare_usage_title, getDataValue(remoteMessage, "serviceProviderNameFr"), getDataValue(remoteMessage, "locationNameFr"));
                                } else {
                                    if ((getDataValue(remoteMessage, "serviceProviderNameEn") != null) &&
                                            (getDataValue(remoteMessage, "locationNameEn") != null))
                                        title = getString(R.string.notification_flat_fare_usage_title, getDataValue(remoteMessage, "serviceProviderNameEn"), getDataValue(remoteMessage, "locationNameEn"));
                                }
                                break;

                            // Like flat fare, a period-pass use sets a title only. The nested ifs
                            // in the English path require the same two keys as the French path's
                            // single condition.
                            case "PERIOD_PASS_USAGE":

                                title = getString(R.string.transit_pass_used_at);
                                if (languageCode.equalsIgnoreCase("fr")) {

                                    if ((getDataValue(remoteMessage, "serviceProviderNameFr") != null) &&
                                            (getDataValue(remoteMessage, "locationNameFr") != null))
                                        title = getString(R.string.notification_period_pass_title, getDataValue(remoteMessage, "serviceProviderNameFr"), getDataValue(remoteMessage, "locationNameFr"));
                                } else {
                                    if (getDataValue(remoteMessage, "serviceProviderNameEn") != null) {
                                        if (getDataValue(remoteMessage, "locationNameEn") != null) {
                                            title = getString(R.string.notification_period_pass_title, getDataValue(remoteMessage, "serviceProviderNameEn"), getDataValue(remoteMessage, "locationNameEn"));
                                        }
                                    }
                                }
                                break;

                            // Tap-off sets a fixed description and a localized title built from
                            // provider and location. There is no customName substitution here,
                            // unlike tap-on.
                            case "TAP_OFF_USAGE":
                                title = getString(R.string.trip_ended);
                                message = getString(R.string.notification_tap_off_description);

                                if (languageCode.equalsIgnoreCase("fr")) {
                                    if ((getDataValue(remoteMessage, "serviceProviderNameFr") != null) &&
                                            (getDataValue(remoteMessage, "locationNameFr") != null))
                                        title = getString(R.string.notification_tap_off_title, getDataValue(remoteMessage, "serviceProviderNameFr"), getDataValue(remoteMessage, "locationNameFr"));
                                } else {
                                    if ((getDataValue(remoteMessage, "serviceProviderNameEn") != null) &&
                                            (getDataValue(remoteMessage, "locationNameEn") != null))
                                        title = getString(R.string.notification_tap_off_title, getDataValue(remoteMessage, "serviceProviderNameEn"), getDataValue(remoteMessage, "locationNameEn"));
                                }
                                break;
                        }

                    } catch (Exception e) {
                        e.getMessage();
                    }
                    break;
                // Low-balance messages have no language-specific keys. The message starts as the
                // generic card word joined with the low-balance text by a single space.
                case "LOW_EPURSE_BALANCE":
                    try {

                        title = getString(R.string.LowBalance);

                        message = getString(R.string.notification_card) + " " + getString(R.string.balance_is_low_initial);

                        // When customName is present, the whole message is replaced by a resource
                        // that takes the card name as its only argument.
                        if ((getDataValue(remoteMessage, "customName")) != null)
                            message = getApplicationContext().getString(R.string.balance_is_low_new,
                                    (getDataValue(remoteMessage, "customName")));

                    } catch (Exception e) {
                        e.getMessage();
                    }
                    break;

                // timePeriod and period are declared before the try and start empty. If
                // discountType is missing, both stay "", and that decides which title is used
                // below.
                case "FARE_CAP":
                    String timePeriod = "";
                    String period = "";
                    try {

                        String discountType = getDataValue(remoteMessage, "discountType");

                        // A null discountType skips the switch entirely. Any non-null value not
                        // listed, such as an unknown cap name, goes to the default case and is
                        // treated as a yearly cap.
                        if (discountType != null) {
                            switch (discountType) {
                                case "DAILY_CAP":
                                    timePeriod = getString(R.string.notification_today);
                                    period = getString(R.string.notification_daily);
                                    break;

                                case "WEEKLY_CAP":
                                    timePeriod = getString(R.string.notification_this_week);
                                    period = getString(R.string.notification_weekly);
                                    break;

                                case "MONTHLY_CAP":
                                    timePeriod = getString(R.string.notification_this_month);
                                    period = getString(R.string.notification_monthly);
                                    break;

                                default:
                                    timePeriod = getString(R.string.notification_this_year);
                                    period = getString(R.string.notification_yearly);
                                    break;
                            }
                        }
                        // Defaults are set after the discount switch. A resource failure there
                        // therefore leaves title null and no notification is posted for this
                        // message.
                        title = getString(R.string.notification_fare_cap_title_initial);
                        message = getString(R.string.fare_cap_initial);

                        // period is never null here; the check effectively tests for emptiness.
                        // For example, discountType "WEEKLY_CAP" gives a non-empty weekly period
                        // and the formatted title, while a missing discountType keeps the initial
                        // title.
                        if ((period != null) && (!period.isEmpty()))
                            title = getString(R.string.notification_fare_cap_title, period);

                        // The description takes four arguments in order: card name, period, time
                        // period and provider. With discountType absent, the period and time
                        // period arguments are empty strings.
                        if (languageCode.equalsIgnoreCase("fr")) {

                            if (getDataValue(remoteMessage, "serviceProviderNameFr") != null && (getDataValue(remoteMessage, "customName")) != null)
                                message = getString(R.string.notification_fare_cap_description, (getDataValue(remoteMessage, "customName")), period, timePeriod, getDataValue(remoteMessage, "serviceProviderNameFr"));
                        } else {
                            if (getDataValue(remoteMessage, "serviceProviderNameEn") != null && (getDataValue(remoteMessage, "customName")) != null)
                                message = getString(R.string.notification_fare_cap_description, (getDataValue(remoteMessage, "customName")), period, timePeriod, getDataValue(remoteMessage, "serviceProviderNameEn"));
                        }

                    } catch (Exception e) {
                        e.getMessage();
                    }
                    break;

                // The default text is the generic card word, a space and the verification text.
                // When customName is present, the card name replaces the generic word.
                case "DEBT_CLEARED_BY_PAYMENT_PROTECTION":
                    try {

                        title = getApplicationContext().getString(R.string.verification_required);

                        message = getApplicationContext().getString(R.string.notification_card) + " " + getApplicationContext().getString(R.string.verification_message);

                        if ((remoteMessage.getData().get("customName")) != null)
                            message = remoteMessage.getData().get("customName") + " " + getApplicationContext().getString(R.string.verification_message);

                    } catch (Exception e) {
                        e.getMessage();
                    }
                    break;

                // Unlike the neighbouring branches, these concatenations add no space between the
                // card part and debt_clear_message. Any separation must come from the resource
                // text itself.
                case "DEBT_CLEARED":
                    try {

                        title = getApplicationContext().getString(R.string.debt_clear);

                        message = getApplicationContext().getString(R.string.notification_card) + getApplicationContext().getString(R.string.debt_clear_message);

                        if ((remoteMessage.getData().get("customName")) != null)
                            message = remoteMessage.getData().get("customName") + getApplicationContext().getString(R.string.debt_clear_message);

                    } catch (Exception e) {
                        e.getMessage();
                    }
                    break;

                // The detailed unpaid message needs both customName and unPaidFare. The amount
                // goes to formatCurrencyWithoutSup as received, with no division by 100, and the
                // web-site suffix is appended with no separating space.
                case "DEBT_UNPAID_FARE":
                    try {

                        title = getApplicationContext().getString(R.string.unpaid_fare);

                        message = getApplicationContext().getString(R.string.notification_card) + " " + getApplicationContext().getString(R.string.unpaid_message);

                        if ((remoteMessage.getData().get("customName") != null) &&
                                (remoteMessage.getData().get("unPaidFare") != null))
                            message = remoteMessage.getData().get("customName") + " " + getApplicationContext().getString(R.string.unpaid_message) + " " + Util.formatCurrencyWithoutSup(this, Objects.requireNonNull(remoteMessage.getData().get("unPaidFare"))) + getApplicationContext().getString(R.string.notification_goto_presto_web);

                    } catch (Exception e) {
                        e.getMessage();
                    }
                    break;

                // In this branch deductedFare goes into the resource as the raw payload string,
                // with no currency formatting or division. That differs from
                // AUTOMATIC_TAP_OFF_USAGE below, which has the same title and default message.
                case "TAP_OFF_AUTOMATIC":
                    try {

                        title = getString(R.string.MissedTapOffCharge);
                        message = getString(R.string.was_charged_the_maximum_fare);

                        if (
                                (getDataValue(remoteMessage, "customName")) != null &&
                                        (getDataValue(remoteMessage, "deductedFare")) != null) {
                            message = getString(R.string.notification_auto_tap_off, (getDataValue(remoteMessage, "customName")), getDataValue(remoteMessage, "deductedFare"));
                        }

                    } catch (Exception e) {
                        e.getMessage();
                    }
                    break;


                // Builds the message by concatenation: name, space, missed-tap-off text, space,
                // amount in cents divided by 100, then a full stop. For example, deductedFare
                // "600" gives the amount "6.0" before currency formatting.
                case "AUTOMATIC_TAP_OFF_USAGE":
                    try {
                        title = getApplicationContext().getString(R.string.MissedTapOffCharge);

                        message = getApplicationContext().getString(R.string.was_charged_the_maximum_fare);

                        if ((remoteMessage.getData().get("customName") != null) &&
                                (remoteMessage.getData().get("deductedFare") != null))
                            message = remoteMessage.getData().get("customName") + " " + getApplicationContext().getString(R.string.notification_missed_tap_off_message) + " " +
                                    Util.formatCurrencyWithoutSup(this, String.valueOf(Double.parseDouble(Objects.requireNonNull(remoteMessage.getData().get("deductedFare")))/100)) + ".";

                    } catch (Exception e) {
                        e.getMessage();
                    }
                    break;
                // Both concession-expiry types share one branch. The title uses the concession
                // name in the chosen language when present, otherwise the initial title.
                case "UNIVERSAL_CONCESSION_EXPIRY":
                case "SP_SPECIFIC_CONCESSION_EXPIRY":
                    try {
                        title = getString(R.string.concession_expiry_title_initial);

                        message = getString(R.string.concession_expiry_description_initial);

                        if (languageCode.equalsIgnoreCase("fr")) {

                            if (getDataValue(remoteMessage, "concessionNameFr") != null) {

                                title = getString(R.string.notification_concession_expiry_title, getDataValue(remoteMessage, "concessionNameFr"));
                            }
                        } else {
                            if (getDataValue(remoteMessage, "concessionNameEn") != null) {

                                title = getString(R.string.notification_concession_expiry_title, getDataValue(remoteMessage, "concessionNameEn"));
                            }
                        }

                        // A missing expirationDate gives an empty string, not null. So when
                        // customName exists, the description is still built, with an empty date
                        // argument.
                        String expiryDate = getDataValue(remoteMessage, "expirationDate") != null ? Util.formatDayMonthYear(getDataValue(remoteMessage, "expirationDate")) : "";

                        if ((getDataValue(remoteMessage, "customName")) != null && expiryDate != null) {
                            message = getString(R.string.notification_concession_expiry_description, (getDataValue(remoteMessage, "customName")), expiryDate);
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    break;
                // The detailed expiry message needs customName and daysTillExpiration, plus the
                // provider and product names in the chosen language; with any of them missing, the
                // initial message stays.
                case "PERIOD_PASS_EXPIRY":
                    try {
                        title = getString(R.string.notification_period_pass_expiry_title);

                        message = getString(R.string.period_pass_expiry_initial);

                        if ((getDataValue(remoteMessage, "customName")) != null && getDataValue(remoteMessage, "daysTillExpiration") != null) {
                            if (languageCode.equalsIgnoreCase("fr")) {

                                if ((getDataValue(remoteMessage, "serviceProviderNameFr") != null) &&
                                        (getDataValue(remoteMessage, "productNameFr") != null))
                                    message = getString(R.string.notification_period_pass_expiry_description, getDataValue(remoteMessage, "customName"), getDataValue(remoteMessage, "serviceProviderNameFr"), getDataValue(remoteMessage, "productNameFr"), getDataValue(remoteMessage, "daysTillExpiration"));
                            } else {
                                if (getDataValue(remoteMessage, "serviceProviderNameEn") != null) {
                                    if (getDataValue(remoteMessage, "productNameEn") != null) {
                                        message = getString(R.string.notification_period_pass_expiry_description, getDataValue(remoteMessage, "customName"), getDataValue(remoteMessage, "serviceProviderNameEn"), getDataValue(remoteMessage, "productNameEn"), getDataValue(remoteMessage, "daysTillExpiration"));
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    break;
                // Fixed title and message with no payload fields. The try guards only the two
                // resource lookups.
                case "ADD_MEDIA_TO_ACCOUNT":
                    try {
                        title = getString(R.string.PRESTOCardAdded_to_google_pay);
                        message = getString(R.string.ReadytoTravel);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    break;

                // Same shape as the branch above: two fixed strings, nothing read from the
                // payload.
                case "REVOKED_FROM_WALLET":
                    try {
                        title = getString(R.string.PRESTO_Card_Removed_from_Apple_Wallet_OR_Google_Pay);
                        message = getString(R.string.Add_it_to_your_Apple_Wallet_OR_GooglePay_to_travel);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    break;

                // The default message uses the generic card word. A present customName replaces
                // it, always joined to the ready-to-use text with a single space.
                case "UNBLOCK_CARD":
                    try {

                        title = getApplicationContext().getString(R.string.unblocked_from_travel);

                        message = getApplicationContext().getString(R.string.notification_card) + " " + getString(R.string.is_ready_to_use);

                        if ((remoteMessage.getData().get("customName")) != null)
                            message = remoteMessage.getData().get("customName") + " " + getApplicationContext().getString(R.string.is_ready_to_use);

                    } catch (Exception e) {
                        e.getMessage();
                    }
                    break;

                // Mirrors the unblock branch with blocked-travel strings: the card name or the
                // generic word, then the blocked message after a space.
                case "BLOCK_CARD":
                    try {

                        title = getApplicationContext().getString(R.string.blocked_from_travel);

                        message = getApplicationContext().getString(R.string.notification_card) + " " + getApplicationContext().getString(R.string.blockeed_message);

                        if ((remoteMessage.getData().get("customName")) != null)
                            message = remoteMessage.getData().get("customName") + " " + getApplicationContext().getString(R.string.blockeed_message);

                    } catch (Exception e) {
                        e.getMessage();
                    }
                    break;
                // The detailed message needs both deductedFare and customName. The amount is
                // formatted as received, with no division by 100, and goes in as the first
                // argument, before the name.
                case "REVERSE_USAGE":
                    try {
                        title = getString(R.string.notification_title_reverse_usage);
                        message = getString(R.string.notification_default_message_reverse_usage);
                        if ((getDataValue(remoteMessage, "deductedFare")) != null && (getDataValue(remoteMessage, "customName")) != null) {
                            message = getString(R.string.notification_message_reverse_usage, Util.formatCurrencyWithoutSup(this, Objects.requireNonNull(getDataValue(remoteMessage, "deductedFare"))), getDataValue(remoteMessage, "customName"));
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    break;
                // The outer try protects the title and default message. The inner try lets a
                // failure while building the detailed message keep those defaults instead of
                // ending the branch.
                case "TRANSFER_USAGE":
                    try {
                        title = getString(R.string.notification_title_transfer_usage);
                        message = getString(R.string.notification_default_message_transfer_usage);
                        try {
                            if ((getDataValue(remoteMessage, "customName")) != null) {
                                // The language decides which provider key is read, so a French
                                // preference with only serviceProviderNameEn present keeps the
                                // default message.
                                String transferLocation = getDataValue(remoteMessage, languageCode.equalsIgnoreCase("fr") ? "serviceProviderNameFr" : "serviceProviderNameEn");
                                if (transferLocation != null) {
                                    message = getString(R.string.notification_message_transfer_usage, transferLocation, getDataValue(remoteMessage, "customName"));
                                }
                            }
                        } catch (Exception ex) {
                            ex.getMessage();
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    break;
                // Default text unless customName is present, in which case the name becomes the
                // only argument of the detailed message.
                case "REJECTED_USAGE":
                    try {
                        title = getString(R.string.notification_title_rejected_usage);
                        message = getString(R.string.notification_default_message_rejected_usage);
                        if ((getDataValue(remoteMessage, "customName")) != null) {
                            message = getString(R.string.notification_message_rejected_usage, getDataValue(remoteMessage, "customName"));
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    break;
                // Same pattern as rejected usage: a default message, replaced by a named one when
                // customName exists.
                case "EPURSE_BALANCE_EXCEEDED":
                    try {
                        title = getString(R.string.notification_title_epurse_balance_exceeded);
                        message = getString(R.string.notification_message_default_epurse_balance_exceeded);
                        if ((getDataValue(remoteMessage, "customName")) != null) {
                            message = getString(R.string.notification_message_epurse_balance_exceeded, getDataValue(remoteMessage, "customName"));
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    break;
                // Fixed title and message; no payload fields are read for this type.
                case "SET_MEDIA_STATUS":
                    try{
                            title = getString(R.string.notification_title_set_media_status);
                            message = getString(R.string.notification_message_set_media_status);
                    }catch (Exception e){
                        e.getMessage();
                    }
                    break;
                // Unlike most branches, a message is always formatted from the same resource. Only
                // its argument changes, between the card name and the generic card word.
                case "FARE_REFUND":
                    try {
                        title = getString(R.string.notification_fare_refunded_title);
                        // When the payload lacks customName, the generic card text stands in for
                        // it.
                        String refundCustomName = getDataValue(remoteMessage,"customName");
                        message = getString(R.string.notification_fare_refunded_description, refundCustomName != null ? refundCustomName : getString(R.string.notification_card));
                    }catch (Exception e){
                        e.getMessage();
                    }
                    break;
                // Only a title is produced; message stays null, so the notification shows just the
                // title line in both layouts.
                case "DEFAULT_TRIP_USAGE":
                    try {
                        title = getString(R.string.trip_started);
                        // All three keys switch together on the "fr" check. A French preference
                        // therefore never falls back to an English location name.
                        String serviceLocationKey = languageCode.equalsIgnoreCase("fr") ? "serviceProviderNameFr" : "serviceProviderNameEn";
                        String locationKey = languageCode.equalsIgnoreCase("fr") ? "locationNameFr" : "locationNameEn";
                        String fromLocationKey = languageCode.equalsIgnoreCase("fr") ? "fromLocationNameFr" : "fromLocationNameEn";
                        String serviceLocation = getDataValue(remoteMessage, serviceLocationKey);
                        String location = getDataValue(remoteMessage, locationKey);
                        String fromLocation = getDataValue(remoteMessage, fromLocationKey);
                        // The destination location is preferred and the origin is used only when
                        // the destination is absent. Without a provider name the plain
                        // trip-started title stays, whichever locations exist.
                        if (serviceLocation != null) {
                            if (location != null) {
                                title = getString(R.string.notification_default_trip_title, serviceLocation, location);
                            } else if (fromLocation != null) {
                                title = getString(R.string.notification_default_trip_title, serviceLocation, fromLocation);
                            }
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    break;
            }
        } else {

            // Payloads without notificationType carry ready-made text under a fixed message key. A
            // message alone is never shown, because posting depends on a title.
            if (remoteMessage.getData().get("message") != null)
                message = remoteMessage.getData().get("message");

            // The title key is taken from a string resource rather than a literal, so the payload
            // must use whatever key that resource holds.
            if (remoteMessage.getData().get(getString(R.string.title)) != null)
                title = remoteMessage.getData().get(getString(R.string.title));
        }

        // This is the single point where posting is decided. Unmatched types, failures before a
        // title is set, and generic payloads without a title all end here with nothing shown.
        if (title != null) {
            showNotification(message, title);
        }
    }
}
