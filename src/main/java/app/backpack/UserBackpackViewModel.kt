/*
 * Holds backpack screen state: a category list exposed as a StateFlow, a paging flow per category,
 * and flows for loading, using and cancelling a single prop. Each operation wraps a repository
 * call so callers see Loading first and then Success, or an Error carrying the exception message.
 * getCategory only updates shared state and must be called from a coroutine, while the other
 * operations return flows that do nothing until collected. Paging flows are cached by category id
 * and dropped when the view model is cleared.
 */
package app.backpack

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.game.play.mate.data.db.entity.UiState
import com.game.play.mate.data.db.entity.UserPropEntity
import com.game.play.mate.model.BackpackCategoryEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class UserBackpackViewModel @Inject constructor(private val repository: BackpackRepository) : ViewModel() {

    private val categoriesState = MutableStateFlow<UiState<List<BackpackCategoryEntity>>>(UiState.Idle)

    /**
     * Read-only view of categoriesState, which stays Idle until getCategory runs.
     */
    val categories: StateFlow<UiState<List<BackpackCategoryEntity>>> = categoriesState

    // One cached paging flow per category
    fun getPropFlow(catId: Int): Flow<PagingData<UserPropEntity>> {
        return propFlows.getOrPut(catId) {
            // getOrPut makes a second call with the same catId return this same flow, and cachedIn
            // keeps its loaded pages in viewModelScope instead of building a new pager.
            repository.getUserPropsPaging(catId).cachedIn(viewModelScope)
        }
    }

    suspend fun getCategory() {
        categoriesState.value = UiState.Loading
        try {
            val data = repository.getBackpackCategory()
            categoriesState.value = UiState.Success(data)
        } catch (e: Exception) {
            categoriesState.value = UiState.Error(e.message ?: "Unknown Error")
        }
    }

    private fun createBackpackDetailFlow(propId: Int): Flow<UiState<UserPropEntity>> = flow {
        try {
            emit(UiState.Loading)
            val prop = repository.getBackpackDetail(propId)
            emit(UiState.Success(prop))
        } catch (e: Exception) {
            emit(UiState.Error(e.message ?: "Unknown Error"))
        }
    }

    fun getBackpackDetailState(propId: Int): StateFlow<UiState<UserPropEntity>> {
        // Each call builds a new StateFlow. The request starts with the first subscriber and stops
        // 5 seconds after the last one leaves, so a later subscriber can send it again.
        return createBackpackDetailFlow(propId).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), UiState.Loading)
    }

    /**
     * The flow is cold, so every collection sends the use request again.
     */
    fun useProp(propId: Int, target: Int?): Flow<UiState<UserPropEntity>> = flow {
        try {
            emit(UiState.Loading)
            val prop = repository.useProp(propId, target)
            emit(UiState.Success(prop))
        } catch (e: Exception) {
            emit(UiState.Error(e.message ?: "Unknown Error"))
        }
    }

    fun cancelUseProp(propId: Int): Flow<UiState<UserPropEntity>> = flow {
        try {
            emit(UiState.Loading)
            val prop = repository.cancelUseProp(propId)
            emit(UiState.Success(prop))
        } catch (e: Exception) {
            emit(UiState.Error(e.message ?: "Unknown Error"))
        }
    }

    private val propStates = mutableMapOf<Int, StateFlow<UiState<UserPropEntity>>>()
    private val propFlows = mutableMapOf<Int, Flow<PagingData<UserPropEntity>>>()

    override fun onCleared() {
        super.onCleared()
        propFlows.clear()
        propStates.clear()
    }
}
