package com.welbevia.provider.welbevia_android_provider;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.example.R;

/**
 * Takes the place of content that failed to load: an error message and a retry button that calls
 * the retry listener back.
 */
public class ErrorFragment extends Fragment {
    /**
     * The listener is not saved in the arguments. After the system recreates the fragment it is
     * null until set again, and retry does nothing.
     */
    private RetryListener retryListener;

    public static ErrorFragment newInstance(RetryListener retryListener) {
        ErrorFragment fragment = new ErrorFragment();
        fragment.setRetryListener(retryListener);
        return fragment;
    }

    public void setRetryListener(RetryListener retryListener) {
        this.retryListener = retryListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // false means the fragment manager attaches the view itself.
        View view = inflater.inflate(R.layout.fragment_error, container, false);
        view.findViewById(R.id.retry_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When no listener is set, the button does nothing.
                if (retryListener != null) {
                    retryListener.onRetry();
                }
            }
        });
        return view;
    }

    public interface RetryListener {
        void onRetry();
    }
}
