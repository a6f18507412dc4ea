/*
 * Pager adapter that serves fragments from a caller-supplied list by index; the page count is the
 * list size, so the list must not be null.
 */
package app.ui.adapter;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentListPagerAdapter extends FragmentPagerAdapter {

    public List<Fragment> pages;

    public FragmentListPagerAdapter(List<Fragment> pages, FragmentManager fm) {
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
