/*
 * Draws a scale bar for the current metres per pixel. setDistancePerPixel stores the value and
 * queues one message on ScaleBarHandler. onDraw converts the value to feet when metricUnits is
 * false, picks the longest listed distance that fits the width, and draws a line near the bottom
 * with its label above.
 */
package com.talrevia.mapsdk.maps.widgets.scalebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;

import com.talrevia.mapsdk.R;
import com.talrevia.mapsdk.ScaleBarHandler;
import com.talrevia.mapsdk.ZoomLevels;

import java.util.ArrayList;

/**
 * A scale bar: the longest round distance, from ZoomLevels, that fits in the view's width, drawn
 * as a bar with its length written above.
 */
public final class ScaleBarView extends View {
    public boolean metricUnits = true;
    public double lastDistancePerPixel;
    public double metersPerPixel;
    public final ScaleBarHandler handler = new ScaleBarHandler(this);
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ScaleBarView(Context context) {
        this(context, null);
    }

    public ScaleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(getResources().getDimension(R.dimen.inv_scale_bar_text_size));
        paint.setStrokeWidth(getResources().getDimension(R.dimen.inv_scale_bar_line_width));
    }

    /**
     * Redraws through the handler, so frequent camera changes draw once.
     */
    public void setDistancePerPixel(double metersPerPixel) {
        this.metersPerPixel = metersPerPixel;
        // Removing any queued message first keeps at most one message with code 0 pending.
        handler.removeMessages(0);
        handler.sendEmptyMessage(0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 3.2808 is feet per metre.
        double unitPerPixel = metricUnits ? metersPerPixel : 3.2808 * metersPerPixel;
        // Skips drawing until a positive scale is set (the field starts at 0) and layout has given
        // the view a width.
        if (unitPerPixel <= 0.0 || getWidth() == 0) {
            return;
        }
        ArrayList<Pair<Integer, Integer>> scales = metricUnits ? ZoomLevels.METRIC_ZOOM_SCALES : ZoomLevels.IMPERIAL_ZOOM_SCALES;
        // Used when no entry fits, so the bar can then be longer than the view.
        int distance = scales.get(0).first;
        for (Pair<Integer, Integer> scale : scales) {
            // The loop keeps the last entry that fits, so in an ascending list it is the largest
            // one; at 2 m per pixel and a width of 300, an entry of 500 needs 250 px and fits,
            // while 1000 needs 500 px and does not.
            if (scale.first / unitPerPixel <= getWidth()) {
                distance = scale.first;
            }
        }
        float barLength = (float) (distance / unitPerPixel);
        // Lifted by one stroke width so the thick line is not clipped at the bottom edge.
        float y = getHeight() - paint.getStrokeWidth();
        canvas.drawLine(0, y, barLength, y, paint);
        // Integer division truncates, so 2500 m shows as "2 km" and 7920 ft as "1 mi".
        String text = metricUnits
                ? (distance >= 1000 ? distance / 1000 + " km" : distance + " m")
                : (distance >= 5280 ? distance / 5280 + " mi" : distance + " ft");
        canvas.drawText(text, 0, y - paint.getStrokeWidth() * 2, paint);
    }
}
