/*
 * Shows the user's evaluation reports in a list and opens a detail screen for the tapped one.
 * setLayout creates the binding that processLogic later uses, so the layout must be set before the
 * list is wired up. processLogic attaches the adapter to the RecyclerView and requests the list
 * once, and setListener passes the tapped report's id to ReportDetailActivity.
 */
package com.galrilin.ofmom.activity.mine

import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrilin.ofmom.activity.BaseActivity
import com.galrilin.ofmom.activity.home.HomeViewModel
import com.galrilin.ofmom.adapter.ReportListAdapter
import com.galrilin.ofmom.databinding.ActivityEvaluationReportBinding
import com.galrilin.ofmom.entity.ReportListInfo
import com.galrilin.ofmom.request.DialogRequestCallback
import com.galrilin.ofmom.request.UICoroutine

class EvaluationReportActivity : BaseActivity() {
    private val model: HomeViewModel by viewModels()
    private val reportAdapter = ReportListAdapter()

    private lateinit var binding: ActivityEvaluationReportBinding

    override fun setLayout() {
        binding = ActivityEvaluationReportBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun processLogic() {
        binding.apply {
            reportAdapter.bindToRecyclerView(reportRv)
            reportRv.layoutManager = LinearLayoutManager(this@EvaluationReportActivity)
            reportRv.adapter = reportAdapter
            getReportList()
        }
    }

    override fun setListener() {
        super.setListener()
        // The cast assumes every adapter item is a ReportListInfo, so any other item type put in
        // this adapter would throw here.
        reportAdapter.setOnItemClickListener { adapter, view, i ->
            val itemBean = adapter.getItem(i) as ReportListInfo
            startActivity(Intent(this@EvaluationReportActivity, ReportDetailActivity::class.java).also {
                // ReportDetailActivity gets the report only through this "id" extra, so the key
                // must match what it reads.
                it.putExtra("id", itemBean.id)
            })
        }
    }

    private fun getReportList(){
        // The request runs in a UICoroutine with a DialogRequestCallback tied to this activity;
        // the rows are added only when the response's ok flag is true, and otherwise the list
        // stays unchanged.
        UICoroutine().start(DialogRequestCallback(this)){
            val reportList = model.getReportList()
            if(reportList.ok){
                // addData appends rather than replaces, so calling getReportList a second time
                // would show every report twice.
                reportAdapter.addData(reportList.data)
            }
        }
    }
}
