/*
 * Fetches community search data: recommended communities, hot search words and keyword matches.
 * Each method posts to its own path inside scopeNetLife, awaits the typed response and hands it to
 * the caller's onComplete callback. The methods share no state and need no call order.
 */
package app.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import app.ApiPaths
import app.UltragroupPaths
import com.drake.net.Post
import com.game.play.mate.model.BaseTotalPageModel
import com.game.play.mate.model.CommunityModel

class SearchViewModel() : ViewModel() {

    /**
     * Requests one page of recommended communities, defaulting to the first page of four items.
     */
    fun getRecommendCommunity(
        page: Int = 1,
        size: Int = 4,
        onComplete: (BaseTotalPageModel<CommunityModel>?) -> Unit
    ) = scopeNetLife {
        onComplete(
            Post<BaseTotalPageModel<CommunityModel>>(UltragroupPaths.searchRecCommunityListPath) {
                param("page", page)
                param("size", size)
            }.await()
        )
    }

    fun getSearchHotKey(
        slug: String = "search_rec_community",
        onComplete: (List<String>?) -> Unit
    ) = scopeNetLife {
        onComplete(
            Post<MutableList<String>>(UltragroupPaths.searchRecWordListPath) {
                param("slug", slug)
            }.await()
        )
    }

    fun search(
        keyword: String?,
        onComplete: (List<CommunityModel>?) -> Unit
    ) = scopeNetLife {
        val list = Post<List<CommunityModel>>(ApiPaths.communitySearchPath) {
            param("search", keyword)
        }.await()
        // Highlight the keyword in each community name
        list.map {
            // A null keyword leaves the name without highlighting.
            keyword?.let { k -> it.highlightedName = it.getHighlightedName(k) }
            it
        }
        // The same list is passed on, now carrying the highlightedName values set above.
        onComplete(list)
    }
}
