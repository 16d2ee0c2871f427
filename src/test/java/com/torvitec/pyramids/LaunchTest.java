/*
 * Checks that the app starts on its login form: the running Application is PyramidsApplication,
 * and the package's launch intent resolves to LoginActivity. A login screen built from that intent
 * shows visible username and password fields and a login button with its label.
 */
package com.torvitec.pyramids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.syvavex.base.R;
import com.syvavex.base.authorization.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

@RunWith(PyramidsTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherShowsLoginForm() {
        Application application = RuntimeEnvironment.getApplication();
        assertTrue(application instanceof PyramidsApplication);
        // The launch intent is what the package manager resolves from the manifest, so this checks
        // the declared launcher activity.
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());

        Activity login = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        assertTrue(login.findViewById(R.id.usernameField).isShown());
        assertTrue(login.findViewById(R.id.passwordField).isShown());
        assertEquals(login.getString(R.string.login_button), ((TextView) login.findViewById(R.id.loginButton)).getText().toString());
    }
}
