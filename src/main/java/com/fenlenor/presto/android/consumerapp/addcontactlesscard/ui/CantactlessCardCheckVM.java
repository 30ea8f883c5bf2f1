/*
 * Holds, as LiveData for the layout binding, whether the added card is debit; it starts false
 * until the check screen posts its value.
 */
package com.fenlenor.presto.android.consumerapp.addcontactlesscard.ui;

import androidx.lifecycle.MutableLiveData;

import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel;

public class CantactlessCardCheckVM extends BaseViewModel {
  public final MutableLiveData<Boolean> isDebitCardLiveData = new MutableLiveData<>();

  public CantactlessCardCheckVM() {
    isDebitCardLiveData.setValue(false);
  }
}
