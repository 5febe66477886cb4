/*
 * Shows one question's title and content from the launching intent, and lets the user close the
 * screen or, through the 'no' button, see a popup whose text is fetched in the background.
 * processLogic fills the views and starts the fetch into mDesc. The 'no' handler in setListener
 * reads mDesc, so the popup can appear only after that fetch has succeeded. Both methods use
 * binding, which setLayout must assign first.
 */
package com.galrilin.ofmom.activity.mine

import android.text.TextUtils
import androidx.activity.viewModels
import com.galrilin.ofmom.activity.BaseActivity
import com.galrilin.ofmom.activity.home.HomeViewModel
import com.galrilin.ofmom.activity.managetools.widgets.TipsQuestionView
import com.galrilin.ofmom.databinding.ActivityQuestionDetailBinding
import com.galrilin.ofmom.entity.NoHelp
import com.galrilin.ofmom.entity.QuestionsInfo
import com.galrilin.ofmom.request.UICoroutine
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.kotlin.onClick

class QuestionDetailActivity : BaseActivity() {
    private lateinit var binding: ActivityQuestionDetailBinding
    private val model: HomeViewModel by viewModels()
    /**
     * Stays empty until getDescInfo gets an ok response, and while it is empty the 'no' button
     * does nothing.
     */
    private var mDesc = ""

    override fun setLayout() {
        binding = ActivityQuestionDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun processLogic() {
        // Any extra that is not a QuestionInfo, including a missing one, leaves the title and
        // content views unchanged.
        intent.getSerializableExtra("data").let {
            if (it is QuestionsInfo.QuestionInfo) {
                binding.questionDetailActivityContentTitle.text = it.title
                binding.questionDetailActivityContentDesc.text = it.content
            }
        }
        getDescInfo();
    }

    override fun setListener() {
        super.setListener()
        binding.navBack.onClick {
            finish()
        }
        binding.questionDetailActivityOk.onClick {
            finish()
        }
        binding.questionDetailActivityNo.onClick {
            if (!TextUtils.isEmpty(mDesc)) {
                // Confirming the popup closes this screen too.
                XPopup.Builder(this).asCustom(TipsQuestionView(this, mDesc).setPositiveListener {
                    finish()
                }).show()
            }
        }
    }

    private fun getDescInfo() {
        UICoroutine().start {
            val info = model.getDialogDescInfo("4")
            if (info.ok) {
                mDesc = (info.data as NoHelp).desc
            }
        }
    }
}
