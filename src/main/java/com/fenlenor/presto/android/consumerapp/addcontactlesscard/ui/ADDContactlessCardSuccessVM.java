/*
 * A ViewModel with no state. The success activity gets it from a ViewModelProvider.
 */
package com.fenlenor.presto.android.consumerapp.addcontactlesscard.ui;

import androidx.lifecycle.ViewModel;

public class ADDContactlessCardSuccessVM extends ViewModel {
}
