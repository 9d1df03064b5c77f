/*
 * Hosts an InvoiceFragment for the request id from the launching intent. The activity also
 * receives confirmed values from a value-input dialog and passes them to that fragment. The
 * request id is read lazily, so the intent is checked only on the first getRequestId call.
 */
package com.welbevia.provider.welbevia_android_provider.booking.invoice;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.example.BaseActivity;
import com.example.IValueInputDialog;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import com.example.R;
import com.welbevia.provider.welbevia_android_provider.booking.invoice.model.InvoiceComponentModel;

import java.util.Iterator;
import java.util.List;

public final class InvoiceActivity extends BaseActivity implements IValueInputDialog {
    /**
     * Evaluated once, and the result is reused by later getRequestId calls.
     */
    private final Lazy requestIdLazy = LazyKt.lazy((Function0) new RequestIdReader());

    // Reads the request id from the launching intent, or an empty string when it is absent.
    final class RequestIdReader extends Lambda<String> implements Function0<String> {

        RequestIdReader() {
            super(0);
        }

        @Override
        public final String invoke() {
            String string;
            Intent intent = InvoiceActivity.this.getIntent();
            // A null intent or a missing "request_id" extra both fall through to the empty-string
            // result.
            if (intent != null) {
                string = intent.getStringExtra("request_id");
                if (string != null) {
                    return string;
                }
            }
            string = "";
            return string;
        }
    }

    public final String getRequestId() {
        return (String) this.requestIdLazy.getValue();
    }

    @Override
    public void sendAnalyticsOnCreate(String source) {
    }

    @Override
    public void inflateUI() {
        setContentView(R.layout.activity_invoice);
        InvoiceFragment fragment = InvoiceFragment.Companion.newInstance(getRequestId());
        // replace swaps out any fragment already in R.id.container. commitAllowingStateLoss lets
        // the commit run even after state has been saved, but the change can then be lost on
        // restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitAllowingStateLoss();
    }

    @Override
    public void onValueInputConfirmed(InvoiceComponentModel invoiceComponentModel) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // Forward the value to the first resumed invoice fragment, if any.
        List<Fragment> fragments = supportFragmentManager.getFragments();
        Iterator<Fragment> it = fragments.iterator();
        InvoiceFragment invoiceFragment = null;
        // Stops at the first match in fragment-manager order, so at most one fragment receives the
        // value.
        while (it.hasNext()) {
            Fragment fragment = it.next();
            if ((fragment instanceof InvoiceFragment) && fragment.isResumed()) {
                invoiceFragment = (InvoiceFragment) fragment;
                break;
            }
        }
        // With no resumed InvoiceFragment, for example while it is paused, the confirmed value is
        // dropped.
        if (invoiceFragment != null) {
            invoiceFragment.updateComponent(invoiceComponentModel);
        }
    }
}
