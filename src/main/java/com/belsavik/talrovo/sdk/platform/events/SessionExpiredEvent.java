package com.belsavik.talrovo.sdk.platform.events;

import com.belsavik.talrovo.sdk.models.account.UserAccount;

/** The session ended and the saved account was removed. */
public class SessionExpiredEvent implements Event {

    private final UserAccount userAccount;

    public SessionExpiredEvent(final UserAccount userAccount) {
        this.userAccount = userAccount;
    }

    public UserAccount getUserAccount() {
        return userAccount;
    }
}
