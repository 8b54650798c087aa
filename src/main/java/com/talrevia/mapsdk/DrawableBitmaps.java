/*
 * Drawables are flattened to a Bitmap and PNG-encoded into bytes; the bytes decode back into a
 * BitmapDrawable for the given context's resources.
 */
package com.talrevia.mapsdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayOutputStream;

/**
 * Converts drawables to bitmaps and PNG bytes and back.
 */
public final class DrawableBitmaps {
    public static Bitmap toBitmap(Drawable drawable) {
        // A BitmapDrawable hands back its own bitmap, with no drawing and no new bitmap.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without an intrinsic size report -1; Math.max turns that into a 1x1 bitmap
        // instead of an invalid size.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()), Math.max(1, drawable.getIntrinsicHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds are set to the whole canvas so the drawable fills the bitmap.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    public static byte[] toByteArray(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality of 100 has no effect on the output.
        toBitmap(drawable).compress(Bitmap.CompressFormat.PNG, 100, stream);
        return stream.toByteArray();
    }

    /**
     * Null bytes give null.
     */
    public static BitmapDrawable fromByteArray(Context context, byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        return new BitmapDrawable(context.getResources(), BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
    }
}
