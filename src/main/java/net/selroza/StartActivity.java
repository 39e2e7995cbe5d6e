/*
 * Declares an Activity with no behaviour of its own.
 */
package net.selroza;

import android.app.Activity;

public class StartActivity extends Activity {
}
