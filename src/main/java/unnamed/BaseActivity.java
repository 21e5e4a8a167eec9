/*
 * Gives each screen an inner dispatcher object that reaches past any subclass override to
 * Activity's own back handling.
 */
package unnamed;

import android.app.Activity;

/**
 * Base of every screen. Its backPressedDispatcher runs the framework's default back action, so a
 * screen that overrides onBackPressed can still leave the usual way.
 */
public class BaseActivity extends Activity {

    public final BackPressedDispatcher backPressedDispatcher = new BackPressedDispatcher();

    public class BackPressedDispatcher {
        public void onBackPressed() {
            // The qualified super call skips subclass overrides of onBackPressed, so an override
            // can call this without recursing into itself.
            BaseActivity.super.onBackPressed();
        }
    }
}
