/*
 * Puts the tapped security question, ManageAccountActivity.questionOptions[which], on
 * questionButton and closes the dialog.
 */
package com.syvavex.base.authorization;

import android.content.DialogInterface;

import com.syvavex.base.manageaccount.ManageAccountActivity;

final class SecurityQuestionSelectListener implements android.content.DialogInterface.OnClickListener {
    SecurityQuestionSelectListener(VipSignupActivity vipsignupactivity) {
       activity = vipsignupactivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
       // VipRegisterTask maps this exact text back to a question id, so the label must stay the
       // option string unchanged.
       activity.questionButton.setText(ManageAccountActivity.questionOptions[which]);
       dialog.dismiss();
    }

    final VipSignupActivity activity;
}
