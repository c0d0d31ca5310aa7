package vector.gl;

/**
 * base class for tex key
 *
 */
public abstract class TextureKeyBase {
  /** Empty tex key. */
  public static final TextureKeyBase EMPTY = TextureKeyBase.create("", WrapMode.NO_WRAP);

  /** Return a tex key with the given parameters. */
  public static TextureKeyBase create(String name, WrapMode type) {
    // Always builds a TextureKey, so a null name or type throws NullPointerException.
    return new TextureKey(name, type);
  }

  /** Return texture wrap mode. */
  public abstract WrapMode getWrapMode();

  /**
   * Returns an opaque string used to identify the texture.
   */
  public abstract String getName();
}
