/*
 * Holds one process-wide stack of Activity objects, reached through getScreenManager, that callers
 * push onto and remove from.
 */
package demo.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * The one shared stack of screens that have been created and not yet destroyed.
 */
public class ActiivtyStack {

    private static final ActiivtyStack screenManager = new ActiivtyStack();

    final Stack<Activity> activityStack = new Stack<>();

    public static ActiivtyStack getScreenManager() {
        return screenManager;
    }

    public void pushActivity(Activity activity) {
        activityStack.push(activity);
    }

    public void popActivity(Activity activity) {
        // Removes the given object wherever it sits, not only from the top; an object not present
        // leaves the stack unchanged.
        activityStack.remove(activity);
    }
}
