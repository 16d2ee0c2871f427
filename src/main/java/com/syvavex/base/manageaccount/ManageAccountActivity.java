/*
 * Shows the signed-in player's account details and starts a child screen for each kind of change.
 * Each child that can change data is started with request code 0. When such a child returns
 * RESULT_OK with the refresh extra, onActivityResult reloads the account through AccountLoadTask.
 * While resumed, the activity also listens to the current PlayerAccount so that account updates
 * redraw the avatar; onPause removes the listener and clears session. The change methods read keys
 * from the userInfo map to prefill each child screen.
 */
package com.syvavex.base.manageaccount;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvavex.base.BaseActivity;
import com.syvavex.base.BaseApplication;
import com.syvavex.base.BaseResourceIds;
import com.syvavex.base.IdResourceIds;
import com.syvavex.base.LayoutIds;
import com.syvavex.base.api.AccountListener;
import com.syvavex.base.api.PlayerAccount;
import com.syvavex.base.authorization.AccountLoadTask;
import com.syvavex.base.authorization.ConfirmSignupActivity;

import java.util.HashMap;
import java.util.Map;

public class ManageAccountActivity extends BaseActivity implements AccountListener {
    /**
     * Extra keys shared with the child screens: each change method puts the current values under
     * these names, and the change tasks put ACTIVITY_REFRESH_EXTRA in their result.
     */
    public static final String COUNTRY_EXTRA = "EXTRA_COUNTRY";
    public static final String CITY_EXTRA = "EXTRA_CITY";  
    public static final String ADDRESS_EXTRA = "EXTRA_ADDRESS";
    public static final String PROVINCE_EXTRA = "EXTRA_PROVINCE";
    public static final String STATE_EXTRA = "EXTRA_STATE";
    public static final String POSTAL_CODE_EXTRA = "EXTRA_POSTAL_CODE";
    public static final String EMAIL_EXTRA = "EXTRA_EMAIL";
    public static final String ACTIVITY_REFRESH_EXTRA = "EXTRA_ACTIVITY_REFRESH";
    public static final String LOGIN_EXTRA = "EXTRA_LOGIN";
    public static final String FIRSTNAME_EXTRA = "EXTRA_FIRSTNAME";
    public static final String LASTNAME_EXTRA = "EXTRA_LASTNAME";
    public static final String CONFIRM_NEW_PASSWORD_EXTRA = "EXTRA_CONFIRM_NEW_PASSWD";
    public static final String OLD_PASSWORD_EXTRA = "EXTRA_OLD_PASSWD";
    public static final String NEW_PASSWORD_EXTRA = "EXTRA_NEW_PASSWD";
    public static final String QUESTION_EXTRA = "EXTRA_QUESTION";
    public static final String ANSWER_EXTRA = "EXTRA_ANSWER";
    /**
     * Always 0 once constructed, which is the request code onActivityResult checks.
     */
    final int changeRequestCode;
    Map<String, String> userInfo;
    TextView firstNameView;
    TextView lastNameView;
    TextView addressView;
    TextView emailView;
    TextView loginView;
    TextView passwordView;
    TextView questionView;
    TextView realNameView;
    TextView newEmailView;
    ImageView avatarView;
    static final String AVATAR_URL = "http://www.avatarhost.example/cgi-bin/get_avatar.plx?size=6&uid=";

    private PlayerAccount session;

    /**
     * Parallel arrays: questionOptions[i] is the question text and questionIds[i] its server id,
     * so the second option maps to id 3 and the fifth to id 4.
     */
    public static final String[] questionOptions;
    public static final int[] questionIds;

    static
    {
        // Loaded once, when the class is first used, from the application's resources, so the
        // texts follow the locale at that moment. The array must not be longer than questionIds.
        questionOptions = BaseApplication.getInstance().getResources().getStringArray(IdResourceIds.securityQuestions);
        questionIds = new int[]{ 1, 3, 2, 5, 4 };
    }

    public ManageAccountActivity() {
        super();
        changeRequestCode = 0;
        // Starts empty, so the change methods pass null extras until the account data has been put
        // into it.
        userInfo = new HashMap<>();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutIds.manageAccount);
        avatarView = (ImageView)findViewById(BaseResourceIds.avatarImage);
        firstNameView = (TextView)findViewById(BaseResourceIds.firstNameText);
        lastNameView = (TextView)findViewById(BaseResourceIds.lastNameText);
        addressView = (TextView)findViewById(BaseResourceIds.addressText);
        emailView = (TextView)findViewById(BaseResourceIds.emailText);
        loginView = (TextView)findViewById(BaseResourceIds.loginText);
        passwordView = (TextView)findViewById(BaseResourceIds.passwordText);
        questionView = (TextView)findViewById(BaseResourceIds.questionText);
        realNameView = (TextView)findViewById(BaseResourceIds.realNameText);
        newEmailView = (TextView)findViewById(BaseResourceIds.newEmailText);
        // Each section gets its own listener holding this activity.
        findViewById(BaseResourceIds.profileSection).setOnClickListener(new ProfileSectionClickListener(this));
        findViewById(BaseResourceIds.securitySection).setOnClickListener(new SecuritySectionClickListener(this));
        findViewById(BaseResourceIds.paymentSection).setOnClickListener(new PaymentSectionClickListener(this));
        // The account is loaded on every creation, including when a configuration change recreates
        // the activity.
        loadAccount();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The current account is fetched again on each resume, so a session that changed while
        // paused is picked up.
        session = PlayerAccount.getCurrent();
        if(session != null) {
            session.addListener(this);
            // A refresh is started only when the account says one is due.
            if(session.isRefreshDue())
                session.refresh();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(session != null) {
            session.removeListener(this);
            // Clearing session makes refreshAvatar do nothing while the activity is paused.
            session = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Reloads only for request code 0, RESULT_OK (-1) and a true refresh extra, which is what
        // the change tasks set on success. The result code is checked before the intent is read,
        // because a cancelled child returns no intent.
        // The account is refreshed too, so that the avatar it caches follows a change of face.
        if(requestCode == 0 && resultCode == RESULT_OK && intent.getBooleanExtra(ACTIVITY_REFRESH_EXTRA, false)) {
            loadAccount();
            PlayerAccount.getCurrent().refresh();
        }
    }

    private void bindViews() {
        avatarView = (ImageView)findViewById(BaseResourceIds.avatarImage);
        firstNameView = (TextView)findViewById(BaseResourceIds.firstNameText);
        lastNameView = (TextView)findViewById(BaseResourceIds.lastNameText);
        addressView = (TextView)findViewById(BaseResourceIds.addressText);
        emailView = (TextView)findViewById(BaseResourceIds.emailText);
        loginView = (TextView)findViewById(BaseResourceIds.loginText);
        passwordView = (TextView)findViewById(BaseResourceIds.passwordText);
        questionView = (TextView)findViewById(BaseResourceIds.questionText);
        findViewById(BaseResourceIds.profileSection).setOnClickListener(new ProfileSectionClickListener(this));
        findViewById(BaseResourceIds.securitySection).setOnClickListener(new SecuritySectionClickListener(this));
        findViewById(BaseResourceIds.paymentSection).setOnClickListener(new PaymentSectionClickListener(this));
    }

    public void changeAvatar(View view) {
        Intent intent = new Intent(this, ChangeIconActivity.class);
        int avatarIndex = 2;
        try {
            // avatar_id is one-based and the picker index zero-based, so "7" becomes 6. A missing
            // or non-numeric id throws, is caught, and leaves the default index 2.
            avatarIndex = Integer.parseInt(userInfo.get("avatar_id")) - 1;
        }
        catch(Exception exception) { }
        intent.putExtra("avatar_id", avatarIndex);
        startActivityForResult(intent, changeRequestCode);
    }

    public void changeLogin(View view) {
        Intent intent = new Intent(this, ChangeLoginActivity.class);
        intent.putExtra(LOGIN_EXTRA, userInfo.get("login_name"));
        // Started for a result so that a successful login change can trigger the reload in
        // onActivityResult.
        startActivityForResult(intent, changeRequestCode);
    }

    public void changePassword(View view) {
        // Started without a request code, so no result comes back and the account is not reloaded
        // here after a password change.
        startActivity(new Intent(this, ChangePasswordActivity.class));
    }

    public void changeSecretQuestion(View view) {
        Intent intent = new Intent(this, ChangeQuestionActivity.class);
        intent.putExtra(ANSWER_EXTRA, userInfo.get("question_answer"));
        // The question is stored as an id string: null or the literal text "null" sends id 0,
        // while "3" sends 3.
        String questionText = userInfo.get("question_question");
        int questionId = 0;
        if(questionText != null && !questionText.equals("null"))
            questionId = Integer.parseInt(questionText);
        intent.putExtra(QUESTION_EXTRA, questionId);
        startActivityForResult(intent, changeRequestCode);
    }

    public void changeName(View view) {
        Intent intent = new Intent(this, ChangeNameActivity.class);
        // Prefills the name screen with the current first and last names, which may be null.
        intent.putExtra(FIRSTNAME_EXTRA, userInfo.get("real_name_first_name"));
        intent.putExtra(LASTNAME_EXTRA, userInfo.get("real_name_last_name"));
        startActivityForResult(intent, changeRequestCode);
    }

    public void changeAddress(View view) {
        Intent intent = new Intent(this, ChangeAddressActivity.class);
        // Each address part is passed under its own extra; missing parts travel as null.
        intent.putExtra(COUNTRY_EXTRA, userInfo.get("address_country"));
        intent.putExtra(CITY_EXTRA, userInfo.get("address_city"));
        intent.putExtra(ADDRESS_EXTRA, userInfo.get("address_street"));
        intent.putExtra(PROVINCE_EXTRA, userInfo.get("address_province"));
        intent.putExtra(POSTAL_CODE_EXTRA, userInfo.get("address_zip"));
        intent.putExtra(STATE_EXTRA, userInfo.get("address_state"));
        startActivityForResult(intent, changeRequestCode);
    }

    public void changeEmail(View view) {
        Intent intent = new Intent(this, ChangeEmailActivity.class);
        intent.putExtra(EMAIL_EXTRA, userInfo.get("email"));
        startActivityForResult(intent, changeRequestCode);
    }

    public void verifyEmail(View view) {
        PlayerAccount playeraccount = PlayerAccount.getCurrent();
        Intent intent = new Intent(this, ConfirmSignupActivity.class);
        // The confirmation screen gets the current account's username and password from
        // PlayerAccount rather than from userInfo.
        intent.putExtra("username", playeraccount.getUsername());
        intent.putExtra("password", playeraccount.getPassword());
        startActivityForResult(intent, changeRequestCode);
    }

    public void cashOut(View view) {
        // The cash-out and statement screens are opened without requesting a result.
        startActivity(new Intent(this, CashoutActivity.class));
    }

    public void showStatement(View view) {
        startActivity(new Intent(this, BalanceActivity.class));
    }

    /**
     * Runs an AccountLoadTask with no parameters, giving it an AccountInfoCallback that holds this
     * activity. It is called from onCreate and after each successful change.
     */
    private void loadAccount() {
        (new AccountLoadTask(this, new AccountInfoCallback(this))).execute(new Void[0]);
    }

    final void refreshAvatar() {
        // Does nothing unless the activity is resumed, since session is only set between onResume
        // and onPause.
        if(session != null)
            avatarView.setImageBitmap(session.getAvatar());
    }

    @Override
    public final void onUpdated() {
        // Every update from the account redraws the avatar from the bitmap the account holds.
        refreshAvatar();
    }

    @Override
    public final void onRefreshStarted() {

    }

    @Override
    public final void onFailed() {

    }
}
