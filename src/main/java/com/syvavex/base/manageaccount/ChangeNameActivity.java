/*
 * Name change screen: both fields start from intent extras, and submit starts ChangeNameTask with
 * the activity itself, which gives the task access to the two fields rather than their text.
 */
package com.syvavex.base.manageaccount;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.syvavex.base.BaseActivity;
import com.syvavex.base.R;

/**
 * The player's real first and last name; ChangeNameTask sends them.
 */
public class ChangeNameActivity extends BaseActivity {
    EditText firstNameField;
    EditText lastNameField;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.change_name);
        firstNameField = (EditText) findViewById(R.id.firstNameField);
        lastNameField = (EditText) findViewById(R.id.lastNameField);
        // A missing extra gives null, which leaves that field empty.
        firstNameField.setText(getIntent().getStringExtra(ManageAccountActivity.FIRSTNAME_EXTRA));
        lastNameField.setText(getIntent().getStringExtra(ManageAccountActivity.LASTNAME_EXTRA));
    }

    public void submit(View view) {
        new ChangeNameTask(this).execute();
    }
}
