/*
 * Opens the destination behind a banner link. The numeric type chooses an in-app article, web,
 * evaluation or shop screen, the JD or Taobao app through MallPlatformHelper, or a WeChat mini
 * program. link carries that target's id, address or path.
 */
package com.galrilin.ofmom.utils

import android.content.Context
import android.content.Intent
import com.galrilin.ofmom.activity.commondetail.ArticleDetailActivity
import com.galrilin.ofmom.activity.evaluation.EvaluationQuestionsActivity
import com.galrilin.ofmom.activity.home.youzan.YouZanWebActivity
import com.galrilin.ofmom.activity.managetools.articles.EasyWebActivity
import com.galrilin.ofmom.activity.managetools.articles.EasyWebGoodsDetailActivity
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV

object BannerLinkHelper {

    /**
     * link is an article id for types 1 and 2, a web address for types 3, 7 and 9, an item id for
     * type 8, and a page path for type 6. Only type 6 reads miniAppId.
     */
    fun jump(
        context: Context,
        type: Int,
        link: String,
        miniAppId: String? = null
    ) {

        // Type values not listed here reach the empty else branch and do nothing.
        when (type) {
            1 -> {
                // 跳转普通文章
                context.startActivity(Intent(context, ArticleDetailActivity::class.java).apply {
                    putExtra("article_id", link)
                })
            }
            2 -> {
                // 带商品跳转商品文章
                context.startActivity(Intent(context, ArticleDetailActivity::class.java).apply {
                    putExtra("article_id", link)
                    putExtra("isGoods", true)
                })
            }
            3 -> {
                // 独立h5
                context.startActivity(Intent(context, EasyWebActivity::class.java).apply {
                    putExtra("webview", link)
                    // The user's phone number from the default MMKV store goes along with the
                    // link, or empty text if none is saved.
                    putExtra("phone", MMKV.defaultMMKV().decodeString("user_phonenum", ""))
                })
            }
            4 -> {
                // 跳转京东
                MallPlatformHelper.toJDClient(context, "com.jingdong.app.mall", link)
            }
            5 -> {
                // 跳转淘宝
                MallPlatformHelper.toTBClient(context, "com.taobao.taobao", link)
            }
            6 -> {
                // 跳转小程序
                val api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
                val req = WXLaunchMiniProgram.Req()
                req.userName = miniAppId //小程序原始id
                req.path = link //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                req.miniprogramType =
                    WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                api.sendReq(req)
            }
            7 -> {
                // 全网价格详情
                context.startActivity(
                    Intent(
                        context,
                        EasyWebGoodsDetailActivity::class.java
                    ).apply { putExtra("webview", link) })
            }
            8 -> {
                //跳转评测打标签
                context.startActivity(
                    Intent(
                        context,
                        EvaluationQuestionsActivity::class.java
                    ).apply { putExtra("item_id", link) })
            }
            9 -> {
                //有赞专属跳转
                context.startActivity(
                    Intent(
                        context,
                        YouZanWebActivity::class.java
                    ).apply { putExtra("url", link) })
            }
            else -> {
            }
        }
    }

}
