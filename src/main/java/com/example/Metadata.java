package com.example;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The Kotlin class metadata that the app's classes carry, under kotlin.Metadata's member names.
 * kotlinc does not take Java classes that carry kotlin.Metadata itself, so they carry this one.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Metadata {
    /**
     * Defaults follow kotlin.Metadata: kind 1 marks a class, the arrays start empty and xi starts
     * at zero.
     */
    int k() default 1;

    int[] mv() default {};

    String[] d1() default {};

    String[] d2() default {};

    int xi() default 0;
}
