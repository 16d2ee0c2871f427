// Stand-in for the maker's button widget (com.sebbia.utils.ButtonPlus): the game screen uses it as
// a plain Button (the undo button in layout/activity_game).
package com.sebbia.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class ButtonPlus extends Button {
    public ButtonPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
