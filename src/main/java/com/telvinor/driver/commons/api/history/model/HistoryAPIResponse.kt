/*
 * Binds DispatcherResponse to HistoryAPIResponseBody as its type argument, adding no members.
 */
package com.telvinor.driver.commons.api.history.model

import com.telvinor.driver.commons.api.model.DispatcherResponse

class HistoryAPIResponse : DispatcherResponse<HistoryAPIResponseBody>()
