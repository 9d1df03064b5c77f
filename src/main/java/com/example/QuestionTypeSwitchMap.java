/*
 * Fills two lookup tables indexed by QuestionType ordinal, once, when the class is first loaded:
 * SINGLE gets 1, MULTI gets 2, and any other type keeps the default 0.
 */
package com.example;

import com.welbevia.provider.welbevia_android_provider.testframework.utils.QuestionType;

// Maps QuestionType ordinals to case labels for switches over the question type
@Metadata(mv = {1, 4, 1})
public final class QuestionTypeSwitchMap {
    // Sized from QuestionType.values(), so every enum constant has a slot and a lookup by ordinal
    // never goes out of bounds.
    public static final int[] FIRST_QUESTION_TYPE_MAP = new int[QuestionType.values().length];
    public static final int[] SECOND_QUESTION_TYPE_MAP;

    static {
        FIRST_QUESTION_TYPE_MAP[QuestionType.SINGLE.ordinal()] = 1;
        FIRST_QUESTION_TYPE_MAP[QuestionType.MULTI.ordinal()] = 2;
        // Holds the same values as the first table but is a separate array.
        SECOND_QUESTION_TYPE_MAP = new int[QuestionType.values().length];
        SECOND_QUESTION_TYPE_MAP[QuestionType.SINGLE.ordinal()] = 1;
        SECOND_QUESTION_TYPE_MAP[QuestionType.MULTI.ordinal()] = 2;
    }
}
