// Alias of BRVAH 4's BaseSingleItemAdapter (com.chad.library.adapter4) under the name and member
// names the app's single-row adapters use: onBindItem = onBindViewHolder(holder, item),
// onBindItemPayloads = onBindViewHolder(holder, item, payloads).
package base

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseSingleItemAdapter

abstract class SingleItemAdapter<T : Any, VH : RecyclerView.ViewHolder>(item: T? = null) :
    BaseSingleItemAdapter<T, VH>(item) {

    abstract fun onBindItem(holder: VH, info: T?)

    /** Partial rebind with [diffPayloads]; by default a full [onBindItem]. */
    open fun onBindItemPayloads(holder: VH, info: T?, diffPayloads: List<Any>) {
        onBindItem(holder, info)
    }

    final override fun onBindViewHolder(holder: VH, item: T?) = onBindItem(holder, item)

    final override fun onBindViewHolder(holder: VH, item: T?, payloads: List<Any>) =
        onBindItemPayloads(holder, item, payloads)
}
