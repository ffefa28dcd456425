/*
 * A ViewPager of two blank pages, adapted by PageListAdapter with this layout; selecting any page
 * but the first finishes the hosting activity.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A pager of two pages over the lock screen: sliding to the other page unlocks.
 */
public class CameraSlideLayout extends FrameLayout implements ViewPager.OnPageChangeListener {
    final List<View> pages = new ArrayList<View>();

    public CameraSlideLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.pages.add(new View(context));
        this.pages.add(new View(context));
        ViewPager pager = new ViewPager(context);
        pager.setAdapter(new PageListAdapter(this));
        pager.setOnPageChangeListener(this);
        this.addView(pager);
    }

    @Override
    public void onPageSelected(final int position) {
        // The context is cast to Activity, so this layout must sit in an activity; the pager
        // starts on page 0, so reaching page 1 unlocks.
        if (position != 0) {
            ((Activity) this.getContext()).finish();
        }
    }

    /**
     * Both scroll callbacks are required by OnPageChangeListener; scrolling alone does nothing,
     * and only a settled selection unlocks.
     */
    @Override
    public void onPageScrolled(final int position, final float offset, final int offsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(final int state) {
    }
}
