/*
 * A pool of VertexBuilder with capacity 3. Builders made by c() start with the name "unused",
 * which init replaces when obtain hands them out.
 */
package vector.gl;

import com.google.android.libraries.navigation.internal.jg.o_2;

final class VertexBuilderPool extends o_2<VertexBuilder> {
  VertexBuilderPool(int capacity, String name) {
    super(capacity, name);
  }

  @Override
  protected VertexBuilder c() {
    return createDefaultBuilder();
  }

  private static VertexBuilder createDefaultBuilder() {
    return new VertexBuilder("unused");
  }
}
