/*
 * Wraps a body holding one isWorking flag, false until set internally, in a DispatcherResponse.
 */
package com.telvinor.driver.commons.api.workingstatus

import com.telvinor.driver.commons.api.model.DispatcherResponse

class IsWorkingResponse : DispatcherResponse<IsWorkingResponse.Body>() {

    class Body {
        var isWorking: Boolean = false
            private set
    }
}
