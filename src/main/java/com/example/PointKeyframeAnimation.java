/*
 * Interpolates a PointF between a keyframe's start and end values, with separate progress values
 * for x and y; the single-progress getValue uses one value for both. A value callback, when set
 * and returning non-null, overrides the interpolation. Results are written into one reused PointF,
 * so callers must copy it before the next call if they keep it.
 */
package com.example;

import android.graphics.PointF;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public class PointKeyframeAnimation extends KeyframeAnimation<PointF> {
  private final PointF reusablePoint = new PointF();

  public PointKeyframeAnimation(List<Keyframe<PointF>> keyframes) {
    super(keyframes);
  }

  @Override public PointF getValue(Keyframe<PointF> keyframe, float keyframeProgress) {
    return interpolateValue(keyframe, keyframeProgress, keyframeProgress, keyframeProgress);
  }

  @Override protected PointF getValue(Keyframe<PointF> keyframe, float keyframeProgress,
      float interpolatedKeyframeProgressX, float interpolatedKeyframeProgressY) {
    return interpolateValue(keyframe, keyframeProgress, interpolatedKeyframeProgressX, interpolatedKeyframeProgressY);
  }

  protected PointF interpolateValue(Keyframe<PointF> keyframe, float keyframeProgress,
      float interpolatedKeyframeProgressX, float interpolatedKeyframeProgressY) {
    // Both endpoints are required; a keyframe missing either one throws rather than producing a
    // partial point.
    if (keyframe.startValue == null || keyframe.endValue == null) {
      throw new IllegalStateException("Missing values for keyframe.");
    }

    PointF startValue = keyframe.startValue;
    PointF endValue = keyframe.endValue;
    // A callback that returns null falls through to normal interpolation.
    if (valueCallback != null) {
      PointF value =
          valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame, startValue,
                                         endValue, keyframeProgress, getLinearCurrentKeyframeProgress(), getProgress());
      if (value != null) {
        return value;
      }
    }
    // Each axis is linear in its own progress: from (0,0) to (10,20) with x progress 0.5 and y
    // progress 0.25, the result is (5,5).
    reusablePoint.set(startValue.x + (interpolatedKeyframeProgressX * (endValue.x - startValue.x)),
                      startValue.y + (interpolatedKeyframeProgressY * (endValue.y - startValue.y)));

    return reusablePoint;
  }
}
