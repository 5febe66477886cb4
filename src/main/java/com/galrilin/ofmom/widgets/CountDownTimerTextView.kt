/*
 * A button-like text that counts down once started: timerStart disables it and shows the seconds
 * left on each tick, then on finish restores the get-code label and enables it again.
 */
package com.galrilin.ofmom.widgets

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.widget.TextView

import com.galrilin.ofmom.R

class CountDownTimerTextView : TextView {

    constructor(context: Context?) : super(context) {}
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {}

    private lateinit var countDownTimer: CountDownTimer
    private var second = 60

    private var defaultText = "获取验证码"


    fun setCountDownTime(second: Int) {
        // Negative values are ignored and keep the previous duration; 0 is accepted.
        if (second < 0) {
            return
        }
        this.second = second
    }

    fun timerStart() {
        isEnabled = false
        countDownTimer = object : CountDownTimer((second * 1000).toLong(), 1000) {
            override fun onFinish() {
                setText(resources.getString(R.string.resetpassword_activity_layout_get_code))
                isEnabled = true
            }

            override fun onTick(millisUntilFinished: Long) {
                // Shows whole seconds left, truncated, so 59999 ms shows as "59s".
                text = "${millisUntilFinished/1000}s"
            }

        }.start()
    }

    /**
     * The lateinit check stops this from throwing before timerStart has run. A cancelled timer
     * leaves the view disabled and showing its last text.
     */
    fun timerCancel() {
        if (::countDownTimer.isInitialized) countDownTimer.cancel()
    }

    fun addTimerListener() {

    }
}
