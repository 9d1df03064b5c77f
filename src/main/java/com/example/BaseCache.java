package com.example;

/** Base of the in-memory lead caches. */
public abstract class BaseCache {
}
