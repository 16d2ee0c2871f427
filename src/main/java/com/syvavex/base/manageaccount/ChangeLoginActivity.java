/*
 * Login change screen whose field starts with the current login from the intent; submit reads the
 * text at tap time and passes it to ChangeLoginTask without trimming or checking it.
 */
package com.syvavex.base.manageaccount;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.syvavex.base.BaseActivity;
import com.syvavex.base.R;

/**
 * Lets the player pick a new login name; ChangeLoginTask sends it.
 */
public class ChangeLoginActivity extends BaseActivity {
    EditText loginField;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.change_login);
        loginField = (EditText) findViewById(R.id.loginField);
        loginField.setText(getIntent().getStringExtra(ManageAccountActivity.LOGIN_EXTRA));
    }

    public void submit(View view) {
        new ChangeLoginTask(this, loginField.getText().toString()).execute();
    }
}
