/*
 * Updates a role's permissions in a group by POSTing the group, role and permission ids. The
 * Boolean result is discarded, so only a thrown exception signals failure.
 */
package app.community

import com.drake.net.internal.NetDeferred
import app.UltragroupPaths
import ef.b_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

// 更新群聊权限
suspend fun CoroutineScope.updateCommunityPermission(
    groupId: Int?,
    roleId:Int?,
    permissionIds: String?,
) {
    val path= UltragroupPaths.permissionUpdatePath
    NetDeferred(
        async(Dispatchers.IO + SupervisorJob()) {
            BooleanPostTask(path,null){
                buildPermissionParams(groupId, roleId, permissionIds, this)
            }
        }
    ).await()
}
private fun buildPermissionParams(
    groupId: Int?,
    roleId:Int?,
    permissionIds: String?,
    httpRequestBuilder:b_2
) {
    httpRequestBuilder.r("group_id",groupId)
    httpRequestBuilder.r("role_id",roleId)
    // permissionIds is a single String added with s, while the numeric ids use r.
    httpRequestBuilder.s("permission_ids",permissionIds)
}
