/*
 * Listener with one method taking an sq.a_2 and three no-argument methods.
 */
package com.google.android.libraries.navigation.internal.sn;

public interface a_2 {
  void a(com.google.android.libraries.navigation.internal.sq.a_2 building);

  void f();

  void g();

  void h();
}
