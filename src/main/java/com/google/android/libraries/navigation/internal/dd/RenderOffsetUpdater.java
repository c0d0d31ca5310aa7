/*
 * Keeps the offset and width of a list of channel policies in step with the camera each time it
 * runs. It derives a scale from the camera zoom and an offset from the viewport. Only when either
 * value differs from the last applied one does it rewrite the policies and request a render.
 * Widths are shifted by the difference between the new scale and the previously applied scale
 * rather than set outright, so they are treated as already including the initial scale of 1. The
 * enabled flag is volatile and pins the scale to 1 while it is set.
 */
package com.google.android.libraries.navigation.internal.dd;

import com.google.android.libraries.geo.mapcore.renderer.RenderItemHelper;
import com.google.android.libraries.navigation.internal.rq.ChannelPolicy;
import com.google.android.libraries.navigation.internal.rq.LengthUnit;
import com.google.android.libraries.navigation.internal.rq.PolicyHolder;
import com.google.android.libraries.navigation.internal.camera.CameraView;
import com.google.android.libraries.navigation.internal.ta.ScaleUtil;

import java.util.List;

/*
 * Updates the offset and width of the given policies from the camera view.
 */
public final class RenderOffsetUpdater implements Runnable {
  /**
   * This is the scale last added into the policy widths.
   */
  private float currentScale = 1.0f;
  /**
   * This is the negated viewport offset last applied; because it starts at 0, a zero offset on the
   * first run rewrites nothing.
   */
  private float currentOffset = 0.0f;
  private final RenderItemHelper mapRef;
  private final List<PolicyHolder> points;
  private final boolean useFullRange;
  private final CameraView viewport;
  public volatile boolean enabled;

  /**
   * Creates a new updater.
   */
  public RenderOffsetUpdater(
      RenderItemHelper mapRef,
      List<PolicyHolder> points,
      CameraView viewport,
      boolean useFullRange,
      boolean enabled) {
    this.mapRef = mapRef;
    this.points = points;
    this.useFullRange = useFullRange;
    this.viewport = viewport;
    this.enabled = enabled;
  }

  private final float computeScale(CameraView plainCameraView) {
    if (enabled) {
      return 1.0f;
    }
    // Example: if scaleFor returns 5, the scale is 2.5.
    return ScaleUtil.scaleFor(plainCameraView.getState().zoom, useFullRange) / 2.0f;
  }

  /**
   * Applies a changed scale or offset to all policies and requests a new render.
   */
  private void applyOffset(CameraView snapshot) {
    float scale = computeScale(snapshot);
    // The offset is negated here and negated again when written, so each policy receives the
    // viewport offset itself.
    float offset = -viewport.getState().offset;
    if (scale != currentScale || offset != currentOffset) {
      if (offset != currentOffset) {
        currentOffset = offset;
        for (int i = 0; i < points.size(); i++) {
          ChannelPolicy policy = ((PolicyHolder) points.get(i)).getPolicy();
          policy.setOffset(-currentOffset, policy.anchor);
          ((PolicyHolder) points.get(i)).setPolicy(policy);
        }
      }
      if (scale != currentScale) {
        for (int i = 0; i < points.size(); i++) {
          ChannelPolicy metrics = ((PolicyHolder) points.get(i)).getPolicy();
          // The old scale is subtracted and the new one added. Example: width 5 at scale 1 becomes
          // 6.5 at scale 2.5, and returns to 5 when the scale goes back to 1.
          metrics.setWidth((metrics.width.value - currentScale) + scale, LengthUnit.PIXEL);
          ((PolicyHolder) points.get(i)).setPolicy(metrics);
        }
        // This is updated only after the loop, because each width adjustment subtracts the
        // previous scale.
        currentScale = scale;
      }
      // One render is requested for each run that changes anything.
      mapRef.requestRender();
    }
  }

  @Override
  public final void run() {
    applyOffset(viewport);
  }
}
