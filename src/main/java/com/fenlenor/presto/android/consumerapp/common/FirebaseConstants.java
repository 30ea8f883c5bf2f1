/*
 * Empty class in the common package with no members.
 */
package com.fenlenor.presto.android.consumerapp.common;

public class FirebaseConstants {
}
