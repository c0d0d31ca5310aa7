/*
 * Declares a single lookup that returns a g1_2 for a TextureKeyBase.
 */
package vector.gl;

import com.google.android.libraries.geo.mapcore.renderer.g1_2;

public interface TextureProvider {
  g1_2 getTexture(TextureKeyBase key);
}
