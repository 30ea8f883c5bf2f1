/*
 * Maps a card-type string to a constant by comparing it, ignoring case, with each constant's
 * stored label, and returns null when no label matches.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.common;

public enum CardTypeNameVC {
    Visa("VISA"),
    MasterCard("MASTERCARD"),
    AmericanExpressShort("AMEX"),
    AmericanExpress("AMERICAN_EXPRESS"),
    Discover("NO"),
    JCB("C1"),
    Sears("SE"),
    UnionPay("UP"),
    Debit("credit/debit"),
    CreditDebit("Credit/Debit Card"),
    Wallet("GOOG");

    private final String name;

    private CardTypeNameVC(String s) {
        name = s;
    }

    /**
     * Both "AMEX" and "AMERICAN_EXPRESS" are checked first and resolve to AmericanExpressShort, so
     * the loop cannot return AmericanExpress. For example, "visa" gives Visa, while null or empty
     * text gives null.
     */
    public static CardTypeNameVC getCardTypeName(String text) {
        if (text != null && !text.isEmpty()) {
            if (text.equalsIgnoreCase(AmericanExpressShort.name) || text.equalsIgnoreCase(AmericanExpress.name))
                return AmericanExpressShort;
            else {
                for (CardTypeNameVC v : CardTypeNameVC.values()) {
                    if (v.name.equalsIgnoreCase(text)) {
                        return v;
                    }
                }
            }
        }
        return null;
    }


}
