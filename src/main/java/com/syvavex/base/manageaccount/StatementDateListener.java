package com.syvavex.base.manageaccount;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * Sets one end of the statement's date range from the date picker and loads the statement again.
 */
final class StatementDateListener implements DatePickerDialog.OnDateSetListener {
    final BalanceActivity activity;
    final Calendar date;

    StatementDateListener(BalanceActivity activity, Calendar date) {
        this.activity = activity;
        this.date = date;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        date.set(year, month, day);
        activity.loadStatement();
    }
}
