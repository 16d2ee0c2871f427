/*
 * Tests the VIP sign-up form, the social log-in hand-off, and the pager and promotion screens a
 * login can open, each built by Robolectric from the intent an earlier screen started. Logins go
 * through UserSteps, and startedBy picks the intent for the screen each test needs. Server answers
 * are awaited with the local waitForDialog, while form checks are read at once through
 * assertRefused. fillForm drives the dialog choices and text fields that the sign-up tests share.
 */
package com.syvavex.base.authorization;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.torvitec.pyramids.UserSteps.logIn;
import static com.torvitec.pyramids.UserSteps.mailedCode;
import static com.torvitec.pyramids.UserSteps.startedBy;
import static com.torvitec.pyramids.UserSteps.text;
import static com.torvitec.pyramids.UserSteps.type;
import static com.torvitec.pyramids.UserSteps.waitFor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.syvavex.base.R;
import com.syvavex.base.api.PlayerAccount;
import com.syvavex.base.mainhall.MainHallActivity;
import com.syvavex.base.support.WebViewActivity;
import com.torvitec.pyramids.PyramidsTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;


import standin.PortalServer;

/** VIP sign-up, social log-in, pager and promotion screens against the portal stand-in. */
@RunWith(PyramidsTestRunner.class)
public class VipTest {

    @Before
    public void startPortal() throws Exception {
        PortalServer.start();
    }

    @Test
    public void pagerShowsMessagesAndThisGamesChallenges() throws Exception {
        // This player's login starts the pager among other screens; startedBy picks its intent.
        Intent intent = startedBy(logIn("dave", "secret4"), PagerActivity.class);
        PagerActivity pager = Robolectric.buildActivity(PagerActivity.class, intent).setup().get();
        ListView list = (ListView) pager.findViewById(R.id.pagerList);
        // The shadow creates the list's child views so getChildAt can read rows without a layout
        // pass.
        shadowOf(list).populateItems();
        // Four rows: a Messages header, one message, a Challenges header and one challenge.
        assertEquals(4, list.getCount());
        assertEquals("Messages", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("Welcome back, Dave!", ((TextView) list.getChildAt(1).findViewById(R.id.messageText)).getText().toString());
        assertEquals("Challenges", ((TextView) list.getChildAt(2)).getText().toString());
        assertEquals("alice challenges you. Tap to answer.", ((TextView) list.getChildAt(3).findViewById(R.id.challengeIssuer)).getText().toString());

        // Tapping the challenge row starts an ACTION_VIEW intent; only its URL up to the session
        // parameter is checked, carrying the game id, challenge id and user name.
        shadowOf(list).performItemClick(3);
        Intent open = shadowOf(pager).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertTrue(open.getDataString(), open.getDataString().startsWith("https://www.boardplay.example/cgi-bin/challenge.plx?gid=12&chid=c501&partner=AA&a_usr=dave&a_sid="));
    }

    @Test
    public void promotionOffersTicketsAfterBonusLogin() throws Exception {
        // The same login also starts the promotion screen.
        Intent intent = startedBy(logIn("dave", "secret4"), PromotionActivity.class);
        PromotionActivity promotion = Robolectric.buildActivity(PromotionActivity.class, intent).setup().get();
        assertEquals("You have a bonus! It is valid until 2026-12-31.", text(promotion, R.id.promotionText));

        promotion.findViewById(R.id.infoButton).performClick();
        assertEquals("Play tournaments with your bonus tickets before the bonus ends.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        promotion.findViewById(R.id.ticketsHelpButton).performClick();
        Intent help = shadowOf(promotion).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), help.getComponent().getClassName());
        // The help page is selected by the ON_TICKETS_URL extra, not by a URL in the intent.
        assertTrue(help.getBooleanExtra(WebViewActivity.ON_TICKETS_URL, false));
        promotion.findViewById(R.id.buyTicketsButton).performClick();
        // The buy-tickets link carries the user name.
        assertTrue(shadowOf(promotion).getNextStartedActivity().getDataString().contains("dave"));
        promotion.findViewById(R.id.closeButton).performClick();
        assertTrue(promotion.isFinishing());
    }

    @Test
    public void facebookLogInReachesMainHall() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The social button starts SocialAuthActivity with SOC_ID_KEY set to 4.
        login.findViewById(R.id.facebookButton).performClick();
        Intent auth = shadowOf(login).getNextStartedActivity();
        assertEquals(4, auth.getIntExtra(SocialAuthActivity.SOC_ID_KEY, 0));

        SocialAuthActivity social = Robolectric.buildActivity(SocialAuthActivity.class, auth).setup().get();
        // After one idle the auth screen has finished itself with RESULT_OK and a result intent.
        shadowOf(getMainLooper()).idle();
        assertTrue(social.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(social).getResultCode());

        // The result is handed to the login screen as if it came back from the auth screen, with
        // the auth intent as the request.
        shadowOf(login).receiveResult(auth, Activity.RESULT_OK, shadowOf(social).getResultIntent());
        startedBy(login, MainHallActivity.class);
        // The current account is the one the social log-in resolved to; no name was typed.
        assertEquals("erin", PlayerAccount.getCurrent().getUsername());
    }

    @Test
    public void vipSignupCompletesAccountAndLogsIn() throws Exception {
        Intent intent = startedBy(logIn("kim", "secret9"), VipSignupActivity.class);
        VipSignupActivity vip = Robolectric.buildActivity(VipSignupActivity.class, intent).setup().get();
        fillForm(vip, "kim@mail.example", "kim@mail.example");
        // A one-slot array lets the lambda hand the dialog out, since a lambda can only capture
        // effectively final locals.
        AlertDialog[] done = new AlertDialog[1];
        // mailedCode runs the block and returns the code mailed during it, which is typed into the
        // confirmation screen below.
        String code = mailedCode(() -> {
            vip.findViewById(R.id.submit_button).performClick();
            done[0] = waitForDialog();
        });
        assertEquals("Account completed", shadowOf(done[0]).getTitle().toString());
        done[0].getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The main hall is built from the intent the sign-up screen started, and building it
        // brings up the confirm-e-mail dialog used next.
        Robolectric.buildActivity(MainHallActivity.class, startedBy(vip, MainHallActivity.class)).setup();
        assertEquals("kim", PlayerAccount.getCurrent().getUsername());

        // the main hall asks to confirm the e-mail, with the code the portal mailed
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ConfirmSignupActivity confirm = Robolectric.buildActivity(ConfirmSignupActivity.class, startedBy(vip, ConfirmSignupActivity.class)).setup().get();
        type(confirm, R.id.passwordField, "secret9");
        type(confirm, R.id.codeField, code);
        confirm.findViewById(R.id.confirmButton).performClick();
        assertEquals("E-mail confirmed", shadowOf(waitForDialog()).getTitle().toString());
    }

    @Test
    public void vipFormIsChecked() throws Exception {
        // The screen reads the login and password as intent extras, set here directly with no
        // login.
        Intent intent = new Intent().putExtra("login", "carol").putExtra("password", "secret3");
        VipSignupActivity vip = Robolectric.buildActivity(VipSignupActivity.class, intent).setup().get();
        // With nothing filled in, the first check refuses the whole form.
        assertRefused(vip, "Please fill in all the fields.");
        fillForm(vip, "carol@mail.example", "carol@mail.example.org");
        assertRefused(vip, "The e-mail addresses do not match.");
        ((EditText) vip.findViewById(R.id.vipConfirmPassword)).setText("carol@mail.example");
        ((CheckBox) vip.findViewById(R.id.termsAndConditionsCheckBox)).setChecked(false);
        assertRefused(vip, "Please accept the terms and conditions.");
        vip.findViewById(R.id.termsButton).performClick();
        // The terms button opens WebViewActivity with the TERMS_URL flag.
        assertTrue(shadowOf(vip).getNextStartedActivity().getBooleanExtra(WebViewActivity.TERMS_URL, false));
    }

    @Test
    public void vipSignupShowsServerErrors() throws Exception {
        Intent intent = startedBy(logIn("carol", "secret3"), VipSignupActivity.class);
        VipSignupActivity vip = Robolectric.buildActivity(VipSignupActivity.class, intent).setup().get();
        fillForm(vip, "alice@mail.example", "alice@mail.example");
        vip.findViewById(R.id.submit_button).performClick();
        // This refusal comes from the server, so it is awaited rather than read at once.
        assertEquals("This e-mail address is already in use.", shadowOf(waitForDialog()).getMessage().toString());

        fillForm(vip, "carol-at-mail", "carol-at-mail");
        // reset clears the latest dialog, so waitForDialog cannot return the earlier refusal.
        ShadowAlertDialog.reset();
        vip.findViewById(R.id.submit_button).performClick();
        assertEquals("Please enter a valid e-mail address.", shadowOf(waitForDialog()).getMessage().toString());
    }

    /** Picks USA, male, the first state and question through their dialogs, types the rest, ticks the terms. */
    private static void fillForm(VipSignupActivity vip, String email, String confirmEmail) {
        // Each button opens a dialog that is then the latest one, so its choice is made right
        // after the click.
        vip.findViewById(R.id.signup_button).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        vip.findViewById(R.id.choice_button).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        vip.findViewById(R.id.password_button).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        vip.findViewById(R.id.account_button).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // Idling applies the dialog choices before the button texts are checked.
        shadowOf(getMainLooper()).idle();
        type(vip, R.id.nameField, "Kim");
        type(vip, R.id.loginField, "Lee");
        type(vip, R.id.promocode, "1 Main St");
        type(vip, R.id.yourPhoneField, "Springfield");
        type(vip, R.id.postalCode, "12345");
        // The two e-mail values go into the fields with ids vipPassword and vipConfirmPassword, as
        // the form lays them out.
        type(vip, R.id.vipPassword, email);
        type(vip, R.id.vipConfirmPassword, confirmEmail);
        type(vip, R.id.vipEmail, "Rex");
        ((CheckBox) vip.findViewById(R.id.termsAndConditionsCheckBox)).setChecked(true);
        assertEquals("USA", text(vip, R.id.signup_button));
        assertEquals("Male", text(vip, R.id.choice_button));
    }

    private static void assertRefused(VipSignupActivity vip, String message) {
        vip.findViewById(R.id.submit_button).performClick();
        // Read with no wait: these refusals come from the form's own check during the click.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Error", shadowOf(dialog).getTitle().toString());
        assertEquals(message, shadowOf(dialog).getMessage().toString());
    }

    /** The intent of the given screen among those the activity starts, waiting for the tasks. */
    private static AlertDialog waitForDialog() throws InterruptedException {
        return waitFor(() -> {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            // A dialog counts only if it is showing and is not a ProgressDialog, so a spinner
            // during a request or a dismissed dialog is passed over.
            return dialog != null && dialog.isShowing() && !(dialog instanceof ProgressDialog) ? dialog : null;
        });
    }
}
