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

/**
 * The class is used to create a customised transparent thermometer cutout.
 * In Cut out area camera is visible and rest area is dimmed.
 * */
public final class CustomThermometerCutoutView extends AppCompatImageView {
    private final Paint paint;
    private Path path;

    private Paint paintStroke;
    private PorterDuffXfermode clearXrefMode;
    private boolean horizontal;

    // "horizontal" lays the thermometer across the view; any other orientation stands it upright.
    public final void setThermometer(String orientation) {
        // Any other value, including null, stands the thermometer upright.
        this.horizontal = "horizontal".equalsIgnoreCase(orientation);
        this.postInvalidate();
    }

    public final Paint getPaint() {
        return this.paint;
    }

    private void setupPath() {
        // A long tube with a round bulb at its lower (or left) end.
        float length = (horizontal ? this.getWidth() : this.getHeight()) * 0.8F;
        float breadth = (horizontal ? this.getHeight() : this.getWidth()) * 0.12F;
        // The bulb's diameter is 2.4 times the tube's breadth, so it stands out on both sides.
        float bulbRadius = breadth * 1.2F;
        float centerX = this.getWidth() / 2F;
        float centerY = this.getHeight() / 2F;
        this.path.reset();
        if (horizontal) {
            float start = centerX - length / 2F;
            // The bulb centre sits at start + bulbRadius, so the whole shape spans exactly
            // start..start + length.
            this.path.addRoundRect(start + bulbRadius, centerY - breadth / 2F, start + length, centerY + breadth / 2F, breadth / 2F, breadth / 2F, Path.Direction.CW);
            this.path.addCircle(start + bulbRadius, centerY, bulbRadius, Path.Direction.CW);
        } else {
            float top = centerY - length / 2F;
            this.path.addRoundRect(centerX - breadth / 2F, top, centerX + breadth / 2F, top + length - bulbRadius, breadth / 2F, breadth / 2F, Path.Direction.CW);
            this.path.addCircle(centerX, top + length - bulbRadius, bulbRadius, Path.Direction.CW);
        }
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Rebuilt on every draw so orientation and size changes take effect.
        this.setupPath();
        if (canvas != null) {
            // Dim first, then outline, then clear. Clearing last removes the outline's inner half
            // and the line where tube and bulb overlap.
            canvas.drawPaint(this.paint);
            canvas.drawPath(this.path, this.paintStroke);
        }
        // CLEAR makes the shape fully transparent so the preview behind shows through.
        this.paint.setXfermode((Xfermode)this.clearXrefMode);
        if (canvas != null) {
            canvas.drawPath(this.path, this.paint);
        }
        // The fill paint dims the whole view on the next draw, so it must not keep the clear mode.
        this.paint.setXfermode(null);
    }

    public CustomThermometerCutoutView(Context context, AttributeSet attrs, int defStyleAttrs) {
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
        // CLEAR needs a layer of its own. Without it the cut area can turn black instead of
        // showing the preview.
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        this.path = new Path();
    }

    // Fills in defaults for the arguments the caller left out, as flagged in the mask.
    public CustomThermometerCutoutView(Context context, AttributeSet attrs, int defStyleAttrs, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 2 drops attrs to null and bit 4 sets defStyleAttrs to 0.
        this(context, (defaultsMask & 2) != 0 ? (AttributeSet)null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttrs);
    }

    public CustomThermometerCutoutView(Context context, AttributeSet attrs) {
        // Mask 4 keeps attrs and uses 0 for the default style.
        this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
    }
}
