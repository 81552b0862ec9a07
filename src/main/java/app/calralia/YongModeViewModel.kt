/*
 * Runs a mode switch that is guarded by a password entered twice. The UI passes each entry to
 * inputPassword and asks openOrCloseMode which dialog step to show through switchResult. It then
 * calls handlePasswordInput. A confirmed switch goes through yongMode and switchYongMode, which
 * update the mode flow, save the mode through the repository and show or dismiss a loading dialog.
 * The two stored entries are shared state that is read only when the request is built.
 */
package app.calralia

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.userdata.LoadingDialog
import com.game.play.mate.data.db.entity.UiState
import com.hjq.toast.Toaster
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class YongModeViewModel @Inject constructor(
    private val repository: YongModeRepository,
) : ViewModel() {

    /**
     * Stays null until getUserInfo finishes, and stays null if the repository returns no user.
     */
    private val modeState = MutableStateFlow<Int?>(null)
    val mode: StateFlow<Int?> = modeState.asStateFlow()
    private var firstPassword: String = ""
    private var confirmPassword: String = ""
    /**
     * The first value says whether a dialog should open, and the second is its step code.
     * resetSwitchState clears the flag but keeps a step code.
     */
    private val switchState = MutableStateFlow(Pair(false, 0))
    val switchResult: StateFlow<Pair<Boolean, Int>> = switchState.asStateFlow()

    // After the state flows above, which the loaded mode is written to
    init {
        getUserInfo()
    }


    private fun updateSwitchState(state: Int) {
        if (state == 1) switchState.value = Pair(true, state)
        else switchState.value = Pair(true, state)
    }

    /**
     * Step 3 switches to 0 without comparing the two entries. Step 2 switches to 1 only when both
     * entries match. Matching entries with any other step do nothing, and a mismatch resets the
     * switch to (false, 0).
     */
    fun handlePasswordInput(state: Int) {
        if (state == 3) {
            switchYongMode(0)
        } else if (this.confirmPassword == this.firstPassword) {
            if (state == 2) switchYongMode(1)
        } else {
            Toaster.show("两次输入密码不一致")
            resetSwitchState(0)
        }
    }

    fun openOrCloseMode(newMode: Int)=viewModelScope.launch {
        // When the current mode is 1, newMode is ignored and step 3 is emitted, so the next
        // handlePasswordInput call switches to 0.
        if (modeState.value == 1)
            updateSwitchState(3)
        else
            updateSwitchState(newMode)
    }

    fun switchYongMode(newMode: Int) = viewModelScope.launch {
        yongMode(newMode)
            .collect {
                // Loading shows the dialog before the request. On error, switchResult and
                // modeState stay as they were, and only the dialog is dismissed.
                when (it) {
                    is UiState.Success -> {
                        Toaster.show("设置成功")
                        resetSwitchState(0)
                        modeState.value = newMode
                        repository.updateYongMode(newMode)
                        LoadingDialog.instance().dismiss()
                    }

                    is UiState.Error -> {
                        Toaster.show(it.message)
                        LoadingDialog.instance().dismiss()
                    }

                    else -> {

                        LoadingDialog.instance().show("加载中...")
                    }
                }
            }
    }

    fun setConfirmPassword(password: String) {
        this.confirmPassword = password
    }

    fun setFirstPassword(password: String) {
        this.firstPassword = password
    }

    /** A code entered in the password dialog: step 2 is the confirmation, every other step the first entry. */
    fun inputPassword(step: Int, password: String) {
        if (step == 2) setConfirmPassword(password) else setFirstPassword(password)
    }

    private fun yongMode(newMode: Int): Flow<UiState<Boolean>> = flow {
        try {
            emit(UiState.Loading)
            // Switching to 0 sends the first entry, and any other mode sends the confirmation. The
            // first entry is also passed as the last argument.
            val res = repository.yongModePassword(newMode,if(newMode==0){firstPassword}else{confirmPassword},firstPassword )
            emit(UiState.Success(res))
        } catch (e: Exception) {
            //捕获异常，发射错误状态
            emit(UiState.Error(message = e.message ?: "Unknown Error"))
        }


    }

    fun resetSwitchState(state: Int) {
        switchState.value = Pair(false, state)
    }

    fun getUserInfo() = viewModelScope.launch {
        val user = repository.getUserInfo()
        modeState.value = user?.youngMode
    }
}
