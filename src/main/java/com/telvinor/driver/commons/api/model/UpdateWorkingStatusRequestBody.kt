/*
 * Carries the working flag and includes an empty DummyBody by default.
 */
package com.telvinor.driver.commons.api.model

data class UpdateWorkingStatusRequestBody(
    val isWorking: Boolean,
    val dummyBody: DummyBody = DummyBody()
)
