/*
 * Holds token claims and sign-in response values as a Gson-mapped Serializable bean. Each field is
 * filled from the JSON key in its @SerializedName, which often differs from the Java name, and is
 * read back through plain getters and setters that do no checks. Keys such as sub, tid, ver and
 * exp follow standard token claim names, while the rest are custom keys taken as they stand. A
 * field absent from the JSON keeps its initializer, so the -1 defaults mark counts that were not
 * sent. toString prints a fixed subset of the fields.
 */
package com.fenlenor.presto.android.consumerapp.authentication.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class B2CClaims implements Serializable {


    /**
     * azp, ver, sub, acr and tid are plain strings copied from keys of the same name. Of these
     * five, only ver, sub, acr and tid appear in toString.
     */
    @SerializedName("azp")

    private String azp;
    @SerializedName("ver")

    private String ver;
    @SerializedName("sub")

    private String sub;
    @SerializedName("acr")

    private String acr;
    @SerializedName("tid")

    private String tid;
    /**
     * This is a boxed Boolean, so it is null when the key is absent, and unboxing the null from
     * getForgotPassword in a condition throws NullPointerException. The same holds for
     * isMfaEnabled, card_success, contextKMSI and passwordExpired.
     */
    @SerializedName("isForgotPassword")

    private Boolean isForgotPassword;
    /**
     * Filled from the key email; getSignInName returns it, and toString prints it as signInName.
     */
    @SerializedName("email")

    private String signInName;
    @SerializedName("extension_UserRole")

    private String extensionUserRole;
    @SerializedName("extension_UserRegisteredDate")

    private String userRegisteredDate;
    /**
     * accountDetails arrives as one string and is not parsed further here; a JSON object under
     * that key makes Gson throw.
     */
    @SerializedName("accountDetails")

    private String b2cClaimsAccountDetails;
    /**
     * SendRequestBody and Subject are stored verbatim as strings, and both appear in toString.
     */
    @SerializedName("SendRequestBody")

    private String sendRequestBody;
    @SerializedName("Subject")

    private String subject;
    /**
     * Filled from strongAuthenticationPhoneNumber; it is not included in toString.
     */
    @SerializedName("strongAuthenticationPhoneNumber")

    private String mfaPhoneNumber;
    @SerializedName("extension_PWReminderLastViewedDate")

    private String passwordReminderLastViewedDate;
    /**
     * Defaults to the text "0", so it reads "0" when the key is absent. An explicit JSON null
     * still overwrites it with null, because it is a reference field.
     */
    @SerializedName("extension_MFAReminderLastViewedDate")

    private String mfaReminderLastViewedDate = "0";
    @SerializedName("extension_FirstTimeLoginMFAEnrolledOn")

    private String firstTimeLoginMfaEnrolledOn;
    @SerializedName("extension_IsMFAEnabled")

    private Boolean isMfaEnabled;

    /**
     * Primitive, so it is false both when the key is absent and when it is JSON null, since Gson
     * does not assign null to primitive fields.
     */
    @SerializedName("extension_FirstTimeLogin")

    private boolean firstTimeLoginFlag = false;

    /**
     * -1 means no count was received, and it stays -1 even on a JSON null, so it can be told apart
     * from a received 0.
     */
    @SerializedName("extension_LoginAttemptCount")

    private int numberOfLoginAttempts = -1;

    @SerializedName("Card_Success")

    private Boolean card_success;

    /**
     * Unlike card_success, this flag is primitive and reads false when absent.
     */
    @SerializedName("Customer_Success")

    private boolean customer_success;

    @SerializedName("account_accountId")

    private String accountAccountId;

    /**
     * Elements are typed Object, so Gson builds maps, lists, strings, booleans and Double numbers
     * for them; a JSON 5 inside comes out as 5.0. customerFareMedias below is read the same way,
     * and its null initializer matches the default.
     */
    @SerializedName("account_mediaInstances")

    private List<Object> accountMediaInstances;

    /**
     * Separate from signInName: this field comes from the key B2CsignInName, while signInName
     * comes from email.
     */
    @SerializedName("B2CsignInName")

    private String B2CsignInName;

    @SerializedName("Customer_Id")

    private String customerId;

    @SerializedName("Customer_FareMedias")

    private List<Object> customerFareMedias = null;

    @SerializedName("crmRefId")

    private String crmRefId;

    /**
     * account_accountId and accountId are separate keys held in separate fields, accountAccountId
     * and atsAccountId.
     */
    @SerializedName("accountId")

    private String atsAccountId;

    @SerializedName("CAChallengeIsMfa")

    private boolean CAChallengeIsMfa = false;

    /**
     * The JSON key CAChallengeIsBlock maps to the Java field spelled CACahallengeIsBlock, and its
     * accessors keep that spelling. Both challenge flags default to false.
     */
    @SerializedName("CAChallengeIsBlock")

    private boolean CACahallengeIsBlock = false;

    @SerializedName("scp")

    private String scp;

    /**
     * Both MFA limits default to -1 when not sent; they are read through getMfaMaxNumberOfDays and
     * getMfaMaxLoginAttempts.
     */
    @SerializedName("MaxNumberOfDays")

    private int mfaMaxNumberOfDays = -1;

    @SerializedName("MaxLoginAttempts")

    private int mfaMaxLoginAttempts = -1;

    /**
     * Read by two getters, getSuccessEmailChange and isSuccessEmailChange, which return the same
     * value.
     */
    @SerializedName("SuccessEmailChange")

    private boolean SuccessEmailChange;

    @SerializedName("UserAccountExist")

    private boolean UserAccountExist;

    @SerializedName("MediaIdentifiers")

    private List< String > MediaIdentifiers;

    @SerializedName("MediaReferenceId")

    private String MediaReferenceId;

    @SerializedName("Lang")

    private String lang;

    @SerializedName("ContextKMSI")
    private Boolean contextKMSI;

    @SerializedName("cookieCWC")
    private String cookieCWC;

    /**
     * role and extension_UserRole are distinct keys held in distinct fields, and toString prints
     * both.
     */
    @SerializedName("role")

    private String role;

    @SerializedName("MediaType")

    private String mediaType;

    @SerializedName("MediaId")

    private String mediaId;
    @SerializedName("trustFrameworkPolicy")

    private String trustframeworkpolicy;
    @SerializedName("passwordExpired")

    private Boolean passwordExpired;
    /**
     * Kept as text, because Gson's String adapter also accepts a JSON number; for example, exp
     * 3600 is stored as "3600". Its accessors are named TokenExpiry rather than Exp.
     */
    @SerializedName("exp")

    private String exp;


    public String getAccountAccountId() {
        return accountAccountId;
    }

    public List<Object> getAccountMediaInstances() {
        return accountMediaInstances;
    }

    public String getAcr() {
        return acr;
    }

    public String getAtsAccountId() {
        return atsAccountId;
    }

    public String getAzp() {
        return azp;
    }

    public String getB2CsignInName() {
        return B2CsignInName;
    }

    public String getB2cClaimsAccountDetails() {
        return b2cClaimsAccountDetails;
    }

    public Boolean getCard_success() {
        return card_success;
    }

    public Boolean getContextKMSI() {
        return contextKMSI;
    }

    public String getCookieCWC() {
        return cookieCWC;
    }

    public String getCrmRefId() {
        return crmRefId;
    }

    public List<Object> getCustomerFareMedias() {
        return customerFareMedias;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getExtensionUserRole() {
        return extensionUserRole;
    }

    public String getFirstTimeLoginMfaEnrolledOn() {
        return firstTimeLoginMfaEnrolledOn;
    }

    public Boolean getForgotPassword() {
        return isForgotPassword;
    }

    public String getLang() {
        return lang;
    }

    public String getMediaId() {
        return mediaId;
    }

    @Nullable
    public List< String > getMediaIdentifiers() {
        return MediaIdentifiers;
    }

    public String getMediaReferenceId() {
        return MediaReferenceId;
    }

    public String getMediaType() {
        return mediaType;
    }

    /**
     * Returns the boxed value of extension_IsMFAEnabled, or null if it was not sent.
     */
    public Boolean getMfaEnabled() {
        return isMfaEnabled;
    }

    public int getMfaMaxLoginAttempts() {
        return mfaMaxLoginAttempts;
    }

    public int getMfaMaxNumberOfDays() {
        return mfaMaxNumberOfDays;
    }

    public String getMfaPhoneNumber() {
        return mfaPhoneNumber;
    }

    public String getMfaReminderLastViewedDate() {
        return mfaReminderLastViewedDate;
    }

    public int getNumberOfLoginAttempts() {
        return numberOfLoginAttempts;
    }

    public Boolean getPasswordExpired() {
        return passwordExpired;
    }

    public String getPasswordReminderLastViewedDate() {
        return passwordReminderLastViewedDate;
    }

    public String getRole() {
        return role;
    }

    public String getScp() {
        return scp;
    }

    public String getSendRequestBody() {
        return sendRequestBody;
    }

    public String getSignInName() {
        return signInName;
    }

    public String getSub() {
        return sub;
    }

    public String getSubject() {
        return subject;
    }

    public boolean getSuccessEmailChange() {
        return SuccessEmailChange;
    }

    public String getTid() {
        return tid;
    }

    /**
     * Returns the raw exp text; any parsing into a number or time is left to the caller.
     */
    public String getTokenExpiry() {
        return exp;
    }

    public String getTrustframeworkpolicy() {
        return trustframeworkpolicy;
    }

    public String getUserRegisteredDate() {
        return userRegisteredDate;
    }

    public String getVer() {
        return ver;
    }

    public boolean isCACahallengeIsBlock() {
        return CACahallengeIsBlock;
    }

    public boolean isCAChallengeIsMfa() {
        return CAChallengeIsMfa;
    }

    public boolean isCustomer_success() {
        return customer_success;
    }

    public boolean isFirstTimeLoginFlag() {
        return firstTimeLoginFlag;
    }

    public boolean isSuccessEmailChange() {
        return SuccessEmailChange;
    }

    public boolean isUserAccountExist() {
        return UserAccountExist;
    }

    public void setAccountAccountId(String accountAccountId) {
        this.accountAccountId = accountAccountId;
    }

    public void setAccountMediaInstances(List<Object> accountMediaInstances) {
        this.accountMediaInstances = accountMediaInstances;
    }

    public void setAcr(String acr) {
        this.acr = acr;
    }

    public void setAtsAccountId(String atsAccountId) {
        this.atsAccountId = atsAccountId;
    }

    public void setAzp(String azp) {
        this.azp = azp;
    }

    public void setB2CsignInName(String b2CsignInName) {
        B2CsignInName = b2CsignInName;
    }

    public void setB2cClaimsAccountDetails(String b2cClaimsAccountDetails) {
        this.b2cClaimsAccountDetails = b2cClaimsAccountDetails;
    }

    public void setCACahallengeIsBlock(boolean CACahallengeIsBlock) {
        this.CACahallengeIsBlock = CACahallengeIsBlock;
    }

    public void setCAChallengeIsMfa(boolean CAChallengeIsMfa) {
        this.CAChallengeIsMfa = CAChallengeIsMfa;
    }

    public void setCard_success(Boolean card_success) {
        this.card_success = card_success;
    }

    public void setContextKMSI(Boolean contextKMSI) {
        this.contextKMSI = contextKMSI;
    }

    public void setCookieCWC(String cookieCWC) {
        this.cookieCWC = cookieCWC;
    }

    public void setCrmRefId(String crmRefId) {
        this.crmRefId = crmRefId;
    }

    public void setCustomerFareMedias(List<Object> customerFareMedias) {
        this.customerFareMedias = customerFareMedias;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomer_success(boolean customer_success) {
        this.customer_success = customer_success;
    }

    public void setExtensionUserRole(String extensionUserRole) {
        this.extensionUserRole = extensionUserRole;
    }

    public void setFirstTimeLoginFlag(boolean firstTimeLoginFlag) {
        this.firstTimeLoginFlag = firstTimeLoginFlag;
    }

    public void setFirstTimeLoginMfaEnrolledOn(String firstTimeLoginMfaEnrolledOn) {
        this.firstTimeLoginMfaEnrolledOn = firstTimeLoginMfaEnrolledOn;
    }

    public void setForgotPassword(Boolean forgotPassword) {
        isForgotPassword = forgotPassword;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setMediaIdentifiers(List< String > mediaIdentifiers) {
        MediaIdentifiers = mediaIdentifiers;
    }

    public void setMediaReferenceId(String mediaReferenceId) {
        MediaReferenceId = mediaReferenceId;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setMfaEnabled(Boolean mfaEnabled) {
        isMfaEnabled = mfaEnabled;
    }

    public void setMfaMaxLoginAttempts(int mfaMaxLoginAttempts) {
        this.mfaMaxLoginAttempts = mfaMaxLoginAttempts;
    }

    public void setMfaMaxNumberOfDays(int mfaMaxNumberOfDays) {
        this.mfaMaxNumberOfDays = mfaMaxNumberOfDays;
    }

    public void setMfaPhoneNumber(String mfaPhoneNumber) {
        this.mfaPhoneNumber = mfaPhoneNumber;
    }

    public void setMfaReminderLastViewedDate(String mfaReminderLastViewedDate) {
        this.mfaReminderLastViewedDate = mfaReminderLastViewedDate;
    }

    public void setNumberOfLoginAttempts(int numberOfLoginAttempts) {
        this.numberOfLoginAttempts = numberOfLoginAttempts;
    }

    public void setPasswordExpired(Boolean passwordExpired) {
        this.passwordExpired = passwordExpired;
    }

    public void setPasswordReminderLastViewedDate(String passwordReminderLastViewedDate) {
        this.passwordReminderLastViewedDate = passwordReminderLastViewedDate;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setScp(String scp) {
        this.scp = scp;
    }

    public void setSendRequestBody(String sendRequestBody) {
        this.sendRequestBody = sendRequestBody;
    }

    public void setSignInName(String signInName) {
        this.signInName = signInName;
    }

    public void setSub(String sub) {
        this.sub = sub;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setSuccessEmailChange(boolean successEmailChange) {
        SuccessEmailChange = successEmailChange;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    /**
     * Writes the same exp field that the JSON key exp fills and that toString prints first.
     */
    public void setTokenExpiry(String tokenExpiry) {
        this.exp = tokenExpiry;
    }

    public void setTrustframeworkpolicy(String trustframeworkpolicy) {
        this.trustframeworkpolicy = trustframeworkpolicy;
    }

    public void setUserAccountExist(boolean userAccountExist) {
        UserAccountExist = userAccountExist;
    }

    public void setUserRegisteredDate(String userRegisteredDate) {
        this.userRegisteredDate = userRegisteredDate;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    /**
     * Prints exp, ver, sub, acr, signInName, extensionUserRole, sendRequestBody, customerId,
     * subject, tid, passwordExpired, role, mediaType and mediaId in that order, each as <null>
     * when unset. Other fields, such as the MFA and media identifier values, are left out.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The prefix is the class name, '@' and the identity hash in hex, for example
        // ...B2CClaims@1b6d3586. It stays fixed to B2CClaims even for a subclass and is unaffected
        // by any hashCode override.
        builder.append(B2CClaims.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
        builder.append("[exp=");
        builder.append((exp == null)?"<null>":exp);
        // The labels nbf, iss, aud, nonce, iat and authTime are written with nothing after them,
        // so the text reads like [exp=3600,nbf=,ver=1.0,iss=,sub=....
        builder.append(",nbf=");
        builder.append(",ver=");
        builder.append((ver == null)?"<null>":ver);
        builder.append(",iss=");
        builder.append(",sub=");
        builder.append((sub == null)?"<null>":sub);
        builder.append(",aud=");
        builder.append(",acr=");
        builder.append((acr == null)?"<null>":acr);
        builder.append(",nonce=");
        builder.append(",iat=");
        builder.append(",authTime=");
        builder.append(",signInName=");
        builder.append((signInName == null)?"<null>":signInName);
        builder.append(",extensionUserRole=");
        builder.append((extensionUserRole == null)?"<null>":extensionUserRole);
        builder.append(",sendRequestBody=");
        builder.append((sendRequestBody == null)?"<null>":sendRequestBody);
        builder.append(",customerId=");
        builder.append((customerId == null)?"<null>":customerId);
        builder.append(",subject=");
        builder.append((subject == null)?"<null>":subject);
        builder.append(",tid=");
        builder.append((tid == null)?"<null>":tid);
        builder.append(",passwordExpired=");
        builder.append((passwordExpired == null)?"<null>":passwordExpired);
        builder.append(",role=");
        builder.append((role == null)?"<null>":role);
        builder.append(",mediaType=");
        builder.append((mediaType == null)?"<null>":mediaType);
        builder.append(",mediaId=");
        builder.append((mediaId == null)?"<null>":mediaId);
        // Closes the bracket by turning a trailing comma into ']' or by appending one. Since the
        // last piece is mediaId or <null>, the replace branch runs only when mediaId itself ends
        // in a comma.
        if (builder.charAt((builder.length()- 1)) == ',') {
            builder.setCharAt((builder.length()- 1), ']');
        } else {
            builder.append(']');
        }
        return builder.toString();
    }
}
