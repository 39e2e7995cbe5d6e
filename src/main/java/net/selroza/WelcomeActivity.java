/*
 * Activity subclass that declares nothing and inherits all its behaviour.
 */
package net.selroza;

import android.app.Activity;

public class WelcomeActivity extends Activity {
}
