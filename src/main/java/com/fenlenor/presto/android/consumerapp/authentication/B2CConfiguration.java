/*
 * Holds fixed sign-in settings: two lists of policy names and a list of backend API base URLs. It
 * also has a builder that turns a policy name into its authority URL from a private tenant and
 * authority prefix.
 */
package com.fenlenor.presto.android.consumerapp.authentication;

public class B2CConfiguration {
    /**
     * These are private, so they reach callers only as joined inside buildPolicyUrl.
     */
    private static final String B2C_TENANT_PROD        = "tenant.example";
    private static final String B2C_AUTHORITY_URL_PROD = "https://login.example/tfp/";

    // B2C policy names
    public static final String[] policyNames = {
        "B2C_1A_REGISTERED_USER_SIGNIN_MOBILE",
        "B2C_1A_ANONYMOUS_USER_SIGNIN_MOBILE",
        "B2C_1_GuestUser",
        "B2C_1A_MOBILE_CREATE_SIGNIN",
        "B2C_1A_SIGNUP_MOBILE",
        "B2C_1A_SILENT_SIGNINUP",
        "B2C_1A_SILENT_TOKEN_REFRESH_MOBILE_V2",
        "B2C_1A_MOBILE_SIGNIN_USERNAMEFLOW",
        "B2C_1A_UPDATE_EMAIL_MOBILE",
        "B2C_1A_REGISTERED_USER_SIGNIN_VC_MOBILE",
        "B2C_1A_ENROLL_OR_ENABLE_MFA_SETTING_MOBILE_V1",
        "B2C_1A_UPDATE_MFA_SETTING_MOBILE_V1",
        "B2C_1A_DISABLE_MFA_SETTING_MOBILE",
        "B2C_1A_REGISTERED_USER_SIGNIN_MOBILE_BM",
        "B2C_1A_ANONYMOUS_CONTACTLESS_SIGNIN_MOBILE_V1"
    };

    // Base URLs of the backend APIs
    public static final String[] apiBaseUrls = {
            "https://tenant.example/PFM/api/security",
            "https://tenant.example/PFM/api/sales",
            "https://tenant.example/PFM/api/Product",
            "https://tenant.example/PFM/api/media",
            "https://tenant.example/PFM/api/info",
            "https://tenant.example/PFM/api/customer",
            "https://tenant.example/PFM/api/account",
            "https://tenant.example/PFM/api/nfc",
            "https://tenant.example/PFM/api/PNS"
    };
    
    /**
     * A further set of policy names; like the entries in policyNames, any of them can be turned
     * into an authority URL by buildPolicyUrl.
     */
    public static final String[] signUpPolicyNames = {
        "B2C_1A_MOBILE_SIGNINUP",
        "B2C_1A_MOBILE_CREATE_SIGNUP",
        "B2C_1A_SILENT_TOKEN_REFRESH_MOBILE_V1",
        "B2C_1A_MOBILE_SIGNINUP_BM"
    };

    // Authority URL for the given policy
    public static String buildPolicyUrl(String policyName)
    {
        // Joins the authority prefix, the tenant, a slash, the name and a trailing slash, so
        // policy P ends in tenant/P/. A null name is concatenated as the text null.
        return (B2C_AUTHORITY_URL_PROD + B2C_TENANT_PROD + "/" + policyName + "/");
    }

}
