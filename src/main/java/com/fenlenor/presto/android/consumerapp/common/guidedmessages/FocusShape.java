package com.fenlenor.presto.android.consumerapp.common.guidedmessages;

/**
 * Shape cut out of the overlay around the target view.
 */
public enum FocusShape {
    CIRCLE,
    ROUNDED_RECTANGLE
}
