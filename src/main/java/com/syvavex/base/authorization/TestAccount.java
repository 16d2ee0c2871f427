package com.syvavex.base.authorization;

import com.syvavex.base.BaseApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Contains several predefined accounts.
 */
public final class TestAccount
{
	// Instance
	private String _login;
	private String _password;

	// Static
	private static ArrayList<TestAccount> _accounts = new ArrayList<TestAccount>();

	// Constructor
	private TestAccount(String login, String password)
	{
		this._login = login;
		this._password = password;
	}

	/**
	 * Returns true if logging is enabled.
	 * @return True if logging is enabled
	 */
	public static boolean isLogEnabled()
	{
		return BaseApplication.getInstance().isLogEnabled();
	}

	/**
	 * Returns unmodifiable list of test accounts.
	 * @return unmodifiable list of test accounts
	 */
	public static List<TestAccount> getAccounts()
	{
		// The returned view cannot be changed by callers, but it reflects this list.
		return Collections.unmodifiableList(_accounts);
	}

	/**
	 * Searches for a test account with the specified login.
	 * Returns the account or null if no matching account is found.
	 * @param login Login to search for
	 * @return Test account or null if no account is found
	 */
	public static TestAccount findByLogin(String login)
	{
		Iterator<TestAccount> iterator = _accounts.iterator();
		while (iterator.hasNext())
		{
			TestAccount acc = iterator.next();
			// Case is ignored, so "TEST_USER_111" finds "test_user_111". A null login never
			// matches. The first match in insertion order is returned.
			if (acc._login.equalsIgnoreCase(login))
				return acc;
		}

		// No suitable account has been found
		return null;
	}

	/**
	 * Static constructor.
	 */
	static
	{
		_accounts.add(new TestAccount("test_user_111", "PASSWORD_PLACEHOLDER"));
		_accounts.add(new TestAccount("test_user_222", "PASSWORD_PLACEHOLDER"));
		_accounts.add(new TestAccount("test_user_74", "PASSWORD_PLACEHOLDER"));
		_accounts.add(new TestAccount("test_user_76", "PASSWORD_PLACEHOLDER"));
		_accounts.add(new TestAccount("test_user_503", "PASSWORD_PLACEHOLDER"));
		_accounts.add(new TestAccount("sample_user_", "PASSWORD_PLACEHOLDER"));
		_accounts.add(new TestAccount("demo_account", "PASSWORD_PLACEHOLDER"));
		_accounts.add(new TestAccount("qa_account", "PASSWORD_PLACEHOLDER"));
	}

	/**
	 * Returns login of this account.
	 * @return Login of this account
	 */
	public final String getLogin()
	{
		return _login;
	}

	/**
	 * Returns password of this account.
	 * @return Password of this account
	 */
	public final String getPassword()
	{
		return _password;
	}
}
