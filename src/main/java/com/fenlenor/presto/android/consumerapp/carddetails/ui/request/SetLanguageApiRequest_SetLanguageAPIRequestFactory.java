/*
 * Empty final class with only the implicit no-argument constructor.
 */
package com.fenlenor.presto.android.consumerapp.carddetails.ui.request;

public final class SetLanguageApiRequest_SetLanguageAPIRequestFactory {
}
