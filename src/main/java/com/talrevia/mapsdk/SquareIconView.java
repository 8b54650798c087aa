/*
 * Image view that fixes its layout size at 48 by 48 density-independent pixels, for example 96 by
 * 96 pixels at density 2. It also holds an overlay binding and an enabled flag.
 */
package com.talrevia.mapsdk;

import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

public final class SquareIconView extends AppCompatImageView {
    public MapViewBinding overlay;
    public boolean enabled = false;

    public SquareIconView(Context context) {
        super(context);

        float density = context.getResources().getDisplayMetrics().density;
        int d = (int) (48 * density);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(d, d);
        this.setLayoutParams(lp);
    }
}
