/*
 * Runs the consent screen under Robolectric and checks its four outcomes. A first launch shows the
 * whole policy with both buttons on screen and starts nothing. Agreeing saves the "agree" key,
 * starts MainActivity and finishes, while refusing finishes without saving. A launch with the key
 * already saved goes straight to MainActivity.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.meltalix.mfsflymn.R;

import demo.common.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** Launches the app from its package's launch intent, as Android does. */
    private PrivacyActivity launch() {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Fails at once if the manifest's launcher entry is not PrivacyActivity, since every test
        // here relies on it being the first screen.
        assertEquals(PrivacyActivity.class.getName(), launch.getComponent().getClassName());
        // setup() drives create, start, resume and visible, so layout and any redirect made on
        // creation are done before the checks.
        return Robolectric.buildActivity(PrivacyActivity.class, launch).setup().get();
    }

    private static String started(PrivacyActivity screen) {
        Intent next = shadowOf(screen).getNextStartedActivity();
        // Null means the screen started nothing; otherwise the started component's class name is
        // returned for comparison.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void firstLaunchShowsWholePolicyAndBothButtons() {
        PrivacyActivity screen = launch();
        TextView privacy = screen.findViewById(R.id.privacy);
        assertTrue(privacy.getText().toString().startsWith("隐私协议\n"));
        assertTrue(privacy.getText().toString().endsWith("更新日期：2022/7/24"));
        View scroll = (View) privacy.getParent();
        // The policy's parent must be able to scroll down, meaning the text is longer than its
        // viewport.
        assertTrue(scroll.canScrollVertically(1));
        int windowHeight = screen.getWindow().getDecorView().getHeight();
        for (int id : new int[] {R.id.agree, R.id.refuse}) {
            Button button = screen.findViewById(id);
            int[] at = new int[2];
            button.getLocationInWindow(at);
            // Each button must be shown, have a real height and end at or above the window's
            // bottom edge.
            assertTrue(button.isShown() && button.getHeight() > 0 && at[1] + button.getHeight() <= windowHeight);
            assertFalse(button.getText().toString().isEmpty());
        }
        assertNull(started(screen));
    }

    @Test
    public void agreeStoresConsentStartsMainAndFinishes() {
        PrivacyActivity screen = launch();
        screen.findViewById(R.id.agree).performClick();
        assertTrue(SPUtils.contains(context, "agree"));
        assertEquals(MainActivity.class.getName(), started(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void refuseFinishesAndStoresNothingSoPolicyShowsAgain() {
        PrivacyActivity screen = launch();
        screen.findViewById(R.id.refuse).performClick();
        assertTrue(screen.isFinishing());
        assertFalse(SPUtils.contains(context, "agree"));
        assertNull(started(screen));
        // Preferences persist within one test, so a relaunch with no saved key must again show the
        // policy instead of moving on.
        PrivacyActivity again = launch();
        assertNull(started(again));
        assertFalse(again.isFinishing());
    }

    @Test
    public void laterLaunchWithConsentStartsMainAtOnceAndFinishes() {
        // Saving the key before launching stands for a user who agreed on an earlier run.
        SPUtils.put(context, "agree", true);
        PrivacyActivity screen = launch();
        assertEquals(MainActivity.class.getName(), started(screen));
        assertTrue(screen.isFinishing());
    }
}
