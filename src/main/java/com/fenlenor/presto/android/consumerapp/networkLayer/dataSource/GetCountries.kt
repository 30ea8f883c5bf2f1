/*
 * Declares getCountries as a suspending extension on PfmDataSource, typed to return
 * RegisterGetCountriesResponseModel.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource

import com.fenlenor.presto.android.consumerapp.register.model.RegisterGetCountriesResponseModel

suspend fun PfmDataSource.getCountries(): RegisterGetCountriesResponseModel {
    throw NullPointerException()
}
