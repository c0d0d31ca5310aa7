/*
 * Kinds of change that can apply to a collection item.
 */
package app.collection.groupchannel

internal enum class ChangeType { ADD, DELETE, UPDATE, NONE }
