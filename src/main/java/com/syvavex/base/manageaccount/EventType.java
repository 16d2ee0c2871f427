package com.syvavex.base.manageaccount;

/**
 * Kind of an account statement row, from the server's "type" value.
 */
enum EventType {
    GAME("game"),
    DEPOSIT("deposit"),
    CASHOUT("cashout"),
    UNKNOWN(null);

    final String value;

    EventType(String value) {
        this.value = value;
    }

    /** The type the server's value names, or UNKNOWN. */
    static EventType fromValue(String value) {
        for (EventType type : values()) {
            if (type.value != null && type.value.equals(value)) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
