/*
 * Holds LiveData for a card screen. The constructor creates isBasedCardType, then builds titleText
 * from it and Boolean.FALSE using a helper.
 */
package com.fenlenor.presto.android.consumerapp.addcontactlesscard.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.fenlenor.presto.android.consumerapp.BaseApplication;

public class AddContactlessCardMonerisScreenVM extends ViewModel  {

    public MutableLiveData isBasedCardType;
    public MutableLiveData titleText;
    public BaseApplication application;

    public AddContactlessCardMonerisScreenVM() {
        // Must be created before the next line, because the helper there takes it as its input.
        this.isBasedCardType = new MutableLiveData();
        titleText = com.google.auto.factory.processor.MergedAppHelpers.setValueAndCreateNext(isBasedCardType, Boolean.FALSE);
    }

}
