/*
 * Shows the account statement for a date range that runs from one month before the screen opened
 * up to that moment. onCreate finds the views, moves fromDate back a month and calls
 * loadStatement, which hands both Calendar objects to StatementTask. Tapping a date opens a
 * DatePickerDialog whose StatementDateListener writes into that same Calendar and reloads.
 * addEmptyStatementItem and addStatementItem each append one padded TextView to statementList.
 */
package com.syvavex.base.manageaccount;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syvavex.base.BaseActivity;
import com.syvavex.base.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The account statement between two dates (StatementTask): a summary, the count, credits and debits,
 * then one row per item. The dates start at the last month and are changed by tapping them.
 */
public class BalanceActivity extends BaseActivity {
    /**
     * Static, so all instances share it; the US locale keeps month abbreviations in English
     * whatever the device language is.
     */
    static final DateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy", Locale.US);
    ViewGroup statementList;
    TextView summaryView;
    TextView fromDateView;
    TextView toDateView;
    TextView countView;
    TextView creditsView;
    TextView debitsView;
    /**
     * Both ends start at the moment of creation; the picker listener changes these same objects in
     * place rather than replacing them, which is why they can be final.
     */
    final Calendar fromDate = Calendar.getInstance();
    final Calendar toDate = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.balance);
        statementList = (ViewGroup) findViewById(R.id.statementList);
        summaryView = (TextView) findViewById(R.id.summaryText);
        fromDateView = (TextView) findViewById(R.id.fromDateText);
        toDateView = (TextView) findViewById(R.id.toDateText);
        countView = (TextView) findViewById(R.id.countText);
        creditsView = (TextView) findViewById(R.id.creditsText);
        debitsView = (TextView) findViewById(R.id.debitsText);
        // Calendar.add keeps the day within the target month, so a day 31 becomes the last day of
        // a shorter previous month.
        fromDate.add(Calendar.MONTH, -1);
        loadStatement();
    }

    void loadStatement() {
        new StatementTask(this).execute(fromDate, toDate);
    }

    public void chooseFromDate(View view) {
        chooseDate(fromDate);
    }

    public void chooseToDate(View view) {
        chooseDate(toDate);
    }

    /**
     * The picker opens on the date the given Calendar holds; its month is zero-based like
     * Calendar's, so the values pass through unchanged.
     */
    private void chooseDate(Calendar date) {
        new DatePickerDialog(this, new StatementDateListener(this, date), date.get(Calendar.YEAR),
                date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH)).show();
    }

    void addEmptyStatementItem() {
        addRow(getString(R.string.statementEmpty));
    }

    void addStatementItem(StatementItem item) {
        addRow(item.description + "   " + item.amount + "\n" + item.timeText + "\n" + item.balanceText);
    }

    /**
     * Rows are only ever appended here, never removed.
     */
    private void addRow(String text) {
        TextView row = new TextView(this);
        row.setPadding(8, 8, 8, 8);
        row.setText(text);
        statementList.addView(row);
    }
}
