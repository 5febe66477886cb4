/*
 * A view model whose two suspend methods each move to the IO dispatcher, call the matching
 * GoodsApi endpoint and return its response unchanged.
 */
package com.galrilin.ofmom.activity.managetools.articles

import androidx.lifecycle.ViewModel
import com.galrilin.ofmom.GoodsApi
import com.galrilin.ofmom.entity.GoodsData
import com.galrilin.ofmom.entity.HttpResponse
import com.galrilin.ofmom.entity.RecommendedGoodsInfo
import com.galrilin.ofmom.request.retrofit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GoodsViewModel: ViewModel() {
    private val api = retrofit.create(GoodsApi::class.java)

    /**
     * A page of null is passed through to the API unchanged.
     */
    suspend fun getGoodsListData(flag: Int, page: Int? = 1) :HttpResponse<GoodsData> {
     	return withContext(Dispatchers.IO){
            api.getGoodsListData(flag, page)
        }
    }

    /**
     * The page defaults to 1 and cannot be null here.
     */
    suspend fun getGoodsList(page: Int = 1):HttpResponse<RecommendedGoodsInfo> = withContext(Dispatchers.IO){
        api.getGoodsList(page)
    }
}
