/*
 * Extends ShaderProgram2 with a constant RGBA color and an alpha value, which setUniforms sends
 * along with sampler unit 0 and, when the renderable has a texture in slot 0, that slot's matrix.
 * TintedShader supplies shader sources and attribute bindings from a SamplerLayout and looks up
 * the uniform locations that setUniforms uses. The color starts as opaque white, and setColor and
 * setAlpha change it.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import android.opengl.GLES20;

import com.google.android.libraries.navigation.internal.aap.ba_2;
import com.google.android.libraries.navigation.internal.opacity.AlphaSettable;

/**
 * A subclass of {@code ShaderProgram2} that attaches a single constant color and a single float
 * uniform.
 */
public final class TintedProgram extends ShaderProgram2 implements AlphaSettable {
  /** Constant RGBA color. */
  private final float[] color;

  /** Value passed to the shader's alpha uniform. */
  public float alpha = 0;

  /** A {@link ShaderProgram} with a matrix, a sampler and an alpha uniform. */
  public static class TintedShader extends ShaderProgram {

    private final SamplerLayout layout = new SamplerLayout();
    private final String[] names =
        new String[] {
          layout.samplerNames.first, "unused", layout.samplerNames.second, layout.samplerNames.third
        };
    public int matrixLocation;
    public int samplerLocation;
    public int alphaLocation;

    @Override
    public String getFragmentShader() {
      return layout.fragmentShader;
    }

    @Override
    public String getVertexShader() {
      return layout.vertexShader;
    }

    @Override
    public String[] getAttributeBindings() {
      return names;
    }

    @Override
    protected void bindLocations(GlContext glContext, int program) {
      AttributeNames attributeNames = layout.attributeNames;
      // mvpLocation belongs to ShaderProgram and takes the first name; the other three names fill
      // this class's matrix, sampler and alpha locations.
      mvpLocation = glContext.getUniformLocation(program, attributeNames.first);
      this.matrixLocation = glContext.getUniformLocation(program, attributeNames.second);
      this.samplerLocation = glContext.getUniformLocation(program, attributeNames.third);
      this.alphaLocation = glContext.getUniformLocation(program, attributeNames.fourth);
    }
  }

  public TintedProgram() {
    this(TintedShader.class);
  }

  private TintedProgram(Class<? extends ShaderProgram> cls) {
    // The default color is opaque white.
    this(cls, new float[] {1.0f, 1.0f, 1.0f, 1.0f});
  }

  private TintedProgram(Class<? extends ShaderProgram> cls, float[] initialColor) {
    super(cls);
    this.color = new float[4];
    // The initial color is copied, so later changes to the caller's array do not affect this
    // program; the array must hold at least four values.
    System.arraycopy(initialColor, 0, this.color, 0, 4);
  }

  @Override
  protected void setUniforms(
      GlContext glContext,
      Renderable renderable,
      Camera camera,
      float[] modelMatrix,
      float[] viewMatrix,
      float[] projectionMatrix) {
    // The base uniforms are set first, then this program's own.
    super.setUniforms(
        glContext, renderable, camera, modelMatrix, viewMatrix, projectionMatrix);
    TintedShader tintedShader = ba_2.a((TintedShader) this.shader);
    GLES20.glUniform1i(tintedShader.samplerLocation, 0);
    GLES20.glUniform1f(tintedShader.alphaLocation, this.alpha);
    BufferHandle textureSlot = renderable.getTextureSlot(0);
    // Without a texture in slot 0, the texture matrix uniform is left as it was.
    if (textureSlot != null) {
      glContext.uniformMatrix4fv(
          tintedShader.matrixLocation, 1, false, textureSlot.changes.matrix, 0);
    }
    // The color goes to uniform location 2 as a fixed number, not to a location looked up in
    // bindLocations.
    glContext.uniform4fv(
        2, this.color, 0);
  }

  @Override
  public void setAlpha(float alpha) {
    if (isActive()) {
      RenderDebug.record(RenderDebug.UPDATE);
    }
    // Resets red, green and blue to white and puts alpha into the color; the public alpha field,
    // which feeds the shader's alpha uniform, is not changed.
    float[] color = this.color;
    color[0] = 1.0f;
    color[1] = 1.0f;
    color[2] = 1.0f;
    color[3] = alpha;
  }

  public void setColor(float red, float green, float blue, float alpha) {
    // RenderDebug records an update only while the program is active; the new color is used the
    // next time setUniforms runs.
    if (isActive()) {
      RenderDebug.record(RenderDebug.UPDATE);
    }
    float[] color = this.color;
    color[0] = red;
    color[1] = green;
    color[2] = blue;
    color[3] = alpha;
  }
}
