/*
 * Mutable holder for three strings, each with a plain getter and setter. The values start as null
 * and are stored without checks.
 */
package com.example;

public class TextHolder {
    public String getSecondText() {
        return secondText;
    }

    public void setSecondText(String secondText) {
        this.secondText = secondText;
    }

    public String getThirdText() {
        return thirdText;
    }

    public void setThirdText(String thirdText) {
        this.thirdText = thirdText;
    }

    private String secondText;
    private String thirdText;
    public String getFirstText() {
        return firstText;
    }

    public void setFirstText(String firstText) {
        this.firstText = firstText;
    }

    private String firstText;
}
