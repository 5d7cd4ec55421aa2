/*
 * Robolectric tests, with native graphics so decoded bitmaps hold real pixels, for ListFrame's
 * grid and ListBubble's two grids. They cover the intent a frame tap starts, thumbnail size and
 * cache reuse, the preferences saved after both picks, and the toast for each missing pick. The
 * helpers pick, bitmapOf and asset are shared with ScreensTest.
 */
package com.es.picframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;

/** Jobs 6 to 8: the frame picker, the bubble and font picker, and their thumbnails. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PickersTest {

    @Test
    public void frameTapOpensOneFrameWithOneBasedNumber() {
        ListFrame listFrame = Robolectric.setupActivity(ListFrame.class);
        GridView grid = listFrame.findViewById(R.id.gridView1);
        // There must be 39 items. Clicking position 4 must send number_frame 5, one more than the
        // position, which OneFrame turns back into t1_4, with request code 2000.
        assertEquals(39, grid.getAdapter().getCount());
        grid.performItemClick(null, 4, 0);
        ShadowActivity.IntentForResult started = shadowOf(listFrame).getNextStartedActivityForResult();
        assertEquals(OneFrame.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(5, started.intent.getIntExtra("number_frame", 0));
        assertEquals(2000, started.requestCode);
    }

    @Test
    public void thumbnailShowsItsAssetAtGridSizeAndComesFromTheCacheAgain() throws IOException {
        // The 514x276 cell size checked below must hold even with this static width at 0.
        Intro.CAMERA_WIDTH = 0; // process recreated straight into the picker, Intro never created
        GridView grid = Robolectric.setupActivity(ListFrame.class).findViewById(R.id.gridView1);
        // Two getView calls with no recycled view build two separate image views. assertSame then
        // shows that both got the one cached Bitmap object, not a second decode.
        ImageView first = grid.getAdapter().getView(4, null, grid).findViewById(R.id.imageView1);
        ImageView again = grid.getAdapter().getView(4, null, grid).findViewById(R.id.imageView1);
        assertEquals(514, first.getLayoutParams().width);
        assertEquals(276, first.getLayoutParams().height);
        // sameAs compares config, dimensions and pixels against a plain full decode, so the
        // thumbnail must not have been downsampled.
        assertTrue(bitmapOf(first).sameAs(asset("ThumbFrame/t1_4.png")));
        assertSame(bitmapOf(first), bitmapOf(again));
    }

    @Test
    public void picksAreSavedCloseThePickerAndReopenAtTheBubble() {
        ListBubble picker = Robolectric.setupActivity(ListBubble.class);
        // gridView1 holds bubbles and gridView holds fonts. The picker stays open after the first
        // pick and finishes only after the second.
        pick(picker, R.id.gridView1, 20);
        assertFalse(picker.isFinishing());
        pick(picker, R.id.gridView, 2);
        assertTrue(picker.isFinishing());
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(picker);
        assertEquals(20, preferences.getInt("bubble_id", -1));
        assertEquals(2, preferences.getInt("font_id", -1));
        assertEquals(1, preferences.getInt("bubble_id.true", 0));
        // A fresh ListBubble whose first visible position is 20 shows that the saved bubble id is
        // read back to scroll the grid.
        ListBubble again = Robolectric.setupActivity(ListBubble.class);
        assertEquals(20, ((GridView) again.findViewById(R.id.gridView1)).getFirstVisiblePosition());
    }

    @Test
    public void doneAsksForWhatIsMissing() {
        ListBubble picker = Robolectric.setupActivity(ListBubble.class);
        View done = picker.findViewById(R.id.txt_tit);
        // Done is pressed with nothing picked, then with only a font, then in a new picker with
        // only a bubble. Each case must give its own toast, and the last must leave the picker
        // open.
        done.performClick();
        assertEquals("Please choose bubble and font!", ShadowToast.getTextOfLatestToast());
        pick(picker, R.id.gridView, 0);
        done.performClick();
        assertEquals("Please choose bubble!", ShadowToast.getTextOfLatestToast());
        picker = Robolectric.setupActivity(ListBubble.class);
        pick(picker, R.id.gridView1, 0);
        picker.findViewById(R.id.txt_tit).performClick();
        assertEquals("Please choose font!", ShadowToast.getTextOfLatestToast());
        assertFalse(picker.isFinishing());
    }

    /**
     * performItemClick with a null view and id 0 calls the grid's item click listener directly,
     * with no layout or touch needed.
     */
    static void pick(ListBubble picker, int grid, int position) {
        ((GridView) picker.findViewById(grid)).performItemClick(null, position, 0);
    }

    static Bitmap bitmapOf(ImageView view) {
        // The cast holds when the picture was set as a bitmap, since setImageBitmap wraps it in a
        // BitmapDrawable.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    static Bitmap asset(String path) throws IOException {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(path)) {
            return BitmapFactory.decodeStream(in);
        }
    }
}
