package in.pelravex.lending.core.utils;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;
import com.example.Metadata;

@Metadata(mv = {1, 1, 15}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0017\b\u00c7\u0002\u0018\0B\t\b\u0002\u00a2\u0006\u0004\b\u001a\u0010\u001bJ\u001f\u0010\u0006\u001a\u00020\u00052\u0006\u0010\u0002\u001a\u00020\u00012\u0006\u0010\u0004\u001a\u00020\u0003H\u0002\u00a2\u0006\u0004\b\u0006\u0010\u0007J\u001f\u0010\b\u001a\u00020\u00052\u0006\u0010\u0002\u001a\u00020\u00012\u0006\u0010\u0004\u001a\u00020\u0003H\u0002\u00a2\u0006\u0004\b\b\u0010\u0007J'\u0010\n\u001a\u00020\u00052\u0006\u0010\u0002\u001a\u00020\u00012\u0006\u0010\u0004\u001a\u00020\u00032\u0006\u0010\t\u001a\u00020\u0003H\u0002\u00a2\u0006\u0004\b\n\u0010\u000bJ\u001f\u0010\f\u001a\u00020\u00052\u0006\u0010\u0002\u001a\u00020\u00012\u0006\u0010\u0004\u001a\u00020\u0003H\u0002\u00a2\u0006\u0004\b\f\u0010\u0007J\u0015\u0010\r\u001a\u00020\u00052\u0006\u0010\u0002\u001a\u00020\u0001\u00a2\u0006\u0004\b\r\u0010\u000eJ\u0015\u0010\u000f\u001a\u00020\u00052\u0006\u0010\u0002\u001a\u00020\u0001\u00a2\u0006\u0004\b\u000f\u0010\u000eJ\u0015\u0010\u0010\u001a\u00020\u00052\u0006\u0010\u0002\u001a\u00020\u0001\u00a2\u0006\u0004\b\u0010\u0010\u000eJ\u0015\u0010\u0011\u001a\u00020\u00052\u0006\u0010\u0002\u001a\u00020\u0001\u00a2\u0006\u0004\b\u0011\u0010\u000eJ\u0015\u0010\u0012\u001a\u00020\u00052\u0006\u0010\u0002\u001a\u00020\u0001\u00a2\u0006\u0004\b\u0012\u0010\u000eJ\u0015\u0010\u0013\u001a\u00020\u00052\u0006\u0010\u0002\u001a\u00020\u0001\u00a2\u0006\u0004\b\u0013\u0010\u000eJ\u0015\u0010\u0014\u001a\u00020\u00052\u0006\u0010\u0002\u001a\u00020\u0001\u00a2\u0006\u0004\b\u0014\u0010\u000eJ\u0015\u0010\u0015\u001a\u00020\u00052\u0006\u0010\u0002\u001a\u00020\u0001\u00a2\u0006\u0004\b\u0015\u0010\u000eJ\u0015\u0010\u0016\u001a\u00020\u00052\u0006\u0010\u0002\u001a\u00020\u0001\u00a2\u0006\u0004\b\u0016\u0010\u000eJ\u0015\u0010\u0017\u001a\u00020\u00052\u0006\u0010\u0002\u001a\u00020\u0001\u00a2\u0006\u0004\b\u0017\u0010\u000eJ\u0015\u0010\u0018\u001a\u00020\u00052\u0006\u0010\u0002\u001a\u00020\u0001\u00a2\u0006\u0004\b\u0018\u0010\u000eJ\u001d\u0010\u0019\u001a\u00020\u00052\u0006\u0010\u0002\u001a\u00020\u00012\u0006\u0010\t\u001a\u00020\u0003\u00a2\u0006\u0004\b\u0019\u0010\u0007\u00a8\u0006\u001c", d2 = {"Lin/pelravex/lending/core/utils/Actions;", "Landroid/content/Context;", "context", "", "action", "Landroid/content/Intent;", "internalIntent", "(Landroid/content/Context;Ljava/lang/String;)Landroid/content/Intent;", "internalIntentWithClearTop", "module", "internalIntentWithClearTopState", "(Landroid/content/Context;Ljava/lang/String;Ljava/lang/String;)Landroid/content/Intent;", "internalIntentWithNewTask", "openBankConnectIntent", "(Landroid/content/Context;)Landroid/content/Intent;", "openBankPennyIntent", "openDashboardIntent", "openENachIntent", "openEsignIntent", "openKycIntent", "openKycV2Intent", "openLoanIntent", "openOnBoardingIntent", "openPaymentIntent", "openPreLoanIntent", "openProfileIntent", "<init>", "()V", "core_release"}, k = 0)
public final class Actions {
    public static final Actions INSTANCE = new Actions();

    private Actions() {
    }

    private final Intent internalIntent(Context context, String action) {
        Intent intent = new Intent(action).setPackage(context.getPackageName());
        Intrinsics.checkNotNullExpressionValue(intent, "Intent(action)\n         \u2026kage(context.packageName)");
        return intent;
    }

    private final Intent internalIntentWithClearTop(Context context, String action) {
        Intent intent = new Intent(action).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT).setPackage(context.getPackageName());
        Intrinsics.checkNotNullExpressionValue(intent, "Intent(action)\n         \u2026kage(context.packageName)");
        return intent;
    }

    private final Intent internalIntentWithClearTopState(Context context, String action, String module) {
        Intent intent = new Intent(action).putExtra("state", module).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT).setPackage(context.getPackageName());
        Intrinsics.checkNotNullExpressionValue(intent, "Intent(action)\n         \u2026kage(context.packageName)");
        return intent;
    }

    private final Intent internalIntentWithNewTask(Context context, String action) {
        Intent intent = new Intent(action).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).setPackage(context.getPackageName());
        Intrinsics.checkNotNullExpressionValue(intent, "Intent(action)\n         \u2026kage(context.packageName)");
        return intent;
    }

    public final Intent openBankConnectIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return internalIntentWithNewTask(context, "in.pelravex.bankconnectmodule.open");
    }

    public final Intent openBankPennyIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return internalIntentWithClearTop(context, "in.pelravex.bankpennydrop.open");
    }

    public final Intent openDashboardIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return internalIntentWithClearTop(context, "in.pelravex.lending.dashboard.open");
    }

    public final Intent openENachIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return internalIntentWithClearTop(context, "in.pelravex.lending.enach.open");
    }

    public final Intent openEsignIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return internalIntentWithClearTop(context, "in.pelravex.lending.esign.open");
    }

    public final Intent openKycIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return internalIntentWithClearTop(context, "in.pelravex.lending.kyc.open");
    }

    public final Intent openKycV2Intent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return internalIntent(context, "in.pelravex.lending.kycv2.open");
    }

    public final Intent openLoanIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return internalIntentWithClearTop(context, "in.pelravex.lending.loan.open");
    }

    public final Intent openOnBoardingIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return internalIntentWithNewTask(context, "in.pelravex.lending.onboarding.open");
    }

    public final Intent openPaymentIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return internalIntentWithClearTop(context, "in.pelravex.lending.payment.open");
    }

    public final Intent openPreLoanIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return internalIntentWithClearTop(context, "in.pelravex.lending.preloan.open");
    }

    public final Intent openProfileIntent(Context context, String module) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(module, "module");
        return internalIntentWithClearTopState(context, "in.pelravex.lending.profile.open", module);
    }
}
