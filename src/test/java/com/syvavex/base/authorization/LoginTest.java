package com.syvavex.base.authorization;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.torvitec.pyramids.UserSteps.logIn;
import static com.torvitec.pyramids.UserSteps.waitFor;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syvavex.base.BaseActivity;
import com.syvavex.base.DialogManager;
import com.syvavex.base.MessageBuilder;
import com.syvavex.base.R;
import com.syvavex.base.mainhall.MainHallActivity;
import com.torvitec.pyramids.PyramidsTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;

import standin.PortalServer;

/** The login form against the portal stand-in, and the main hall it leads to. */
@RunWith(PyramidsTestRunner.class)
public class LoginTest {

    @Before
    public void startPortal() throws Exception {
        PortalServer.start();
    }

    @Test
    public void seededPlayerReachesMainHallWithTournaments() throws Exception {
        LoginActivity login = logIn("alice", "secret1");
        Intent next = waitFor(() -> shadowOf(login).getNextStartedActivity());
        assertEquals(MainHallActivity.class.getName(), next.getComponent().getClassName());

        MainHallActivity hall = Robolectric.buildActivity(MainHallActivity.class, next).setup().get();
        String list = texts(hall.findViewById(R.id.tournamentList));
        assertTrue(list, list.contains("Progressive jackpot (bonus)\nEntry fee: 1.00 ticket\nJackpot: 125.50 tickets\nEnds: "));
        assertTrue(list, list.contains("Progressive jackpot\nEntry fee: 2.00 dollars\nJackpot: 310.25 dollars"));
        assertTrue(list, list.contains("Limited entry (bonus)\nEntry fee: 0.25 tickets"));
        assertTrue(list, list.contains("Limited entry\nEntry fee: 10.00 dollars"));
    }

    @Test
    public void wrongPasswordShowsRejectedMessage() throws Exception {
        LoginActivity login = logIn("alice", "wrong");
        AlertDialog dialog = waitFor(ShadowAlertDialog::getLatestAlertDialog);
        assertEquals("Wrong user name or password.", shadowOf(dialog).getMessage().toString());
        assertEquals(View.VISIBLE, login.findViewById(R.id.loginForm).getVisibility());
    }

    @Test
    public void loginThatNeedsUpdateOffersTheStore() throws Exception {
        LoginActivity login = logIn("frank", "secret6");
        AlertDialog dialog = waitFor(ShadowAlertDialog::getLatestAlertDialog);
        assertEquals("Update needed", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("https://play.google.com/store/apps/details?id=com.torvitec.pyramids",
                shadowOf(login).getNextStartedActivity().getDataString());
    }

    @Test
    public void closedAccountShowsAccountError() throws Exception {
        logIn("gina", "secret7");
        AlertDialog dialog = waitFor(ShadowAlertDialog::getLatestAlertDialog);
        assertEquals("Your account cannot be used to log in. Please contact support.", shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void lostConnectionOffersNetworkSettings() throws Exception {
        logIn("hank", "secret8");
        AlertDialog dialog = waitFor(ShadowAlertDialog::getLatestAlertDialog);
        assertEquals("Cannot connect to the server. Check your network connection and try again.", shadowOf(dialog).getMessage().toString());
        assertEquals("Network settings", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void unverifiedAccountIsAskedToConfirmInMainHall() throws Exception {
        LoginActivity login = logIn("bob", "secret2");
        Intent next = waitFor(() -> shadowOf(login).getNextStartedActivity());
        assertEquals(MainHallActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(MainHallActivity.class, next).setup();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Confirm your e-mail", shadowOf(dialog).getTitle().toString());
    }

    @Test
    public void queuedMessageNotifiesUntilAScreenShowsIt() throws Exception {
        DialogManager.getInstance().post(new MessageBuilder().setTitle("Game over").setText("You won 5 tickets.").build(), true, true);
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Game over", shadowOf(notification).getContentTitle().toString());

        Robolectric.buildActivity(LoginActivity.class).setup();
        assertEquals("You won 5 tickets.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(0, shadowOf(notifications).size());
    }

    @Test
    public void idleForFiveMinutesReturnsToLogin() throws Exception {
        ActivityController<MainHallActivity> hall = Robolectric.buildActivity(MainHallActivity.class).setup();
        hall.pause();
        Field lastActivityTime = BaseActivity.class.getDeclaredField("lastActivityTime");
        lastActivityTime.setAccessible(true);
        lastActivityTime.setLong(null, System.currentTimeMillis() - 300001);
        hall.resume();
        Intent next = shadowOf(hall.get()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, next.getFlags());
    }

    private static String texts(View view) {
        StringBuilder text = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }
}
