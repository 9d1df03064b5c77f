/*
 * Adapts a Lottie point keyframe: the constructor copies the source keyframe's values,
 * interpolators and frame range, then builds a curve between the start and end points through the
 * source's control points.
 */
package com.example;

import android.graphics.Path;
import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.utils.Utils;
import com.airbnb.lottie.value.Keyframe;

public class PathKeyframe extends Keyframe<PointF> {

  private final Keyframe<PointF> sourceKeyframe;
  private Path path;

  public PathKeyframe(LottieComposition composition, Keyframe<PointF> sourceKeyframe) {
    super(composition, sourceKeyframe.startValue, sourceKeyframe.endValue, sourceKeyframe.interpolator,
        sourceKeyframe.xInterpolator, sourceKeyframe.yInterpolator, sourceKeyframe.startFrame, sourceKeyframe.endFrame);
    this.sourceKeyframe = sourceKeyframe;
    createPath();
  }

  public void createPath() {
    // No path is built when either endpoint is missing or both are the same point, so getPath can
    // return null. A path from an earlier call is not cleared.
    boolean endPointsSame = endValue != null && startValue != null && startValue.equals(endValue.x, endValue.y);
    if (startValue != null && endValue != null && !endPointsSame) {
      path = Utils.createPath(startValue, endValue, sourceKeyframe.pathCp1, sourceKeyframe.pathCp2);
    }
  }

  Path getPath() {
    return path;
  }
}
