package ads;

import android.support.v4.view.ViewPager;
import android.support.v4.view.PagerAdapter;
import android.view.View;

final class PageListAdapter extends PagerAdapter {
    final CameraSlideLayout owner;

    PageListAdapter(final CameraSlideLayout owner_) {
        super();
        this.owner = owner_;
    }

    // Number of pages
    @Override
    public final int getCount() {
        return this.owner.pages.size();
    }


    // Adds the page at the given position to the pager
    @Override
    public final Object instantiateItem(final View view, final int position) {
        ((ViewPager) view).addView(this.owner.pages.get(position), 0);
        // The page view itself is returned as its key, which is why the identity check below
        // matches it.
        return this.owner.pages.get(position);
    }

    // Whether the page view is the given object
    @Override
    public final boolean isViewFromObject(final View view, final Object object) {
        return view == object;
    }

    // Removes the page at the given position from the pager
    @Override
    public final void destroyItem(final View view, final int position, final Object object) {
        ((ViewPager) view).removeView(this.owner.pages.get(position));
    }
}
