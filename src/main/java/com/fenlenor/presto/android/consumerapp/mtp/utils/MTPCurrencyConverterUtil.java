/*
 * Formats amounts in cents as currency: the cents are divided by 100, formatAmount renders the
 * number for the language stored under "languageselect", and a string resource wraps it, with a
 * separate minus resource for negatives. formatCurrency returns plain text, while
 * formatCurrencyHtml parses its resource as HTML into a Spanned.
 */
package com.fenlenor.presto.android.consumerapp.mtp.utils;

import android.text.Html;
import android.text.Spanned;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp;

import java.text.DecimalFormat;
import java.util.Locale;

public class MTPCurrencyConverterUtil {
    public static String formatCurrency(final long amount) {
        // Example: 123456 cents becomes "1234.56" through String.valueOf, which formatAmount
        // renders as "1,234.56" in English.
        String value = formatAmount(String.valueOf(amount/100.0));
        // The minus is stripped so that the minus string resource supplies its own sign.
        if (value.contains("-")) {
            return BaseApplication.getAppContext().getString(R.string.currency_formater_without_Sup_minus, value.replace("-", ""));
        }
        return BaseApplication.getAppContext().getString(R.string.currency_formater_without_Sup, value);
    }

    public static Spanned formatCurrencyHtml(final long amount) {
        String value = formatAmount(String.valueOf(amount/100.0));
        String html;
        if (value.contains("-")) {
            html = BaseApplication.getAppContext().getString(R.string.currency_formater_minus, value.replace("-", ""));
        } else {
            html = BaseApplication.getAppContext().getString(R.string.currency_formater, value);
        }

        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }

    public static String formatAmount(String amount) {
        String formattedAmount = "0.00";
        if (amount != null && amount.length() > 0) {
            try {
                // Commas are removed before parsing; input that still fails to parse is logged and
                // gives "0.00".
                double amountD = Double.parseDouble(amount.replace(",",""));
                String locale = AppSharePreferences.getInstance(BaseApplication.getAppContext()).getString("languageselect");
                if(locale == null || locale.length() == 0)
                    locale = "en";

                Locale currentLocale = new Locale(locale.toLowerCase(Locale.getDefault()));
                DecimalFormat numberFormat  = (DecimalFormat) DecimalFormat.getNumberInstance(currentLocale);

                // Only English groups thousands, and only from 1000 up; other languages always use
                // 0.00 with the locale's decimal separator, so 1234.56 in French prints as
                // "1234,56".
                if(currentLocale.getLanguage().equals("en")){
                    if(amountD < 1000){
                        numberFormat.applyPattern("0.00");
                    }
                    else{
                        numberFormat.applyPattern("#,###.00");
                    }
                }
                else{
                    numberFormat.applyPattern("0.00");
                }
                return numberFormat.format(amountD);
            } catch (NumberFormatException exception) {
                LoggerImp.getInstance().e("formatAmount:" + exception.getMessage());
            }
        }
        return formattedAmount;
    }
}
