package com.talrevia.mapsdk.style.shapes;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.io.IOException;

/**
 * An image for a shape: a drawable resource, or a bitmap (a view is drawn into one). The id names
 * the image in the map style, so equal ids mean the same image.
 */
public final class InvImage {
    public final String id;
    public final int resourceId;
    public final Bitmap bitmap;

    public InvImage(int resourceId) {
        this.id = "resource:" + resourceId;
        this.resourceId = resourceId;
        this.bitmap = null;
    }

    public InvImage(Bitmap bitmap) {
        this.id = "bitmap:" + bitmap.getGenerationId() + ":" + System.identityHashCode(bitmap);
        this.resourceId = 0;
        this.bitmap = bitmap;
    }

    public InvImage(View view) {
        this(toBitmap(view));
    }

    /**
     * Measures and lays out the view at its wrapped size, then draws it.
     */
    public static Bitmap toBitmap(View view) {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        int width = Math.max(1, view.getMeasuredWidth());
        int height = Math.max(1, view.getMeasuredHeight());
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public String getId() {
        return id;
    }

    public Bitmap getBitmap(Context context) throws IOException {
        if (bitmap != null) {
            return bitmap;
        }
        Drawable drawable = ContextCompat.getDrawable(context, resourceId);
        if (drawable == null) {
            throw new IOException("No drawable for image resource " + resourceId);
        }
        Bitmap drawn = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
                Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(drawn);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return drawn;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof InvImage && id.equals(((InvImage) o).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
