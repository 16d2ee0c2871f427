/*
 * Tests the account screen reached from the main hall: what it shows, each change screen it opens
 * for a result, the server's refusals, and the cash-out and statement screens. openAccount logs in
 * and walks to the account screen; open builds the change screen from the intent started for
 * result; save and returnTo submit it, wait for it to finish, hand its result back with
 * receiveResult and poll until the account screen shows the change. Dialog messages come through
 * message, which waits for a dialog newer than a given one and skips progress dialogs.
 */
package com.syvavex.base.manageaccount;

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
import static com.torvitec.pyramids.UserSteps.waitForDialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.syvavex.base.R;
import com.syvavex.base.authorization.ConfirmSignupActivity;
import com.syvavex.base.authorization.LoginActivity;
import com.syvavex.base.mainhall.MainHallActivity;
import com.syvavex.base.tcp.FaceImages;
import com.syvavex.base.tcp.FaceSize;
import com.torvitec.pyramids.PyramidsTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileInputStream;
import java.util.function.BooleanSupplier;

import standin.PortalServer;

/** The account screen from the main hall, each change screen against the portal stand-in, their error codes. */
@RunWith(PyramidsTestRunner.class)
public class AccountTest {

    @Before
    public void startPortal() throws Exception {
        PortalServer.start();
    }

    @Test
    public void accountScreenShowsTheAccountAndEachChange() throws Exception {
        ManageAccountActivity account = openAccount("mona", "secret11");
        // The avatar loads after the account data, so it is polled; == holds only when the view
        // has the very bitmap getFace returns for face 4.
        waitFor(() -> avatar(account) == FaceImages.getFace(FaceSize.BIG, 4) ? "" : null);
        assertEquals("mona", text(account, R.id.loginText));
        assertEquals("Mona Mills", text(account, R.id.realNameText));
        assertEquals("84 Rainey St, Arlen", text(account, R.id.addressText));
        assertEquals("mona@mail.example", text(account, R.id.emailText));
        // The question row shows the questionOptions entry for the stored question, here index 1.
        assertEquals(ManageAccountActivity.questionOptions[1], text(account, R.id.questionText));
        // With no e-mail change pending, the new-address row is GONE.
        assertEquals(View.GONE, account.findViewById(R.id.newEmailText).getVisibility());

        Activity name = open(account, R.id.realNameText);
        assertEquals("Mona", text(name, R.id.firstNameField));
        type(name, R.id.firstNameField, "Ramona");
        // Only the first name changes; the real-name row then joins it with the unchanged last
        // name.
        save(account, name, () -> text(account, R.id.realNameText).equals("Ramona Mills"));

        Activity address = open(account, R.id.addressText);
        assertEquals("TX", text(address, R.id.stateField));
        address.findViewById(R.id.countryField).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ((ListView) shadowOf(picker).getView()).performItemClick(null, 1, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("Canada", text(address, R.id.countryField));
        // Choosing Canada shows the province row, which the next steps fill.
        assertEquals(View.VISIBLE, address.findViewById(R.id.provinceRow).getVisibility());
        type(address, R.id.streetField, "1 Bay St");
        type(address, R.id.cityField, "Toronto");
        type(address, R.id.provinceField, "Ontario");
        // The account screen shows only street and city of the address.
        save(account, address, () -> text(account, R.id.addressText).equals("1 Bay St, Toronto"));

        Activity question = open(account, R.id.questionText);
        question.findViewById(R.id.questionField).performClick();
        // clickOnItem picks question 3, which the row then shows.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
        type(question, R.id.answerField, "Casablanca");
        save(account, question, () -> text(account, R.id.questionText).equals(ManageAccountActivity.questionOptions[3]));

        Activity email = open(account, R.id.emailText);
        type(email, R.id.emailField, "ramona@mail.example");
        // A new e-mail does not replace the shown address; it shows in the new-address row until
        // confirmed.
        save(account, email, () -> account.findViewById(R.id.newEmailText).getVisibility() == View.VISIBLE);
        assertEquals("ramona@mail.example", text(account, R.id.newEmailText));
        account.findViewById(R.id.newEmailText).performClick();
        // Tapping that row starts ConfirmSignupActivity for result, with the login password in the
        // password extra.
        Intent verify = shadowOf(account).getNextStartedActivityForResult().intent;
        assertEquals(ConfirmSignupActivity.class.getName(), verify.getComponent().getClassName());
        assertEquals("secret11", verify.getStringExtra("password"));

        Activity login = open(account, R.id.loginText);
        type(login, R.id.loginField, "ramona");
        save(account, login, () -> text(account, R.id.loginText).equals("ramona"));
    }

    @Test
    public void faceUploadThenPasswordThenEmailChange() throws Exception {
        ManageAccountActivity account = openAccount("ned", "secret12");
        ChangeIconActivity icon = (ChangeIconActivity) open(account, R.id.avatarImage);
        // For this player the icon screen opens with index 6 selected.
        assertEquals(6, icon.selectedIndex);
        ((ViewGroup) icon.findViewById(R.id.avatarGrid)).getChildAt(9).performClick();
        // Grid child 9 is checked against face 10 of the BIG set.
        save(account, icon, () -> avatar(account) == FaceImages.getFace(FaceSize.BIG, 10));

        icon = (ChangeIconActivity) open(account, R.id.avatarImage);
        icon.findViewById(R.id.uploadPictureButton).performClick();
        Uri picture = Uri.parse("content://media/picture/1");
        // The picture Uri is backed by an asset file through the shadow content resolver, then the
        // picker result is fed in with that Uri as its data.
        shadowOf(icon.getContentResolver()).registerInputStream(picture, new FileInputStream("src/main/assets/faces_x30.png"));
        shadowOf(icon).receiveResult(shadowOf(icon).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(picture));
        // No submit here: the upload alone finishes the icon screen, and the new avatar is
        // recognised by its bitmap width.
        returnTo(account, icon, () -> avatar(account) != null && avatar(account).getWidth() == 930);

        account.findViewById(R.id.passwordText).performClick();
        // The password screen is started without a result request, so it is read with
        // getNextStartedActivity rather than through open.
        Activity password = Robolectric.buildActivity(ChangePasswordActivity.class, shadowOf(account).getNextStartedActivity()).setup().get();
        type(password, R.id.oldPasswordField, "wrong");
        type(password, R.id.newPasswordField, "newpass1");
        type(password, R.id.confirmPasswordField, "newpass1");
        password.findViewById(R.id.submitButton).performClick();
        // A wrong current password is refused even though the new one is typed twice alike.
        assertEquals("The password could not be changed. Check the current password and type the new one twice alike.", message());
        type(password, R.id.oldPasswordField, "secret12");
        password.findViewById(R.id.submitButton).performClick();
        assertEquals("Your password has been changed.", message());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        // OK on the success dialog finishes the password screen once the looper idles.
        assertTrue(password.isFinishing());

        Activity email = open(account, R.id.emailText);
        type(email, R.id.emailField, "ned@post.example");
        // The e-mail save runs inside mailedCode so the code it mails can be typed below.
        String code = mailedCode(() -> save(account, email, () -> account.findViewById(R.id.newEmailText).getVisibility() == View.VISIBLE));
        account.findViewById(R.id.newEmailText).performClick();
        ConfirmSignupActivity confirm = Robolectric.buildActivity(ConfirmSignupActivity.class, shadowOf(account).getNextStartedActivityForResult().intent).setup().get();
        // The confirmation asks for the password as changed above.
        type(confirm, R.id.passwordField, "newpass1");
        type(confirm, R.id.codeField, code);
        confirm.findViewById(R.id.confirmButton).performClick();
        waitForDialog("E-mail confirmed").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        startedBy(confirm, MainHallActivity.class);
    }

    @Test
    public void changesTheServerRefusesShowTheirMessages() throws Exception {
        ManageAccountActivity account = openAccount("opal", "secret13");
        // Each call opens a fresh change screen and returns the message of the first dialog shown
        // after the submit.
        assertEquals("This login name is already taken.", refused(account, R.id.loginText, R.id.loginField, "alice"));
        assertEquals("The login name may hold only letters, digits and underscores.", refused(account, R.id.loginText, R.id.loginField, "n e d"));
        assertEquals("opal", text(Robolectric.buildActivity(LoginActivity.class).setup().get(), R.id.usernameField)); // a refused name is not remembered
        assertEquals("Please enter a valid first and last name.", refused(account, R.id.realNameText, R.id.lastNameField, "N4sh"));
        // An empty city and a PO box street are refused with different messages.
        assertEquals("The address is incomplete or not valid.", refused(account, R.id.addressText, R.id.cityField, ""));
        assertEquals("This address can't be used for your account.", refused(account, R.id.addressText, R.id.streetField, "PO Box 12"));
        assertEquals("This e-mail address can't be used.", refused(account, R.id.emailText, R.id.emailField, "ned-at-mail"));
    }

    @Test
    public void unconfirmedPlayerSeesTheAddressAwaitingItsCode() throws Exception {
        ManageAccountActivity account = openAccount("bob", "secret2");
        // An unconfirmed player's address shows in the new-address row, awaiting its code.
        assertEquals("bob@mail.example", text(account, R.id.newEmailText));
    }

    @Test
    public void cashOutIsRequestedListedAndCancelled() throws Exception {
        ManageAccountActivity account = openAccount("opal", "secret13");
        account.findViewById(R.id.cashoutRow).performClick();
        CashoutActivity cashout = Robolectric.buildActivity(CashoutActivity.class, shadowOf(account).getNextStartedActivity()).setup().get();
        // The request form shows once the balance has loaded.
        waitFor(() -> cashout.requestForm.getVisibility() == View.VISIBLE ? "" : null);
        assertEquals("Balance: $40.00", text(cashout, R.id.balanceText));
        // Each bad amount gets its own message: not a number, more than the balance, and zero.
        assertEquals("Enter an amount such as 10.00.", requestCashout(cashout, "ten"));
        assertEquals("The amount is more than your balance.", requestCashout(cashout, "100"));
        assertEquals("The cash-out could not be requested.", requestCashout(cashout, "0"));
        type(cashout, R.id.amountField, "15.50");
        cashout.findViewById(R.id.requestCashoutButton).performClick();
        waitFor(() -> cashout.pendingCashoutView.getVisibility() == View.VISIBLE ? "" : null);
        // 15.50 taken from 40.00 leaves 24.50 on the balance line.
        assertEquals("Balance: $24.50", text(cashout, R.id.balanceText));

        // A second cash-out screen loads the pending request rather than sharing the first
        // screen's state.
        CashoutActivity again = Robolectric.buildActivity(CashoutActivity.class, shadowOf(account).getNextStartedActivity()).setup().get();
        waitFor(() -> again.pendingCashoutView.getVisibility() == View.VISIBLE ? "" : null);
        // Only the start of the pending line is checked, as the rest holds the request time.
        assertTrue(text(again, R.id.pendingText), text(again, R.id.pendingText).startsWith("Pending cash-out of $15.50, requested 20"));
        again.findViewById(R.id.cancelCashoutButton).performClick();
        waitFor(() -> again.requestForm.getVisibility() == View.VISIBLE ? "" : null);
        // Cancelling gives the 15.50 back and hides the pending view again.
        assertEquals("Balance: $40.00", text(again, R.id.balanceText));
        assertEquals(View.GONE, again.pendingCashoutView.getVisibility());
    }

    @Test
    public void statementListsTheRowsBetweenTwoDates() throws Exception {
        ManageAccountActivity account = openAccount("opal", "secret13");
        account.findViewById(R.id.statementRow).performClick();
        BalanceActivity balance = Robolectric.buildActivity(BalanceActivity.class, shadowOf(account).getNextStartedActivity()).setup().get();
        // The end date is picked before the start date.
        pickDate(balance, R.id.toDateText, 30, "Nov 30, 2026");
        pickDate(balance, R.id.fromDateText, 1, "Nov 1, 2026");
        // The count line is polled, since the statement reloads after a date changes.
        waitFor(() -> text(balance, R.id.countText).equals("3 transactions") ? "" : null);
        assertEquals("Balance on Nov 1, 2026: $30.00. Balance on Nov 30, 2026: $40.00.", text(balance, R.id.summaryText));
        assertEquals("Credits: $42.50", text(balance, R.id.creditsText));
        assertEquals("Debits: $-2.50", text(balance, R.id.debitsText));
        assertEquals("Tournament 102 prize   12.50\nTime EST: 2026-11-20, 21:15\nBalance 40.00",
                ((TextView) balance.statementList.getChildAt(0)).getText().toString());
        // Moving the start to the 21st drops all three rows, leaving one placeholder row and an
        // empty summary.
        pickDate(balance, R.id.fromDateText, 21, "Nov 21, 2026");
        waitFor(() -> text(balance, R.id.countText).equals("0 transactions") ? "" : null);
        assertEquals("No account activity between these dates.", ((TextView) balance.statementList.getChildAt(0)).getText().toString());
        assertEquals("", text(balance, R.id.summaryText));
    }

    private static String requestCashout(CashoutActivity cashout, String amount) throws Exception {
        type(cashout, R.id.amountField, amount);
        // The latest dialog is taken before the click, so a refusal shown during the click itself
        // still counts as new.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        cashout.findViewById(R.id.requestCashoutButton).performClick();
        return message(before);
    }

    private static void pickDate(BalanceActivity balance, int view, int day, String shown) throws Exception {
        balance.findViewById(view).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so month 10 is November; only the day varies between
        // calls.
        picker.updateDate(2026, 10, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The date label is polled until it shows the expected text.
        waitFor(() -> text(balance, view).equals(shown) ? "" : null);
    }

    static ManageAccountActivity openAccount(String user, String password) throws Exception {
        LoginActivity login = logIn(user, password);
        // The intent the login started is built by hand as the main hall, whose account button
        // then starts the account screen.
        MainHallActivity hall = Robolectric.buildActivity(MainHallActivity.class, waitFor(() -> shadowOf(login).getNextStartedActivity())).setup().get();
        hall.findViewById(R.id.accountButton).performClick();
        ManageAccountActivity account = Robolectric.buildActivity(ManageAccountActivity.class, shadowOf(hall).getNextStartedActivity()).setup().get();
        // An empty login row means the account data has not arrived yet, so it is polled until
        // filled.
        waitFor(() -> text(account, R.id.loginText).isEmpty() ? null : "");
        return account;
    }

    /** Opens the change screen behind the row as the account screen starts it. */
    @SuppressWarnings("unchecked")
    static Activity open(ManageAccountActivity account, int row) throws Exception {
        account.findViewById(row).performClick();
        Intent intent = shadowOf(account).getNextStartedActivityForResult().intent;
        // Rows start different screens, so the class is loaded by the name in the intent; the cast
        // is unchecked.
        return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    /** Saves the change screen, then hands its result back to the account screen. */
    static void save(ManageAccountActivity account, Activity screen, BooleanSupplier shown) throws Exception {
        screen.findViewById(R.id.submitButton).performClick();
        returnTo(account, screen, shown);
    }

    /** Waits for the change screen to finish, hands its result to the account screen and waits until that shows the change. */
    static void returnTo(ManageAccountActivity account, Activity screen, BooleanSupplier shown) throws Exception {
        // The change screen finishes itself after a save, and only then is its result read.
        waitFor(() -> screen.isFinishing() ? "" : null);
        // The request intent is rebuilt from the screen's class, and the shadow's result code and
        // intent are passed to the account screen.
        shadowOf(account).receiveResult(new Intent(account, screen.getClass()), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        waitFor(() -> shown.getAsBoolean() ? "" : null);
    }

    private static String refused(ManageAccountActivity account, int row, int field, String value) throws Exception {
        Activity screen = open(account, row);
        type(screen, field, value);
        screen.findViewById(R.id.submitButton).performClick();
        // message() treats the dialog already latest as old, so only a dialog shown after the
        // submit is returned.
        return message();
    }

    static String message() throws Exception {
        // Whatever dialog is latest at the call is skipped, so only a dialog shown after it is
        // returned.
        return message(ShadowAlertDialog.getLatestAlertDialog());
    }

    /** The message of the first dialog after the given one, other than a progress dialog. */
    static String message(AlertDialog before) throws Exception {
        return waitFor(() -> {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            // When before is null any non-progress dialog counts; a ProgressDialog, itself an
            // AlertDialog, is skipped.
            return dialog != before && !(dialog instanceof ProgressDialog) ? shadowOf(dialog).getMessage().toString() : null;
        });
    }

    private static android.graphics.Bitmap avatar(Activity account) {
        ImageView view = (ImageView) account.findViewById(R.id.avatarImage);
        // Null while the view has no drawable; otherwise the drawable is cast to BitmapDrawable,
        // so another drawable type would throw.
        return view.getDrawable() == null ? null : ((BitmapDrawable) view.getDrawable()).getBitmap();
    }
}
