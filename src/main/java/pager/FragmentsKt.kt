/*
 * Builds pager adapters from a ready list of fragments. They are either ViewPager2 state adapters
 * or FragmentListAdapter instances for the older ViewPager, hosted by a fragment's child manager
 * or an activity's support manager.
 */
package pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * A fragment host ties the adapter to its child fragment manager and lifecycle. createFragment
 * hands back the list's existing instance for each position rather than building a new one.
 */
fun Fragment.createFragmentAdapter(fragments: List<Fragment>) = object : FragmentStateAdapter(this) {
    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}

fun FragmentActivity.createActivityAdapter(fragments: List<Fragment>) = object : FragmentStateAdapter(this) {
    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}

/**
 * Uses the child manager, so pages belong to this fragment rather than to its activity.
 */
fun Fragment.createChildPagerAdapter(
    fragments: List<Fragment>,
    titles: List<String>? = null,
) = FragmentListAdapter(childFragmentManager, fragments, titles)

fun FragmentActivity.createActivityPagerAdapter(
    fragments: List<Fragment>,
    titles: List<String>? = null,
) = FragmentListAdapter(supportFragmentManager, fragments, titles)

/**
 * Call forms the screens use, `createFragmentAdapter(host, fragments)`: pages hosted by a fragment
 * (its child manager) or by an activity.
 */
@JvmName("createFragmentAdapterFor")
fun createFragmentAdapter(fragment: Fragment, fragments: List<Fragment>) =
    fragment.createFragmentAdapter(fragments)

/**
 * Same call form with an activity host, which uses the activity's own fragment manager and
 * lifecycle.
 */
@JvmName("createFragmentAdapterForActivity")
fun createFragmentAdapter(activity: FragmentActivity, fragments: List<Fragment>) =
    activity.createActivityAdapter(fragments)
