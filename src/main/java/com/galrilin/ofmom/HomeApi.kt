/*
 * Declares a Retrofit service of suspend calls for articles, goods, help requests with image
 * upload, platform and phone binding, day- and date-based main and detail pages, yoga, evaluations
 * and reports, profile edits, account removal and a food library. Every call is a POST: those
 * marked @FormUrlEncoded send their @Field values as a form body, the two marked @Multipart send
 * parts, and the rest post an empty body. Each reply is decoded into the declared HttpResponse
 * type, some wrapping a List or ArrayList. The calls share no state here and need no fixed order.
 */
package com.galrilin.ofmom

import com.galrilin.ofmom.entity.AppVersionInfo
import com.galrilin.ofmom.entity.ArticleDetailData
import com.galrilin.ofmom.entity.AuthorizationInfo
import com.galrilin.ofmom.entity.BindInfoData
import com.galrilin.ofmom.entity.BloodSugarInfo
import com.galrilin.ofmom.entity.DialogInfo
import com.galrilin.ofmom.entity.FeedBabyDetailInfo
import com.galrilin.ofmom.entity.FeedEvaluationInfo
import com.galrilin.ofmom.entity.FeedStatusBabyInfo
import com.galrilin.ofmom.entity.FoodDailyCurrBean
import com.galrilin.ofmom.entity.FoodDailyMealBean
import com.galrilin.ofmom.entity.FoodDetailBean
import com.galrilin.ofmom.entity.FoodMenuSearchBean
import com.galrilin.ofmom.entity.FoodMenuTabBean
import com.galrilin.ofmom.entity.FoodParamData
import com.galrilin.ofmom.entity.FoodSearchRecord
import com.galrilin.ofmom.entity.FoodSearchResult
import com.galrilin.ofmom.entity.FoodTabPageData
import com.galrilin.ofmom.entity.GoodsDataInfo
import com.galrilin.ofmom.entity.HasDiabetes
import com.galrilin.ofmom.entity.HomeArticleInfo
import com.galrilin.ofmom.entity.HomeNewsData
import com.galrilin.ofmom.entity.HttpResponse
import com.galrilin.ofmom.entity.NoHelp
import com.galrilin.ofmom.entity.PrePregnancyDetailInfo
import com.galrilin.ofmom.entity.PreRequest
import com.galrilin.ofmom.entity.PregnancyDetailInfo
import com.galrilin.ofmom.entity.PregnancyPreparationInfo
import com.galrilin.ofmom.entity.PregnancyStatusBabyInfo
import com.galrilin.ofmom.entity.QiPaoInfo
import com.galrilin.ofmom.entity.QuestionsInfo
import com.galrilin.ofmom.entity.ReplyedBean
import com.galrilin.ofmom.entity.ReportData4Qiyu
import com.galrilin.ofmom.entity.ReportDetailInfo
import com.galrilin.ofmom.entity.ReportDetailInfoOutside
import com.galrilin.ofmom.entity.ReportListInfo
import com.galrilin.ofmom.entity.ReportSubmitInfo
import com.galrilin.ofmom.entity.UserAvater
import com.galrilin.ofmom.entity.YogaListData
import com.galrilin.ofmom.entity.YogaPage
import com.galrilin.ofmom.entity.YouzanSync

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Declarations from getBabyDetailInfo down sit at column zero but are still members of this
 * interface, because its closing brace comes after getReplyedList.
 */
interface HomeApi {


    /**
     * @Description:获取精选文章
     */
    @FormUrlEncoded
    @POST("getArticles")
    suspend fun getNewsFmData(@Field("cate_id") currTab: Int): HttpResponse<HomeNewsData>

    /**
     * categoryId is a String here while getNewsFmData sends cate_id as an Int; both become text,
     * so the form field has the same shape.
     */
    @FormUrlEncoded
    @POST("getListArticles")
    suspend fun getArticleInfo(
            @Field("cate_id") categoryId: String,
            @Field("page") page: Int
    ): HttpResponse<HomeArticleInfo>

    /**
     * getGoodsDataInfo
     * @Description 产品
     * @param state
     */
    @FormUrlEncoded
    @POST("getGoods")
    suspend fun getGoodsDataInfo(@Field("stage") state: String): HttpResponse<GoodsDataInfo>

    /**
     * helpSupport
     * @Description 帮助与支持
     * @param content
     */
    @FormUrlEncoded
    @POST("helpSupport")
    suspend fun helpSupport(@Field("content") content: String): HttpResponse<Unit>


    /**
     * getArticleDetailData
     * @Description 文章详情
     * @param linkId
     */
    @FormUrlEncoded
    @POST("getArticleContent")
    suspend fun getArticleDetailData(@Field("article_id") linkId: String): HttpResponse<ArticleDetailData>

    /**
     * upLoadImgs
     * @Description 上传多张图片
     * @param content
     * @param bodyList
     */
    @Multipart
    @POST("helpSupport")
    suspend fun upLoadImgs(
            @Part("content") content: RequestBody,
            @Part bodyList: List<MultipartBody.Part?>
    ): HttpResponse<Unit>

    /**
     * unBindPlatform
     * @Description     //解绑平台
     * @param loginType
     */
    @FormUrlEncoded
    @POST("unBind")
    suspend fun unBindPlatform(@Field("loginType") loginType: Int): HttpResponse<Unit>

    /**
     * bindPlatform
     * @Description 绑定平台
     * @param platformCode
     * @param uid
     */
    @FormUrlEncoded
    @POST("bindThirdPlat")
    suspend fun bindPlatform(
            @Field("loginType") platformCode: Int,
            @Field("platformUid") uid: String
    ): HttpResponse<Unit>

    /**
     * getBindInfo
     * @Description  获取绑定信息
     */
    @POST("getBindsInfo")
    suspend fun getBindInfo(): HttpResponse<BindInfoData>

    /**
     * Like every other parameterless POST in this interface, this one sends an empty body.
     */
    @POST("appUpdate")
    suspend fun checkUpdate(): HttpResponse<AppVersionInfo>

    /**
     * vipSync
     * @Description youzan会员同步
     * @param yzOpenId
     */
    @FormUrlEncoded
    @POST("youzan/levelSet")
    suspend fun vipSync(@Field("yz_open_id") yzOpenId: String): HttpResponse<Unit>

    /**
     * serSyncYouZan
     * @Description 同步有赞会员
     * @return
     */
    @POST("youzan/phoneImport")
    suspend fun serSyncYouZan(): HttpResponse<YouzanSync>


    /**
     * getDialogDescInfo
     * @Description 描述信息
     * @param id
     */
    @FormUrlEncoded
    @POST("prompt")
    suspend fun getDialogDescInfo(@Field("id") id: String): HttpResponse<NoHelp>

    /**
     * phoneBindDoumeng
     * @Description
     * @param boardData
     * @param phone
     * @param code
     * @param platformCode
     * @param uid
     * @param name
     * @param avatarUrl
     * @param platform
     */
    @FormUrlEncoded
    @POST("phoneBindDoumeng")
    suspend fun bindPhoneDoumeng(
            @Field("boardData") boardData: String,
            @Field("phone") phone: String,
            @Field("code") code: String,
            @Field("platform_type") platformCode: String,
            @Field("platform_id") uid: String,
            @Field("name") name: String,
            @Field("pic") avatarUrl: String,
            @Field("platform") platform: String = "android"
    ): HttpResponse<AuthorizationInfo>

    /**
     * getBabyInfo
     * @Description
     * @param days
     * @return
     */
    @FormUrlEncoded
    @POST("afterBabyBirthMainPage")
    suspend fun getBabyInfo(@Field("day") days: String): HttpResponse<FeedStatusBabyInfo>

/**
 * getBabyDetailInfo
 * @Description
 * @param date
 * @return
 */
@FormUrlEncoded
@POST("afterBabyBirthDetailPage")
suspend fun getBabyDetailInfo(@Field("date") date: String): HttpResponse<FeedBabyDetailInfo>

/**
 * Sends a date field, like getBabyDetailInfo, while the main-page calls send a day field.
 */
@FormUrlEncoded
@POST("preparePregnancyDetailPage")
suspend fun getPrePregnancyDetailInfo(@Field("date") date: String): HttpResponse<PrePregnancyDetailInfo>

/**
 * The Kotlin parameter is named days but fills the form field date, like the other detail-page
 * calls.
 */
@FormUrlEncoded
@POST("pregnancyDetailPage")
suspend fun getPregnancyDetailInfo(@Field("date") days: String): HttpResponse<PregnancyDetailInfo>

/**
 * days fills the day field, as in getBabyInfo and getPregnancyStatusBabyInfo.
 */
@FormUrlEncoded
@POST("preparePregnancyMainPage")
suspend fun getPregnancyPreparationInfo(@Field("day") days: String): HttpResponse<PregnancyPreparationInfo>

/**
 * Mirrors getPregnancyPreparationInfo with a different path and reply type; both take the value as
 * a String that the caller formats.
 */
@FormUrlEncoded
@POST("pregnancyMainPage")
suspend fun getPregnancyStatusBabyInfo(@Field("day") days: String): HttpResponse<PregnancyStatusBabyInfo>

/**
 * getYogaList
 * @Description
 * @param stage
 * @param search
 * @return
 */
@FormUrlEncoded
@POST("getYogaVideos")
suspend fun getYogaList(@Field("stage") stage: String
                        , @Field("search") search: String): HttpResponse<YogaListData>

/**
 * Takes the id as a String and sends it as evaluation_type_id; nothing here checks that it is
 * numeric.
 */
@FormUrlEncoded
@POST("evaluation/check")
suspend fun preRequestCount(@Field("evaluation_type_id") id: String): HttpResponse<PreRequest>

/**
 * alterMensesDate
 * @Description
 * @param date
 * @return
 */
@FormUrlEncoded
@POST("modifyLastMenstructionStart")
suspend fun alterMensesDate(@Field("last_menstruction_start") date: String): HttpResponse<Unit>


/**
 * getEvaluationSubject
 * @Description
 * @return
 */
@POST("getEvaluationSubject")
suspend fun getEvaluationSubject(): HttpResponse<FeedEvaluationInfo>


/**
 * getHasDiabetesData
 * @Description
 * @return
 */
@POST("hasDiabetesData")
suspend fun getHasDiabetesData(): HttpResponse<HasDiabetes>

/**
 * getYogaPage
 * @Description
 * @return
 */
@POST("getYogapage")
suspend fun getYogaPage(): HttpResponse<YogaPage>

/**
 * Takes no input, like getHasDiabetesData, and decodes straight into BloodSugarInfo.
 */
@POST("bloodSugarManage")
suspend fun getBloodSugarInfo(): HttpResponse<BloodSugarInfo>

/**
 * getReportList
 * @Description
 */
@POST("getReportList")
suspend fun getReportList(): HttpResponse<List<ReportListInfo>>

/**
 * getReportDetail
 * @Description
 * @param reportId
 */
@FormUrlEncoded
@POST("getReportDetail")
suspend fun getReportDetail(@Field("report_id") reportId: String): HttpResponse<List<ReportDetailInfo>>

/**
 * getEvaluationResult
 * @Description
 * @param json
 * @param evaluationId
 * @return
 */
@FormUrlEncoded
@POST("getEvaluationResult")
suspend fun getEvaluationResult(@Field("json_string") json: String,@Field("evaluation_id") evaluationId: String): HttpResponse<ReportSubmitInfo>

/**
 * Sends the same fields as bindPhoneDoumeng except boardData, and platform again defaults to
 * "android" for Kotlin callers; platformCode is a String here, while thirdLogin in LoginApi sends
 * platform_type as an Int.
 */
@FormUrlEncoded
@POST("phoneBind")
suspend fun bindPhone(
        @Field("phone") phone: String,
        @Field("code") code: String,
        @Field("platform_type") platformCode: String,
        @Field("platform_id") uid: String,
        @Field("name") name: String,
        @Field("pic") avatarUrl: String,
        @Field("platform") platform: String = "android"
): HttpResponse<AuthorizationInfo>

/**
 * Sends only the new phone and its code, and the reply declares no typed payload.
 */
@FormUrlEncoded
@POST("changePhoneBind")
suspend fun changePhoneBind(@Field("phone") phone: String,
                            @Field("code") code: String): HttpResponse<Unit>

@Multipart
@POST("editUserPic")
suspend fun modifyUserPic(@Part part: MultipartBody.Part): HttpResponse<UserAvater>


/**
 * Posts no fields and decodes the reply as QuestionsInfo.
 */
@POST("getCommonProblem")
suspend fun getQuestions(): HttpResponse<QuestionsInfo>

/**
 * Sends the name as given; no validation happens here.
 */
@FormUrlEncoded
@POST("editUserName")
suspend fun modifyName(@Field("name") name: String): HttpResponse<Unit>

/**
 * city and province go out in one request, so a caller changing one must still supply the other.
 */
@FormUrlEncoded
@POST("editUserCity")
suspend fun modifyCity(@Field("city") city: String, @Field("province") province: String): HttpResponse<Unit>


/**
 * The path has a subfolder, like the youzan and evaluation calls, and resolves against the same
 * base URL.
 */
@POST("mallTip/getTip")
suspend fun getQipaoFlag(): HttpResponse<QiPaoInfo>

/**
 * destroyAccount
 * @Description 注销账号
 * @param phone
 * @param code
 */
@FormUrlEncoded
@POST("cancellationUser")
suspend fun destroyAccount(
        @Field("phone") phone: String,
        @Field("code") code: String
): HttpResponse<Unit>

/**
 * clearDevice
 * @return
 */
@POST("clearDevice")
suspend fun clearDevice(): HttpResponse<Unit>

/**
 * isCollection is a Boolean, so the form carries its string form, true or false, unless a
 * registered converter factory turns it into something else.
 */
@FormUrlEncoded
@POST("videoCollection")
suspend fun videoStarState(@Field("isCollection") isCollection: Boolean, @Field("yoga_id") id: String): HttpResponse<Unit>

/**
 * The position field receives the parameter named status.
 */
@FormUrlEncoded
@POST("getActivityInfo")
suspend fun loadDialog(@Field("position") status: String): HttpResponse<DialogInfo>

/**
 * getFoodSearchHistory
 * @Description
 * @return
 */
@POST("foodSearchNumber")
suspend fun getFoodSearchHistory(): HttpResponse<FoodSearchRecord>

/**
 * getFoodDailyMeal
 * @Description
 * @return
 */
@POST("dailyMeal")
suspend fun getFoodDailyMeal(): HttpResponse<FoodDailyMealBean>

/**
 * Takes no input and decodes the food library listing as FoodParamData.
 */
@POST("foodBankList")
suspend fun getFoodParam(): HttpResponse<FoodParamData>

/**
 * Takes no input and returns the tab list as FoodMenuTabBean.
 */
@POST("supplementType")
suspend fun getFoodTabType(): HttpResponse<FoodMenuTabBean>

/**
 * id is an Int here, while getFoodDetail sends its id as a String.
 */
@FormUrlEncoded
@POST("supplement")
suspend fun getFoodTabPageData(@Field("id") id: Int): HttpResponse<FoodTabPageData>

/**
 * searchContent goes out as search, the same field name getFoodSearchResult sends, so the two
 * calls differ only in path and reply type.
 */
@FormUrlEncoded
@POST("supplementSearch")
suspend fun getFoodMenuSearch(@Field("search") searchContent: String): HttpResponse<FoodMenuSearchBean>

/**
 * daily is sent as an Int form field, and the reply decodes as FoodDailyCurrBean.
 */
@FormUrlEncoded
@POST("dailyMealRecipes")
suspend fun getFoodDailyCurr(@Field("daily") daily: Int): HttpResponse<FoodDailyCurrBean>



/**
 * Posts the search text to foodBankSearch, the library counterpart of getFoodMenuSearch.
 */
@FormUrlEncoded
@POST("foodBankSearch")
suspend fun getFoodSearchResult(@Field("search") searchContent: String): HttpResponse<FoodSearchResult>


/**
 * The id parameter has a default, so Kotlin callers may omit it; the field is still sent because
 * the value is non-null.
 */
@FormUrlEncoded
@POST("foodBankDetail")
suspend fun getFoodDetail(@Field("id") id: String = ""): HttpResponse<FoodDetailBean>
/**
 * Sends the same report_id field as getReportDetail but to another path, and decodes one
 * ReportDetailInfoOutside rather than a list.
 */
@FormUrlEncoded
@POST("evaluation/feedResultDetail")
suspend fun getReportDetail2(@Field("report_id") reportId: String): HttpResponse<ReportDetailInfoOutside>
/**
 * Takes no input and decodes the reply into a list of ReportData4Qiyu entries.
 */
@POST("evaluation/sendReportList")
suspend fun getReportData4Qiyu(): HttpResponse<List<ReportData4Qiyu>>

/**
 * Declared with java.util.ArrayList rather than List, so the converter must build that concrete
 * type; the path shares the helpSupport prefix with the two submit calls.
 */
@POST("helpSupport/list")
suspend fun getReplyedList(): HttpResponse<ArrayList<ReplyedBean>>

}
