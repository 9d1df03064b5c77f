package com.example;

/** Marks a cache of leads that screens observe. */
public interface ILeadCache {
}
