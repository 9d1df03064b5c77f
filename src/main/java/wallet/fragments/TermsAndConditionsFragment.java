package wallet.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.example.R;

/** The terms of use page, opened from the menu inside the fragment wrapper. */
public class TermsAndConditionsFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new WebView is made each time the view is created, so the page reloads from the link
        // after every recreation.
        WebView webView = new WebView(inflater.getContext());
        webView.loadUrl(getString(R.string.terms_of_use_link));
        return webView;
    }
}
