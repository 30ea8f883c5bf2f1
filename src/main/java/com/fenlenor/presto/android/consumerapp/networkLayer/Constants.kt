/*
 * Declares an empty Constants class with no members in this package.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer

class Constants
