/*
 * Wraps a SessionManager in a private field and exposes nothing else.
 */
package app.session

import app.sdk.SessionManager

internal class ContextHolder(private val context: SessionManager)
