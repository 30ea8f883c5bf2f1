/*
 * Filters the API error stream for travel history errors on the add card success screen. Each one
 * goes to the activity's handleApiError together with a RetryOnSuccessListener built from the card
 * id and products, whose onUnauthorizedError restarts the transaction for that card.
 */
package com.fenlenor.presto.android.consumerapp.weldevan.ui;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service;
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError;
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap;

import java.util.ArrayList;

/**
 * Observes API errors and hands travel history errors to the activity.
 */
public final class TravelHistoryErrorObserver implements Observer {
    public final WeldeVanSuccessActivity activity;
    public final String cardId;
    public final ArrayList products;
    
    public TravelHistoryErrorObserver(WeldeVanSuccessActivity activity, String cardId, ArrayList products) {
        this.activity = activity;
        this.cardId = cardId;
        this.products = products;
    }
    
    @Override
    public void onChanged(@Nullable Object payload) {
        ErrorMap errorMap = (ErrorMap)payload;
        DataError dataError;
        // Errors keyed to any other service are ignored; a null payload throws
        // NullPointerException when key is read.
        if (errorMap.key == Service.TRAVEL_HISTORY) {
            dataError = (DataError) errorMap.value;
            this.activity.handleApiError(dataError, new RetryOnSuccessListener(this.activity, this.cardId, this.products));
        }
    }
}
