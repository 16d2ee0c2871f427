package com.syvavex.base;

/**
 * Events the game reports.
 */
public enum AppEvent {
    GAME_FINISH,
    NOT_SELECTED
}
