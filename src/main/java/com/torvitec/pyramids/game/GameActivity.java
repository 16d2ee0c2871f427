/*
 * Runs the pyramid game screen, linking a GameState to the GameBoard view and to on-screen score,
 * time and undo controls. onResume adds the board and the activity as listeners on the state,
 * onPause removes them, and onStateReset moves them from an old state to its replacement. A
 * main-looper Runnable redraws the remaining time every 250 ms while the screen is resumed. When
 * the board's OpenGL setup ends, the activity places its UI panel at a point taken from table
 * coordinates and hides the cover view. The options menu holds a sound toggle, plus logging and
 * connection-test items when logging is on.
 */
package com.torvitec.pyramids.game;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.syvavex.base.AppInitializer;
import com.syvavex.base.GameConfig;
import com.syvavex.base.game.BaseGameActivity;
import com.syvavex.base.game.model.BaseGameState;
import com.syvavex.base.tcp.TcpClient;
import com.torvitec.pyramids.R;
import com.torvitec.pyramids.game.model.GameState;
import com.torvitec.pyramids.game.model.GameState.OnDataChangeListener;
import com.torvitec.pyramids.game.model.GameState.OnPositionChangeListener;
import com.sebbia.utils.ButtonPlus;
import com.sebbia.utils.DIPConvertor;
import com.sebbia.utils.Log;
import com.sebbia.utils.MessageBox;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class GameActivity extends BaseGameActivity
		implements

		OnButtonStateChange, OnGameBoardLoadListener, OnInitializedListener,
		OnDataChangeListener, OnPositionChangeListener {

	/**
	 * Bound to the main looper, so the timer Runnable runs on the UI thread.
	 */
	static Handler handler = new Handler(Looper.getMainLooper());

	private GameBoard gameBoard;

	private GreenView scoreView;
	private ButtonPlus undoButton;

	View screen;

	LinearLayout uiPanelLayout;
	GreenView timeView;

	/**
	 * Shows the time limit minus the elapsed clock time, e.g. a 5-minute limit with 61,500 ms
	 * elapsed gives 238,500 ms, shown as "03:58". It posts itself again whatever the state, so the
	 * loop runs until onPause removes it.
	 */
	Runnable checkTime = new Runnable() {

		@Override
		public void run() {
			if (state != null && state.getTableOptions() != null) {
				long game_time = state.getTableOptions().timeLimitMinutes * 60 * 1000;
				timeView.setText(formatTime(game_time
						- state.getClock().getElapsedTime()));
			}

			handler.postDelayed(checkTime, 250);
		}

	};

	private final int MENU_SENDLOGS = 101;
	private final int MENU_SIM_PROBLEMS = 102;
	private final int MENU_SIM_ERROR = 103;
	private final int MENU_CHEAT = 104;
	private final int MENU_AUTOSOLVE = 105;
	private final int MENU_SOUND = 106;

	private final String SOUND_ON = "Sound on";
	private final String SOUND_OFF = "Sound off";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_game);

		undoButton = (ButtonPlus) findViewById(R.id.undoView);

		gameBoard = (GameBoard) findViewById(R.id.game_view);
		TextView tempLabelTest = (TextView) findViewById(R.id.tempLabelTest);
		gameBoard.setDefaultTextPaint(tempLabelTest.getPaint());

		timeView = (GreenView) findViewById(R.id.time_view);
		scoreView = (GreenView) findViewById(R.id.score_view);

		uiPanelLayout = (LinearLayout) findViewById(R.id.ui_panel);

		screen = findViewById(R.id.green_screen);
	}

	private GameState getState() {
		return (GameState) state;
	}

	protected void onResume() {

		super.onResume();

		// Without a state nothing is wired up; onPause checks the same condition.
		if (getState() != null) {
			gameBoard.setState((GameState) state);
			gameBoard.onResume();
			gameBoard.addOnGameBoardLoadListener(this);
			getState().addOnPositionChangeListener(gameBoard);
			getState().addOnPositionChangeListener(this);
			getState().addOnMoveUndoListener(gameBoard);
			getState().addFirstCardReceiveListener(gameBoard);
			getState().addOnDataChangeListener(this);
			getState().addOnStateChangeListener(gameBoard);

			// If OpenGL is already set up the panel is placed now; otherwise the board calls back
			// later through the listener set here.
			if (gameBoard.isInitialized()) {
				onOpenglFinishedInitialization();
			} else {
				gameBoard.setOnInitializedListener(this);
				gameBoard.setOnButtonStateChange(this);
			}
			// Fills the score view at once instead of waiting for the next score change.
			onScoreChanged();

			getState().startReconnectCheck();

			handler.post(checkTime);
		}
	}

	@Override
	public void onStateReset(BaseGameState oldState, BaseGameState newState) {
		super.onStateReset(oldState, newState);

		GameState oldGameState = (GameState) oldState;
		GameState newGameState = (GameState) newState;

		oldGameState.remvoeOnPositionChangeListener(gameBoard);
		oldGameState.remvoeOnPositionChangeListener(this);
		oldGameState.remvoeOnDataChangeListener(this);
		oldGameState.remvoeOnMoveUndoListener(gameBoard);
		oldGameState.removeFirstCardReceiveListener(gameBoard);
		oldGameState.remvoeOnStateChangeListener(gameBoard);
		oldGameState.stopReconnectCheck();

		gameBoard.setState(newGameState);
		newGameState.addOnMoveUndoListener(gameBoard);
		newGameState.addOnPositionChangeListener(gameBoard);
		newGameState.addFirstCardReceiveListener(gameBoard);
		newGameState.addOnPositionChangeListener(this);
		newGameState.addOnDataChangeListener(this);
		newGameState.addOnStateChangeListener(gameBoard);
		newGameState.startReconnectCheck();

	}

	/**
	 * Undoes onResume's registrations and stops the timer. Like onResume, it does nothing without a
	 * state.
	 */
	protected void onPause() {
		super.onPause();

		if (getState() == null) {
			return;
		}

		getState().removeFirstCardReceiveListener(gameBoard);
		gameBoard.onPause();
		// Cancels any drag in progress, so a card is not left held while the screen is paused.
		gameBoard.onDragCancelled();

		gameBoard.removeOnGameBoardLoadListener(this);
		getState().remvoeOnPositionChangeListener(gameBoard);
		getState().remvoeOnPositionChangeListener(this);
		getState().remvoeOnMoveUndoListener(gameBoard);
		getState().remvoeOnDataChangeListener(this);
		getState().remvoeOnStateChangeListener(gameBoard);
		getState().stopReconnectCheck();

		// Stops the timer loop started in onResume.
		handler.removeCallbacks(checkTime);
	}

	public void onBackPressed() {
		// Only a game in progress goes through the base class's back handling; otherwise the
		// activity just closes.
		if (getState() != null && getState().isGameInProgress()) {
			super.onBackPressed();
		} else {
			finish();
		}
	}

	/**
	 * Clamps negative time to zero, then shows whole minutes and seconds; 6,000,000 ms becomes
	 * "100:00", since minutes are not capped at two digits.
	 */
	final String formatTime(long time) {

		if (time < 0)
			time = 0;

		time /= 1000;

		int minutes = (int) (time / 60);
		int seconds = (int) (time % 60);

		return String.format(Locale.US, "%02d:%02d", minutes, seconds);
	}

	@Override
	public void onOpenglFinishedInitialization() {

		final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);

		// Turns the panel's table position into screen pixels, then moves it up 24 dp and right 16
		// dp.
		PointF ui_panel_point = gameBoard.tableToScreen(new PointF(
				gameBoard.getUiPanelLayoutMarginLeft(), gameBoard
						.getUiPanelLayoutMarginTop()));

		params.topMargin = (int) ui_panel_point.y - DIPConvertor.dptopx(24);
		params.leftMargin = (int) ui_panel_point.x + DIPConvertor.dptopx(16);

		Log.d("MX: ", String.valueOf(ui_panel_point.x));
		Log.d("MY: ", String.valueOf(ui_panel_point.y));

		// The view changes are posted through mainThreadHandler with a 10 ms delay; the
		// removeCallbacks call drops any further queued copy of this task.
		final Runnable task = new Runnable() {

			@Override
			public void run() {
				screen.setVisibility(View.GONE);

				uiPanelLayout.setVisibility(View.VISIBLE);
				uiPanelLayout.setLayoutParams(params);

				mainThreadHandler.removeCallbacks(this);
			}
		};

		mainThreadHandler.postDelayed(task, 10);
	}

	public void shuffle(View view) {
	}

	public boolean onCreateOptionsMenu(Menu menu) {
		// The debug items are added only when logging is on; the sound item is always there, so
		// onPrepareOptionsMenu can always find it.
		if (Log.LOG_ENABLED) {
			menu.add(Menu.NONE, MENU_SENDLOGS, Menu.NONE, "Send logs");
			menu.add(Menu.NONE, MENU_SIM_PROBLEMS, Menu.NONE, "Simulate conn. problems");
			menu.add(Menu.NONE, MENU_SIM_ERROR, Menu.NONE, "Simulate conn. error");
			menu.add(Menu.NONE, MENU_CHEAT, Menu.NONE, "Highlight avail. moves");
			menu.add(Menu.NONE, MENU_AUTOSOLVE, Menu.NONE,
					"Attempt to solve automatically");
		}
		menu.add(Menu.NONE, MENU_SOUND, Menu.NONE,
				AppInitializer.getInstance().isSoundOn() ? SOUND_ON : SOUND_OFF);
		return true;
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {

		// Runs before each display of the menu, so the icon and title match the current sound
		// setting even though the item was built once.
		MenuItem soundOption = menu.findItem(MENU_SOUND);

		int iconRes = R.drawable.sound_off_icon;
		String title = SOUND_OFF;
		if (AppInitializer.getInstance().isSoundOn()) {
			iconRes = R.drawable.sound_on_icon;
			title = SOUND_ON;
		}
		soundOption.setIcon(iconRes);
		soundOption.setTitle(title);
		return true;
	}

	/**
	 * Compares the id against each item in turn and reports every selection as handled.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == MENU_SENDLOGS) {
			sendLog("logs@mail.example",
					GameConfig.getInstance().getAppIdentifier() + " logs", "");
		}
		if (item.getItemId() == MENU_SIM_PROBLEMS) {
			TcpClient.getInstance().triggerTestError();
		}

		if (item.getItemId() == MENU_SIM_ERROR) {
			TcpClient.getInstance().abort();
		}
		if (item.getItemId() == MENU_CHEAT) {
		}

		if (item.getItemId() == MENU_AUTOSOLVE) {
		}
		if (item.getItemId() == MENU_SOUND) {
			AppInitializer initializer = AppInitializer.getInstance();
			// Flips the stored setting; the menu item picks up the change the next time it is
			// prepared.
			initializer.setSoundOn(!initializer.isSoundOn());
		}
		return true;
	}

	/**
	 * Creates the target if it is missing; FileOutputStream then truncates it, and the whole
	 * source is copied from offset 0. Both channels are closed even when the copy throws.
	 */
	private static void copyFile(File sourceFile, File destFile)
			throws IOException {
		if (!destFile.exists()) {
			destFile.createNewFile();
		}

		FileChannel source = null;
		FileChannel destination = null;

		try {
			source = new FileInputStream(sourceFile).getChannel();
			destination = new FileOutputStream(destFile).getChannel();
			destination.transferFrom(source, 0, source.size());
		} finally {
			if (source != null) {
				source.close();
			}
			if (destination != null) {
				destination.close();
			}
		}
	}

	@SuppressLint("NewApi")
	private void sendLog(String address, String subject, String text) {

		File sourceFile = Log.getLogFile();
		File publicLogFile = null;

		try {
			File logsDir = getExternalFilesDir(null);
			// The pattern uses kk, so hours run from 1 to 24.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-kk-mm-ss");
			String fileName = sdf.format(new Date()) + ".log";
			publicLogFile = new File(logsDir, fileName);

			copyFile(sourceFile, publicLogFile);

			Toast.makeText(this, publicLogFile.getAbsolutePath() + " saved.",
					Toast.LENGTH_LONG).show();
		} catch (Exception ex) {
			MessageBox
					.show(this, R.string.error, "Cannot save logs to file. "
							+ ex.getMessage());
			Log.e("Cannot save log to file!");
			ex.printStackTrace();
		}

		try {
			Intent i = new Intent(Intent.ACTION_SEND);
			i.putExtra(Intent.EXTRA_EMAIL, new String[] { address });
			i.putExtra(Intent.EXTRA_SUBJECT, subject);
			i.putExtra(Intent.EXTRA_STREAM,
					Uri.parse("file://" + publicLogFile.getAbsolutePath()));
			i.setType("text/plain");
			startActivity(i);
		} catch (ActivityNotFoundException ex) {
			MessageBox.show(this, R.string.error,
					"No mail application found. Cannot send logs.");
			Log.e("Cannot send log by mail!");
			ex.printStackTrace();
		}
	}

	@Override
	public void onReshufflesCountChanged() {
	}

	@Override
	public void onLayoutNameChanged() {
	}

	@Override
	public void onPossibleMovesCountChanged() {
	}

	@Override
	public void onNoMovesAvailable() {
	}

	@Override
	public void onScoreChanged() {
		// Pads the score to five digits, e.g. 42 becomes "00042".
		scoreView.setText(String.format(Locale.US, "%05d", getState().getScore()));
	}

	public void finishGame(View view) {
		showExitDialog();
	}

	public void undoMove(View view) {
		((GameState) state).undoMove();
	}

	@Override
	public void onPositionChanged() {
	}

	@Override
	public void onCardsUpdated() {
	}

	@Override
	public void onDeckChanged() {
	}

	@Override
	public void onGameBoardLoadListener() {
	}

	@Override
	public void onButtonStateChange(boolean enabled) {
		// Called by the board to turn the undo control on or off.
		undoButton.setEnabled(enabled);

	}

	@Override
	public void onCardsInPyramidsOpen() {
	}
}
