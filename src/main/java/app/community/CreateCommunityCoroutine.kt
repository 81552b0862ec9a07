/*
 * Posts the new community's name, icon and background, then passes the parsed CreateCommunityModel
 * reply to result.
 */
package app.community

import app.UltragroupPaths
import com.drake.net.Post
import com.game.play.mate.model.CreateCommunityModel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.CreateCommunityCoroutine(
    result: (CreateCommunityModel) -> Unit,
    name: String,
    icon:String,
    background: String,
) {
    val path = UltragroupPaths.createCommunity()
    val model = Post<CreateCommunityModel>(path) {
        param("name", name)
        param("icon", icon)
        param("background", background)

    }.await()

    // Reached only after await returns; if the request throws, result is never invoked.
    result.
    invoke(model)
}
