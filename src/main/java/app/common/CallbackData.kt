package app.common

/**
 * What a CommunityReceptionViewModel.ResultListener is handed back: a result code, its message and
 * the data of the answer (no caller reads more than the object itself).
 */
data class CallbackData(val code: Int = 0, val msg: String? = null, val data: Any? = null)
