/*
 * Lists version-configuration content types, each bound to a fixed integer code returned by
 * getValue.
 */
package com.fenlenor.presto.android.consumerapp.signin.model;

public enum EnumVersionConfigurationType {
    SupportedSoftwareVersion(0),
    FAQ(1),
    IsMandatoryUpdate(2),
    TCAPP3EN(3),
    TCAPP3FR(4),
    TCACCT5EN(5),
    TCACCT5FR(6),
    /**
     * Codes do not follow declaration order: TCACCT6 uses 15 and 16 while TCACCT7 uses 12 and 13.
     * For example, TCACCT6EN has ordinal() 7 but getValue() 15, so use getValue whenever the
     * numeric code matters.
     */
    TCACCT6EN(15),
    TCACCT6FR(16),
    TCACCT7EN(12),
    TCACCT7FR(13),
    PrivacyPolicyEN(7),
    PrivacyPolicyFR(8),
    FrenchTranslations(9),
    androidOpenSourceLibEN(10),
    androidOpenSourceLibFR(11);

    private int value;

    private EnumVersionConfigurationType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
