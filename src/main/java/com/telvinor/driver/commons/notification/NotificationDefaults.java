/*
 * Declares an empty final class; it holds no defaults or members.
 */
package com.telvinor.driver.commons.notification;

public final class NotificationDefaults {
}
