/*
 * Security question screen: questionIds and questionOptions from ManageAccountActivity are read by
 * the same index, so the index found for the server id picks the text shown. The chosen question
 * is kept only as questionView's text; chooseQuestion finds its index again by that text to
 * pre-check the dialog, and QuestionSelectListener receives the new choice.
 */
package com.syvavex.base.manageaccount;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.syvavex.base.BaseActivity;
import com.syvavex.base.R;

/**
 * The security question, picked from ManageAccountActivity.questionOptions, and its answer;
 * ChangeQuestionTask sends them.
 */
public class ChangeQuestionActivity extends BaseActivity {
    TextView questionView;
    EditText answerView;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.change_question);
        questionView = (TextView) findViewById(R.id.questionField);
        answerView = (EditText) findViewById(R.id.answerField);
        // The extra is the server's id; an unknown id or 0 shows the first option.
        int id = getIntent().getIntExtra(ManageAccountActivity.QUESTION_EXTRA, 0);
        int index = 0;
        // There is no break, so if an id appears twice the last match wins.
        for (int i = 0; i < ManageAccountActivity.questionIds.length; i++) {
            if (ManageAccountActivity.questionIds[i] == id) {
                index = i;
            }
        }
        questionView.setText(ManageAccountActivity.questionOptions[index]);
        answerView.setText(getIntent().getStringExtra(ManageAccountActivity.ANSWER_EXTRA));
    }

    public void chooseQuestion(View view) {
        // Matching by text gives -1 when the shown text is not one of the options, and the dialog
        // then opens with no item checked.
        int checked = java.util.Arrays.asList(ManageAccountActivity.questionOptions).indexOf(questionView.getText().toString());
        new AlertDialog.Builder(this)
                .setSingleChoiceItems(ManageAccountActivity.questionOptions, checked, new QuestionSelectListener(this))
                .show();
    }

    public void submit(View view) {
        new ChangeQuestionTask(this).execute();
    }
}
