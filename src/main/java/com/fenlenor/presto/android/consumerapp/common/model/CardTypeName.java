package com.fenlenor.presto.android.consumerapp.common.model;

/**
 * Card networks of a saved card, by the type text the card carries (codes as in
 * Utility.getCardTypeName and CardTypeNameVC).
 */
public enum CardTypeName {
    Visa("VISA"),
    MasterCard("MASTERCARD"),
    AmericanExpress("AMEX"),
    AmericanExpressCard("AX"),
    Discover("NO"),
    JCB("C1"),
    Debit("DEBIT"),
    Sears("SE"),
    UnionPay("UP");

    private final String name;

    CardTypeName(String s) {
        name = s;
    }

    /** Case-insensitive; null, empty or unknown text gives null. */
    public static CardTypeName getCardTypeName(String text) {
        if (text != null && !text.isEmpty()) {
            for (CardTypeName v : values()) {
                if (v.name.equalsIgnoreCase(text)) {
                    return v;
                }
            }
        }
        return null;
    }
}
