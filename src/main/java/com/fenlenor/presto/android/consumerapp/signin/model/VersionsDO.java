/*
 * Gson model for the "Versions" object of the versions response. It carries app-version limits,
 * feature switches, notification and contact settings, and content strings for terms, privacy
 * policy, FAQ, French translations and open-source notices in English and French. Fields get
 * values only from Gson parsing or their setters, and each getter returns the stored value
 * unchecked, so absent strings read as null and absent booleans as false. Pilot variants
 * (supportedSoftwareVersionPilot, isMandatoryUpdatePilot, playStoreVersionPilot) sit beside the
 * regular values, and no method here chooses between them by isPilotModeEnabled.
 */
package com.fenlenor.presto.android.consumerapp.signin.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VersionsDO {

    /**
     * The field name differs from its JSON name; getCMApp and setCMApp are the accessors for the
     * "SupportedSoftwareVersion" value.
     */
    @SerializedName("SupportedSoftwareVersion")
    private String CMApp;

    @SerializedName("SupportedSoftwareVersionPilot")
    private String supportedSoftwareVersionPilot;

    /**
     * This field is public and also has accessors, so code may read or write it directly; both
     * routes touch the same value.
     */
    @SerializedName("androidDisplayUpdateNotificationWindow")
    public String androidDisplayUpdateNotificationWindow;

    /**
     * When the property is missing or JSON null, Gson leaves the primitive at false, so an absent
     * flag reads as not mandatory.
     */
    @SerializedName("IsMandatoryUpdate")
    private boolean IsMandatoryUpdate;

    /**
     * The NFC period-pass, query and e-purse flags are public fields, each also reachable through
     * an is-prefixed getter and a setter.
     */
    @SerializedName("IsNFCPeriodPassLoadEnabled")
    public boolean IsNFCPeriodPassLoadEnabled;

    @SerializedName("IsQueryEnabled")
    public boolean IsQueryEnabled;

    @SerializedName("IsNFCEpurseLoadEnabled")
    public boolean IsNFCEpurseLoadEnabled;

    /**
     * An interval in seconds kept as text (for example "3600"); callers parse it and must handle
     * null or non-numeric values.
     */
    @SerializedName("LocalNotificationIntervalInSec")
    public String LocalNotificationIntervalInSec;

    public String getLocalNotificationIntervalInSec() {
        return LocalNotificationIntervalInSec;
    }

    public void setLocalNotificationIntervalInSec(String localNotificationIntervalInSec) {
        LocalNotificationIntervalInSec = localNotificationIntervalInSec;
    }

    /**
     * The JSON name "ConfigVersion" fills this list of per-stage allowed response codes; it is
     * null when the property is absent and is reachable only through the public field.
     */
    @SerializedName("ConfigVersion")
    public List<NfcAllowedResponseCode> nfcAllowedResponse;

    /**
     * Gson reads "androidCC" here and "androidTO" into emailto below; both are plain strings with
     * no format check.
     */
    @SerializedName("androidCC")
    public String emailcc;

    @SerializedName("androidTO")
    public String emailto;


    @SerializedName("IsMandatoryUpdatePilot")
    private boolean isMandatoryUpdatePilot;

    /**
     * The getter drops the Is prefix (getPushNotificationEnabled), but Gson maps by the
     * annotation, so accessor names have no effect on parsing.
     */
    @SerializedName("IsPushNotificationEnabled")
    private boolean IsPushNotificationEnabled;

    public boolean getPushNotificationEnabled() {
        return IsPushNotificationEnabled;
    }

    public void setPushNotificationEnabled(boolean pushNotificationEnabled) {
        IsPushNotificationEnabled = pushNotificationEnabled;
    }

    public boolean isMandatoryUpdatePilot() {
        return isMandatoryUpdatePilot;
    }

    public void setMandatoryUpdatePilot(boolean mandatoryUpdatePilot) {
        isMandatoryUpdatePilot = mandatoryUpdatePilot;
    }

    /**
     * Field position has no effect on Gson mapping, which goes by the annotation name; the same
     * holds for IsPilotModeEnabled further down.
     */
    @SerializedName("IsMaintenanceModeEnabled")
    private boolean IsMaintenanceModeEnabled;

    public boolean getIsMandatoryUpdate() {
        return IsMandatoryUpdate;
    }

    public void setIsMandatoryUpdate(boolean IsMandatoryUpdate) {
        this.IsMandatoryUpdate = IsMandatoryUpdate;
    }

    /**
     * Terms strings come in EN/FR pairs, TCAPP3EN with TCAPP3FR and TCACCT7EN with TCACCT7FR; the
     * class has no field for the TCACCT5 or TCACCT6 types listed in EnumVersionConfigurationType.
     */
    @SerializedName("TCAPP3EN")
    private String TCAPP3EN;

    public String getTCAPP3EN() {
        return TCAPP3EN;
    }

    public void setTCAPP3EN(String TCAPP3) {
        this.TCAPP3EN = TCAPP3;
    }

    @SerializedName("FAQ")
    private String Faq;

    public String getFaq() {
        return Faq;
    }

    public void setFaq(String faq) {
        this.Faq = faq;
    }

    @SerializedName("TCACCT7EN")
    private String TCACCT7EN;

    public String getTCACCT7EN() {
        return TCACCT7EN;
    }

    public void setTCACCT7EN(String TCACCT7EN) {
        this.TCACCT7EN = TCACCT7EN;
    }

    @SerializedName("PrivacyPolicyEN")
    private String PrivacyPolicyEN;

    public String getPrivacyPolicyEN() {
        return PrivacyPolicyEN;
    }

    public void setPrivacyPolicyEN(String privacyPolicyEN) {
        this.PrivacyPolicyEN = privacyPolicyEN;
    }

    /**
     * Both Play Store version values are stored as text, and no comparison with an installed
     * version happens in this class.
     */
    @SerializedName("PlayStoreVersion")
    private String PlayStoreVersion;

    public String getPlayStoreVersion() {
        return PlayStoreVersion;
    }

    public void setPlayStoreVersion(String PlayStoreVersion) {
        this.PlayStoreVersion = PlayStoreVersion;
    }


    @SerializedName("PlayStoreVersionPilot")
    private String playStoreVersionPilot;

    public String getPlayStoreVersionPilot() {
        return playStoreVersionPilot;
    }

    /**
     * Despite its parameter name, this writes only playStoreVersionPilot and leaves
     * PlayStoreVersion unchanged.
     */
    public void setPlayStoreVersionPilot(String PlayStoreVersion) {
        this.playStoreVersionPilot = PlayStoreVersion;
    }

    /**
     * This reads IsPilotModeEnabled, declared just below; Java permits that forward reference for
     * an instance field used inside a method.
     */
    public boolean isPilotModeEnabled() {
        return IsPilotModeEnabled;
    }

    public void setPilotModeEnabled(boolean pilotModeEnabled) {
        IsPilotModeEnabled = pilotModeEnabled;
    }

    @SerializedName("IsPilotModeEnabled")
    private boolean IsPilotModeEnabled;

    @SerializedName("TCAPP3FR")
    private String TCAPP3FR;

    public String getTCAPP3FR() {
        return TCAPP3FR;
    }

    public void setTCAPP3FR(String TCAPP3) {
        this.TCAPP3FR = TCAPP3;
    }

    @SerializedName("TCACCT7FR")
    private String TCACCT7FR;

    public String getTCACCT7FR() {
        return TCACCT7FR;
    }

    public void setTCACCT7FR(String TCACCT7FR) {
        this.TCACCT7FR = TCACCT7FR;
    }

    @SerializedName("PrivacyPolicyFR")
    private String PrivacyPolicyFR;

    public String getPrivacyPolicyFR() {
        return PrivacyPolicyFR;
    }

    public void setPrivacyPolicyFR(String privacyPolicyFR) {
        this.PrivacyPolicyFR = privacyPolicyFR;
    }

    public String getCMApp() {
        return this.CMApp;
    }

    public void setCMApp(String CMApp) {
        this.CMApp = CMApp;
    }

    public boolean isQueryEnabled() {
        return this.IsQueryEnabled;
    }

    public void setQueryEnabled(boolean IsQueryEnabled) {
        this.IsQueryEnabled = IsQueryEnabled;
    }

    public boolean isNFCPeriodPassLoadEnabled() {
        return this.IsNFCPeriodPassLoadEnabled;
    }

    public void setNFCPeriodPassLoadEnabled(boolean IsNFCPeriodPassLoadEnabled) {
        this.IsNFCPeriodPassLoadEnabled = IsNFCPeriodPassLoadEnabled;
    }

    public boolean getIsMaintenanceModeEnabled() {
        return this.IsMaintenanceModeEnabled;
    }

    public void setIsMaintenanceModeEnabled(boolean IsMaintenanceModeEnabled) {
        this.IsMaintenanceModeEnabled = IsMaintenanceModeEnabled;
    }


    /**
     * setTCAPP7FR and getTCAPP7FR are second names for TCACCT7FR, so a write through either setter
     * is seen by both getters: setTCAPP7FR("x") makes getTCACCT7FR() return "x".
     */
    public void setTCAPP7FR(String TCAPP7FR) {
        TCACCT7FR = TCAPP7FR;
    }

    public String getTCAPP7FR() {
        return TCACCT7FR;
    }

    public boolean isNFCEpurseLoadEnabled() {
        return this.IsNFCEpurseLoadEnabled;
    }

    public void setNFCEpurseLoadEnabled(boolean IsNFCEpurseLoadEnabled) {
        this.IsNFCEpurseLoadEnabled = IsNFCEpurseLoadEnabled;
    }

    public String getSupportedSoftwareVersionPilot() {
        return supportedSoftwareVersionPilot;
    }

    public void setSupportedSoftwareVersionPilot(String supportedSoftwareVersionPilot) {
        this.supportedSoftwareVersionPilot = supportedSoftwareVersionPilot;
    }

    public String getEmailcc() {
        return emailcc;
    }

    public void setEmailcc(String emailcc) {
        this.emailcc = emailcc;
    }

    public String getEmailto() {
        return emailto;
    }

    public void setEmailto(String emailto) {
        this.emailto = emailto;
    }

    public String getAndroidDisplayUpdateNotificationWindow() {
        return androidDisplayUpdateNotificationWindow;
    }

    public void setAndroidDisplayUpdateNotificationWindow(String androidDisplayUpdateNotificationWindow) {
        this.androidDisplayUpdateNotificationWindow = androidDisplayUpdateNotificationWindow;
    }

    /**
     * Held as one raw string; this class does no parsing into key-value pairs.
     */
    @SerializedName("FrenchTranslations")
    public String FrenchTranslations;

    public String getFrenchTranslations() {
        return FrenchTranslations;
    }

    public void setFrenchTranslations(String frenchTranslations) {
        FrenchTranslations = frenchTranslations;
    }


    @SerializedName("androidOpenSourceLibEN")
    private String androidOpenSourceLibEN;

    public String getAndroidOpenSourceLibEN() {
        return androidOpenSourceLibEN;
    }

    public void setAndroidOpenSourceLibEN(String androidOpenSourceLibEN) {
        this.androidOpenSourceLibEN = androidOpenSourceLibEN;
    }

    /**
     * The two open-source fields differ only in letter case, but each carries its own annotation,
     * so Gson maps "androidOpenSourceLibEN" and "androidOpenSourceLibFR" correctly.
     */
    @SerializedName("androidOpenSourceLibFR")
    private String AndroidOpenSourceLibFR;

    public String getAndroidOpenSourceLibFR() {
        return AndroidOpenSourceLibFR;
    }

    public void setAndroidOpenSourceLibFR(String androidOpenSourceLibFR) {
        AndroidOpenSourceLibFR = androidOpenSourceLibFR;
    }



    /**
     * Only CMApp, IsMandatoryUpdate, TCAPP3EN and Faq are included; the pilot values and every
     * other field are left out of this text.
     */
    @Override
    public String toString() {
        return "ClassPojo [CMApp = " + CMApp + ", IsMandatoryUpdate = " + IsMandatoryUpdate + ", TCAPP3EN = " + TCAPP3EN + ", Faq = " + Faq + "]";
    }
}
