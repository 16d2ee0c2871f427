/*
 * Starts a login, with a progress indicator, when the user taps the button on the dialog shown
 * after a successful VIP registration.
 */
package com.syvavex.base.authorization;

import android.content.DialogInterface;

final class LoginAfterRegisterListener implements DialogInterface.OnClickListener
{
		LoginAfterRegisterListener(VipRegisterTask task)
		{
			this.registerTask = task;
		}
		
        @Override
        public final void onClick(DialogInterface dialog, int which) 
        {
            // The login and password come from the extras of the intent that launched
            // VipSignupActivity, not from the signup form.
            LoginTask loginTask = new LoginTask(registerTask.activity, 
				registerTask.activity.getIntent().getStringExtra(VipSignupActivity.LOGIN_KEY), registerTask.activity.getIntent().getStringExtra(VipSignupActivity.PASSWORD_KEY));
            loginTask.enableProgress();
            loginTask.execute();
        }
        
        final VipRegisterTask registerTask;
}
