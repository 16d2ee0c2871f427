package com.syvavex.base.manageaccount;

import java.util.Map;

/**
 * Class to contain information about cashout from the server.
 */
final class CashoutInfo {
    /**
     * Withdrawal reference for the cashout.
     */
    public final String withdrawalRef;

    /**
     * Local time cashout request was submitted.
     */
    public final String time;

    /**
     * Amount to withdraw.
     */
    public final String amount;

    /**
     * Constructor.
     * 
     * @param data
     *            Parsed result from the server.
     */
    public CashoutInfo(Map<String, String> data) {
        // Each field takes its key's value as given, and an absent key leaves that field null.
        this.withdrawalRef = data.get("wr");
        this.time = data.get("tm");
        this.amount = data.get("amt");
    }
}
