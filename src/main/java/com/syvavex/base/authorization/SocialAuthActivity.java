/*
 * Reads a network id from the launching intent and signs in to that network through a
 * SocialManager that reports back to a SocialLoginListener. Sign-in always logs out of the network
 * first and then authorizes again. For network 3, which is also what any id other than 1 or 4
 * falls to, authorization waits on the GET_ACCOUNTS permission: it runs at once if the permission
 * is held, otherwise after the system grant in onRequestPermissionsResult. Activity results are
 * passed on to the fragment tagged "soc_network_tag" so it can finish its own sign-in flow.
 */
package com.syvavex.base.authorization;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.syvavex.base.R;
import com.sebbia.utils.social.SocialManager;

public class SocialAuthActivity extends AppCompatActivity {

    /**
     * Intent extra key; onCreate reads the network id under it.
     */
    public final static String SOC_ID_KEY = "soc_id";
    public final static String TOKEN_KEY = "token";
    public final static String SECRET_KEY = "secret";

    /**
     * Set once in onCreate; it is 0 when the intent carries no SOC_ID_KEY extra.
     */
    int socialId;
    /**
     * False until showAuthDialog starts a sign-in; nothing in this class resets it.
     */
    boolean authorized = false;
    SocialManager socialManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().getDecorView().setBackgroundColor(getResources().getColor(R.color.social_auth_background));

        socialId = getIntent().getIntExtra(SOC_ID_KEY, 0);
        // The listener gets this activity, so SocialManager callbacks can reach loadLogo,
        // showAuthDialog and the fields.
        socialManager = new SocialManager(this, new SocialLoginListener(SocialAuthActivity.this));
    }

    /** Shows the game's logo while the sign-in runs. */
    void loadLogo() {
        ImageView logo = new ImageView(this);
        logo.setImageResource(R.drawable.social_logo);
        setContentView(logo);
    }

    /** Starts the sign-in with the network; the sign-in service shows its own dialog. */
    void showAuthDialog(int networkId) {
        authorized = true;
        startAuth(networkId);
    }

    /**
     * Ids 4 and 1 authorize directly. Any other id, 0 included, logs out of network 3 and hands
     * authorization to the permission check.
     */
    private void startAuth(int networkId) {
        // Logout first, then authorize again
        if (networkId == 4) {
            socialManager.logoutFromNetwork(4);
            socialManager.authViaNetwork(4);
        } else if (networkId == 1) {
            socialManager.logoutFromNetwork(1);
            socialManager.authViaNetwork(1);
        } else {
            socialManager.logoutFromNetwork(3);
            checkAndRequestPermissions();
        }
    }

    /**
     * Matched in onRequestPermissionsResult to pick out the GET_ACCOUNTS request.
     */
    private static final int PERMISSION_REQUEST_CODE = 3;

    private void checkAndRequestPermissions() {
        String perms = Manifest.permission.GET_ACCOUNTS;

        // When the permission is already granted, the else branch authorizes without any dialog.
        if (ContextCompat.checkSelfPermission(this,
                perms)
                != PackageManager.PERMISSION_GRANTED) {

            // Permission is not granted
            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    perms)) {
                // Show an explanation to the user; the request is repeated from its button
                new AlertDialog.Builder(this)
                        .setTitle(R.string.mr_social_net_auth_failed)
                        .setMessage(R.string.get_accounts_rationale)
                        .setPositiveButton(R.string.mr_ok, new PermissionRequestListener(SocialAuthActivity.this))
                        .show();
            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.GET_ACCOUNTS},
                        PERMISSION_REQUEST_CODE);
            }
        } else {
            socialManager.authViaNetwork(3);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Other request codes get only the super call.
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // A denied or cancelled request leaves network 3 unauthorized, and no message
                    // is shown.
                    socialManager.authViaNetwork(3);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The fragment lookup and forwarding run only on API level 15 and above; below that the
        // result goes only to super.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("soc_network_tag");
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
