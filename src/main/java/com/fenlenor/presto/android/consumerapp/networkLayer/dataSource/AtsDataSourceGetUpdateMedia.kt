/*
 * Sets a media nickname by handing the AddNickNameRequestModel to atsService.updateMediaNickName
 * and returning that call's response without change or error handling.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource

import com.fenlenor.presto.android.consumerapp.addcontactlesscard.model.AddNickNameRequestModel
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.model.AddNickNameResponseModel

internal suspend fun AtsDataSource.getUpdateMedia(requestModel: AddNickNameRequestModel): AddNickNameResponseModel {
    return atsService.updateMediaNickName(requestModel)
}
