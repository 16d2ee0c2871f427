/*
 * Runs the login screen. A name and password, or a social network's token and secret, go to
 * LoginTask while the form is hidden behind a progress view, and LoginStatusListener receives the
 * outcome. The form comes back through showForm when the screen is reached again by a new intent
 * or a restart. A ColorPulseRunnable is posted on the handler while the screen is resumed and
 * removed on pause. The last trimmed name typed is stored and filled in on the next create.
 */
package com.syvavex.base.authorization;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvavex.base.BaseActivity;
import com.syvavex.base.R;
import com.syvavex.base.support.ContactUsActivity;
import com.syvavex.base.support.WebViewActivity;

/**
 * The start screen: the login form. The last login typed is kept in the "login" preferences and
 * filled in again on the next start.
 */
public class LoginActivity extends BaseActivity {
    private static final String PREFS_NAME = "login";
    private static final String LOGIN_KEY = "last_login";
    /**
     * Request code that onActivityResult checks to pick out social login results.
     */
    private static final int SOCIAL_LOGIN_REQUEST = 1;

    View loginForm;
    View progressView;
    View bottomBar;
    TextView titleView;
    EditText usernameField;
    EditText passwordField;

    /**
     * Created on the main thread, so posted runnables run there and may touch views.
     */
    final Handler handler = new Handler();
    /**
     * Removed from the handler in onPause, so it does not run while the screen is not resumed.
     */
    final Runnable pulseRunnable = new ColorPulseRunnable(this);
    long pulseStartTime;
    int pulseColorStart = Color.WHITE;
    int pulseColorEnd = Color.rgb(255, 204, 0);

    /**
     * Stores with commit, so the name is written before the call returns; static, so it needs only
     * a Context and not this activity.
     */
    public static void updateStoredLogin(String login, Context context) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(LOGIN_KEY, login).commit();
    }

    /**
     * Rounds a colour channel and clamps it to 0..255; for example 260.4 gives 255, -3.2 gives 0
     * and 127.5 gives 128.
     */
    static int clampChannel(float value) {
        return Math.max(0, Math.min(255, Math.round(value)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.login);
        loginForm = findViewById(R.id.loginForm);
        progressView = findViewById(R.id.progressView);
        bottomBar = findViewById(R.id.bottomBar);
        titleView = (TextView) findViewById(R.id.titleView);
        usernameField = (EditText) findViewById(R.id.usernameField);
        passwordField = (EditText) findViewById(R.id.passwordField);
        // Key presses in the password field go to LoginKeyListener.
        passwordField.setOnKeyListener(new LoginKeyListener(this));

        ImageView backgroundImage = (ImageView) findViewById(R.id.backgroundImage);
        backgroundImage.getViewTreeObserver().addOnGlobalLayoutListener(new BackgroundImageLayoutListener(this, backgroundImage));

        // The field stays empty when no name was ever stored.
        usernameField.setText(getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(LOGIN_KEY, ""));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the intent so later getIntent calls return this new one.
        setIntent(intent);
        // back from the other screens (logout, idle timeout, lost session): the form again
        passwordField.setText("");
        showForm();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // back from the main hall: the progress view left up by the login gives way to the form
        showForm();
    }

    @Override
    protected void onResume() {
        super.onResume();
        handler.post(pulseRunnable);
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(pulseRunnable);
    }

    final void showForm() {
        loginForm.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.GONE);
    }

    public void loginButtonClick(View view) {
        // The name is trimmed before it is stored and sent; the password is sent as typed.
        String username = usernameField.getText().toString().trim();
        updateStoredLogin(username, this);

        // INVISIBLE rather than GONE keeps the form's space in the layout while the progress view
        // shows.
        loginForm.setVisibility(View.INVISIBLE);
        progressView.setVisibility(View.VISIBLE);

        new LoginTask(this, username, passwordField.getText().toString(), null, new LoginStatusListener(this)).execute();
    }

    public void signupButtonClick(View view) {
        startActivity(new Intent(this, SignupActivity.class));
    }

    public void forgotPasswordButtonClick(View view) {
        startActivity(new Intent(this, ResetPasswordActivity.class));
    }

    public void helpButtonClick(View view) {
        startActivity(new Intent(this, WebViewActivity.class).putExtra(WebViewActivity.HELP_URL, true));
    }

    public void contactUsButtonClick(View view) {
        startActivity(new Intent(this, ContactUsActivity.class));
    }

    /** The social buttons' tags hold their network ids (1 Twitter, 3 Google, 4 Facebook). */
    public void socialLoginButtonClick(View view) {
        Intent intent = new Intent(this, SocialAuthActivity.class);
        // The tag must be a string of digits; any other tag, or a null tag, throws
        // NumberFormatException.
        intent.putExtra(SocialAuthActivity.SOC_ID_KEY, Integer.parseInt((String) view.getTag()));
        startActivityForResult(intent, SOCIAL_LOGIN_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed social login leaves the form as it is.
        if (requestCode == SOCIAL_LOGIN_REQUEST && resultCode == RESULT_OK) {
            loginForm.setVisibility(View.INVISIBLE);
            progressView.setVisibility(View.VISIBLE);
            // The social login sends the network id, token and secret; a missing id extra becomes
            // 0.
            new LoginTask(this, data.getIntExtra(SocialAuthActivity.SOC_ID_KEY, 0), data.getStringExtra(SocialAuthActivity.TOKEN_KEY),
                    data.getStringExtra(SocialAuthActivity.SECRET_KEY), new LoginStatusListener(this)).execute();
        }
    }
}
