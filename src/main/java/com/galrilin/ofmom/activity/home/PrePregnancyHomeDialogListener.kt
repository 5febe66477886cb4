/*
 * Handles the pre-pregnancy home popup dialog by turning its jumpType into an activity launch from
 * PrePregnancyHomeActivity. intoLink does the navigation and close only logs. Every value the
 * launch needs is fixed when the listener is built, so one instance serves one popup.
 */
package com.galrilin.ofmom.activity.home

import android.content.Intent
import com.galrilin.ofmom.activity.commondetail.ArticleDetailActivity
import com.galrilin.ofmom.activity.managetools.articles.EasyWebActivity
import com.galrilin.ofmom.utils.LogUtil
import com.galrilin.ofmom.widgets.LoadHomeDiaUiDialog
import com.galrilin.ofmom.widgets.MessageDialog

class PrePregnancyHomeDialogListener(private val activity: PrePregnancyHomeActivity, private val jumpType: String, private val url: String, private val id: String, private val phoneNum: String):
    LoadHomeDiaUiDialog.LoadDiaUiClickListener {
    /**
     * 去链接
     */
    override fun intoLink() {
        LogUtil.e(activity.TAG, "intoLink")
        // Only the strings "1", "2" and "3" lead anywhere. An unknown, empty or differently
        // formatted value such as "01" reaches else and shows a message dialog on this activity.
        when(jumpType){
            //1 h5
            "1"->{
                val intent = Intent(activity, EasyWebActivity::class.java)
                // id and phoneNum are sent only to the web page. The two detail branches ignore
                // them.
                intent.putExtra("webview", url)
                intent.putExtra("id", id)
                intent.putExtra("phone", phoneNum)
                intent.putExtra("type", "1")
                activity.startActivity(intent)
            }
            //2 商品详情
            "2"->{
                val intent = Intent(activity, ArticleDetailActivity::class.java)
                // Here url is passed as article_id, so for this type the server must send an id in
                // that field. Branch "3" opens the same screen without isGoods.
                intent.putExtra("article_id", url)
                intent.putExtra("isGoods", true)
                activity.startActivity(intent)
            }
            //3 文章详情
            "3"->{
                val intent = Intent(activity, ArticleDetailActivity::class.java)
                intent.putExtra("article_id", url)
                activity.startActivity(intent)
            }
            else->{
                MessageDialog(activity).setMessage("[弹窗广告]服务器返回参数错误").show()
            }
        }
    }

    /**
     * 关闭弹框
     */
    override fun close() {
        LogUtil.e(activity.TAG, "close")
    }
}
