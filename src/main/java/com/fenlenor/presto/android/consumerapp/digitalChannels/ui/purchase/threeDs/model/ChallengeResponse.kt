/*
 * Holds a challenge response read by Gson, which fills the private lateinit fields by reflection
 * using the SerializedName keys. Only transactionId and challengeResponse have getters. Reading
 * any field before Gson sets it throws UninitializedPropertyAccessException, including through
 * equals, hashCode or toString.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.threeDs.model

import com.google.gson.annotations.SerializedName

class ChallengeResponse {
    @SerializedName("id")
    private lateinit var id: String

    @SerializedName("transactionId")
    private lateinit var transactionId: String

    fun getTransactionId(): String  {
        return this.transactionId
    }

    @SerializedName("challengeResponse")
    private lateinit var challengeResponse: String

    fun getChallengeResponse(): String  {
        return this.challengeResponse
    }

    /**
     * Two instances are equal only if they are of the same class and all three fields match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ChallengeResponse

        if (this.id != other.id) return false
        if (this.transactionId != other.transactionId) return false
        if (this.challengeResponse != other.challengeResponse) return false

        return true
    }

    /**
     * Combines the three field hashes with multiplier 31, in declaration order.
     */
    override fun hashCode(): kotlin.Int {
        var result = id.hashCode()
        result = 31 * result + transactionId.hashCode()
        result = 31 * result + challengeResponse.hashCode()
        return result
    }

    override fun toString(): kotlin.String {
        val sb = StringBuilder()
        sb.append("ChallengeResponse(id=").append(id)
        sb.append(", transactionId=").append(transactionId)
        sb.append(", challengeResponse=").append(challengeResponse)
        sb.append(')')
        return sb.toString()
    }
}
