package com.telvinor.driver.job_list.ui.mapper

/**
 * Wraps an already formatted ETA string so it stays distinct from other String parameters.
 */
@JvmInline
value class FormattedEstimatedTime(val value: String)
