/*
 * Paging footer adapter that builds a ReposLoadStateViewHolder for each footer and hands it the
 * retry callback, then binds it to the current LoadState.
 */
package profile.adapter

import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter

class ReposLoadStateAdapter(val retry: () -> Unit) : LoadStateAdapter<ReposLoadStateViewHolder>() {
    /**
     * Besides Loading and Error, the footer also shows once the end of pagination is reached, so
     * the end message stays visible.
     */
    override fun displayLoadStateAsItem(loadState: LoadState): Boolean {
        return loadState is LoadState.Loading ||
                loadState is LoadState.Error ||
                loadState.endOfPaginationReached
    }

    override fun onBindViewHolder(holder: ReposLoadStateViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): ReposLoadStateViewHolder {
        return ReposLoadStateViewHolder.create(parent, retry)
    }


}
