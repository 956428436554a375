package com.emp.monavis.areas.coupons;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * The {@code FragmentStatePagerAdapter} allows us to store a {@code Fragment} from each index
 * as it is instantiated. This can be used for reference to {@code Fragments} down the road.
 */
public abstract class SmartFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Keyed by page position. It holds only pages that are currently instantiated.
     */
    private final SparseArray<Fragment> registeredFragments = new SparseArray<>();

    public SmartFragmentStatePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    /**
     * Called by the ViewPager to obtain the {@code Fragment} for a page and keeps
     * a reference to it.
     *
     * @param container View container.
     * @param position  The page Index.
     * @return Returns a {@code Fragment} object.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // Replaces any fragment already stored for this position.
        registeredFragments.put(position, fragment);
        return fragment;
    }

    /**
     * Remove the saved reference from our page when the {@code Fragment}
     * is destroyed.
     *
     * @param container View container.
     * @param position  The page index.
     * @param object    The page object being destroyed.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Dropped before super destroys the page, so the map never refers to a page the adapter
        // has torn down.
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

}
