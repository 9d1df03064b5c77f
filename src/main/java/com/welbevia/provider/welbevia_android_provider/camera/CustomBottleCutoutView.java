package com.welbevia.provider.welbevia_android_provider.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;

import com.example.AppResources;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.example.Metadata;

/**
 * The class is used to create a customised transparent bottle cutout.
 * In Cut out area camera is visible and rest area is dimmed.
 * */
@Metadata(
        mv = {1, 4, 1},
        d1 = "\0@\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\u00020\u0001B%\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u0012\b\b\u0002\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\u0012\u0010\u0012\u001a\u00020\u00132\b\u0010\u0014\u001a\u0004\u0018\u00010\u0015H\u0014J\u0006\u0010\u0016\u001a\u00020\u0013J\b\u0010\u0017\u001a\u00020\u0013H\u0002R\u000e\u0010\t\u001a\u00020\nX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0011\u0010\u000b\u001a\u00020\f\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\u000eR\u000e\u0010\u000f\u001a\u00020\fX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0010\u001a\u00020\u0011X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u0018",
        d2 = {"Lcom/welbevia/provider/welbevia_android_provider/camera/CustomBottleCutoutView;", "Landroidx/appcompat/widget/AppCompatImageView;", "context", "Landroid/content/Context;", "attrs", "Landroid/util/AttributeSet;", "defStyleAttrs", "", "(Landroid/content/Context;Landroid/util/AttributeSet;I)V", "clearXrefMode", "Landroid/graphics/PorterDuffXfermode;", "paint", "Landroid/graphics/Paint;", "getPaint", "()Landroid/graphics/Paint;", "paintStroke", "path", "Landroid/graphics/Path;", "onDraw", "", "canvas", "Landroid/graphics/Canvas;", "setBottleView", "setupPath", "base_productionRelease"}
)
public final class CustomBottleCutoutView extends AppCompatImageView {
    private final Paint paint;
    private Path path;

    private Paint paintStroke;
    private PorterDuffXfermode clearXrefMode;

    public final Paint getPaint() {
        return this.paint;
    }

    public final void setBottleView() {
        this.postInvalidate();
    }

    private void setupPath() {
        float cutoutHeight = 0.8F * (float)this.getHeight();
        float cutoutWidth = (float)0.55 * (float)this.getWidth();
        float cutoutLipHeight = 0.3F * cutoutHeight;
        int centerX = this.getWidth() / 2;
        int centerY = this.getHeight() / 2;
        this.path.reset();
        this.path.moveTo((float)centerX - (float)0.4 * cutoutWidth / (float)2, (float)centerY - cutoutHeight / (float)2);
        this.path.lineTo((float)centerX + (float)0.4 * cutoutWidth / (float)2, (float)centerY - cutoutHeight / (float)2);
        this.path.lineTo((float)centerX + (float)0.4 * cutoutWidth / (float)2, (float)centerY - cutoutHeight / (float)2 + cutoutLipHeight);
        this.path.lineTo((float)centerX + cutoutWidth / (float)2, (float)centerY - cutoutHeight / (float)2 + cutoutLipHeight);
        this.path.lineTo((float)centerX + cutoutWidth / (float)2, (float)centerY + cutoutHeight / (float)2);
        this.path.lineTo((float)centerX - cutoutWidth / (float)2, (float)centerY + cutoutHeight / (float)2);
        this.path.lineTo((float)centerX - cutoutWidth / (float)2, (float)centerY - cutoutHeight / (float)2 + cutoutLipHeight);
        this.path.lineTo((float)centerX - (float)0.4 * cutoutWidth / (float)2, (float)centerY - cutoutHeight / (float)2 + cutoutLipHeight);
        this.path.lineTo((float)centerX - (float)0.4 * cutoutWidth / (float)2, (float)centerY - cutoutHeight / (float)2);
        this.path.close();
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.setupPath();
        if (canvas != null) {
            canvas.drawPaint(this.paint);
        }

        if (canvas != null) {
            canvas.drawPath(this.path, this.paintStroke);
        }

        this.paint.setXfermode((Xfermode)this.clearXrefMode);
        if (canvas != null) {
            canvas.drawPath(this.path, this.paint);
        }
        // The fill paint dims the whole view on the next draw, so it must not keep the clear mode.
        this.paint.setXfermode(null);

    }

    public CustomBottleCutoutView(Context context, AttributeSet attrs, int defStyleAttrs) {
        super(context, attrs, defStyleAttrs);
        this.clearXrefMode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);

        Intrinsics.checkNotNullParameter(context, "context");

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ResourcesCompat.getColor(getResources(), AppResources.ColorIds.overlay_shadow, null));
        paint.setStyle(Paint.Style.FILL);
        paint.setPathEffect(new CornerPathEffect(20.0F));
        this.paint = paint;

        Paint paintStroke = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintStroke.setColor(ResourcesCompat.getColor(getResources(), android.R.color.white, null));
        paintStroke.setStyle(Paint.Style.STROKE);
        paintStroke.setPathEffect(new CornerPathEffect(20.0F));
        paintStroke.setStrokeWidth(10f);
        this.paintStroke = paintStroke;

        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        this.path = new Path();
    }

    // Fills in defaults for the arguments the caller left out, as flagged in the mask.
    public CustomBottleCutoutView(Context context, AttributeSet attrs, int defStyleAttrs, int defaultsMask, DefaultConstructorMarker marker) {
        this(context, (defaultsMask & 2) != 0 ? (AttributeSet)null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttrs);
    }

    public CustomBottleCutoutView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
    }

}
