/*
 * Exposes the skin list, the selected skin and a VIP-required flag as state flows for the UI.
 * Loading starts from init. A cold flow emits Loading and then Success or Error, and a successful
 * list gets a default entry prepended. useSkin follows the same pattern for one id: it shows a
 * loading dialog, then moves the checked mark to the used skin, or raises the VIP flag for error
 * code 10123.
 */
package app.torrorix

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.userdata.LoadingDialog
import com.game.play.mate.data.db.entity.UiState
import com.game.play.mate.model.TorroRixModel
import com.game.play.mate.net.ApiException
import com.hjq.toast.Toaster
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

@HiltViewModel
class TorroRixViewModel @Inject constructor(private val repository: TorroRixRepository) : ViewModel() {

    init {
        loadVipSkins()
    }

    private val _vipSkinsState = MutableStateFlow<List<TorroRixModel>>(emptyList())
    val vipSkins = _vipSkinsState.asStateFlow()
    val selectedSkin = MutableStateFlow<TorroRixModel?>(null)
    val vipRequiredState =  MutableStateFlow(false)

    /**
     * Each call launches a new collection, so calling it again fetches and republishes the list
     * with a freshly built default entry.
     */
    fun loadVipSkins() = viewModelScope.launch {
        observeCardSkins()
            .distinctUntilChanged()
            .collect { state ->
                when (state) {
                    UiState.Idle -> {}
                    is UiState.Error -> {
                        Toaster.show(state.message)
                    }

                    is UiState.Loading -> {

                    }

                    is UiState.Success -> {
                        // The result is treated as mutable so that the default entry can be
                        // inserted in place before publishing.
                        val mutableList = state.data as MutableList<TorroRixModel>
                        var model =
                            mutableList.firstOrNull { it.isChecked == 1 }
                        // Default skin entry, checked when no other skin is in use
                        val model2 = TorroRixModel(id = 0, name = "默认皮肤")
                        // If the server marks any skin with isChecked 1, the default starts
                        // unchecked; otherwise, for example with three skins all at 0, the default
                        // is the checked one.
                        if (model!=null) {
                            model2.checkedState.value = false
                        }else{
                            model2.checkedState.value = true
                        }
                        mutableList.add(0,model2)
                        // The published list is one longer than the server's, with the default at
                        // index 0 and id 0.
                        _vipSkinsState.value = mutableList
                    }
                }
            }
    }

    fun setSelectedSkin(item:TorroRixModel){
        selectedSkin.value = item
    }

    fun setVipRequired(required:Boolean){
        vipRequiredState.value = required
    }

    /**
     * Any exception becomes an Error state; an ApiException keeps its code so useSkin can branch on it.
     */
    private fun observeUserSkin(id: Int) = flow<UiState<Boolean>> {
        try {
            emit(UiState.Loading)
            val res = repository.checkUserTorroRix(id)
            emit(UiState.Success(res))
        } catch (e: ApiException) {
            // The code is kept only for API failures; useSkin reads it to detect the VIP
            // requirement.
            emit(UiState.Error(e.message ?: "Unknown Error", e.code))
        } catch (e: Exception) {
            emit(UiState.Error(e.message ?: "Unknown Error"))
        }
    }

    fun useSkin(torroRixModel: TorroRixModel) = viewModelScope.launch{
        observeUserSkin(torroRixModel.id)
            .distinctUntilChanged()
            .collect { state ->
                when (state) {
                    UiState.Idle -> {}
                    is UiState.Error -> {
                        // Code 10123 raises vipRequiredState for the UI to react to, instead of
                        // showing a toast.
                        if (state.code == 10123) {
                            setVipRequired(true)
                        }else{
                            Toaster.show(state.message)
                        }
                        // Both error branches dismiss the dialog that the Loading state showed.
                        LoadingDialog.getInstance().dismiss()
                    }

                    is UiState.Loading -> {
                        LoadingDialog.getInstance().show(message = "加载中...")
                    }

                    is UiState.Success -> {
                        Toaster.show("使用成功")
                        clearSelectedSkin()
                        // This unchecks whichever entry is currently checked, including the
                        // default entry, so that after the next line only the used skin is marked.
                        _vipSkinsState.value.firstOrNull{
                            it.checkedState.value
                        }?.let{
                            it.checkedState.value = false
                        }
                        // This mutates the passed instance, so it must be the same object held in
                        // the list for the UI to see the change.
                        torroRixModel.checkedState.value = true
                        LoadingDialog.getInstance().dismiss()
                    }
                }

            }

    }

    fun clearSelectedSkin(){
        selectedSkin.value = null
    }

    /**
     * Unlike observeUserSkin, this maps every exception to an Error without a code.
     */
    private fun observeCardSkins() = flow<UiState<List<TorroRixModel>>> {
        try {
            emit(UiState.Loading)
            val result =  repository.loadVipCardSkins()
            emit(UiState.Success(result))
        } catch (e: Exception) {
            emit(UiState.Error(e.message ?: "Unknown Error"))
        }
    }

}
