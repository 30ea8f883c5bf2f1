/*
 * Pairs a list of location actions with a map from integer keys to strings.
 */
package com.fenlenor.presto.android.consumerapp.mtp.retrofit.response

data class ActionTextMapping(val locationActionList: List<LocationAction>,
                             val transitAgencyMap: Map<Int, String>)
