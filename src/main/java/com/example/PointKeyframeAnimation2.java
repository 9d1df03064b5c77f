package com.example;

import java.util.List;

public class PointKeyframeAnimation2 extends KeyframeAnimation {
    private final PointF2 point = new PointF2();

    @Override
    public Object getValue(Keyframe keyframe, float f) {
        return getValueForKeyframe(keyframe, f);
    }

    public PointKeyframeAnimation2(List list) {
        super(list);
    }

    /**
     * A callback value, when present and non-null, overrides the interpolation. Otherwise both
     * coordinates are interpolated by f, e.g. from (0,0) to (10,20) at 0.5 giving (5,10).
     */
    public PointF2 getValueForKeyframe(Keyframe<PointF2> keyframe, float f) {
        PointF2 callbackValue;
        PointF2 startValue = (PointF2) keyframe.a;
        PointF2 endValue = (PointF2) keyframe.b;
        if (startValue == null || endValue == null) {
            // Both endpoints are required; interpolation has nothing to work from without them.
            throw new IllegalStateException("Missing values for keyframe.");
        }
        if (this.c != null && (callbackValue = (PointF2) this.c.a(keyframe.f, keyframe.g.floatValue(), startValue, endValue, f, d(), h())) != null) {
            return callbackValue;
        }
        // Reuses one point instance, so callers must copy the result before the next call
        // overwrites it.
        this.point.a(MiscUtils.a(startValue.a(), endValue.a(), f), MiscUtils.a(startValue.b(), endValue.b(), f));
        return this.point;
    }
}
