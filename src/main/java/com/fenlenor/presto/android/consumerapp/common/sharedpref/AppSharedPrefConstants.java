/*
 * Declares no members, so it holds no constants or behavior.
 */
package com.fenlenor.presto.android.consumerapp.common.sharedpref;

public class AppSharedPrefConstants {
}
