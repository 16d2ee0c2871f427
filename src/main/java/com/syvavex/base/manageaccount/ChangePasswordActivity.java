/*
 * Password change screen: the three fields start empty and nothing here compares the new password
 * with its confirmation; submit only starts ChangePasswordTask with the activity, which gives the
 * task access to all three fields.
 */
package com.syvavex.base.manageaccount;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.syvavex.base.BaseActivity;
import com.syvavex.base.R;

/**
 * Old password, new password and its confirmation; ChangePasswordTask sends them to the portal's
 * secure page.
 */
public class ChangePasswordActivity extends BaseActivity {
    EditText oldPasswordField;
    EditText newPasswordField;
    EditText confirmPasswordField;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.change_password);
        // Unlike the other edit screens, no extras prefill these fields.
        oldPasswordField = (EditText) findViewById(R.id.oldPasswordField);
        newPasswordField = (EditText) findViewById(R.id.newPasswordField);
        confirmPasswordField = (EditText) findViewById(R.id.confirmPasswordField);
    }

    public void submit(View view) {
        new ChangePasswordTask(this).execute();
    }
}
