package com.syvavex.base.authorization;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvavex.base.BaseActivity;
import com.syvavex.base.R;
import com.sebbia.utils.CenteredListView;
import com.sebbia.utils.DIPConvertor;
import com.sebbia.utils.InputStreamUtils;
import com.sebbia.utils.MessageBox;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

/**
 * Signup screen: username, password with confirmation, birth year, a captcha code and a referral code.
 * RegisterTask starts only after every check passes.
 */
public class SignupActivity extends BaseActivity
{
    /** Do we have a pending signup task? */
    RegisterTask signupTask;
    AsyncTask<String,Void,Map<String,String>> nameCheckTask;
    /** Key of the captcha shown */
    String captchaKey = null;
    TextView captchaReloadHint;
    /** Username field */
    EditText usernameField;
    /** Our referral code (if any) */
    EditText referralField;
    /** Password field */
    TextView passwordField;
    /** Confirms password */
    TextView confirmPasswordField;
    /** Captcha image */
    ImageView captchaImage;
    /** Captcha code field */
    TextView captchaField;
    /** Error label */
    TextView captchaErrorLabel;
    /** Error label */
    TextView passwordErrorLabel;
    /** Error label */
    TextView yearErrorLabel;
    /** Error label */
    TextView errorLabel;
    /** Button to select the year of birth */
    Button yearButton;
    /** Adapter for the list */
    YearAdapter yearAdapter;
    /** So that we can do our stuff on the UI thread. */
    final Handler uiHandler = new Handler();

    final Runnable updateRunnable = new NameCheckRunnable(SignupActivity.this);

    /** this method gets called when the activity is created */
    @Override protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.signup);

        captchaReloadHint = (TextView) findViewById(R.id.emailHint);
        usernameField = (EditText) findViewById(R.id.usernameField);
        captchaImage = (ImageView) findViewById(R.id.captchaImage);
        errorLabel = (TextView) findViewById(R.id.usernameError);
        yearButton = (Button) findViewById(R.id.yearButton);
        errorLabel.setText(getResources().getString(R.string.label_rules));
        errorLabel.setTextColor(Color.BLACK);
        captchaField = (TextView) findViewById(R.id.emailField);
        captchaErrorLabel = (TextView) findViewById(R.id.emailError);
        passwordErrorLabel = (TextView) findViewById(R.id.passwordError);
        passwordField = (TextView) findViewById(R.id.password);
        confirmPasswordField = (TextView) findViewById(R.id.confirmPassword);
        yearErrorLabel = (TextView) findViewById(R.id.confirmError);
        referralField = (EditText) findViewById(R.id.referralCode);

        // A referral code bundled as an asset takes precedence. Any failure to open or read it,
        // including a missing asset, is swallowed and leaves rc null.
        String rc = null;
        try
        {
            rc = InputStreamUtils.toString(getAssets().open("recommender.txt"));
        }
        catch (Exception e) { /* whatever, no referral code */ }

        // Falls back to the value saved under "referral" in the "referral.settings" preferences
        // (private mode). It stays null when nothing was stored.
        if (TextUtils.isEmpty(rc))
            rc = getSharedPreferences("referral.settings", Context.MODE_PRIVATE).getString("referral", null);

        // A code found in either place is shown but locked, so the user cannot change it. With
        // none, the field stays editable.
        if (!TextUtils.isEmpty(rc))
        {
            referralField.setText(rc);
            referralField.setEnabled(false);
        }

        AlertDialog.Builder builder;
        AlertDialog dialog;
        Context mContext = this;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View layout = inflater.inflate(R.layout.wrapperlist, null);

        final CenteredListView list = (CenteredListView) layout.findViewById(R.id.list);
        // The list runs from 1923 up to and including the current year, so a span of N years gives
        // N + 1 entries.
        int startYear = 1923;
        int currentYear = new GregorianCalendar().get(Calendar.YEAR);
        List<Integer> years = new ArrayList<Integer>();
        for (int i = startYear; i <= currentYear; i++)
            years.add(i);

        yearAdapter = new YearAdapter(this, this, years);
        list.setAdapter(yearAdapter);
        // Rows are 48dp tall, converted to pixels for the centered list.
        list.setCellHeight(DIPConvertor.dptopx(48));
        // Preselects roughly the middle of the list. Integer division rounds down, so a span of
        // 101 years picks index 50.
        list.setSelectedIndex((currentYear - startYear) / 2);
        // The adapter keeps its own selectedIndex apart from the list's; both must be set to the
        // same value.
        yearAdapter.selectedIndex = (currentYear - startYear) / 2;
        list.setInfinite(false);

        builder = new AlertDialog.Builder(mContext);
        builder.setCancelable(true);
        builder.setView(layout);
        builder.setTitle(getString(R.string.label_pick_year));
        builder.setPositiveButton(getString(R.string.label_OK),
                new YearPickerDialogListener(SignupActivity.this));
        builder.setNegativeButton(R.string.label_cancel, null);
        // The dialog is built once here and reused every time the year button is tapped.
        dialog = builder.create();

        list.setOnItemSelectedListener(new YearSelectedListener(SignupActivity.this));

        captchaReloadHint.setOnClickListener(new ReloadCaptchaClickListener(SignupActivity.this));
        yearButton.setOnClickListener(new ShowDialogClickListener(SignupActivity.this, dialog));
        usernameField.addTextChangedListener(new UsernameTextWatcher(SignupActivity.this));
        confirmPasswordField.setOnEditorActionListener(new SubmitOnEditorActionListener(this));

        // The captcha starts loading as soon as the screen is built.
        loadCaptcha();
    }

    @Override protected void onPause()
    {
        super.onPause();

        // Cancels a pending registration, with interruption, when the screen leaves the
        // foreground. Only the task referenced by signupTask is reached this way.
        if (signupTask != null)
            signupTask.cancel(true);
    }

    public final void loadCaptcha()
    {
        // A fresh task is created on each call because an AsyncTask instance can execute only
        // once. The reload hint is hidden and the captcha image shown before it starts.
        final AsyncTask<String, Float, Bitmap> task = new CaptchaLoadTask(SignupActivity.this);
        captchaReloadHint.setVisibility(View.GONE);
        captchaImage.setVisibility(View.VISIBLE);
        task.execute();
    }

    public void closeButtonClick(View view)
    {
        finish();
    }

    /**
     * Checks run in this order: username, password length, confirmation, year, captcha code. Only the
     * first failure is reported, and each passed check resets its label to black. The keyboard is
     * hidden whether or not the checks pass.
     */
    public void signupButtonClick(View view)
    {
        boolean ok;
        // Check username length
        if (usernameField.getText().length() == 0)
        {
            errorLabel.setText(getResources().getString(R.string.usernameField_err1));
            errorLabel.setTextColor(Color.RED);
            MessageBox.show(this, R.string.label_error, R.string.label_errorGen);
            ok = false;
        }
        // Check Password length
        else if (passwordField.getText().length() < 4)
        {
            passwordErrorLabel.setText(getResources().getString(R.string.usernameField_err2));
            passwordErrorLabel.setTextColor(Color.RED);
            MessageBox.show(this, R.string.label_error, R.string.usernameField_err2);
            ok = false;
        }
        else
        {
            passwordErrorLabel.setText(getResources().getString(R.string.label_empty));
            passwordErrorLabel.setTextColor(Color.BLACK);

            // Check if password and Confirm password are the same
            if (!passwordField.getText().toString().equals(confirmPasswordField.getText().toString()))
            {
                passwordErrorLabel.setText(getResources().getString(R.string.usernameField_err4));
                passwordErrorLabel.setTextColor(Color.RED);
                MessageBox.show(this, R.string.label_error, R.string.usernameField_err4);
                ok = false;
            }
            else
            {
                passwordErrorLabel.setText(getResources().getString(R.string.label_empty));
                passwordErrorLabel.setTextColor(Color.BLACK);

                // Check if year is chosen
                if (yearButton.getText().length() == 0)
                {
                    yearErrorLabel.setVisibility(View.VISIBLE);
                    yearErrorLabel.setText(getResources().getString(R.string.usernameField_err5));
                    yearErrorLabel.setTextColor(Color.RED);
                    MessageBox.show(this, R.string.label_error, R.string.label_errorGen);
                    ok = false;
                }
                else
                {
                    yearErrorLabel.setVisibility(View.GONE);
                    yearErrorLabel.setText("");
                    yearErrorLabel.setTextColor(Color.BLACK);

                    // Check if the captcha code is entered
                    if (captchaField.getText().length() == 0)
                    {
                        captchaErrorLabel.setTextColor(Color.RED);
                        MessageBox.show(this, R.string.label_error, R.string.usernameField_err3);
                        ok = false;
                    }
                    else
                    {
                        captchaErrorLabel.setTextColor(Color.BLACK);
                        ok = true;
                    }
                }
            }
        }


        if (ok)
        {
            // Each successful attempt makes a new task and replaces the earlier reference.
            signupTask = new RegisterTask(this);
            signupTask.execute();
        }

        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(findViewById(android.R.id.content).getWindowToken(), 0);
    }

    //Verifies input fields
    private boolean validateInput()
    {
        // Check username length
        if (usernameField.getText().length() == 0)
        {
            // Same checks and order as signupButtonClick. This method stops at the first failure
            // and returns false after showing its message.
            errorLabel.setText(getResources().getString(R.string.usernameField_err1));
            errorLabel.setTextColor(Color.RED);
            MessageBox.show(this, R.string.label_error, R.string.label_errorGen);
            return false;
        }
        // Check Password length
        else if (passwordField.getText().length() < 4)
        {
            passwordErrorLabel.setText(getResources().getString(R.string.usernameField_err2));
            passwordErrorLabel.setTextColor(Color.RED);
            MessageBox.show(this, R.string.label_error, R.string.usernameField_err2);
            return false;
        }
        else
        {
            passwordErrorLabel.setText(getResources().getString(R.string.label_empty));
            passwordErrorLabel.setTextColor(Color.BLACK);
        }

        // Check if password and Confirm password are the same
        if (!passwordField.getText().toString().equals(confirmPasswordField.getText().toString()))
        {
            passwordErrorLabel.setText(getResources().getString(R.string.usernameField_err4));
            passwordErrorLabel.setTextColor(Color.RED);
            MessageBox.show(this, R.string.label_error, R.string.usernameField_err4);
            return false;
        }
        else
        {
            passwordErrorLabel.setText(getResources().getString(R.string.label_empty));
            passwordErrorLabel.setTextColor(Color.BLACK);
        }

        // Check if year is chosen
        if (yearButton.getText().length() == 0)
        {
            yearErrorLabel.setVisibility(View.VISIBLE);
            yearErrorLabel.setText(getResources().getString(R.string.usernameField_err5));
            yearErrorLabel.setTextColor(Color.RED);
            MessageBox.show(this, R.string.label_error, R.string.label_errorGen);
            return false;
        }
        else
        {
            yearErrorLabel.setVisibility(View.GONE);
            yearErrorLabel.setText("");
            yearErrorLabel.setTextColor(Color.BLACK);
        }

        // Check if the captcha code is entered
        if (captchaField.getText().length() == 0)
        {
            captchaErrorLabel.setTextColor(Color.RED);
            MessageBox.show(this, R.string.label_error, R.string.usernameField_err3);
            return false;

        }
        else
        {
            captchaErrorLabel.setTextColor(Color.BLACK);
        }

        // Reached only when every check has passed.
        return true;
    }

}
