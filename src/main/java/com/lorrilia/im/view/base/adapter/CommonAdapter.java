/*
 * A FlexibleAdapter over AbstractFlexibleItem that passes true as the base constructor's third
 * argument. It replaces the inherited handler with one bound to the main looper, whose callback
 * adjusts the result of handled messages. Fast-scroll bubble text is "Top" on scrollable header
 * positions and "Bottom" on scrollable footer positions. Other positions are shifted before the
 * base class is asked. updateDataSet and isEmpty only delegate.
 */
package com.lorrilia.im.view.base.adapter;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.List;

public class CommonAdapter extends FlexibleAdapter<AbstractFlexibleItem> {

    private static final String TAG = "CommonAdapter";

    public CommonAdapter(List<AbstractFlexibleItem> items, Object listeners) {
        super(items, listeners, true);
        // Replaces the base handler so inherited messages are processed on the main thread through
        // MyHandlerCallback.
        mHandler = new Handler(Looper.getMainLooper(), new MyHandlerCallback());
    }

    @Override
    public void updateDataSet(List<AbstractFlexibleItem> items, boolean animate) {
        super.updateDataSet(items, animate);
    }

    @Override
    public boolean isEmpty() {
        return super.isEmpty();
    }

    @Override
    public String onCreateBubbleText(int position) {
        // Example: with 2 scrollable headers, 3 scrollable footers and 20 items, positions 0 and 1
        // give "Top" and positions 17 to 19 give "Bottom".
        if (position < getScrollableHeaders().size()) {
            return "Top";
        } else {
            if (position >= (getItemCount() - getScrollableFooters().size())) {
                return "Bottom";
            } else {
                // Subtracts one more than the header count. In the example above, position 5 asks
                // the base class for position 5 - (2 + 1) = 2.
                return super.onCreateBubbleText(position -
                        (getScrollableHeaders().size() + 1));
            }
        }
    }

    private class MyHandlerCallback extends HandlerCallback {

        @Override
        public boolean handleMessage(Message message) {
            // The base handling always runs first, so its effects happen even when the returned
            // result is overridden below.
            boolean result = super.handleMessage(message);
            // Messages 1, 2, 3 and 8 keep the base result; 10 and 11 are always consumed
            switch (message.what) {
                case 1:
                case 2:
                case 3:
                case 8:
                    return result;
                case 10:
                case 11:
                    return true;
                default:
                    // Any other code reports not handled, even if the base callback returned true.
                    return false;
            }
        }
    }

}
