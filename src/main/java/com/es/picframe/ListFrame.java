/*
 * Shows a grid of 39 frame thumbnails and opens OneFrame for the one the user taps. The grid uses
 * ImageAdapterFont over the t1_ names, so each cell loads ThumbFrame/t1_N.png, and the tapped
 * position is passed on as a one-based frame number. On creation the screen size is copied into
 * static fields.
 */
package com.es.picframe;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.RelativeLayout;

public class ListFrame extends AppCompatActivity {
    private GridView gridView;
    private RelativeLayout mainLayout;
    public static int CAMERA_WIDTH, CAMERA_HEIGHT;
    /**
     * Names run in index order, so position N shows t1_N.png for N from 0 to 38.
     */
    public String[] mThumbIds = {"t1_0.png", "t1_1.png", "t1_2.png", "t1_3.png", "t1_4.png", "t1_5.png", "t1_6.png", "t1_7.png",
            "t1_8.png", "t1_9.png", "t1_10.png", "t1_11.png", "t1_12.png", "t1_13.png", "t1_14.png", "t1_15.png", "t1_16.png",
            "t1_17.png", "t1_18.png", "t1_19.png", "t1_20.png", "t1_21.png", "t1_22.png", "t1_23.png", "t1_24.png",
            "t1_25.png", "t1_26.png", "t1_27.png", "t1_28.png", "t1_29.png", "t1_30.png", "t1_31.png", "t1_32.png",
            "t1_33.png", "t1_34.png", "t1_35.png", "t1_36.png", "t1_37.png", "t1_38.png"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        mainLayout = new RelativeLayout(this);
        mainLayout.setBackgroundColor(Color.parseColor("#383330"));
        setContentView(R.layout.choice_frame);

        Display display = getWindowManager().getDefaultDisplay();
        CAMERA_WIDTH = display.getWidth();
        CAMERA_HEIGHT = display.getHeight();
        GridView gridView = findViewById(R.id.gridView1);
        gridView.setBackgroundColor(Color.parseColor("#e4e4e4"));
        gridView.setAdapter(new ImageAdapterFont(this, mThumbIds));
        gridView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent in = new Intent(ListFrame.this, OneFrame.class);
                // Adds one to the position. Tapping t1_0.png sends number_frame 1, and the last
                // cell sends 39.
                in.putExtra("number_frame", position + 1);
                // Any result from OneFrame comes back to this activity tagged with request code
                // 2000.
                startActivityForResult(in, 2000);


            }
        });
    }

}
