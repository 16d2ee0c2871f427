/*
 * Cash-out screen: it shows the current player's balance, then starts CashoutListTask to load any
 * pending cash-out. showCashoutInfo keeps the info it displays in shownInfo, and cancelCashout
 * hands that same object to CashoutCancelTask, which on success adds its amount back to the
 * balance, calls refreshBalance and clears the info. requestCashout turns the typed text into
 * Money before starting CashoutSubmitTask.
 */
package com.syvavex.base.manageaccount;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.syvavex.base.BaseActivity;
import com.syvavex.base.R;
import com.syvavex.base.api.PlayerAccount;
import com.syvavex.base.tcp.Money;
import com.sebbia.utils.MessageBox;

/**
 * Shows the balance and the pending cash-out (CashoutListTask), requests one (CashoutSubmitTask) or
 * cancels the pending one (CashoutCancelTask).
 */
public class CashoutActivity extends BaseActivity {
    PlayerAccount player;
    View progressView;
    View requestForm;
    View pendingCashoutView;
    TextView balanceView;
    TextView pendingInfoView;
    EditText amountField;
    /**
     * The last info given to showCashoutInfo, or null after a successful cancel; a cancel request
     * is built from it.
     */
    CashoutInfo shownInfo;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.cashout);
        player = PlayerAccount.getCurrent();
        progressView = findViewById(R.id.progress);
        requestForm = findViewById(R.id.requestForm);
        pendingCashoutView = findViewById(R.id.pendingCashout);
        balanceView = (TextView) findViewById(R.id.balanceText);
        pendingInfoView = (TextView) findViewById(R.id.pendingText);
        amountField = (EditText) findViewById(R.id.amountField);
        refreshBalance();
        new CashoutListTask(this).execute();
    }

    void refreshBalance() {
        // Reads the balance from the account each time, so it reflects changes the task callbacks
        // made.
        balanceView.setText(getString(R.string.balanceFormat, String.valueOf(player.getBalance())));
    }

    void showCashoutInfo(CashoutInfo info) {
        shownInfo = info;
        pendingInfoView.setText(info == null ? "" : getString(R.string.cashoutPendingFormat, info.amount, info.time, info.withdrawalRef));
    }

    public void requestCashout(View view) {
        Money amount;
        try {
            // Whitespace around the text is trimmed first; if Money throws NumberFormatException,
            // an error box is shown and no request is sent.
            amount = new Money(amountField.getText().toString().trim());
        } catch (NumberFormatException e) {
            MessageBox.show(this, R.string.errorTitle, R.string.cashoutAmountInvalid);
            return;
        }
        new CashoutSubmitTask(this, amount).execute();
    }

    public void cancelCashout(View view) {
        new CashoutCancelTask(this, shownInfo).execute();
    }
}
