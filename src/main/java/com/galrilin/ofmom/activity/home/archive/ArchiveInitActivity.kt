/*
 * Empty-state archive screen: it inflates its view binding in render and, once listeners are set,
 * offers only two actions, going back by finishing and opening ArchiveAddActivity to create an
 * archive.
 */
package com.galrilin.ofmom.activity.home.archive

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.galrilin.ofmom.activity.BaseViewBindingActivity
import com.galrilin.ofmom.databinding.ActivityArchiveInitBinding

class ArchiveInitActivity: BaseViewBindingActivity() {

    private lateinit var binding: ActivityArchiveInitBinding


    override fun render(savedInstanceState: Bundle?): View {
        binding = ActivityArchiveInitBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setViewListener() {
        binding.archiveInitActivityTitlebarCLBack.setOnClickListener { finish() }

        binding.archiveInitActivityAddIv.setOnClickListener {
            startActivity(Intent(this, ArchiveAddActivity::class.java))
        }
    }
}
