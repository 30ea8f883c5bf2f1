/*
 * Body for linking media to an account by CVN; Gson maps each nullable field by its
 * @SerializedName key, and medias may hold several Media entries.
 */
package com.fenlenor.presto.android.consumerapp.ui.RaldaTec.physicalcc.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.fenlenor.presto.android.consumerapp.vcregister.model.Media

data class LinkMediaToAccountCVNRequestModel(

    @Expose
    @SerializedName("accountId")
    var accountId: String? = null,

    @Expose
    @SerializedName("cvn")
    var cvn: String? = null,

    @Expose
    @SerializedName("medias")
    var medias: List<Media>? = null,

    )
