/*
 * Three voice guidance settings, one of them alerts-only.
 */
package com.telvinor.driver.navigation

enum class VoiceMode { ON, OFF, ALERTS_ONLY }
