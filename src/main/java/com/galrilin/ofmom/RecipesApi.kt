/*
 * Declares the Retrofit endpoints for recipe content. They cover the pregnancy daily meal stages,
 * recent searches, recipe search by stage and keyword, one day's recipes by id, a week's recipes
 * by week number, the monthly complementary food table and its search, and the postpartum
 * confinement menu. Each method is a suspend POST that returns an HttpResponse wrapper. Only the
 * methods that take parameters are form-encoded, and the week is sent as a string.
 */
package com.galrilin.ofmom

import com.galrilin.ofmom.activity.mine.recipecorpus.entity.MonthlyComplementaryFoodInfo
import com.galrilin.ofmom.activity.mine.recipecorpus.entity.PostpartumConfinementStageInfo
import com.galrilin.ofmom.activity.mine.recipecorpus.entity.PregnancyStageInfo
import com.galrilin.ofmom.activity.mine.recipecorpus.entity.SearchComplementaryFoodEntity
import com.galrilin.ofmom.activity.mine.recipecorpus.entity.SearchCookbookEntity
import com.galrilin.ofmom.activity.mine.recipecorpus.entity.SevenDaysCookbookEntity
import com.galrilin.ofmom.activity.mine.recipecorpus.entity.TodayCookbookInfo
import com.galrilin.ofmom.entity.FoodSearchRecord
import com.galrilin.ofmom.entity.HttpResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * getRecipesCorpus and getComplementaryFood are typed as an HttpResponse of a List, while the
 * others are typed as a single entity. searchCookbook sends the stage under the form key type.
 */
interface RecipesApi {

    /**
     * 获取孕期每日菜单列表数据
     */
    @POST("pregnancyMealList")
    suspend fun getRecipesCorpus(): HttpResponse<List<PregnancyStageInfo>>

    /**
     * 最近搜索
     */
    @POST("mealSearchNumber")
    suspend fun getSearchHistory(): HttpResponse<FoodSearchRecord>

    /**
     * 搜索蔬菜
     */
    @POST("mealSearch")
    @FormUrlEncoded
    suspend fun searchCookbook(
            @Field("type") stage: String,
            @Field("search") keyword: String): HttpResponse<SearchCookbookEntity>

    /**
     * 获取今日菜谱
     */
    @POST("pregnancyMealRecipes")
    @FormUrlEncoded
    suspend fun getTodayCookbook(@Field("id") id: String): HttpResponse<TodayCookbookInfo>

    /**
     * 获取7日菜谱
     *
     * @param week 周数
     */
    @POST("pregnancyMealweek")
    @FormUrlEncoded
    suspend fun getSevenDaysCookbook(
            @Field("week") week: String
    ): HttpResponse<SevenDaysCookbookEntity>

    /**
     * 获取月份辅食表
     */
    @POST("supplementList")
    suspend fun getComplementaryFood(): HttpResponse<List<MonthlyComplementaryFoodInfo>>

    /**
     * 搜索蔬菜
     */
    @POST("supplementSearch")
    @FormUrlEncoded
    suspend fun searchComplementaryFood(@Field("search") keyword: String): HttpResponse<SearchComplementaryFoodEntity>

    /**
     * 获取月子菜谱
     */
    @POST("dailyMealList")
    suspend fun getPostpartumConfinementInfo(): HttpResponse<PostpartumConfinementStageInfo>
}
