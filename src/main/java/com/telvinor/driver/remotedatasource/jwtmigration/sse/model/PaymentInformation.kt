package com.telvinor.driver.remotedatasource.jwtmigration.sse.model

import P7.c_2
import java.math.BigDecimal

/**
 * BigDecimal keeps the amount exact, and the currency travels alongside it as a plain string.
 */
internal data class PaymentInformation(
    @c_2("totalAmount")
    val totalAmount: BigDecimal,
    @c_2("currency")
    val currency: String
)
