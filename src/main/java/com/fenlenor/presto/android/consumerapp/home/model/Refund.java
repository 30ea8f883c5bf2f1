package com.fenlenor.presto.android.consumerapp.home.model;

import java.io.Serializable;

/**
 * The refund attached to a card event; the app reads no field of it.
 */
public class Refund implements Serializable {
}
