package com.braderia.dialog.scratchCard.widgetstore.scratch_card;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * The scratchable layer over a card: the overlay image (a drawable by name, or a url) is rubbed away
 * along the finger with a stroke of strokeWidthMultiplier dp, and after each stroke the listener
 * hears the revealed share of the card (0 to 1); onRevealed follows once nothing is left.
 */
public class ScratchView extends View {

    public interface RevealListener {
        void onRevealed(ScratchView view);

        void onRevealPercentChanged(ScratchView view, float percent);
    }

    /**
     * Only every 4th pixel on each axis is checked. For example, a 400 × 200 layer samples 100 ×
     * 50 = 5000 pixels.
     */
    private static final int SAMPLE_STEP = 4;

    private final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private Bitmap layer;
    private Canvas layerCanvas;
    private Drawable overlay;
    private RevealListener revealListener;
    /**
     * Makes onRevealed fire once per overlay. setOverlay resets it.
     */
    private boolean revealed;

    public ScratchView(Context context) {
        this(context, null);
    }

    public ScratchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        erasePaint.setStrokeJoin(Paint.Join.ROUND);
        // CLEAR makes stroked pixels fully transparent, so the view below shows through.
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // The default is 12 dp: 36 px at density 3.
        setStrokeWidth(12);
    }

    public void setRevealListener(RevealListener revealListener) {
        this.revealListener = revealListener;
    }

    /** Sets the overlay to scratch away and the stroke width in dp. */
    public void setupOverlay(String imageType, String image, int strokeWidthMultiplier) {
        setStrokeWidth(strokeWidthMultiplier);
        // Any other imageType is taken as a drawable name.
        if ("url".equals(imageType)) {
            // With no size given, the target gets the image at its original size. drawOverlay then
            // scales it to the layer's bounds.
            Glide.with(this).load(image).into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    setOverlay(resource);
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                }
            });
        } else {
            int id = getResources().getIdentifier(image, "drawable", getContext().getPackageName());
            // getIdentifier returns 0 for an unknown name, and the overlay then falls back to
            // plain grey.
            setOverlay(id != 0 ? ContextCompat.getDrawable(getContext(), id) : null);
        }
    }

    private void setStrokeWidth(int dp) {
        erasePaint.setStrokeWidth(dp * getResources().getDisplayMetrics().density);
    }

    private void setOverlay(Drawable drawable) {
        overlay = drawable;
        revealed = false;
        drawOverlay();
        invalidate();
    }

    private void drawOverlay() {
        // Before the first layout there is no layer. onSizeChanged draws the overlay once a size
        // exists.
        if (layerCanvas == null) {
            return;
        }
        layer.eraseColor(Color.TRANSPARENT);
        if (overlay != null) {
            overlay.setBounds(0, 0, layer.getWidth(), layer.getHeight());
            overlay.draw(layerCanvas);
        } else {
            // Without an overlay the card is still covered, with light grey.
            layerCanvas.drawColor(Color.LTGRAY);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            // A resize starts over with a fresh, fully covered layer, and earlier scratches are
            // lost.
            layer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            layerCanvas = new Canvas(layer);
            drawOverlay();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (layer != null) {
            canvas.drawBitmap(layer, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a scrolling parent from taking the gesture partway through a stroke.
                getParent().requestDisallowInterceptTouchEvent(true);
                path.reset();
                path.moveTo(x, y);
                return true;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(x, y);
                if (layerCanvas != null) {
                    // The whole path so far is cleared again on each move. That is harmless,
                    // because clearing a pixel twice changes nothing.
                    layerCanvas.drawPath(path, erasePaint);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                path.lineTo(x, y);
                if (layerCanvas != null) {
                    layerCanvas.drawPath(path, erasePaint);
                }
                path.reset();
                invalidate();
                // The reveal is measured once per finished stroke, not on every move, because
                // sampling walks the whole layer.
                reportReveal();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void reportReveal() {
        if (revealListener == null || layer == null) {
            return;
        }
        float percent = revealedShare();
        revealListener.onRevealPercentChanged(this, percent);
        // A value of 1 needs every sampled pixel clear. A single covered sample holds onRevealed
        // back.
        if (percent >= 1f && !revealed) {
            revealed = true;
            revealListener.onRevealed(this);
        }
    }

    /** The share of sampled pixels of the layer that are rubbed clear. */
    private float revealedShare() {
        int clear = 0;
        int total = 0;
        for (int x = 0; x < layer.getWidth(); x += SAMPLE_STEP) {
            for (int y = 0; y < layer.getHeight(); y += SAMPLE_STEP) {
                total++;
                // Only fully transparent pixels count. Anti-aliased stroke edges with partial
                // alpha still count as covered.
                if (Color.alpha(layer.getPixel(x, y)) == 0) {
                    clear++;
                }
            }
        }
        // The zero check guards the division. Any positive size gives at least one sample.
        return total == 0 ? 0f : (float) clear / total;
    }
}
