/*
 * Three roles a user can hold: Partner, Customer, or Both.
 */
package com.fenlenor.presto.android.consumerapp.ui.fragments;

public enum USER_ROLE {
    Partner,
    Customer,
    Both
}
