/*
 * Empty interface declaring no methods; implementing it adds only a type.
 */
package com.google.android.libraries.navigation.internal.toggle;

public interface Marker {
}
