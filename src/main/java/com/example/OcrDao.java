package com.example;

/**
 * Implemented by {@link OcrDaoImpl}.
 */
public interface OcrDao {
}
