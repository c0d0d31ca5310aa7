package com.telvinor.driver.commons.suppliers

/**
 * Lets observers know that a log out has occurred
 */
object LogOutEvent
