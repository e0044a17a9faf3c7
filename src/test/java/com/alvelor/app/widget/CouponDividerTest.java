/*
 * Draws CouponDivider into a white bitmap 40 pixels wide and reads single pixels. It expects a
 * #F7F7F7 notch near the top and bottom edges, and down the centre column x = 20 a dotted line of
 * #F0F0F0 dots that repeat every two strokes with white between them. NATIVE graphics mode is
 * needed so drawing writes real pixels.
 */
package com.alvelor.app.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CouponDividerTest {

    @Test
    public void drawsBothNotchesAndDotsDownTheCentre() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CouponDivider divider = new CouponDivider(activity, Robolectric.buildAttributeSet().build());
        Bitmap bitmap = draw(activity, divider, 300);

        // The first dot is expected at 20 plus two and a half strokes, in integer maths. With a
        // stroke of 4 that is 30, the next dot is at 38 and the gap between them is at 34.
        int stroke = divider.getStrokeWidth(), firstDot = 20 + 5 * stroke / 2;
        assertEquals(0xfff7f7f7, bitmap.getPixel(20, 10));
        assertEquals(0xfff7f7f7, bitmap.getPixel(20, 290));
        assertEquals(0xfff0f0f0, bitmap.getPixel(20, firstDot));
        assertEquals(0xfff0f0f0, bitmap.getPixel(20, firstDot + 2 * stroke));
        assertEquals(Color.WHITE, bitmap.getPixel(20, firstDot + stroke));
        // x = 0 is off the centre line, so the white background shows there.
        assertEquals(Color.WHITE, bitmap.getPixel(0, firstDot));
    }

    @Test
    public void aDividerTooShortForDotsStillDrawsItsNotches() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // At only 30 pixels high the checks cover just the notches, 2 and 28 pixels from the top.
        Bitmap bitmap = draw(activity, new CouponDivider(activity, Robolectric.buildAttributeSet().build()), 30);
        assertEquals(0xfff7f7f7, bitmap.getPixel(20, 2));
        assertEquals(0xfff7f7f7, bitmap.getPixel(20, 28));
    }

    /** Lays the divider out 40 wide and the given height high, and draws it on white. */
    private static Bitmap draw(Activity activity, CouponDivider divider, int height) {
        activity.setContentView(divider, new ViewGroup.LayoutParams(40, height));
        // Runs the pending layout pass so the divider has its 40 × height size before drawing.
        ShadowLooper.idleMainLooper();
        Bitmap bitmap = Bitmap.createBitmap(40, height, Bitmap.Config.ARGB_8888);
        // White background, so any pixel the divider leaves unpainted reads Color.WHITE.
        bitmap.eraseColor(Color.WHITE);
        divider.draw(new Canvas(bitmap));
        return bitmap;
    }
}
