/*
 * Declares an empty final class with no fields or methods.
 */
package com.telvinor.driver.commons.notification;

public final class NotificationConstants {
}
