package com.syvavex.base.tcp;

/**
 * Kinds of tournaments, named as the portal's lists; the order is the order of the list.
 */
public enum TournamentType {
    PROGRESSIVE_BONUS_TABLE,
    PROGRESSIVE_TABLE,
    LIMITED_ENTRY_BONUS_TABLE,
    LIMITED_ENTRY_TABLE
}
