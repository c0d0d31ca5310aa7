/*
 * Empty abstract base type that declares no members and cannot be instantiated.
 */
package app.ui

abstract class BaseModel
