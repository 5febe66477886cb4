/*
 * Lets the user pick one of three status kinds and opens StatusInputInfoActivity on the matching
 * page. The incoming intent's "return" flag decides whether leaving this screen, by the back key
 * or by the back view, goes to LoginActivity first. Each status button forwards that same intent
 * with a "status" code of 0, 1 or 2 added.
 */
package com.galrilin.ofmom.activity.status

import android.content.Intent
import android.view.KeyEvent
import com.galrilin.ofmom.activity.BaseActivity
import com.galrilin.ofmom.activity.login.LoginActivity
import com.galrilin.ofmom.databinding.ActivitySelectStatusBinding
import com.qmuiteam.qmui.kotlin.onClick

class SelectStatusActivity : BaseActivity() {

    private lateinit var binding: ActivitySelectStatusBinding
    private var isReturn = false

    override fun setLayout() {
        binding = ActivitySelectStatusBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun bindViewId() {
        isReturn = intent.getBooleanExtra("return", false)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && isReturn) {
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
            // Returning false without calling super skips the default back handling, since finish
            // already closes this screen.
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun setListener() {
        super.setListener()
        binding.selectStatusBackFl.setOnClickListener {
            if (isReturn) startActivity(Intent(this, LoginActivity::class.java))
            finish()
        }
        binding.prePregnancyStatusBtn.onClick {
            // The activity's own intent is reused, so extras such as "return" travel on, and
            // StatusInputInfoActivity reads "status" as its page index.
            intent.putExtra("status", 0)
            intent.setClass(this@SelectStatusActivity, StatusInputInfoActivity::class.java)
            startActivity(intent)
        }
        binding.pregnancyStatusBtn.onClick {
            intent.putExtra("status", 1)
            intent.setClass(this@SelectStatusActivity, StatusInputInfoActivity::class.java)
            startActivity(intent)
        }
        binding.feedingStatusBtn.onClick {
            intent.putExtra("status", 2)
            intent.setClass(this@SelectStatusActivity, StatusInputInfoActivity::class.java)
            startActivity(intent)
        }

    }
}
