/*
 * Three trip detail kinds mapped to the int codes 0, 1 and 2, read back through getValue.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.model;

public enum TripDetailType {
    Setup(0),
    Update(1),
    Terminate(2);

    private int value;

    TripDetailType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
