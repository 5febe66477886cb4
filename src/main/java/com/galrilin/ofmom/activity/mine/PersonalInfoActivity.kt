/*
 * Shows the signed-in user's ID, nickname, area and avatar, read from the default MMKV store when
 * the screen opens, and lets each be changed. Nickname edits come back from ModifyNicknameActivity
 * under request code 100, avatar edits come back from PictureSelector under CHOOSE_REQUEST, and
 * both are handled in onActivityResult by matching the request code. Area edits go through a
 * two-wheel options picker built from the pccode.json asset. Each accepted change is written back
 * to MMKV and announced by posting a BaseUserInfo event with one of its three flags set. Logout
 * clears SDK sessions and stored keys, finishes the app's tasks and then opens LoginActivity.
 */
package com.galrilin.ofmom.activity.mine

import android.app.Activity
import android.app.ActivityManager
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.activity.viewModels

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.BaseActivity
import com.galrilin.ofmom.activity.home.HomeViewModel
import com.galrilin.ofmom.activity.login.LoginActivity
import com.galrilin.ofmom.constant.KeyConstants
import com.galrilin.ofmom.databinding.ActivityPersonalInfoBinding
import com.galrilin.ofmom.entity.AddressInfoPO
import com.galrilin.ofmom.entity.CCodePO
import com.galrilin.ofmom.entity.PCACodePO
import com.galrilin.ofmom.entity.UserAvater
import com.galrilin.ofmom.qiyumodule.QiYuConfig
import com.galrilin.ofmom.request.DialogRequestCallback
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.utils.DisplayHelper
import com.galrilin.ofmom.utils.GetProvinceDataUtil
import com.galrilin.ofmom.utils.GlideEngine
import com.galrilin.ofmom.utils.KVStore
import com.galrilin.ofmom.widgets.MessageDialog
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.style.PictureCropParameterStyle
import com.luck.picture.lib.tools.PictureFileUtils
import com.luck.picture.lib.tools.ToastUtils
import com.qmuiteam.qmui.kotlin.onClick
import com.tencent.mmkv.MMKV
import com.youzan.androidsdk.YouzanSDK

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus

class PersonalInfoActivity : BaseActivity() {

    /**
     * Assigned only in setLayout, while setListener and processLogic both read it, so setLayout
     * has to run before either of them or the lateinit access throws.
     */
    private lateinit var binding: ActivityPersonalInfoBinding

    /**
     * Shared by logout, avatar upload and area change; its calls are made only inside
     * UICoroutine().start blocks.
     */
    private val model: HomeViewModel by viewModels()

    override fun setLayout() {
        binding = ActivityPersonalInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Deletes PictureSelector's cache files, swallowing any exception so that opening the screen
     * does not fail on it; processLogic calls it so crop files from an earlier visit are gone
     * before a new pick.
     */
    private fun clearPhotoCache() {
        try {
            PictureFileUtils.deleteAllCacheDirFile(this)
        } catch (e: Exception) {
        }
    }

    override fun setListener() {

        binding.navBack.onClick { finish() }

        binding.nicknameBtn.onClick {
            // Request code 100 is the one onActivityResult matches to read the "nickname" extra.
            startActivityForResult(Intent(this, ModifyNicknameActivity::class.java), 100)
        }

        binding.locationBtn.onClick {
            initAddressPicker()
        }

        binding.portraitBtn.onClick {
            setDialog()
        }

        binding.logoutBtn.onClick {
            YouzanSDK.userLogout(this)
            // Resets the "load_over" flag to false in the default MMKV store before the session is
            // torn down.
            MMKV.defaultMMKV().encode("load_over", false)
            QiYuConfig.logOut()
            // clearUmToken only launches its coroutine and returns, so its key removal may still
            // be pending while exitAPP and the LoginActivity start run.
            clearUmToken()
            clearInfoOfStatus()
            exitAPP()

            // Started after every app task has been finished, so the login screen is what remains.
            val intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)
        }

    }

    override fun processLogic() {
        clearPhotoCache()
        // Empty-string defaults make missing values show as blank text; the avatar key has no
        // default, and a missing or failed image falls back to default_portrait2, cropped to a
        // circle.
        val id = MMKV.defaultMMKV().decodeString("user_id", "")
        binding.userId.text = id
        val nickname = MMKV.defaultMMKV().decodeString("user_nickname", "")
        binding.nicknameTv.text = nickname
        val address = MMKV.defaultMMKV().decodeString("address", "")
        binding.areaTv.text = address
        val pic = MMKV.defaultMMKV().decodeString("user_avatar")
        Glide.with(this).load(pic).error(R.drawable.default_portrait2).apply(RequestOptions.circleCropTransform()).into(binding.portraitIv)
    }

    private fun clearInfoOfStatus(){
        KVStore.removeInfoOfStatus()
    }

    private fun clearUmToken() {
        // The token and USER_STATUS_ID keys are removed only after model.clearDevice() returns
        // inside the coroutine.
        UICoroutine().start  {
            model.clearDevice()
            KVStore.removeValues( "token", KeyConstants.USER_STATUS_ID)
        }
    }

    /**
     * finishAndRemoveTask closes each task of this app and also drops it from the recents list.
     */
    private fun exitAPP() {
        val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        for (task in activityManager.appTasks) {
            task.finishAndRemoveTask()
        }
    }

    /**
     * Builds a bottom popup offering gallery, camera or cancel. Because the popup is focusable and
     * has a background set, an outside touch or the back key dismisses it; the window is dimmed to
     * alpha 0.6 while it shows, and the dismiss listener restores it to 1.
     */
    private fun setDialog() {
        val view = View.inflate(this, R.layout.dialog_select_portrait, null)
        val popWindow = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

        popWindow.setBackgroundDrawable(ColorDrawable(0x00000000))
        popWindow.animationStyle = R.style.popwin_anim_style
        popWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0)
        backgroundAlpha(0.6f)
        popWindow.setOnDismissListener {
            backgroundAlpha(1f)
        }

        // Single image from the gallery, cropped 1:1 to 200x200 under a circular dim layer and
        // compressed at quality 60; the result arrives in onActivityResult under CHOOSE_REQUEST.
        // The popup is dismissed right after launching.
        view.findViewById<TextView>(R.id.select_gallery_tv).setOnClickListener {
            PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .imageSpanCount(4)
                .isEnableCrop(true)
                .circleDimmedLayer(true)
                .setCircleStrokeWidth(2)
                .cropImageWideHigh(200, 200)
                .withAspectRatio(1, 1)
                .setCircleDimmedBorderColor(Color.parseColor("#ffffff"))
                .showCropFrame(false)
                .showCropGrid(false)
                .scaleEnabled(true)
                .rotateEnabled(false)
                .isCompress(true)
                .compressQuality(60)
                .forResult(PictureConfig.CHOOSE_REQUEST)
            popWindow.dismiss()
        }
        // Camera capture with the same 1:1, 200x200 circular crop but no compressQuality, so the
        // library's default quality applies.
        view.findViewById<TextView>(R.id.take_picture_tv).setOnClickListener {
            PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .setPictureCropStyle(
                    PictureCropParameterStyle(
                        Color.parseColor("#393a3e"),
                        Color.parseColor("#393a3e"),
                        Color.parseColor("#ffffff"),
                        false
                    )
                )
                .isEnableCrop(true)
                .circleDimmedLayer(true)
                .cropImageWideHigh(200, 200)
                .withAspectRatio(1, 1)
                .setCircleStrokeWidth(2)
                .setCircleDimmedBorderColor(Color.parseColor("#ffffff"))
                .showCropFrame(false)
                .showCropGrid(false)
                .scaleEnabled(true)
                .rotateEnabled(false)
                .isCompress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST)
            popWindow.dismiss()
        }
        view.findViewById<TextView>(R.id.cancel_tv).setOnClickListener {
            popWindow.dismiss()
        }
    }

    override fun onActivityDestory() {
        super.onActivityDestory()
    }

    /**
     * window.attributes must be assigned back, because changing the alpha on the copy alone does
     * not update the window.
     */
    private fun backgroundAlpha(bgAlpha: Float) {
        val lp: WindowManager.LayoutParams = window.attributes
        lp.alpha = bgAlpha
        window.attributes = lp
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            // A missing extra yields null, which is stored and shown as is; no server call is made
            // here, and the first BaseUserInfo flag marks the nickname.
            val nickname = data?.getStringExtra("nickname")
            MMKV.defaultMMKV().encode("user_nickname", nickname)
            binding.nicknameTv.text = nickname
            EventBus.getDefault().post(BaseUserInfo(true, false, false))
        }

        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // selectionMode is SINGLE, so normally one item; each item would get its own upload.
            val selectList = PictureSelector.obtainMultipleResult(data)
            for (media in selectList) {
                try {
                    // cutPath is the cropped file, set because cropping is enabled; a null path
                    // makes File throw, and the catch below handles it.
                    val f = File(media.cutPath)
                    val requestBody: RequestBody = RequestBody.create(MediaType.parse("image/jpeg"), f)
                    // Multipart field "pic", sent as image/jpeg with the cropped file's name.
                    val body: MultipartBody.Part = MultipartBody.Part.createFormData("pic", f.name, requestBody)
                    UICoroutine().start(DialogRequestCallback(this)) {
                        val response = model.modifyUserPic(body)
                        if (response.ok) {
                            // The server's avatar URL is stored under "user_avatar" for later
                            // screens, but the view shows the local cropped file; the third
                            // BaseUserInfo flag marks the avatar.
                            val avater = (response.data as UserAvater).avater
                            MMKV.defaultMMKV().encode("user_avatar", avater)
                            GlideEngine.createGlideEngine()?.loadFolderImage(this@PersonalInfoActivity, media.cutPath, binding.portraitIv)
                            EventBus.getDefault().post(BaseUserInfo(false, false, true))
                        } else {
                            // On a failed response the server's message is shown in a dialog and
                            // nothing is stored.
                            MessageDialog(this@PersonalInfoActivity)
                                .setMessage(response.msg)
                                .show()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Parses pccode.json on every tap into two aligned lists, where provinceItems[i] is a province
     * and cityItems[i] holds its cities. For example, if the second province has three children,
     * cityItems[1] has size 3. Only code and name are copied from each level.
     */
    private fun initAddressPicker() {
        val provinceItems = arrayListOf<AddressInfoPO>()
        val cityItems: ArrayList<ArrayList<AddressInfoPO>> = arrayListOf()

        val pcaCodeList = Gson().fromJson<List<PCACodePO>>(GetProvinceDataUtil.getAssetsFileText(this, "pccode.json"), object : TypeToken<List<PCACodePO>>() {}.type)
        for (provincePO in pcaCodeList) {
            val cityTmp = arrayListOf<AddressInfoPO>()
            val citysPO = provincePO.children
            for (po in citysPO) {
                val c = AddressInfoPO(po.code, po.name)
                cityTmp.add(c)
                val children = arrayListOf<CCodePO>()
            }
            val p = AddressInfoPO(provincePO.code, provincePO.name)
            provinceItems.add(p)
            cityItems.add(cityTmp)
        }

        showAddressPicker(provinceItems, cityItems)
    }

    /**
     * options1 indexes the province and options2 indexes cityItems[options1]; for example, 1 and 2
     * pick the third city of the second province. Both names go to modifyCity, but on success only
     * the city name is shown and saved under "address", and the second BaseUserInfo flag is
     * posted.
     */
    private fun showAddressPicker(provinceItems: List<AddressInfoPO>, cityItems: MutableList<out MutableList<AddressInfoPO>>) {
        val pvTime = OptionsPickerBuilder(
            this
        ) { options1, options2, _, _ ->
            val province = provinceItems[options1]
            val city = cityItems[options1][options2]
            val tx1 = cityItems[options1][options2].name
            UICoroutine().start(DialogRequestCallback(this)) {
                val response = model.modifyCity(cityItems[options1][options2].name, provinceItems[options1].name)
                if (response.ok) {
                    binding.areaTv.text = tx1
                    MMKV.defaultMMKV().encode("address", tx1)
                    EventBus.getDefault().post(BaseUserInfo(false, true, false))
                    ToastUtils.s(this@PersonalInfoActivity, response.msg)
                } else {
                    MessageDialog(this@PersonalInfoActivity)
                        .setMessage(response.msg)
                        .show()
                }
            }

        }
            .setSubmitText(resources.getString(R.string.status_inputinfo_activity_pickerview_finish)) //确定按钮文字
            .setCancelText(resources.getString(R.string.status_inputinfo_activity_pickerview_cancel)) //取消按钮文字
            .setTitleText(resources.getString(R.string.personal_info_activity_layout_location_picker_title)) //标题
            .setDividerColor(Color.GRAY)
            .setTextColorCenter(Color.parseColor("#333333")) //设置选中项文字颜色
            .setContentTextSize(20)
            .setCancelColor(Color.parseColor("#d2d2d2"))
            .setSubmitColor(Color.parseColor("#ff9997"))
            .isCenterLabel(true)
            .build<AddressInfoPO>()

        // Passing two lists links the wheels, so the city wheel follows the chosen province.
        pvTime.setPicker(provinceItems, cityItems)
        val rootView = pvTime.dialogContainerLayout
        val body = rootView.findViewById<LinearLayout>(R.id.optionspicker)
        // Raises the picker body to a minimum height of 220dp before show, so the dialog opens at
        // that size.
        val dp_220 = DisplayHelper.dp2px(body.context, 220)

        body.minimumHeight = dp_220
        pvTime.show()
    }
}
