/*
 * Login outcome callbacks; LoginTask and AccountCheckTask null-check the listener before each
 * call.
 */
package com.syvavex.base.authorization;

public interface LoginCallback {

    public void onLoginBegin();

    public void onLoginFailed();

    public void onLoginSucceeded();

    public void onLoginCancelled();

}
