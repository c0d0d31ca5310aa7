package com.google.android.libraries.geo.mapcore.renderer;

import android.opengl.GLES20;
import android.opengl.Matrix;

import com.google.android.libraries.navigation.internal.base.Checks;
import com.google.android.libraries.navigation.internal.geometry.Matrix4;

/** Base class for Renderable implementations. */
public class RenderableNode implements Renderable {
  /**
   * Shared by every node through the default getBounds, so all callers get the same instance.
   */
  private static final Point3 ZERO_VECTOR = new Point3(0, 0, 0);

  /**
   * Guards viewKey and activeKey only; other fields are read and written without it.
   */
  private final Object lock = new Object();

  /** The layer to which this object renders. */
  private LayerType viewKey;

  /** The active target layer for this object. */
  private LayerType activeKey;

  /** Set to {@code true} if the object is ready to render. */
  private boolean visible = true;

  /** The eight texture slots of this object. */
  private final BufferHandle[] textureSlots = new BufferHandle[8];

  /** The pass object. */
  private final RenderPass2 passAdapter;

  private final RenderPass passType;

  public GlContext glContext;

  /**
   * A shader which can draw this object.
   */
  public ShaderProgram2 shader = null;

  /** The buffer which contains vertex position data. */
  private VertexBuffer vertexBuffer;

  /** A framebuffer which must draw when this object is drawing. */
  public GlRenderObserver framebuffer = null;

  /** The camera render state for which the cached matrix was last computed. */
  public RenderStateSet stateSet;

  /** The model matrix, combined with the camera's matrix during rendering. */
  public final Matrix4 modelMatrix = new Matrix4();

  /** Used to ignore matrix calculations if input is the same as a previous call */
  public boolean matrixDirty = true;

  /** The cached projection matrix used during rendering. Used when setting up GL state. */
  public final Matrix4 cachedMatrix = new Matrix4();

  /** Set to {@code true} if the object is currently attached to the GL context. */
  public boolean attached = false;

  /**
   * Both keys start equal, so syncViewKey has nothing to apply until setViewKey changes viewKey.
   */
  public RenderableNode(RenderPass passType, LayerType viewKey) {
    this.passAdapter = new NodePass(this);

    this.passType = passType;
    this.viewKey = viewKey;
    this.activeKey = viewKey;
  }

  /** Stores the polygon offset parameters used to change the depth offset during rendering. */
  private int offsetFactor = 1;
  private int offsetUnits = 0;

  /** OpenGL depth test function, if enabled. */
  public int depthFunc = GLES20.GL_ALWAYS;

  /** Set to {@code true} if the stencil test should be enabled. */
  private boolean stencilEnabled = false;

  private int stencilFunc = -1;
  private int stencilRef = -1;
  private int stencilOpFail = -1;

  public float alpha = 1f;

  public final void setPolygonOffset(int factor, int units) {
    this.offsetFactor = factor;
    this.offsetUnits = units;
  }

  /** Sets the layer to which this object renders; applied by {@link #syncViewKey}. */
  public final void setViewKey(LayerType key) {
    synchronized (lock) {
      this.viewKey = key;
    }
  }

  /**
   * When attached, the old shader is detached and the new one attached to the current context;
   * otherwise only the field changes and attach picks it up.
   */
  public final void setShader(ShaderProgram2 shader) {
    if (attached) {
      RenderDebug.check(RenderDebug.UPDATE);
    }
    ShaderProgram2 oldShader = this.shader;
    this.shader = shader;

    if (attached) {
      if (oldShader != null) {
        oldShader.detach();
      }

      if (shader != null) {
        shader.attach(Checks.checkNotNull(glContext));
      }
    }
  }

  /**
   * Enables the stencil test; the stored values reach the context on every render call.
   */
  public final void setStencilFunc(int function, int ref, int failOp) {
    stencilEnabled = true;
    stencilFunc = function;
    stencilRef = ref;
    stencilOpFail = failOp;
  }

  public final void setStencilAlways(int ref, int failOp) {
    stencilEnabled = true;
    stencilFunc = GLES20.GL_ALWAYS;
    stencilRef = ref;
    stencilOpFail = failOp;
  }

  /**
   * Implemented by subclasses to specify the bounding cube of this object in local coordinates.
   *
   * <p>The default bounding cube is a single point at the origin.
   */
  @Override
  public Point3 getBounds() {
    return ZERO_VECTOR;
  }

  @Override
  public int getSlotCount() {
    return 0;
  }

  @Override
  public BufferHandle getTextureSlot(int index) {
    // The index must be in 0 to 7, or the array access throws.
    return textureSlots[index];
  }

  @Override
  public RenderPass2 getPass() {
    return passAdapter;
  }

  @Override
  public final LayerType getViewKey() {
    synchronized (lock) {
      return activeKey;
    }
  }

  @Override
  public final void setVisible(boolean visible) {
    if (attached) {
      RenderDebug.check(RenderDebug.UPDATE);
    }

    this.visible = visible;
  }

  @Override
  public final RenderPass getPassType() {
    return passType;
  }

  @Override
  public final boolean isAttached() {
    return attached;
  }

  static RenderPass passTypeOf(RenderableNode arg) {
    return arg.passType;
  }

  @Override
  public void setTimestamp(long timestamp) {
    // Do nothing
  }

  @Override
  public final void attach(GlContext glContext) {
    // Repeated calls are no-ops, so resources are attached only once per attachment.
    if (attached) {
      return;
    }

    this.glContext = glContext;

    // vertexBuffer can be initialized as null
    if (vertexBuffer != null) {
      vertexBuffer.upload(glContext);
    }
    for (BufferHandle slot : textureSlots) {
      if (slot != null) {
        slot.attach(glContext);
      }
    }
    if (shader != null) {
      shader.attach(glContext);
    }
    // Set last, so the setters' attached branches apply only after every resource has been
    // attached.
    attached = true;
  }

  @Override
  public void detach(boolean shutdown) {
    // Detaching an unattached node does nothing; shutdown is passed to the buffer and texture
    // slots but not the shader.
    if (!attached) {
      return;
    }

    if (vertexBuffer != null) {
      vertexBuffer.release(shutdown);
    }

    for (BufferHandle slot : textureSlots) {
      if (slot != null) {
        slot.detach(shutdown);
      }
    }

    if (shader != null) {
      shader.detach();
    }

    glContext = null;
    attached = false;
  }

  @Override
  public final GlRenderObserver getFramebuffer() {
    return framebuffer;
  }

  @Override
  public final void syncViewKey() {
    synchronized (lock) {
      // A null pending key is never applied, so activeKey keeps its last non-null value.
      if (viewKey == null || viewKey.equals(activeKey)) {
        return;
      }

      activeKey = viewKey;
    }
  }

  @Override
  public final boolean areSlotsReady() {
    // Empty slots count as ready, so a node with no slots set returns true.
    for (BufferHandle slot : textureSlots) {
      if (slot == null) {
        continue;
      }

      if (!slot.canRelease()) {
        return false;
      }
    }
    return true;
  }

  @Override
  public boolean isReady() {
    // Textures and shader are not checked here; render returns early if the context or shader is
    // missing.
    return vertexBuffer != null && visible;
  }

  public boolean isVisible() {
    return visible;
  }

  /**
   * Same swap rule as setShader: when attached, the old handle is detached without shutdown and
   * the new one attached to the current context.
   */
  public void setTextureSlot(int slot, BufferHandle handle) {
    if (attached) {
      RenderDebug.check(RenderDebug.UPDATE);
    }

    BufferHandle oldSlot = textureSlots[slot];
    textureSlots[slot] = handle;

    if (attached) {
      if (oldSlot != null) {
        oldSlot.detach(false);
      }

      if (handle != null) {
        handle.attach(Checks.checkNotNull(glContext));
      }
    }
  }

  /** Sets the model matrix. */
  public void setModelMatrix(Matrix4 mat) {
    if (attached) {
      RenderDebug.check(RenderDebug.UPDATE);
    }
    // Marking dirty forces computeModelMatrix to recompute the cached product on the next render.
    modelMatrix.set(mat);
    matrixDirty = true;
  }

  public final void setVertexBuffer(VertexBuffer vertexBuffer) {
    if (attached) {
      RenderDebug.check(RenderDebug.UPDATE);
    }

    VertexBuffer oldBuffer = this.vertexBuffer;

    // When attached, the old buffer is released and the new one uploaded before the field changes;
    // a null buffer leaves the node not ready.
    if (attached) {
      GlContext gl = Checks.checkNotNull(glContext);
      if (oldBuffer != null) {
        oldBuffer.release(false);
      }

      if (vertexBuffer != null) {
        vertexBuffer.upload(gl);
      }
    }

    this.vertexBuffer = vertexBuffer;
  }

  @Override
  public void render(
      Renderable prev,
      Renderable next,
      Camera camera) {
    // Fields are read once into locals so the null checks and the draw see the same values.
    GlContext glContext = this.glContext;

    VertexBuffer vertexBuffer = this.vertexBuffer;
    ShaderProgram2 shader = this.shader;

    if (glContext == null || vertexBuffer == null || shader == null) {
      return;
    }

    // Bind all texture slots, using the empty texture for unset slots.
    for (int i = 0; i < 8; ++i) {
      // Unset slots bind GlBuffer.NONE, replacing whatever the previous draw left on that unit.
      BufferHandle textureSlot = getTextureSlot(i);
      GlBuffer glBuffer = textureSlot != null ? textureSlot.state : GlBuffer.NONE;
      glContext.bindTexture(GlContext.TEXTURE_UNITS[i], glBuffer);
    }

    // Sets up the program state.
    glContext.useProgram(shader.getProgram());

    shader.setUniforms(
        glContext,
        this,
        camera,
        modelMatrix.values,
        camera.getViewProjectionMatrix(),
        computeModelMatrix(camera));

    // Enable polygon offsets and depth testing.
    glContext.setPolygonOffset(this.offsetFactor, this.offsetUnits);
    glContext.setDepthFunc(this.depthFunc);
    // Depth writes are always enabled, whatever depthFunc is set to.
    glContext.setDepthMask(1);

    glContext.setStencil(this.stencilEnabled, this.stencilFunc, this.stencilRef, this.stencilOpFail);

    // Set the pass properties for the draw call.
    glContext.setOffset(0.0f, 0.0f);
    glContext.setAlpha(alpha);

    // This will bind the vertex data and draw the object.
    vertexBuffer.bindAttributes();
    vertexBuffer.draw();
  }

  public float[] computeModelMatrix(Camera camera) {
    // The cached product is reused only while the matrix is unchanged and the camera returns the
    // same render state object, compared by identity.
    final boolean isDirty = matrixDirty || camera.getRenderState() != stateSet;
    if (isDirty) {
      // The result is view-projection times model, in the column-major layout
      // android.opengl.Matrix uses.
      Matrix.multiplyMM(
          cachedMatrix.values, 0, camera.getViewProjectionMatrix(), 0, modelMatrix.values, 0);
      cachedMatrix.isIdentity = false;
      matrixDirty = false;
      stateSet = camera.getRenderState();
    }
    return cachedMatrix.values;
  }
}
