/*
 * Pages a fixed list of prebuilt views in a ViewPager. instantiateItem attaches the view to the
 * container and returns the view itself as the page key. isViewFromObject matches that key by
 * identity, and destroyItem detaches it again.
 */
package pager

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

class ViewListAdapter(
    var viewList: ArrayList<View>,
    var titles: ArrayList<String>? = null,
) : PagerAdapter() {
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = viewList[position]
        // addView throws if the view already has a parent, so each view may be shown by only one
        // container at a time.
        container.addView(view)
        return view
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        return viewList.size
    }

    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles?.get(position)
    }
}
