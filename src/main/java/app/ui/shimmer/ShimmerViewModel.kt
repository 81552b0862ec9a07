package app.ui.shimmer

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Change .value rather than replacing these objects: TextShimmer remembers each state object once
 * and never sees a new one.
 */
@HiltViewModel
class ShimmerViewModel @Inject constructor() : ViewModel() {

    var text: MutableState<String> = mutableStateOf("")

    // The gradient is only drawn while this equals 1
    var offset: MutableIntState = mutableIntStateOf(0)

    // Two colors separated by a comma
    var colors: MutableState<String> = mutableStateOf("")
}
