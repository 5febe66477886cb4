/*
 * Implements PictureSelector's ImageEngine on top of Glide, one Glide request per callback. Full
 * previews load as a Bitmap into a CustomTarget, so show can pick between the normal ImageView and
 * the long-image view by aspect ratio. Grid thumbnails and album covers are resized and
 * center-cropped. A single lazily created instance is shared through createGlideEngine.
 */
package com.galrilin.ofmom.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/** PictureSelector's image loading through Glide: thumbnails, albums, previews, GIFs. */
class GlideEngine private constructor() : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadImage(
        context: Context, url: String, imageView: ImageView,
        longImageView: SubsamplingScaleImageView?, callback: OnImageCompleteCallback?
    ) {
        // The loading indicator goes up before the request and comes down again when the load
        // succeeds or fails.
        callback?.onShowLoading()
        Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                callback?.onHideLoading()
                show(resource, imageView, longImageView)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                callback?.onHideLoading()
            }

            // Nothing to release: the bitmap is handed straight to the views, not kept by the
            // target.
            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    override fun loadImage(
        context: Context, url: String, imageView: ImageView, longImageView: SubsamplingScaleImageView?
    ) {
        // Same path without a loading indicator, since each callback call is null-safe.
        loadImage(context, url, imageView, longImageView, null)
    }

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        // Album covers are decoded at 180×180 and center-cropped, so folder lists do not hold
        // full-size bitmaps.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView)
    }

    override fun loadAsGifImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).asGif().load(url).into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView)
    }

    /** A picture more than three times as tall as wide scrolls in the long-image view. */
    private fun show(bitmap: Bitmap, imageView: ImageView, longImageView: SubsamplingScaleImageView?) {
        // Example: a 1080×4000 bitmap is long (4000 > 3240) and goes to the long view; 1080×3000
        // is not and goes to imageView. With no long view, every picture uses imageView.
        val long = longImageView != null && bitmap.height > bitmap.width * 3
        imageView.visibility = if (long) View.GONE else View.VISIBLE
        longImageView?.visibility = if (long) View.VISIBLE else View.GONE
        if (long) {
            // The !! holds because long is true only when longImageView is non-null.
            longImageView!!.setImage(ImageSource.cachedBitmap(bitmap))
        } else {
            imageView.setImageBitmap(bitmap)
        }
    }

    companion object {
        /**
         * lazy creates the engine on the first call, synchronized by default.
         */
        private val instance: GlideEngine by lazy { GlideEngine() }

        fun createGlideEngine(): GlideEngine = instance
    }
}
