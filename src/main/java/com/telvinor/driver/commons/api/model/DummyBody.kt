/*
 * Empty class with no fields, used as a placeholder body value.
 */
package com.telvinor.driver.commons.api.model

class DummyBody
