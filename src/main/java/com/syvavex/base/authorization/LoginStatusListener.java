/*
 * Reacts to login outcomes on the login screen. Failure and cancellation return to the form
 * through showForm. On success the form is hidden behind the progress view, and if the current
 * player has a last-played tournament, TcpClient is pointed at it and connected, and the game
 * activity from BaseGameFactory is opened.
 */
package com.syvavex.base.authorization;

import android.content.Intent;
import android.view.View;

import com.syvavex.base.api.PlayerAccount;
import com.syvavex.base.game.BaseGameFactory;
import com.syvavex.base.tcp.Tournament;
import com.syvavex.base.tcp.TcpClient;

final class LoginStatusListener implements LoginCallback {
    LoginStatusListener(LoginActivity loginactivity) {
       activity = loginactivity;
    }

    /**
     * INVISIBLE lets the form keep its layout space.
     */
    private void onStart() {
       activity.loginForm.setVisibility(View.INVISIBLE);
       activity.progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onLoginBegin() {
    }
    
    @Override
    public final void onLoginFailed() {
       activity.showForm();
    }
    
    @Override
    public final void onLoginSucceeded() {
       // Success swaps the form for the progress view; failure and cancel bring the form back.
       onStart();
       // PlayerAccount.getCurrent() must already be set when success is reported.
       Tournament tournament = Tournament.findLastPlayed(PlayerAccount.getCurrent().getUsername());
       // When no tournament is found, nothing is started and the progress view stays shown.
       if(tournament != null)
       {
          // The tournament is set before connect is called.
          TcpClient.getInstance().setTournament(tournament);
          TcpClient.getInstance().connect();
          Intent intent = new Intent(activity, BaseGameFactory.getInstance().getGameActivityClass());
          activity.startActivity(intent);
       }
    }

    @Override
    public final void onLoginCancelled() {
        activity.showForm();
    }

    final LoginActivity activity;
}
