/*
 * Shows one archive picture full screen. viewDidCreate reads the ArchivePicInfo passed as the
 * "info" serializable extra and loads its picUrl into the photo view with Glide. The title-bar
 * back button finishes the activity.
 */
package com.galrilin.ofmom.activity.home.archive

import android.os.Bundle
import android.view.View

import com.bumptech.glide.Glide
import com.galrilin.ofmom.activity.BaseViewBindingActivity
import com.galrilin.ofmom.databinding.ActivityArchivePicPreviewBinding
import com.galrilin.ofmom.entity.ArchivePicInfo

class ArchivePicPreViewActivity: BaseViewBindingActivity() {

    private lateinit var binding: ActivityArchivePicPreviewBinding

    override fun render(savedInstanceState: Bundle?): View {
        binding = ActivityArchivePicPreviewBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setViewListener() {
        binding.archivePicPreviewActivityTitlebarCLBack.setOnClickListener {
            finish()
        }
    }

    override fun viewDidCreate() {
        // Zoom is turned off, so the picture is display-only.
        binding.archivePicPreviewActivityPhotoview.attacher.isZoomable = false
        val infoPhoto = intent.getSerializableExtra("info")
        // A missing extra or one of another type leaves the view empty, with no error.
        if (infoPhoto is ArchivePicInfo) {
            Glide.with(this)
                .load(infoPhoto.picUrl)
                .into(binding.archivePicPreviewActivityPhotoview)
        }
    }
}
