package com.fenlenor.presto.android.consumerapp.querycard.model;

import java.io.Serializable;

/**
 * The cookies object of a query LUM reply. No caller reads anything from it.
 */
public class Cookies implements Serializable {
}
