/*
 * Declares Retrofit suspend endpoints for articles: category lists, knowledge content, search,
 * saved articles and videos, category lookups and click counting. All requests are POSTs, calls
 * with arguments send them as form fields, and every response is wrapped in HttpResponse.
 */
package com.galrilin.ofmom

import com.galrilin.ofmom.entity.ArticleCategoryInfo
import com.galrilin.ofmom.entity.ArticlesData
import com.galrilin.ofmom.entity.HomeArticleInfo
import com.galrilin.ofmom.entity.HttpResponse
import com.galrilin.ofmom.entity.PersonalStarYogaData
import com.galrilin.ofmom.entity.PersonalStarsData
import com.galrilin.ofmom.entity.SearchData
import com.galrilin.ofmom.entity.SearchTag
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 文章
 */
interface ArticlesApi {

    /**
     * Callers that omit page send page 1. Passing null leaves the page field out of the form,
     * because Retrofit skips null field values. The same holds for the other paged calls below.
     */
    @FormUrlEncoded
    @POST("getListArticles")
    suspend fun getArticlesListData(@Field("cate_id")flag: Int, @Field("page")page: Int? = 1): HttpResponse<ArticlesData>

    @FormUrlEncoded
    @POST("getArticleForKnowledge")
    suspend fun getKnowledgeLibContent(@Field("knowledge_id")id: String, @Field("page")page: Int? = 1): HttpResponse<HomeArticleInfo>

    @POST("getrandomTags")
    suspend fun getSearchRecommend(): HttpResponse<List<SearchTag>>

    @FormUrlEncoded
    @POST("searchArticle")
    suspend fun getSearchArticles(@Field("title")searchContent: String, @Field("page")page: Int? = 1): HttpResponse<SearchData>

    @POST("getCollections")
    suspend fun getPersonalStarListData(): HttpResponse<PersonalStarsData>

    /**
     * The whole selection goes out as one string in delete_data, so the caller must serialize the
     * ids before calling.
     */
    @FormUrlEncoded
    @POST("collectionsDelete")
    suspend fun personalStarDelete(@Field("delete_data")starIdJsonArr: String): HttpResponse<Unit>

    @POST("getCollectionVideo")
    suspend fun getPersonalStarYogaListData(): HttpResponse<PersonalStarYogaData>

    /**
     * Uses the same single-string pattern as personalStarDelete, but the value is sent under ids.
     */
    @FormUrlEncoded
    @POST("cancelAllCollectionVideos")
    suspend fun personalStarYogaDelete(@Field("ids")starIdJsonArr: String): HttpResponse<Unit>

    @FormUrlEncoded
    @POST("getBloodSugarCate")
    suspend fun getBowelResearchInstituteArticleCategoryList(@Field("id")id: String): HttpResponse<List<ArticleCategoryInfo>>

    /**
     * Both values are strings. advertisementClickNums below reuses the activity_id field name for
     * its own id.
     */
    @FormUrlEncoded
    @POST("activityClickNums")
    suspend fun activityClickNums(@Field("activity_id")activityId: String,@Field("type")type: String): HttpResponse<Unit>

    @FormUrlEncoded
    @POST("advertisementClickNums")
    suspend fun advertisementClickNums(@Field("activity_id")activityId: String): HttpResponse<Unit>
}
