/*
 * Lets the user pick one speech bubble and one font from two thumbnail grids and stores each pick
 * in the default shared preferences. Both grids use ImageAdapterFont over a name array held here,
 * and two flags record whether each grid has been tapped in this session. The activity closes once
 * both have been chosen, either on the second grid tap or through the DONE label, which otherwise
 * shows a toast naming what is still missing. Picks are stored as zero-based positions under
 * bubble_id and font_id, and either pick also sets bubble_id.true to 1.
 */
package com.es.picframe;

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
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class ListBubble extends AppCompatActivity {
    private GridView gridView;
    private RelativeLayout mainLayout;
    public static int CAMERA_WIDTH, CAMERA_HEIGHT;
    /**
     * Both flags start false on every creation, so picks saved in an earlier session do not count
     * toward closing.
     */
    private boolean chooseBubble = false;
    private boolean chooseFont = false;
    /**
     * There are 29 names in index order, so a stored font_id of 4 refers to font_4.png.
     */
    public String[] mThumbIdsFont = {
            "font_0.png",
            "font_1.png",
            "font_2.png",
            "font_3.png",
            "font_4.png",
            "font_5.png",
            "font_6.png",
            "font_7.png",
            "font_8.png",
            "font_9.png",
            "font_10.png",
            "font_11.png",
            "font_12.png",
            "font_13.png",
            "font_14.png",
            "font_15.png",
            "font_16.png",
            "font_17.png",
            "font_18.png",
            "font_19.png",
            "font_20.png",
            "font_21.png",
            "font_22.png",
            "font_23.png",
            "font_24.png",
            "font_25.png",
            "font_26.png",
            "font_27.png",
            "font_28.png",

    };
    /**
     * There are 47 names in index order, so bubble_id ranges from 0 to 46 and matches the file
     * suffix.
     */
    public String[] mThumbIds = {
            "bubble_0.png",
            "bubble_1.png",
            "bubble_2.png",
            "bubble_3.png",
            "bubble_4.png",
            "bubble_5.png",
            "bubble_6.png",
            "bubble_7.png",
            "bubble_8.png",
            "bubble_9.png",
            "bubble_10.png",
            "bubble_11.png",
            "bubble_12.png",
            "bubble_13.png",
            "bubble_14.png",
            "bubble_15.png",
            "bubble_16.png",
            "bubble_17.png",
            "bubble_18.png",
            "bubble_19.png",
            "bubble_20.png",
            "bubble_21.png",
            "bubble_22.png",
            "bubble_23.png",
            "bubble_24.png",
            "bubble_25.png",
            "bubble_26.png",
            "bubble_27.png",
            "bubble_28.png",
            "bubble_29.png",
            "bubble_30.png",
            "bubble_31.png",
            "bubble_32.png",
            "bubble_33.png",
            "bubble_34.png",
            "bubble_35.png",
            "bubble_36.png",
            "bubble_37.png",
            "bubble_38.png",
            "bubble_39.png",
            "bubble_40.png",
            "bubble_41.png",
            "bubble_42.png",
            "bubble_43.png",
            "bubble_44.png",
            "bubble_45.png",
            "bubble_46.png",
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        mainLayout = new RelativeLayout(this);
        mainLayout.setBackgroundColor(Color.parseColor("#383330"));
        setContentView(R.layout.choice_bubble_font);

        // This title TextView doubles as the DONE button.
        TextView t = findViewById(R.id.txt_tit);
        t.setText("DONE");
        t.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes only when both flags are set. If neither is set, one toast asks for both.
                // Otherwise the flag that is still false decides which single item the toast asks
                // for.
                if (chooseBubble && chooseFont) {
                    finish();
                } else {
                    if (!chooseFont && !chooseBubble) {
                        Toast.makeText(ListBubble.this, "Please choose bubble and font!", Toast.LENGTH_SHORT).show();
                    } else {
                        if (chooseFont) {
                            Toast.makeText(ListBubble.this, "Please choose bubble!", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(ListBubble.this, "Please choose font!", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });
        Display display = getWindowManager().getDefaultDisplay();
        CAMERA_WIDTH = display.getWidth();
        CAMERA_HEIGHT = display.getHeight();
        GridView gridView = findViewById(R.id.gridView1);
        gridView.setBackgroundColor(Color.parseColor("#ffffff"));
        gridView.setAdapter(new ImageAdapterFont(this, mThumbIds));
        gridView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // finish only asks the activity to close, so the preference write below still runs
                // on the tap that completes both choices.
                chooseBubble = true;
                if (chooseFont) {
                    finish();
                }

                SharedPreferences preferences = PreferenceManager
                        .getDefaultSharedPreferences(ListBubble.this);
                SharedPreferences.Editor editor = preferences.edit();
                // Saves the grid position as is. Tapping the first thumbnail stores 0.
                editor.putInt("bubble_id", position);
                editor.putInt("bubble_id.true", 1);
                // apply writes the change in the background without blocking the tap.
                editor.apply();

            }
        });

        // Falls back to 1 when no bubble has ever been saved. setSelection then scrolls the bubble
        // grid so the saved item is in view.
        int bubbleId = PreferenceManager
                .getDefaultSharedPreferences(this)
                .getInt("bubble_id", 1);
        gridView.setSelection(bubbleId);


        // This font grid uses a different layout id from the bubble grid, gridView1.
        GridView gridViewFont = findViewById(R.id.gridView);
        gridViewFont.setBackgroundColor(Color.parseColor("#ffffff"));
        gridViewFont.setAdapter(new ImageAdapterFont(this, mThumbIdsFont));
        gridViewFont.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                chooseFont = true;
                if (chooseBubble) {
                    finish();

                }
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(ListBubble.this);
                SharedPreferences.Editor editor = preferences.edit();

                editor.putInt("font_id", position);
                // The font pick sets the same bubble_id.true marker as the bubble pick.
                editor.putInt("bubble_id.true", 1);
                editor.apply();

            }
        });

        Toast.makeText(this, "Sroll to show more Bubble and Font", Toast.LENGTH_SHORT).show();


    }

}
