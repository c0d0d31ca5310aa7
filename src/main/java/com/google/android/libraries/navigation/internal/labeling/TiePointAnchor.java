/*
 * Immutable StyleEntry that pairs a tie point with a justification, both required to be non-null.
 * Equality and hashing cover exactly these two values, and equals accepts any StyleEntry whose
 * accessors return equal values.
 */
package com.google.android.libraries.navigation.internal.labeling;

import com.google.android.libraries.navigation.internal.aeq.ba_2;
import com.google.android.libraries.navigation.internal.aeq.bd_2;

final class TiePointAnchor extends StyleEntry {
  private final bd_2.d_2 tiePoint;
  private final ba_2.a_2 justification;

  TiePointAnchor(bd_2.d_2 tiePoint, ba_2.a_2 justification) {
    // Each null check runs before its field is assigned, so a null argument stops construction
    // with a message naming it.
    if (tiePoint == null) {
      throw new NullPointerException("Null tiePoint");
    }
    this.tiePoint = tiePoint;
    if (justification == null) {
      throw new NullPointerException("Null justification");
    }
    this.justification = justification;
  }

  @Override
  public ba_2.a_2 getJustification() {
    return this.justification;
  }

  @Override
  public bd_2.d_2 getTiePoint() {
    return this.tiePoint;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the other entry's getters, so the concrete StyleEntry class does not
    // matter.
    if (o instanceof StyleEntry) {
      StyleEntry anchor = (StyleEntry) o;
      return this.tiePoint.equals(anchor.getTiePoint())
          && this.justification.equals(anchor.getJustification());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiply by 1000003 and then XOR each field, in the same order as equals.
    int h = 1;
    h *= 1000003;
    h ^= this.tiePoint.hashCode();
    h *= 1000003;
    h ^= this.justification.hashCode();
    return h;
  }
}
