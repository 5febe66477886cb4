/*
 * Fetches description info by id through a DescApi built from the shared retrofit instance,
 * running the call on the IO dispatcher.
 */
package com.galrilin.ofmom.activity.home

import androidx.lifecycle.ViewModel
import com.galrilin.ofmom.DescApi
import com.galrilin.ofmom.entity.DescInfo
import com.galrilin.ofmom.entity.HttpResponse
import com.galrilin.ofmom.request.retrofit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DescInfoViewModel : ViewModel() {

   private var api = retrofit.create(DescApi::class.java)



  suspend fun getDescInfo(id:String): HttpResponse<DescInfo>  = withContext(Dispatchers.IO) {
       // The generic type is erased, so a wrong element type surfaces only when DescInfo fields
       // are read.
       @Suppress("UNCHECKED_CAST")
       (api.getDescInfo(id = id) as HttpResponse<DescInfo>)
    }


}
