/*
 * Keyframe animation that yields a pair of X and Y scales for a progress fraction. A registered
 * value callback may supply the value; otherwise both axes are linearly interpolated between the
 * keyframe's start and end.
 */
package com.example;

import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.ScaleXY;

import java.util.List;

public class PointKeyframeAnimation2 extends KeyframeAnimation {
    /**
     * One shared instance is overwritten and returned on each interpolated call, so a caller that
     * keeps a result sees it change on the next call.
     */
    private final ScaleXY point = new ScaleXY();

    @Override
    public Object getValue(Keyframe keyframe, float f) {
        return getValueForKeyframe(keyframe, f);
    }

    public PointKeyframeAnimation2(List list) {
        super(list);
    }

    public ScaleXY getValueForKeyframe(Keyframe<ScaleXY> keyframe, float f) {
        ScaleXY callbackValue;
        ScaleXY startValue = (ScaleXY) keyframe.startValue;
        ScaleXY endValue = (ScaleXY) keyframe.endValue;
        // A keyframe missing either end fails at once instead of interpolating from null.
        if (startValue == null || endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        // If the callback returns null, the method falls through to plain interpolation.
        if (this.valueCallback != null && (callbackValue = (ScaleXY) this.valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame.floatValue(), startValue, endValue, f, getLinearCurrentKeyframeProgress(), getProgress())) != null) {
            return callbackValue;
        }
        // Example: a start scale of 1 and an end scale of 3 at f = 0.25 give 1 + (3 - 1) * 0.25 =
        // 1.5 for that axis.
        this.point.set(MiscUtils.lerp(startValue.getScaleX(), endValue.getScaleX(), f), MiscUtils.lerp(startValue.getScaleY(), endValue.getScaleY(), f));
        return this.point;
    }
}
