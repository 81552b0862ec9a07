/*
 * Loads home-screen data over HTTP. Banners and paged community lists go into LiveData that the
 * screen reads, while share-URL parsing and community lookup pass their results to a caller's
 * callback. Each public call starts its own scopeNetLife coroutine, posts to a path from ApiPaths,
 * fills the request through a private helper, then awaits the typed reply.
 */
package app.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import app.ApiPaths
import com.drake.net.Post
import com.game.play.mate.model.BaseTotalPageModel
import com.game.play.mate.model.CommunityModel
import com.game.play.mate.model.GroupInfo
import com.game.play.mate.model.HomeBanner
import com.game.play.mate.model.ShareUrlParsing
import com.drake.net.request.BodyRequest as HttpRequestBuilder

class HomeViewModel : ViewModel() {

    /**
     * Each getCommunityList call replaces the whole value, so this holds only the most recent
     * page.
     */
    private val communityPages = MutableLiveData<BaseTotalPageModel<CommunityModel>>()
    private val banners = MutableLiveData<List<HomeBanner>>()

    fun getBanner() = scopeNetLife {
        val list = Post<List<HomeBanner>>(ApiPaths.getNavBannerListPath()) {
            noopBannerConfig(this)
        }.await()
        banners.value = list
    }

    fun getBanners(): MutableLiveData<List<HomeBanner>> = banners

    /**
     * size defaults to null and is forwarded unchanged to the request parameter.
     */
    fun getCommunityList(page: Int, size: Int? = null) = scopeNetLife {
        val pageModel = Post<BaseTotalPageModel<CommunityModel>>(
            ApiPaths.getNavCommunityListPath()
        ) {
            configureCommunityPage(page, size, this)
        }.await()
        communityPages.value = pageModel
    }

    fun getCommunityPages(): MutableLiveData<BaseTotalPageModel<CommunityModel>> =
        communityPages

    fun pareUrl(
        result: List<String>,
        onComplete: (List<ShareUrlParsing>) -> Unit
    ) = scopeNetLife {
        val list = Post<List<ShareUrlParsing>>(ApiPaths.getAnalysisChannelUrlPath()) {
            configureShareUrls(result, this)
        }.await()
        // Runs only after await returns, so if the request throws, the callback is never reached.
        onComplete(list)
    }

    fun searchCommunityById(
        communityId: String,
        onComplete: (GroupInfo) -> Unit
    ) = scopeNetLife {
        val info = Post<GroupInfo>(ApiPaths.getCommunityAccurateSearchPath()) {
            configureGroupSearch(communityId, this)
        }.await()
        // Like pareUrl, the result goes to the callback rather than into LiveData.
        onComplete(info)
    }

    /**
     * Adds nothing, so the banner request is posted without parameters.
     */
    private fun noopBannerConfig(request: HttpRequestBuilder) = Unit

    private fun configureCommunityPage(
        page: Int,
        size: Int?,
        request: HttpRequestBuilder
    ) {
        request.param("page", page)
        request.param("size", size)
    }

    // All URLs are sent as one comma-separated parameter.
    private fun configureShareUrls(
        urls: List<String>,
        request: HttpRequestBuilder
    ) {
        // For example, ["a", "b"] is sent as "a,b".
        request.param("urls", urls.joinToString(","))
    }

    private fun configureGroupSearch(
        search: String,
        request: HttpRequestBuilder
    ) {
        request.param("search", search)
    }
}
