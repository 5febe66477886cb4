/*
 * Lets the user enter a food name, pick a gram amount and a photo, and submit them as a custom
 * diet entry. Tapping the title bar's right text submits. With a stored photo path, the image is
 * uploaded as a multipart "img" part through addCustomizeDiets. Without one, only the name goes
 * through addCustomizeDiets2. The photo comes from a bottom popup that opens the gallery or the
 * camera picker with request code 188, and onActivityResult stores the compressed path and shows a
 * preview. On success the returned dietInfo, with the picked weight attached, goes back to the
 * caller as the "callback" extra.
 */
package com.galrilin.ofmom.activity.managetools.diabetesmanage

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.activity.viewModels

import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.BaseActivity
import com.galrilin.ofmom.activity.managetools.AddDietGetRespId
import com.galrilin.ofmom.databinding.ActivityAddCustomDietBinding
import com.galrilin.ofmom.request.DialogRequestCallback
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.utils.GlideEngine
import com.galrilin.ofmom.widgets.AppTitleBar
import com.galrilin.ofmom.widgets.MessageDialog
import com.galrilin.ofmom.widgets.PickerView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.PictureCropParameterStyle
import com.luck.picture.lib.tools.ToastUtils
import com.qmuiteam.qmui.kotlin.onClick

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class AddCustomDietActivity: BaseActivity() {
    /**
     * Assigned in setLayout; since it is lateinit, reading it before that throws.
     */
    lateinit var binding: ActivityAddCustomDietBinding
    /** 已选图片集合 */
    private val imageList: MutableList<LocalMedia> = mutableListOf()
    val model by viewModels<DiabetesViewModel>()
    /**
     * Gram amount string from the picker; it stays empty if nothing was picked and is copied as-is
     * into the returned dietInfo.
     */
    var foodNumStr = ""
    /**
     * Compressed path of the last picked image; empty means the submit sends the name only.
     */
    var foodPicPath = ""

    override fun setLayout() {
        binding = ActivityAddCustomDietBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun bindViewId() {
        // The typeface is loaded from the app's assets and applied only to the gram amount view.
        val fontTypeface = Typeface.createFromAsset(assets,"fonts/gothamrounded_medium.ttf")
        binding.foodNumTv.typeface = fontTypeface
    }

    override fun setListener() {
        binding.titleBar.setOnRightTextListener(object : AppTitleBar.OnRightTextListener {
            override fun onClick(v: View) {
                val name = binding.foodNameEt.text.toString()
                // An empty name shows a toast and stops here, before any request starts.
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.s(this@AddCustomDietActivity, "请填写食物名称")
                    return
                }
                // The model call and the result handling below both run inside this one
                // UICoroutine block, with a DialogRequestCallback bound to this activity.
                UICoroutine().start(DialogRequestCallback(this@AddCustomDietActivity)) {
                    val result = if (!TextUtils.isEmpty(foodPicPath)) {
                        val file = File(foodPicPath)
                        // The part is labelled image/jpeg and sent under the form field "img" with
                        // the file's own name.
                        val requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file)
                        val body = MultipartBody.Part.createFormData("img", file.getName(), requestFile)
                        model.addCustomizeDiets(name, body)
                    } else {
                        model.addCustomizeDiets2(name)
                    }
                    // A null result, or one whose ok is not true, shows a dialog with the server
                    // message or the fallback text.
                    if (result?.ok == true) {
                        ToastUtils.s(this@AddCustomDietActivity, result.msg)
                        // data is cast to AddDietGetRespId to reach the created dietInfo, and the
                        // chosen weight is set on it before it is returned.
                        val dietInfo = (result.data as AddDietGetRespId).dietInfo
                        dietInfo.weight = foodNumStr
                        setResult(Activity.RESULT_OK, Intent().putExtra("callback", dietInfo))
                        finish()
                    } else {
                        MessageDialog(this@AddCustomDietActivity).setMessage(
                            result?.msg ?: "出错了").show()
                    }
                }
            }
        })
        binding.foodSetNumCl.onClick {
            // Offers 10 to 500 grams in steps of 5 (10, 15, …, 500, so 99 values); the choice
            // updates both the stored string and the display.
            PickerView.showNumberPicker(this, getString(R.string.activity_diet_list_add_eating_grams), (10..500).step(5), "g") {
                foodNumStr = it
                binding.foodNumTv.text = it
            }
        }
        binding.uploadImageBtn.onClick { setDialog() }
    }

    override fun processLogic() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            //照片选择器返回的结果
            if (requestCode == 188) {
                val selectList = PictureSelector.obtainMultipleResult(data)
                imageList.addAll(selectList)
                // With single selection this loop runs once; if several items came back, the last
                // one's path is the one kept in foodPicPath.
                for (media in selectList) {
                    foodPicPath = media.compressPath
                    GlideEngine.createGlideEngine()?.loadFolderImage(this,media.compressPath,binding.foodIv)
                }

            }
        }

    }

    private fun setDialog() {
        val view = View.inflate(this, R.layout.dialog_select_portrait, null)
        // Inside setDialog this local name shadows the activity's window, but backgroundAlpha
        // still works on the activity window.
        val window = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                                 ViewGroup.LayoutParams.WRAP_CONTENT, true)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        //设置弹窗弹出和消失的动画
        window.setAnimationStyle(R.style.popwin_anim_style)
        //设置弹窗的位置
        window.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
        // Dims the activity to 60% opacity while the popup is shown; the dismiss listener below
        // restores it.
        backgroundAlpha(0.6f)
        window.setOnDismissListener { //添加window的销毁监听，在销毁时改变为不透明，要不然界面会全是透明的。
            backgroundAlpha(1f)
        }
        view.findViewById<TextView>(R.id.select_gallery_tv).setOnClickListener {
            //打开系统相册
            PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .imageSpanCount(4)
                .cutOutQuality(70)
                .isCompress(true)
                .compressQuality(60)
                .forResult(188)
            // The popup closes right after the picker launches, which fires the dismiss listener
            // and restores full opacity.
            window.dismiss()
        }
        view.findViewById<TextView>(R.id.take_picture_tv).setOnClickListener {
            //打开相机拍照

            val options = PictureCropParameterStyle(
                Color.parseColor("#393a3e"),
                Color.parseColor("#393a3e"),
                Color.parseColor("#ffffff"),
                false)
            PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .setPictureCropStyle(options)
                .isCompress(true)
                .forResult(188)
            window.dismiss()
        }
        view.findViewById<TextView>(R.id.cancel_tv).setOnClickListener { window.dismiss() }
    }

    fun backgroundAlpha(bgAlpha: Float) {
        // The attributes are read, changed and then assigned back, because the window only applies
        // new layout parameters on that assignment.
        val params = window.attributes
        params.alpha = bgAlpha
        window.attributes = params
    }
}
