package navigation.service;

import java.lang.reflect.Method;

/** Calls {@link Throwable#addSuppressed} reflectively, ignoring any failure.
 */
public final class SuppressedExceptions {
  public static void addSuppressed(Throwable shouldNotFail, Throwable inResponseToFailure) {
    try {
      // Failures in the lookup or the invoke are swallowed, and shouldNotFail is then left
      // unchanged.
      Method addSuppressed = Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
      addSuppressed.invoke(shouldNotFail, inResponseToFailure);
    } catch (Exception ignore) {
      // Swallow the exception.
    }
  }
}
