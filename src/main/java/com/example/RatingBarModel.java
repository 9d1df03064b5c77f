package com.example;

/**
 * The product rating bar: the number of stars and the rating already given.
 */
public final class RatingBarModel {
    private int numStars;
    private float rating;

    public final int getNumStars() {
        return numStars;
    }

    public final float getRating() {
        return rating;
    }
}
