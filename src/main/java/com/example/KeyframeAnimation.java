package com.example;

import com.airbnb.lottie.animation.keyframe.OpenKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * A keyframe animation whose start and end values are of one type, on lottie's keyframe animation.
 */
public abstract class KeyframeAnimation<T> extends OpenKeyframeAnimation<T> {
    /**
     * Hands the keyframes to lottie unchanged; this class adds no state of its own.
     */
    public KeyframeAnimation(List<? extends Keyframe<T>> keyframes) {
        super(keyframes);
    }
}
