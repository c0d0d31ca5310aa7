/*
 * Four delivery kinds, from no assigned job to multi-partner pooling.
 */
package com.telvinor.driver.job_list

enum class DeliveryType {
    JOB_UNASSIGNED, SINGLE_ORDER, SINGLE_PARTNER_POOLING, MULTI_PARTNER_POOLING
}
