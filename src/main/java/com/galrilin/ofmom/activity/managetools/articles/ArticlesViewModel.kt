/*
 * Wraps a Retrofit-built ArticlesApi so screens can load article lists, search results, favourites
 * and category lists, delete favourites and report click counts. Each suspend method switches to
 * Dispatchers.IO, makes one matching api call and returns its HttpResponse unchanged, so any
 * exception from the call reaches the caller. The only non-suspend method,
 * analyticsAdBannerClicks, instead launches in viewModelScope and swallows failures.
 */
package com.galrilin.ofmom.activity.managetools.articles

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galrilin.ofmom.ArticlesApi
import com.galrilin.ofmom.entity.ArticleCategoryInfo
import com.galrilin.ofmom.entity.ArticlesData
import com.galrilin.ofmom.entity.HomeArticleInfo
import com.galrilin.ofmom.entity.HttpResponse
import com.galrilin.ofmom.entity.PersonalStarYogaData
import com.galrilin.ofmom.entity.PersonalStarsData
import com.galrilin.ofmom.entity.SearchData
import com.galrilin.ofmom.entity.SearchTag
import com.galrilin.ofmom.request.retrofit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ArticlesViewModel : ViewModel() {

    /**
     * Built once per ViewModel instance from the shared retrofit object; every method below goes
     * through this same proxy.
     */
    private val api: ArticlesApi = retrofit.create(ArticlesApi::class.java)

    /**
     * 知识库文章列表
     */
    suspend fun getKnowledgeLibContent(id: String, page: Int? = 1): HttpResponse<HomeArticleInfo> {
        return withContext(Dispatchers.IO) {
            // Page is forwarded as given: omitting it sends 1, but a caller passing null
            // explicitly sends null.
            api.getKnowledgeLibContent(id, page)
        }
    }

    /**
     * 文章列表
     */
    suspend fun getArticlesListData(flag: Int, page: Int? = 1): HttpResponse<ArticlesData> {
        return withContext(Dispatchers.IO) {
            api.getArticlesListData(flag, page)
        }
    }

    /**
     * 搜索文章
     */
    suspend fun getSearchArticles(searchContent: String, page: Int? = 1): HttpResponse<SearchData> {
        return withContext(Dispatchers.IO) {
            api.getSearchArticles(searchContent, page)
        }
    }

    /**
     * 搜索推荐
     */
    suspend fun getSearchRecommend(): HttpResponse<List<SearchTag>> {
        return withContext(Dispatchers.IO) {
            api.getSearchRecommend()
        }
    }

    /**
     * 个人收藏文章列表
     */
    suspend fun getPersonalStarListData(): HttpResponse<PersonalStarsData> {
        return withContext(Dispatchers.IO) {
            api.getPersonalStarListData()
        }
    }

    /**
     * 个人收藏瑜伽列表
     */
    suspend fun getPersonalStarYogaListData(): HttpResponse<PersonalStarYogaData> {
        return withContext(Dispatchers.IO) {
            api.getPersonalStarYogaListData()
        }
    }

    /**
     * 取消收藏
     */
    suspend fun personalStarDelete(starIdJsonArr: String): HttpResponse<Unit> {
        return withContext(Dispatchers.IO) {
            // The argument is passed through untouched, so the caller must already have serialised
            // the star ids into the string the api expects.
            api.personalStarDelete(starIdJsonArr)
        }
    }

    /**
     * 取消收藏瑜伽
     */
    suspend fun personalStarYogaDelete(starIdJsonArr: String): HttpResponse<Unit> {
        return withContext(Dispatchers.IO) {
            api.personalStarYogaDelete(starIdJsonArr)
        }
    }

    /**
     * 活动点击量统计
     */
    suspend fun activityClickNums(activityId: String, type: String): HttpResponse<Unit> {
        return withContext(Dispatchers.IO) {
            api.activityClickNums(activityId, type)
        }
    }

    /**
     * 广告点击量统计
     */
    suspend fun advertisementClickNums(activityId: String): HttpResponse<Unit> {
        return withContext(Dispatchers.IO) {
            api.advertisementClickNums(activityId)
        }
    }

    /**
     * 广告点击统计，失败时只打印异常
     */
    fun analyticsAdBannerClicks(id: String?) {
        // A null id skips the request entirely, so banners without an id never produce a call.
        if (id == null) return
        // Fire-and-forget: the caller is not suspended, and the job is cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    api.advertisementClickNums(id)
                } catch (e: Exception) {
                    // Any failure is only printed and the response is discarded, so a failed count
                    // never reaches the UI.
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * 肠道研究院文章分类
     */
    suspend fun getBowelResearchInstituteArticleCategoryList(id: String): HttpResponse<List<ArticleCategoryInfo>> {
        return withContext(Dispatchers.IO) {
            api.getBowelResearchInstituteArticleCategoryList(id)
        }
    }
}
