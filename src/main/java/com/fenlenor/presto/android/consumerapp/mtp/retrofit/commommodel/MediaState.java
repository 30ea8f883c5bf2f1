/*
 * Declares no fields, so an instance carries no state at all.
 */
package com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel;

public class MediaState {
}
