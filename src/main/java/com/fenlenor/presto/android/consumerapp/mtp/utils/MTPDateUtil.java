/*
 * Converts UTC timestamps of the form yyyy-MM-dd'T'HH:mm:ss.SSS'Z' for display and back.
 * formatDate parses one, then formats it in the device's default time zone with English or French
 * month names, chosen by the "languageselect" preference and by the requested DateTimeFormats
 * layout; getCutoffDate writes a past moment in the same UTC form, and parseDate returns the
 * parsed Date. Parse and calculation failures are logged and give an empty string or null.
 */
package com.fenlenor.presto.android.consumerapp.mtp.utils;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class MTPDateUtil {

    public static String formatDate(String isoDate, DateTimeFormats targetDateTimeFormat) {
        String formattedDate = "";
        if (isoDate != null) {
            // A new formatter is made per call because SimpleDateFormat instances are not
            // thread-safe. The pattern needs the milliseconds and a literal Z, so input without
            // them fails to parse and yields "".
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            String locale = AppSharePreferences.getInstance(BaseApplication.getAppContext()).getString("languageselect");
            if(locale == null || locale.length() == 0)
                locale = "en";

            Locale locList;
            // "fr" in any letter case selects French; every other value, including the "en"
            // fallback for a missing preference, selects English.
            if(locale.equalsIgnoreCase("fr"))
                locList = Locale.FRENCH;
            else
                locList = Locale.ENGLISH;

            try {
                Date date = sdf.parse(isoDate);
                if (date != null) {
                    // targetDateTimeFormat must not be null: a switch on a null enum throws
                    // NullPointerException, which the ParseException handler below does not catch.
                    switch (targetDateTimeFormat) {

                        case HOME_AND_CARD_DETAIL_TRANSACTION_DATE: {
                            SimpleDateFormat localDateFormat = new SimpleDateFormat("dd MMM yyyy", locList);
                            // The date is shown in the device zone, so the day can differ from the
                            // UTC one: 02:30 UTC displays as the previous day in a zone five hours
                            // behind.
                            localDateFormat.setTimeZone(TimeZone.getDefault());

                            formattedDate = localDateFormat.format(date);
                        }
                        break;
                        case UNPAID_FARE_TRANSACTION_DATE: {
                            SimpleDateFormat localDateFormat = new SimpleDateFormat("dd MMM yyyy", locList);
                            localDateFormat.setTimeZone(TimeZone.getDefault());

                            formattedDate = localDateFormat.format(date);
                        }
                        break;
                        case PAYMENT_RESULTS_DATE: {
                            SimpleDateFormat localDateFormat = new SimpleDateFormat("dd MMM yyyy", locList);
                            localDateFormat.setTimeZone(TimeZone.getDefault());

                            formattedDate = localDateFormat.format(date);
                        }
                        break;
                        case FARE_DETAIL_TRANSACTION_DATE: {
                            SimpleDateFormat localDateFormat = new SimpleDateFormat("dd MMM yyyy", locList);
                            localDateFormat.setTimeZone(TimeZone.getDefault());

                            formattedDate = localDateFormat.format(date);
                        }
                        break;
                        case FARE_DETAIL_DESCRIPTION_DATE: {
                            // MMMM gives the full month name, where the four cases above use the
                            // abbreviated MMM.
                            SimpleDateFormat localDateFormat = new SimpleDateFormat("dd MMMM yyyy", locList);
                            localDateFormat.setTimeZone(TimeZone.getDefault());

                            formattedDate = localDateFormat.format(date);
                        }
                        break;
                        case CONTENT_DESCRIPTION_DATE: {
                            SimpleDateFormat localDateFormat = new SimpleDateFormat("dd MMMM yyyy", locList);
                            localDateFormat.setTimeZone(TimeZone.getDefault());

                            formattedDate = localDateFormat.format(date);
                        }
                        break;
                        case FARE_DETAIL_TRANSACTION_TIME: {
                            // h:mm a is 12-hour time with an AM/PM marker in the chosen language.
                            SimpleDateFormat localTimeFormat = new SimpleDateFormat("h:mm a", locList);
                            localTimeFormat.setTimeZone(TimeZone.getDefault());
                            formattedDate = localTimeFormat.format(date);
                        }
                        break;
                        default:
                            LoggerImp.getInstance().e("formatDate(): unsupported format " + targetDateTimeFormat);

                    }
                }
            } catch (ParseException parseException) {
                LoggerImp.getInstance().e("formatDate(): could not parse provided date, message:" +
                        parseException.getMessage());
            }
        }
        return formattedDate;
    }

    public static String getCutoffDate(boolean isCryptoExpiration) {
        String cutoffDate = "";
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            java.util.Calendar cal = java.util.Calendar.getInstance();
            java.util.Calendar calWeekAgo;
            // Counts back from now: 4320 hours is 180 days for crypto expiration, otherwise 168
            // hours is 7 days. The result is written in UTC with the same pattern that formatDate
            // parses.
            if(isCryptoExpiration)
                calWeekAgo = addOrSubtractTimeToDate(cal, -4320);
            else
                calWeekAgo = addOrSubtractTimeToDate(cal, -168);
            cutoffDate = format.format(calWeekAgo.getTime());
        } catch (Exception exception) {
            LoggerImp.getInstance().e("getCutoffDate(): could not calculate cutoff date, message:" + exception.getMessage());
        }
        return cutoffDate;
    }

    private static Calendar addOrSubtractTimeToDate(Calendar calendar,int field){
        // Works on the caller's Calendar itself, not a copy: add changes it in place and the same
        // object is returned.
        Calendar cal = calendar;
        cal.add(java.util.Calendar.HOUR, field);
        return cal;
    }

    public static Date parseDate(String dateString) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = null;
        try {
            // Null, malformed or unparsable input is caught and logged, so callers get null and
            // must check for it.
            date = sdf.parse(dateString);
        } catch (Exception exception) {
            LoggerImp.getInstance().e("parseDate(): could not parse provided date, message:" + exception.getMessage());
        }
        return date;
    }
}
