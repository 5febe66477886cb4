/*
 * Wraps the feed endpoints of a Retrofit service for the UI. Each suspend function moves the
 * network call onto the IO dispatcher and returns the HttpResponse unchanged. The single api
 * instance is the only state. Callers must invoke these functions from a coroutine and check
 * success or failure themselves.
 */
package com.galrilin.ofmom.activity.managetools.feedrecord

import androidx.lifecycle.ViewModel
import com.galrilin.ofmom.FeedApi
import com.galrilin.ofmom.entity.AddFeedBean
import com.galrilin.ofmom.entity.AutoSwitchResp
import com.galrilin.ofmom.entity.FeedDate
import com.galrilin.ofmom.entity.FeedRecordHomeSimpleData
import com.galrilin.ofmom.entity.FeedRemindHomeBean
import com.galrilin.ofmom.entity.FeedStatisticsBean
import com.galrilin.ofmom.entity.HttpResponse
import com.galrilin.ofmom.request.retrofit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FeedViewModel : ViewModel() {

    /**
     * Created once per view model from the shared retrofit instance and reused by every call
     * below.
     */
    private val api = retrofit.create(FeedApi::class.java)

    suspend fun getFeedDate(): HttpResponse<FeedDate> = withContext(Dispatchers.IO) { api.getFeedDate() }

    suspend fun getFeedHomeData(): HttpResponse<FeedRecordHomeSimpleData> = withContext(Dispatchers.IO) {
        api.getFeedHomeData()
    }

    suspend fun addFeedRecord(feedBean: AddFeedBean): HttpResponse<Unit> = withContext(Dispatchers.IO) {
        // The bean is flattened into six positional arguments, so their order must match the
        // parameter list of addFeedRecord in FeedApi.
        api.addFeedRecord(feedBean.tabType, feedBean.ymdhmStart, feedBean.duringTime, feedBean.ymdhmEnd, feedBean.feedType, feedBean.mlNum)
    }

    /**
     * dateStr is forwarded as given; its format is not checked here.
     */
    suspend fun getFeedRecord(dateStr: String): HttpResponse<FeedStatisticsBean> = withContext(Dispatchers.IO) {
        api.getFeedRecord(dateStr)
    }

    suspend fun getFeedRemindData(): HttpResponse<FeedRemindHomeBean> = withContext(Dispatchers.IO) {
        api.getFeedRemindData()
    }

    /**
     * weeksSJson must already be serialized by the caller; it is passed through untouched.
     */
    suspend fun saveFeedRemindEdit(id: Int, hhmmTime: String, status: Int, weeksSJson :String): HttpResponse<Unit> = withContext(Dispatchers.IO) {
        api.saveFeedRemindEdit(id, hhmmTime, status,weeksSJson)
    }

    // The switch endpoints take 2 for on and 1 for off
    suspend fun setHomeSwitchStatus(opened: Boolean): HttpResponse<Unit> = withContext(Dispatchers.IO) {
        api.setHomeSwitchStatus(if (opened) 2 else 1)
    }

    /**
     * Unlike the other two switches, this one returns an AutoSwitchResp body for the caller to
     * read.
     */
    suspend fun setAutoSwitchStatus(opened: Boolean): HttpResponse<AutoSwitchResp> = withContext(Dispatchers.IO) {
        api.setAutoSwitchStatus(if (opened) 2 else 1)
    }

    suspend fun setCustomSwitchStatus(opened: Boolean): HttpResponse<Unit> = withContext(Dispatchers.IO) {
        api.setCustomSwitchStatus(if (opened) 2 else 1)
    }

    suspend fun requestDeleteRemindItem(deleteItemId: Int): HttpResponse<Unit> = withContext(Dispatchers.IO) {
        api.requestDeleteRemindItem(deleteItemId)
    }

    /**
     * Unlike the switch methods, status is forwarded raw, so callers must pass the endpoint's own
     * codes.
     */
    suspend fun requestRemindItemStatus(id: Int, status: Int): HttpResponse<Unit> = withContext(Dispatchers.IO) {
        api.requestRemindItemStatus(id, status)
    }
}
