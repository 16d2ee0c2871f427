/*
 * Builds a VIP registration form: it binds the fields, makes country and state pickers as
 * scrolling-list dialogs filled from CountryCodes, and makes gender and security-question pickers
 * as single-choice dialogs. Each picker gets a listener built with this activity, so a choice is
 * written back into the form. Pressing submit checks the required fields, the e-mail match and the
 * terms box, then starts VipRegisterTask. codeClick passes the login and password extras this
 * screen was started with on to ConfirmSignupActivity. setupDialogs builds the same four dialogs
 * as onCreate and binds the buttons to them again.
 */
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
     * Gender labels in dialog order: male at index 0, female at index 1.
     */
    String[] choices;
    /**
     * Backs stateList; its selectedIndex is kept equal to the list's selected index.
     */
    ListSelectionAdapter stateAdapter;
    /**
     * Backs countryList; its selectedIndex starts at 0, like the list.
     */
    ListSelectionAdapter countryAdapter;
    Button cancelButton;
    Button genderButton;
    Button countryButton;
    Button questionButton;
    Button submitButton;
    EditText answerField;
    EditText cityField;
    EditText emailField;
    EditText addressField;
    EditText confirmEmailField;
    EditText firstNameField;
    /**
     * Row containers such as this are found in onCreate but are not changed in this class.
     */
    ViewGroup stateRow;
    CenteredListView stateList;
    CenteredListView countryList;
    ViewGroup addressRow;
    EditText lastNameField;
    ViewGroup nameRow;
    EditText zipField;
    ViewGroup provinceRow;
    Button stateButton;
    CheckBox termsCheckBox;
    ViewGroup regionRow;
    EditText provinceField;
    String defaultText = "";
    TextView regionLabel;

    /** this method gets called when the activity is created */
    @Override protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.s_sign_up);

        choices = new String[] {
                getString(R.string.lb_signup_option_male),
                getString(R.string.lb_signup_option_female)
        };

        // The layout IDs do not match the field names: emailField reads R.id.vipPassword and
        // countryButton reads R.id.signup_button. When editing the layout, go by the IDs written
        // here.
        cancelButton = (Button) findViewById(R.id.cancel_button);
        genderButton = (Button) findViewById(R.id.choice_button);
        countryButton = (Button) findViewById(R.id.signup_button);
        stateButton = (Button) findViewById(R.id.password_button);
        questionButton = (Button) findViewById(R.id.account_button);
        submitButton = (Button) findViewById(R.id.submit_button);
        firstNameField = (EditText) findViewById(R.id.nameField);
        lastNameField = (EditText) findViewById(R.id.loginField);
        emailField = (EditText) findViewById(R.id.vipPassword);
        confirmEmailField = (EditText) findViewById(R.id.vipConfirmPassword);
        answerField = (EditText) findViewById(R.id.vipEmail);
        cityField = (EditText) findViewById(R.id.yourPhoneField);
        addressField = (EditText) findViewById(R.id.promocode);
        zipField = (EditText) findViewById(R.id.postalCode);
        provinceField = (EditText) findViewById(R.id.shippingAddress);
        termsCheckBox = (CheckBox) findViewById(R.id.termsAndConditionsCheckBox);
        regionLabel = (TextView) findViewById(R.id.statustextView);
        nameRow = (ViewGroup) findViewById(R.id.nameRow);
        addressRow = (ViewGroup) findViewById(R.id.loginRow);
        stateRow = (ViewGroup) findViewById(R.id.passwordRow);
        provinceRow = (ViewGroup) findViewById(R.id.emailRow);
        regionRow = (ViewGroup) findViewById(R.id.phoneRow);

        // Keyboard actions from the last-name field go to VipSignupEditorActionListener.
        lastNameField.setOnEditorActionListener(new VipSignupEditorActionListener(this));

        AlertDialog.Builder countryBuilder;
        AlertDialog countryDialog;
        Context mContext = this;
        LayoutInflater countryInflater = LayoutInflater.from(mContext);
        // Inflated with no parent because the view becomes the content of a dialog.
        View countryLayout = countryInflater.inflate(R.layout.wrapperlist, null);

        countryList = (CenteredListView) countryLayout.findViewById(R.id.list);
        // The countryList/countryAdapter pair holds CountryCodes.getCountries() and is shown from
        // countryButton.
        countryAdapter = new ListSelectionAdapter(this, this, CountryCodes.getCountries());
        countryList.setAdapter(countryAdapter);
        // Each row is 48dp high, converted to pixels for the list.
        countryList.setCellHeight(DIPConvertor.dptopx(48));
        // The list and its adapter both start at index 0; keep the two values the same when
        // changing either.
        countryList.setSelectedIndex(0);
        countryAdapter.selectedIndex = 0;
        // Non-infinite, so scrolling stops at the first and last country.
        countryList.setInfinite(false);

        countryBuilder = new AlertDialog.Builder(mContext);
        countryBuilder.setCancelable(true);
        countryBuilder.setView(countryLayout);
        // OK applies the choice through CountrySelectListener; Cancel has no listener and only
        // closes the dialog.
        countryBuilder.setPositiveButton(R.string.label_OK, new CountrySelectListener(this));
        countryBuilder.setNegativeButton(R.string.label_cancel, null);
        countryDialog = countryBuilder.create();

        // Tracks the centered item as the user scrolls, before OK is pressed.
        countryList.setOnItemSelectedListener(new CountryItemSelectedListener(this));

        AlertDialog.Builder stateBuilder;
        LayoutInflater stateInflater = LayoutInflater.from(mContext);
        View stateLayout = stateInflater.inflate(R.layout.wrapperlist, null);

        stateList = (CenteredListView) stateLayout.findViewById(R.id.list);
        // The stateList/stateAdapter pair holds CountryCodes.getStates() and is shown from
        // stateButton.
        stateAdapter = new ListSelectionAdapter(this, this, CountryCodes.getStates());
        stateList.setAdapter(stateAdapter);
        stateList.setCellHeight(DIPConvertor.dptopx(48));
        stateList.setSelectedIndex(0);
        stateAdapter.selectedIndex = 0;
        stateList.setInfinite(false);

        stateBuilder = new AlertDialog.Builder(mContext);
        stateBuilder.setCancelable(true);
        stateBuilder.setView(stateLayout);
        stateBuilder.setPositiveButton(R.string.label_OK, new StateSelectListener(this));
        stateBuilder.setNegativeButton(R.string.label_cancel, null);
        // A local; only stateButton's click listener keeps it.
        AlertDialog stateDialog = stateBuilder.create();

        stateList.setOnItemSelectedListener(new StateItemSelectedListener(this));

        // Passing -1 leaves no gender checked when the dialog first opens.
        AlertDialog genderDialog = new AlertDialog.Builder(this)
                .setSingleChoiceItems(choices, -1, new GenderSelectListener(this))
                .create();

        // Its options come from the static ManageAccountActivity.questionOptions array.
        AlertDialog questionDialog = new AlertDialog.Builder(this)
                .setSingleChoiceItems(ManageAccountActivity.questionOptions, -1,
                        new SecurityQuestionSelectListener(this))
                .create();

        // Each button opens its own dialog; a button's text counts as filled once its listener has
        // set it.
        countryButton.setOnClickListener(new ShowDialogOnClickListener(this, countryDialog));

        stateButton.setOnClickListener(new ShowStateDialogClickListener(this, stateDialog));

        questionButton.setOnClickListener(new ShowAlertDialogClickListener(this, questionDialog));

        genderButton.setOnClickListener(new ShowAlertDialogOnClickListener(this, genderDialog));

    }

    /**
     * Leaves the screen without registering.
     */
    public void cancelButtonClick(View view)
    {
        finish();
    }

    /**
     * Rules in order: the ten listed buttons and fields must be non-empty, the confirmation must
     * equal the e-mail, and the terms box must be checked. zipField and provinceField are not
     * required. Only the first failing rule's message appears, under the literal title "Error".
     */
    public void sumbitButtonClick(View view)
    {
        // Each later check runs only while canSubmit is still true, so errorMessage holds the
        // first failure. Example: empty fields plus an unchecked box show only the required-fields
        // message.
        boolean canSubmit = true;
        String errorMessage = null;
        // Length <= 0 is the same as empty, since length is never negative.
        if ((genderButton.getText().length() <= 0)
                || (countryButton.getText().length() <= 0)
                || (questionButton.getText().length() <= 0)
                || (firstNameField.getText().length() <= 0)
                || (lastNameField.getText().length() <= 0)
                || (emailField.getText().length() <= 0)
                || (confirmEmailField.getText().length() <= 0)
                || (answerField.getText().length() <= 0)
                || (cityField.getText().length() <= 0)
                || (addressField.getText().length() <= 0))
        {
            canSubmit = false;
            errorMessage = getResources().getString(R.string.error_required_fields);
        }

        if (canSubmit && !confirmEmailField.getText().toString().equals(emailField.getText().toString())) {
            canSubmit = false;
            errorMessage = getResources().getString(R.string.error_message_password_confirm);
        }
        // Reached only when every required field is filled and both e-mails match.
        if (canSubmit && !termsCheckBox.isChecked())
        {
            canSubmit = false;
            errorMessage = getResources().getString(R.string.error_terms_and_conditions);
        }

        if (canSubmit)
        {
            // A new task is made on each submit, because an AsyncTask instance can execute only
            // once.
            new VipRegisterTask(this).execute();
        }
        else
        {
            // The title is the literal "Error" and is not a string resource.
            MessageBox.show(this, "Error", errorMessage);
        }
    }

    /**
     * Opens WebViewActivity with TERMS_URL set to true.
     */
    public void termsButtonClick(View view)
    {
        Intent i = new Intent(this, WebViewActivity.class);
        i.putExtra(WebViewActivity.TERMS_URL, true);
        startActivity(i);
    }

    /** Key to indicate we'll pass a password. */
    public final static String PASSWORD_KEY = "password";

    public void codeClick(View v)
    {
        Intent i = new Intent(this, ConfirmSignupActivity.class);
        // Reads LOGIN_KEY and PASSWORD_KEY from this activity's launching intent and re-sends them
        // under the literal keys "username" and "password". Either value is null if it was not
        // supplied.
        i.putExtra("username", getIntent().getStringExtra(LOGIN_KEY));
        i.putExtra("password", getIntent().getStringExtra(PASSWORD_KEY));
        startActivity(i);
    }

    /**
     * Makes new list and dialog objects and reassigns countryList, stateList and both adapters.
     * Any earlier selection state is replaced by index 0.
     */
    private void setupDialogs() {
        AlertDialog.Builder countryBuilder;
        AlertDialog countryDialog;
        Context mContext = this;
        LayoutInflater countryInflater = LayoutInflater.from(mContext);
        View countryLayout = countryInflater.inflate(R.layout.wrapperlist, null);

        countryList = (CenteredListView) countryLayout.findViewById(R.id.list);
        countryAdapter = new ListSelectionAdapter(this, this, CountryCodes.getCountries());
        countryList.setAdapter(countryAdapter);
        countryList.setCellHeight(DIPConvertor.dptopx(48));
        countryList.setSelectedIndex(0);
        countryAdapter.selectedIndex = 0;
        countryList.setInfinite(false);

        countryBuilder = new AlertDialog.Builder(mContext);
        countryBuilder.setCancelable(true);
        countryBuilder.setView(countryLayout);
        countryBuilder.setPositiveButton(R.string.label_OK, new CountrySelectListener(this));
        countryBuilder.setNegativeButton(R.string.label_cancel, null);
        countryDialog = countryBuilder.create();

        countryList.setOnItemSelectedListener(new CountryItemSelectedListener(this));

        AlertDialog.Builder stateBuilder;
        LayoutInflater stateInflater = LayoutInflater.from(mContext);
        View stateLayout = stateInflater.inflate(R.layout.wrapperlist, null);

        stateList = (CenteredListView) stateLayout.findViewById(R.id.list);
        stateAdapter = new ListSelectionAdapter(this, this, CountryCodes.getStates());
        stateList.setAdapter(stateAdapter);
        stateList.setCellHeight(DIPConvertor.dptopx(48));
        stateList.setSelectedIndex(0);
        stateAdapter.selectedIndex = 0;
        stateList.setInfinite(false);

        stateBuilder = new AlertDialog.Builder(mContext);
        stateBuilder.setCancelable(true);
        stateBuilder.setView(stateLayout);
        stateBuilder.setPositiveButton(R.string.label_OK, new StateSelectListener(this));
        stateBuilder.setNegativeButton(R.string.label_cancel, null);
        AlertDialog stateDialog = stateBuilder.create();

        stateList.setOnItemSelectedListener(new StateItemSelectedListener(this));

        AlertDialog genderDialog = new AlertDialog.Builder(this)
                .setSingleChoiceItems(choices, -1, new GenderSelectListener(this))
                .create();

        AlertDialog questionDialog = new AlertDialog.Builder(this)
                .setSingleChoiceItems(ManageAccountActivity.questionOptions, -1,
                        new SecurityQuestionSelectListener(this))
                .create();

        countryButton.setOnClickListener(new ShowDialogOnClickListener(this, countryDialog));

        stateButton.setOnClickListener(new ShowStateDialogClickListener(this, stateDialog));

        questionButton.setOnClickListener(new ShowAlertDialogClickListener(this, questionDialog));

        genderButton.setOnClickListener(new ShowAlertDialogOnClickListener(this, genderDialog));

    }

}
