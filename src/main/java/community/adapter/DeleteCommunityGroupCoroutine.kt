package community.adapter

import com.drake.net.Post
import com.drake.net.request.BaseRequest
import app.UltragroupPaths
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

public suspend fun CoroutineScope.deleteCommunityGroupCoroutine(
  onResult: (Boolean) -> Unit,
  cateId: Int?
): Unit {
  Post<Boolean>(UltragroupPaths.busChannelCateDeletePath, null) { putCateId(cateId, this) }.await()
  // Always reports true, because this line runs only when await returned without throwing. The
  // server's Boolean is ignored.
  onResult.invoke(true)
  // The scope only serves this request, so it is closed once done.
  cancel()
}

private fun putCateId(cateId: Int?, params: BaseRequest): Unit {
  params.param("cate_id", cateId)
}
