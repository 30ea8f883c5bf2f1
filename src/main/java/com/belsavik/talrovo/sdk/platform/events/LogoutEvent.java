/*
 * Immutable event published on logout, carrying the resulting LoginStatus for subscribers.
 */
package com.belsavik.talrovo.sdk.platform.events;

import com.belsavik.talrovo.sdk.models.account.LoginStatus;

/** The user logged out. */
public class LogoutEvent implements Event {

    private final LoginStatus loginStatus;

    public LogoutEvent(final LoginStatus loginStatus) {
        this.loginStatus = loginStatus;
    }

    public LoginStatus getLoginStatus() {
        return loginStatus;
    }
}
