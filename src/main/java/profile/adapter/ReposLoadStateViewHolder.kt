/*
 * Maps a paging LoadState onto a footer row's message and spinner. The Factory inflates the layout
 * and wires the retry callback in.
 */
package profile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.game.play.mate.R
import app.binding.ReposLoadStateFooterViewItemBinding
import androidx.paging.LoadState

/**
 * Footer ViewHolder that shows the paging load state; a click on it calls [retry].
 */
class ReposLoadStateViewHolder(val binding: ReposLoadStateFooterViewItemBinding, retry: () -> Unit) :
    RecyclerView.ViewHolder(binding.root) {
    init {
        // The listener is set once, at creation, on the whole root layout, so a click calls retry
        // whatever state is bound at the time.
        binding.rootLayout.setOnClickListener {
            retry()
        }

    }

    /**
     * Error shows the error's localized message; otherwise the end of pagination shows one fixed
     * text and any other state another.
     */
    fun bind(loadState : LoadState) {
        if (loadState is LoadState.Error) {
            binding.errorMessage.text = loadState.error.localizedMessage
        } else if (loadState.endOfPaginationReached){
            binding.errorMessage.text = "没有更多数据了"
        }else{
            binding.errorMessage.text = "加载更多"
        }


        // The spinner follows the Loading state only, apart from the message chosen above.
        binding.progressBar.isVisible = loadState is LoadState.Loading
    }
    companion object Factory{
        fun create(parent: ViewGroup, retry: () -> Unit): ReposLoadStateViewHolder {
            // attachToRoot is false because the RecyclerView attaches the row itself.
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.repos_load_state_footer_view_item, parent, false)
            val binding = ReposLoadStateFooterViewItemBinding.bindFooter(view)
            return ReposLoadStateViewHolder(binding, retry)
        }
    }



}
