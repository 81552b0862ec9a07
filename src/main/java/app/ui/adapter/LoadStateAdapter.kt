/*
 * Supplies the footer row that a paged list shows for its load state.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ViewLoadMoreBinding
import com.chad.library.adapter4.loadState.LoadStateAdapter as BaseLoadStateAdapter
import com.chad.library.adapter4.loadState.LoadState as LoadStates

class LoadStateAdapter : BaseLoadStateAdapter<LoadStateAdapter.LoadStateViewHolder>() {
    /**
     * Left empty, so the footer view is the same whatever the load state is.
     */
    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadStates) {
    }

    /**
     * Inflates with attachToRoot set to false because the RecyclerView attaches the view itself.
     * The parent is still passed so its layout params apply.
     */
    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadStates): LoadStateViewHolder {
        return LoadStateViewHolder(
            ViewLoadMoreBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )
    }

    class LoadStateViewHolder(viewBinding: ViewLoadMoreBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        val binding: ViewLoadMoreBinding = viewBinding
    }
}
