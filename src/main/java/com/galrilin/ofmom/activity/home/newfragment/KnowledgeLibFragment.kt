/*
 * Shows a knowledge library as a three-column grid grouped by tab, and opens either an article or
 * a child list when a tile is tapped. The library arrives in the "bean" argument. viewDidCreate
 * flattens its tabs into one list of header and item sections and hands that list to
 * SectionAdapter. The click handler reuses the same list to find the tapped section by position.
 * viewWillUpdate does nothing, so the grid is built only once.
 */
package com.galrilin.ofmom.activity.home.newfragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.commondetail.ArticleDetailActivity
import com.galrilin.ofmom.activity.home.knowledgelib.KnowledgeLibChildActivity
import com.galrilin.ofmom.activity.home.knowledgelib.section.GridSectionAverageGapItemDecoration
import com.galrilin.ofmom.activity.home.knowledgelib.section.KnowledgeSection
import com.galrilin.ofmom.activity.home.knowledgelib.section.SectionAdapter
import com.galrilin.ofmom.activity.newbase.BaseViewBindingFragment
import com.galrilin.ofmom.databinding.FragmentKnowledgeLibBinding
import com.galrilin.ofmom.entity.KnowledgeLibBean

class KnowledgeLibFragment: BaseViewBindingFragment() {
    lateinit var knowledgeBinding: FragmentKnowledgeLibBinding

    companion object {
        /**
         * Stores the library under "bean", the key viewDidCreate reads.
         */
        fun create(libBean: KnowledgeLibBean): KnowledgeLibFragment {
            val fragment = KnowledgeLibFragment()
            val bundle = Bundle()
            bundle.putSerializable("bean", libBean)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun render(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        knowledgeBinding = FragmentKnowledgeLibBinding.inflate(layoutInflater, container, false)
        return knowledgeBinding.root
    }

    override fun viewDidCreate() {
        arguments?.getSerializable("bean")?.let {
            // Without a KnowledgeLibBean argument, the RecyclerView gets no layout manager or
            // adapter and stays empty.
            if (it is KnowledgeLibBean) {
                knowledgeBinding.fragmentKnowledgeLibRv.layoutManager = GridLayoutManager(context, 3)
                knowledgeBinding.fragmentKnowledgeLibRv.addItemDecoration(
                    GridSectionAverageGapItemDecoration(
                        13f,
                        20f,
                        25f,
                        0f
                    )
                )

                // Builds the list in display order. For tab A with two children and tab B with
                // one, datas becomes header A, item, item, header B, item.
                val originList = it.childs
                val datas = ArrayList<KnowledgeSection>()
                for (i in originList) {
                    datas.add(KnowledgeSection(true, i.tabName, false))  // tabName
                    val list = i.childs
                    for (j in list) {
                        // Each item section is built from the child, its tab's name and that tab's
                        // full child list.
                        datas.add(KnowledgeSection(j, i.tabName, list))
                    }
                }
                val adapter =
                    SectionAdapter(R.layout.knowledge_lib_section_item, R.layout.knowledge_lib_section_head, datas)
                //item的点击监听
                adapter.setOnItemClickListener { _, _, position ->
                    val data = datas[position]
                    // datas is the same list the adapter displays, so the adapter position indexes
                    // it directly; taps on headers do nothing.
                    if (!data.isHeader) {
                        val id = data.t.articleId
                        val type = data.t.num     // 1 文章详情
                        // The article id is sent as a string under "article_id", the same extra
                        // key the child fragment uses.
                        if (type == 1) {
                            val intent = Intent(requireContext(), ArticleDetailActivity::class.java)
                            intent.putExtra("article_id", id.toString())
                            startActivity(intent)
                        } else {
                            // Any other num opens KnowledgeLibChildActivity with the whole section
                            // as "group" and the child's own tabName as "selected".
                            val selected = data.t.tabName
                            val intent = Intent(context, KnowledgeLibChildActivity::class.java)
                            intent.putExtra("group", data)
                            intent.putExtra("selected", selected)
                            startActivity(intent)
                        }
                    }
                }
                knowledgeBinding.fragmentKnowledgeLibRv.adapter = adapter
            }
        }
    }

    override fun viewWillUpdate() {

    }
}
