/*
 * Marker callback interface that adds no methods to IBaseOperation.
 */
package com.example;

public interface IPostFeedbackOperation extends IBaseOperation {
}
