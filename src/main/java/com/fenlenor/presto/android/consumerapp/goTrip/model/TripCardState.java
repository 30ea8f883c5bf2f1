/*
 * Lists the trip card states, each tied to a fixed int code returned by getValue; the codes skip 5
 * and 6.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.model;

public enum TripCardState {
    NO_TRIP(0),
    INACTIVE(1),
    BLOCK(2),
    CONFIRM_CHANGE(3),
    CHANGE_DEFAULT_TRIP(4),
    READY_TO_USE(7),
    REMOVE(8);

    private int value;

    TripCardState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
