/*
 * Marker interface with no methods, implemented by the FAQ settings activity.
 */
package com.fenlenor.presto.android.consumerapp.settings.faqs;

public interface ISettingFaqPageClickListener {
}
