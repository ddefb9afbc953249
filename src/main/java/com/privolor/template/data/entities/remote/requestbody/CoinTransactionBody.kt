/*
 * Coin transaction request body; Gson serializes it to JSON, and by default omits productId or
 * transaction when they are null.
 */
package com.privolor.template.data.entities.remote.requestbody

import com.google.gson.annotations.SerializedName

data class CoinTransactionBody(
    @SerializedName("amount")
    val amount: Int,

    @SerializedName("source")
    val source: String,

    @SerializedName("productId")
    val productId: String?,

    @SerializedName("transaction")
    val transaction: String?
)
