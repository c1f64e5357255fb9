/*
 * Launches whichever activity the manifest marks as launcher, found by name rather than fixed in
 * code, and prints the policy's first line and then the two button labels as [refuse] [agree].
 */
package demo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.meltalix.mfsflymn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as Android would, with Robolectric as the host, and prints what its screen shows. */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the launcher class is not an Activity.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(launcher, launch).setup().get();
        String policy = ((TextView) screen.findViewById(R.id.privacy)).getText().toString();
        // Only the text before the first newline, the title line, is printed; with no newline
        // indexOf returns -1 and substring throws.
        System.out.println(policy.substring(0, policy.indexOf('\n')));
        System.out.println("[" + ((TextView) screen.findViewById(R.id.refuse)).getText() + "] ["
                + ((TextView) screen.findViewById(R.id.agree)).getText() + "]");
    }
}
