/*
 * Login types, each holding a string label, with a lookup that maps input to its canonical label.
 */
package com.fenlenor.presto.android.consumerapp.common;

public enum LoginTypeEnum {

    Registered("Registered"),
    VCAnonymous("VCAnonymous"),
    PrestoAnonymous("PrestoAnonymous"),
    CreditDebitAnonymous("CreditDebitAnonymous"),
    BrandNewCustomer("BrandNewCustomer");

    private String name;

    LoginTypeEnum(String name) {
        this.name = name;
    }

    /**
     * Matches labels ignoring case: "registered" returns "Registered"; null, empty or unknown
     * input returns an empty string.
     */
    public static String getValue(String loginType) {
        if (loginType != null && !loginType.isEmpty()) {
            for (LoginTypeEnum loginTypeEnum : LoginTypeEnum.values()) {
                if (loginTypeEnum.name.equalsIgnoreCase(loginType)) {
                    return loginTypeEnum.name;
                }
            }
        }
        return "";
    }
}
