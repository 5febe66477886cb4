/*
 * Runs a support feedback screen where the user types a description of up to 400 characters,
 * attaches up to four images from the gallery or camera, and submits both as one multipart request
 * through HomeViewModel, which also loads the question list shown below the form. picList backs
 * the image grid and always ends with an empty PicInfo acting as the add tile: picked images are
 * inserted at index 0 so that tile stays last. The click handler, setDialog and uploadInfo all
 * rely on that last-slot rule to count images and to drop the tile before uploading. Gallery and
 * camera results both return under request code 188.
 */
package com.galrilin.ofmom.activity.mine

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.BaseActivity
import com.galrilin.ofmom.activity.home.HomeViewModel
import com.galrilin.ofmom.databinding.ActivitySupportFeedbackLayoutBinding
import com.galrilin.ofmom.entity.QuestionsInfo
import com.galrilin.ofmom.request.DialogRequestCallback
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.utils.GlideEngine
import com.galrilin.ofmom.widgets.MessageDialog
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.PictureFileUtils
import com.qmuiteam.qmui.kotlin.onClick
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class SupportActivity : BaseActivity() {

    private lateinit var binding: ActivitySupportFeedbackLayoutBinding
    /**
     * One ViewModel instance serves both the question list request and the feedback upload.
     */
    private val model: HomeViewModel by viewModels()////请求数据ViewModel
    private val addPicAdapter: AddPicAdapter by lazy { AddPicAdapter() }//添加图片Adapter
    private val supportQuestionAdapter: SupportQuestionAdapter by lazy { SupportQuestionAdapter() }//下面的问题列表
    /**
     * Starts with a single empty entry that is shown as the add tile; it must remain the last
     * element because the click handler and uploadInfo treat the last index as that tile.
     */
    private var picList: MutableList<PicInfo> = arrayListOf(PicInfo("", "", ""))//图片地址集合
    private var questionInfos = listOf<QuestionsInfo.QuestionInfo>()//下面的问题集合

    override fun setLayout() {
        binding = ActivitySupportFeedbackLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * 清除缓存图片
     */
    private fun clearPhotoCache() {
        try {
            // Removes the picker's cached copies, such as compressed images, left from earlier
            // sessions; failures are only logged so the screen still loads.
            PictureFileUtils.deleteAllCacheDirFile(this)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 各种视图的初始化
     */
    override fun initWidgets() {
        //Gotham
        val akrobatTypeFace = Typeface.createFromAsset(assets, "fonts/gothamrounded_book.ttf")
        binding.supportFeedbackActivityEtSize.typeface = akrobatTypeFace
        //添加图片
        val spanCount = 4
        // Four columns with 16dp gaps between cells and no outer edge spacing.
        val layoutManager = GridLayoutManager(/* context = */ this, /* spanCount = */ spanCount)
        //RecyclerView嵌套在滚动布局中，关闭嵌套滑动
        addPicAdapter.addData(picList)
        binding.imageRecyclerview.layoutManager = layoutManager
        binding.imageRecyclerview.isNestedScrollingEnabled = false
        binding.imageRecyclerview.adapter = addPicAdapter
        binding.imageRecyclerview.addItemDecoration(
            GridSpacingItemDecoration(
                spanCount,
                SizeUtils.dp2px(16f),
                false
            )
        )
        //设置最大400个字符
        binding.supportFeedbackActivityEt.filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(400))
        //问题列表
        binding.questionRecyclerview.layoutManager = LinearLayoutManager(this)
        binding.questionRecyclerview.isNestedScrollingEnabled = false
        binding.questionRecyclerview.adapter = supportQuestionAdapter
    }

    /**
     * 事务逻辑处理
     */
    override fun processLogic() {
        //接口请求
        clearPhotoCache()//清除缓存
        getQuestions()
    }

    /**
     * 视图的观察者
     */
    override fun setListener() {
        super.setListener()
        binding.navBack.onClick { finish() }
        binding.supportFeedbackActivityBtn.onClick {
            val descStr =
                binding.supportFeedbackActivityEt.text.toString().trim()
            // The text is trimmed first, so whitespace-only input also shows the empty-description
            // dialog instead of uploading.
            if (TextUtils.isEmpty(descStr)) {
                MessageDialog(this).setMessage(resources.getString(R.string.support_activity_layout_et_nulldesc))
                    .show()
            } else {
                uploadInfo(descStr)//上传信息
            }
        }
        binding.supportFeedbackActivityTitleRighttv.onClick {
            startActivity(Intent(this, SupportReplyedActivity::class.java))
        }
        //添加图片
        addPicAdapter.setOnItemClickListener { adapter, _, position ->
            val size = addPicAdapter.itemCount
            // The last position is the add tile; itemCount includes it, so a size of 5 means four
            // real images are already attached.
            if (position == size - 1) {
                if (size < 5) {
                    // Passing the count lets setDialog limit the gallery selection to the
                    // remaining slots.
                    setDialog(size)
                } else {
                    MessageDialog(this).setMessage("图片最多只能上传4张哦").show()
                }
            } else {
                // Tapping any image other than the add tile removes that image from the grid.
                addPicAdapter.remove(position)
            }
        }
        //问题列表的点击监听
        supportQuestionAdapter.setOnItemClickListener { adapter, _, position ->
            val questionInfo = adapter.getItem(position)
            // The type check skips clicks whose item is null or not a QuestionInfo.
            if (questionInfo is QuestionsInfo.QuestionInfo) {
                val intent = Intent(this, QuestionDetailActivity::class.java)
                // The question is handed to the detail screen under the "data" extra key.
                intent.putExtra("data",questionInfo)
                startActivity(intent)
            }
        }
        //edittext变化的监听
        binding.supportFeedbackActivityEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    // The counter reads as characters used out of 400; the LengthFilter keeps the
                    // length from going past 400.
                    binding.supportFeedbackActivityEtSize.text = "${s.length}/400"
                }
            }
        })
    }

    /**
     * 接口请求获取问题列表
     */
    private fun getQuestions() {
        UICoroutine().start(DialogRequestCallback(this)) {
            val result = model.getQuestions()
            if (result.ok) {
                // The cast assumes a successful result carries a QuestionsInfo; its list replaces
                // the previous one before the adapter is refreshed.
                questionInfos = (result.data as QuestionsInfo).questionInfos
                setQuestion()
            } else {
                // Failure messages come from the server result and are shown in a dialog.
                MessageDialog(this@SupportActivity)
                    .setMessage(result.msg)
                    .show()
            }
        }
    }

    /**
     * 展示问题列表
     */
    private fun setQuestion() {
        supportQuestionAdapter.setNewData(questionInfos)
    }

    //上传信息
    private fun uploadInfo(desc: String) {
        val cl_desc = binding.supportFeedbackActivityEtOutsideLlDesc
        val fl_outer_et = binding.supportFeedbackActivityEtOutsideFl
        val fl_btn = binding.supportFeedbackActivityBtnFl
        try {
            //最后一项是添加按钮，不上传
            val info = picList.subList(0, picList.size - 1)
            // picCompressPath holds the path chosen in onActivityCallBack, which is the compressed
            // file when compression ran and the real path otherwise.
            val pathList = info.map { picInfo -> picInfo.picCompressPath }
            val multipartParts =
                pathList.toMutableList()
                    .map { path ->
                        val file = File(path)
                        // Each file becomes a form-data part under the repeated field name "pic[]"
                        // with the file's own name. Only the parts are kept after the second map.
                        val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file)
                        // MultipartBody.Part is used to send also the actual file name
                        Pair(
                            MultipartBody.Part.createFormData(
                                "pic[]",
                                file.name,
                                requestFile
                            ), file
                        )
                    }.map { pair -> pair.first }
            UICoroutine().start(DialogRequestCallback(this)) {
                val result = model.upLoadImgs(desc, multipartParts)
                // A successful upload shows the confirmation view and hides both the input area
                // and the submit button.
                if (result.ok) {
                    cl_desc.visibility = View.VISIBLE
                    fl_outer_et.visibility = View.GONE
                    fl_btn.visibility = View.GONE
                } else {
                    MessageDialog(this@SupportActivity).setMessage(result.msg).show()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // If building the parts throws, the form stays visible and the confirmation view stays
            // hidden, so the user can try again.
            cl_desc.visibility = View.GONE
            fl_outer_et.visibility = View.VISIBLE
            fl_btn.visibility = View.VISIBLE
        }
    }

    /**
     * 添加图片回调
     */
    override fun onActivityCallBack(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityCallBack(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // This is the code passed to forResult by both the gallery and the camera options
                // in setDialog.
                188 -> {
                    val selectList: MutableList<LocalMedia> =
                        PictureSelector.obtainMultipleResult(data)
                    for (media in selectList) {
                        var absolutePath = media.realPath// 获取媒体真实路径
                        val originalPath = media.path// 获取原生路径
                        val availablePath = media.compressPath//压缩后路径
                        val fileName = media.fileName
                        // A compressed copy takes priority over the real path for the upload path.
                        if (media.isCompressed) {
                            absolutePath = media.compressPath
                        }
                        // Inserting at index 0 keeps the add tile last but reverses the selection
                        // order. Picking A and then B gives a list of B, A, then the add tile.
                        picList.add(0, PicInfo(originalPath, absolutePath, fileName))
                    }
                    // Rebinds the adapter to picList after the new entries are added.
                    addPicAdapter.setNewData(picList)
                }
                else -> {

                }
            }

        }
    }

    /**
     * 选择图片的弹窗
     * @param size Int  添加图片列表的数量
     */
    private fun setDialog(size: Int) {
        // This is the number of free image slots. A size of 1 (only the add tile) allows 4 picks,
        // and a size of 3 (two images) allows 2.
        val blacklistnum = 5 - size
        val mContext: Context = this
        val view = View.inflate(mContext, R.layout.dialog_select_portrait, null)
        val window = PopupWindow(
            view,
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
        )
        //设置Pop窗体背景透明
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        //设置窗体显示动画
        window.animationStyle = R.style.popwin_anim_style
        // The popup is a full-width sheet anchored to the bottom of the screen, and the focusable
        // flag lets touches outside it dismiss it.
        window.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
        //设置屏幕背景色为暗灰色
        backgroundAlpha(0.6f)
        // Every dismissal path, whether an outside touch, a cancel or picking a source, passes
        // through here, so the dimming is always undone.
        window.setOnDismissListener { //当窗体消失时，恢复屏幕背景色
            backgroundAlpha(1.0f)
        }
        val select_gallery_tv = view.findViewById<TextView>(R.id.select_gallery_tv)
        select_gallery_tv.setOnClickListener { v: View? ->
            PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.MULTIPLE)
                .maxSelectNum(blacklistnum)
                .cutOutQuality(70)
                .isCompress(true)
                .compressQuality(60)
                .queryMaxFileSize(8f)
                .forResult(188)
            // The popup closes right after the picker is launched; the selection arrives later in
            // onActivityCallBack.
            window.dismiss()
        }
        val takePictureTv = view.findViewById<TextView>(R.id.take_picture_tv)
        takePictureTv.setOnClickListener { v: View? ->
            PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isCompress(true) // 是否压缩
                .forResult(188)
            // The camera option sets no maxSelectNum, so only the gallery path enforces the
            // remaining-slot count.
            window.dismiss()
        }
        val cancelTv = view.findViewById<TextView>(R.id.cancel_tv)
        cancelTv.text =
            cancelTv.resources.getString(R.string.support_activity_layout_photos_cancel)
        cancelTv.setOnClickListener { v: View? -> window.dismiss() }
    }


    /**
     * 设置屏幕背景透明
     *
     * @param bgAlpha 透明度
     */
    private fun backgroundAlpha(bgAlpha: Float) {
        // Here window is the Activity's own window, not the PopupWindow local in setDialog.
        // Lowering its alpha dims the screen behind the popup.
        val lp = window.attributes
        lp.alpha = bgAlpha
        window.attributes = lp
    }

    /**
     * 图片
     */
    data class PicInfo(
        val picPath: String? = "",
        val picCompressPath: String? = "",
        val picName: String? = ""
    )
}
