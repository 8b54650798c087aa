/*
 * Renders a cluster's item count as a bitmap icon, drawn either on one of a set of supplied
 * drawables or on a colored circle, and caches each icon by its count. The criteria map a count to
 * a bucket index, which picks the drawable, or the color and a slightly larger circle. The factory
 * methods validate the criteria before replacing the defaults, and a null image list selects
 * circle mode.
 */
package com.talrevia.mapsdk.style.clustering;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.widget.TextViewCompat;

import com.talrevia.mapsdk.R;
import com.talrevia.mapsdk.style.shapes.InvImage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The default icon generator: draws the item count on a colored circle or on a given drawable.
 */
public class DefaultClusterIconGenerator implements ClusterIconGenerator {

    /**
     * Keyed by item count alone, one entry per distinct count requested; the bucket index is not
     * part of the key.
     */
    public final SparseArray<InvImage> iconCache = new SparseArray<>();

    public final Context context;

    /**
     * Null means circle mode; when set, its size instead of the colors' size bounds the bucket
     * index.
     */
    public ArrayList<Drawable> imageDrawables;
    public ArrayList<Integer> criteria = new ArrayList<>(Arrays.asList(
            10, 50, 100, 200, 500));
    /**
     * Default colors pair by index with the five default criteria, one per bucket.
     */
    public ArrayList<Integer> colors = new ArrayList<>(Arrays.asList(
            0xFF0099CC, 0xFF669900, 0xFFFF8800, 0xFFCC0000, 0xFF9933CC));

    /**
     * Requires a non-empty list of positive values, each above the one before; for example 10, 10,
     * 50 fails on the first pair, and 0, 5 fails on the positivity check before ordering is
     * examined.
     */
    public static void validateCriteria(List<Integer> criteria) {
        final int length = criteria.size();
        if (length == 0) {
            throw new IllegalArgumentException("criteria are empty");
        }
        for (int i = 0; i < length; i++) {
            int criterion = criteria.get(i);
            if (criterion <= 0) {
                throw new IllegalArgumentException("criteria have non positive values");
            }
        }
        for (int i = 0; i < length - 1; i++) {
            int criterion = criteria.get(i);
            int nextCriterion = criteria.get(i + 1);
            if (criterion >= nextCriterion) {
                throw new IllegalArgumentException("criteria are not strictly increasing");
            }
        }
    }

    /**
     * The drawable list is copied but not checked; it must hold at least one entry, since getIcon
     * reads index 0 for the lowest bucket.
     */
    public static DefaultClusterIconGenerator withImages(Context context, List<? extends Drawable> buckets, List<Integer> criteria) {
        DefaultClusterIconGenerator instance = new DefaultClusterIconGenerator(context);
        validateCriteria(criteria);
        // Colors keep their defaults here; the image count limits which image can be
        // picked.
        instance.imageDrawables = new ArrayList<>(buckets);
        instance.criteria = new ArrayList<>(criteria);
        return instance;
    }

    /**
     * Colors are copied unchecked and must be non-empty, as the lowest bucket reads index 0;
     * colors or criteria beyond the length of the shorter list are never reached.
     */
    public static DefaultClusterIconGenerator withColors(Context context, List<Integer> colors, List<Integer> criteria) {
        DefaultClusterIconGenerator instance = new DefaultClusterIconGenerator(context);
        validateCriteria(criteria);
        instance.colors = new ArrayList<>(colors);
        instance.criteria = new ArrayList<>(criteria);
        return instance;
    }

    public DefaultClusterIconGenerator(Context context) {
        this.context = context;
    }

    /**
     * Method that creates an icon.
     *
     * @param itemsCount count of items.
     * @return an {@link InvImage} option with the specified image.
     */
    @Override
    public final InvImage getIcon(int itemsCount) {
        // Zero when no images are set; the loop below then bounds the index by the color count.
        final int size = imageDrawables != null ? imageDrawables.size() : 0;
        final int colorsSize = colors.size();
        final int criteriaSize = criteria.size();
        int index = 0;
        // Picks the last bucket whose criterion is not above the count; the first criterion is
        // never compared, so all counts below the second fall in bucket 0. With the defaults, 5
        // gives 0, 75 gives 1 and 1000 gives 4. The index never exceeds the smaller of the image
        // (or, without images, color) and criteria counts minus one.
        while (index + 1 < (imageDrawables != null ? size : colorsSize) && index + 1 < criteriaSize
                && criteria.get(index + 1) <= itemsCount) {
            index++;
        }
        if (imageDrawables != null) {
            Drawable image = imageDrawables.get(index);
            // A hit skips all layout and drawing; the drawable chosen above is only used on a
            // miss.
            InvImage descriptor = iconCache.get(itemsCount);
            if (descriptor == null) {
                FrameLayout layout = new FrameLayout(context);
                TextView text = new TextView(context);
                FrameLayout.LayoutParams textParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                textParams.gravity = Gravity.CENTER;
                text.setLayoutParams(textParams);
                TextViewCompat.setTextAppearance(text, R.style.inv_ClusterIcon_TextAppearance);
                layout.addView(text);
                text.setText(String.valueOf(itemsCount));
                // An UNSPECIFIED spec lets the text take its natural size before layout.
                int measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                text.measure(measureSpec, measureSpec);
                ViewCompat.setBackground(layout, image);
                // The drawable's intrinsic size becomes the bitmap size, so it must be positive,
                // and its padding insets the frame so the centered text sits inside the drawable's
                // content area.
                int width = image.getIntrinsicWidth();
                int height = image.getIntrinsicHeight();
                Rect rect = new Rect();
                image.getPadding(rect);
                layout.setPadding(rect.left, rect.top, rect.right, rect.bottom);
                layout.layout(0, 0, width, height);
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                // Pixels the background does not cover stay transparent.
                bitmap.eraseColor(Color.TRANSPARENT);
                Canvas canvas = new Canvas(bitmap);
                layout.draw(canvas);
                descriptor = new InvImage(bitmap);
                iconCache.put(itemsCount, descriptor);
            }
            return descriptor;
        } else {
            InvImage descriptor = iconCache.get(itemsCount);
            if (descriptor == null) {
                FrameLayout layout = new FrameLayout(context);
                TextView text = new TextView(context);
                FrameLayout.LayoutParams textParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                textParams.gravity = Gravity.CENTER;
                text.setLayoutParams(textParams);
                TextViewCompat.setTextAppearance(text, R.style.inv_ClusterIcon_TextAppearance);
                layout.addView(text);
                text.setText(String.valueOf(itemsCount));
                int measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                text.measure(measureSpec, measureSpec);
                // Takes the larger text side converted from pixels to dp with the system density,
                // at least 20; at density 2 a 36 by 44 pixel text gives 18 and 22, so 22.
                int size1 = Math.max(20, Math.max((int) (text.getMeasuredWidth() / Resources.getSystem().getDisplayMetrics().density), (int) (text.getMeasuredHeight() / Resources.getSystem().getDisplayMetrics().density)));
                int minCircleSize = 20;
                // Adds 20 dp of margin and 3 dp per bucket before converting back to pixels: index
                // 1 with 22 dp at density 2 gives (22 + 20 + 3) * 2 = 90 pixels.
                int dimension = (int) ((size1 + minCircleSize + index * 3) * Resources.getSystem().getDisplayMetrics().density);
                int color = colors.get(index);
                // The oval fills the square layout bounds, so it draws a circle.
                ShapeDrawable drawable = new ShapeDrawable(new OvalShape());
                drawable.getPaint().setColor(color);
                ViewCompat.setBackground(layout, drawable);
                // Zero padding keeps the text centered on the full circle.
                layout.setPadding(0, 0, 0, 0);
                layout.layout(0, 0, dimension, dimension);
                Bitmap bitmap = Bitmap.createBitmap(dimension, dimension, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.TRANSPARENT);
                Canvas canvas = new Canvas(bitmap);
                layout.draw(canvas);
                descriptor = new InvImage(bitmap);
                iconCache.put(itemsCount, descriptor);
            }
            return descriptor;
        }
    }
}
