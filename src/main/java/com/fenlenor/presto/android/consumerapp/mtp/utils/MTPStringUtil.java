/*
 * String helpers for spacing out text with non-breaking spaces, mapping a media subtype to a
 * numeric code, and spelling a negative dollar amount in words.
 */
package com.fenlenor.presto.android.consumerapp.mtp.utils;

import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.MediaSubType;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp;

public class MTPStringUtil {
    public static String addNonBreakingSpaces(String input) {
        String data = "";
        // Each character is followed by one, including the last, so "ab" becomes four characters.
        // Null or empty input returns an empty string.
        if (input != null && !input.isEmpty()) {
            for (int i = 0; i < input.length(); i++) {
                // /u00A0 is NO-BREAK SPACE (NBSP)
                data += input.charAt(i) + "\u00A0";
            }

        }
        return data;

    }

    public static int getMediaSubTypeCode(MediaSubType mediaSubType){
        // Returns 1 to 4 for the four listed subtypes and 0 for null or any other value; only a
        // non-null unmatched value is logged.
        int code = 0;
        if (mediaSubType != null) {
            switch (mediaSubType) {
                case OPENP_VISA:
                    code = 1;
                    break;
                case OPENP_MAST:
                    code = 2;
                    break;
                case OPENP_AMEX:
                    code = 3;
                    break;
                case OPENP_INTR:
                    code = 4;
                    break;
                default:
                    LoggerImp.getInstance().d("getMediaSubTypeCode(): not found " + mediaSubType);
            }
        }
        return code;
    }

    public static String formatNegativeAmount(String input) {
        String data = input;
        if (input != null) {
            // Only input containing "-" is rewritten: "-$12.50" drops "-$", splits on comma or
            // period into "12" and "50", and gives "Negative 12 Dollers 50 Cents". Other input is
            // returned unchanged.
            if(input.contains("-")) {

                input = input.replace("-$","");
                String[] priceParts = input.split("[,.]");
                String firstVal = priceParts[0];
                String doller = (firstVal.equalsIgnoreCase("1"))?" Doller ":" Dollers ";
                String secondVal = priceParts[1];
                String cents = (secondVal.equalsIgnoreCase("01")) ?" Cent":" Cents";
                data = "Negative "+firstVal+doller+secondVal+cents;
            }
        }
        return data;

    }

}
