/*
 * Builds a full-screen, title-less screen in code: a dark RelativeLayout holding one centred text
 * view that works as a button and starts ListFrame when tapped.
 */
package com.es.picframe;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Collage screen: its FRAME button opens the frame picker.
 */
public class FreeCollage extends AppCompatActivity {
    private RelativeLayout mainLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title and fullscreen requests come before super.onCreate and setContentView, since
        // window features must be requested before any content is attached.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        mainLayout = new RelativeLayout(this);
        mainLayout.setBackgroundColor(Color.parseColor("#383330"));

        TextView t = new TextView(this);
        t.setText("FRAME");
        t.setTextSize(20);
        t.setTextColor(Color.parseColor("#ffffff"));
        t.setBackgroundColor(Color.parseColor("#41413e"));
        t.setPadding(40, 20, 40, 20);
        // WRAP_CONTENT with CENTER_IN_PARENT keeps the label only as big as its text plus the 40
        // and 20 px padding, centred on the whole screen.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        t.setLayoutParams(layoutParams);
        t.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // FreeCollage.this is needed because a bare this here is the anonymous listener,
                // which is not a Context.
                startActivity(new Intent(FreeCollage.this, ListFrame.class));
            }
        });

        mainLayout.addView(t);
        setContentView(mainLayout);
    }

}
