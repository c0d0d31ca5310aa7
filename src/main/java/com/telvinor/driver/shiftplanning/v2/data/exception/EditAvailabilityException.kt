/*
 * Unchecked exception made from a failed availability Retrofit response; on construction it parses
 * that response's error into errorBody, which is nullable.
 */
package com.telvinor.driver.shiftplanning.v2.data.exception

import com.telvinor.driver.commons.api.ErrorConverter
import com.telvinor.driver.commons.api.availability.model.AvailabilityResponse
import com.telvinor.driver.commons.api.model.ErrorBody
import retrofit2.Response

class EditAvailabilityException(
        response: Response<AvailabilityResponse>
) : RuntimeException() {
    val errorBody: ErrorBody? = ErrorConverter.parseError(response)
}
