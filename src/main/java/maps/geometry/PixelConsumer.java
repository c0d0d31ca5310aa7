/*
 * Callback receiving one integer pixel position, x and y, per call.
 */
package maps.geometry;

abstract interface PixelConsumer
{
  public abstract void accept(int x, int y);
}
