/*
 * Captures the full generic type HashMap<String, SubscriptionForMediaModel> with Guava's
 * TypeToken, so the parameterized type stays available at runtime despite erasure.
 */
package com.fenlenor.presto.android.consumerapp.transferflow.activity;

import com.google.common.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.SubscriptionForMediaModel;

import java.util.HashMap;

class SubscriptionForMediaModelMapTypeToken extends TypeToken<HashMap<String, SubscriptionForMediaModel>> {

    public SubscriptionForMediaModelMapTypeToken() {
    }
}
