package pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

fun Fragment.createFragmentAdapter(fragments: List<Fragment>) = object : mb.a_2(this) {
    override fun getItemCount(): Int {
        return fragments.size
    }

    // Pages are read from the captured list on each call, so a page is served for every position
    // below its size.
    override fun s(position: Int): Fragment {
        return fragments[position]
    }
}

fun FragmentActivity.createActivityAdapter(fragments: List<Fragment>) = object : mb.a_2(this) {
    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun s(position: Int): Fragment {
        return fragments[position]
    }
}

/**
 * The child manager keeps page fragments nested under this fragment, not the activity.
 */
fun Fragment.createChildPagerAdapter(
    fragments: List<Fragment>,
    titles: List<String>? = null,
) = FragmentListAdapter(childFragmentManager, fragments, titles)

fun FragmentActivity.createActivityPagerAdapter(
    fragments: List<Fragment>,
    titles: List<String>? = null,
) = FragmentListAdapter(supportFragmentManager, fragments, titles)
