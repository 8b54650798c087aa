package com.talrevia.mapsdk.style.shapes;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.talrevia.mapsdk.R;

/**
 * A convenient adapter to decorate a text like TextView.
 *
 * This creates a LinearLayout holding a TextView; subclasses can
 * change style or content of the TextView.
 *
 * @see InvInfoWindowAdapter
 * @see com.talrevia.mapsdk.DefaultInfoWindowAdapter
 * @see InvInfoWindow
 */
public abstract class InvInfoWindowTextAdapter extends InvInfoWindowViewAdapter {
    /**
     * Built once per adapter and reused for every window it serves.
     */
    public final LinearLayout container;
    public final TextView textView;

    public InvInfoWindowTextAdapter(Context context) {
        this.container = new LinearLayout(context);
        this.textView = new TextView(context);

        // Black text on the default info window background.
        textView.setTextColor(Color.BLACK);
        textView.setBackgroundResource(R.drawable.inv_default_info_window_background);

        container.addView(textView);
    }

    /**
     * Invoked when the content is to be displayed.
     *
     * @param w the info window to be displayed.
     * @return the text to be displayed.
     */
    @Nullable
    public abstract CharSequence getText(InvInfoWindow w);

    /**
     * Layout and update the decoration of the info window.
     *
     * @param w the info window to be displayed.
     * @return the view containing the text.
     */
    @Override
    public View getView(InvInfoWindow w) {
        CharSequence text = getText(w);

        // A null text leaves the TextView empty.
        textView.setText(text);

        // The same container is returned on every call, so it only shows the text from the latest
        // getText call.
        return container;
    }
}
