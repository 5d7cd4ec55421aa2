/*
 * Robolectric tests that drive FreeCollage, PhotoEditor and OneFrame through their views, finding
 * each root layout under android.R.id.content and reaching children by index. The PhotoEditor test
 * runs the real round trip. It picks in a ListBubble built from the editor's own started intent,
 * then pauses and resumes the editor so onResume reloads the images.
 */
package com.es.picframe;

import static com.es.picframe.PickersTest.asset;
import static com.es.picframe.PickersTest.bitmapOf;
import static com.es.picframe.PickersTest.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;

/** The screens that lead to the pickers and back: FreeCollage, PhotoEditor and OneFrame. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreensTest {

    @Test
    public void freeCollageFrameOpensListFrame() {
        FreeCollage collage = Robolectric.setupActivity(FreeCollage.class);
        mainLayout(collage).getChildAt(0).performClick();
        assertEquals(ListFrame.class.getName(), shadowOf(collage).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void photoEditorShowsTheBubbleAndFontPickedInListBubble() throws IOException {
        ActivityController<PhotoEditor> editor = Robolectric.buildActivity(PhotoEditor.class).setup();
        ViewGroup main = mainLayout(editor.get());
        // Both image views start empty because no pick has been saved in this test yet.
        assertNull(((ImageView) main.getChildAt(1)).getDrawable());
        assertNull(((ImageView) main.getChildAt(2)).getDrawable());
        main.getChildAt(0).performClick();
        Intent started = shadowOf(editor.get()).getNextStartedActivity();
        assertEquals(ListBubble.class.getName(), started.getComponent().getClassName());

        ListBubble picker = Robolectric.buildActivity(ListBubble.class, started).setup().get();
        pick(picker, R.id.gridView1, 3);
        pick(picker, R.id.gridView, 2);
        // Pause then resume runs onResume again, the only place where the editor reads the picks.
        editor.pause().resume();
        // Bubble 3 and font 2 must map directly to bubble_3.png and font_2.png, with no offset,
        // unlike the one-based frame numbers.
        assertTrue(bitmapOf((ImageView) main.getChildAt(1)).sameAs(asset("ThumbFrame/bubble_3.png")));
        assertTrue(bitmapOf((ImageView) main.getChildAt(2)).sameAs(asset("ThumbFrame/font_2.png")));
    }

    @Test
    public void oneFrameShowsTheNumberedFrameScreenWide() throws IOException {
        Intent intent = new Intent().putExtra("number_frame", 5);
        OneFrame frame = Robolectric.buildActivity(OneFrame.class, intent).setup().get();
        ImageView picture = (ImageView) mainLayout(frame).getChildAt(0);
        assertTrue(bitmapOf(picture).sameAs(asset("ThumbFrame/t1_4.png")));
        // getWidth is the laid-out width, 1080 on this test screen, which comes from OneFrame's
        // width layout params.
        assertEquals(1080, picture.getWidth());
    }

    private static ViewGroup mainLayout(Activity activity) {
        // Child 0 of the content frame is the view that was passed to setContentView.
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }
}
