/*
 * Runs one login attempt. doInBackground builds credential parameters from the constructor
 * arguments and sends the "login" request. On the UI thread, onPostExecute either reports the
 * error or builds a PlayerAccount, stores it with ServerApi, parses pager messages, bonus,
 * tournaments and server address, and then finishes. A tries of -1 finishes at once; otherwise
 * AccountCheckTask takes over, using this task's package-visible fields, and later calls
 * completeLogin. completeLogin publishes the session, points TcpClient at the host and port, and
 * opens the main hall plus optional pager and promotion screens.
 */
package com.syvavex.base.authorization;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.syvavex.base.BaseActivity;
import com.syvavex.base.BaseApplication;
import com.syvavex.base.GameConfig;
import com.syvavex.base.PresentationMode;
import com.syvavex.base.ResourceIds;
import com.syvavex.base.api.PlayerAccount;
import com.syvavex.base.api.ServerApi;
import com.syvavex.base.mainhall.MainHallActivity;
import com.syvavex.base.tcp.TcpClient;
import com.syvavex.base.tcp.TourneyManager;
import com.sebbia.utils.Log;
import com.sebbia.utils.MessageBox;
import com.sebbia.utils.UDID;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

final class LoginTask extends AsyncTask<Void, Void, Map<String, String>> {
    /**
     * 0 selects username login; 4, 1 and 3 select the fbtoken, twittertoken with twittersecret,
     * and googletokenid parameters in requestLogin.
     */
    private int mode = 0;
    private String username;
    private String password;
    /**
     * Sent in place of the password when the password is empty.
     */
    private String sid;
    private String socialToken; //fb, twitter or google token
    private String twitterSecret;
    private boolean showProgress;
    private ProgressDialog progressDialog;
    /**
     * Null until a successful response reaches onPostExecute; completeLogin, AccountCheckTask and
     * ConfirmSignupListener read it afterwards.
     */
    PlayerAccount session;
    private String host;
    private int port;
    /**
     * Filled by parsePagerMessages and handed to PagerActivity as extras by completeLogin.
     */
    private ArrayList<PagerMessage> pagerMessages = new ArrayList<PagerMessage>();
    private ArrayList<Challenge> challenges = new ArrayList<Challenge>();
    /**
     * True only when pager parsing finished and found at least one message or current-game
     * challenge.
     */
    private boolean hasPagerMessages;
    private String bonus;
    private boolean hasBonus;
    /**
     * True when tries is -1; AccountCheckTask may also set it after its own check.
     */
    boolean loginComplete;
    Context context;
    /**
     * Parsed from the response's tries and left at 0 when that value is missing or not a number.
     * AccountCheckTask opens VIP signup when it exceeds 3 and login is still incomplete.
     */
    int tries;
    LoginCallback listener;

    /**
     * Delegates with a null sid and no listener.
     */
    public LoginTask(Activity activity, String username, String password) {
        this(activity, username, password, null, null);
    }

    /**
     * Username login: a non-empty password is sent, otherwise sid is sent instead.
     */
    public LoginTask(Activity activity, String username, String password, String sid, LoginCallback listener) {
        this.context = activity;
        this.username = username;
        this.password = password;
        this.sid = sid;
        this.listener = listener;
        Log.d("Creating login task with params: " + username);
    }

    /**
     * Social-network login; username and password stay null, so the session's stored password is
     * null too.
     */
    public LoginTask(Context context, int mode, String loginToken, String secret, LoginCallback listener) {
        this.context = context;
        this.mode = mode;
        this.socialToken = loginToken;
        this.twitterSecret = secret;
        this.listener = listener;
        Log.d("Creating login task via soc network");
    }

    /**
     * Has to be called before execute, because onPreExecute reads the flag.
     */
    public final void enableProgress() {
        showProgress = true;
    }

    private void showProgressDialog() {
        progressDialog = ProgressDialog.show(context, context.getString(ResourceIds.progress_title), context.getString(ResourceIds.logging_in));
    }

    /**
     * Clears the reference after dismissing, so repeated calls from this task and from
     * AccountCheckTask do nothing.
     */
    final void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();

        if (showProgress) {
            progressDialog = ProgressDialog.show(context, context.getString(ResourceIds.progress_title),
                    context.getString(ResourceIds.logging_in));
        }
    }

    /**
     * Runs on the UI thread instead of onPostExecute once the task is cancelled, so this is the
     * only place that closes the dialog and reports the cancellation.
     */
    @Override
    protected final void onCancelled() {
        super.onCancelled();

        dismissProgressDialog();

        if (listener != null) {
            listener.onLoginCancelled();
        }
    }

    @Override
    protected final Map<String, String> doInBackground(Void... params) {
        return requestLogin();
    }

    /**
     * Runs on the worker thread. Any exception, including a network failure, is logged and yields
     * null, which onPostExecute reports as a connection error.
     */
    private Map<String, String> requestLogin() {
        Map<String, String> loginResponse = null;

        Map<String, String> loginParams = new HashMap<String, String>();

        // A nonzero mode other than 4, 1 or 3 adds no credential; only the game, app, language and
        // device parameters below are sent.
        if (mode != 0) {
            if (mode == 4) {
                loginParams.put("fbtoken", socialToken);
            } else if (mode == 1) {
                loginParams.put("twittertoken", socialToken);
                loginParams.put("twittersecret", twitterSecret);
            } else if (mode == 3) {
                loginParams.put("googletokenid", socialToken);
            }
        } else if (mode == 0) {
            loginParams.put("usr", username);
            // Example: a username with an empty password and a sid sends usr and sid; with a
            // non-empty password the sid is not sent.
            if (!TextUtils.isEmpty(password)) {
                loginParams.put("password", password);
            } else {
                loginParams.put("sid", sid);
            }
        }

        loginParams.put("game_id", Integer.toString(GameConfig.getInstance().getGameId()));
        loginParams.put("app", GameConfig.getInstance().getAppIdentifier());
        loginParams.put("lang", BaseApplication.getInstance().getString(ResourceIds.lang));
        loginParams.put("udid", UDID.id());

        //send request
        try {
            // The stored user name and session id are cleared before the request and set again
            // only after a successful response, so a failed login leaves them null.
            ServerApi.setUserName(null);
            ServerApi.setSessionId(null);
            PresentationMode.refresh();

            loginResponse = ServerApi.sendRequest("login", loginParams);
        } catch (Exception e) {
            if (Log.LOG_ENABLED) {
                Log.e("Failed to login");
                e.printStackTrace();
            }
        }
        return loginResponse;
    }

    @Override
    protected final void onPostExecute(Map<String, String> loginResponse) {
        super.onPostExecute(loginResponse);

        // Null means the request threw. The dialog offers network settings or cancel.
        if (loginResponse == null) {
            dismissProgressDialog();

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(ResourceIds.error_title);
            builder.setMessage(ResourceIds.connection_error);
            builder.setIcon(android.R.drawable.ic_dialog_alert);

            builder.setPositiveButton(ResourceIds.network_settings, new WirelessSettingsListener(this, context));
            builder.setNegativeButton(ResourceIds.cancel, new DismissListener(this));
            builder.create().show();

            if (listener != null) {
                listener.onLoginFailed();
            }
        } else {
            int code = Integer.parseInt(loginResponse.get("code"));

            // Any positive code, or a missing or empty session, is a failure. Example: code 0 with
            // session "" fails, and shows the connection error only if a descr key is present.
            if (code > 0 || !loginResponse.containsKey("session") || loginResponse.get("session").length() == 0) {
                dismissProgressDialog();

                // Code 2 shows the rejection message. Code 75 offers an update that links to the
                // response's google_play URL. With descr, codes 22 or 23 show the account error
                // and other codes show the connection error. Without descr, other codes show
                // nothing, but the listener still hears the failure.
                if (code == 2) {
                    MessageBox.show(ResourceIds.error_title, ResourceIds.login_rejected);
                } else if (code == 75) {
                    if (context != null) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle(ResourceIds.update_title);
                        builder.setMessage(ResourceIds.update_message);
                        builder.setPositiveButton(ResourceIds.update_button, new GooglePlayListener(this, loginResponse.get("google_play"), context));
                        builder.setNeutralButton(ResourceIds.update_later, null);
                        builder.show();
                    }
                } else if (loginResponse.containsKey("descr")) {
                    int resId;
                    if (code == 22 || code == 23) {
                        resId = ResourceIds.account_error;
                    } else {
                        resId = ResourceIds.connection_error;
                    }
                    MessageBox.show(ResourceIds.error_title, context.getString(resId));
                }

                if (listener != null) {
                    listener.onLoginFailed();
                }

                return;
            }

            // From here the login is accepted; user_id must parse as a long.
            session = new PlayerAccount(Long.parseLong(loginResponse.get("user_id")), loginResponse.get("usr"), loginResponse.get("session"));

            // Holds whatever the constructor received, which is null for social logins.
            session.setPassword(password);

            // store user name and session id here
            ServerApi.setSessionId(session.getSessionId());
            ServerApi.setUserName(session.getUsername());

            // A sign_needed value other than 0 flags the session; when the key is absent, the
            // session is not flagged.
            if (loginResponse.containsKey("sign_needed")) {
                int signNeeded = Integer.parseInt(loginResponse.get("sign_needed"));
                session.setFlagged(signNeeded != 0);
            } else {
                session.setFlagged(false);
            }

            // Both flags start false and become true only when tries is -1 or AccountCheckTask
            // finishes its check. updateFromMap then runs with the full response.
            session.setActive(false);
            session.setVerified(false);

            session.updateFromMap(loginResponse);

            if (session.isNotPromo()) {
                PresentationMode.set(PresentationMode.FULL);
            }

            // Parsing has to happen before completeLogin, which reads hasPagerMessages and
            // hasBonus to choose the extra screens.
            parsePagerMessages(loginResponse);

            parseBonus(loginResponse);

            // A tournament parse failure is only logged and does not stop the login.
            try {
                TourneyManager.getInstance().load(loginResponse);
            } catch (Exception e) {
                if (Log.LOG_ENABLED) {
                    Log.e("Cannot parse tournaments from login method");
                    e.printStackTrace();
                }
            }

            host = loginResponse.get("host");
            port = Integer.parseInt(loginResponse.get("port"));

            // Integer.parseInt throws NumberFormatException for a null value as well, so an absent
            // tries leaves 0.
            try {
                tries = Integer.parseInt(loginResponse.get("tries"));
            } catch (NumberFormatException ex) {
                Log.w("No tries flag in login response");
            }

            // Example: tries "-1" finishes here at once. "2" or an absent value starts
            // AccountCheckTask, which either completes the login or opens VIP signup.
            loginComplete = (tries == -1);

            if (loginComplete) {
                dismissProgressDialog();

                session.setVerified(loginComplete);
                session.setActive(loginComplete);

                completeLogin();

                if (listener != null) {
                    listener.onLoginSucceeded();
                }
            } else {
                new AccountCheckTask(this).execute();
            }
        }
    }

    /**
     * hasBonus is set only for a non-empty value, which completeLogin passes on as the end_date
     * extra.
     */
    private void parseBonus(Map<String, String> loginResponse) {
        if (loginResponse.containsKey("bonus")) {
            bonus = loginResponse.get("bonus");
            if (!TextUtils.isEmpty(bonus)) {
                hasBonus = true;
            }
        }
    }

    /**
     * Needs the session, host and port from a successful response; it is called here and from
     * AccountCheckTask.
     */
    final void completeLogin() {
        PlayerAccount.setCurrent(session);

        try {
            // The broadcast carries the user name and session id and is sent with a receiver
            // permission, so only apps holding that permission receive it. A failure is only
            // logged.
            Intent broadcastIntent = new Intent(SET_SESSION_ACTION);

            // insert the credentials into the intent.
            broadcastIntent.putExtra(USER_EXTRA, session.getUsername());
            broadcastIntent.putExtra(SESSION_EXTRA, session.getSessionId());

            // broadcast.
            BaseApplication.getInstance().sendBroadcast(broadcastIntent, "com.lirina.gamesuite.SINGLE_SIGN_ON");
        } catch (Exception ex) {
            // FIXME : Handle this exception.
            Log.w("Cannot send single sign-on notification");
        }

        // If setting the server or starting these activities throws, an error message is shown,
        // but the pager and promotion screens below still open.
        try {
            TcpClient.getInstance().setServer(host, port);

            // Show the login activity if it's not the current one.
            if (!(BaseActivity.getCurrentActivity() instanceof LoginActivity)) {
                // Clear-top closes activities above an existing LoginActivity, so the main hall
                // then starts directly over it.
                Intent intent = new Intent(context, LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }

            Intent intent = new Intent(context, MainHallActivity.class);
            context.startActivity(intent);
        } catch (Exception e) {
            MessageBox.show(ResourceIds.error_title, ResourceIds.connection_error);
        }

        // Pager and promotion screens are started after the main hall, so they open on top of it.
        if (hasPagerMessages) {
            Intent intent = new Intent(context, PagerActivity.class);
            intent.putExtra("messages", pagerMessages);
            intent.putExtra("challenges", challenges);
            context.startActivity(intent);
        }

        if (hasBonus) {
            Intent intent = new Intent(context, PromotionActivity.class);
            intent.putExtra("end_date", bonus);
            context.startActivity(intent);
        }
    }

    /**
     * The pager value is a JSON object with a required messages array and an optional challenges
     * array. A missing pager key or bad JSON is only logged.
     */
    private void parsePagerMessages(Map<String, String> loginResponse) {
        try {
            String pagerResponse = loginResponse.get("pager");

            JSONObject jsonObject = new JSONObject(pagerResponse);
            JSONArray pagerArray = jsonObject.getJSONArray("messages");

            for (int i = 0; i < pagerArray.length(); i++) {
                PagerMessage message = new PagerMessage(pagerArray.getJSONObject(i));
                pagerMessages.add(message);
            }

            JSONArray challengeArray = jsonObject.has("challenges") ? jsonObject.getJSONArray("challenges") : new JSONArray();

            for (int i = 0; i < challengeArray.length(); i++) {
                Challenge challenge = new Challenge(challengeArray.getJSONObject(i));

                // Challenges for other games are dropped.
                if (challenge.isCurrentGame()) {
                    challenges.add(challenge);
                }
            }

            // Set last, so an exception partway keeps any parsed entries but leaves the flag
            // false, and no pager screen opens. Example: 0 messages and 3 challenges, one of them
            // for this game, sets it true.
            if (challenges.size() > 0 || pagerMessages.size() > 0) {
                hasPagerMessages = true;
            }
        } catch (Exception e) {
            if (Log.LOG_ENABLED) {
                Log.e("Cannot parse pager messages");
                e.printStackTrace();
            }
        }
    }

    /**
     * Applies host, port and tries from the response, then finishes at once or starts
     * AccountCheckTask, the same steps onPostExecute takes. The session must already exist.
     */
    private void parseServerConfig(Map<String, String> loginResponse) {
        host = loginResponse.get("host");
        port = Integer.parseInt(loginResponse.get("port"));

        try {
            tries = Integer.parseInt(loginResponse.get("tries"));
        } catch (NumberFormatException ex) {
            Log.w("No tries flag in login response");
        }

        loginComplete = (tries == -1);

        if (loginComplete) {
            dismissProgressDialog();

            session.setVerified(loginComplete);
            session.setActive(loginComplete);

            completeLogin();

            if (listener != null) {
                listener.onLoginSucceeded();
            }
        } else {
            new AccountCheckTask(this).execute();
        }
    }

    /**
     * Update prompt whose positive button opens url through GooglePlayListener; it does nothing
     * when context is null.
     */
    private void showUpdateDialog(Context context, String url) {
        if (context != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(ResourceIds.update_title);
            builder.setMessage(ResourceIds.update_message);
            builder.setPositiveButton(ResourceIds.update_button, new GooglePlayListener(this, url, context));
            builder.setNeutralButton(ResourceIds.update_later, null);
            builder.show();
        }
    }

    /**
     * Connection-error dialog offering wireless settings or dismissal.
     */
    private void showNetworkErrorDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(ResourceIds.error_title);
        builder.setMessage(ResourceIds.connection_error);
        builder.setIcon(android.R.drawable.ic_dialog_alert);

        builder.setPositiveButton(ResourceIds.network_settings, new WirelessSettingsListener(this, context));
        builder.setNegativeButton(ResourceIds.cancel, new DismissListener(this));
        builder.create().show();
    }

    /**
     * Broadcast action and extra keys that completeLogin uses for the single sign-on notification.
     */
    public static final String SET_SESSION_ACTION = "com.lirina.gamesuite.SET_SESSION";
    public static final String USER_EXTRA = "user";
    public static final String SESSION_EXTRA = "session";
}
