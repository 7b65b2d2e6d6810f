// Stand-in for the image slider library, which no reachable registry serves: a view that shows its
// adapter's current page and, once auto cycling starts, moves one page every few seconds in the
// given direction, wrapping at either end.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SliderView extends FrameLayout {

    private SliderViewAdapter adapter;
    private int position;
    private int direction = LAYOUT_DIRECTION_LTR;
    private int scrollTimeInSec = 2;
    private boolean autoCycle;
    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            int count = adapter.getCount();
            if (count > 0) {
                int step = direction == LAYOUT_DIRECTION_RTL ? count - 1 : 1;
                showPage((position + step) % count);
            }
            postDelayed(this, scrollTimeInSec * 1000L);
        }
    };

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSliderAdapter(SliderViewAdapter adapter) {
        this.adapter = adapter;
        showPage(0);
    }

    public void setAutoCycleDirection(int direction) {
        this.direction = direction;
    }

    public void setScrollTimeInSec(int seconds) {
        scrollTimeInSec = seconds;
    }

    public void setAutoCycle(boolean autoCycle) {
        this.autoCycle = autoCycle;
    }

    public void startAutoCycle() {
        removeCallbacks(advance);
        if (autoCycle && adapter != null) {
            postDelayed(advance, scrollTimeInSec * 1000L);
        }
    }

    @SuppressWarnings("unchecked")
    private void showPage(int page) {
        position = page;
        // Each page change discards the old view and binds a fresh one, with no swipe gesture or
        // slide animation, unlike the library's pager-based slider.
        removeAllViews();
        if (page < adapter.getCount()) {
            SliderViewAdapter.ViewHolder holder = adapter.onCreateViewHolder(this);
            adapter.onBindViewHolder(holder, page);
            addView(holder.itemView);
        }
    }
}
