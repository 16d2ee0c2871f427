/*
 * Base screen for a running game. On resume it takes the tournament from the TcpClient singleton,
 * or finishes if there is none, and subscribes to its state resets so that state follows the
 * tournament's game state. While the screen is in front, a TournamentSaver saves every 30 seconds,
 * and pause cancels both the subscription and the saver. Back opens an exit dialog with exit,
 * cancel and, when allowed, reconnect. With logging enabled, the options menu adds debug actions,
 * one of which copies the log file to app storage and offers it to a mail app.
 */
package com.syvavex.base.game;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.syvavex.base.BaseActivity;
import com.syvavex.base.Drawables;
import com.syvavex.base.DialogManager;
import com.syvavex.base.GameConfig;
import com.syvavex.base.Message;
import com.syvavex.base.MessageBuilder;
import com.syvavex.base.ResourceIds;
import com.syvavex.base.ResultsMessage;
import com.syvavex.base.game.model.BaseGameState;
import com.syvavex.base.tcp.StateResetListener;
import com.syvavex.base.tcp.TcpClient;
import com.syvavex.base.tcp.Tournament;
import com.sebbia.utils.Log;
import com.sebbia.utils.MessageBox;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Base game activity.
 */
public abstract class BaseGameActivity extends BaseActivity implements StateResetListener {
	/**
	 * Bound to the main looper, so runnables posted here, such as the tournament saver, run on the
	 * UI thread whichever thread posts them; static, so it is shared by every game activity.
	 */
	public static  Handler mainThreadHandler = new Handler(Looper.getMainLooper());

	/**
	 * Current tournament.
	 */
	protected Tournament tournament;

	/**
	 * State of game. Must be similar to tournament.getGameState()
	 */
	public BaseGameState state;

	/**
	 * Resave current tournament and schedule saving next time in 30 sec.
	 */
	Runnable resaveCurrentTournament = new TournamentSaver(this);
	
	@Override
	protected void onResume() {
		super.onResume();
		
		// Read again on each resume, so a tournament replaced while paused is picked up.
		tournament = TcpClient.getInstance().getTournament();

		if (tournament == null) {
			finish();
		}
		else {
			// Subscribe to state changes.
			tournament.addStateListener(this);
			state = tournament.getGameState();

			// Save current tournament after 30 seconds.
			mainThreadHandler.postDelayed(resaveCurrentTournament, 30000);
		}
	}
	
	
	@Override
	protected void onPause() {
		super.onPause();
		
		if (tournament != null) {
			// Mirrors onResume: the listener and the saver stay off while paused, and each resume
			// adds them back with a fresh 30-second delay.
			tournament.removeStateListener(this);
			
			// Saving will resume on next resume.
			mainThreadHandler.removeCallbacks(resaveCurrentTournament);
		}
	}
	
	@Override
	public void onStateReset(BaseGameState oldState, BaseGameState newState)
	{
		// Takes the state from the tournament itself, so the field matches
		// tournament.getGameState() after every reset.
		state = tournament.getGameState();
	}

	@Override
	public void onBackPressed() {
		showExitDialog();
	}

	protected void showExitDialog() {
		MessageBuilder message = new MessageBuilder();
		message.setTitle(getString(ResourceIds.exit_dialog_title));
		// Exit ends the game through state.finishGame() in FinishGameListener; cancel gets a null
		// listener.
		message.addButton(getString(ResourceIds.exit_game), new FinishGameListener(this));
		message.addButton(getString(ResourceIds.cancel), null);

		// The reconnect button and its wording are added only while reconnections remain; with 0
		// left, the text names just the exit and cancel buttons.
		if (state.getRemainingReconnections() > 0) {
			message.setText(String.format(getString(ResourceIds.exit_dialog_message_reconnect), getString(ResourceIds.exit_game), getString(ResourceIds.cancel), getString(ResourceIds.reconnect)));
			message.addButton(getString(ResourceIds.reconnect), new ReconnectListener(this));
		}
		else {
			message.setText(String.format(getString(ResourceIds.exit_dialog_message), getString(ResourceIds.exit_game), getString(ResourceIds.cancel)));
		}

		final Message msg = message.build();
		msg.neutralAllowed = true;
		DialogManager.getInstance().post(msg);
	}
	
	/**
	 * Menu options identifiers.
	 */
	private final int MENU_SENDLOGS = 101;
	private final int MENU_SIM_PROBLEMS = 102;
	private final int MENU_SIM_ERROR = 103;
	private final int MENU_SHOW_FREE_WIN = 105;

	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Debug items are added only when logging is enabled, so with logging off this adds
		// nothing to the menu.
		if(Log.LOG_ENABLED) {
			menu.add(Menu.NONE, MENU_SENDLOGS, Menu.NONE, "Send logs").setIcon(Drawables.ic_send_logs);
			menu.add(Menu.NONE, MENU_SIM_PROBLEMS, Menu.NONE, "Simulate conn. problems");
			menu.add(Menu.NONE, MENU_SIM_ERROR, Menu.NONE, "Simulate conn. error");
			menu.add(Menu.NONE, MENU_SHOW_FREE_WIN, Menu.NONE, "Show free win dialog");
		}
		return super.onCreateOptionsMenu(menu);
	}
	
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
    	// Each id is tested on its own and every path falls through to
    	// super.onOptionsItemSelected, whose result is returned even for handled items.
    	if(item.getItemId() == MENU_SENDLOGS) {
    		// Send email to developer with logs
    		sendLog("logs@developer.example", GameConfig.getInstance().getAppIdentifier()+" logs", "");
    	}
    	if(item.getItemId() == MENU_SIM_PROBLEMS) {
    		TcpClient.getInstance().triggerTestError();
    	}
    	if(item.getItemId() == MENU_SIM_ERROR) {
    		TcpClient.getInstance().abort();
    	}
    	if(item.getItemId() == MENU_SHOW_FREE_WIN) {
    		String title = String.format("%s%s!", getString(ResourceIds.free_win_title_prefix), getString(ResourceIds.free_win_title_suffix));
    		String dialogText = getString(ResourceIds.free_win_message) + "\n\n" + getString(ResourceIds.free_win_details);
    		ResultsMessage msg = new ResultsMessage(title, dialogText);
    		DialogManager.getInstance().post(msg);
    	}
		return super.onOptionsItemSelected(item);
    }

	/**
	 * Make a copy of file.
	 */
	private static void copyFile(File src, File dst) throws IOException {
		FileChannel inChannel = null;
	    if (!dst.exists()) {
	    	dst.createNewFile();
	    }
	    FileChannel outChannel = null;
	    try {
			inChannel = new FileInputStream(src).getChannel();
			outChannel = new FileOutputStream(dst).getChannel();
			// Copies the whole source, inChannel.size() bytes, to position 0 of the destination;
			// opening the output stream has already truncated any old content.
			outChannel.transferFrom(inChannel, 0, inChannel.size());
		} finally {
			if (inChannel != null) {
				inChannel.close();
			}
			if (outChannel != null) {
				outChannel.close();
			}
		}
	}

	/**
	 * Copy the log to a file and send it by email.
	 */
	private void sendLog(String mail, String title, String text) {
		File logFile = Log.getLogFile();
	    File outputMail = null;
		try {
			// Copy log to file
			File dir = getExternalFilesDir(null);
			// Names the copy after the current time to the second, so sends in different seconds
			// get separate files, and a second send within the same second overwrites the first.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-kk-mm-ss");
			String filename = sdf.format(new Date())+".log";
			outputMail = new File(dir,filename);
			copyFile(logFile,outputMail);
			Toast.makeText(this, outputMail.getAbsolutePath()+" saved.", Toast.LENGTH_LONG).show();
		} catch (Exception e) {
			MessageBox.show(this,ResourceIds.error_title,"Cannot save logs to file. "+e.getMessage());
			Log.e("Cannot save log to file!");
			e.printStackTrace();
		}
	    
		try {
			Intent i = new Intent(android.content.Intent.ACTION_SEND);
		    i.putExtra(android.content.Intent.EXTRA_EMAIL,  new String[] { mail });
		    i.putExtra(android.content.Intent.EXTRA_SUBJECT, title);
		    i.putExtra(android.content.Intent.EXTRA_STREAM,Uri.parse("file://"+outputMail.getAbsolutePath()));
		    i.setType("text/plain");
		    startActivity(i);
		}
		catch (ActivityNotFoundException e) {
			MessageBox.show(this,ResourceIds.error_title,"No mail application found. Cannot send logs.");
			Log.e("Cannot send log by mail!");
			e.printStackTrace();
		}
	}
}
