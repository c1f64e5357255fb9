package demo;

import android.app.Activity;

/**
 * The screen that follows consent.
 */
public class MainActivity extends Activity {
}
