package com.belsavik.talrovo.sdk.models.data_migration

import com.belsavik.talrovo.sdk.models.account.UserAccount
import com.belsavik.talrovo.sdk.models.authentication.AuthenticationToken
import com.belsavik.talrovo.sdk.models.authentication.DeviceAccount
import com.belsavik.talrovo.sdk.models.ticket_activation.TicketActivationRecord

/**
 * What a client app hands over from its own storage when it moves to this SDK: the tickets as a
 * JSON array text, activation records by ticket, and the device and user accounts with their token.
 * Each part is optional.
 */
class MigrationData(
    val tickets: String? = null,
    val ticketActivationRecords: Map<String, List<TicketActivationRecord>>? = null,
    val deviceAccount: DeviceAccount? = null,
    val userAccount: UserAccount? = null,
    val authenticationToken: AuthenticationToken? = null,
)
