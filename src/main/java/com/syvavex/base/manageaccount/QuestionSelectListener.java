package com.syvavex.base.manageaccount;

import android.content.DialogInterface;

/**
 * The dialog item index which indexes questionOptions directly, so the dialog must list that array in
 * the same order. ChangeQuestionTask maps the shown text back to an id.
 */
final class QuestionSelectListener
    implements android.content.DialogInterface.OnClickListener {

    public final void onClick(DialogInterface dialog, int which) {
        activity.questionView.setText(ManageAccountActivity.questionOptions[which]);
        dialog.dismiss();
    }

    final ChangeQuestionActivity activity;

    QuestionSelectListener(ChangeQuestionActivity activity) {
        super();
        this.activity = activity;
    }
}
