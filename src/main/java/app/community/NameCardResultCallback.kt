/*
 * Resumes a waiting coroutine with a name card, and falls back to the view model's display name
 * for the message bean when the returned name is empty.
 */
package app.community

import android.text.TextUtils
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.timcommon.util.NameCardManager
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class NameCardResultCallback(
    private val cont: CancellableContinuation<CharSequence>,
    private val viewModel: CommunityViewModel,
    private val bean: TUIMessageBean
) : NameCardManager.NameCardCallback {
    override fun onSuccess(result: String?) {
        // TextUtils.isEmpty is also true for null, so result!! runs only on non-empty text.
        cont.resume(
            if (TextUtils.isEmpty(result))
                viewModel.resolveDisplayNameOf(bean)
            else
                result!!
        )
    }
}
