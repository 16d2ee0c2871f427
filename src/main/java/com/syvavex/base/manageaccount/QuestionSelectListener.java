package com.syvavex.base.manageaccount;

import android.content.DialogInterface;

/**
 * The dialog item index i indexes questionOptions directly, so the dialog must list that array in
 * the same order. ChangeQuestionTask maps the shown text back to an id.
 */
final class QuestionSelectListener
    implements android.content.DialogInterface.OnClickListener {

    public final void onClick(DialogInterface dialoginterface, int i) {
        activity.questionView.setText(ManageAccountActivity.questionOptions[i]);
        dialoginterface.dismiss();
    }

    final ChangeQuestionActivity activity;

    QuestionSelectListener(ChangeQuestionActivity changequestionactivity) {
        super();
        activity = changequestionactivity;
    }
}
