/*
 * Generic base for tip payloads holding an item list, amount and currency.
 */
package com.telvinor.driver.commons.api.tips

abstract class BonusTipResponse<T>(
    open var data: List<T>? = null,
    open var amount: Float? = null,
    var currency: String? = null
)
