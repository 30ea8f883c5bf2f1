/*
 * Gson request body for the tickets of one group within a purchase on an account, narrowed by
 * status and language; all fields default to null.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.models

import com.google.gson.annotations.SerializedName

data class GetTicketsByGroupIdRequest(

	@SerializedName("accountId")
	val accountId: String? = null,

	@SerializedName("purchaseId")
	val purchaseId: String? = null,

	@SerializedName("groupIdentifier")
	val groupIdentifier: String? = null,

	@SerializedName("languageCode")
	val languageCode: String? = null,

	@SerializedName("status")
	val status: String? = null
)
