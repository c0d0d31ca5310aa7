/*
 * Groups three public mutable ints with no behaviour of its own.
 */
package com.google.android.libraries.geo.mapcore.renderer;

public final class IndexTriple {
   public int a;
   public int b;
   public int c;
}
