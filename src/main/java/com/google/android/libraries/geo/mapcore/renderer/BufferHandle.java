/*
 * Reference-counts a named GL resource: the first attach creates it through the GlContext, lets
 * the owner initialize it and remembers that context, and the last detach releases it there unless
 * told to skip. Updates merge into one UpdateSet, and each merge bumps a version counter. setOwner
 * throws while any attach is still outstanding.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import com.google.android.libraries.navigation.internal.base.Checks;
import com.google.android.libraries.navigation.internal.updates.UpdateSet;

public class BufferHandle {

  private final String name;
  private final int usage;
  public final int bufferFlags;

  public BufferHandle(
      String name,
      RenderOwner owner,
      int usage,
      int bufferFlags) {
    this.state = GlBuffer.NONE;
    this.changes = new UpdateSet();
    this.version = -9223372036854775807L;

    this.name = name;
    this.usage = usage;
    this.owner = owner;
    // Passed-in flags are kept only when there is no owner or the owner enables flags; otherwise
    // DEFAULT is stored.
    if (owner == null || owner.flagsEnabled) {
      this.bufferFlags = bufferFlags;
    } else {
      this.bufferFlags = GlContext.BufferFlags.DEFAULT;
    }
  }

  private boolean isLive() {
    return liveCount > 0;
  }

  public final void attach(GlContext context) {
    liveCount++;
    if (liveCount == 1) {
      state = context.createResource(name);
      if (owner != null) {
        owner.initialize(context, state, usage, bufferFlags);
      }
      attachedContext = context;
    }
  }

  public final void setOwner(RenderOwner owner) {
    if (isLive()) {
      throw new RuntimeException("Must be called BEFORE set live");
    }
    this.owner = owner;
  }

  public final void applyChanges(UpdateSet update) {
    if (isLive()) {
      RenderDebug.record(RenderDebug.UPDATE);
    }

    changes.merge(update);
    version++;
  }

  /**
   * Detaching more times than attaching fails the state check; state and the remembered context
   * are not cleared here.
   */
  public final void detach(boolean skipRelease) {
    Checks.checkState(liveCount > 0);
    liveCount--;
    if (liveCount == 0 && !skipRelease) {
      Checks.checkNotNull(attachedContext).releaseResource(state);
    }
  }

  final boolean canRelease() {
    return owner == null || owner.isReleasable();
  }

  public GlBuffer state;
  public RenderOwner owner;
  private int liveCount = 0;
  private GlContext attachedContext;
  public UpdateSet changes;
  private long version;
}
