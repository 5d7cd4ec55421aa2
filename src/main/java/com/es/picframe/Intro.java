/*
 * Builds the start screen entirely in code: a header image across the full width, with its height
 * set to width × 1087 / 900, then a two-by-two grid of buttons that fills the remaining height.
 * Each button is a dark base view with a drawable layer stacked at the same position and size. The
 * top-left cell opens FreeCollage, the top-right opens PhotoEditor, and the two bottom cells open
 * web pages in an external viewer. The screen size is also published in static fields for other
 * classes to read.
 */
package com.es.picframe;

import android.app.ActionBar;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Display;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class Intro extends AppCompatActivity {
	private LinearLayout layoutButton2, layoutButton2_over, layoutButton3, layoutButton3_over, layoutOver,
			layoutBabyText;
	private LinearLayout layoutButton1, layoutButton1_over, layoutButton4, layoutButton4_over;
	private RelativeLayout mainLayout;
	/**
	 * Written at the end of onCreate and read elsewhere as the screen size in pixels.
	 */
	public static int CAMERA_WIDTH, CAMERA_HEIGHT;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before any content is set, so these two calls come
		// first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		mainLayout = new RelativeLayout(this);
		super.onCreate(savedInstanceState);
		Display display = getWindowManager().getDefaultDisplay();
		int width = display.getWidth(); // deprecated
		int height = display.getHeight(); // deprecated
		layoutOver = new LinearLayout(this);
		// With width 1080 the header is 1080 × 1087 / 900 = 1305 px tall after integer division.
		// Every button row below is placed from this same value.
		ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(width, width * 1087 / 900);
		layoutOver.setLayoutParams(layoutParams);
		layoutOver.setBackgroundResource(R.drawable.intro);
		layoutBabyText = new LinearLayout(this);
		ActionBar.LayoutParams layoutParamsImage = new ActionBar.LayoutParams(width, width * 1087 / 900);
		layoutBabyText.setLayoutParams(layoutParamsImage);
		layoutBabyText.setBackgroundResource(R.drawable.intro_baby_text);

		layoutButton1 = new LinearLayout(this);
		// Each top cell is half the width wide and half the leftover height tall. With 1080 ×
		// 1920, the leftover is 1920 − 1305 = 615, so each cell is 540 × 307.
		ActionBar.LayoutParams layoutParamsB1 = new ActionBar.LayoutParams(width / 2,
				(height - width * 1087 / 900) / 2);
		layoutButton1.setX(0);
		layoutButton1.setY(width * 1087 / 900);
		layoutButton1.setLayoutParams(layoutParamsB1);
		layoutButton1.setBackgroundColor(Color.parseColor("#41413e"));

		layoutButton1_over = new LinearLayout(this);
		layoutButton1_over.setX(0);
		layoutButton1_over.setY(width * 1087 / 900);
		// Base and over views share one LayoutParams object, so resizing either one resizes both.
		layoutButton1_over.setLayoutParams(layoutParamsB1);
		layoutButton1_over.setBackgroundResource(R.drawable.button2);
		layoutButton1_over.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(), FreeCollage.class);
				startActivity(intent);

			}
		});

		layoutButton2 = new LinearLayout(this);
		ActionBar.LayoutParams layoutParamsB2 = new ActionBar.LayoutParams(width / 2,
				(height - width * 1087 / 900) / 2);
		layoutButton2.setX(width / 2);
		layoutButton2.setY(width * 1087 / 900);
		layoutButton2.setLayoutParams(layoutParamsB2);
		layoutButton2.setBackgroundColor(Color.parseColor("#41413e"));
		// Here the listener sits on the base view. The over layer above it has no listener and is
		// not clickable, so taps fall through to this view.
		layoutButton2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(), PhotoEditor.class);
				startActivity(intent);
			}
		});

		layoutButton2_over = new LinearLayout(this);
		layoutButton2_over.setX(width / 2);
		layoutButton2_over.setY(width * 1087 / 900);
		layoutButton2_over.setLayoutParams(layoutParamsB2);
		layoutButton2_over.setBackgroundResource(R.drawable.button3);

		layoutButton3 = new LinearLayout(this);
		ActionBar.LayoutParams layoutParamsB3 = new ActionBar.LayoutParams(width / 2,
				(height - width * 1087 / 900) / 2 + 5);
		layoutButton3.setX(0);
		// Places the bottom row just under the top row. With 1080 × 1920 this is y = 1305 + 307 =
		// 1612.
		layoutButton3.setY(width * 1087 / 900 + (height - width * 1087 / 900) / 2);
		layoutButton3.setLayoutParams(layoutParamsB3);
		layoutButton3.setBackgroundColor(Color.parseColor("#41413e"));

		layoutButton3_over = new LinearLayout(this);
		layoutButton3_over.setX(0);
		layoutButton3_over.setY(width * 1087 / 900 + (height - width * 1087 / 900) / 2);
		layoutButton3_over.setLayoutParams(layoutParamsB3);
		layoutButton3_over.setBackgroundResource(R.drawable.button4);
		layoutButton3_over.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = "https://play.google.com/store/apps/details?id=com.es.picframe";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);

			}
		});

		layoutButton4 = new LinearLayout(this);
		ActionBar.LayoutParams layoutParamsB4 = new ActionBar.LayoutParams(width / 2,
				(height - width * 1087 / 900) / 2 + 5);
		layoutButton4.setX(width / 2);
		layoutButton4.setY(width * 1087 / 900 + (height - width * 1087 / 900) / 2);
		layoutButton4.setLayoutParams(layoutParamsB4);
		layoutButton4.setBackgroundColor(Color.parseColor("#41413e"));

		layoutButton4_over = new LinearLayout(this);
		layoutButton4_over.setX(width / 2);
		layoutButton4_over.setY(width * 1087 / 900 + (height - width * 1087 / 900) / 2);
		layoutButton4_over.setLayoutParams(layoutParamsB4);
		layoutButton4_over.setBackgroundResource(R.drawable.button5);
		layoutButton4_over.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = "https://play.google.com/store/apps/developer?id=EasternStudio.Inc";

				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);

			}
		});

		// Add order sets drawing order, so each "_over" layer paints above its base and the header
		// is drawn first. layoutBabyText is built but never added.
		mainLayout.addView(layoutOver);
		mainLayout.addView(layoutButton1);
		mainLayout.addView(layoutButton1_over);
		mainLayout.addView(layoutButton2);
		mainLayout.addView(layoutButton2_over);
		mainLayout.addView(layoutButton3);
		mainLayout.addView(layoutButton3_over);
		mainLayout.addView(layoutButton4);
		mainLayout.addView(layoutButton4_over);

		setContentView(mainLayout);
		// Shared statics; they only hold real values after this activity has been created.
		CAMERA_WIDTH = display.getWidth();
		CAMERA_HEIGHT = display.getHeight();
	}

}
