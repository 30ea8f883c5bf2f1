/*
 * Network-gated click handler. It checks connectivity through MTPNetworkUtil and either runs the
 * onProceed callback or skips it, updating an offline flag along the way. actionIndex picks the
 * variant: the three-argument constructor fixes it at 2, while the four-argument one takes it from
 * the caller.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.screens;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs;
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPNetworkUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ETicketListNetworkCheckAction implements Function0 {
    public final int actionIndex;
    public final Context context;
    public final MutableState offlineState;
    public final Function0 onProceed;

    public ETicketListNetworkCheckAction(Context context, MutableState mutableState, Function0 function0) {
        this.actionIndex = 2;
        this.context = context;
        this.offlineState = mutableState;
        this.onProceed = function0;
    }

    public ETicketListNetworkCheckAction(Context context, Function0 function0, MutableState mutableState, int i) {
        this.actionIndex = i;
        this.context = context;
        this.onProceed = function0;
        this.offlineState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.actionIndex) {
            // Only index 0 logs an analytics event, and only index 0 sets the offline flag to true
            // when there is no network. The other variants do nothing at all when offline.
            case 0:
                FirebaseEventLogs.logEvent("BUY_ETICKET_MANAGE_ETICKETS", "ETicketListScreen");
                if (MTPNetworkUtil.isNetworkAvailable(this.context)) {
                    this.onProceed.invoke();
                    break;
                } else {
                    this.offlineState.setValue(Boolean.valueOf(true));
                    break;
                }
            case 1:
                // Index 1 runs the callback before clearing the flag, so the callback still sees
                // the old value. The default branch clears the flag first, so its callback sees
                // false.
                if (MTPNetworkUtil.isNetworkAvailable(this.context)) {
                    this.onProceed.invoke();
                    this.offlineState.setValue(Boolean.valueOf(false));
                    break;
                }
                break;
            default:
                if (MTPNetworkUtil.isNetworkAvailable(this.context)) {
                    this.offlineState.setValue(Boolean.valueOf(false));
                    this.onProceed.invoke();
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
