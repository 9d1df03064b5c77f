/*
 * View model that drives a web view screen through a replaceable callbacks object. loadUrl hands
 * the url and a script bridge to the view, onLoadStarted shows progress, and the page's pageLoaded
 * call hides it again. Back presses step through web history first, then ask for confirmation. The
 * onFinish callback and the bridge read events only when called, so after setEvents they reach the
 * new callbacks.
 */
package com.example;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import androidx.lifecycle.ViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class FulfilmentWebViewVm extends ViewModel {

	private final String url;

	@NotNull
	private FulfilmentWebViewCallbacks events;
	@NotNull
	private final Function0<Unit> onFinish;

	@NotNull
	public final FulfilmentWebViewCallbacks getEvents() {
		return events;
	}

	public final void setEvents(@NotNull FulfilmentWebViewCallbacks events) {
		this.events = events;
	}

	@NotNull
	public final Function0<Unit> getOnFinish() {
		return onFinish;
	}

	private final FulfilmentJsInterface jsInterface;

	public FulfilmentWebViewVm(String url, @NotNull FulfilmentWebViewCallbacks events)
	{
		super();
		Intrinsics.checkParameterIsNotNull(events, "events");
		this.url = url;
		this.events = events;
		// Looks up events at invocation rather than capturing it, then returns Unit so Kotlin
		// callers can treat it as a no-result function.
		this.onFinish = (Function0) (new Function0() {
			public Object invoke() {
				this.finish();
				return Unit.INSTANCE;
			}

			public final void finish() {
				FulfilmentWebViewVm.this.getEvents().closeView();
			}
		});
		// Methods a page script can call (on the web view's bridge thread); both run through the
		// callbacks, and dismiss moves to the main thread, so it behaves exactly like the back button.
		this.jsInterface = new FulfilmentJsInterface() {
			@JavascriptInterface
			public void pageLoaded() {
				FulfilmentWebViewVm.this.getEvents().dismissProgress();
			}

			@JavascriptInterface
			public void dismiss() {
				new Handler(Looper.getMainLooper()).post(FulfilmentWebViewVm.this::onBackPressed);
			}
		};
	}

	public final void loadUrl() {
		String currentUrl = this.url;
		// A null url makes this a no-op: the web view is never set up and the bridge is never
		// handed to it.
		if(currentUrl != null) {
			this.events.setUpWebView(currentUrl, (FulfilmentJsInterface)this.jsInterface);
		}
	}

	public final void onLoadStarted() {
		this.events.showProgress();
	}

	public final void onBackPressed() {
		// The close confirmation appears only once the page has no history left to go back
		// through.
		if(this.events.canGoBackOnWebPage()) {
			this.events.goBackOnWebPage();
			return;
		}

		this.events.showCloseConfirmation();
	}

	/**
	 * Only methods carrying this annotation are callable from page script on the web view, which
	 * is why the implementation repeats it.
	 */
	public interface FulfilmentJsInterface {
		@JavascriptInterface
		void pageLoaded();

		@JavascriptInterface
		void dismiss();
	}

	public interface FulfilmentWebViewCallbacks {
		void closeView();

		void goBackOnWebPage();

		boolean canGoBackOnWebPage();

		void showProgress();

		void dismissProgress();

		void setUpWebView(@NotNull String url, @NotNull FulfilmentJsInterface jsInterface);

		void showCloseConfirmation();
	}
}
