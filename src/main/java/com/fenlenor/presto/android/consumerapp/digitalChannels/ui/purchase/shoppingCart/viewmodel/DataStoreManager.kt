/*
 * Keeps a shopping cart on the device as one JSON array string under a single Preferences
 * DataStore key, and exposes it through Flows of Resource values. The add and remove operations
 * read the whole list once through getCartList, which emits Loading and then either Success or
 * Error. They change a copy in memory and write the full list back through saveCartList. Reading
 * filters the list by account, clearing deletes the key, and the removals differ only in how many
 * fields must match. Each change flow reports Error unless a successful read was followed by a
 * successful save.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.CartModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.CartStatus
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.GetCartRequest
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.RemoveCartRequest
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.networkLayer.sealedClasses.Resource

import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * The preferencesDataStore delegate is declared at top level so the process holds one DataStore
 * for this file name, however many managers are created.
 */
private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "Cart Preferences")

@Singleton
class DataStoreManager(context: BaseApplication) {

    // Taken from the application context, so the store is tied to the application and not to any
    // screen.
    private val dataStore = context.dataStore

    /**
     * Saves the entire list of cart entries (ArrayList<CartModel>) as a single
     * JSON string using DataStore. The stored value is first reset to a
     * placeholder "[]" JSON string and then replaced by the real list.
     */
    private suspend fun saveCartList(list: ArrayList<CartModel>): Resource<Unit> {
        // Any failure, from either edit or from serialization, comes back as Error with
        // JSON_PARSE_ERROR instead of being thrown.
        return try {
            val emptyJsonString = "[]"
            dataStore.edit { preference ->
                preference[cartListKey] = emptyJsonString
            }
            // The whole list is serialized each time, so every save rewrites all entries, not only
            // the one that changed.
            val itemsAsJsonString = Gson().toJson(list)
            dataStore.edit { preference ->
                preference[cartListKey] = itemsAsJsonString
            }
            Resource.Success(Unit)
        } catch (e: Exception) {
            Resource.Error(DataError.Network.JSON_PARSE_ERROR, e)
        }
    }

    fun addCartItem(
        cartItem: CartModel,
    ): Flow<Resource<CartStatus>> = flow {
        // getCartList emits Loading and then one result, so the save inside collect runs at most
        // once, and saved stays false when the read fails.
        try {
            // Fetch Existing Cart Items
            var saved = false
            getCartList().collect { listResource ->
                if (listResource is Resource.Success) {
                    // A null payload is treated as an empty cart, so the new item becomes the only
                    // entry.
                    val existingList = listResource.data ?: emptyList()

                    // Is the same line item already in the cart?
                    val isUpdating = existingList.any { item ->
                        item.productId == cartItem.productId &&
                                item.tAId == cartItem.tAId &&
                                item.concessionId == cartItem.concessionId &&
                                item.source == cartItem.source &&
                                item.destination == cartItem.destination
                    }

                    // Logic: Replace quantity or Add new
                    val newList = ArrayList(existingList.map { item ->
                        val isMatch = item.productId == cartItem.productId &&
                                item.tAId == cartItem.tAId &&
                                item.concessionId == cartItem.concessionId &&
                                item.source == cartItem.source &&
                                item.destination == cartItem.destination

                        if (isMatch) {
                            // The quantity is replaced, not added: a stored entry with quantity 2
                            // and an incoming match with quantity 5 ends up at 5. copy keeps the
                            // stored entry's other fields.
                            item.copy(quantity = cartItem.quantity)
                        } else {
                            item
                        }
                    })

                    // Only a new line item is inserted, and it goes to index 0, so the newest
                    // addition is listed first.
                    if (!isUpdating) { newList.add(0, cartItem) }

                    // Save using the existing private function
                    saved = saveCartList(newList) is Resource.Success
                }
            }

            if (!saved) {
                emit(Resource.Error(DataError.Network.JSON_PARSE_ERROR, Throwable("Cart could not be updated")))
                return@flow
            }

            emit(
                Resource.Success(
                    CartStatus(
                        success = true, responseMessage = "Product added to Cart", statusCode = "Created"
                    )
                )
            )

        } catch (e: Exception) {
            // Exceptions from reading or saving during collect end up here as a single Error
            // emission.
            emit(Resource.Error(DataError.Network.JSON_PARSE_ERROR, e))
        }
    }

    // Deleting the key instead of writing an empty array works because getCartList falls back to
    // "[]" when the key is missing.
    suspend fun clearCart() {
        try {
            dataStore.edit { preferences ->
                preferences.remove(cartListKey)
            }
        } catch (e: Exception) {
            // The exception is only read and then dropped, so the caller gets no signal that
            // clearing failed.
            e.message
        }
    }

    fun getShoppingCartList(
        request: GetCartRequest,
    ): Flow<Resource<List<CartModel>>> = flow {
        // This Loading is emitted before the read; getCartList's own Loading is neither Success
        // nor Error and is ignored below.
        emit(Resource.Loading)
        try {
            // Only items whose accountId equals request.accountId are kept.
            getCartList().collect { listData ->
                if (listData is Resource.Success) {
                    // Filter Logic
                    val filteredList =
                        listData.data.orEmpty().filter { it.accountId.orEmpty() == request.accountId.orEmpty() }
                    // orEmpty on both sides makes a null accountId equal an empty one, so entries
                    // without an account are returned for a request without one.
                    emit(Resource.Success(filteredList))
                } else if (listData is Resource.Error) {
                    // The upstream error code is kept, but its throwable is replaced by a message
                    // that names the requested account.
                    emit(
                        Resource.Error(
                            listData.error,
                            throwable = Throwable("Failed to fetch product media for account: ${request.accountId}")
                        )
                    )
                }
            }
        } catch (e: Exception) {
            emit(Resource.Error(DataError.Network.JSON_PARSE_ERROR, e))
        }
    }

    // Removes every entry with the requested account and product, whatever its concession, trip or
    // route, so three routes of one product all go at once.
    fun removeCartEntireProduct(
        request: RemoveCartRequest,
    ): Flow<Resource<CartStatus>> = flow {
        try {
            var saved = false
            getCartList().collect { listResource ->
                if (listResource is Resource.Success) {
                    val existingList = listResource.data ?: emptyList()

                    // Filter OUT the item to be removed.
                    // We use 'ArrayList' constructor to create a NEW list instance.
                    val newList = ArrayList(existingList.filterNot { cartItem ->
                        cartItem.accountId == request.accountId && cartItem.productId == request.productId
                    })

                    // Save using the existing private function
                    saved = saveCartList(newList) is Resource.Success
                }
            }

            // A request that matches nothing still saves the unchanged list and so reports
            // success.
            if (!saved) {
                emit(Resource.Error(DataError.Network.JSON_PARSE_ERROR, Throwable("Cart could not be updated")))
                return@flow
            }

            emit(
                Resource.Success(
                    CartStatus(
                        success = true, responseMessage = "Item deleted successfully", statusCode = "NoContent"
                    )
                )
            )
        } catch (e: Exception) {
            emit(Resource.Error(DataError.Network.JSON_PARSE_ERROR, e))
        }
    }

    fun removeCartItem(
        request: RemoveCartRequest,
    ): Flow<Resource<CartStatus>> = flow {
        try {
            var saved = false
            getCartList().collect { listResource ->
                if (listResource is Resource.Success) {
                    val existingList = listResource.data ?: emptyList()

                    // IF productType is Ticket
                    val newList = ArrayList(existingList.filterNot { cartItem ->
                        if (cartItem.productType == "TICKT_PRINT" || cartItem.productType == "TICKT_MOB") {
                            // Exact Line Item Match
                            (cartItem.accountId == request.accountId && cartItem.productId == request.productId &&
                                    cartItem.concessionId == request.concessionId &&
                                    cartItem.tAId == request.tAId &&
                                    cartItem.source == request.source &&
                                    cartItem.destination == request.destination)
                        } else {
                            // Standard Product Logic (Remove by ID only)
                            cartItem.accountId == request.accountId && cartItem.productId == request.productId
                        }
                    })

                    saved = saveCartList(newList) is Resource.Success
                }
            }

            if (!saved) {
                emit(Resource.Error(DataError.Network.JSON_PARSE_ERROR, Throwable("Cart could not be updated")))
                return@flow
            }

            emit(
                Resource.Success(
                    CartStatus(
                        success = true, responseMessage = "Item deleted successfully", statusCode = "NoContent"
                    )
                )
            )
        } catch (e: Exception) {
            emit(Resource.Error(DataError.Network.JSON_PARSE_ERROR, e))
        }
    }

    private fun getCartList(): Flow<Resource<List<CartModel>>> = flow {
        emit(Resource.Loading)
        try {
            // first() takes one snapshot of the stored value instead of observing it, and a
            // missing key reads as an empty array.
            val responses = dataStore.data.map { preferences ->
                preferences[cartListKey] ?: "[]"
            }.first()

            // The TypeToken keeps the generic element type, so Gson builds CartModel objects
            // rather than generic maps.
            val type = object : TypeToken<List<CartModel>>() {}.type
            // The elvis fallback covers Gson returning null, so callers never receive a null list
            // on success.
            val items: List<CartModel> = Gson().fromJson(responses, type) ?: emptyList()
            emit(Resource.Success(items))
        } catch (e: Exception) {
            emit(Resource.Error(DataError.Network.JSON_PARSE_ERROR, e))
        }
    }


    private companion object {
        /**
         * Every cart operation reads and writes through this single key.
         */
        val cartListKey = stringPreferencesKey("product_cart_list")
    }
}
