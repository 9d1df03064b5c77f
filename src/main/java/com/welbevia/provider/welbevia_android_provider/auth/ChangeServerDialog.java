/*
 * Lets the user switch the API server at runtime, either by picking a radio option, pasting from
 * the clipboard or typing a URL. On confirm, the entered text is normalized and, if it differs
 * from the current base URL, saved through AppManager, copied into ApiConfig's static URL fields
 * and followed by a call to AppUtils.routeBasedOnUserState().
 */
package com.welbevia.provider.welbevia_android_provider.auth;

import analytics.baseClasses.UCDialogFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.example.ApiConfig;
import com.example.AppManager;
import com.example.AppUtils;
import com.example.FragmentUtils;
import com.example.R;
import com.welbevia.loki.widgets.atoms.LokiEditTextView;
import com.welbevia.loki.widgets.atoms.LokiRadioButton;
import com.welbevia.loki.widgets.components.LokiButtonView;

public class ChangeServerDialog extends UCDialogFragment {

    private LokiEditTextView mCustomServer;
    private LokiButtonView mClear;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.change_server, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
    }

    private void bindViews(View v) {
        View mIconClose = v.findViewById(R.id.ic_close);
        RadioGroup mRadioGroup = v.findViewById(R.id.radio_group);
        LokiButtonView mPaste = v.findViewById(R.id.paste_action);
        mCustomServer = v.findViewById(R.id.custom);
        mClear = v.findViewById(R.id.clear);
        View mActionButton = v.findViewById(R.id.button_action);

        // Pasted text goes through normalizeUrl before it is shown, so the field already holds a
        // scheme and a trailing slash.
        mPaste.setOnClickListener(clickedView -> fillServerText(normalizeUrl(FragmentUtils.getClipboardText(getContext())), mCustomServer));
        mClear.setOnClickListener(view -> mCustomServer.setText(""));
        mIconClose.setOnClickListener(clickedView -> dismissAllowingStateLoss());
        mIconClose.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                fillServerText("https://www.serviceapp.example/", mCustomServer);
                return true;
            }
        });

        // Clears any checked option first, then checks the first option whose text matches the
        // current base URL, ignoring case. If none matches, no option stays checked.
        mRadioGroup.clearCheck();
        for (int i = 0; i < mRadioGroup.getChildCount(); i++) {
            LokiRadioButton radioButton = (LokiRadioButton) mRadioGroup.getChildAt(i);
            if (ApiConfig.baseUrl.equalsIgnoreCase(radioButton.getText().toString())) {
                radioButton.setChecked(true);
                break;
            }
        }

        mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton r = group.findViewById(checkedId);
            String url = r.getText().toString();
            fillServerText(url, mCustomServer);
        });

        fillServerText(ApiConfig.baseUrl, mCustomServer);

        mActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
                String normalUrl = normalizeUrl(mCustomServer.getText().toString());
                // The comparison ignores case, so a URL that differs only in letter case is
                // treated as unchanged and nothing is saved or rerouted.
                if (!ApiConfig.baseUrl.equalsIgnoreCase(normalUrl)) {

                    AppManager.setBaseUrl(normalUrl);

                    ApiConfig.baseUrl = normalUrl;
                    ApiConfig.apiV1Url = ApiConfig.baseUrl + "api/v1/";
                    ApiConfig.apiV2Url = ApiConfig.baseUrl + "api/v2/";

                    AppUtils.routeBasedOnUserState();
                }
            }
        });
    }

    private String normalizeUrl(String url) {
        if (!url.endsWith("/")) {
            url = url + "/";
        }
        if (!url.startsWith("http")) {
            url = "http://" + url;
        }
        return url;
    }

    private void fillServerText(String url, EditText field) {
        field.setText(url.trim());
    }
}
