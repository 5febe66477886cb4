/*
 * Shows one archive record read-only. Its id comes from the "id" int extra, and each
 * viewWillUpdate call fetches it through ArchiveViewModel to fill the title, time, description and
 * picture grid. Tapping a picture opens ArchivePicPreViewActivity with that ArchivePicInfo. The
 * modify button opens ArchiveAddActivity with the same id, and the delete button asks for
 * confirmation before deleting. Results arrive inside UICoroutine blocks and are either applied to
 * the views or shown as their msg in a MessageDialog.
 */
package com.galrilin.ofmom.activity.home.archive

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.galrilin.ofmom.activity.BaseViewBindingActivity
import com.galrilin.ofmom.databinding.ActivityArchiveReviewBinding
import com.galrilin.ofmom.entity.ArchivePicInfo
import com.galrilin.ofmom.entity.ArchiveReviewBean
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.utils.DisplayHelper
import com.galrilin.ofmom.widgets.MessageDialog
import com.galrilin.ofmom.widgets.UserRefuseNotifyDialog
import com.luck.picture.lib.decoration.GridSpacingItemDecoration

class ArchiveReviewActivity: BaseViewBindingActivity() {

    private val TAG = ArchiveReviewActivity::class.java.simpleName

    private lateinit var binding: ActivityArchiveReviewBinding
    /**
     * Stays 0 when the "id" extra is absent; viewWillUpdate and the delete button both treat 0 as
     * no record and do nothing.
     */
    private var archiveId: Int = 0
    /**
     * model and adapter are lateinit and only set in viewDidCreate, so any request or bind before
     * that throws.
     */
    private lateinit var model: ArchiveViewModel
    private lateinit var adapter: ArchiveReviewPicAdapter

    override fun render(savedInstanceState: Bundle?): View {
        binding = ActivityArchiveReviewBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun viewDidCreate() {
        model = ViewModelProvider(this).get(ArchiveViewModel::class.java)
        archiveId = intent.getIntExtra("id", 0)

        adapter = ArchiveReviewPicAdapter()
        // The lambda's adapter parameter shadows the field; the is-check below skips null or any
        // item that is not an ArchivePicInfo.
        adapter.setOnItemClickListener { adapter, view, position ->
            val info = adapter.getItem(position)
            if (info is ArchivePicInfo) {
                val intent = Intent(this, ArchivePicPreViewActivity::class.java)
                intent.putExtra("info", info)
                startActivity(intent)
            }
        }

        // Three columns, with the decoration below adding 10dp gaps between cells and no outer
        // edge spacing.
        val layoutManager = GridLayoutManager(this, 3)
        binding.archiveReviewActivityContent3Rv.layoutManager = layoutManager
        binding.archiveReviewActivityContent3Rv.isNestedScrollingEnabled = false
        binding.archiveReviewActivityContent3Rv.adapter = adapter
        binding.archiveReviewActivityContent3Rv.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                DisplayHelper.dp2px(this, 10),
                false
            )
        )
    }

    /**
     * The record is refetched each time this hook fires rather than cached; with archiveId 0 no
     * request is made.
     */
    override fun viewWillUpdate() {
        if (archiveId != 0) {
            getArchiveFromId()
        }
    }

    override fun setViewListener() {
        binding.archiveReviewActivityTitlebarCLModifyTv.setOnClickListener {
            val intent = Intent(this, ArchiveAddActivity::class.java)
            intent.putExtra("id", archiveId)
            startActivity(intent)
            // Finishing after starting the editor removes this screen from the back stack, so
            // leaving the editor does not return to this review.
            finish()
        }

        binding.archiveReviewActivityContent3DeleteBtn.setOnClickListener {
            if (archiveId != 0) {
                UserRefuseNotifyDialog(this)
                    .setMessageDesc("确定要删除该条档案吗？")
                    .setLeftText("取消")
                    .setRightText("确定")
                    .setDiaClickListener(object : UserRefuseNotifyDialog.DiaClickListener {
                        // Cancel takes no action here.
                        override fun leftClick() {
                        }

                        override fun rightClick() {
                            deleteArchive()
                        }

                    })
                    .show()
            }
        }
    }

    // MARK: - request

    private fun deleteArchive() {
        UICoroutine().start {
            val result = model.deleteArchiveFromId(archiveId)
            // On success the screen closes; on failure the returned msg is shown and the user
            // stays on this screen.
            if (result.ok) {
                finish()
            } else {
                MessageDialog(this@ArchiveReviewActivity)
                    .setMessage(result.msg)
                    .show()
            }
        }
    }

    private fun getArchiveFromId() {
        UICoroutine().start {
            val result = model.getArchiveFromId(archiveId)
            if (result.ok) {
                // A successful result must carry an ArchiveReviewBean in data, or the as-cast
                // throws.
                val info = result.data as ArchiveReviewBean
                binding.archiveReviewActivityContent1DescTv.text = info.title
                binding.archiveReviewActivityContent2TimeTv.text = info.time
                binding.archiveReviewActivityContent3DescTv.text = info.desc
                // setNewData replaces the whole list, so repeated loads do not append duplicate
                // pictures.
                adapter.setNewData(info.list)
            } else {
                MessageDialog(this@ArchiveReviewActivity)
                    .setMessage(result.msg)
                    .show()
            }
        }
    }
}
