/*
 * Serves a ViewPager from a fixed list of fragments, resuming only the current page; every page
 * reports POSITION_NONE, so notifyDataSetChanged rebuilds them after the lists change.
 */
package pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FragmentListAdapter(
    fragmentManager: FragmentManager,
    var fragments: List<Fragment>,
    var titles: List<String>? = null,
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    /**
     * titles is indexed by the fragment position, so it needs at least as many entries.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return titles?.get(position)
    }
}
