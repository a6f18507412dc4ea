package app.ui.adapter;

import androidx.fragment.app.Fragment;

import b.p.a.g_2;

import java.util.List;

/**
 * Pager over a list of prebuilt fragments. The list must be non-null, because every count and
 * lookup reads it.
 */
public class FragmentListPagerAdapter extends b.p.a.j_2 {

    public List<Fragment> pages;

    public FragmentListPagerAdapter(List<Fragment> pages, g_2 fm) {
        super(fm);
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Fragment getItem(int position) {
        return pages.get(position);
    }
}
