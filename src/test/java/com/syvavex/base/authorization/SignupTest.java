/*
 * Checks the sign-up, password-reset and e-mail confirmation screens, each built by Robolectric
 * from the intent the login screen starts or from a blank Intent. Form errors are read right after
 * a click, while answers from PortalServer are polled, either by the local waitFor, which idles
 * the main looper between sleeps, or by UserSteps.waitForDialog for a titled dialog. The private
 * helpers type into fields, pick a birth year in its list dialog and read views and dialog
 * messages.
 */
package com.syvavex.base.authorization;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.torvitec.pyramids.UserSteps.startedBy;
import static com.torvitec.pyramids.UserSteps.waitForDialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.sebbia.utils.CenteredListView;
import com.syvavex.base.R;
import com.syvavex.base.ResourceIds;
import com.syvavex.base.api.PlayerAccount;
import com.syvavex.base.mainhall.MainHallActivity;
import com.syvavex.base.support.ContactUsActivity;
import com.torvitec.pyramids.PyramidsTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.function.BooleanSupplier;

import standin.PortalServer;

/** Sign up, reset a password, confirm an e-mail: each through its screen against the portal stand-in. */
@RunWith(PyramidsTestRunner.class)
public class SignupTest {

    @Before
    public void startPortal() throws Exception {
        PortalServer.start();
    }

    @Test
    public void newUserSignsUpAndLogsIn() throws Exception {
        SignupActivity signup = Robolectric.buildActivity(SignupActivity.class, startedFromLogin(R.id.signupButton)).setup().get();
        // The captcha image arrives after the screen opens, so its drawable is polled before
        // anything is typed.
        waitFor(() -> ((ImageView) signup.findViewById(R.id.captchaImage)).getDrawable() != null);

        type(signup, R.id.usernameField, "sam");
        // The availability line appears only after the name has been checked, so it is polled
        // rather than read at once.
        waitFor(() -> text(signup, R.id.usernameError).equals("The name sam is available."));
        type(signup, R.id.password, "pass1234");
        type(signup, R.id.confirmPassword, "pass1234");
        pickYear(signup, 1990);
        // The code from the picture goes into the field whose id is emailField; the first code is
        // refused and the second one accepted.
        type(signup, R.id.emailField, "X7K8");
        signup.findViewById(R.id.signupButton).performClick();
        // The refusal is an Error dialog and the form stays open, so the code can be retyped and
        // sent again.
        assertEquals("The code from the picture is wrong.", message(waitForDialog("Error")));
        type(signup, R.id.emailField, "X7K9");
        signup.findViewById(R.id.signupButton).performClick();

        AlertDialog done = waitForDialog("Welcome!");
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the welcome dialog starts the main hall from the sign-up screen.
        startedBy(signup, MainHallActivity.class);
    }

    @Test
    public void formChecksComeBeforeTheServer() throws Exception {
        // A blank Intent is enough here, as every check in this test happens before any request.
        SignupActivity signup = Robolectric.buildActivity(SignupActivity.class, new Intent()).setup().get();
        View submit = signup.findViewById(R.id.signupButton);

        // Each click is read at once with no wait: the checks run during the click, one field at a
        // time, in the order name, password length, password match, year.
        submit.performClick();
        assertEquals("Please enter a name.", text(signup, R.id.usernameError));

        type(signup, R.id.usernameField, "dave");
        type(signup, R.id.password, "abc");
        submit.performClick();
        // Three characters fail the length rule; four pass, as the next step shows.
        assertEquals("The password must have at least 4 characters.", text(signup, R.id.passwordError));

        type(signup, R.id.password, "abcd");
        type(signup, R.id.confirmPassword, "abce");
        submit.performClick();
        assertEquals("The passwords do not match.", text(signup, R.id.passwordError));

        type(signup, R.id.confirmPassword, "abcd");
        submit.performClick();
        // With no year picked the confirmError line is shown, and a summary dialog points to the
        // fields marked in red.
        assertEquals(View.VISIBLE, signup.findViewById(R.id.confirmError).getVisibility());
        assertEquals("Please choose your year of birth.", text(signup, R.id.confirmError));
        assertEquals("Please correct the fields marked in red.", message(ShadowAlertDialog.getLatestAlertDialog()));
    }

    @Test
    public void takenNameIsRefused() throws Exception {
        SignupActivity signup = Robolectric.buildActivity(SignupActivity.class, new Intent()).setup().get();
        type(signup, R.id.usernameField, "alice");
        // The taken name is still submitted below, so that the server's own refusal is seen as
        // well as the availability line.
        waitFor(() -> text(signup, R.id.usernameError).equals("The name alice is already taken."));

        type(signup, R.id.password, "pass1234");
        type(signup, R.id.confirmPassword, "pass1234");
        pickYear(signup, 1985);
        type(signup, R.id.emailField, "X7K9");
        signup.findViewById(R.id.signupButton).performClick();
        AlertDialog refused = waitForDialog("Error");
        assertEquals("The name alice is already taken. Please choose another.", message(refused));
    }

    @Test
    public void forgottenPasswordIsReset() throws Exception {
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class, startedFromLogin(R.id.forgotPasswordButton)).setup().get();
        // Contact us starts ContactUsActivity while the reset screen stays, so the reset can go
        // on.
        reset.findViewById(R.id.contactUs).performClick();
        assertEquals(ContactUsActivity.class.getName(), shadowOf(reset).getNextStartedActivity().getComponent().getClassName());

        type(reset, R.id.usernameField, "alice");
        type(reset, R.id.emailField, "alice@mail.example");
        reset.findViewById(R.id.resetButton).performClick();

        AlertDialog done = waitForDialog("Password reset for alice");
        assertEquals("A new password has been sent to alice@mail.example", message(done));
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The OK click's work runs on idle, after which the reset screen is finishing.
        shadowOf(getMainLooper()).idle();
        assertTrue(reset.isFinishing());
    }

    @Test
    public void resetWithAnotherEmailIsRefused() throws Exception {
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class, new Intent()).setup().get();
        type(reset, R.id.usernameField, "alice");
        type(reset, R.id.emailField, "someone@mail.example");
        reset.findViewById(R.id.resetButton).performClick();

        AlertDialog refused = waitForDialog("Error");
        assertEquals("The name and e-mail do not match any account.", message(refused));
    }

    @Test
    public void emailIsConfirmedWithTheCode() throws Exception {
        // The login is done by hand rather than through logIn so that the ActivityController is
        // kept for the pause and resume below.
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        type(login.get(), R.id.usernameField, "beth");
        type(login.get(), R.id.passwordField, "secret5");
        login.get().findViewById(R.id.loginButton).performClick();
        startedBy(login.get(), MainHallActivity.class);
        // Pausing and resuming the login screen is what the test expects to bring up the
        // confirm-e-mail dialog it waits for next.
        login.pause().resume();

        AlertDialog ask = waitForDialog(RuntimeEnvironment.getApplication().getString(ResourceIds.confirm_email_title));
        // The negative button starts the confirmation screen from the login screen.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        ConfirmSignupActivity confirm = Robolectric.buildActivity(ConfirmSignupActivity.class, startedBy(login.get(), ConfirmSignupActivity.class)).setup().get();

        type(confirm, R.id.passwordField, "secret5");
        type(confirm, R.id.codeField, "1111");
        confirm.findViewById(R.id.confirmButton).performClick();
        // A wrong code is refused with an Error dialog and the screen stays for the second try.
        assertEquals("The code is wrong or has expired.", message(waitForDialog("Error")));

        type(confirm, R.id.codeField, "4821");
        confirm.findViewById(R.id.confirmButton).performClick();
        waitForDialog("E-mail confirmed").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        startedBy(confirm, MainHallActivity.class);
        // Once confirmed, the current account reports itself active.
        assertTrue(PlayerAccount.getCurrent().isActive());
    }

    /** The intent the login screen sends when the button is clicked. */
    private static Intent startedFromLogin(int button) {
        // A fresh login screen is built on each call, and only its next started intent is
        // returned.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(button).performClick();
        return shadowOf(login).getNextStartedActivity();
    }

    private static void pickYear(SignupActivity signup, int year) {
        signup.findViewById(R.id.yearButton).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        CenteredListView list = (CenteredListView) picker.findViewById(R.id.list);
        // List position 0 holds 1923, so the position is the year minus 1923: 1990 gives 67 and
        // 1985 gives 62.
        int position = year - 1923;
        // The item view comes from the adapter and is clicked, then OK applies it; idling runs
        // that before the button text is checked.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(Integer.toString(year), text(signup, R.id.yearButton));
    }

    private static void type(Activity activity, int field, String text) {
        ((EditText) activity.findViewById(field)).setText(text);
        // Idling runs whatever setText posted before the next step reads the screen.
        shadowOf(getMainLooper()).idle();
    }

    private static String text(Activity activity, int view) {
        return ((TextView) activity.findViewById(view)).getText().toString();
    }

    private static String message(AlertDialog dialog) {
        return shadowOf(dialog).getMessage().toString();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 200 rounds of idle plus a 50 ms sleep, about ten seconds; the loop stops early as
        // soon as the condition holds.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(50);
        }
        // Checked once more after the loop so that a timeout fails the test instead of returning
        // quietly.
        assertTrue(condition.getAsBoolean());
    }
}
