/*
 * Declares an empty final class with no fields or methods.
 */
package com.telvinor.driver.view.activity;

public final class EmptyActivityMarker {
}
