package com.example;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The Kotlin class metadata that the app's classes carry. The classes set it
 * under three sets of member names: a/b/c/d, mv/d1/d2/xi and version/data/strings (data1/data2,
 * metadataVersion); each member here is one its users set.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Metadata {
    int[] a() default {};

    String[] b() default {};

    String[] c() default {};

    int d() default 1;

    int[] mv() default {};

    String[] d1() default {};

    String[] d2() default {};

    int xi() default 0;

    int[] version() default {};

    int[] metadataVersion() default {};

    String[] data() default {};

    String[] strings() default {};

    String[] data1() default {};

    String[] data2() default {};
}
