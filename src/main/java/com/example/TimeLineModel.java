/*
 * Immutable value that pairs a step title with its HomeStatus, forming one row of the timeline
 * list. Equality, hashing and toString all use both fields, so two models with the same title and
 * status are interchangeable, for example in list diffing or as map keys.
 */
package com.example;

import in.pelravex.lending.dashboard.home.HomeStatus;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class TimeLineModel {

    @NotNull
    private final String title;
    @NotNull
    private final HomeStatus status;

    public TimeLineModel(@NotNull String title, @NotNull HomeStatus status)
    {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(status, "status");
        this.title = title;
        this.status = status;
    }

    @NotNull
    public final String getTitle() {
        return title;
    }

    @NotNull
    public final HomeStatus getStatus()
    {
        return status;
    }

    @Override
    public boolean equals(Object obj)
    {
        // The same reference returns true at once. Otherwise the argument must be a TimeLineModel
        // whose title and status both match; null or any other type gives false.
        if (this != obj)
        {
            if (obj instanceof TimeLineModel) {
                TimeLineModel timelineModel = (TimeLineModel) obj;
                if (Intrinsics.areEqual((Object) title, (Object) timelineModel.title) && Intrinsics.areEqual(status, timelineModel.status)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        String titleValue = title;
        // Title hash times 31 plus status hash. For title "A" (hash 65) this gives 2015 plus the
        // status hash. The null branches never run, because the constructor rejects null fields.
        int result = (titleValue != null ? titleValue.hashCode() : 0) * 31;
        HomeStatus statusValue = status;
        // HomeStatus is an enum, whose hashCode is an identity hash, so this value can differ
        // between runs and should not be persisted.
        return result + (statusValue != null ? statusValue.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "TimeLineModel(title=" + title + ", status=" + status + ")";
    }
}
