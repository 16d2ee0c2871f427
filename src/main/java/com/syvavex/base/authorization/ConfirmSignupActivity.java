package com.syvavex.base.authorization;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.syvavex.base.BaseActivity;
import com.syvavex.base.R;

/**
 * Confirms the e-mail with the code the player received; started with the extras "username" and
 * "password", which RetryLoginListener logs in with afterwards.
 */
public class ConfirmSignupActivity extends BaseActivity
{
    /** Password field */
    EditText passwordField;
    /** Confirmation code field */
    EditText codeField;
    /** Login to retry with once confirmed */
    String username;
    String password;

    @Override protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.confirm_signup);

        passwordField = (EditText) findViewById(R.id.passwordField);
        codeField = (EditText) findViewById(R.id.codeField);
        username = getIntent().getStringExtra("username");
        password = getIntent().getStringExtra("password");
    }

    public void confirmButtonClick(View view)
    {
        new ConfirmEmailTask(this).execute();
    }
}
