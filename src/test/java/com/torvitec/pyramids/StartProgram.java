/*
 * Drives the app by hand and prints what it shows, without asserting anything. The single test
 * method starts PortalServer and GameServer, builds the login activity from the package manager's
 * launch intent and dumps its visible texts. If the user system property is set, it fills in the
 * form, presses the button and idles the main looper until some activity is started. It then
 * builds that activity and dumps it too. The print helpers walk the decor view tree depth first,
 * then print the latest dialog if it is still showing.
 */
package com.torvitec.pyramids;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.syvavex.base.R;
import com.syvavex.base.authorization.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.GameServer;
import standin.PortalServer;

/**
 * The start (README): starts the stand-in servers, launches the launcher activity as the host does and
 * prints its texts; with -Duser and -Dpassword it logs in through the form and prints the screen the
 * login reaches. Named so that `mvn test` does not run it.
 */
@RunWith(PyramidsTestRunner.class)
public class StartProgram {

    @Test
    public void start() throws Exception {
        PortalServer.start();
        GameServer.start();
        // The login screen gets the same launch intent the package manager hands a launcher, not
        // one built by hand.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity login = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        print(login);
        // Without -Duser the run ends after the first dump, and the password falls back to an
        // empty string.
        String user = System.getProperty("user");
        if (user == null) {
            return;
        }
        ((EditText) login.findViewById(R.id.usernameField)).setText(user);
        ((EditText) login.findViewById(R.id.passwordField)).setText(System.getProperty("password", ""));
        login.findViewById(R.id.loginButton).performClick();
        Intent next = null;
        // The loop runs at most 200 rounds of 50 ms, about ten seconds of real time. Each round
        // sleeps before idling the looper, so work the click started can post its results.
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(login).getNextStartedActivity();
        }
        // If nothing was started, the login screen is printed again so that whatever it now shows
        // is visible.
        if (next == null) {
            print(login);
            return;
        }
        // This relies on the intent naming an explicit component. The class is loaded by that name
        // and built with the same intent.
        Activity reached = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // A fixed 100 rounds of 50 ms, about five seconds, let the new screen fill in before it is
        // printed.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        print(reached);
    }

    private static void print(Activity activity) {
        System.out.println("=== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView(), "");
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("--- dialog");
            print(dialog.getWindow().getDecorView(), "");
        }
    }

    private static void print(View view, String indent) {
        // A view that is not visible is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Edit texts print as [hint: text], so empty fields still show. Other text views print
        // only when they are not empty.
        if (view instanceof EditText) {
            System.out.println(indent + "[" + ((EditText) view).getHint() + ": " + ((EditText) view).getText() + "]");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        // Adapter views print through their adapters, with each row built with a null convertView
        // and indented two more spaces. Other view groups print their current children at the same
        // indent.
        if (view instanceof AdapterView && ((AdapterView<?>) view).getAdapter() != null) {
            AdapterView<?> list = (AdapterView<?>) view;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                print(list.getAdapter().getView(i, null, list), indent + "  ");
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
