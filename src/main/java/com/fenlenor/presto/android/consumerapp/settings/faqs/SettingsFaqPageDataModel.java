/*
 * Immutable pair of an FAQ title and its full link, one per list row.
 */
package com.fenlenor.presto.android.consumerapp.settings.faqs;

public class SettingsFaqPageDataModel {
    public final String title, url;

    public SettingsFaqPageDataModel(String title, String url) {
        this.title = title;
        this.url = url;
    }
}
