/*
 * Provides a screen for creating a new archive entry or editing an existing one, made of a title,
 * a past date-time, a description and up to ten pictures. When the launching intent carries a
 * nonzero id, viewWillUpdate loads that entry and prefills the fields. Text edits and date picks
 * call checkContent, which stores a Boolean in the save button's tag that the save click reads.
 * Picked images come back through onActivityResult into picList, and removals of pictures already
 * stored on the server are collected in deletePicList. saveArchive sends either an add or a modify
 * request and then opens the review screen.
 */
package com.galrilin.ofmom.activity.home.archive

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.BaseViewBindingActivity
import com.galrilin.ofmom.databinding.ActivityArchiveAddBinding
import com.galrilin.ofmom.entity.AddArchiveBean
import com.galrilin.ofmom.entity.ArchivePicInfo
import com.galrilin.ofmom.entity.ArchiveReviewBean
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.utils.DisplayHelper
import com.galrilin.ofmom.utils.GlideEngine
import com.galrilin.ofmom.utils.LogUtil
import com.galrilin.ofmom.widgets.MessageDialog
import com.galrilin.ofmom.widgets.PickerView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.decoration.GridSpacingItemDecoration

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class ArchiveAddActivity: BaseViewBindingActivity() {

    /**
     * Grid adapter that shows picList; its last cell is the add-picture tile.
     */
    private lateinit var adapter: ArchivePicAdapter
    private lateinit var binding: ActivityArchiveAddBinding
    private lateinit var model: ArchiveViewModel

    /**
     * Set from the "id" extra; 0 selects create mode, any other value selects edit mode for that
     * entry.
     */
    private var archiveId = 0
    private val TAG = ArchiveAddActivity::class.java.simpleName
    /**
     * Always starts with one placeholder (archiveId 0, id 0, empty URL) that acts as the add tile.
     * New items are inserted at index 0, so the placeholder stays last.
     */
    private var picList = mutableListOf<ArchivePicInfo>(ArchivePicInfo(0,0,""))
    /**
     * Ids of server-side pictures the user removed while editing; sent with the modify request so
     * the server can drop them.
     */
    private val deletePicList = mutableListOf<Int>()

    override fun render(savedInstanceState: Bundle?): View {
        binding = ActivityArchiveAddBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun viewDidCreate() {

        archiveId = intent.getIntExtra("id", 0)
        model = ViewModelProvider(this).get(ArchiveViewModel::class.java)

        this.adapter = ArchivePicAdapter()
        val gridLayoutManager = GridLayoutManager(this, 4)
        binding.archiveAddActivityContent3Rv.layoutManager = gridLayoutManager
        binding.archiveAddActivityContent3Rv.isNestedScrollingEnabled = false
        binding.archiveAddActivityContent3Rv.adapter = this.adapter
        binding.archiveAddActivityContent3Rv.addItemDecoration(
            GridSpacingItemDecoration(4,
            DisplayHelper.dp2px(this, 16), false))

        this.adapter.addData(picList)
        this.adapter.setOnItemClickListener { adapter, view, position ->
            (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(currentFocus?.windowToken, 0)
            // The count includes the placeholder, so 11 means ten real pictures are already shown.
            val itemCount = adapter.itemCount
            // Only the last cell, the add tile, opens the picker; tapping any other cell removes
            // that picture.
            if (position == itemCount - 1) {
                if (itemCount >= 11) {
                    MessageDialog(this)
                        .setMessage("图片最多只能上传10张哦").show()
                } else {
                    //选择图片
                    setDialog(itemCount)
                }
            } else {
                //移除图片
                val itemData = adapter.getItem(position)
                if (itemData is ArchivePicInfo) {
                    if (itemData.archiveId != 0 && itemData.archiveId != -1) {//服务端取下来的 archiveId赋值为0或-1 都是新添加的图片
                        deletePicList.add(itemData.id)
                    }
                }
                adapter.remove(position)
            }
        }
    }

    override fun viewWillUpdate() {
        if (archiveId != 0) {// means retrieve data
            UICoroutine().start {
                val resObj = model.getArchiveFromId(archiveId)
                LogUtil.e(TAG, resObj.toString())
                if (resObj.ok) {
                    // Server pictures are inserted ahead of the placeholder and any pictures
                    // picked before the load finished, so the add tile remains last.
                    val archiveBean = resObj.data as ArchiveReviewBean
                    //title
                    binding.archiveAddActivityContent1DescEt.setText(archiveBean.title, TextView.BufferType.EDITABLE)
                    //time
                    binding.archiveAddActivityContent2TimeTvSelect.text = archiveBean.time
                    binding.archiveAddActivityContent2TimeTvSelect.setTextColor(Color.parseColor("#333333"))
                    //desc
                    binding.archiveAddActivityContent3DescEt.setText(archiveBean.desc, TextView.BufferType.EDITABLE)
                    //pic
                    picList.addAll(0, archiveBean.list)
                    adapter.setNewData(picList)
                } else {
                    MessageDialog(this@ArchiveAddActivity)
                        .setMessage(resObj.msg)
                        .show()
                }
            }
        }
    }

    override fun setViewListener() {

        binding.archiveAddActivityTitlebarCLBack.setOnClickListener {
            finish()
        }

        //选择时间
        binding.archiveAddActivityContent2TimeTvSelect.setOnClickListener {
            selectTime(it as TextView)
        }

        //编辑标题
        binding.archiveAddActivityContent1DescEt.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                checkContent()
            }
        })
        //编辑日记描述
        binding.archiveAddActivityContent3DescEt.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                checkContent()
            }
        })

        //点击保存
        binding.archiveAddActivityContent3SaveBtn.setOnClickListener {

            // The tag is only a Boolean after checkContent has run. Before any edit it is unset,
            // so saving is refused with the same message.
            if (it.tag is Boolean) {
                if(it.tag as Boolean) {
                    saveArchive()
                } else {
                    MessageDialog(this)
                        .setMessage("请输入必要信息后保存")
                        .show()
                }
            } else {
                MessageDialog(this)
                    .setMessage("请输入必要信息后保存")
                    .show()
            }
        }
    }


    /**
     * 保存日记
     *      新增、修改
     */
    private fun saveArchive() {
        val title = binding.archiveAddActivityContent1DescEt.text.toString()
        val time = binding.archiveAddActivityContent2TimeTvSelect.text.toString()
        val desc = binding.archiveAddActivityContent3DescEt.text.toString()

        //添加的图集
        val parts = mutableListOf<MultipartBody.Part>()
        // Only pictures picked on this device (id -1) are uploaded; server pictures and the
        // placeholder (id 0) are skipped. picUrl holds a local file path for these items.
        picList.forEach {
            if (it.id == -1) {
                val file = File(it.picUrl)
                val fileRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
                // Each file is sent under the repeated form field name "pic[]", so several files
                // travel in one request.
                val requestBody = MultipartBody.Part.createFormData("pic[]", file.name, fileRequestBody)
                parts.add(requestBody)
            }
        }

        // Create mode. On success the server's new id opens the review screen and this screen
        // closes. On failure the server message is shown and the user can retry.
        if (archiveId == 0) {//新增
            UICoroutine().start {
                val resObj = model.addArchive(title, time, desc, parts)
                LogUtil.e(TAG, resObj.toString())
                if (resObj.ok) {
                    val id = (resObj.data as AddArchiveBean).id
                    startActivity(Intent(this@ArchiveAddActivity, ArchiveReviewActivity::class.java).apply {
                        putExtra("id", id)
                    })
                    finish()
                } else {
                    MessageDialog(this@ArchiveAddActivity)
                        .setMessage(resObj.msg).show()
                }
            }
        } else {//更新
            LogUtil.e(TAG, "modify deletePicList: $deletePicList")
            UICoroutine().start {
                val resObj = model.modifyArchive(
                    archiveId,
                    title,
                    time,
                    desc,
                    deletePicList,
                    parts
                )
                LogUtil.e(TAG, "modify: $resObj")
                if (resObj.ok) {
                    startActivity(Intent(this@ArchiveAddActivity, ArchiveReviewActivity::class.java).apply {
                        putExtra("id", archiveId)
                    })
                    finish()
                } else {
                    MessageDialog(this@ArchiveAddActivity)
                        .setMessage(resObj.msg).show()
                }
            }
        }
    }

    /**
     * Saving becomes enabled only when all three inputs pass. The time counts as chosen only if
     * its text contains "-", which every value written by selectTime does, for example "2020-05-01
     * 08:30". The tag records the result and the background shows it.
     */
    fun checkContent() {
        val title = binding.archiveAddActivityContent1DescEt.text.length > 0
        val time = binding.archiveAddActivityContent2TimeTvSelect.text.contains("-")
        val content =  binding.archiveAddActivityContent3DescEt.text.length > 0

        if (title && time && content) {
            binding.archiveAddActivityContent3SaveBtn.tag = true
            binding.archiveAddActivityContent3SaveBtn.background = getDrawable(R.drawable.archive_add_save_btn_bg_status2)
        } else {
            binding.archiveAddActivityContent3SaveBtn.tag = false
            binding.archiveAddActivityContent3SaveBtn.background = getDrawable(R.drawable.archive_add_save_btn_bg_status1)
        }
    }



    /**
     * 选择日期
     */
    private fun selectTime(timeTvSelect: TextView) {
        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(currentFocus?.windowToken, 0)
        // Today is passed as the picker's end date so future days cannot be picked.
        val timePickerDialog = Calendar.getInstance()
        PickerView.showDateTimePicker(this, endDate = timePickerDialog){
            val currentTime = Calendar.getInstance().time.time
            val checkTime = it.time

            // The time is rechecked against the current moment, because a time later today would
            // still be within the allowed end date. Only strictly earlier times are accepted.
            if(checkTime < currentTime) {
                timeTvSelect.text = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
                    .format(it).toString()
                timeTvSelect.setTextColor(Color.parseColor("#333333"))
                checkContent()
            } else {
                MessageDialog(this)
                    .setMessage(resources.getString(R.string.activity_childfeed_record_tab_fragment_checktime_aftertime))
                    .show()
            }
        }
    }


    /**
     * 选择 图片
     */
    private fun setDialog(itemCount: Int) {
        // Remaining slots under the ten-picture limit. For example, an itemCount of 4 (three
        // pictures plus the add tile) leaves 11 − 4 = 7.
        val maxSize = 11 - itemCount

        val layoutWindow = View.inflate(this, R.layout.dialog_select_portrait, null)
        val popupWindow = PopupWindow(layoutWindow, FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT, true).apply {
            // A transparent background drawable is set on the PopupWindow here.
            setBackgroundDrawable(ColorDrawable(0x00000000))
            animationStyle = R.style.popwin_anim_style
            showAtLocation(layoutWindow, Gravity.BOTTOM, 0, 0)
            // The activity window is dimmed while the popup is shown, and the dismiss listener
            // restores full opacity.
            backgroundAlpha(0.6f)
            setOnDismissListener {
                backgroundAlpha(1f)
            }
        }

        with(layoutWindow) {
            findViewById<TextView>(R.id.select_gallery_tv).setOnClickListener {
                // Gallery and camera both use request code 188, so onActivityResult handles both
                // the same way.
                PictureSelector.create(this@ArchiveAddActivity)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .selectionMode(2) // 多选
                    .maxSelectNum(maxSize) // 最大图片选择数量
                    .cutOutQuality(70)
                    .isCompress(true)
                    .compressQuality(60)
                    .queryMaxFileSize(8f)
                    .forResult(188)
                popupWindow.dismiss()
            }
            findViewById<TextView>(R.id.take_picture_tv).setOnClickListener {
                PictureSelector.create(this@ArchiveAddActivity)
                    .openCamera(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isCompress(true)
                    .forResult(188)
                popupWindow.dismiss()
            }
            findViewById<TextView>(R.id.cancel_tv).apply {
                text = resources.getString(R.string.support_activity_layout_photos_cancel)
                setOnClickListener {
                    popupWindow.dismiss()
                }
            }
        }
    }

    /**
     * Changes the whole activity window's alpha. Values run from 0.0 (transparent) to 1.0
     * (opaque).
     */
    fun backgroundAlpha(bgAlpha: Float) {
        val lp = window.attributes
        lp.alpha = bgAlpha //0.0-1.0
        window.attributes = lp
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                188 -> {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    selectList.forEach { media ->
                        println("media realPath= ${media.realPath}" )
                        println("media path= ${media.path}" )
                        println("media fileName= ${media.fileName}" )
                        println("media.compressPath = ${media.compressPath}")
                        println("media.cutPath = ${media.cutPath}")
                        println("media.originalPath = ${media.originalPath}")

                        // Uses the compressed copy when compression ran, otherwise the file's real
                        // path. This path becomes picUrl and is uploaded by saveArchive.
                        val path = when {
                            media.isCompressed -> {
                                media.compressPath
                            }
                            else -> {
                                media.realPath
                            }
                        }
                        // An id and archiveId of -1 mark the item as a local pick. saveArchive
                        // uploads it, and removing it does not add it to deletePicList.
                        val picOb = ArchivePicInfo(-1, -1,  path)
                        // Each pick goes to the front, so with several picks the last one selected
                        // ends up first. For example, picking A then B gives B, A, then the
                        // existing items.
                        picList.add(0, picOb)
                    }
                    // Guarded because the result could arrive before viewDidCreate has created the
                    // adapter.
                    if (this::adapter.isInitialized)
                        adapter.setNewData(picList)
                }
            }
        }
    }

}
