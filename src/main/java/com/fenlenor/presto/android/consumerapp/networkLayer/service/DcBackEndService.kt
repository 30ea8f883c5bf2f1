package com.fenlenor.presto.android.consumerapp.networkLayer.service

import com.fenlenor.presto.android.consumerapp.telvaTix.model.AddDashboardRequest
import com.fenlenor.presto.android.consumerapp.telvaTix.model.AddDashboardResponse
import com.fenlenor.presto.android.consumerapp.telvaTix.model.GetDashboardResponse
import com.fenlenor.presto.android.consumerapp.telvaTix.model.UpdateDashboardRequest
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.CartModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.CartStatus
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.threeDs.model.ChallengeResponse
import com.fenlenor.presto.android.consumerapp.faq.models.TopQuestionsResponse
import com.fenlenor.presto.android.consumerapp.home2.emvcards.request.OpCardTransactionHistoryRequest
import com.fenlenor.presto.android.consumerapp.home2.emvcards.response.OpCardTransactionHistoryResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The GET path is "Dashboard" while PUT and POST use "DashBoard"; each string is sent exactly as
 * written. Here PUT adds a dashboard item and POST updates one, so keep each verb paired with its
 * method.
 */
interface DcBackEndService {

    /**
     * Fetches the top FAQ questions from the given URL.
     *
     * @param url The full URL of the top questions resource
     * @return The parsed [TopQuestionsResponse]
     */
    @GET
    suspend fun getTopQuestions(
        @Url url: String
    ): TopQuestionsResponse

    /**
     * Fetches dashboard information for a given account and channel.
     *
     * @param accountId The user's account ID
     * @param channel The channel name
     * @return Response containing a list of [GetDashboardResponse] items
     */
    @GET("Dashboard")
    suspend fun getDashboard(
        @Query("accountID") accountId: String,
        @Query("channel") channel: String
    ): List<GetDashboardResponse>

    /**
     * Adds a new dashboard item for the user.
     *
     * @param request [AddDashboardRequest] containing the new dashboard item details
     * @return Response containing the created [AddDashboardResponse]
     */
    @PUT("DashBoard")
    suspend fun addDashboard(
        @Body request: AddDashboardRequest?
    ): AddDashboardResponse

    /**
     * Same path as addDashboard; only the POST verb and the request type select an update.
     */
    @POST("DashBoard")
    suspend fun updateDashboard(
        @Body request: UpdateDashboardRequest?
    ): AddDashboardResponse

    /* ---------- Transaction History ---------- */
    @POST("TransactionHistory")
    suspend fun fetchTransactionHistory(
        @Body transactionHistoryRequest: OpCardTransactionHistoryRequest
    ): Response<OpCardTransactionHistoryResponse>

    /**
     * Same endpoint as fetchTransactionHistory. This variant throws HttpException on non-2xx,
     * while the other returns Response, so its caller must check isSuccessful().
     */
    @POST("TransactionHistory")
    suspend fun fetchTransactionHistoryData(
        @Body body: OpCardTransactionHistoryRequest?
    ): OpCardTransactionHistoryResponse

    /* ---------- 3DS Challenge ---------- */
    @GET
    suspend fun getThreeDsChallenge(
        @Url url: String,
        @Query("transactionId") transactionId: String
    ): Response<ChallengeResponse>

    /**
     * Fetches the shopping cart for the user associated with the given dPan.
     *
     * @param dPan The dPan identifier
     * @return List of [CartModel] items in the cart
     */
    @GET("ShoppingCart")
    suspend fun getCart(
        @Query("dPan") dPan: String
    ): List<CartModel>

    /**
     * Adds a new product to the shopping cart.
     *
     * @param req [CartModel] containing the product details to add
     * @return Response containing the [CartStatus] indicating success/failure
     */
    @POST("ShoppingCart")
    suspend fun addCart(
        @Body req: CartModel
    ): CartStatus

    /**
     * Updates an existing shopping cart item.
     *
     * @param req [CartModel] containing the updated cart information
     * @return Response containing the [CartStatus] indicating success/failure
     */
    @PUT("ShoppingCart")
    suspend fun updateCart(
        @Body req: CartModel
    ): CartStatus

    /**
     * Removes a product from the shopping cart using the dPan.
     *
     * @param dPan The dPan identifier
     * @param productId The ID of the product to remove
     * @return Response containing the [CartStatus] indicating success/failure
     */
    @DELETE("ShoppingCart")
    suspend fun removeProductFromCartByPan(
        @Query("dPan") dPan: String,
        @Query("productId") productId: String
    ): CartStatus

    /**
     * Clears the cart for a given dPan.
     *
     * @param dPan The dPan identifier
     * @return Response containing the [CartStatus] indicating success/failure
     */
    @DELETE("ShoppingCart")
    suspend fun clearCartByPan(
        @Query("dPan") dPan: String
    ): CartStatus

    /**
     * Merges a commute plan held in the account's cart into the account's card.
     */
    @POST("ShoppingCart/MergeCommutePlans")
    suspend fun mergeCommutePlans(
        @Query("accountId") accountId: String,
        @Query("productId") productId: String
    ): CartStatus

    /**
     * This key is "accountId" but removeProductFromCartByAccount sends "accountID". Keys go out
     * verbatim, so match each one when editing.
     */
    @GET("ShoppingCart")
    suspend fun getCartByAccount(
        @Query("accountId") accountId: String
    ): List<CartModel>

    /**
     * All DELETE ShoppingCart calls share one path; only the query keys present tell the server
     * which removal is meant.
     */
    @DELETE("ShoppingCart")
    suspend fun removeProductFromCartByAccount(
        @Query("accountID") accountId: String,
        @Query("productId") productId: String
    ): CartStatus

    /**
     * Lowercase "accountId", unlike the key one method above.
     */
    @DELETE("ShoppingCart")
    suspend fun clearCartByAccount(
        @Query("accountId") accountId: String
    ): CartStatus

    @DELETE("ShoppingCart")
    suspend fun removeCartItem(
        @Query("accountId") accountId: String?,
        @Query("productId") productId: String?,
        @Query("productType") productType: String?,
        @Query("tAId") tAId: Int?,
        @Query("concessionId") concessionId: Int?,
        @Query("source") source: String?,
        @Query("destination") destination: String?
    ): CartStatus

    /**
     * Same as removeCartItem but keyed by dPan; null arguments are left out of the URL.
     */
    @DELETE("ShoppingCart")
    suspend fun removeCartItemByPan(
        @Query("dPan") dPan: String?,
        @Query("productId") productId: String?,
        @Query("productType") productType: String?,
        @Query("tAId") tAId: Int?,
        @Query("concessionId") concessionId: Int?,
        @Query("source") source: String?,
        @Query("destination") destination: String?
    ): CartStatus
}
