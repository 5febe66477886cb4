/*
 * Wraps the archive calls of ArchiveApi for the screens that use this view model, running each one
 * on the IO dispatcher so callers can await it from the main thread. Text fields are turned into
 * plain-text request bodies for the multipart calls, while image parts come from the caller
 * already built and are passed on unchanged. Each method returns the server's HttpResponse wrapper
 * as is, and any exception from the call is rethrown to the caller.
 */
package com.galrilin.ofmom.activity.home.archive

import androidx.lifecycle.ViewModel
import com.galrilin.ofmom.ArchiveApi
import com.galrilin.ofmom.entity.AddArchiveBean
import com.galrilin.ofmom.entity.ArchiveListItemBean
import com.galrilin.ofmom.entity.ArchiveReviewBean
import com.galrilin.ofmom.entity.HttpResponse
import com.galrilin.ofmom.request.retrofit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class ArchiveViewModel : ViewModel() {

    /**
     * The Retrofit service is created once per view model instance and shared by every method
     * below.
     */
    private val api = retrofit.create(ArchiveApi::class.java)

    suspend fun addArchive(title : String,time : String,desc : String,bodyList : List<MultipartBody.Part>):
            HttpResponse<AddArchiveBean> {
        return withContext(Dispatchers.IO) {
            // Each string becomes a text/plain part so the server reads it as a form field, not as
            // a file.
            val titleRequestBody = RequestBody.create(
                MediaType.parse("text/plain"),
                title
            )
            val timeRequestBody = RequestBody.create(
                MediaType.parse("text/plain"),
                time
            )
            val descRequestBody = RequestBody.create(
                MediaType.parse("text/plain"),
                desc
            )
            api.addArchive(titleRequestBody,timeRequestBody,descRequestBody,bodyList)
        }
    }

    suspend fun getArchiveFromId(archiveId:Int):HttpResponse<ArchiveReviewBean>{
        return withContext(Dispatchers.IO) {
            api.getArchiveFromId(archiveId)
        }
    }

    suspend fun modifyArchive(archiveId:Int,title : String,time : String,desc : String,deletePic: List<Int>,bodyList : List<MultipartBody.Part>): HttpResponse<Unit> {
        return withContext(Dispatchers.IO) {
            // The numeric id is sent as text, so an archiveId of 12 becomes the part "12".
            val archiveIdRequestBody = RequestBody.create(
                MediaType.parse("text/plain"),
                archiveId.toString()
            )
            val titleRequestBody = RequestBody.create(
                MediaType.parse("text/plain"),
                title
            )
            val timeRequestBody = RequestBody.create(
                MediaType.parse("text/plain"),
                time
            )
            val descRequestBody = RequestBody.create(
                MediaType.parse("text/plain"),
                desc
            )
            // Each picture id to remove gets its own part, so deletePic [3, 7] yields two parts,
            // "3" and "7"; an empty list sends none.
            val deleteFiles: MutableList<RequestBody> = ArrayList()
            for (fileId:Int in deletePic) {
                val requestBody = RequestBody.create(
                    MediaType.parse("text/plain"),
                    fileId.toString()
                )
                deleteFiles.add(requestBody)
            }
            api.modifyArchive(archiveIdRequestBody, titleRequestBody, timeRequestBody, descRequestBody, deleteFiles,  bodyList)
        }
    }

    suspend fun deleteArchiveFromId(archiveId:Int):HttpResponse<Unit>{
        return withContext(Dispatchers.IO) {
            // The result carries no payload (Unit), so callers can only check the response status.
            api.deleteArchiveFromId(archiveId)
        }
    }

    suspend fun getArchiveList(): HttpResponse<List<ArchiveListItemBean>> {
        return withContext(Dispatchers.IO) {
            api.getArchiveList()
        }
    }
}
