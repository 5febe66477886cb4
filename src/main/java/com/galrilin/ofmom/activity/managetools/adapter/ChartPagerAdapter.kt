/*
 * Serves four chart fragments, created once when the adapter is built, to a ViewPager. Page titles
 * are kept at the same indexes. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible
 * page's fragment is resumed.
 */
package com.galrilin.ofmom.activity.managetools.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.managetools.fragment.BloodPressureOf3Fragment
import com.galrilin.ofmom.activity.managetools.fragment.BloodSugarOf1Fragment
import com.galrilin.ofmom.activity.managetools.fragment.SportOf4Fragment
import com.galrilin.ofmom.activity.managetools.fragment.WeightOf2Fragment

class ChartPagerAdapter(fm: FragmentManager, val context: Context) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * This returns the same pre-built instance every time. list is set during construction, so it
     * is ready before the pager asks for any item.
     */
    override fun getItem(position: Int): Fragment = list[position]

    override fun getCount(): Int = list.size

    private val list: List<Fragment> = listOf(
        BloodSugarOf1Fragment.newInstance(),
        WeightOf2Fragment.newInstance(),
        BloodPressureOf3Fragment.newInstance(),
        SportOf4Fragment.newInstance()
    )

    /**
     * The order must match list: blood sugar, weight, blood pressure, sport. Index 3 uses the
     * literal "运动" instead of a string resource.
     */
    private var titles: Array<String?> = arrayOf(
        context.getString(R.string.activity_statistics_chart_blood_sugar),
        context.getString(R.string.activity_statistics_chart_weight),
        context.getString(R.string.activity_statistics_chart_blood_pressure),
        "运动"
    )

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }
}
