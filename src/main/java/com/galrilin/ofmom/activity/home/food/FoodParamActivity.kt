/*
 * Shows a two-level food parameter browser: an outer list of groups and an inner list holding the
 * selected group's entries. viewWillUpdate loads the data through HomeViewModel in a UI coroutine,
 * marks the first outer entry as selected and fills the inner list from it. Tapping an outer entry
 * moves the selection and swaps the inner list. Tapping an inner entry opens FoodDetailActivity
 * with that entry's id. beforePosition links successive taps so the old highlight can be cleared.
 */
package com.galrilin.ofmom.activity.home.food

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrilin.ofmom.activity.BaseViewBindingActivity
import com.galrilin.ofmom.activity.home.HomeViewModel
import com.galrilin.ofmom.databinding.ActivityFoodParamBinding
import com.galrilin.ofmom.entity.FoodParamData
import com.galrilin.ofmom.request.UICoroutine

class FoodParamActivity:BaseViewBindingActivity() {

    private lateinit var binding: ActivityFoodParamBinding
    private val model: HomeViewModel by viewModels()
    private val outAdapter = FoodOutAdapter()
    private val inAdapter = FoodInAdapter()
    // 保存点击外list的第i个
    private var beforePosition = 0


    override fun render(savedInstanceState: Bundle?): View {
        binding = ActivityFoodParamBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setViewListener() {
        binding.foodParamActivityTitlebarCLBack.setOnClickListener {
            finish()
        }
        binding.foodParamActivityTitlebarCLSearch.setOnClickListener {
            startActivity(Intent(this,FoodSearchActivity::class.java))
        }

        // Each outer item carries its own currPosition flag. The old flag is cleared through
        // beforePosition before the new one is set, which keeps a single highlight. For example,
        // tapping item 3 after item 0 clears 0, sets 3 and stores 3.
        outAdapter.setOnItemClickListener { _, _, position ->
            // 让之前选中的textview 显示正常
            outAdapter.getItem(beforePosition)?.currPosition = false

            // position 是点击的第i个list
            val out = outAdapter.getItem(position)!!
            // 让点击中的textview显示在选
            out.currPosition = true
            // 保存当前点击的item
            beforePosition = position

            // A full refresh is used because two rows change at once: the old selection and the
            // new one.
            outAdapter.notifyDataSetChanged()
            inAdapter.setNewData(out.inList)
            // 内部 rv 显示第一个
            binding.foodParamActivityInRv.scrollToPosition(0)
        }
        // 参数详情
        inAdapter.setOnItemClickListener { _, _, i ->
           // intent 传id 跳转参数详情列表
            val id = inAdapter.getItem(i)?.id
            // The chosen inner item's id is passed under the extra key "id".
            Intent(this,FoodDetailActivity::class.java).also {
                it.putExtra("id", id)
                startActivity(it)
            }

        }
    }

    override fun viewDidCreate() {
        binding.foodParamActivityOutRv.layoutManager = LinearLayoutManager(this)
        binding.foodParamActivityOutRv.adapter = outAdapter
        binding.foodParamActivityInRv.layoutManager = LinearLayoutManager(this)
        binding.foodParamActivityInRv.adapter = inAdapter
    }

    override fun viewWillUpdate() {
        getFoodParam()
    }

    private fun getFoodParam() {
        // Each load resets the selection to outer entry 0, and beforePosition is set back to match
        // it.
        UICoroutine().start {
                model.getFoodParam().apply {
                    if (this.ok) {
                        val outList = (data as FoodParamData).outList
                        beforePosition = 0
                        // Requires at least one outer entry, since entry 0 is preselected and its
                        // inList is shown.
                        outList[0].currPosition = true
                        outAdapter.setNewData(outList)

                        val inList = outList[0].inList
                        inAdapter.setNewData(inList)
                    }
                }
        }
    }

}
