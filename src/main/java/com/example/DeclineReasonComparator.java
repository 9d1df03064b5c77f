package com.example;

import java.util.Comparator;

/**
 * Orders decline reasons by their index, in ascending order.
 */
final class DeclineReasonComparator<T> implements Comparator {
    public static final DeclineReasonComparator INSTANCE = new DeclineReasonComparator();

    public final int compareReasons(DeclineReason o1, DeclineReason o2) {
        // A subtraction comparator; this is correct as long as the indexes are small enough not to
        // overflow an int.
        return o1.getId() - o2.getId();
    }

    public int compare(Object object1, Object object2) {
        return compareReasons((DeclineReason)object1, (DeclineReason)object2);
    }
}
