/*
 * Holds one player's credentials, status flags, balance, and avatar, plus one static current
 * account whose username and session id are pushed into ServerApi and TcpClient. refresh() and
 * getAvatar() start AccountRefreshTask and AvatarDownloadTask, which write back into the
 * package-private fields and notify the listeners. The refreshing and avatarLoading flags keep a
 * second task of the same kind from starting while one runs.
 */
package com.syvavex.base.api;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.syvavex.base.tcp.FaceImages;
import com.syvavex.base.tcp.FaceSize;
import com.syvavex.base.tcp.Money;
import com.syvavex.base.tcp.TcpClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class PlayerAccount {

	private static PlayerAccount current = null;

	long accountId;
	private String username = null;
	private String sessionId = null;
	private String password = null;
	private boolean verified;
	private boolean active;
	private boolean flagged;
	Money balance;
	private boolean promo;
	private boolean vip;
	private boolean badguy;

	int avatarId = -1;
	Bitmap avatar = null;

	boolean refreshing;
	long profileLoadedAt;
	private final long REFRESH_INTERVAL_MS = 5 * 60 * 1000; // 5 minutes
	long avatarLoadedAt;
	boolean avatarLoading;

	/**
	 * A plain ArrayList: a listener added twice is notified twice, and removeListener drops one
	 * occurrence.
	 */
	List<AccountListener> listeners = new ArrayList<AccountListener>();

	public static PlayerAccount getCurrent() {
		return current;
	}

	public static void setCurrent(PlayerAccount account) {
		// Before switching, the old account's credentials are wiped from both clients, so
		// setCurrent(null) leaves them cleared; a non-null account then installs its own.
		if(current != null)
		{
			ServerApi.setUserName(null);
			ServerApi.setSessionId(null);
			TcpClient.getInstance().setUser(null);
			TcpClient.getInstance().setSession(null);
		}
		
		current = account;
		if(current != null)
		{
			current.saveCredentials();
		}
	}

	public PlayerAccount(long accountId, String username, String sessionId) {
		this.accountId = accountId;
		this.username = username;
		this.sessionId = sessionId;
	}

	private void saveCredentials()
	{
		ServerApi.setUserName(username);
		ServerApi.setSessionId(sessionId);
        TcpClient.getInstance().setUser(username);
        TcpClient.getInstance().setSession(sessionId);
	}
	
	private static void clearCredentials()
	{
		ServerApi.setUserName(null);
		ServerApi.setSessionId(null);
        TcpClient.getInstance().setUser(null);
        TcpClient.getInstance().setSession(null);
	}
	
	public final void setPassword(String password) {
		this.password = password;
	}

	public final void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public final String getSessionId() {
		return sessionId;
	}

	public final String getUsername() {
		return username;
	}

	public final void setUsername(@NonNull String username) {
		this.username = username;
	}

	public final String getPassword() {
		return password;
	}

	public final boolean isVerified() {
		return verified;
	}

	public final void setVerified(boolean verified) {
		this.verified = verified;
	}

	public final boolean isActive() {
		return active;
	}

	public final void setActive(boolean active) {
		this.active = active;
	}

	public final boolean isFlagged() {
		return flagged;
	}

	public final void setFlagged(boolean flagged) {
		this.flagged = flagged;
	}

	public final Money getBalance() {
		return balance;
	}

	public final boolean isPromo() {
		return promo;
	}

	public final boolean isNotPromo() {
		return !promo;
	}

	public final void updateFromMap(Map<String, String> map) {
		// Long.parseLong throws NumberFormatException when status is missing or not a number;
		// AccountRefreshTask catches it and reports failure.
		final long status = Long.parseLong(map.get("status"));
		// Balance becomes null when acct_value is absent or is the literal text "null".
		balance = (map.containsKey("acct_value") && !"null".equals(map.get("acct_value"))) ? new Money(map.get("acct_value")) : null;

		// Each flag is set when status shares a bit with that flag's mask from AccountStatus.
		badguy = (AccountStatus.BADGUY.value & status) > 0;
		promo = (AccountStatus.PROMO.value & status) > 0;
		vip = (AccountStatus.VIP.value & status) > 0;
	}

	public final Bitmap getAvatar() {
		if (avatar != null) {
			return avatar;
		} else {
			// With no downloaded bitmap, a built-in face indexed by avatarId - 1 is tried first;
			// the default avatarId of -1 gives index -2.
			Bitmap bmp = FaceImages.getFace(FaceSize.BIG, avatarId - 1);

			if (bmp == null) {
				// A download starts only if none is running and over 60000 ms have passed since
				// the last one finished; e.g. 30 s after a failed load this returns null with no
				// new task.
				if (!avatarLoading
						&& System.currentTimeMillis() - avatarLoadedAt > 60000) {
					avatarLoading = true;
					new AvatarDownloadTask(this).execute();
				}
				return null;
			} else {
				return bmp;
			}
		}
	}

	public final boolean isRefreshDue() {
		// profileLoadedAt starts at 0, so a new account is due at once; afterwards it is due once
		// 300000 ms pass since the last successful refresh, since only success stamps it.
		return !refreshing
				&& (System.currentTimeMillis() - profileLoadedAt > REFRESH_INTERVAL_MS);
	}

	private boolean isRefreshing() {
		return refreshing;
	}

	public final void refresh() {
		if (!isRefreshing()) {
			// Set before the task starts and cleared only in AccountRefreshTask.applyAccount, so
			// repeated calls run one request at a time.
			refreshing = true;

			for (AccountListener l : listeners) {
				l.onRefreshStarted();
			}

			new AccountRefreshTask(this).execute();
		}
	}

	/** Tells the listeners that the balance changed here, as a refresh does. */
	public final void notifyBalanceChanged() {
		for (AccountListener l : listeners) {
			l.onUpdated();
		}
	}

	public final void addListener(AccountListener listener) {
		listeners.add(listener);
	}

	public final void removeListener(AccountListener listener) {
		listeners.remove(listener);
	}
}
