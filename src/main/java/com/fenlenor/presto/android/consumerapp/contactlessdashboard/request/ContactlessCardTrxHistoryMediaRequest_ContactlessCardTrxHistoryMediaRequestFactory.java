/*
 * Empty final class with only the implicit no-argument constructor.
 */
package com.fenlenor.presto.android.consumerapp.contactlessdashboard.request;

public final class ContactlessCardTrxHistoryMediaRequest_ContactlessCardTrxHistoryMediaRequestFactory {
}
