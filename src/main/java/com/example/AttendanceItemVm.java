/*
 * Immutable view model for one attendance list item that holds a single attendance data model and
 * returns it unchanged.
 */
package com.example;

import com.welbevia.provider.welbevia_android_provider.training.attendance.model.AttendanceDataModel;
import kotlin.jvm.internal.Intrinsics;

public final class AttendanceItemVm implements ClosableViewModel {
    private final AttendanceDataModel attendanceDataModel;

    public AttendanceItemVm(AttendanceDataModel attendanceDataModel) {
        // A null model is rejected with an exception, so the getter never returns null.
        Intrinsics.checkNotNullParameter(attendanceDataModel, "attendanceDataModel");
        this.attendanceDataModel = attendanceDataModel;
    }

    public final AttendanceDataModel getAttendanceDataModel() {
        return attendanceDataModel;
    }
}
