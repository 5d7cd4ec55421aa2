/*
 * Shows one frame picture across the screen: it reads the number_frame extra, which is 1 when
 * absent, loads asset ThumbFrame/t1_ with that number less one, and sizes the image view to the
 * display width.
 */
package com.es.picframe;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Display;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Shows the frame that ListFrame picked: number_frame n is the picture t1_(n-1).png, as wide as
 * the screen.
 */
public class OneFrame extends AppCompatActivity {
    private RelativeLayout mainLayout;
    private ImageView imageFrame;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        Display display = getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        mainLayout = new RelativeLayout(this);
        mainLayout.setBackgroundColor(Color.parseColor("#383330"));

        // Numbers are one-based, so 5 maps to t1_4.png and the default 1 maps to t1_0.png.
        int numberFrame = getIntent().getIntExtra("number_frame", 1);
        imageFrame = new ImageView(this);
        // Adjusting view bounds with a WRAP_CONTENT height lets the height follow the picture's
        // aspect ratio at the fixed screen width.
        imageFrame.setAdjustViewBounds(true);
        imageFrame.setLayoutParams(new RelativeLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        LOADERCACHE.getInstance(this).DisplayImage("ThumbFrame/t1_" + (numberFrame - 1) + ".png", imageFrame, width);

        mainLayout.addView(imageFrame);
        setContentView(mainLayout);
    }

}
