/*
 * A ConsumerAppDialogSpm listener that holds the SavedPaymentMainActivity passed to its
 * constructor.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.ui

import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialogSpm

class RemoveSavedPaymentMeanDialogListener (val activity: SavedPaymentMainActivity) : ConsumerAppDialogSpm.ConsumerAppDialogListener
