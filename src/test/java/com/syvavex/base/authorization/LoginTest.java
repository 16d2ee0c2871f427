/*
 * Drives the login screen through UserSteps.logIn against PortalServer, then follows the intents
 * and dialogs the app produces: the main hall and its tournament list, each kind of refusal, a
 * queued message, the idle timeout and resuming a tournament. Checks that follow a server reply
 * poll with waitFor, whose supplier yields null until the wanted value appears, instead of reading
 * the screen at once. The helpers at the end flatten a view tree to text and move the main
 * looper's clock forward while polling.
 */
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
import com.syvavex.base.tcp.TcpClient;
import com.torvitec.pyramids.PyramidsTestRunner;
import com.torvitec.pyramids.game.GameActivity;
import com.torvitec.pyramids.game.model.GameState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.GameServer;
import standin.PortalServer;

/** The login form against the portal stand-in, and the main hall it leads to. */
@RunWith(PyramidsTestRunner.class)
public class LoginTest {

    /**
     * Each test calls PortalServer.start first, so no test relies on another having started it.
     */
    @Before
    public void startPortal() throws Exception {
        PortalServer.start();
    }

    @Test
    public void seededPlayerReachesMainHallWithTournaments() throws Exception {
        LoginActivity login = logIn("alice", "secret1");
        Intent next = waitFor(() -> shadowOf(login).getNextStartedActivity());
        assertEquals(MainHallActivity.class.getName(), next.getComponent().getClassName());

        // Robolectric does not launch a started intent, so the hall is built from it here; setup
        // takes it through create, start and resume before its list is read.
        MainHallActivity hall = Robolectric.buildActivity(MainHallActivity.class, next).setup().get();
        String list = texts(hall.findViewById(R.id.tournamentList));
        // texts puts a newline after each visible TextView, so each needle must match consecutive
        // text views of one row in order: name, fee, jackpot and the start of the end-time line.
        assertTrue(list, list.contains("Progressive jackpot (bonus)\nEntry fee: 1.00 ticket\nJackpot: 125.50 tickets\nEnds: "));
        assertTrue(list, list.contains("Progressive jackpot\nEntry fee: 2.00 dollars\nJackpot: 310.25 dollars"));
        assertTrue(list, list.contains("Limited entry (bonus)\nEntry fee: 0.25 tickets"));
        assertTrue(list, list.contains("Limited entry\nEntry fee: 10.00 dollars"));
    }

    @Test
    public void wrongPasswordShowsRejectedMessage() throws Exception {
        LoginActivity login = logIn("alice", "wrong");
        // getLatestAlertDialog gives null until a dialog has been shown, which is the null waitFor
        // keeps polling on.
        AlertDialog dialog = waitFor(ShadowAlertDialog::getLatestAlertDialog);
        assertEquals("Wrong user name or password.", shadowOf(dialog).getMessage().toString());
        // The form must still be visible after a refusal so the player can try again.
        assertEquals(View.VISIBLE, login.findViewById(R.id.loginForm).getVisibility());
        // the login screen's other callback gives the form back too
        new LoginTask(login, "alice", "wrong", null, new LoginStatusReceiver(login)).execute();
        // The supplier yields an empty string only once a dialog other than the first is the
        // latest, that is, once the second task's refusal is up.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != dialog ? "" : null);
        assertEquals(View.VISIBLE, login.findViewById(R.id.loginForm).getVisibility());
    }

    @Test
    public void loginThatNeedsUpdateOffersTheStore() throws Exception {
        LoginActivity login = logIn("frank", "secret6");
        AlertDialog dialog = waitFor(ShadowAlertDialog::getLatestAlertDialog);
        assertEquals("Update needed", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The button click only posts its work; idling the main looper runs it, so the store
        // intent is started before it is read.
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
        // The positive button is labelled for the network settings rather than a plain OK.
        assertEquals("Network settings", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void unverifiedAccountIsAskedToConfirmInMainHall() throws Exception {
        LoginActivity login = logIn("bob", "secret2");
        Intent next = waitFor(() -> shadowOf(login).getNextStartedActivity());
        assertEquals(MainHallActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(MainHallActivity.class, next).setup();
        // Read without waiting, so the hall must show the confirm-e-mail dialog while it is being
        // set up.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Confirm your e-mail", shadowOf(dialog).getTitle().toString());
    }

    @Test
    public void queuedMessageNotifiesUntilAScreenShowsIt() throws Exception {
        // No screen exists yet when the message is posted, and the test expects it to surface
        // first as a notification.
        DialogManager.getInstance().post(new MessageBuilder().setTitle("Game over").setText("You won 5 tickets.").build(), true, true);
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Game over", shadowOf(notification).getContentTitle().toString());

        // Setting up a screen, here the login screen, is expected to show the queued message as a
        // dialog and clear the notification, as the size check of 0 shows.
        Robolectric.buildActivity(LoginActivity.class).setup();
        assertEquals("You won 5 tickets.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(0, shadowOf(notifications).size());
    }

    @Test
    public void idleForFiveMinutesReturnsToLogin() throws Exception {
        ActivityController<MainHallActivity> hall = Robolectric.buildActivity(MainHallActivity.class).setup();
        // Pausing first makes the resume below run the idle check again.
        hall.pause();
        Field lastActivityTime = BaseActivity.class.getDeclaredField("lastActivityTime");
        lastActivityTime.setAccessible(true);
        // lastActivityTime is private and static, hence setLong on null; 300001 ms back is five
        // minutes and one millisecond ago.
        lastActivityTime.setLong(null, System.currentTimeMillis() - 300001);
        hall.resume();
        // Read without waiting, so the return to login must be started during resume itself.
        Intent next = shadowOf(hall.get()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Comparing the whole flag word means no other flag may be set on the intent.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, next.getFlags());
    }

    @Test
    public void tournamentLeftMidGameResumesAtNextLoginUntilExited() throws Exception {
        // Only this test also starts GameServer, for the tournament game it plays.
        GameServer.start();
        LoginActivity login = logIn("opal", "secret13");
        MainHallActivity hall = Robolectric.buildActivity(MainHallActivity.class, waitFor(() -> shadowOf(login).getNextStartedActivity())).setup().get();
        ViewGroup list = (ViewGroup) hall.findViewById(R.id.tournamentList);
        // The list fills after the server reply, so it is polled until it has a row, and the first
        // row is tapped.
        waitFor(() -> list.getChildCount() > 0 ? list : null).getChildAt(0).performClick();
        Intent start = shadowOf(hall).getNextStartedActivity();
        // The template id is taken from the TcpClient singleton right after the tap and compared
        // after the second login.
        int template = TcpClient.getInstance().getTournament().getTemplateId();
        GameState state = (GameState) TcpClient.getInstance().getTournament().getGameState();
        // the game screen is built once the deal is down: on a fresh deal its board waits for a GL surface
        playUntil(() -> state.getModel() != null && state.getModel().getDiscardSize() == 1);
        ActivityController<GameActivity> game = Robolectric.buildActivity(GameActivity.class, start).create().start().resume();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(30)); // the game screen saves the tournament every 30 s
        game.pause().stop(); // the app is closed mid-game

        // The second login must lead straight back to the game screen, for the same template.
        Intent resumed = topAfterLogIn("opal", "secret13");
        assertEquals(GameActivity.class.getName(), resumed.getComponent().getClassName());
        assertEquals(template, TcpClient.getInstance().getTournament().getTemplateId());
        GameActivity again = Robolectric.buildActivity(GameActivity.class, resumed).create().start().resume().get();
        // The resumed game runs until its model exists before finishGame is called.
        playUntil(() -> ((GameState) again.state).getModel() != null);
        again.finishGame(null);
        // Idling lets the end-of-game dialog appear before its Exit button is taken from
        // getLatestAlertDialog.
        shadowOf(getMainLooper()).idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // Exit
        // 30 steps of 100 ms move the looper clock 3000 ms, while the 20 ms sleeps give the
        // client's own threads about 600 ms of real time.
        for (int step = 0; step < 30; step++) { // three seconds pass while the client shuts down
            Thread.sleep(20);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // After Exit a third login lands in the main hall, so the left tournament no longer
        // resumes.
        assertEquals(MainHallActivity.class.getName(), topAfterLogIn("opal", "secret13").getComponent().getClassName());
    }

    /** Logs in; the screen the login leaves on top (the last started comes first). */
    private static Intent topAfterLogIn(String user, String password) throws InterruptedException {
        LoginActivity login = logIn(user, password);
        return waitFor(() -> shadowOf(login).getNextStartedActivity());
    }

    /** Waits as waitFor does, the main looper's clock moving 100 ms a step so that the game client's reader polls. */
    private static void playUntil(BooleanSupplier condition) throws InterruptedException {
        // Each poll first moves the looper 100 ms; the condition object itself is returned as the
        // non-null result once it holds, since waitFor needs a value rather than a boolean.
        waitFor(() -> {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean() ? condition : null;
        });
    }

    /**
     * Collects the text of every visible TextView depth first, each followed by a newline; for
     * example a visible row holding TextViews A and B gives A\nB\n, and the same row when GONE
     * gives an empty string.
     */
    private static String texts(View view) {
        StringBuilder text = new StringBuilder();
        // Checked before anything is appended, so a view that is not VISIBLE drops its whole
        // subtree, children included.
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
