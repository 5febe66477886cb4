/*
 * Shows a fixed shop page inside a home fragment: render inflates and stores the binding, and the
 * first resume loads that page into the binding's browser view.
 */
package com.galrilin.ofmom.activity.home.newfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.galrilin.ofmom.activity.home.fragment.AbstractHomeFragment
import com.galrilin.ofmom.activity.managetools.articles.GoodsViewModel
import com.galrilin.ofmom.databinding.FragmentRecommendedGoods2Binding

class RecommendedGoodsFragment2:AbstractHomeFragment() {
    private val goodsModel by viewModels<GoodsViewModel>()
    private lateinit var binding: FragmentRecommendedGoods2Binding
    private val shopUrl = "https://h5.youzan.com/v2/showcase/homepage?alias=9MxIUeEQgN"

    override fun render(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is not attached to container here; it is returned for the caller to place.
        binding = FragmentRecommendedGoods2Binding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun viewWillCreate() {
        super.viewWillCreate()
    }

    override fun setViewListener() {

    }

    override fun viewDidCreate() {

    }

    override fun onlyFirstResume() {
        super.onlyFirstResume()
        // Needs binding to have been set by render first, or the lateinit access throws.
        binding.youzanBrowser.loadUrl(shopUrl)
    }
}
