/*
 * Tracks a fade as a start and end time and turns a clock time into progress clamped to 0..1; an
 * end after the start fades in, and an end before it fades out. A restart in either direction
 * keeps the current progress. The negative constructor times give progress 1 (done) or 0 (not
 * started) at any non-negative time.
 */
package com.google.android.libraries.geo.mapcore.renderer;

public final class FadeTimer {

  private long startTime;
  private long endTime;

  public FadeTimer(boolean alreadyDone) {
    if (alreadyDone) {
      startTime = -2L;
      endTime = -1L;
    } else {
      startTime = -1L;
      endTime = -2L;
    }
  }

  public float getProgress(long epochMillis) {
    float temporalProgress = (epochMillis - startTime) / (float) (endTime - startTime);
    return Math.max(Math.min(1.0f, temporalProgress), 0.0f);
  }

  public void reset() {
    startTime = 0;
    endTime = 1;
  }

  public void startAt(long epochMillis, long durationMillis) {
    if (startTime >= 0 && endTime >= 0 && endTime >= startTime) {
      return;
    }

    // Example: a fade-out with start 1500 and end 1000 reads 0.6 at 1200; startAt(1200, 500) gives
    // start 900 and end 1400, which still reads 0.6.
    long elapsedInPreviousAnimation = Math.max(startTime - epochMillis, 0L);
    startTime = epochMillis - elapsedInPreviousAnimation;
    endTime = startTime + durationMillis;
  }

  public void startReverse(long epochMillis, long durationMillis) {
    if (startTime >= 0 && endTime >= 0 && startTime >= endTime) {
      return;
    }

    long reversedPortionInPreviousAnimation =
        Math.max(endTime - epochMillis, 0L) * durationMillis / (endTime - startTime);
    endTime = epochMillis - reversedPortionInPreviousAnimation;
    // startTime lies durationMillis after endTime, so progress falls as time advances.
    startTime = endTime + durationMillis;
  }

  public boolean isFinished(long epochMillis) {
    return epochMillis >= startTime && epochMillis >= endTime;
  }
}
