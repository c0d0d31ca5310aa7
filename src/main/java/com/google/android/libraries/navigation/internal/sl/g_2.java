/*
 * Immutable value holding a required stroke style and three optional texture keys for the line
 * body, start cap and end cap, read back through k_2's accessors: d() gives the style, b() the
 * line key, c() the start cap and a() the end cap. Equality compares against any k_2 through those
 * accessors, treating two null keys as equal, and hashCode and toString follow the same four
 * fields.
 */
package com.google.android.libraries.navigation.internal.sl;

import com.google.android.libraries.navigation.internal.aeq.ct;

import vector.gl.TextureKeyBase;

final class g_2 extends k_2 {
   private final ct a;
   private final TextureKeyBase b;
   private final TextureKeyBase c;
   private final TextureKeyBase d;

   /**
    * Only the style is checked; any of the texture keys may be null.
    */
   g_2(ct strokeStyle, TextureKeyBase lineTextureKey, TextureKeyBase startCapTextureKey, TextureKeyBase endCapTextureKey) {
      if (strokeStyle == null) {
         throw new NullPointerException("Null strokeStyle");
      } else {
         this.a = strokeStyle;
         this.b = lineTextureKey;
         this.c = startCapTextureKey;
         this.d = endCapTextureKey;
      }
   }

   @Override
   final TextureKeyBase a() {
      return this.d;
   }

   @Override
   final TextureKeyBase b() {
      return this.b;
   }

   @Override
   final TextureKeyBase c() {
      return this.c;
   }

   @Override
   final ct d() {
      return this.a;
   }

   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (other instanceof k_2) {
         k_2 that = (k_2)other;
         return this.a.equals(that.d()) && (this.b == null ? that.b() == null : this.b.equals(that.b())) && (this.c == null ? that.c() == null : this.c.equals(that.c())) && (this.d == null ? that.a() == null : this.d.equals(that.a()));
      } else {
         return false;
      }
   }

   public final int hashCode() {
      int styleHash = this.a.hashCode();
      int lineHash = this.b == null ? 0 : this.b.hashCode();
      int startHash = this.c == null ? 0 : this.c.hashCode();
      int endHash = this.d == null ? 0 : this.d.hashCode();
      // Each step multiplies by 1000003 and XORs in the next field's hash, with null keys counting
      // as 0, so equal objects hash alike.
      return (((styleHash ^ 1000003) * 1000003 ^ lineHash) * 1000003 ^ startHash) * 1000003 ^ endHash;
   }

   public final String toString() {
      String styleText = String.valueOf(this.a);
      String lineText = String.valueOf(this.b);
      String startText = String.valueOf(this.c);
      String endText = String.valueOf(this.d);
      // Presizes the builder with a fixed allowance plus the length of each field's text.
      return new StringBuilder(102 + styleText.length() + lineText.length() + startText.length() + endText.length()).append("BitmapLineDefinitionInternal{strokeStyle=").append(styleText).append(", lineTextureKey=").append(lineText).append(", startCapTextureKey=").append(startText).append(", endCapTextureKey=").append(endText).append("}").toString();
   }
}
