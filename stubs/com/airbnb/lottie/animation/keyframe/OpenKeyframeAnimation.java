package com.airbnb.lottie.animation.keyframe;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * An opening into the served lottie 3.6.0: its KeyframeAnimation, the constructor of
 * BaseKeyframeAnimation, the per-keyframe getValue and getLinearCurrentKeyframeProgress are
 * package-private, so a keyframe animation outside this package (the app's copies) can only extend
 * lottie's through this class, which makes those members public and adds nothing else.
 */
public abstract class OpenKeyframeAnimation<T> extends KeyframeAnimation<T> {
    public OpenKeyframeAnimation(List<? extends Keyframe<T>> keyframes) {
        super(keyframes);
    }

    @Override
    public abstract T getValue(Keyframe<T> keyframe, float keyframeProgress);

    @Override
    public float getLinearCurrentKeyframeProgress() {
        return super.getLinearCurrentKeyframeProgress();
    }
}
