package com.fenlenor.presto.android.consumerapp.savedpayment.model;

/**
 * The cookies object of a PFM reply. No caller reads anything from it.
 */
public class Cookies {
}
