/*
 * Callback type for submitting a practical assessment test. It declares no members of its own.
 */
package com.example;

public interface IPostPracticalAssessmentSubmitTestOperation
extends IBaseOperation {
}
