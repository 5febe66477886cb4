/*
 * Hosts one home screen chosen by a user status passed in the arguments. newInstance stores the
 * status, and viewDidCreate reads it and puts the matching fragment into home_container. commitNow
 * attaches that child synchronously, so it is in place before viewDidCreate returns.
 */
package com.galrilin.ofmom.activity.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.galrilin.ofmom.R
import com.galrilin.ofmom.databinding.FragmentHomeContainerBinding
import kotlin.jvm.JvmStatic

class HomeContainerFragment : AbstractHomeFragment(){

    private lateinit var binding: FragmentHomeContainerBinding

    private var userStatus: Int = 0

    companion object{
        @JvmStatic
        fun newInstance(userStatus: Int) : HomeContainerFragment {
            return HomeContainerFragment().apply {
                val args = Bundle()
                args.putInt("user_status", userStatus)
                arguments = args
            }
        }
    }

    override fun render(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentHomeContainerBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun viewDidCreate() {
        super.viewDidCreate()
        // Without arguments the status is -1. A missing key makes getInt return 0. Both values
        // fall through to the default branch below.
        userStatus = if (arguments != null) {
            arguments?.getInt("user_status") ?: -1
        } else {
            -1
        }
        childFragmentManager.beginTransaction().apply {
            replace(
                R.id.home_container, getCurrentTabContentByUserStatus(userStatus)
            )
        }.commitNow()
    }

    override fun onlyFirstResume() {
        super.onlyFirstResume()
    }

    private fun getCurrentTabContentByUserStatus(userStatus: Int): Fragment {
        // Status 1 and every unmatched value, such as 0 or -1, both show PrePregnancyHomeFragment.
        return when (userStatus) {
            1 -> PrePregnancyHomeFragment()
            2 -> PregnancyHomeFragment()
            3 -> ChildRearingHomeFragment()
            else -> PrePregnancyHomeFragment()
        }
    }
}
