/*
 * Writes a Boolean into a Compose MutableState when invoked, choosing the value by an integer
 * kind. Kinds 5, 12 and 26 log an analytics event and then set true. The other kinds from 0 to 28
 * set false, and any kind outside that range flips the current value. The state object is held as
 * given, so every composable reading the same MutableState sees the write.
 */
package com.fenlenor.presto.android.consumerapp.compose.composables;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableStateImpl;

import app.deps.SwitchSupplier;

import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Sets or toggles a boolean state; some kinds log an event first.
public final class SetStateFlagAction implements Function0<Unit> {

    /**
     * This is a raw MutableState. Every branch writes a Boolean, and the default branch also reads
     * one back, so the state must hold a non-null Boolean for that branch to work.
     */
    public final MutableState state;
    public final int kind;

    /**
     * kind is not checked. Any int is accepted, and values outside 0 to 28 select the toggle.
     */
    public SetStateFlagAction(final MutableState state, final int kind) {
        this.kind = kind;
        this.state = state;
    }

    public SetStateFlagAction(final SwitchSupplier switchSupplier, final MutableState state, final int kind) {
        this.kind = kind;
        this.state = state;
    }

    public Unit invoke() {
        switch (this.kind) {
            // Kinds 1 and 2 cast the state to SnapshotMutableStateImpl before writing. They
            // require that implementation and throw ClassCastException for any other MutableState.
            case 1: {
                ((SnapshotMutableStateImpl)this.state).setValue((Object)false);
                break;
            }
            case 27: {
                this.state.setValue((Object)false);
                break;
            }
            case 14: {
                this.state.setValue((Object)false);
                break;
            }
            case 21: {
                this.state.setValue((Object)false);
                break;
            }
            // The event is logged before the write, so it is recorded even if setting the state
            // then throws. Kinds 5 and 26 use the same order.
            case 12: {
                FirebaseEventLogs.logEvent("REPORT_LOST_LOCK_CARD", "LostCardScreen");
                this.state.setValue((Object)true);
                break;
            }
            case 17: {
                this.state.setValue((Object)false);
                break;
            }
            case 4: {
                this.state.setValue((Object)false);
                break;
            }
            case 8: {
                this.state.setValue((Object)false);
                break;
            }
            case 3: {
                this.state.setValue((Object)false);
                break;
            }
            case 10: {
                this.state.setValue((Object)false);
                break;
            }
            case 16: {
                this.state.setValue((Object)false);
                break;
            }
            case 20: {
                this.state.setValue((Object)false);
                break;
            }
            case 2: {
                ((SnapshotMutableStateImpl)this.state).setValue((Object)false);
                break;
            }
            case 25: {
                this.state.setValue((Object)false);
                break;
            }
            case 18: {
                this.state.setValue((Object)false);
                break;
            }
            case 26: {
                FirebaseEventLogs.logEvent("FILTER_ETICKET", "BuyETicketScreen");
                this.state.setValue((Object)true);
                break;
            }
            case 5: {
                FirebaseEventLogs.logEvent("DELETE_ACCOUNT", "DeleteAccountScreen");
                this.state.setValue((Object)true);
                break;
            }
            case 15: {
                this.state.setValue((Object)false);
                break;
            }
            case 28: {
                this.state.setValue((Object)false);
                break;
            }
            case 11: {
                this.state.setValue((Object)false);
                break;
            }
            case 6: {
                this.state.setValue((Object)false);
                break;
            }
            case 24: {
                this.state.setValue((Object)false);
                break;
            }
            case 0: {
                this.state.setValue((Object)false);
                break;
            }
            case 9: {
                this.state.setValue((Object)false);
                break;
            }
            case 19: {
                this.state.setValue((Object)false);
                break;
            }
            case 22: {
                this.state.setValue((Object)false);
                break;
            }
            case 13: {
                this.state.setValue((Object)false);
                break;
            }
            case 7: {
                this.state.setValue((Object)false);
                break;
            }
            case 23: {
                this.state.setValue((Object)false);
                break;
            }
            // Example: a state holding true becomes false, and one holding false becomes true.
            // Unboxing a null value throws NullPointerException.
            default: {
                this.state.setValue((Object)((boolean)this.state.getValue() ^ true));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
