package com.welbevia.provider.welbevia_android_provider.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;

import com.example.AppResources;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.example.ICutoutParams;
import kotlin.jvm.internal.Intrinsics;
import com.example.Metadata;

/**
 * Class used to create circular transparent cutout. In cutout area camera is visible and
 * rest area is dimmed
 * */
@Metadata(
        mv = {1, 4, 1},
        d1 = "\0D\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0007\n\0\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u00012\u00020\u0002B%\b\u0007\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\n\b\u0002\u0010\u0005\u001a\u0004\u0018\u00010\u0006\u0012\b\b\u0002\u0010\u0007\u001a\u00020\b\u00a2\u0006\u0002\u0010\tJ\b\u0010\u0014\u001a\u00020\rH\u0016J\b\u0010\u0015\u001a\u00020\rH\u0016J\b\u0010\u0016\u001a\u00020\rH\u0016J\b\u0010\u0017\u001a\u00020\rH\u0016J\u0012\u0010\u0018\u001a\u00020\u00192\b\u0010\u001a\u001a\u0004\u0018\u00010\u001bH\u0014J\u000e\u0010\u001c\u001a\u00020\u00192\u0006\u0010\f\u001a\u00020\rR\u000e\u0010\n\u001a\u00020\u000bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\f\u001a\u00020\rX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0011\u0010\u000e\u001a\u00020\u000f\u00a2\u0006\b\n\0\u001a\u0004\b\u0010\u0010\u0011R\u0011\u0010\u0012\u001a\u00020\u000f\u00a2\u0006\b\n\0\u001a\u0004\b\u0013\u0010\u0011\u00a8\u0006\u001d",
        d2 = {"Lcom/welbevia/provider/welbevia_android_provider/camera/CustomCutoutView;", "Landroidx/appcompat/widget/AppCompatImageView;", "Lcom/welbevia/provider/welbevia_android_provider/camera/ICutoutParams;", "context", "Landroid/content/Context;", "attrs", "Landroid/util/AttributeSet;", "defStyleAttrs", "", "(Landroid/content/Context;Landroid/util/AttributeSet;I)V", "clearXrefMode", "Landroid/graphics/PorterDuffXfermode;", "diaMeterFactor", "", "paint", "Landroid/graphics/Paint;", "getPaint", "()Landroid/graphics/Paint;", "paintStroke", "getPaintStroke", "getCutoutHeight", "getCutoutLeft", "getCutoutTop", "getCutoutWidth", "onDraw", "", "canvas", "Landroid/graphics/Canvas;", "setCircle", "base_productionRelease"}
)
public final class CustomCutoutView extends AppCompatImageView implements ICutoutParams {
    private final Paint paint;
    private final Paint paintStroke;
    private float diaMeterFactor;
    private PorterDuffXfermode clearXrefMode;

    public final Paint getPaint() {
        return this.paint;
    }

    public final Paint getPaintStroke() {
        return this.paintStroke;
    }

    public float getCutoutHeight() {
        return (float)this.getWidth() * this.diaMeterFactor;
    }

    public float getCutoutWidth() {
        return (float)this.getWidth() * this.diaMeterFactor;
    }

    public float getCutoutLeft() {
        return (float)this.getWidth() / (float)2 - this.getCutoutWidth() / (float)2;
    }

    // The circle is placed 200px below the top edge of the view.
    public float getCutoutTop() {
        return 200 + (float)this.getWidth() * this.diaMeterFactor / (float)2 - this.getCutoutHeight() / (float)2;
    }

    public final void setCircle(float diaMeterFactor) {
        this.diaMeterFactor = diaMeterFactor;
        this.postInvalidate();
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.diaMeterFactor <= 0.0F) {
            this.diaMeterFactor = 0.8F;
        }

        if (canvas != null) {
            canvas.drawPaint(this.paint);
        }

        if (canvas != null) {
            canvas.drawCircle((float)this.getWidth() / (float)2, 200 + (float)this.getWidth() * this.diaMeterFactor / (float)2, (float)this.getWidth() * this.diaMeterFactor / (float)2, this.paintStroke);
        }

        this.paint.setXfermode((Xfermode)this.clearXrefMode);
        if (canvas != null) {
            canvas.drawCircle((float)this.getWidth() / (float)2, 200 + (float)this.getWidth() * this.diaMeterFactor / (float)2, (float)this.getWidth() * this.diaMeterFactor / (float)2, this.paint);
        }
        // The fill paint dims the whole view on the next draw, so it must not keep the clear mode.
        this.paint.setXfermode(null);

    }

    public CustomCutoutView(Context context, AttributeSet attrs, int defStyleAttrs) {
        super(context, attrs, defStyleAttrs);
        this.clearXrefMode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);

        Intrinsics.checkNotNullParameter(context, "context");

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ResourcesCompat.getColor(this.getResources(), AppResources.ColorIds.overlay_shadow, null));
        paint.setStyle(Paint.Style.FILL);
        this.paint = paint;

        Paint paintStroke = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintStroke.setColor(ResourcesCompat.getColor(this.getResources(), android.R.color.white, null));
        paintStroke.setStyle(Paint.Style.STROKE);
        paintStroke.setStrokeWidth(10f);

        this.paintStroke = paintStroke;

        this.setLayerType(View.LAYER_TYPE_SOFTWARE, (Paint)null);
    }

    // Fills in defaults for the arguments the caller left out, as flagged in the mask.
    public CustomCutoutView(Context context, AttributeSet attrs, int defStyleAttrs, int defaultsMask, DefaultConstructorMarker marker) {
        this(context, (defaultsMask & 2) != 0 ? (AttributeSet)null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttrs);
    }

    public CustomCutoutView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
    }

    public CustomCutoutView(Context context) {
        this(context, (AttributeSet)null, 0, 6, (DefaultConstructorMarker)null);
    }
}
