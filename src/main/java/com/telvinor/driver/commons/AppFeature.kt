/*
 * Empty marker interface; implementing it adds no members or behavior.
 */
package com.telvinor.driver.commons

interface AppFeature
