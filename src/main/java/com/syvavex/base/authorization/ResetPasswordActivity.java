/*
 * Collects a name and e-mail for a password reset. The reset button shows a progress dialog and
 * starts PasswordResetTask with both fields' text and that dialog, and the contact link goes to
 * ContactUsClickListener.
 */
package com.syvavex.base.authorization;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.syvavex.base.BaseActivity;
import com.syvavex.base.R;
import com.syvavex.base.ResourceIds;

/**
 * Forgotten password screen: name and e-mail go to PasswordResetTask; the contact link opens the
 * contact screen.
 */
public class ResetPasswordActivity extends BaseActivity
{
    /** Username field */
    EditText usernameField;
    /** Email field */
    EditText emailField;

    @Override protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.reset_password);

        usernameField = (EditText) findViewById(R.id.usernameField);
        emailField = (EditText) findViewById(R.id.emailField);
        findViewById(R.id.contactUs).setOnClickListener(new ContactUsClickListener(this));
    }

    public void resetButtonClick(View view)
    {
        // The dialog is handed to the task; nothing in this screen dismisses it.
        ProgressDialog dialog = ProgressDialog.show(this, getString(ResourceIds.loading), null);
        // The fields are sent as typed, without the trimming the login screen applies to the name.
        new PasswordResetTask(this, usernameField.getText().toString(), emailField.getText().toString(), dialog).execute();
    }
}
