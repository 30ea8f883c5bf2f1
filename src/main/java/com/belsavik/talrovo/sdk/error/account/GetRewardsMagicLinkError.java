/*
 * Error type for the rewards magic link domain. Its single constructor takes a code and an
 * optional description but no underlying error, and its one named code is 100.
 */
package com.belsavik.talrovo.sdk.error.account;

import com.belsavik.talrovo.sdk.error.Error;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/** An error getting the rewards magic link. */
public class GetRewardsMagicLinkError extends Error {
    public static final String DOMAIN_REWARDS_MAGIC_LINK = "account.rewardsMagicLink";
    public static final Integer CODE_NO_ENTITLEMENT = 100;

    public GetRewardsMagicLinkError(@Nonnull final Integer code, @Nullable final String description) {
        super(DOMAIN_REWARDS_MAGIC_LINK, code, description);
    }
}
