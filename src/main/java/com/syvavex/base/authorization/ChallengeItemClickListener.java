/*
 * Opens a challenge in the browser when a row of the PagerActivity list is tapped. Only Challenge
 * items from the activity's adapter react; other rows do nothing.
 */
package com.syvavex.base.authorization;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.syvavex.base.GameConfig;
import com.syvavex.base.api.PlayerAccount;

final class ChallengeItemClickListener implements AdapterView.OnItemClickListener {
    final PagerActivity activity;

    ChallengeItemClickListener(PagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Object item = activity.adapter.getItem(position);
        if (item instanceof Challenge) {
            Challenge challenge = (Challenge) item;

            PlayerAccount account = PlayerAccount.getCurrent();

            // The URL carries the game id, the challenge id and the current account's user name
            // and session id, so PlayerAccount.getCurrent must already be set, as completeLogin
            // does.
            String url = String.format("https://www.boardplay.example/cgi-bin/challenge.plx?gid=%d&chid=%s&partner=AA&a_usr=%s&a_sid=%s", GameConfig.getInstance().getGameId(), challenge.getChallengeId(), account.getUsername(), account.getSessionId());
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            activity.startActivity(intent);
        }
    }

}
