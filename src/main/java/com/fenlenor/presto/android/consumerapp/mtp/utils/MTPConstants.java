/*
 * Declares a public class with no fields or methods, so it holds nothing.
 */
package com.fenlenor.presto.android.consumerapp.mtp.utils;

public class MTPConstants {
}
