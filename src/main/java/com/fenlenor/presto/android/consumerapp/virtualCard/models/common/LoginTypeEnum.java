/*
 * Normalizes a login-type string to the exact spelling of the matching constant's label.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.common;

public enum LoginTypeEnum {
    Registered("Registered"),
    VCAnonymous("VCAnonymous"),
    Anonymous("Anonymous"),
    CreditDebitAnonymous("CreditDebitAnonymous"),
    BrandNewCustomer("BrandNewCustomer"),
    GuestUser("GuestUser");

    private String name;

    LoginTypeEnum(String s) {
        name = s;
    }

    /**
     * Matches ignoring case, so "guestuser" returns "GuestUser". Null, empty or unknown text
     * returns an empty string, never null.
     */
    public static String getValue(String text) {
        String s = "";
        if (text != null && !text.isEmpty()) {
            for (LoginTypeEnum loginType : LoginTypeEnum.values()) {
                if (loginType.name.equalsIgnoreCase(text)) {
                    return loginType.name;
                }
            }
        }
        return s;
    }
}
