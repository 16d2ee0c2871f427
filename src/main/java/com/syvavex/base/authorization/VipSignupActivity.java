package com.syvavex.base.authorization;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.syvavex.base.BaseActivity;
import com.syvavex.base.R;
import com.syvavex.base.manageaccount.CountryCodes;
import com.syvavex.base.manageaccount.ManageAccountActivity;
import com.syvavex.base.support.WebViewActivity;
import com.sebbia.utils.CenteredListView;
import com.sebbia.utils.DIPConvertor;
import com.sebbia.utils.MessageBox;

/**
 * VIP signup activity.
 */
public class VipSignupActivity extends BaseActivity {
    /** Key to indicate we'll pass a username. */
    public final static String LOGIN_KEY = "login";
    /**
     * Gender options for the single-choice dialog: index 0 male, index 1 female.
     */
    String[] choices;
    ListSelectionAdapter passwordAdapter;
    ListSelectionAdapter loginAdapter;
    Button cancelButton;
    Button choiceButton;
    Button loginButton;
    Button accountButton;
    Button submitButton;
    EditText emailField;
    EditText phoneField;
    EditText passwordField;
    EditText codeField;
    EditText confirmPasswordField;
    EditText nameField;
    ViewGroup passwordRow;
    CenteredListView passwordList;
    CenteredListView loginList;
    ViewGroup loginRow;
    EditText loginField;
    ViewGroup nameRow;
    EditText zipField;
    ViewGroup emailRow;
    Button passwordButton;
    CheckBox termsCheckBox;
    ViewGroup phoneRow;
    EditText addressField;
    String defaultText = "";
    TextView statusLabel;

    /** this method gets called when the activity is created */
    @Override protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.s_sign_up);

        choices = new String[] {
                getString(R.string.lb_signup_option_male),
                getString(R.string.lb_signup_option_female)
        };

        cancelButton = (Button) findViewById(R.id.cancel_button);
        choiceButton = (Button) findViewById(R.id.choice_button);
        loginButton = (Button) findViewById(R.id.signup_button);
        passwordButton = (Button) findViewById(R.id.password_button);
        accountButton = (Button) findViewById(R.id.account_button);
        submitButton = (Button) findViewById(R.id.submit_button);
        nameField = (EditText) findViewById(R.id.nameField);
        loginField = (EditText) findViewById(R.id.loginField);
        passwordField = (EditText) findViewById(R.id.vipPassword);
        confirmPasswordField = (EditText) findViewById(R.id.vipConfirmPassword);
        emailField = (EditText) findViewById(R.id.vipEmail);
        phoneField = (EditText) findViewById(R.id.yourPhoneField);
        codeField = (EditText) findViewById(R.id.promocode);
        zipField = (EditText) findViewById(R.id.postalCode);
        addressField = (EditText) findViewById(R.id.shippingAddress);
        termsCheckBox = (CheckBox) findViewById(R.id.termsAndConditionsCheckBox);
        statusLabel = (TextView) findViewById(R.id.statustextView);
        nameRow = (ViewGroup) findViewById(R.id.nameRow);
        loginRow = (ViewGroup) findViewById(R.id.loginRow);
        passwordRow = (ViewGroup) findViewById(R.id.passwordRow);
        emailRow = (ViewGroup) findViewById(R.id.emailRow);
        phoneRow = (ViewGroup) findViewById(R.id.phoneRow);

        loginField.setOnEditorActionListener(new VipSignupEditorActionListener(this));

        AlertDialog.Builder builder;
        AlertDialog dialog;
        Context mContext = this;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View layout = inflater.inflate(R.layout.wrapperlist, null);

        loginList = (CenteredListView) layout.findViewById(R.id.list);
        // The loginList/loginAdapter pair holds CountryCodes.getCountries() and is shown from
        // loginButton.
        loginAdapter = new ListSelectionAdapter(this, this, CountryCodes.getCountries());
        loginList.setAdapter(loginAdapter);
        loginList.setCellHeight(DIPConvertor.dptopx(48));
        // The list and its adapter both start on the first entry and must be set together.
        loginList.setSelectedIndex(0);
        loginAdapter.selectedIndex = 0;
        loginList.setInfinite(false);

        builder = new AlertDialog.Builder(mContext);
        builder.setCancelable(true);
        builder.setView(layout);
        builder.setPositiveButton(R.string.label_OK, new CountrySelectListener(this));
        builder.setNegativeButton(R.string.label_cancel, null);
        // Built once and shown by the button listeners bound at the end of onCreate.
        dialog = builder.create();

        loginList.setOnItemSelectedListener(new CountryItemSelectedListener(this));

        AlertDialog.Builder builder2;
        LayoutInflater inflater2 = LayoutInflater.from(mContext);
        View layout2 = inflater2.inflate(R.layout.wrapperlist, null);

        passwordList = (CenteredListView) layout2.findViewById(R.id.list);
        // The passwordList/passwordAdapter pair holds CountryCodes.getStates() and is shown from
        // passwordButton.
        passwordAdapter = new ListSelectionAdapter(this, this, CountryCodes.getStates());
        passwordList.setAdapter(passwordAdapter);
        passwordList.setCellHeight(DIPConvertor.dptopx(48));
        passwordList.setSelectedIndex(0);
        passwordAdapter.selectedIndex = 0;
        passwordList.setInfinite(false);

        builder2 = new AlertDialog.Builder(mContext);
        builder2.setCancelable(true);
        builder2.setView(layout2);
        builder2.setPositiveButton(R.string.label_OK, new StateSelectListener(this));
        builder2.setNegativeButton(R.string.label_cancel, null);
        AlertDialog dialog2 = builder2.create();

        passwordList.setOnItemSelectedListener(new StateItemSelectedListener(this));

        // The gender and security-question dialogs only report the picked index to their
        // listeners; they have no OK button.
        AlertDialog dialog3 = new AlertDialog.Builder(this)
                .setSingleChoiceItems(choices, -1, new GenderSelectListener(this))
                .create();

        AlertDialog dialog4 = new AlertDialog.Builder(this)
                .setSingleChoiceItems(ManageAccountActivity.questionOptions, -1,
                        new SecurityQuestionSelectListener(this))
                .create();

        loginButton.setOnClickListener(new ShowDialogOnClickListener(this, dialog));

        passwordButton.setOnClickListener(new ShowDialogClickListener2(this, dialog2));

        accountButton.setOnClickListener(new ShowAlertDialogClickListener(this, dialog4));

        choiceButton.setOnClickListener(new ShowAlertDialogOnClickListener(this, dialog3));

    }

    public void cancelButtonClick(View view)
    {
        finish();
    }

    /**
     * Rules in order: the ten listed buttons and fields must be non-empty, the confirmation must
     * equal the password, and the terms box must be checked. zipField and addressField are not
     * required. Only the first failing rule's message appears, under the literal title "Error".
     */
    public void sumbitButtonClick(View view)
    {
        boolean canSubmit = true;
        String errorMessage = null;
        if ((choiceButton.getText().length() <= 0)
                || (loginButton.getText().length() <= 0)
                || (accountButton.getText().length() <= 0)
                || (nameField.getText().length() <= 0)
                || (loginField.getText().length() <= 0)
                || (passwordField.getText().length() <= 0)
                || (confirmPasswordField.getText().length() <= 0)
                || (emailField.getText().length() <= 0)
                || (phoneField.getText().length() <= 0)
                || (codeField.getText().length() <= 0))
        {
            canSubmit = false;
            errorMessage = getResources().getString(R.string.error_required_fields);
        }

        // Guarding on canSubmit keeps a later rule from overwriting the message of an earlier
        // failure.
        if (canSubmit && !confirmPasswordField.getText().toString().equals(passwordField.getText().toString())) {
            canSubmit = false;
            errorMessage = getResources().getString(R.string.error_message_password_confirm);
        }
        if (canSubmit && !termsCheckBox.isChecked())
        {
            canSubmit = false;
            errorMessage = getResources().getString(R.string.error_terms_and_conditions);
        }

        if (canSubmit)
        {
            // A new task is started on every tap that passes all rules.
            new VipRegisterTask(this).execute();
        }
        else
        {
            MessageBox.show(this, "Error", errorMessage);
        }
    }

    public void termsButtonClick(View view)
    {
        Intent i = new Intent(this, WebViewActivity.class);
        i.putExtra(WebViewActivity.TERMS_URL, true);
        startActivity(i);
    }

    /** Key to indicate we'll pass a password. */
    public final static String PASSWORD_KEY = "password";

    /**
     * Forwards the username and password this activity was started with, under LOGIN_KEY and
     * PASSWORD_KEY. Either is null when missing from the starting intent.
     */
    public void codeClick(View v)
    {
        Intent i = new Intent(this, ConfirmSignupActivity.class);
        i.putExtra("username", getIntent().getStringExtra(LOGIN_KEY));
        i.putExtra("password", getIntent().getStringExtra(PASSWORD_KEY));
        startActivity(i);
    }

    /**
     * Builds the same country, state, gender and security-question dialogs as onCreate and rebinds
     * the four buttons. Each call creates new lists and adapters and replaces the fields that
     * refer to them.
     */
    private void setupDialogs() {
        AlertDialog.Builder builder;
        AlertDialog dialog;
        Context mContext = this;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View layout = inflater.inflate(R.layout.wrapperlist, null);

        loginList = (CenteredListView) layout.findViewById(R.id.list);
        loginAdapter = new ListSelectionAdapter(this, this, CountryCodes.getCountries());
        loginList.setAdapter(loginAdapter);
        loginList.setCellHeight(DIPConvertor.dptopx(48));
        loginList.setSelectedIndex(0);
        loginAdapter.selectedIndex = 0;
        loginList.setInfinite(false);

        builder = new AlertDialog.Builder(mContext);
        builder.setCancelable(true);
        builder.setView(layout);
        builder.setPositiveButton(R.string.label_OK, new CountrySelectListener(this));
        builder.setNegativeButton(R.string.label_cancel, null);
        dialog = builder.create();

        loginList.setOnItemSelectedListener(new CountryItemSelectedListener(this));

        AlertDialog.Builder builder2;
        LayoutInflater inflater2 = LayoutInflater.from(mContext);
        View layout2 = inflater2.inflate(R.layout.wrapperlist, null);

        passwordList = (CenteredListView) layout2.findViewById(R.id.list);
        passwordAdapter = new ListSelectionAdapter(this, this, CountryCodes.getStates());
        passwordList.setAdapter(passwordAdapter);
        passwordList.setCellHeight(DIPConvertor.dptopx(48));
        passwordList.setSelectedIndex(0);
        passwordAdapter.selectedIndex = 0;
        passwordList.setInfinite(false);

        builder2 = new AlertDialog.Builder(mContext);
        builder2.setCancelable(true);
        builder2.setView(layout2);
        builder2.setPositiveButton(R.string.label_OK, new StateSelectListener(this));
        builder2.setNegativeButton(R.string.label_cancel, null);
        AlertDialog dialog2 = builder2.create();

        passwordList.setOnItemSelectedListener(new StateItemSelectedListener(this));

        AlertDialog dialog3 = new AlertDialog.Builder(this)
                .setSingleChoiceItems(choices, -1, new GenderSelectListener(this))
                .create();

        AlertDialog dialog4 = new AlertDialog.Builder(this)
                .setSingleChoiceItems(ManageAccountActivity.questionOptions, -1,
                        new SecurityQuestionSelectListener(this))
                .create();

        loginButton.setOnClickListener(new ShowDialogOnClickListener(this, dialog));

        passwordButton.setOnClickListener(new ShowDialogClickListener2(this, dialog2));

        accountButton.setOnClickListener(new ShowAlertDialogClickListener(this, dialog4));

        choiceButton.setOnClickListener(new ShowAlertDialogOnClickListener(this, dialog3));

    }

}
