package com.example

import com.google.gson.annotations.SerializedName

/**
 * The employee id checked against the employer's records.
 */
data class EmployeeRequest(@SerializedName("employee_id") val employeeId: String)
