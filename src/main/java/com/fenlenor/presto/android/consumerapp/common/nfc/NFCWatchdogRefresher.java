package com.fenlenor.presto.android.consumerapp.common.nfc;

import android.os.Handler;
import android.os.Looper;

/**
 * Watchdog over a card connection: armed (reset) when a card is connected or a read goes on;
 * when it runs out, the connection is closed so a stalled read ends. Screens stop it once the
 * card they wait for has been read.
 */
public final class NFCWatchdogRefresher {
    private static final long TIMEOUT_MS = 10_000L;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static final Runnable EXPIRE = () -> NFCDiscoveryImpl.getInstance().close();

    private NFCWatchdogRefresher() {
    }

    public static void reset() {
        HANDLER.removeCallbacks(EXPIRE);
        HANDLER.postDelayed(EXPIRE, TIMEOUT_MS);
    }

    public static void stop() {
        HANDLER.removeCallbacks(EXPIRE);
    }
}
