/*
 * Drives the support screens with Robolectric and checks what each one shows, starts or refuses:
 * sending the contact form and checking its fields, opening the help page and filtering links, the
 * more-games grid with store and app launches, and the results screen countdown. Each test builds
 * an activity, then usually builds the next one from the intent the first one started. Screens
 * that load over the network are polled with waitFor, which runs the main looper and sleeps until
 * the condition holds. PortalServer is started before each test so those screens have something to
 * answer them.
 */
package com.syvavex.base.support;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvavex.base.R;
import com.syvavex.base.ResultsMessage;
import com.syvavex.base.api.PlayerAccount;
import com.syvavex.base.authorization.LoginActivity;
import com.syvavex.base.authorization.ResetPasswordActivity;
import com.syvavex.base.game.ResultsActivity;
import com.torvitec.pyramids.PyramidsTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import standin.PortalServer;

/** Contact us, web pages, more games and the results screen, each through its screen against the portal stand-in. */
@RunWith(PyramidsTestRunner.class)
public class SupportTest {

    @Before
    public void startPortal() throws Exception {
        PortalServer.start();
    }

    @Test
    public void messageIsSentToSupport() throws Exception {
        // The contact screen is built from the intent the reset-password screen actually started,
        // so the test also proves that its contact link leads here.
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        reset.findViewById(R.id.contactUs).performClick();
        ContactUsActivity contact = Robolectric.buildActivity(ContactUsActivity.class, shadowOf(reset).getNextStartedActivity()).setup().get();
        // The form is filled only after the screen reports it has loaded; typing before that could
        // race the loading work.
        waitFor(() -> contact.loaded);

        // The topic field opens a choice dialog, and its positive button accepts the selected
        // topic; idling the looper runs the posted click work before the field is read.
        contact.findViewById(R.id.topic).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("My account", text(contact, R.id.topic));
        type(contact, R.id.name, "Ann Smith");
        type(contact, R.id.email, "ann@mail.example");
        type(contact, R.id.message, "I cannot find my tickets.");
        // Sending succeeds only when every field passes; the screen then closes and shows a
        // thank-you toast.
        contact.findViewById(R.id.send).performClick();

        waitFor(contact::isFinishing);
        assertEquals("Your message has been sent. Thank you!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void contactFormIsChecked() throws Exception {
        // Fields are filled one at a time, and each send is refused with the message for the first
        // field still wrong: name, then e-mail present, then e-mail valid, then topic, then
        // message.
        ContactUsActivity contact = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        waitFor(() -> contact.loaded);
        sendRefused(contact, "Please enter your name.");
        type(contact, R.id.name, "Ann");
        sendRefused(contact, "Please enter your e-mail address.");
        type(contact, R.id.email, "ann@mail");
        sendRefused(contact, "Please enter a valid e-mail address.");
        type(contact, R.id.email, "ann@mail.example");
        sendRefused(contact, "Please choose a topic.");
        contact.findViewById(R.id.topic).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        sendRefused(contact, "Please enter your message.");
    }

    @Test
    public void helpOpensFromLoginAndOnlyAllowedLinksOpen() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.helpButton).performClick();
        // The help button's intent opens a web view, and loaded returns the URL that web view last
        // loaded; the pattern accepts either help.html or help_short.html.
        String help = loaded(Robolectric.buildActivity(WebViewActivity.class, shadowOf(login).getNextStartedActivity()).setup().get());
        assertTrue(help, help.matches("file:///android_asset/help/en/help(_short)?\\.html"));
        String html = new Scanner(login.getAssets().open(help.substring(22))).useDelimiter("\\A").next();
        assertTrue(html.contains("<h1>Help</h1>"));

        String tickets = "file:///android_asset/help/en/ontickets.html";
        // A showweb link that wraps an asset URL loads that URL, while one that wraps a
        // javascript: URL makes the screen finish instead of loading it.
        assertEquals(tickets, loaded(Robolectric.buildActivity(WebViewActivity.class, link("syvavex.showweb://" + tickets)).setup().get()));
        assertTrue(Robolectric.buildActivity(WebViewActivity.class, link("syvavex.showweb://javascript:alert(1)")).setup().get().isFinishing());
    }

    @Test
    public void moreGamesShowsTheFeedAndOpensTheStore() throws Exception {
        MoreGamesActivity games = Robolectric.buildActivity(MoreGamesActivity.class).setup().get();
        GridView grid = (GridView) games.findViewById(R.id.grid);
        // The grid is ready only when the adapter holds 3 items, 3 child views exist, and the
        // third icon has a drawable, so icons that load late are covered too.
        waitFor(() -> grid.getCount() == 3 && grid.getChildCount() == 3
                && ((ImageView) grid.getChildAt(2).findViewById(R.id.icon)).getDrawable() != null);
        assertEquals("Gin\nRummy\nLive", text(grid.getChildAt(2), R.id.title));

        // The game at position 2 is not installed, so clicking it opens its store page.
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        Intent store = shadowOf(games).getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=com.examplestudio.ginrummy"), store.getData());

        // Registering a MAIN/LAUNCHER activity makes the package manager report this game as
        // installed, so clicking it launches the game directly instead of opening the store.
        ComponentName cribbage = new ComponentName("com.examplestudio.cribbage", "com.examplestudio.cribbage.Main");
        shadowOf(games.getPackageManager()).addActivityIfNotPresent(cribbage);
        shadowOf(games.getPackageManager()).addIntentFilterForActivity(cribbage, launcher());
        // The launch intent carries the current account's login and password, so an account with a
        // password must be set before the click.
        PlayerAccount.setCurrent(new PlayerAccount(1001, "alice", "sid"));
        PlayerAccount.getCurrent().setPassword("secret1");
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        Intent launch = shadowOf(games).getNextStartedActivity();
        assertEquals(cribbage, launch.getComponent());
        assertEquals("alice", launch.getStringExtra("login"));
        assertEquals("secret1", launch.getStringExtra("password"));
    }

    @Test
    public void resultsCloseOnlyAfterTheCountdown() throws Exception {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        // A plain Activity is enough to host ResultsMessage.show, which starts ResultsActivity;
        // that activity is then built from the started intent.
        new ResultsMessage("Free win!", "You won a free game.").show(game);
        ResultsActivity results = Robolectric.buildActivity(ResultsActivity.class, shadowOf(game).getNextStartedActivity()).setup().get();
        assertEquals("Free win!", text(results, R.id.results_title));
        assertEquals("You can close this screen in 5 s", text(results, R.id.results_countdown));
        // While the countdown runs, back presses are ignored and the screen stays open.
        results.onBackPressed();
        assertFalse(results.isFinishing());
        PlayerAccount.setCurrent(new PlayerAccount(1001, "alice", "sid"));
        // The buy-tickets link puts the current account's login in its usr parameter, so an
        // account is set first.
        results.findViewById(R.id.results_buy_tickets).performClick();
        assertTrue(shadowOf(results).getNextStartedActivity().getDataString().startsWith("https://www.arcade-portal.example/cgi-bin/buy_tickets.plx?usr=alice"));

        View close = results.findViewById(R.id.results_close);
        // Each waitFor round moves the looper 50 ms, so the 5 s countdown needs about 100 of the
        // 200 rounds before close appears.
        waitFor(() -> close.getVisibility() == View.VISIBLE);
        close.performClick();
        assertTrue(results.isFinishing());
    }

    /**
     * Each call clicks send again so that a new alert appears; its message is compared, and the
     * form must still be open.
     */
    private static void sendRefused(ContactUsActivity contact, String message) {
        contact.findViewById(R.id.send).performClick();
        assertEquals(message, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(contact.isFinishing());
    }

    private static IntentFilter launcher() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        return filter;
    }

    /**
     * Reads the last URL loaded by the screen's WebView, from Robolectric's shadow of that
     * WebView.
     */
    private static String loaded(WebViewActivity web) {
        return shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    /**
     * Builds an explicit ACTION_VIEW intent aimed at WebViewActivity, with the given URL as its
     * data.
     */
    private static Intent link(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url), RuntimeEnvironment.getApplication(), WebViewActivity.class);
    }

    private static void type(Activity activity, int field, String text) {
        ((EditText) activity.findViewById(field)).setText(text);
    }

    /**
     * Accepts either an Activity or a View, so it can read text from a screen or from one grid
     * cell.
     */
    private static String text(Object owner, int view) {
        View found = owner instanceof Activity ? ((Activity) owner).findViewById(view) : ((View) owner).findViewById(view);
        return ((TextView) found).getText().toString();
    }

    /**
     * Allows up to 200 rounds, each moving the main looper 50 ms and sleeping 50 ms of real time
     * so background threads can progress; the final assert fails the test if the condition is
     * still false after about 10 s.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }
}
