/*
 * Robolectric tests of Intro. One test checks the screen constants and the child views' sizes and
 * positions: a 1080x1304 header and eight views that make a two-by-two grid of 540-wide buttons.
 * The other taps a point inside each button through the window and checks the intent it started.
 */
package com.es.picframe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 1 to 5: Intro's layout on a 1080x1920 screen and what each of its buttons opens. */
@RunWith(RobolectricTestRunner.class)
public class IntroTest {
    private final Intro intro = Robolectric.setupActivity(Intro.class);

    @Test
    public void headerAndFourButtonsFillTheScreen() {
        assertEquals(1080, Intro.CAMERA_WIDTH);
        assertEquals(1920, Intro.CAMERA_HEIGHT);
        ViewGroup main = (ViewGroup) ((ViewGroup) intro.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(9, main.getChildCount());
        assertEquals(1080, main.getChildAt(0).getWidth());
        assertEquals(1304, main.getChildAt(0).getHeight());
        // Children 1 to 8 are each button's base and its art layer; the bottom row is 5 px taller.
        for (int i = 1; i < 9; i++) {
            View button = main.getChildAt(i);
            assertEquals(540, button.getWidth());
            assertEquals(i < 5 ? 308 : 313, button.getHeight());
            // (i - 1) / 2 % 2 pairs the children: 1, 2, 5 and 6 sit at x 0, while 3, 4, 7 and 8
            // sit at x 540. i below 5 places children 1 to 4 in the top row at y 1304.
            assertEquals((i - 1) / 2 % 2 == 0 ? 0 : 540, (int) button.getX());
            assertEquals(i < 5 ? 1304 : 1612, (int) button.getY());
        }
    }

    @Test
    public void eachButtonOpensItsScreen() {
        // The tap points are x 270 or 810, the column centres, with y 1450 inside the top row and
        // y 1760 inside the bottom row.
        assertEquals(FreeCollage.class.getName(), tap(270, 1450).getComponent().getClassName());
        assertEquals(PhotoEditor.class.getName(), tap(810, 1450).getComponent().getClassName());
        Intent rate = tap(270, 1760);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.es.picframe", rate.getDataString());
        Intent more = tap(810, 1760);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=EasternStudio.Inc", more.getDataString());
    }

    // A finger down and up on the screen, as the user taps; returns what it started.
    private Intent tap(float x, float y) {
        View screen = intro.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        // Down and up share x and y, so the gesture reads as a click, not a drag. Idling the main
        // looper then runs the click the view posts on release.
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return shadowOf(intro).getNextStartedActivity();
    }
}
