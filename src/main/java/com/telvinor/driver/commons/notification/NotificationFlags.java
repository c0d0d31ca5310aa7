/*
 * Declares an empty final class with no members at all.
 */
package com.telvinor.driver.commons.notification;

public final class NotificationFlags {
}
