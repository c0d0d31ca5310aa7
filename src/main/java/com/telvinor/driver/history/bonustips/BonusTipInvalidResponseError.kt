/*
 * Signals a bonus/tip response that failed validation, and puts the response's text form in the
 * message.
 */
package com.telvinor.driver.history.bonustips

import com.telvinor.driver.commons.api.tips.BonusTipResponse
import com.telvinor.driver.commons.api.tips.BonusTips

class BonusTipInvalidResponseError(bonusTipResponse: BonusTipResponse<BonusTips>) : Throwable("invalid bonus/ tip response: $bonusTipResponse")
