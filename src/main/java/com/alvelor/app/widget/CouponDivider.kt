/*
 * Draws a vertical coupon divider in three steps. First it fills a half disc bulging down from the
 * top edge, then the upper half of a disc bulging up from the bottom edge, both in the light
 * colour. Last it draws a column of darker dots down the centre. The dot size and spacing both
 * come from strokeWidth, a 2-pt size converted to pixels.
 */
package com.alvelor.app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.AdaptScreenUtils

class CouponDivider(context: Context, attrs: AttributeSet) : View(context, attrs) {

    val strokeWidth = AdaptScreenUtils.pt2Px(2F)
    var paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)

    init {
        paint.color = Color.parseColor("#fff7f7f7")
        paint.strokeWidth = strokeWidth.toFloat()

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The colour is reset on every draw because the dot step below switches the paint to the
        // darker shade. Without the reset, later redraws would paint the notches in the dot
        // colour.
        paint.color = Color.parseColor("#fff7f7f7")
        paint.style = Paint.Style.FILL_AND_STROKE

        //draw top arc
        canvas.drawArc(
            0F,
            -1F * measuredWidth / 2F,
            1F * measuredWidth,
            measuredWidth / 2F,
            0F,
            180F,
            false,
            paint
        )
        //draw bottom arc
        canvas.drawArc(
            0F,
            measuredHeight - measuredWidth / 2F,
            1F * measuredWidth,
            1F * measuredHeight + measuredWidth / 2F,
            180F,
            360F,
            false,
            paint
        )
        paint.color = Color.parseColor("#fff0f0f0")
        // Each dot takes two stroke widths of the height left after both notches; e.g. height 300,
        // width 40, stroke 2 gives (260-4)/4 = 64 dots, and a divider too short for one gets none.
        val pointCount = (((measuredHeight - measuredWidth).toFloat() - strokeWidth * 2) / (strokeWidth * 2)).toInt().coerceAtLeast(0)
        // Each dot takes two floats, an x followed by a y.
        val points = FloatArray(pointCount * 2)

        for (i in 0 until points.size) {
            points[i] = if (i % 2 == 0) {
                // Even slots hold x, which keeps every dot on the vertical centre line.
                measuredWidth / 2F
            } else {
                // Odd slots hold y, so dots sit two stroke widths apart. With width 40 and stroke
                // 2 they fall at y = 25, 29, 33, and so on, just below the top notch of radius 20.
                measuredWidth / 2F + 1.5F * strokeWidth + i * strokeWidth
            }
        }
        // Each point is drawn at the paint's stroke width, so the dots are one strokeWidth across.
        canvas.drawPoints(points, paint)
    }
}
