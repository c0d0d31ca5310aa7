/*
 * Holds an offer's payment as an amount plus a currency code string.
 */
package com.telvinor.driver.remotedatasource.jwtmigration.sse.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * BigDecimal keeps the JSON amount exact and avoids binary floating-point rounding.
 */
data class PaymentInformation(
    @SerializedName("totalAmount")
    val totalAmount: BigDecimal,
    @SerializedName("currency")
    val currency: String
)
