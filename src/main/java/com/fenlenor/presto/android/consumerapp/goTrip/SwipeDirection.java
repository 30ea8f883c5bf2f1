/*
 * Enumerates four swipe direction values: ALL, LEFT, RIGHT and NONE.
 */
package com.fenlenor.presto.android.consumerapp.goTrip;

public enum SwipeDirection {
    ALL,
    LEFT,
    RIGHT,
    NONE
}
