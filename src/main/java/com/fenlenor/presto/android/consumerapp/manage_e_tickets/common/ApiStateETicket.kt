/*
 * Models the UI states of the e-ticket operations as one sealed hierarchy: ticket fetch, sending,
 * cart, eligible products, transit agencies, prices, cart edits, offline tickets, stations and
 * device switching. Most operations have a Loading, a Success and an Error case, so a `when` over
 * them can be exhaustive. Error cases usually carry a message string.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.common

import java.io.File

/**
 * Declared with `out T` so that cases typed ApiStateETicket<Nothing> can be assigned where an
 * ApiStateETicket of any T is expected.
 */
sealed class ApiStateETicket<out T> {
    data object NothingState : ApiStateETicket<Nothing>()
    data object GetTicketLoading : ApiStateETicket<Nothing>()
    data object GetTicketByAccountIdSuccess : ApiStateETicket<Nothing>()
    data class GetTicketByAccountIdError(val error: String) : ApiStateETicket<Nothing>()
    /**
     * The file is nullable, so a success case can carry no file, and consumers must handle null.
     */
    data class GetTicketSuccess(val file: File?) : ApiStateETicket<Nothing>()
    data class GetTicketError(val error: String) : ApiStateETicket<Nothing>()
    data object GetTicketByAccountIdLoading : ApiStateETicket<Nothing>()

    data object SendETicketLoading : ApiStateETicket<Nothing>()
    data object SendETicketSuccess : ApiStateETicket<Nothing>()
    data class SendETicketError(val error: String) : ApiStateETicket<Nothing>()

    data object GetShoppingCartLoading : ApiStateETicket<Nothing>()
    /**
     * This is a class and not a data object because objects cannot take type parameters. Every
     * instance equals every other, whatever its T. The constant hash keeps hashCode consistent
     * with that equals, so a holder that drops equal consecutive values would treat two successes
     * in a row as one.
     */
    class GetShoppingCartSuccess<T> : ApiStateETicket<T>() {
        override fun equals(other: Any?): Boolean {
            return this === other || other is GetShoppingCartSuccess<*>
        }

        override fun hashCode(): Int {
            return 0
        }

        override fun toString(): String {
            return "GetShoppingCartSuccess(data=null)"
        }
    }
    data class GetShoppingCartError(val error: String) : ApiStateETicket<Nothing>()

    data object GetEligibleProductLoading : ApiStateETicket<Nothing>()
    /**
     * Uses the same all-instances-equal equality and constant hash as GetShoppingCartSuccess.
     */
    class GetEligibleProductSuccess<T> : ApiStateETicket<T>() {
        override fun equals(other: Any?): Boolean {
            return this === other || other is GetEligibleProductSuccess<*>
        }

        override fun hashCode(): Int {
            return 0
        }

        override fun toString(): String {
            return "GetEligibleProductSuccess(data=null)"
        }
    }
    data class GetEligibleProductError(val error: String) : ApiStateETicket<Nothing>()

    data object GetTransitAgenciesLoading : ApiStateETicket<Nothing>()
    /**
     * Uses the same all-instances-equal equality as GetShoppingCartSuccess.
     */
    class GetTransitAgenciesSuccess<T> : ApiStateETicket<T>() {
        override fun equals(other: Any?): Boolean {
            return this === other || other is GetTransitAgenciesSuccess<*>
        }

        override fun hashCode(): Int {
            return 0
        }

        override fun toString(): String {
            return "GetTransitAgenciesSuccess(data=null)"
        }
    }
    data class GetTransitAgenciesError(val error: String) : ApiStateETicket<Nothing>()

    data object ProductsPriceLoading : ApiStateETicket<Nothing>()
    data object ProductsPriceSuccess : ApiStateETicket<Nothing>()
    /**
     * Unlike most error cases here, this one carries no message.
     */
    data object ProductsPriceError : ApiStateETicket<Nothing>()

    /**
     * Equality comes only from cartBottomSheetModel, so two successes for the same model are equal
     * even when their T differs.
     */
    data class AddRemoveFromCartSuccess<T>(val cartBottomSheetModel: CartBottomSheetModel) : ApiStateETicket<T>()
    data class AddRemoveFromCartError(val cartBottomSheetModel: CartBottomSheetModel) : ApiStateETicket<Nothing>()
    data object AddRemoveFromCartLoading : ApiStateETicket<Nothing>()

    /**
     * This case has no fields, and all of its instances compare equal.
     */
    class OfflineETicketError : ApiStateETicket<Nothing>() {
        override fun equals(other: Any?): Boolean {
            return this === other || other is OfflineETicketError
        }

        // the error value is never set, so there is nothing to hash
        override fun hashCode(): Int {
            return 0
        }

        override fun toString(): String {
            return "OfflineETicketError(error=null)"
        }
    }
    data object OfflineETicketLoading : ApiStateETicket<Nothing>()
    data object OfflineETicketSuccess : ApiStateETicket<Nothing>()

    /**
     * Uses the same all-instances-equal equality as GetShoppingCartSuccess.
     */
    class GetStationsSuccess<T> : ApiStateETicket<T>() {
        override fun equals(other: Any?): Boolean {
            return this === other || other is GetStationsSuccess<*>
        }

        override fun hashCode(): Int {
            return 0
        }

        override fun toString(): String {
            return "GetStationsSuccess(data=null)"
        }
    }
    data class GetStationsError(val error: String) : ApiStateETicket<Nothing>()
    data object GetStationsLoading : ApiStateETicket<Nothing>()

    /**
     * The override pins the printed form to the plain object name for all three device-switch
     * states.
     */
    data object BelsavikSwitchDeviceLoading: ApiStateETicket<Nothing>() {
        override fun toString(): String {
            return "BelsavikSwitchDeviceLoading"
        }
    }
    data object BelsavikSwitchDeviceSuccess : ApiStateETicket<Nothing>() {
        override fun toString(): String {
            return "BelsavikSwitchDeviceSuccess"
        }
    }
    data object BelsavikSwitchDeviceError : ApiStateETicket<Nothing>() {
        override fun toString(): String {
            return "BelsavikSwitchDeviceError"
        }
    }
}
