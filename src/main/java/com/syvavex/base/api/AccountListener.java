/*
 * Callback contract that PlayerAccount uses to report refresh start, update, and failure.
 */
package com.syvavex.base.api;

public interface AccountListener {
	public void onRefreshStarted();
	public void onUpdated();
	public void onFailed();
}
