/*
 * Captures the full generic type HashMap<String, SubscriptionForMediaModel> as a Guava TypeToken
 * by subclassing it.
 */
package com.fenlenor.presto.android.consumerapp.carddetails.ui

import com.google.common.reflect.TypeToken
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.SubscriptionForMediaModel

class SubscriptionMapTypeToken : TypeToken<HashMap<String, SubscriptionForMediaModel>>()
