package com.example;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The Kotlin compiler's class metadata under the short member names a (version), b (data) and
 * c (strings).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface eon {
    int[] a() default {};

    String b() default "";

    String[] c() default {};
}
