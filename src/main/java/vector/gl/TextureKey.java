/*
 * A value key that pairs a non-null texture name with a non-null WrapMode; equality and hashing
 * use exactly these two.
 */
package vector.gl;

final class TextureKey extends TextureKeyBase {
  private final String name;

  private final WrapMode wrapMode;

  TextureKey(String name, WrapMode wrapMode) {
    // Rejecting null here lets equals and hashCode use both fields without checks.
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (wrapMode == null) {
      throw new NullPointerException("Null type");
    }
    this.wrapMode = wrapMode;
  }

  @Override
  public final WrapMode getWrapMode() {
    return wrapMode;
  }

  @Override
  public final String getName() {
    return name;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any TextureKeyBase, so another subclass with the same name and wrap mode compares
    // equal.
    if (o instanceof TextureKeyBase) {
      TextureKeyBase other = (TextureKeyBase) o;
      if (name.equals(other.getName()) && wrapMode.equals(other.getWrapMode())) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return (name.hashCode() ^ 0xf4243) * 1000003 ^ wrapMode.hashCode();
  }

  @Override
  public final String toString() {
    return "TextureKey{name=" + name + ", type=" + wrapMode + "}";
  }
}
