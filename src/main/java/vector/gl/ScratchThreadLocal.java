/*
 * Gives each thread its own TransformScratch, created on that thread's first get().
 */
package vector.gl;

final class ScratchThreadLocal extends ThreadLocal<TransformScratch> {
  @Override
  protected TransformScratch initialValue() {
    return createScratch();
  }

  private static TransformScratch createScratch() {
    return new TransformScratch();
  }
}
