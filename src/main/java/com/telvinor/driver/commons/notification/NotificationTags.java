/*
 * Declares an empty final class that has no members.
 */
package com.telvinor.driver.commons.notification;

public final class NotificationTags {
}
