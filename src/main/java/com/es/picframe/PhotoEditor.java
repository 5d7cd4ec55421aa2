/*
 * Builds the editor screen in code as a vertical column: a BUBBLE text button that starts
 * ListBubble, then two empty square image views. onResume reads the default shared preferences.
 * Once bubble_id.true is 1, it loads the saved bubble and font thumbnails into those views, so the
 * pictures refresh when the user comes back from the picker.
 */
package com.es.picframe;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.Display;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Editor screen: its BUBBLE button opens the bubble and font picker, and once a pick was saved it
 * shows the chosen bubble and font.
 */
public class PhotoEditor extends AppCompatActivity {
    private LinearLayout mainLayout;
    private ImageView imageBubble, imageFont;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        Display display = getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        mainLayout = new LinearLayout(this);
        mainLayout.setOrientation(LinearLayout.VERTICAL);
        mainLayout.setBackgroundColor(Color.parseColor("#383330"));

        TextView t = new TextView(this);
        t.setText("BUBBLE");
        t.setTextSize(20);
        t.setTextColor(Color.parseColor("#ffffff"));
        t.setBackgroundColor(Color.parseColor("#41413e"));
        t.setPadding(40, 20, 40, 20);
        t.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PhotoEditor.this, ListBubble.class));
            }
        });

        imageBubble = new ImageView(this);
        // Each view is a width/2 square, for example 540x540 on a 1080-wide display.
        imageBubble.setLayoutParams(new LinearLayout.LayoutParams(width / 2, width / 2));
        imageFont = new ImageView(this);
        imageFont.setLayoutParams(new LinearLayout.LayoutParams(width / 2, width / 2));

        // The order of the addView calls sets child indices 0, 1 and 2, which ScreensTest uses to
        // reach the button and the two images.
        mainLayout.addView(t);
        mainLayout.addView(imageBubble);
        mainLayout.addView(imageFont);
        setContentView(mainLayout);
    }

    @Override
    protected void onResume() {
        // Loading here rather than in onCreate updates the images each time the screen returns to
        // the front, as it does after ListBubble finishes.
        super.onResume();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // ListBubble sets the flag on either pick; its ids are grid positions in ThumbFrame.
        if (preferences.getInt("bubble_id.true", 0) == 1) {
            // 300 only steers the sample-size choice; the view's own 540-style layout size decides
            // how large the picture is drawn. The fallbacks 1 and 0 apply only if the flag is set
            // but an id is missing.
            LOADERCACHE.getInstance(this).DisplayImage(
                    "ThumbFrame/bubble_" + preferences.getInt("bubble_id", 1) + ".png", imageBubble, 300);
            LOADERCACHE.getInstance(this).DisplayImage(
                    "ThumbFrame/font_" + preferences.getInt("font_id", 0) + ".png", imageFont, 300);
        }
    }

}
