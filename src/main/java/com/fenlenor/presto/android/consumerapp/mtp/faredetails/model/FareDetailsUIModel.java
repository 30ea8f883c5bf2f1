/*
 * An empty class with no fields or methods.
 */
package com.fenlenor.presto.android.consumerapp.mtp.faredetails.model;

public class FareDetailsUIModel {
}
