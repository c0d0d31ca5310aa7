/*
 * Reports a delivery flow outcome as either the Success or the Error singleton.
 */
package com.telvinor.driver.job_list.ui.uimodel

sealed class DeliveryFlowResponse {
    object Success : DeliveryFlowResponse()

    object Error : DeliveryFlowResponse()
}
