/*
 * Render context used by gb_2: a() gives the scale behind the vertex inverse scale, b() the origin
 * sent to the renderer, a(List, ...) builds the drawable into a vertex builder, and a(c_2)
 * receives each added polyline.
 */
package com.google.android.libraries.navigation.internal.sl;

import com.google.android.libraries.geo.mapcore.renderer.y1_2;
import com.google.android.libraries.navigation.internal.tc.p_2;
import com.google.android.libraries.navigation.internal.tf.h_2.c_2;

import java.util.List;

import maps.geometry.Point2;
import vector.gl.GeometryBuilder;
import vector.gl.VertexBuilder;

public interface gd_2 {
   float a();

   Point2 b();

   y1_2 a(List<c_2> strokeEntries, boolean pointSprites, float[] gaps, float[] phases, float[] dashLengths, float width, GeometryBuilder geomBuilder, p_2 styleData, VertexBuilder builder);

   void a(c_2 sp);
}
