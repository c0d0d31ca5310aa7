/*
 * Holds GLSL source for a vertex shader and a pass-through fragment shader, plus two layout
 * objects. The vertex shader picks a color entry from a uniform array by an attribute channel,
 * then scales and offsets the position and adds a depth offset. It writes a color whose red, green
 * and blue are clamped to 1.
 */
package com.google.android.libraries.geo.mapcore.renderer;

/**
 * Vertex and fragment shader sources together with their layout descriptions.
 */
public final class ShaderSources {
  /**
   * A vertex gets an all-zero position and returns early when its color entry has zero alpha. It
   * does the same when a uniform value falls outside a range given by two attribute channels
   * divided by 4; channels 8 and 20 allow 2 to 5.
   */
  public final String vertexSource =
      ""
          + "precision highp float;"
          + "varying vec4 a;"
          + "uniform mat4 b;"
          + "uniform vec4 c,e[16];"
          + "uniform float d,f,g,h;"
          + "attribute vec4 i;"
          + "attribute vec4 j;"
          + "void main(){"
          + "vec4 k=e[int(j.r)];"
          + "float l,m;"
          + "l=j.b/4.;"
          + "m=j.a/4.;"
          + "bool n=k.a==0.||f<l||f>m;"
          + "if(n){"
          + "gl_Position=vec4(0);"
          + "return;"
          + "}"
          + "vec3 o=i.xyz;"
          + "o=o*c.w+c.xyz;"
          + "gl_Position=b*vec4(o.xy,o.z*d,1);"
          + "gl_Position.z+=h;"
          + "a=k*vec2(j.g/255.,g).xxxy;"
          // clamp the color channels to 1
          + "a.r=min(a.r,1.);"
          + "a.g=min(a.g,1.);"
          + "a.b=min(a.b,1.);"
          + "}";
  public final String fragmentSource =
      ""
          + "precision highp float;"
          + "varying vec4 a;"
          + "void main(){"
          + "gl_FragColor=a;"
          + "}";
  public final VertexShaderLayout vertexLayout = new VertexShaderLayout();
  public final ShaderUniformNames fragmentLayout = new ShaderUniformNames();
}
