package com.syvavex.base.api;

/**
 * Bits of the account's "status" field.
 */
enum AccountStatus {
    BADGUY(1),
    PROMO(2),
    VIP(4);

    final long value;

    AccountStatus(long value) {
        this.value = value;
    }
}
