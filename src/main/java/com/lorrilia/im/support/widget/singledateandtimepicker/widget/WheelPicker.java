package com.lorrilia.im.support.widget.singledateandtimepicker.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of items: the item at the centre is the selected one, drawn in the selected
 * typeface and colour. Dragging or flinging turns the wheel; it always comes to rest on an item,
 * and then onItemSelected tells the subclass and the listener.
 * <p>
 * Subclasses fill the wheel: the constructor calls init(), then generateAdapterValues() and
 * initDefault(), and selects the default. It runs before the subclass's own field initialisers, so
 * fields that init() sets must not have one.
 */
public abstract class WheelPicker<V> extends View {

    private static final int VISIBLE_ITEMS = 5;

    public interface OnItemSelectedListener<V> {
        void onItemSelected(WheelPicker<V> picker, int position, V item);
    }

    public static class Adapter<V> {
        private final List<V> data = new ArrayList<>();

        public void setData(List<V> values) {
            data.clear();
            if (values != null) {
                data.addAll(values);
            }
        }

        public int getItemCount() {
            return data.size();
        }

        public V getItem(int position) {
            return position >= 0 && position < data.size() ? data.get(position) : null;
        }

        public String getItemText(int position) {
            V item = getItem(position);
            return item == null ? "" : String.valueOf(item);
        }

        public int getItemPosition(V item) {
            return data.indexOf(item);
        }
    }

    protected Adapter<V> adapter;
    protected V defaultValue;

    private Paint textPaint;
    private Paint selectedTextPaint;
    private OverScroller scroller;
    private GestureDetector gestureDetector;
    private OnItemSelectedListener<V> onItemSelectedListener;
    private int itemHeight;
    /** The wheel's turn in pixels: item i is at the centre when it equals i * itemHeight. */
    private int scrollPosition;
    private int currentItemPosition;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textSize);
        textPaint.setColor(Color.parseColor("#FFBDBDBD"));
        selectedTextPaint = new Paint(textPaint);
        selectedTextPaint.setColor(Color.BLACK);
        itemHeight = (int) (textSize * 2);
        scroller = new OverScroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                setScrollPosition(scrollPosition + (int) distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                scroller.fling(0, scrollPosition, 0, (int) -velocityY, 0, 0, 0, maxScrollPosition());
                postInvalidateOnAnimation();
                return true;
            }
        });

        adapter = new Adapter<>();
        init();
        adapter.setData(generateAdapterValues(false));
        defaultValue = initDefault();
        selectItem(adapter.getItemPosition(defaultValue));
    }

    /** Sets up the subclass's own values before the wheel is filled. */
    protected abstract void init();

    /** The item the wheel shows first. */
    protected abstract V initDefault();

    protected abstract List<V> generateAdapterValues(boolean recreate);

    /** The text for one value; the wheel itself draws each item's String.valueOf. */
    protected String getFormattedValue(Object value) {
        return String.valueOf(value);
    }

    /** Fills the wheel again from generateAdapterValues, keeping the position where it can. */
    protected void updateAdapter() {
        adapter.setData(generateAdapterValues(true));
        selectItem(Math.min(currentItemPosition, Math.max(adapter.getItemCount() - 1, 0)));
        requestLayout();
    }

    public void setDefault(V defaultItem) {
        defaultValue = defaultItem;
        selectItem(adapter.getItemPosition(defaultItem));
    }

    /** Turns the wheel to the position at once; nobody is told, as the user did not choose it. */
    public void selectItem(int position) {
        if (position < 0 || position >= adapter.getItemCount()) {
            return;
        }
        scroller.forceFinished(true);
        currentItemPosition = position;
        scrollPosition = position * itemHeight;
        invalidate();
    }

    public int getCurrentItemPosition() {
        return currentItemPosition;
    }

    public V getCurrentItem() {
        return adapter.getItem(currentItemPosition);
    }

    public void setSelectedTypeface(Typeface typeface) {
        selectedTextPaint.setTypeface(typeface);
        requestLayout();
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener<V> listener) {
        onItemSelectedListener = listener;
    }

    /** Called when the wheel comes to rest on an item the user turned to. */
    protected void onItemSelected(int position, V item) {
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(this, position, item);
        }
    }

    /** Called when a looping wheel passes its last item; this wheel has an end, so only subclasses call it. */
    protected void onFinishedLoop() {
    }

    private int maxScrollPosition() {
        return Math.max(adapter.getItemCount() - 1, 0) * itemHeight;
    }

    private void setScrollPosition(int position) {
        scrollPosition = Math.max(0, Math.min(position, maxScrollPosition()));
        invalidate();
    }

    /** Settles on the nearest item: scrolls there, or reports it when already there. */
    private void settle() {
        if (adapter.getItemCount() == 0) {
            return;
        }
        int nearest = Math.round((float) scrollPosition / itemHeight);
        int target = nearest * itemHeight;
        if (target != scrollPosition) {
            scroller.startScroll(0, scrollPosition, 0, target - scrollPosition);
            postInvalidateOnAnimation();
        } else if (nearest != currentItemPosition) {
            currentItemPosition = nearest;
            onItemSelected(nearest, adapter.getItem(nearest));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            settle();
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            setScrollPosition(scroller.getCurrY());
            if (scroller.isFinished()) {
                settle();
            } else {
                postInvalidateOnAnimation();
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            widest = Math.max(widest, selectedTextPaint.measureText(adapter.getItemText(i)));
        }
        int width = (int) widest + getPaddingLeft() + getPaddingRight() + itemHeight;
        int height = itemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        int nearest = Math.round((float) scrollPosition / itemHeight);
        int first = Math.max(0, nearest - VISIBLE_ITEMS / 2 - 1);
        int last = Math.min(adapter.getItemCount() - 1, nearest + VISIBLE_ITEMS / 2 + 1);
        for (int i = first; i <= last; i++) {
            float y = centerY + i * itemHeight - scrollPosition;
            Paint paint = i == nearest ? selectedTextPaint : textPaint;
            float baseline = y - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(adapter.getItemText(i), centerX, baseline, paint);
        }
    }
}
