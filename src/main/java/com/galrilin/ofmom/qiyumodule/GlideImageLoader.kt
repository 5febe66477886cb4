/*
 * Adapts Glide to the customer service SDK's UnicornImageLoader interface. The SDK's asynchronous
 * image requests are decoded as bitmaps by Glide, and each result is reported back through the
 * SDK's ImageLoaderListener.
 */
package com.galrilin.ofmom.qiyumodule

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.qiyukf.unicorn.api.ImageLoaderListener
import com.qiyukf.unicorn.api.UnicornImageLoader

/**
 *@desc: 用于设置七鱼的图片加载
 */
class GlideImageLoader constructor(context: Context) : UnicornImageLoader {
    private val mContext: Context

    init {
        mContext = context
    }

    override fun loadImage(
        uri: String?,
        width: Int,
        height: Int,
        listener: ImageLoaderListener?
    ) {
        var widthTmp = width
        var heightTmp = height
        // A zero or negative size is replaced by Int.MIN_VALUE, which Glide treats as the
        // original-size marker. For example, a request for 0x300 loads the image at its own
        // dimensions instead of passing an invalid target size.
        if (widthTmp <= 0 || heightTmp <= 0) {
            widthTmp = Int.MIN_VALUE;heightTmp = Int.MIN_VALUE
        }
        Glide.with(mContext).asBitmap().load(uri).into(object :
            CustomTarget<Bitmap>(widthTmp, heightTmp) {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                if (null != listener) {
                    listener.onLoadComplete(resource)
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
            // Failures reach the listener as a generic RuntimeException with a fixed message, so
            // Glide's error detail is not passed on; with a null listener, both results are
            // dropped.
            override fun onLoadFailed(errorDrawable: Drawable?) {
                if (null != listener) {
                    listener.onLoadFailed(RuntimeException("onLoadFailed"))
                }
            }
        })
    }

    override fun loadImageSync(uri: String?, width: Int, height: Int): Bitmap? {
        return null
    }
}
