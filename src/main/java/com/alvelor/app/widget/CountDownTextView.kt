/*
 * Shows a thirty-minute countdown measured from a given start timestamp, refreshes it once a
 * minute and calls finishListener when it runs out. startTime stores the start and rebuilds the
 * timer right away only while the view is attached. Attaching rebuilds the timer from the stored
 * start, and detaching cancels and drops it. The nested CountDown writes each tick's remaining
 * minutes into the text through textFormat.
 */
package com.alvelor.app.widget

import android.content.Context
import android.os.CountDownTimer
import android.os.Handler
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.util.Calendar

class CountDownTextView(context: Context, attributeSet: AttributeSet) :
    AppCompatTextView(context, attributeSet) {

    private val mHandler = Handler()
    private val textFormat="剩余%d分钟自动关闭"
    private var startTime:Long =0
    private var countDown:CountDown?=null

     var finishListener:(() -> Unit)?=null

    fun startTime(startTime:Long){
        this.startTime =startTime

        if (isAttachedToWindow)
            caculate()
    }

    private fun caculate() {
        // Cancel any running timer first, so a restart never leaves two timers writing the same
        // text.
        countDown?.cancel()
        if (startTime<=0)
            return
        val elapsed = Calendar.getInstance().timeInMillis - startTime
    // Remaining time is thirty minutes minus the time already elapsed. For example, a start ten
    // minutes ago gives 1,800,000 - 600,000 = 1,200,000 ms.
    val countDownTime =
        (1000 * 60 * 30) - elapsed
        countDown=CountDown(this,  countDownTime, 1000 * 60L)
        countDown?.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        caculate()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        countDown?.apply {
            cancel()
        }
        countDown=null
    }

    class CountDown(private val view: CountDownTextView, millisInFuture:Long, countDownInterval:Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() {
            view.finishListener?.invoke()
        }

        override fun onTick(millisUntilFinished: Long) {
            // Integer division rounds down, so 29 min 59 s left shows as 29.
            val minute = millisUntilFinished / (60 * 1000)
            val text = String.format(view.textFormat, minute)
            view.setText(text)
        }

    }

}
