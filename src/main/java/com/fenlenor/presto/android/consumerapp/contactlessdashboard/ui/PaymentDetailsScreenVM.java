/*
 * Screen view model with no members of its own; its behavior comes from BaseViewModel.
 */
package com.fenlenor.presto.android.consumerapp.contactlessdashboard.ui;

import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel;

public class PaymentDetailsScreenVM extends BaseViewModel {
}
