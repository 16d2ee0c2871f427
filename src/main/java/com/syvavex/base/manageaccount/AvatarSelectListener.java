/*
 * Handles a tap in the avatar picker. It clears the highlight from avatar views 1 to 29 and from
 * the no-avatar view, records the tapped choice in the activity's selectedIndex (-1 for no
 * avatar), then highlights the tapped view.
 */
package com.syvavex.base.manageaccount;

import android.view.View;

import com.syvavex.base.DrawableResourceIds;

final class AvatarSelectListener
    implements android.view.View.OnClickListener {

    public final void onClick(View view) {
        for(int i = 1; i < 30; i++) {
            activity.avatarViews[i].setBackgroundDrawable(null);
            if(view == activity.avatarViews[i])
                activity.selectedIndex = i;
            if(view == activity.noAvatarView)
                activity.selectedIndex = -1;
        }

        activity.noAvatarView.setBackgroundDrawable(null);
        view.setBackgroundDrawable(activity.getResources().getDrawable(DrawableResourceIds.selectedBackground));
    }

    final ChangeIconActivity activity;

    AvatarSelectListener(ChangeIconActivity activity) {
        super();
        this.activity = activity;
    }
}
