/*
 * Outcome of a remote toggle fetch; NOT_FETCHED means no attempt has finished yet.
 */
package com.telvinor.driver.commons.config

enum class FeatureToggleFetchStatus {

    FETCHED_SUCCESSFULLY, FETCHING_ERROR, NOT_FETCHED
}
