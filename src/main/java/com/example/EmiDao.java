package com.example;

/**
 * Implemented by {@link EmiDaoImpl}.
 */
public interface EmiDao {
}
