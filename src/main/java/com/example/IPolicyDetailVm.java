package com.example;

import com.welbevia.provider.welbevia_android_provider.insurance.model.PolicyInfoModel;

/** The screen of a policy list: opens a policy's web action with its data and info. */
public interface IPolicyDetailVm {
    /**
     * actionData travels as a string beside the url; details carries the policy's info.
     */
    void onPolicyActionClicked(String actionUrl, String actionData, PolicyInfoModel details);
}
