/*
 * Collects strokes and their polylines into one batch of at most eight strokes, resolves each
 * polyline's styles, and prepares the shader state and vertex data to draw the batch through the
 * renderer in field a. Callers add polylines with a(bp, List); a(boolean, TextureProvider, int)
 * creates the shader data n if needed and binds styles to segments. a(int, TextureProvider) then
 * builds a point-sprite or stroke program from n, and the five-argument a fills a vertex builder
 * through the render context d, using the capacity counted by a().
 */
package com.google.android.libraries.navigation.internal.sl;

import com.google.android.libraries.geo.mapcore.renderer.U_2;
import com.google.android.libraries.geo.mapcore.renderer.c1_2;
import com.google.android.libraries.geo.mapcore.renderer.g1_2;
import com.google.android.libraries.geo.mapcore.renderer.h_2;
import com.google.android.libraries.geo.mapcore.renderer.l_2;
import com.google.android.libraries.geo.mapcore.renderer.o0_2;
import com.google.android.libraries.geo.mapcore.renderer.v1_2;
import com.google.android.libraries.geo.mapcore.renderer.y1_2;
import com.google.android.libraries.navigation.internal.aap.ba_2;
import com.google.android.libraries.navigation.internal.aar.dm;
import com.google.android.libraries.navigation.internal.aar.dr;
import com.google.android.libraries.navigation.internal.aeq.bl_2;
import com.google.android.libraries.navigation.internal.aeq.bn;
import com.google.android.libraries.navigation.internal.aeq.bp;
import com.google.android.libraries.navigation.internal.aeq.cu;
import com.google.android.libraries.navigation.internal.aga.ar;
import com.google.android.libraries.navigation.internal.lk.d_2;
import com.google.android.libraries.navigation.internal.lk.e_2;
import com.google.android.libraries.navigation.internal.tc.a_2;
import com.google.android.libraries.navigation.internal.tf.h_2.b_2;
import com.google.android.libraries.navigation.internal.tf.h_2.c_2;
import com.google.android.libraries.navigation.internal.labeling.ai_2;
import com.google.android.libraries.navigation.internal.labeling.ap;
import com.google.android.libraries.navigation.internal.labeling.ay;
import com.google.android.libraries.navigation.internal.labeling.bb_2;
import com.google.android.libraries.navigation.internal.labeling.bc_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import geometry.AlternateCameraState;
import geometry.CameraState;
import vector.gl.GeometryBuilder;
import vector.gl.TextureProvider;
import vector.gl.VertexBuilder;

public final class gb_2 {
   public ap b;
   private final gd_2 d;
   private final CameraState e;
   public c1_2 c;
   /**
    * Strokes accepted so far; c(List) keeps this at eight or fewer and matches new strokes against
    * its first entry.
    */
   private final List<com.google.android.libraries.navigation.internal.sm.g_2> f;
   private final List<c_2> g;
   /**
    * True only when the polyline style equals gg_2.b; it selects the G flags over F in b() and
    * skips the h_2 selection in a(boolean, TextureProvider, int).
    */
   private final boolean i;
   private final float j;
   private final int k;
   private a_2 n;
   private h_2 m;
   public final com.google.android.libraries.navigation.internal.tr.a_2 a;
   /**
    * One style array per polyline, at the same index as in g, rebuilt by c().
    */
   private List<bc_2[]> h;
   /**
    * Vertex capacity reserved before building geometry.
    */
   private int l;

   /**
    * Starts with empty stroke, polyline and style lists and sets fixed renderer options before
    * anything is drawn.
    */
   private gb_2(ap styleSet, gd_2 renderContext, CameraState cameraState, int polylineStyle, float lineWidth, int pixelSize, com.google.android.libraries.navigation.internal.tr.a_2 renderer) {
      this.f = new ArrayList<>();
      this.g = new ArrayList<>();
      this.h = new ArrayList<>();
      this.l = 0;
      this.b = styleSet;
      this.d = renderContext;
      this.e = cameraState;
      this.c = null;
      this.i = polylineStyle == gg_2.b;
      this.j = lineWidth;
      this.k = pixelSize;
      this.m = renderer.p_();
      this.a = renderer;
      renderer.b(false);
      renderer.m = 519;
      renderer.a(1, 771);
      renderer.c(1.0F);
   }

   gb_2(ap styleSet, gd_2 renderContext, CameraState cameraState, l_2 renderPass, int polylineStyle, float lineWidth, int pixelSize) {
      this(styleSet, renderContext, cameraState, polylineStyle, lineWidth, pixelSize, new com.google.android.libraries.navigation.internal.tr.a_2(renderPass, a(pixelSize)));
   }

   /**
    * Sums the lengths c_2.a() of every polyline and lets GeometryBuilder turn the total into a
    * vertex count; the point-sprite path passes the line width and the sum of gap and phase here.
    */
   private final int a(float dashLength, float segmentLength) {
      float sum = 0.0F;

      c_2 sp;
      for (Iterator stroke = this.g.iterator(); stroke.hasNext(); sum += sp.a()) {
         sp = (c_2)stroke.next();
      }

      return GeometryBuilder.segmentVertexCount(sum, dashLength, segmentLength);
   }

   /**
    * Builds the stroke program: shader styles and scale go to the renderer, the color texture is
    * bound at slot 4 and the dash texture at slot 5, and a tc.f_2 over the same renderer is
    * returned.
    */
   private final c1_2 b(a_2 shaderData, int scale) {
      e_2 traceIter = d_2.a("updateRoadStrokeShaderState");
      com.google.android.libraries.navigation.internal.tc.f_2 idx;
      try {
         this.a.a(shaderData.c, this.i);
         this.a.a((float)scale);
         this.a.a(4, a(shaderData));
         this.a.a(5, c(shaderData, scale));
         idx = new com.google.android.libraries.navigation.internal.tc.f_2((float)scale, this.a);
      } catch (Throwable error) {
         if (traceIter != null) {
            try {
               traceIter.close();
            } catch (Throwable closeError) {
               ge_2.a(error, closeError);
            }
         }

         throw error;
      }

      if (traceIter != null) {
         traceIter.close();
      }

      return idx;
   }

   private static v1_2 c(a_2 shader, int width) {
      v1_2 texture = new v1_2("stroke_dash", null, U_2.c_2.b, U_2.d_2.c);
      byte[] pixels = shader.a(width);
      texture.b(new o0_2(pixels, 1, 64, 32, true));
      return texture;
   }

   /**
    * Reads only the first shader entry, so shader.c must be non-empty; b() checks this before the
    * point-sprite path calls here.
    */
   private static bb_2 a(a_2 shader, int width) {
      return shader.c.get(0).a((float)width);
   }

   // Resolves the styles of every polyline and binds them to its segments.
   private final void c() {
      // n must already exist; every resolved style is passed to it and its result is stored in the
      // segment's f slots.
      ba_2.a(this.n);
      dm builder = new dr.a_2<>();

      for (c_2 sp : this.g) {
         bp proto = sp.a;
         ar.h_2 combineExtension = ar.a(bn.f);
         proto.a(combineExtension);
         Object combineValue = proto.v.a(combineExtension.d);
         List combineIdsList = (List)(combineValue == null ? combineExtension.b : combineExtension.a(combineValue));
         bc_2[] segmentStyleArray;
         // Without an explicit style list f and without combined style ids, the polyline has one
         // style, written to slot 0 of its first segment.
         if (proto.f.size() == 0 && combineIdsList.isEmpty()) {
            // A single style: the override extension if present, else the coverage pattern, else the base style.
            ar.h_2<bp, bl_2> overrideExtension = bn.e;
            ar.h_2 hasOverride = ar.a(overrideExtension);
            proto.a(hasOverride);
            bc_2 style;
            if (proto.v.c(hasOverride.d)) {
               ar.h_2 getOverride = ar.a(overrideExtension);
               proto.a(getOverride);
               Object overrideValue = proto.v.a(getOverride.d);
               int overrideStyleId = ((bl_2)(overrideValue == null ? getOverride.b : getOverride.a(overrideValue))).c;
               style = this.b.b(overrideStyleId);
            } else if ((proto.b & 0x200) != 0) {
               int coveragePattern = proto.n;
               style = this.b.b_(coveragePattern);
            } else {
               style = this.b.a(proto.m);
            }

            segmentStyleArray = new bc_2[]{style};
            b_2 segment = (b_2)sp.b.get(0);
            this.n.a(segment.f[0], style);
            segment.g[0] = style;
         } else {
            // Combined style ids take precedence over the list f when both are present.
            if (!combineIdsList.isEmpty()) {
               segmentStyleArray = new bc_2[combineIdsList.size()];

               for (int i = 0; i < combineIdsList.size(); ++i) {
                  segmentStyleArray[i] = this.b.b(((bl_2)combineIdsList.get(i)).c);
               }
            } else {
               int size = proto.f.size();
               segmentStyleArray = new bc_2[size];

               for (int i = 0; i < size; ++i) {
                  segmentStyleArray[i] = this.b.a((int)proto.f.b(i));
               }
            }

            // Styles fill segment slots in order, moving on when a segment's f array is full: with
            // slot arrays of length 2 and 1 and three styles, they land in segment 0 slots 0 and
            // 1, then segment 1 slot 0. The style count must not exceed the total slot count.
            int segIdx = 0;
            int styleIdx = 0;
            bc_2[] styles = segmentStyleArray;
            int styleCount = segmentStyleArray.length;

            for (int k = 0; k < styleCount; ++k) {
               bc_2 style = styles[k];
               b_2 segment = (b_2)sp.b.get(segIdx);
               segment.f[styleIdx] = this.n.a(style);
               segment.g[styleIdx] = style;
               ++styleIdx;
               if (styleIdx == segment.f.length) {
                  ++segIdx;
                  styleIdx = 0;
               }
            }
         }

         // Appended in the order of g, so h keeps one non-empty array per polyline at matching
         // indexes.
         builder.b(segmentStyleArray);
      }

      this.h = (dr)builder.a();
   }

   /**
    * Start value for the selection in b(List), with Integer.MAX_VALUE in its first three fields.
    */
   private static h_2 a(int pixelSize) {
      return new h_2(2147483647L, 2147483647L, 2147483647L, pixelSize);
   }

   /**
    * Builds the point-sprite program: its flag a is false only for an AlternateCameraState, and
    * slot 3 gets the texture of the first style's first stroke option when the provider returns
    * one.
    */
   private final c1_2 a(a_2 shaderData, TextureProvider textureProvider, int scale) {
      e_2 traceIter = d_2.a("updatePointSpriteShaderState");
      com.google.android.libraries.navigation.internal.tc.k_2 pointSpriteProgram;
      try {
         pointSpriteProgram = new com.google.android.libraries.navigation.internal.tc.k_2();
         if (this.e instanceof AlternateCameraState) {
            pointSpriteProgram.a = false;
         } else {
            pointSpriteProgram.a = true;
         }

         bb_2 style = a(shaderData, scale);
         if (shaderData.a(style) > 0) {
            ay strokeStyle = shaderData.a(style, 0);
            g1_2 texture = textureProvider.getTexture(strokeStyle.i);
            if (texture != null) {
               this.a.a(3, texture);
            }
         }

         this.a.a(shaderData.c, this.i);
         this.a.a((float)scale);
      } catch (Throwable error) {
         if (traceIter != null) {
            try {
               traceIter.close();
            } catch (Throwable closeError) {
               ge_2.a(error, closeError);
            }
         }

         throw error;
      }

      if (traceIter != null) {
         traceIter.close();
      }

      return pointSpriteProgram;
   }

   /**
    * Resets m to the start value, then takes each polyline's candidate whenever candidate.a(m) is
    * negative, so m ends as the least candidate, built from the first style of each array and the
    * polyline's o and p fields.
    */
   private final void b(List<bc_2[]> strokeArrays) {
      this.m = a(this.k);

      for (int parentIndex = 0; parentIndex < this.g.size(); ++parentIndex) {
         c_2 sp = (c_2)this.g.get(parentIndex);
         bc_2 style = (bc_2)strokeArrays.get(parentIndex)[0];
         bp proto = sp.a;
         h_2 candidate = new h_2(style.a().D, proto.o, proto.p, this.k);
         if (candidate.a(this.m) < 0) {
            this.m = candidate;
         }
      }

      this.a.a(this.m);
   }

   private static v1_2 a(a_2 shader) {
      v1_2 texture = new v1_2("stroke_color", null, U_2.c_2.b, U_2.d_2.a);
      byte[] pixels = shader.a();
      texture.b(new o0_2(pixels, 4, a_2.a, 64, false));
      return texture;
   }

   /**
    * Keeps strokes not already in f, in order, comparing with equals; repeats within newStrokes
    * are all kept.
    */
   private final List<com.google.android.libraries.navigation.internal.sm.g_2> a(List<com.google.android.libraries.navigation.internal.sm.g_2> newStrokes) {
      List<com.google.android.libraries.navigation.internal.sm.g_2> filtered = new ArrayList<>();
      Iterator newStroke = newStrokes.iterator();

      while (newStroke.hasNext()) {
         com.google.android.libraries.navigation.internal.sm.g_2 newItem = (com.google.android.libraries.navigation.internal.sm.g_2)newStroke.next();
         if (!this.f.contains(newItem)) {
            filtered.add(newItem);
         }
      }

      return filtered;
   }

   /**
    * Point sprites apply only when shader data has at least one entry and the first entry's style
    * has the STROKE_RENDERING_WITH_POINT_SPRITES bit set in G when i is true, or in F otherwise.
    */
   public final boolean b() {
      a_2 strokeShader = this.n;
      if (strokeShader != null && !strokeShader.c.isEmpty()) {
         bb_2 strokeStyle = this.n.c.get(0).a();
         return ai_2.e(this.i ? strokeStyle.G : strokeStyle.F, cu.STROKE_RENDERING_WITH_POINT_SPRITES.b);
      } else {
         return false;
      }
   }

   /**
    * Shader data is created on demand or when forced, but styles are resolved again on every call,
    * rewriting each segment's f and g slots.
    */
   public final List<bc_2[]> a(boolean forceUpdate, TextureProvider textureProvider, int scale) {
      if (forceUpdate || this.n == null) {
         this.a(textureProvider, scale);
      }

      ba_2.a(this.n);
      this.c();
      if (!this.i) {
         this.b(this.h);
      }

      return this.h;
   }

   /**
    * Each segment counts as many points as the larger of its b and c arrays holds pairs, so arrays
    * of 10 and 6 values give 5 points.
    */
   public final void a() {
      this.a.a(this.d.b());
      this.l = 0;

      for (c_2 sp : this.g) {
         Iterator segment = sp.b.iterator();

         while (segment.hasNext()) {
            b_2 pSegment = (b_2)segment.next();
            int points = Math.max(pSegment.b.length / 2, pSegment.c.length / 2);
            this.l += GeometryBuilder.stripVertexCount(points, sp.e, pSegment.a.length);
         }
      }
   }

   private final void a(TextureProvider textureProvider, int scale) {
      this.n = new a_2(this.j, scale, this.i);
      this.a.a = textureProvider;
   }

   /**
    * Does nothing until shader data exists; otherwise it stores the scale in n and keeps the
    * chosen program in c.
    */
   public final void a(int scale, TextureProvider textureProvider) {
      e_2 traceIter = d_2.a("updateShaderState");
      try {
         a_2 shaderData = this.n;
         if (shaderData != null) {
            shaderData.d = scale;
            c1_2 state;
            if (this.b()) {
               state = this.a(this.n, textureProvider, scale);
            } else {
               state = this.b(this.n, scale);
            }

            this.c = state;
            this.a.a(state);
         }
      } catch (Throwable error) {
         if (traceIter != null) {
            try {
               traceIter.close();
            } catch (Throwable closeError) {
               ge_2.a(error, closeError);
            }
         }

         throw error;
      }

      if (traceIter != null) {
         traceIter.close();
      }
   }

   /**
    * Requires shader data; line mode relies on the capacity l from a(), while the point-sprite
    * path recomputes l from width and the first stroke option's gap and phase.
    */
   public final void a(GeometryBuilder geometryBuilder, VertexBuilder lineBuilder, VertexBuilder pointBuilder, float width, int scale) {
      ba_2.a(this.n);
      boolean pointSprites = this.b();
      float dashLength = 0.0F;
      float scaleGap = 0.0F;
      float scalePhase = 0.0F;
      // Point sprites are written to the second vertex builder.
      Object target = lineBuilder;
      if (pointSprites) {
         bb_2 style = a(this.n, scale);
         ay coverageOption = this.n.a(style, 0);
         scaleGap = coverageOption.d;
         scalePhase = coverageOption.l;
         dashLength = coverageOption.m;
         this.l = this.a(width, scaleGap + scalePhase);
         target = pointBuilder;
      }

      ((VertexBuilder)target).reset();
      float contextScale = this.d.a();
      // Coordinates are scaled by 32767 over the context scale, so a scale of 2 gives 16383.5; a
      // zero scale keeps 32767 instead of dividing by zero.
      if (contextScale != 0.0F) {
         ((VertexBuilder)target).invScale = 32767.0F / contextScale;
      } else {
         ((VertexBuilder)target).invScale = 32767.0F;
      }

      ((VertexBuilder)target).ensureCapacity(this.l);
      y1_2 drawable = this.d.a(this.g, pointSprites, new float[]{scaleGap}, new float[]{scalePhase}, new float[]{dashLength}, width, geometryBuilder, this.n, (VertexBuilder)target);
      this.a.a(drawable);
   }

   /**
    * Allows at most eight strokes in total: with six stored, two more pass and three are rejected.
    * When strokes are already stored, the first new one must match the first stored one under
    * g_2.a with the i flag.
    */
   private final boolean c(List<com.google.android.libraries.navigation.internal.sm.g_2> newStrokes) {
      if (newStrokes.isEmpty()) {
         return true;
      } else {
         int slotsAvailable = 8 - this.f.size();
         if (newStrokes.size() > slotsAvailable) {
            return false;
         } else {

            if (newStrokes.isEmpty()) {
            } else if (this.f.isEmpty()) {
            } else {
               com.google.android.libraries.navigation.internal.sm.g_2 strokeToMatch = this.f.get(0);
               if (strokeToMatch.a(newStrokes.get(0), this.i)) {
               } else {
                  return false;
               }
            }

            return true;
         }
      }
   }

   /**
    * Rejects without changing anything when the new strokes do not fit; if every stroke is already
    * stored, the check passes and the polyline is still added.
    */
   public final boolean a(bp proto, List<com.google.android.libraries.navigation.internal.sm.g_2> strokes) {
      List<com.google.android.libraries.navigation.internal.sm.g_2> newStrokes = this.a(strokes);
      if (!this.c(newStrokes)) {
         return false;
      } else {
         this.f.addAll(newStrokes);
         c_2 sp = new c_2(proto, this.e);
         this.g.add(sp);
         this.d.a(sp);
         return true;
      }
   }
}
