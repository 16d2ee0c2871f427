/*
 * E-mail change screen: the field starts with the address passed in the intent extra, and submit
 * starts ChangeEmailTask with the activity itself, which gives the task access to the field.
 */
package com.syvavex.base.manageaccount;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.syvavex.base.BaseActivity;
import com.syvavex.base.R;

/**
 * The player's new e-mail address; ChangeEmailTask sends it.
 */
public class ChangeEmailActivity extends BaseActivity {
    EditText emailField;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.change_email);
        emailField = (EditText) findViewById(R.id.emailField);
        // A missing extra gives null, which leaves the field empty.
        emailField.setText(getIntent().getStringExtra(ManageAccountActivity.EMAIL_EXTRA));
    }

    public void submit(View view) {
        new ChangeEmailTask(this).execute();
    }
}
