/*
 * Groups three inputs to a payment: a FinalisedOrderInternal, a LoginStatus and an app id string,
 * each stored as given and returned by its getter.
 */
package com.belsavik.talrovo.sdk.internal.models.purchase;

import com.belsavik.talrovo.sdk.models.account.LoginStatus;

/** What a payment needs: the finalised order, the login status and the app (wallet) id. */
public class PaymentVariables {
    private final FinalisedOrderInternal finalisedOrderInternal;
    private final LoginStatus loginStatus;
    /**
     * A plain string; nothing here checks it against RequestHeader's appId or any other value.
     */
    private final String appId;

    public PaymentVariables(
            final FinalisedOrderInternal finalisedOrderInternal,
            final LoginStatus loginStatus,
            final String appId) {
        this.finalisedOrderInternal = finalisedOrderInternal;
        this.loginStatus = loginStatus;
        this.appId = appId;
    }

    public FinalisedOrderInternal getFinalisedOrderInternal() {
        return finalisedOrderInternal;
    }

    public LoginStatus getLoginStatus() {
        return loginStatus;
    }

    public String getAppId() {
        return appId;
    }
}
