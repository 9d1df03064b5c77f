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
 * The class is used to create a customised transparent glove cutout.
 * In Cut out area camera is visible and rest area is dimmed.
 * */
public final class CustomGloveCutoutView extends AppCompatImageView {
    private final Paint paint;
    private Path path;

    private Paint paintStroke;
    private PorterDuffXfermode clearXrefMode;

    /**
     * Only asks for a redraw. The shape is rebuilt from the current size in onDraw.
     */
    public final void setGloveView() {
        this.postInvalidate();
    }

    public final Paint getPaint() {
        return this.paint;
    }

    private void setupPath() {
        // An open hand: a palm with four fingers above it and a thumb to its side.
        float palmWidth = 0.45F * this.getWidth();
        float palmHeight = 0.35F * this.getHeight();
        float fingerLength = 0.3F * this.getHeight();
        float fingerWidth = palmWidth / 4F;
        float centerX = this.getWidth() / 2F;
        float palmTop = this.getHeight() / 2F - palmHeight / 2F + fingerLength / 2F;
        float palmLeft = centerX - palmWidth / 2F;
        this.path.reset();
        this.path.addRoundRect(palmLeft, palmTop, palmLeft + palmWidth, palmTop + palmHeight, 30F, 30F, Path.Direction.CW);
        for (int i = 0; i < 4; i++) {
            float left = palmLeft + i * fingerWidth + fingerWidth * 0.1F;
            // Each finger takes 80% of its quarter of the palm, with a 10% gap on each side. It
            // reaches 20 px into the palm so the shapes join.
            this.path.addRoundRect(left, palmTop - fingerLength, left + fingerWidth * 0.8F, palmTop + 20F, fingerWidth * 0.4F, fingerWidth * 0.4F, Path.Direction.CW);
        }
        // The thumb's right edge reaches 20 px into the palm for the same reason.
        this.path.addRoundRect(palmLeft - fingerWidth, palmTop + palmHeight * 0.3F, palmLeft + 20F, palmTop + palmHeight * 0.3F + fingerLength * 0.6F, fingerWidth * 0.4F, fingerWidth * 0.4F, Path.Direction.CW);
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Rebuilt on every draw so the hand follows size changes.
        this.setupPath();
        if (canvas != null) {
            // Order matters. First the whole view is dimmed and the white outline drawn, then the
            // hand is cleared. That clearing also removes the outline's inner half and the lines
            // where fingers overlap the palm.
            canvas.drawPaint(this.paint);
            canvas.drawPath(this.path, this.paintStroke);
        }
        // CLEAR makes the hand fully transparent so the preview behind shows through.
        this.paint.setXfermode((Xfermode)this.clearXrefMode);
        if (canvas != null) {
            canvas.drawPath(this.path, this.paint);
        }
        // The fill paint dims the whole view on the next draw, so it must not keep the clear mode.
        this.paint.setXfermode(null);
    }

    public CustomGloveCutoutView(Context context, AttributeSet attrs, int defStyleAttrs) {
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
    public CustomGloveCutoutView(Context context, AttributeSet attrs, int defStyleAttrs, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 2 drops attrs to null and bit 4 sets defStyleAttrs to 0.
        this(context, (defaultsMask & 2) != 0 ? (AttributeSet)null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttrs);
    }

    public CustomGloveCutoutView(Context context, AttributeSet attrs) {
        // Mask 4 keeps attrs and uses 0 for the default style.
        this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
    }
}
