/*
 * Declares one method for setting an answer from a cloned QuestionInfoModel.
 */
package com.example;

public interface QuestionnaireCloneSetter {
    void setAnswerFromClone(QuestionInfoModel questionInfoModel);
}
