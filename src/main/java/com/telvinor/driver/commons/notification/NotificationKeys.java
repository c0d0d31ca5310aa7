/*
 * Declares an empty final class; no keys or other members.
 */
package com.telvinor.driver.commons.notification;

public final class NotificationKeys {
}
