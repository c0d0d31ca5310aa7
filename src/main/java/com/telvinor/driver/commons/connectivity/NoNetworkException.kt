/*
 * Being an IOException, it is caught by any handler that catches IOException.
 */
package com.telvinor.driver.commons.connectivity

import java.io.IOException

class NoNetworkException : IOException("No network connectivity")
