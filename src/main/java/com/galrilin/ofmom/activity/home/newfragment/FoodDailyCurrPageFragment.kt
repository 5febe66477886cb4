/*
 * Shows one tab page of a daily food record. The page's data comes from a serialized tab bean in
 * the fragment's arguments. When the bean has a picture, it is loaded into a card; otherwise the
 * card is hidden. The bean's inner entries fill a list. Tapping a row flips that entry's show flag
 * and redraws only that row.
 */
package com.galrilin.ofmom.activity.home.newfragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.galrilin.ofmom.activity.home.HomeViewModel
import com.galrilin.ofmom.activity.home.meal.FoodDailyCurrPageAdapter
import com.galrilin.ofmom.activity.newbase.BaseViewBindingFragment
import com.galrilin.ofmom.databinding.FragmentFoodDailyCurrPageBinding
import com.galrilin.ofmom.entity.FoodDailyCurrBean

class FoodDailyCurrPageFragment : BaseViewBindingFragment() {
    companion object {
        /**
         * Stores the bean under the "bean" key, which viewWillUpdate reads back. Renaming the key
         * has to be done in both places.
         */
        fun create(pageBean: FoodDailyCurrBean.FoodDailyCurrTabInfo): FoodDailyCurrPageFragment {
            val fragment = FoodDailyCurrPageFragment()
            val bundle = Bundle()
            bundle.putSerializable("bean", pageBean)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val model by viewModels<HomeViewModel>()

    /**
     * The adapter belongs to the fragment instance rather than the view, so the same adapter is
     * attached again each time viewDidCreate runs.
     */
    private val currPageAdapter = FoodDailyCurrPageAdapter()

    private val TAG = FoodDailyCurrPageFragment::class.java.simpleName

    /**
     * Set only in render. Any hook that touches it before render throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentFoodDailyCurrPageBinding

    override fun render(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFoodDailyCurrPageBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun viewDidCreate() {
        binding.fragmentFoodDailyCurrPageRv.run {
            layoutManager = LinearLayoutManager(this.context)
            adapter = currPageAdapter
        }
    }

    override fun setViewListener() {
        // Toggle the expanded state of the clicked item
        currPageAdapter.setOnItemClickListener { _, _, position ->
            val item = currPageAdapter.getItem(position)
            // If position has no item, the assignment is skipped. A missing flag counts as
            // collapsed, so false becomes true and true becomes false.
            item?.show = !(item?.show ?: false)
            currPageAdapter.notifyItemChanged(position)
        }
    }

    override fun viewWillUpdate() {
        val data = arguments?.getSerializable("bean")
        // If the arguments are missing or hold another type, nothing is updated: the card keeps
        // its current visibility and the list stays as it was.
        if (data is FoodDailyCurrBean.FoodDailyCurrTabInfo) {
            val pic = data.img
            // isEmpty is true for both null and "", so either one hides the card.
            if (TextUtils.isEmpty(pic).not()) {
                binding.fragmentFoodDailyCurrPageCardv.visibility = View.VISIBLE
                Glide.with(requireContext()).load(pic).into(binding.fragmentFoodDailyCurrPagePic)
            } else binding.fragmentFoodDailyCurrPageCardv.visibility = View.GONE
            val list = data.innerTabInfos
            // Replaces the adapter's whole list rather than appending to it.
            currPageAdapter.setNewData(list)
        }
    }
}
