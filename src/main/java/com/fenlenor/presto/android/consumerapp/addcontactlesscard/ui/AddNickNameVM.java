/*
 * Subclass of BaseViewModel that adds no fields or methods.
 */
package com.fenlenor.presto.android.consumerapp.addcontactlesscard.ui;

import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel;

public class AddNickNameVM extends BaseViewModel {
}
