/*
 * Shows PerssmionKV rows, each with a name, a switch and a RangeSeekBar whose left value is passed
 * to the VolumeListener given at construction. sliderReset and volume are adapter fields, so every
 * row shares one muted state and one remembered volume. A rebind restores each slider from them.
 * The click and range listeners are set again on every bind, replacing those attached for the
 * holder's previous item.
 */
package ui.community.adapter

import android.content.Context
import android.view.ViewGroup
import app.binding.ItemUserControllerVoiceBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.game.play.mate.R
import com.game.play.mate.model.PerssmionKV
import com.jaygoo.widget.RangeSeekBar
import viewholder.BindingViewHolder
import com.jaygoo.widget.OnRangeChangedListener

class VoiceControlAdapter constructor(private val listener: VolumeListener) : BaseQuickAdapter<PerssmionKV, BindingViewHolder<ItemUserControllerVoiceBinding>>() {

    /**
     * While true, rows are bound with the slider at 0 instead of at volume.
     */
    private var sliderReset = false
    /**
     * The left-thumb progress captured when a drag starts. It begins at 100 and is what the slider
     * returns to when the switch handler restores it.
     */
    private var volume = 100f
    override fun onBindViewHolder(holder: BindingViewHolder<ItemUserControllerVoiceBinding>, position: Int, kv: PerssmionKV?) {
        holder.binding.tvName.text = kv?.perssmionName
        if (sliderReset) {
            holder.binding.progress.setProgress(0f)
        } else {
            holder.binding.progress.setProgress(volume)
        }
        // When isChecked reads false, the saved volume is put back and sliderReset is cleared.
        // Otherwise the slider goes to 0 and sliderReset is set, so later binds also show 0.
        holder.binding.btnSwitch.setOnClickListener {
            if (!holder.binding.btnSwitch.isChecked) {
                sliderReset = false
                holder.binding.progress.setProgress(volume)
            } else {
                holder.binding.progress.setProgress(0f)
                sliderReset = true
            }
        }
        holder.binding.progress.setOnRangeChangedListener(object : OnRangeChangedListener {

            override fun onRangeChanged(view: RangeSeekBar, leftValue: Float, rightValue: Float, isFromUser: Boolean) {
                // isFromUser is ignored, so changes from any source reach the listener. The switch
                // is checked exactly when the left value is 0.
                holder.binding.btnSwitch.isChecked = leftValue == 0f
                listener.onVolumeChanged(leftValue)
            }

            override fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
                // The snapshot is taken before the drag moves the thumb. For example, dragging
                // from 60 down to 0 and then taking the switch out of the checked state restores
                // 60, not 0.
                volume = view.leftSeekBar.progress
            }

            override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
            }

        })
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BindingViewHolder<ItemUserControllerVoiceBinding> {
        return BindingViewHolder(R.layout.item_user_controller_voice, parent)
    }

    /**
     * Receives each left-thumb value reported by onRangeChanged.
     */
    interface VolumeListener {
        fun onVolumeChanged(volume: Float)
    }

}
