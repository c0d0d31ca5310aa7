package vector.gl;

/** Type of wrapping used with a texture. */
public enum WrapMode {

  /** Default mode, doesn't perform any wrapping. */
  NO_WRAP(false),

  /** Wraps the t-axis. */
  WRAP_T(true),
  /**
   * This semicolon ends the constant list, so new modes go above it.
   */
  ;

  /** Whether or not the t-axis (y-axis on a frame) of the texture is being wrapped. */
  public final boolean wrapT;

  private WrapMode(boolean t) {
    this.wrapT = t;
  }
}
