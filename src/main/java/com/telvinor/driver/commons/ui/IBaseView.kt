package com.telvinor.driver.commons.ui

/**
 * Marker interface with no members; ErrorView and ProgressView extend it.
 */
interface IBaseView
