/*
 * Declares an interface with no members, so implementers gain nothing.
 */
package com.fenlenor.presto.android.consumerapp.base

interface UserInfoListener
