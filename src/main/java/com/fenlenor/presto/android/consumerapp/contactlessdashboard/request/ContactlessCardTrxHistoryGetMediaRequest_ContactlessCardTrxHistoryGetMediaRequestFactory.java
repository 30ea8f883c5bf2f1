/*
 * Empty final class that declares nothing beyond the implicit no-argument constructor.
 */
package com.fenlenor.presto.android.consumerapp.contactlessdashboard.request;

public final class ContactlessCardTrxHistoryGetMediaRequest_ContactlessCardTrxHistoryGetMediaRequestFactory {
}
