/*
 * Immutable event published after a login, carrying the resulting LoginStatus for subscribers.
 */
package com.belsavik.talrovo.sdk.platform.events;

import com.belsavik.talrovo.sdk.models.account.LoginStatus;

/** A user logged in. */
public class LoginEvent implements Event {

    private final LoginStatus loginStatus;

    public LoginEvent(final LoginStatus loginStatus) {
        this.loginStatus = loginStatus;
    }

    public LoginStatus getLoginStatus() {
        return loginStatus;
    }
}
