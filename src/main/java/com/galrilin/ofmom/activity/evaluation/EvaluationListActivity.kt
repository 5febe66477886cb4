/*
 * Shows one category of pregnancy evaluation tests, picked by the "status" extra, and lets the
 * user start a test or open that category's reports. initState reads the extra and, when it is
 * present, getEvaluationList sets the header picture and fetches the category in a coroutine. On
 * success, setPageData fills the texts and createList builds one inflated row per item. statusId
 * is shared by the fetch and the title bar's right button.
 */
package com.galrilin.ofmom.activity.evaluation

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.BaseActivity
import com.galrilin.ofmom.activity.mine.Feed2EvaluationActivity
import com.galrilin.ofmom.databinding.ActivityEvaluationListBinding
import com.galrilin.ofmom.entity.EvaluationListBean
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.utils.KVStore
import com.galrilin.ofmom.utils.LogUtil
import com.galrilin.ofmom.widgets.MessageDialog

//孕期评估测试:分类列表
class EvaluationListActivity : BaseActivity() {

    private val TAG = EvaluationListActivity::class.java.simpleName

    lateinit var evaluationBinding: ActivityEvaluationListBinding
    private lateinit var evaluationModel: EvaluationViewModel

    private lateinit var statusId:String


    override fun setLayout() {
        evaluationBinding = ActivityEvaluationListBinding.inflate(layoutInflater)
        setContentView(evaluationBinding.root)
    }

    override fun initState() {
        evaluationModel = ViewModelProvider(this).get(EvaluationViewModel::class.java)
        // A missing extra becomes "", which skips the fetch and shows a dialog instead, so
        // statusId is still assigned before any later use.
        statusId = intent.getStringExtra("status")?:""
        if(!TextUtils.isEmpty(statusId)){
            getEvaluationList(statusId)
        }else{
            MessageDialog(this)
                .setMessage("分类id不存在")
                .show()
        }
    }

    //拉取列表数据
    private fun getEvaluationList(statusId: String) {
        // Header picture follows statusId: "1" to "3" have their own pictures, "4" uses the t
        // picture, and any other value falls back to the status1 picture.
        evaluationBinding.evaluationListStatusIv
            .setImageResource(
                when(statusId){
                "1"-> R.drawable.evaluation_list_status1_pic
                "2"-> R.drawable.evaluation_list_status2_pic
                "3"-> R.drawable.evaluation_list_status3_pic
                "4"-> R.drawable.evaluation_list_status_t_pic
                else-> R.drawable.evaluation_list_status1_pic
            }
        )
        // The dialogs and views touched in both branches need the activity, hence
        // this@EvaluationListActivity.
        UICoroutine().start {
            val response = evaluationModel.getEvaluationList(statusId)
            if (response.ok) {
                LogUtil.e(TAG, response.data.toString())
                // A successful response is expected to carry an EvaluationListBean; any other data
                // type would throw ClassCastException here.
                setPageData(response.data as EvaluationListBean)
            } else {
                MessageDialog(this@EvaluationListActivity)
                    .setMessage(response.msg)
                    .show()
            }
        }
    }

    private fun setPageData(data: EvaluationListBean) {
        evaluationBinding.evaluationListActivityTitlebarCLTitle.text = data.title
        // The first description line repeats the title, while the second shows desc.
        evaluationBinding.evaluationListActivityDesc1.text = data.title
        evaluationBinding.evaluationListActivityDesc2.text = data.desc
        createList(data.list)
    }

    //根据状态列表创建UI
    private fun createList(list: ArrayList<EvaluationListBean.EvaluationItem>) {
        val listRoot = evaluationBinding.evaluationListContentLl
        // Clearing first makes a repeated call replace the rows instead of appending to them.
        listRoot.removeAllViews()
        list.forEach {
            // Passing false for attachToRoot gives the row listRoot's layout params without adding
            // it yet; addView at the end of each pass adds it.
            val view = LayoutInflater.from(this)
                .inflate(R.layout.evaluation_list_content_item, listRoot, false)
            (view.findViewById(R.id.evaluation_list_item_title_tv) as TextView).text = it.title
            (view.findViewById(R.id.evaluation_list_item_desc_tv) as TextView).text = it.desc
            (view.findViewById(R.id.evaluation_list_item_click_fl) as FrameLayout).setOnClickListener {view->
                if (TextUtils.equals("0",it.id)) { // "0" 孕期膳食营养评估是直接跳转到评估页面
                    // When KVStore records the test as already taken, only its stored description
                    // is shown and no screen opens.
                    if(KVStore.feedTestStatus){//已测试过
                        val tip = KVStore.feedTestStatusDesc
                        MessageDialog(this)
                            .setMessage(tip)
                            .show()
                    }else{
                        startActivity(Intent(this, Feed2EvaluationActivity::class.java))
                    }
                } else {
                    // Every item other than "0" opens the question screen with its id under
                    // "item_id".
                    val intent = Intent(this, EvaluationQuestionsActivity::class.java)
                    intent.putExtra("item_id", it.id)
                    startActivity(intent)
                }
            }
            listRoot.addView(view)
        }
    }

    override fun setListener() {
        evaluationBinding.evaluationListActivityTitlebarCLBack.setOnClickListener { finish() }

        evaluationBinding.evaluationListActivityTitlebarCLRightTv.setOnClickListener {
            // The report list gets the same category under "status", and an empty statusId makes
            // the button do nothing.
            if(!TextUtils.isEmpty(statusId)){
                val intent = Intent(this, EvaluationReportListActivity::class.java)
                intent.putExtra("status", statusId)
                startActivity(intent)
            }
        }
    }

    /**
     * Left empty, since all loading starts in initState.
     */
    override fun processLogic() {

    }
}
