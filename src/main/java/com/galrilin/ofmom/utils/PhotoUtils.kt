package com.galrilin.ofmom.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore

/** Starts the camera or the gallery; the picture comes back in onActivityResult under requestCode. */
object PhotoUtils {

    /** The camera writes the photo to imageUri (a FileProvider uri from Android 7 on). */
    fun takePicture(activity: Activity, imageUri: Uri, requestCode: Int) {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        activity.startActivityForResult(intent, requestCode)
    }

    /** The chosen picture's uri comes back as the result's data. */
    fun openPic(activity: Activity, requestCode: Int) {
        val intent = Intent(Intent.ACTION_PICK)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        activity.startActivityForResult(intent, requestCode)
    }
}
