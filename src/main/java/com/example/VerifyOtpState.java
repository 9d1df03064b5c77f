package com.example;

import models.JobCodeConfig;

import org.json.JSONException;
import org.json.JSONObject;

import android.text.TextUtils;

/** The job step where the pro enters the customer's job code; the code goes in the result. */
public final class VerifyOtpState extends BaseState {
    private final JobCodeConfig jobCodeConfig;
    private String jobCode;

    public VerifyOtpState(JobCodeConfig jobCodeConfig) {
        this.jobCodeConfig = jobCodeConfig;
    }

    public final JobCodeConfig getJobCodeConfig() {
        return this.jobCodeConfig;
    }

    public final void saveJobCode(String jobCode) {
        this.jobCode = jobCode;
    }

    @Override
    public boolean shouldStateComplete() {
        // A null or empty code keeps the step open.
        return !TextUtils.isEmpty(this.jobCode);
    }

    @Override
    public void addJsonToResult(JSONObject resultJson) throws JSONException {
        // Put as given; a null code leaves "job_code" out of the result.
        resultJson.put("job_code", this.jobCode);
    }
}
