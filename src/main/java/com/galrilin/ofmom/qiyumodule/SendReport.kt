/*
 * Handles a quick-entry tap in the customer-service chat by id: entry 0 fetches report categories
 * and shows a popup of them anchored near the bottom of the screen, and entry 1 checks for
 * diabetes records. Every network check runs inside a UICoroutine. Each check ends either by
 * sending a product card with a report link through MessageService or by showing a MessageDialog
 * explaining why nothing was sent. The popup path runs send, then setReportsView, then
 * position4View, whose item click hands the chosen item to process. All links carry the user id
 * read from MMKV under "user_id".
 */
package com.galrilin.ofmom.qiyumodule

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.WindowManager
import com.galrilin.ofmom.activity.home.HomeViewModel
import com.galrilin.ofmom.entity.ReportData4Qiyu
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.utils.MD5Encode
import com.galrilin.ofmom.widgets.MessageDialog
import com.galrilin.ofmom.widgets.PositionPopup
import com.lxj.xpopup.XPopup
import com.qiyukf.unicorn.api.ProductDetail
import com.qiyukf.unicorn.api.QuickEntry
import com.qiyukf.unicorn.api.msg.MessageService
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.tencent.mmkv.MMKV

class SendReport {
    companion object{
        /**
         * Resource entry name that isNavigationBarExist compares against the ids of the decor
         * view's direct children.
         */
        private val NAVIGATION = "navigationBarBackground"

        /**
         * Any other id, or a null quickEntry or id, falls through the when and does nothing;
         * newPage only changes the popup's vertical offset.
         */
        fun send(context: Context?, quickEntry: QuickEntry?, model: HomeViewModel,newPage:Boolean? = false) {
            // 0：喂养报告，1：糖尿病统计
            when (quickEntry?.id?.toInt()) {
                // Returns at once; the popup appears later, after the report request in
                // setReportsView completes.
                0 -> setReportsView(context,quickEntry,model,newPage)
                1 -> sendDiabetesData(context,quickEntry,model)
            }
        }

        private fun sendDiabetesData(context: Context?, quickEntry: QuickEntry?, model: HomeViewModel){
            // Falls back to an empty user id when none is stored, so the link and signature are
            // still built.
            val userId = MMKV.defaultMMKV().decodeString("user_id", "")
            // Whole seconds; this same value goes into both the time parameter and the signed
            // string, so the two must stay identical.
            val nowtime = System.currentTimeMillis()/1000
            // The sign is the MD5 of user id, then the fixed key, then the seconds value,
            // concatenated in that order.
            var url = "https://reports.example/statistics/chart?user_id=${userId}&time=${nowtime}&sign=${MD5Encode(userId + "YOUR_SIGN_KEY" + nowtime)}"
            UICoroutine().start {
                // A failed request and a false hasDiabetes flag both end in the same "no records"
                // dialog.
                val hasData = model.getHasDiabetesData()
                if (hasData.ok) {
                    if (hasData.data!!.hasDiabetes) {
                        // Sends the card as if the user typed it, linking to the signed chart URL.
                        MessageService.sendProductMessage(
                            ProductDetail.Builder()
                                .setSendByUser(true)
                                .setUrl(url)
                                .setTitle("糖尿病统计")
                                .setDesc("此链接点击后可查看详细糖尿病统计信息哦")
                                .setPicture(
                                    "https://reports.example/data_management.png")
                                .setAlwaysSend(true)
                                .setShow(1)
                                .create())
                    } else {
                        MessageDialog(context)
                            .setMessage("您未填写糖尿病相关记录，请填写后再发送")
                            .show()
                    }
                } else {
                    MessageDialog(context)
                        .setMessage("您未填写糖尿病相关记录，请填写后再发送")
                        .show()
                }
            }
        }

        /**
         * On success the category list goes to position4View; on failure the server's own message
         * is shown.
         */
        private fun setReportsView(context: Context?, quickEntry: QuickEntry?, model: HomeViewModel,newPage:Boolean?) {
            UICoroutine().start {
                val data4Qiyu = model.getReportData4Qiyu()
                if (data4Qiyu.ok) {
                    position4View(
                        data4Qiyu.data!!,
                        context,
                        quickEntry,
                        model,
                        newPage
                    )
                } else {
                    // Shows data4Qiyu.msg as returned, whatever text the failed response carries.
                    MessageDialog(context)
                        .setMessage(data4Qiyu.msg)
                        .show()
                }
            }
        }

        /**
         * 判断底部虚拟按键是否存在
         */
        private fun isNavigationBarExist(activity: Activity): Boolean {
            // Checks only the decor view's top-level children, returning true on the first whose
            // resource entry name matches NAVIGATION.
            val vp = activity.window.decorView as ViewGroup
            for (i in 0 until vp.childCount) {
                vp.getChildAt(i).context.packageName
                // -1 is View.NO_ID, so children without an id are skipped before any resource
                // lookup.
                if (vp.getChildAt(i).id != -1) {
                    //获取当前view的资源名
                    val viewid =  activity.resources.getResourceEntryName(vp.getChildAt(i).id)
                    if (NAVIGATION == viewid) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * 获取底部虚拟按键高度
         */
        private fun getNavigationBarHeight(context: Context): Int {
            val resources: Resources = context.resources
            // getIdentifier returns 0 when the system has no such dimen, which makes the height 0.
            val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            return if (resourceId > 0) {
                val x = resources.getDimensionPixelSize(resourceId)
                x
            } else 0
        }

        /**
         * The list holds one entry per popup row; the context is later cast to Activity, so it
         * must be one.
         */
        fun position4View( list:List<ReportData4Qiyu>,
                           context: Context?,
                           quickEntry: QuickEntry?,
                           model: HomeViewModel,
                           newPage:Boolean? = false
        ) {
            // An empty list shows a "no reports" dialog instead of an empty popup.
            if (list.isNotEmpty()) {
                val windowManager = context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val localDisplayMetrics = DisplayMetrics()
                val activityDisplayMetrics = DisplayMetrics()
                //获取屏幕真实的高和宽，包括底部按钮栏的高度
                windowManager.defaultDisplay.getRealMetrics(localDisplayMetrics)
                //获取可用显示区域的高和宽
                windowManager.defaultDisplay.getMetrics(activityDisplayMetrics)



                // 获取屏幕的真实高度
                val screenHeight = localDisplayMetrics.heightPixels
                // 获取可用屏幕区域的高度
                val availableHeight = activityDisplayMetrics.heightPixels
                //获取底部虚拟按键高度
                val navigationBarHeight = getNavigationBarHeight(context)
                //判断是否有底部虚拟按键，有则屏幕高度需要减去该值
                val realScreenHeight = if (isNavigationBarExist(context as Activity)) {
                    // The bar height is subtracted only when the bar's view is actually found in
                    // the decor view.
                    screenHeight - navigationBarHeight
                } else {
                    screenHeight
                }

                //计算弹窗的纵向偏移
                val y = realScreenHeight - QMUIDisplayHelper.dp2px(context,if (newPage == true)172 - 80 else 172 - 15) - (QMUIDisplayHelper.dp2px(context,40) * list.size)
                val positionPopup = PositionPopup(context,list)
                // No dimmed background, and an 8dp horizontal offset from the left edge.
                val asCustom = XPopup.Builder(context)
                    .hasShadowBg(false)
                    .offsetX(QMUIDisplayHelper.dp2px(context,8))
                    .offsetY(y)
                    .asCustom(positionPopup)
                asCustom.show()
                positionPopup.setOnReportsItemClickListener(object :PositionPopup.OnReportsItemClickListener{
                    override fun onItemClick(popupV: PositionPopup, item: ReportData4Qiyu) {
                        // The popup closes first, so any dialog or sent message from process is
                        // not covered by it.
                        popupV.dismiss()
                        process(context, item, model)
                    }
                })
            } else
                MessageDialog(context).setMessage("暂无报告").show()
        }

        /**
         * Id 0 needs a network check of the feeding evaluation list; any other id is decided
         * locally from item.count without a request.
         */
        private fun process(context: Context, item: ReportData4Qiyu, model: HomeViewModel) {
            val userId = MMKV.defaultMMKV().decodeString("user_id", "")
            if (item.id == 0) {
                // Unlike the diabetes link, this URL carries no time or signature.
                val url = "https://reports.example/evaluationReport/feedList?user_id=${userId}"
                UICoroutine().start {
                    val reportList = model.getReportList()
                    // The card is sent only if the request succeeded and returned at least one
                    // report; null or empty data shows the evaluation prompt instead.
                    if (reportList.ok && reportList.data != null && reportList.data!!.isNotEmpty()){
                        MessageService.sendProductMessage(
                            ProductDetail.Builder()
                                .setSendByUser(true)
                                .setUrl(url)
                                .setTitle(item.simpleTitle)
                                .setDesc(item.desc)
                                .setPicture("https://reports.example/data_management.png")
                                .setAlwaysSend(true)
                                .setShow(1)
                                .create())
                    }else{
                        MessageDialog(context)
                            .setMessage("您尚未进行喂养测评，请评测后再发送报告")
                            .show()
                    }
                }
            } else {
                // The item's id selects which report list the link opens.
                val url = "https://reports.example/evaluationReport/list?user_id=${userId}&id=${item.id}"
                // A count of 0 means nothing to send, so the item's own showMsg text is shown
                // instead.
                if (item.count != 0){
                    MessageService.sendProductMessage(
                        ProductDetail.Builder()
                            .setSendByUser(true)
                            .setUrl(url)
                            .setTitle(item.simpleTitle)
                            .setDesc(item.desc)
                            .setPicture("https://reports.example/data_management.png")
                            .setAlwaysSend(true)
                            .setShow(1)
                            .create())
                }else{
                    MessageDialog(context)
                        .setMessage(item.showMsg)
                        .show()
                }
            }
        }
    }
}
