/*
 * Declares a suspend extension on PfmDataSource that takes no input, is typed to return
 * UpdatePersonalInformationResponseModel, and throws NullPointerException on every call.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource

import com.fenlenor.presto.android.consumerapp.settings.personalinfo.activity.model.UpdatePersonalInformationResponseModel

internal suspend fun PfmDataSource.updatePersonalData(): UpdatePersonalInformationResponseModel =
    throw NullPointerException()
