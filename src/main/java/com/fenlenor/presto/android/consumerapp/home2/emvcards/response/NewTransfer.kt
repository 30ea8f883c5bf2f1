/*
 * Holds one transfer record as a plain data holder with no behaviour; every property is nullable
 * and defaults to null, so a record can be built with any subset of its values.
 */
package com.fenlenor.presto.android.consumerapp.home2.emvcards.response

/**
 * As a data class, equals, hashCode and copy cover all eighteen properties; both dates stay as
 * unparsed strings.
 */
data class NewTransfer(

	val fareIntegrationCreditTax1: Int? = null,

	val discountTax1: Int? = null,

	val fareIntegrationCreditTax2: Int? = null,

	val available: Boolean? = null,

	val discountAmount: Int? = null,

	val discountTax2: Int? = null,

	val initialJourneyFarePaid: Int? = null,

	val ownerId: Int? = null,

	val timeProfileId: Int? = null,

	val deviceId: Int? = null,

	val travelZoneRadius: Int? = null,

	val tripNbr: Int? = null,

	val fareIntegrationCredit: Int? = null,

	val travelOriginZone: Int? = null,

	val deviceTsn: Int? = null,

	val activationDate: String? = null,

	val routeType: Int? = null,

	val expirationDate: String? = null
)
