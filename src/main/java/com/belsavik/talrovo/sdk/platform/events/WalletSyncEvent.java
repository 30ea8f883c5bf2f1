/*
 * Immutable event carrying the WalletStatus that the finished sync produced, for subscribers.
 */
package com.belsavik.talrovo.sdk.platform.events;

import com.belsavik.talrovo.sdk.models.wallet.WalletStatus;

/** The wallet finished a sync. */
public class WalletSyncEvent implements Event {

    private final WalletStatus walletStatus;

    public WalletSyncEvent(final WalletStatus walletStatus) {
        this.walletStatus = walletStatus;
    }

    public WalletStatus getWalletStatus() {
        return walletStatus;
    }
}
