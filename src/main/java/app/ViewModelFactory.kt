package app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.binding.ChannelPagerBaseBinding
import com.game.play.mate.MainViewModel

class ViewModelFactory(
    private val binding: ChannelPagerBaseBinding
) : ViewModelProvider.Factory {
    /**
     * Creates a new [MainViewModel] bound to [binding]; any other class is rejected.
     *
     * @param modelClass a [Class] whose instance is requested
     *
     * @return a newly created ViewModel
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype such as ViewModel itself, so requesting a base
        // class still gets a MainViewModel, which keeps the unchecked cast valid.
        return if (modelClass.isAssignableFrom(MainViewModel::class.java)) {
            MainViewModel(binding) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
