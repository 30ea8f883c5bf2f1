/*
 * Declares an empty class with no members or behaviour.
 */
package com.fenlenor.presto.android.consumerapp.querycard.lumcard;

public class UltraglightCommands {
}
