package com.example;

import androidx.lifecycle.MutableLiveData;

/**
 * The count of ongoing leads shown as the badge of the home's ongoing tab.
 */
public final class BadgeCounts {
    public static final BadgeCounts INSTANCE = new BadgeCounts();
    /**
     * Holds no value until the first count is set, so observers see nothing before then.
     */
    private final MutableLiveData<Integer> countLiveData = new MutableLiveData<>();

    private BadgeCounts() {
    }

    public final MutableLiveData<Integer> getCountLiveData() {
        return countLiveData;
    }
}
