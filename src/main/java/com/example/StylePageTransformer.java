/*
 * Animates ViewPager pages in one of four styles chosen by an integer at construction; any other
 * value leaves pages untouched. Position is the page's offset from centre in page widths: 0 when
 * centred, -1 one page to the left, 1 one page to the right.
 */
package com.example;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class StylePageTransformer implements ViewPager.PageTransformer {
    private final int style;

    public StylePageTransformer(int style2) {
        this.style = style2;
    }

    @Override // androidx.viewpager.widget.ViewPager.PageTransformer
    public void transformPage(View page, float position) {
        int i = this.style;
        // Style 1 changes only a page leaving to the left (position between -1 and 0). Every other
        // page is reset to full size, full opacity and no offset.
        if (i == 1) {
            float alpha = 1.0f;
            float transX = 0.0f;
            // Scale shrinks from 1 toward 0.85 as the page moves left. At -0.5 it is 0.5 × 0.15 +
            // 0.85 = 0.925.
            float scale = (position >= 0.0f || position <= -1.0f) ? 1.0f : ((float) Math.abs(Math.abs(position) - ((float) 1))) * 0.14999998f + 0.85f;
            // Alpha fades with distance but never drops below 0.35. At -0.5 it is 0.5, and at -0.8
            // it is 0.35.
            float factor = Math.max(0.35f, 1.0f - Math.abs(position));
            if (!(position >= 0.0f || position <= -1.0f)) {
                alpha = factor;
                // Shifting by -width × position cancels the page's slide, so it stays in place
                // while fading. At -0.5 on a 1000 px page the shift is +500.
                float transX2 = -page.getWidth();
                float tmp = transX2 * position;
                if (tmp > transX2) {
                    transX = tmp;
                }
            }
            page.setAlpha(alpha);
            page.setTranslationX(transX);
            page.setScaleX(scale);
            page.setScaleY(scale);
        } else if (i == 2) {
            float alpha2 = 1.0f;
            float transX3 = 0.0f;
            // Style 2 mirrors style 1 for a page entering from the right (position between 0 and
            // 1): the page is pinned in place, scaled up from 0.75 and faded in. At 0.4 the scale
            // is 0.6 × 0.25 + 0.75 = 0.9, alpha is 0.6 and the shift is -0.4 × width.
            float scale2 = (position <= 0.0f || position >= 1.0f) ? 1.0f : ((1.0f - Math.abs(position)) * 0.25f) + 0.75f;
            if (position > 0.0f && position < 1.0f) {
                transX3 = page.getWidth() * (-position);
                alpha2 = 1.0f - position;
            }
            page.setAlpha(alpha2);
            page.setTranslationX(transX3);
            page.setScaleX(scale2);
            page.setScaleY(scale2);
        } else if (i == 3) {
            float alpha3 = 1.0f;
            float transX4 = 0.0f;
            float scale3 = 1.0f;
            // Style 3 zooms pages within one page of centre, nudging them toward the centre and
            // fading them to no less than half opacity.
            if (position >= -1.0f && position <= 1.0f) {
                // At 0.1 on a 1000×2000 page, scale is 0.9, vMargin 100 and hMargin 50, so the
                // shift is -50 + 50 = 0 and alpha is about 0.67. Past 0.15 the scale stays at 0.85
                // and alpha at 0.5.
                scale3 = Math.max(0.85f, 1.0f - Math.abs(position));
                float vMargin = (page.getHeight() * (1.0f - scale3)) / 2.0f;
                float hMargin = (page.getWidth() * (1.0f - scale3)) / 2.0f;
                transX4 = position < 0.0f ? (hMargin / ((float) 1)) - (vMargin / 2.0f) : (-hMargin) + (vMargin / 2.0f);
                alpha3 = ((scale3 - 0.85f) / (1.0f - 0.85f)) * 0.5f + 0.5f;
            }
            page.setAlpha(alpha3);
            page.setTranslationX(transX4);
            page.setScaleX(scale3);
            page.setScaleY(scale3);
        } else if (i == 0) {
            // Style 0 only rotates the page about the Y axis by -30 degrees per page of offset, so
            // at 0.5 it turns -15 degrees.
            page.setRotationY((-30.0f) * position);
        }
    }
}
