package com.example;

import android.graphics.Path;
import android.graphics.PointF;

public class PathKeyframe extends Keyframe<PointF> {

  private final Keyframe<PointF> sourceKeyframe;
  private Path path;

  public PathKeyframe(LottieComposition composition, Keyframe<PointF> sourceKeyframe) {
    super(composition, sourceKeyframe.a, sourceKeyframe.b, sourceKeyframe.c,
        sourceKeyframe.d, sourceKeyframe.e, sourceKeyframe.f, sourceKeyframe.g);
    this.sourceKeyframe = sourceKeyframe;
    createPath();
  }

  public void createPath() {
    // Path is built only when both end points exist and differ; otherwise getPath returns null.
    boolean endPointsSame = b != null && a != null && a.equals(b.x, b.y);
    if (a != null && b != null && !endPointsSame) {
      path = MiscUtils2.createPath(a, b, sourceKeyframe.h, sourceKeyframe.i);
    }
  }

  Path getPath() {
    return path;
  }
}
