/*
 * Dispatcher response built with an optional header and the body set to null.
 */
package com.telvinor.driver.commons.api.model

class DeliveryOfferResponse(header: Header? = null) : DispatcherResponse<Any?>(header, null)
