/*
 * Creates two screens, destroys one and checks that only that one leaves the shared stack, so
 * screens register on creation and leave on destruction.
 */
package demo.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import demo.PrivacyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ActiivtyStackTest {

    @Test
    public void holdsOnlyScreensNotYetDestroyed() {
        ActivityController<PrivacyActivity> first = Robolectric.buildActivity(PrivacyActivity.class).setup();
        ActivityController<PrivacyActivity> second = Robolectric.buildActivity(PrivacyActivity.class).setup();
        ActiivtyStack stack = ActiivtyStack.getScreenManager();
        // contains is used rather than size because the singleton may still hold screens from
        // other tests; the field is package-private, so this test can read it.
        assertTrue(stack.activityStack.contains(first.get()) && stack.activityStack.contains(second.get()));
        first.pause().stop().destroy();
        assertFalse(stack.activityStack.contains(first.get()));
        assertTrue(stack.activityStack.contains(second.get()));
    }
}
