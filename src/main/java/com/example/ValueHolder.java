/*
 * Generic wrapper exposing a single value of type T through a getter.
 */
package com.example;

public class ValueHolder<T> {
        private T value;
        public T getValue() { return value; }
    }
