package com.torvitec.pyramids;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.syvavex.base.R;
import com.syvavex.base.authorization.LoginActivity;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.function.Supplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** What the tests do as a user: log in on the launcher screen, type, read, wait for the app. */
public final class UserSteps {
    private UserSteps() {}

    /** The launcher screen with the name and password typed and the log-in button pressed. */
    public static LoginActivity logIn(String user, String password) {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        type(login, R.id.usernameField, user);
        type(login, R.id.passwordField, password);
        login.findViewById(R.id.loginButton).performClick();
        return login;
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A step of the user's that may throw. */
    public interface Step {
        void run() throws Exception;
    }

    /** Takes the step and reads the confirmation code that the portal stand-in mails meanwhile (it prints its mail). */
    public static String mailedCode(Step step) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream mail = new ByteArrayOutputStream();
        System.setOut(new PrintStream(mail, true));
        try {
            step.run();
        } finally {
            System.setOut(out);
        }
        return mail.toString().replaceAll("(?s).*your confirmation code is (\\d+).*", "$1");
    }

    /** Runs the main looper until the supplier gives a value (the app's tasks work meanwhile). */
    public static <T> T waitFor(Supplier<T> what) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(getMainLooper()).idle();
            T value = what.get();
            if (value != null) {
                return value;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    /** Waits until the activity has started the screen (passing over others it started), and returns the intent. */
    public static Intent startedBy(Activity activity, Class<? extends Activity> screen) throws InterruptedException {
        return waitFor(() -> {
            Intent next;
            while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                    return next;
                }
            }
            return null;
        });
    }

    /** Waits until a dialog with the title shows, and returns it. */
    public static AlertDialog waitForDialog(String title) throws InterruptedException {
        return waitFor(() -> {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            return dialog != null && dialog.isShowing() && title.equals(String.valueOf(shadowOf(dialog).getTitle())) ? dialog : null;
        });
    }
}
