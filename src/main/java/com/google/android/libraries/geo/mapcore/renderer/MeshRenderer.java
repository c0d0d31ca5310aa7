/*
 * Draws static and animated meshes with two shader programs, which the constructor compiles and
 * links before caching their uniform locations in fields. Each draw call sets depth, blend and
 * cull state and runs the static pass with the view matrix and camera projection. It then runs the
 * animated pass and asks the host for another frame while any drawn animated mesh is still
 * animating. The model, MVP and normal matrices are scratch arrays reused for every mesh. Both the
 * constructor and draw issue GLES20 calls, so they need a current GL context on the calling
 * thread.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import android.opengl.GLES20;
import android.opengl.Matrix;
import com.google.android.libraries.navigation.internal.aat.Logger;
import com.google.android.libraries.navigation.internal.lk.TraceScope;
import com.google.android.libraries.navigation.internal.lk.Tracer;
import com.google.android.libraries.navigation.internal.uf.MeshDrawCall;
import com.google.android.libraries.navigation.internal.uf.MeshDrawList;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Scanner;

/**
 * Draws static and animated meshes with GLES20.
 */
public class MeshRenderer {
  private static final Logger logger =
      Logger.forClassPath("com/google/android/libraries/geo/mapcore/renderer/di");
  /**
   * Static meshes are drawn in the first pass, animated ones in the second.
   */
  private ArrayList<StaticMesh> staticMeshes = new ArrayList<>();

  private ArrayList<AnimatedMesh> animatedMeshes = new ArrayList<>();

  /**
   * Program handles from glCreateProgram, 0 until the constructor links them.
   */
  private int staticProgram = 0;
  private int animatedProgram = 0;

  private GlRendererContext host;
  private GlContext glContext;
  private AnimatedShaderSources animatedShaders;
  private StaticShaderSources staticShaders;

  /**
   * Column-major scratch matrices overwritten for each mesh. In the animated pass mvpMatrix also
   * serves as an identity normal matrix.
   */
  private final float[] modelMatrix = new float[16];
  private final float[] mvpMatrix = new float[16];
  private final float[] normalMatrix = new float[16];
  /**
   * A location stays -1 if its name is absent from the linked program. GL ignores uniform calls at
   * -1, so such a uniform is silently not set.
   */
  private int staticModelLocation = -1;
  private int staticNormalLocation = -1;
  private int staticMvpLocation = -1;
  private int staticSamplerLocation = -1;
  private int staticLightLocation = -1;

  private int animatedModelLocation = -1;
  private int animatedNormalLocation = -1;
  private int animatedMvpLocation = -1;
  private int animatedSamplerLocation = -1;
  private int animatedBoneLocation = -1;
  private int animatedAlphaLocation = -1;

  /**
   * Only element 0 is read; it receives the link status.
   */
  private final int[] linkStatus = new int[8];

  public MeshRenderer(GlRendererContext host) {
    this.host = host;
    glContext = host.getGlContext();

    animatedShaders = new AnimatedShaderSources();
    staticShaders = new StaticShaderSources();
    // Programs must be linked before their uniform locations can be queried below.
    staticProgram = createStaticProgram();
    animatedProgram = createAnimatedProgram();

    VertexFieldNames staticShaderFields = staticShaders.vertexFields;
    staticModelLocation = GLES20.glGetUniformLocation(staticProgram, staticShaderFields.first);
    staticNormalLocation = GLES20.glGetUniformLocation(staticProgram, staticShaderFields.second);
    staticMvpLocation = GLES20.glGetUniformLocation(staticProgram, staticShaderFields.third);
    // The layout names are not used in positional order: the sampler takes the fifth name and the
    // light the fourth.
    staticSamplerLocation = GLES20.glGetUniformLocation(staticProgram, staticShaderFields.fifth);
    staticLightLocation = GLES20.glGetUniformLocation(staticProgram, staticShaderFields.fourth);

    AnimatedUniformNames animatedShaderFields = animatedShaders.uniformNames;
    animatedModelLocation = GLES20.glGetUniformLocation(animatedProgram, animatedShaderFields.first);
    animatedNormalLocation = GLES20.glGetUniformLocation(animatedProgram, animatedShaderFields.second);
    animatedMvpLocation = GLES20.glGetUniformLocation(animatedProgram, animatedShaderFields.third);
    // Likewise, sixth is the sampler, fourth the bone vectors and fifth the alpha.
    animatedSamplerLocation = GLES20.glGetUniformLocation(animatedProgram, animatedShaderFields.sixth);
    animatedBoneLocation = GLES20.glGetUniformLocation(animatedProgram, animatedShaderFields.fourth);
    animatedAlphaLocation = GLES20.glGetUniformLocation(animatedProgram, animatedShaderFields.fifth);
  }

  /**
   * Compiles both shaders, binds the four attribute names to locations 0 to 3, then links. Binding
   * must come before linking to take effect, and drawAnimatedMeshes relies on these exact
   * locations for its four vertex pointers. The handle is returned whether or not linking
   * succeeded.
   */
  private int createAnimatedProgram() {
    AnimatedAttributeNames animatedAttributeNames = animatedShaders.attributeNames;
    String[] strings = new String[4];
    strings[0] = animatedAttributeNames.first;
    strings[1] = animatedAttributeNames.second;
    strings[2] = animatedAttributeNames.third;
    strings[3] = animatedAttributeNames.fourth;
    int vertexShader = GLES20.glCreateShader(GLES20.GL_VERTEX_SHADER);
    GLES20.glShaderSource(vertexShader, animatedShaders.vertexSource);
    GLES20.glCompileShader(vertexShader);
    int fragmentShader = GLES20.glCreateShader(GLES20.GL_FRAGMENT_SHADER);
    GLES20.glShaderSource(fragmentShader, animatedShaders.fragmentSource);
    GLES20.glCompileShader(fragmentShader);
    int program = GLES20.glCreateProgram();
    GLES20.glAttachShader(program, vertexShader);
    GLES20.glAttachShader(program, fragmentShader);
    for (int i = 0; i < 4; i++) {
      GLES20.glBindAttribLocation(program, i, strings[i]);
    }
    GLES20.glLinkProgram(program);
    GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0);
    int error = GLES20.glGetError();
    // Link status 1 is GL_TRUE; a pending GL error from any earlier call also counts as failure.
    if (linkStatus[0] != 1 || error != 0) {
      addLineNumbers(animatedShaders.vertexSource);
      addLineNumbers(animatedShaders.fragmentSource);
    }
    return program;
  }

  /** Prefixes every line of a shader source with its three-digit line number. */
  private static String addLineNumbers(String src) {
    StringBuilder builder = new StringBuilder(src.length());
    Scanner scanner = new Scanner(src);
    // For example, "a\nb" becomes "001: a\n002: b\n". Numbers past 999 grow wider, and an empty
    // source yields an empty string.
    for (int i = 1; scanner.hasNextLine(); i++) {
      // The default locale can change the digits used for the number.
      Locale locale = Locale.getDefault();
      Object[] args = new Object[]{Integer.valueOf(i)};
      builder.append(String.format(locale, "%03d", args)).append(": ").append(scanner.nextLine()).append("\n");
    }
    return builder.toString();
  }

  /**
   * Draws each static mesh whose draw list is ready, uploading its model and inverse-model
   * matrices and then each draw call's vertex pointers. The argument is the camera view matrix
   * that draw passes in.
   */
  private final void drawStaticMeshes(float[] vpMatrix) {
    ArrayList<StaticMesh> meshes = staticMeshes;
    int size = meshes.size();
    // Starts at -1 so the first draw call unbinds any array buffer; later calls in the same pass
    // skip that bind.
    int boundBuffer = -1;
    for (int index = 0; index < size; index++) {
      StaticMesh staticMesh = meshes.get(index);
      MeshDrawList drawList = staticMesh.getDrawList();
      if (drawList.isReady()) {
        staticMesh.updateModelMatrix();
        System.arraycopy(staticMesh.getModelMatrix(), 0, modelMatrix, 0, 16);

        Matrix.multiplyMM(mvpMatrix, 0, modelMatrix, 0, vpMatrix, 0);

        // Identity stays only where the model matrix cannot be inverted.
        Matrix.setIdentityM(normalMatrix, 0);
        Matrix.invertM(normalMatrix, 0, modelMatrix, 0);
        GLES20.glUniformMatrix4fv(staticModelLocation, 1, false, modelMatrix, 0);
        GLES20.glUniformMatrix4fv(staticNormalLocation, 1, false, normalMatrix, 0);

        ArrayList<MeshDrawCall> drawCalls = drawList.drawCalls;
        int offset;
        for (int j = 0; j < drawCalls.size(); j++) {
          MeshDrawCall drawCall = drawCalls.get(j);
          // Offsets count floats, so times 4 gives bytes. Each 32-byte vertex holds 3 floats at
          // +0, 2 at +12 and 3 at +20, so offset 10 puts them at bytes 40, 52 and 60.
          offset = drawCall.offset * 4;
          if (boundBuffer != 0) {
            GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
            boundBuffer = 0;
          }
          GLES20.glVertexAttribPointer(0, 3, GLES20.GL_FLOAT, false, 32, offset);
          GLES20.glVertexAttribPointer(1, 2, GLES20.GL_FLOAT, false, 32, offset + 12);
          GLES20.glVertexAttribPointer(2, 3, GLES20.GL_FLOAT, false, 32, offset + 20);
          // Each draw starts at vertex 0; only the attribute pointers select where the call's data
          // begins.
          GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, drawCall.vertexCount);
        }
      }
    }
  }

  /**
   * Same steps as the animated program but with three attributes at locations 0 to 2, matching the
   * pointers in drawStaticMeshes. On failure the info log is also fetched.
   */
  private int createStaticProgram() {
    ShaderAttribNames staticAttributeNames = staticShaders.attribNames;
    String[] strings = new String[3];
    strings[0] = staticAttributeNames.first;
    strings[1] = staticAttributeNames.second;
    strings[2] = staticAttributeNames.third;
    int vertexShader = GLES20.glCreateShader(GLES20.GL_VERTEX_SHADER);
    GLES20.glShaderSource(vertexShader, staticShaders.vertexSource);
    GLES20.glCompileShader(vertexShader);
    int fragmentShader = GLES20.glCreateShader(GLES20.GL_FRAGMENT_SHADER);
    GLES20.glShaderSource(fragmentShader, staticShaders.fragmentSource);
    GLES20.glCompileShader(fragmentShader);
    int program = GLES20.glCreateProgram();
    GLES20.glAttachShader(program, vertexShader);
    GLES20.glAttachShader(program, fragmentShader);
    for (int i = 0; i < 3; i++) {
      GLES20.glBindAttribLocation(program, i, strings[i]);
    }
    GLES20.glLinkProgram(program);
    GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0);
    int error = GLES20.glGetError();
    if (linkStatus[0] != 1 || error != 0) {
      GLES20.glGetProgramInfoLog(program);
      addLineNumbers(staticShaders.vertexSource);
      addLineNumbers(staticShaders.fragmentSource);
    }
    return program;
  }

  /** Draws all animated meshes and returns whether any of them is still animating. */
  private final boolean drawAnimatedMeshes() {
    boolean stillAnimating = false;
    ArrayList<AnimatedMesh> meshes = animatedMeshes;
    int size = meshes.size();
    int boundBuffer = -1;
    for (int index = 0; index < size; index++) {
      AnimatedMesh animatedMesh = meshes.get(index);
      // Bone vectors are uploaded for every mesh before its frame advances, even when the mesh is
      // then skipped.
      GLES20.glUniform3fv(animatedBoneLocation, 2, animatedMesh.getBoneVectors(), 0);
      animatedMesh.advanceFrame();
      // The frame is read after advanceFrame, so this draw shows the advanced frame.
      int frame = animatedMesh.getFrame();
      // Clamped to the last frame: frame 8 of 10 gives 9, and frame 9 of 10 also gives 9.
      int nextFrame = Math.min(animatedMesh.getFrame() + 1, animatedMesh.getFrameCount() - 1);
      float alpha = animatedMesh.getAlpha();
      int textureHandle = animatedMesh.getTextureHandle();
      MeshDrawList drawList = animatedMesh.getDrawList();
      // Meshes with texture handle -1 or an unready draw list are not drawn and do not keep the
      // animation going.
      if (drawList.isReady() && textureHandle != -1) {
        if (animatedMesh.isAnimating()) {
          stillAnimating = true;
        }
        animatedMesh.updateModelMatrix();
        System.arraycopy(animatedMesh.getModelMatrix(), 0, modelMatrix, 0, 16);
        // mvpMatrix is reset to identity and sent as the normal matrix; the projection was already
        // set in draw.
        Matrix.setIdentityM(mvpMatrix, 0);
        GLES20.glUniformMatrix4fv(animatedModelLocation, 1, false, modelMatrix, 0);
        GLES20.glUniformMatrix4fv(animatedNormalLocation, 1, false, mvpMatrix, 0);
        GLES20.glUniform1f(animatedAlphaLocation, alpha);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureHandle);
        ArrayList<MeshDrawCall> drawCalls = drawList.drawCalls;
        for (int j = 0; j < drawCalls.size(); j++) {
          MeshDrawCall drawCall = drawCalls.get(j);
          // Byte offsets of the current and the next animation frame.
          int frameOffset = (drawCall.offset + frame * drawCall.frameStride) * 4;
          // For example, offset 100, frameStride 50, frame 2 and next frame 3 give (100 + 100) * 4
          // = 800 and (100 + 150) * 4 = 1000.
          int nextFrameOffset = (drawCall.offset + drawCall.frameStride * nextFrame) * 4;
          if (boundBuffer != 0) {
            GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
            boundBuffer = 0;
          }
          // Four vec4 attributes over a 32-byte stride. Attributes 0 and 1 read the current frame
          // at +0 and +16; 2 and 3 read the same layout from the next frame.
          GLES20.glVertexAttribPointer(0, 4, GLES20.GL_FLOAT, false, 32, frameOffset);
          GLES20.glVertexAttribPointer(1, 4, GLES20.GL_FLOAT, false, 32, frameOffset + 16);
          GLES20.glVertexAttribPointer(2, 4, GLES20.GL_FLOAT, false, 32, nextFrameOffset);
          GLES20.glVertexAttribPointer(3, 4, GLES20.GL_FLOAT, false, 32, nextFrameOffset + 16);
          GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, drawCall.vertexCount);
        }
      }
    }

    return stillAnimating;
  }

  /**
   * Culling is off, blending on, and depth is tested with GL_LESS and written, so later meshes
   * behind earlier ones are hidden. Static meshes are drawn before animated ones.
   */
  public final void draw(Camera camera) {
    GLES20.glDisable(GLES20.GL_CULL_FACE);
    GLES20.glEnable(GLES20.GL_BLEND);
    GLES20.glEnable(GLES20.GL_DEPTH_TEST);
    GLES20.glDepthMask(true);
    GLES20.glDepthFunc(GLES20.GL_LESS);
    GLES20.glDisable(GLES20.GL_STENCIL_TEST);

    float[] viewMatrix = camera.getViewMatrix();

    // Both programs use attributes 0 to 2. Attribute 3 is enabled only before the animated pass,
    // which needs four.
    GLES20.glEnableVertexAttribArray(0);
    GLES20.glEnableVertexAttribArray(1);
    GLES20.glEnableVertexAttribArray(2);
    TraceScope traceScope;
    if (staticMeshes != null) {
      traceScope = Tracer.begin("drawStaticMeshes");
      try {
        GLES20.glUseProgram(staticProgram);
        GLES20.glUniform1i(staticSamplerLocation, 0);
        // The light direction comes from view matrix entries 8 to 10, with the first one negated.
        GLES20.glUniform3f(staticLightLocation, -viewMatrix[8], viewMatrix[9], viewMatrix[10]);
        // The projection goes to this uniform once for the whole pass; per-mesh matrices follow in
        // drawStaticMeshes.
        GLES20.glUniformMatrix4fv(staticMvpLocation, 1, false, camera.getProjectionMatrix(), 0);
        drawStaticMeshes(viewMatrix);
      } catch (Throwable throwable) {
        if (traceScope != null) {
          try {
            traceScope.close();
          } catch (Throwable th) {
            SuppressedErrors.addSuppressed(throwable, th);
          }
        }
        throw throwable;
      }

      if (traceScope != null) {
        traceScope.close();
      }
    }

    if (animatedMeshes != null) {
      traceScope = Tracer.begin("drawAnimatedMeshes");
      try {
        GLES20.glUseProgram(animatedProgram);
        GLES20.glEnableVertexAttribArray(3);
        GLES20.glUniform1i(animatedSamplerLocation, 0);
        GLES20.glUniformMatrix4fv(animatedMvpLocation, 1, false, camera.getProjectionMatrix(), 0);
        // Another frame is requested while any drawn mesh is still animating, so the animation
        // keeps running without other triggers.
        if (drawAnimatedMeshes()) {
          host.requestRender();
        }
      } catch (Throwable throwable) {
        if (traceScope != null) {
          try {
            traceScope.close();
          } catch (Throwable th) {
            SuppressedErrors.addSuppressed(throwable, th);
          }
        }
        throw throwable;
      }

      if (traceScope != null) {
        traceScope.close();
      }
    }
  }
}
