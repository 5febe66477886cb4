/*
 * Runs each request of the HomeApi Retrofit service inside a suspend function that switches to
 * Dispatchers.IO and hands the HttpResponse back to the caller unchanged. The only shared state is
 * the api proxy, built once per view model. No method caches, combines or inspects a result, so
 * the calls can run in any order and at the same time. A few wrappers adapt their arguments before
 * forwarding them: a nullable state becomes text, upload text becomes a plain-text request body,
 * and some parameters get default values. Any exception the service call throws is rethrown by
 * withContext into the caller's coroutine.
 */
package com.galrilin.ofmom.activity.home

import androidx.lifecycle.ViewModel

import com.galrilin.ofmom.HomeApi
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
import com.galrilin.ofmom.request.retrofit

import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Exposes suspend functions instead of LiveData, so the caller chooses the coroutine scope, and
 * cancelling that scope cancels the request in flight.
 */
class HomeViewModel : ViewModel() {

    /**
     * Created once from the shared retrofit instance when the view model is constructed, and every
     * wrapper below goes through this one proxy. Base URL, converters and interceptors therefore
     * come from retrofit, not from this class.
     */
    private val api = retrofit.create(HomeApi::class.java)

    /**
     * The days string is forwarded as given and is not parsed or checked here, so a malformed
     * value shows up only in the server's response.
     */
    suspend fun getPregnancyStatusBabyInfo(days: String): HttpResponse<PregnancyStatusBabyInfo> =
        withContext(Dispatchers.IO) { api.getPregnancyStatusBabyInfo(days) }

    suspend fun getPregnancyPreparationInfo(days: String): HttpResponse<PregnancyPreparationInfo> =
        withContext(Dispatchers.IO) { api.getPregnancyPreparationInfo(days) }

    suspend fun getBabyInfo(days: String): HttpResponse<FeedStatusBabyInfo> =
        withContext(Dispatchers.IO) { api.getBabyInfo(days) }

    suspend fun getBabyDetailInfo(date: String): HttpResponse<FeedBabyDetailInfo> =
        withContext(Dispatchers.IO) { api.getBabyDetailInfo(date) }

    suspend fun getPrePregnancyDetailInfo(date: String): HttpResponse<PrePregnancyDetailInfo> =
        withContext(Dispatchers.IO) { api.getPrePregnancyDetailInfo(date) }

    /**
     * currTab is an Int index chosen by the caller and is passed through without range checks.
     */
    suspend fun getHomeNewsFmData(currTab: Int): HttpResponse<HomeNewsData> =
        withContext(Dispatchers.IO) { api.getNewsFmData(currTab) }

    suspend fun getArticleDetailData(linkId: String): HttpResponse<ArticleDetailData> =
        withContext(Dispatchers.IO) { api.getArticleDetailData(linkId) }

    /**
     * Calling toString on a nullable Int turns null into the text "null", so a missing state is
     * still sent. For example, 3 goes out as "3" and null goes out as "null".
     */
    suspend fun getGoodsFmData(state: Int?): HttpResponse<GoodsDataInfo> =
        withContext(Dispatchers.IO) { api.getGoodsDataInfo(state.toString()) }

    suspend fun getEvaluationSubject(): HttpResponse<FeedEvaluationInfo> =
        withContext(Dispatchers.IO) { api.getEvaluationSubject() }

    /**
     * json is forwarded as a ready-made string, so the caller builds it. The ReportSubmitInfo in
     * the response is returned without being read.
     */
    suspend fun getEvaluationResult(json: String, evaluationId: String): HttpResponse<ReportSubmitInfo> =
        withContext(Dispatchers.IO) { api.getEvaluationResult(json, evaluationId) }

    suspend fun getReportList(): HttpResponse<List<ReportListInfo>> =
        withContext(Dispatchers.IO) { api.getReportList() }

    suspend fun getReportData4Qiyu(): HttpResponse<List<ReportData4Qiyu>> =
        withContext(Dispatchers.IO) { api.getReportData4Qiyu() }

    suspend fun getHasDiabetesData(): HttpResponse<HasDiabetes> =
        withContext(Dispatchers.IO) { api.getHasDiabetesData() }


    /**
     * Fetches the report detail for an id as a list. getReportDetailList2 takes the same id but
     * calls a different service method and returns one wrapping object.
     */
    suspend fun getReportDetailList(id: String): HttpResponse<List<ReportDetailInfo>> =
        withContext(Dispatchers.IO) { api.getReportDetail(id) }


    suspend fun getReportDetailList2(id: String): HttpResponse<ReportDetailInfoOutside> =
        withContext(Dispatchers.IO) { api.getReportDetail2(id) }


    /**
     * The payload type is Unit, so success or failure can be read only from the HttpResponse
     * wrapper itself.
     */
    suspend fun modifyName(name: String): HttpResponse<Unit> =
        withContext(Dispatchers.IO) { api.modifyName(name) }

    suspend fun modifyCity(city: String, province: String): HttpResponse<Unit> =
        withContext(Dispatchers.IO) { api.modifyCity(city, province) }

    /**
     * The caller builds the MultipartBody.Part, including its field name and file body, and it is
     * forwarded untouched.
     */
    suspend fun modifyUserPic(pic: MultipartBody.Part): HttpResponse<UserAvater> =
        withContext(Dispatchers.IO) { api.modifyUserPic(pic) }


    suspend fun upLoadImgs(
        content: String,
        bodyList:List<MultipartBody.Part>
    ): HttpResponse<Unit> = withContext(Dispatchers.IO) {
        // The content text is wrapped as a text/plain RequestBody so it travels as its own
        // multipart part alongside the image parts in bodyList.
        api.upLoadImgs(RequestBody.create(MediaType.parse("text/plain"), content), bodyList)
    }

    suspend fun getQuestions(): HttpResponse<QuestionsInfo> =
        withContext(Dispatchers.IO) { api.getQuestions() }

    /**
     * The return type is a mutable ArrayList, not a List, so callers may change the returned
     * collection in place.
     */
    suspend fun getReplyedList(): HttpResponse<ArrayList<ReplyedBean>> =
        withContext(Dispatchers.IO) { api.getReplyedList() }

    /**
     * platform defaults to "android", so a caller passes the six leading strings and overrides the
     * last one only for another client type.
     */
    suspend fun bindPhone(
        phone: String,
        code: String,
        platformCode: String,
        uid: String,
        name: String,
        avatarUrl: String,
            platform: String="android"
    ): HttpResponse<AuthorizationInfo> = withContext(Dispatchers.IO) {
        api.bindPhone(
            phone,
            code,
            platformCode,
            uid,
            name,
            avatarUrl,
            platform )
    }

    /**
     * Matches bindPhone except that boardData comes first. All the parameters are Strings, so
     * swapping two of them still compiles, and named arguments keep the order right.
     */
    suspend fun bindPhoneDoumeng(
            boardData: String,
        phone: String,
        code: String,
        platformCode: String,
        uid: String,
        name: String,
        avatarUrl: String,
        platform: String="android"
    ): HttpResponse<AuthorizationInfo> = withContext(Dispatchers.IO) {
        api.bindPhoneDoumeng(boardData,
            phone,
            code,
            platformCode,
            uid,
            name,
            avatarUrl,
            platform )
    }

    /**
     * Sends the new phone together with its code in one request. Nothing is stored locally, so any
     * cached phone number must be refreshed by the caller.
     */
    suspend fun changePhoneBind(phone: String, code: String): HttpResponse<Unit> = withContext(Dispatchers.IO) {
        api.changePhoneBind(phone, code)
    }


    /**
     * The date string format is not checked here, so the service decides whether the value is
     * accepted.
     */
    suspend fun alterMensesDate(date: String): HttpResponse<Unit> = withContext(Dispatchers.IO) {
        api.alterMensesDate(date)
    }


    suspend fun helpSupport(date: String): HttpResponse<Unit> = withContext(Dispatchers.IO) {
        api.helpSupport(date)
    }

    suspend fun getDialogDescInfo(id: String): HttpResponse<NoHelp> =
        withContext(Dispatchers.IO) { api.getDialogDescInfo(id) }

    suspend fun getBindInfo(): HttpResponse<BindInfoData> =
            withContext(Dispatchers.IO) { api.getBindInfo() }

    /**
     * loginType is an Int code from the caller and is forwarded without any mapping.
     */
    suspend fun unBindPlatform(loginType: Int): HttpResponse<Unit> =
            withContext(Dispatchers.IO) { api.unBindPlatform(loginType) }

    suspend fun bindPlatform(
        platformCode: Int,
        uid: String,
        name: String,
            gender: String,
        avatarUrl: String
    ): HttpResponse<Unit> = withContext(Dispatchers.IO) {
        api.bindPlatform(platformCode, uid)
    }

    suspend fun loadDialog(status: String): HttpResponse<DialogInfo> =
            withContext(Dispatchers.IO) { api.loadDialog(status) }


    suspend fun clearDevice(): HttpResponse<Unit> =
        withContext(Dispatchers.IO) { api.clearDevice() }


    /**
     * Takes the same phone and code pair as changePhoneBind. The view model adds no confirmation
     * step, so any confirmation happens with the caller.
     */
    suspend fun destroyAccount(phone: String, code: String): HttpResponse<Unit> =
            withContext(Dispatchers.IO) { api.destroyAccount(phone, code) }


    suspend fun checkUpdate(): HttpResponse<AppVersionInfo> =
            withContext(Dispatchers.IO) { api.checkUpdate() }


    /**
     * categoryId has a default but comes before page, so using the default needs a named argument.
     * getArticleInfo(page = 2) sends category "1" with page 2, while getArticleInfo("3", 1) sets
     * both values.
     */
    suspend fun getArticleInfo(categoryId:String="1",page: Int):HttpResponse<HomeArticleInfo> =
            withContext(Dispatchers.IO){
                api.getArticleInfo(categoryId,page)
            }


    suspend fun getBloodSugarInfo(): HttpResponse<BloodSugarInfo> =
            withContext(Dispatchers.IO) { api.getBloodSugarInfo() }


    suspend fun preRequestCount(id: String): HttpResponse<PreRequest> =
            withContext(Dispatchers.IO) { api.preRequestCount(id) }

    suspend fun getQipaoFlag(): HttpResponse<QiPaoInfo> =
            withContext(Dispatchers.IO) { api.getQipaoFlag() }

    /**
     * yzOpenId is forwarded as is, and the result carries no payload beyond the HttpResponse
     * wrapper.
     */
    suspend fun vipSync(yzOpenId: String): HttpResponse<Unit> =
            withContext(Dispatchers.IO) { api.vipSync(yzOpenId) }


    suspend fun serSyncYouZan(): HttpResponse<YouzanSync> =
            withContext(Dispatchers.IO) { api.serSyncYouZan() }

    suspend fun getYogaPage(): HttpResponse<YogaPage> =
            withContext(Dispatchers.IO) { api.getYogaPage() }

    /**
     * Leaving out search forwards an empty string, so the service method is always called with
     * both stage and search.
     */
    suspend fun getYogaList(stage: String, search: String =""): HttpResponse<YogaListData> =
            withContext(Dispatchers.IO) { api.getYogaList(stage, search) }


    suspend fun videoStarState(b: Boolean, id: String): HttpResponse<Unit> =
            withContext(Dispatchers.IO) { api.videoStarState(b, id) }

    /**
     * Has no parameters, and every call makes a fresh request because nothing is cached between
     * calls.
     */
    suspend fun getFoodParam(): HttpResponse<FoodParamData> =
            withContext(Dispatchers.IO) { api.getFoodParam() }

    suspend fun getFoodSearchHistory():HttpResponse<FoodSearchRecord> =
            withContext(Dispatchers.IO) { api.getFoodSearchHistory() }

    suspend fun getFoodSearchResult(searchContent: String):HttpResponse<FoodSearchResult> =
            withContext(Dispatchers.IO) { api.getFoodSearchResult(searchContent) }

    /**
     * id defaults to an empty string, which is forwarded unchanged.
     */
    suspend fun getFoodDetail(id: String =""):HttpResponse<FoodDetailBean> =
            withContext(Dispatchers.IO) { api.getFoodDetail(id)
            }
    //成分表tab列表
    suspend fun  getFoodTabType():HttpResponse<FoodMenuTabBean> =
            withContext(Dispatchers.IO) { api.getFoodTabType()
            }
    //成分表tab具体数据
    suspend fun getFoodTabPageData(id:Int):HttpResponse<FoodTabPageData> =
            withContext(Dispatchers.IO) { api.getFoodTabPageData(id)
            }

    //成分表tab页面搜索
    suspend fun  getFoodMenuSearch(searchContent: String):HttpResponse<FoodMenuSearchBean> =
            withContext(Dispatchers.IO) { api.getFoodMenuSearch(searchContent)}

    /**
     * Takes no arguments, unlike getFoodDailyCurr, which needs an Int.
     */
    suspend fun  getFoodDailyMeal():HttpResponse<FoodDailyMealBean> =
            withContext(Dispatchers.IO) { api.getFoodDailyMeal()}


    /**
     * daily is forwarded as an Int without range checks, so the service handles out-of-range
     * values.
     */
    suspend fun  getFoodDailyCurr(daily:Int):HttpResponse<FoodDailyCurrBean> =
            withContext(Dispatchers.IO) { api.getFoodDailyCurr(daily)}



}
