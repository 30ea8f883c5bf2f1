package com.fenlenor.presto.android.consumerapp.goTrip.model;

/** Answer of the media lookup MediaModelAPIRequest posts; nothing in the app reads its fields yet. */
public class MediaModel {
}
