/*
 * Stand-in for the support library's AppCompatActivity, which no registry here serves: a plain
 * android.app.Activity, so the app's screens run on the platform's own activity.
 */
package android.support.v7.app;

import android.app.Activity;

/**
 * Unlike the support library's class, this adds nothing to Activity.
 */
public class AppCompatActivity extends Activity {
}
