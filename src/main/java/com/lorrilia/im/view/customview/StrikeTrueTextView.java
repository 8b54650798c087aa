/*
 * Draws a TextView's text and then a fixed horizontal line over it, using a paint built once
 * during construction. The line color defaults to the mint color resource and can be replaced by a
 * styled layout attribute.
 */
package com.lorrilia.im.view.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.lorrilia.im.R;

/**
 * It's a custom TextView with strikethrough effect.
 *
 * This class extends 'AppCompatTextView'.
 * The color of the strike bar comes from the layout attribute, or 'mint_color' by default.
 */

public class StrikeTrueTextView extends AppCompatTextView {
    private Paint paint;
    private int   mColor;

    public StrikeTrueTextView(Context context) {
        super(context);
        init(context, null);
    }

    public StrikeTrueTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public StrikeTrueTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.mColor = context.getResources().getColor(R.color.mint_color);

        // With no attributes, as in the context-only constructor, the default color is kept.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(
                    attrs,
                    R.styleable.StrikeTrueTextView, 0, 0);
            // Reads the value at index 8 of the styleable array and keeps the default if that
            // value is not set.
            mColor = a.getInteger(8, mColor);
            a.recycle();
        }

        paint = new Paint();
        paint.setColor(this.mColor);
        paint.setStrokeWidth(5);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawn after the text so it lies on top. It spans the full width at a fixed 25 pixels
        // from the top with a 5-pixel stroke, whatever the text size or padding.
        canvas.drawLine(0, 25, this.getWidth(), 25, paint);
    }
}
