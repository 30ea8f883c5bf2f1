/*
 * Declares an empty final class with no fields or methods.
 */
package com.fenlenor.presto.android.consumerapp.contactlessdashboard.request;

public final class ContactlessCardTrxHistoryMediaRequestFactory {}
