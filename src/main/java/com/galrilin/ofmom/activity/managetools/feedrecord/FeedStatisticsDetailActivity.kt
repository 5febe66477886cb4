/*
 * Shows one feeding-statistics record that arrives as a serializable Intent extra, picking which
 * detail rows are visible and how they are labelled from the record's tab code and feed-type code.
 * setLayout assigns the view binding that initWidgets and setListener both read, so it has to run
 * before them or the lateinit access throws. The listeners open the statistics screen, close this
 * one, and either show a blocking message or open an evaluation screen, depending on a stored
 * flag. One listener also opens a customer-service chat.
 */
package com.galrilin.ofmom.activity.managetools.feedrecord

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.BaseActivity
import com.galrilin.ofmom.activity.home.HomeViewModel
import com.galrilin.ofmom.activity.mine.Feed2EvaluationActivity
import com.galrilin.ofmom.databinding.ActivityChildfeedStatisticsDetailBinding
import com.galrilin.ofmom.entity.FeedStatisticsBean
import com.galrilin.ofmom.qiyumodule.QiYuConfig
import com.galrilin.ofmom.utils.KVStore
import com.galrilin.ofmom.widgets.MessageDialog
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.Unicorn
import com.qmuiteam.qmui.kotlin.onClick

class FeedStatisticsDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityChildfeedStatisticsDetailBinding
    /**
     * Assigned only when the extra has the expected type. If the extra is missing or of another
     * type it stays unassigned, and reading it would throw.
     */
    lateinit var itemBean: FeedStatisticsBean.FeedStatisticsItemBean
    /**
     * Created lazily on first access. Here it is read only when the chat source is filled in.
     */
    private val model: HomeViewModel by viewModels()

    override fun setLayout() {
        binding = ActivityChildfeedStatisticsDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initWidgets() {
        // 获取传递过来的数据
        val itembeanSer = intent.getSerializableExtra("itembean")
        // When this check fails, no text or visibility is set and the views keep their layout
        // defaults.
        if (itembeanSer is FeedStatisticsBean.FeedStatisticsItemBean) {
            itemBean = itembeanSer
            val tabType = itemBean.tabType    // 0 母乳喂养  1 混合喂养  2 配方奶喂养
            val feedType = itemBean.feedType
            var typeDesc = ""
            // Codes "0", "1" and "2" map to three string resources. Any other value, including an
            // empty one, falls back to the first; for example "5" shows the type1 text.
            if (feedType == "0") {
                typeDesc = resources.getString(R.string.activity_childfeed_record_tab_fragment1_table1_type1)
            } else if (feedType == "1") {
                typeDesc = resources.getString(R.string.activity_childfeed_record_tab_fragment1_table1_type2)
            } else if (feedType == "2") {
                typeDesc = resources.getString(R.string.activity_childfeed_record_tab_fragment1_table1_type3)
            } else {
                typeDesc = resources.getString(R.string.activity_childfeed_record_tab_fragment1_table1_type1)
            }
            val typeLayout = binding.childfeedRecordStatisticsDetailActivityTypeLayout
            val startTimeLayout = binding.childfeedRecordStatisticsDetailActivityStartTimeLayout
            val endTimeLayout = binding.childfeedRecordStatisticsDetailActivityEndTimeLayout
            val duringLayout = binding.childfeedRecordStatisticsDetailActivityDuringLayout
            val feedNumLayout = binding.childfeedRecordStatisticsDetailActivityFeedNumLayout
            var tabName = ""
            // Tab "0" shows the type, start, end and duration rows. Tab "1" shows those plus the
            // feed-number row. Tab "2" shows start, end and feed number, but not type or duration.
            // Any other code leaves the title empty and every row at its layout default.
            if (tabType == "0") {
                tabName = resources.getString(R.string.activity_childfeed_record_tab_type_breastfeeding)
                typeLayout.visibility = View.VISIBLE
                startTimeLayout.visibility = View.VISIBLE
                endTimeLayout.visibility = View.VISIBLE
                duringLayout.visibility = View.VISIBLE
            } else if (tabType == "1") {
                tabName =
                    resources.getString(R.string.activity_childfeed_record_tab_type_mixed_feeding)
                // The feed-number row keeps one value field, mlNum, but its label changes per tab.
                binding.childfeedRecordStatisticsDetailActivityFeedNumTv.text =
                    resources.getString(R.string.activity_childfeed_record_tab_fragment_milkadd)
                typeLayout.visibility = View.VISIBLE
                startTimeLayout.visibility = View.VISIBLE
                endTimeLayout.visibility = View.VISIBLE
                duringLayout.visibility = View.VISIBLE
                feedNumLayout.visibility = View.VISIBLE
            } else if (tabType == "2") {
                tabName =
                    resources.getString(R.string.activity_childfeed_record_tab_type_formula_milk)
                binding.childfeedRecordStatisticsDetailActivityFeedNumTv.text =
                    resources.getString(R.string.activity_childfeed_record_tab_fragment_feedmilknum)
                startTimeLayout.visibility = View.VISIBLE
                endTimeLayout.visibility = View.VISIBLE
                feedNumLayout.visibility = View.VISIBLE
            }


            binding.childfeedRecordStatisticsDetailActivityTitlebarCLTv.text = tabName
            binding.childfeedRecordStatisticsDetailActivityTypeDesc.text = typeDesc
            // Times, duration and amount are shown as the raw strings from the record, with no
            // formatting.
            binding.childfeedRecordStatisticsDetailActivityStartTimeDesc.text = itemBean.feedStartTime
            binding.childfeedRecordStatisticsDetailActivityEndTimeDesc.text = itemBean.feedEndTime
            binding.childfeedRecordStatisticsDetailActivityDuringDesc.text = itemBean.duringMins
            binding.childfeedRecordStatisticsDetailActivityFeedNumVal.text = itemBean.mlNum
        }
    }

    override fun setListener() {
        super.setListener()
        binding.childfeedRecordStatisticsDetailActivityTitlebarCLRightTv.onClick {
            // This screen is not finished here, so it stays on the back stack beneath the
            // statistics screen.
            startActivity(Intent(this, FeedStatisticsActivity::class.java))
        }
        binding.childfeedRecordStatisticsDetailActivityTitlebarCLBack.onClick {
            finish()
        }
        // 开始验证
        binding.childfeedRecordStatisticsDetailActivityFlTestBtn.onClick {
            // TextUtils.isEmpty treats both null and "" as empty. Either case falls back to the
            // built-in string.
            if (KVStore.feedTestStatus) {
                var toastStr = KVStore.feedTestStatusDesc
                if (TextUtils.isEmpty(toastStr)) {
                    toastStr = getString(R.string.activity_child_rearing_home_unableFeed)
                }
                MessageDialog(this).setMessage(toastStr).show()
            } else {
                startActivity(Intent(this, Feed2EvaluationActivity::class.java))
            }
        }
        // 联系客服
        binding.childfeedRecordStatisticsDetailActivityFlAskBtn.onClick {
            // The order matters: the chat style is configured and the source is filled from the
            // model before openServiceActivity is called, so the chat opens already styled and
            // carrying that information.
            QiYuConfig.configStyle()
            val source =
                ConsultSource(null, "管理工具喂奶记录", "3")
            QiYuConfig.addInputUpInfo(source, model)

            Unicorn.openServiceActivity(
                this,
                "1对1咨询",
                source
            )
        }
    }

    /**
     * Left empty, because all setup happens in initWidgets and setListener.
     */
    override fun processLogic() {
    }
}
