/*
 * Abstract pair of dark and light icon URLs, either of which may be null.
 */
package com.google.android.libraries.navigation.internal.routestyle;

public abstract class IconUrls {
    public abstract String dark();

    public abstract String light();
}
