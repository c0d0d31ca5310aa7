/*
 * Mutable copy of one label's placement values, refilled by copyFrom. The final offset object is
 * updated in place and never reassigned.
 */
package com.google.android.libraries.navigation.internal.labelannotation;

final class LabelState {
  public final com.google.android.libraries.navigation.internal.tk.d_2 offset =
      new com.google.android.libraries.navigation.internal.tk.d_2(
          new k5.b_2(), com.google.android.libraries.navigation.internal.tk.c_2.SCREEN_RELATIVE, 0.0f);
  public int anchorMode = ai_2.a;
  public float anchorX;
  public float anchorY;
  public boolean flipped;
  public float startOffset;
  public float endOffset;
  public long sequenceId;
  public long timestamp;

  final void copyFrom(ar source) {
    // Every field is read inside one block synchronized on the object that ar.f returns for the
    // source, so writers holding that lock cannot interleave with the copy.
    synchronized (ar.f(source)) {
      this.offset.a(ar.e(source));
      this.anchorX = ar.d(source);
      this.anchorY = ar.c(source);
      this.flipped = ar.g(source);
      this.startOffset = ar.a(source);
      this.endOffset = ar.b(source);
      this.anchorMode = source.j;
      this.sequenceId = source.k;
      this.timestamp = source.i;
    }
  }
}
