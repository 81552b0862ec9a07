package profile.adapter

import android.view.ViewGroup
import paging.PageLoadState
import paging.PageLoadStateAdapter

class ReposLoadStateAdapter(val retry: () -> Unit) : PageLoadStateAdapter<ReposLoadStateViewHolder>() {
    override fun shouldShowAsItem(loadState: PageLoadState): Boolean {
        // The footer exists only while loading, after a failure, or once the end is reached. In
        // any other state no footer item is shown.
        return loadState is PageLoadState.InProgress ||
                loadState is PageLoadState.Failed ||
                loadState.endReached
    }

    override fun onBindStateHolder(holder: ReposLoadStateViewHolder, loadState: PageLoadState) {
        holder.bind(loadState)
    }

    override fun onCreateStateHolder(parent: ViewGroup, loadState: PageLoadState): ReposLoadStateViewHolder {
        // Every footer holder gets the same retry callback passed to this adapter.
        return ReposLoadStateViewHolder.create(parent, retry)
    }


}
