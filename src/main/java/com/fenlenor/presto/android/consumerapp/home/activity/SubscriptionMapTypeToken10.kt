/*
 * Guava TypeToken that keeps HashMap<String, SubscriptionForMediaModel> as a runtime type, with
 * both type arguments.
 */
package com.fenlenor.presto.android.consumerapp.home.activity

import com.google.common.reflect.TypeToken
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.SubscriptionForMediaModel

private class SubscriptionMapTypeToken9 : TypeToken<HashMap<String, SubscriptionForMediaModel>>()
