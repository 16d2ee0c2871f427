/*
 * Immutable holder for one statement row: BalanceActivity.addStatementItem shows description,
 * amount, timeText and balanceText, while eventId and type are kept but not used by that method.
 */
package com.syvavex.base.manageaccount;

/**
 * One row of the account statement, as BalanceActivity shows it.
 */
final class StatementItem {
    final String eventId;
    final String description;
    final String timeText;
    final String amount;
    final String balanceText;
    final EventType type;

    StatementItem(String eventId, String description, String timeText, String amount, String balanceText, EventType type) {
        this.eventId = eventId;
        this.description = description;
        this.timeText = timeText;
        this.amount = amount;
        this.balanceText = balanceText;
        this.type = type;
    }
}
