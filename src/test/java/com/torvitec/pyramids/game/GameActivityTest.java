/*
 * Plays the game screen end to end under Robolectric, with PortalServer and GameServer started
 * before each test. join logs in, opens a tournament row in the main hall and builds GameActivity.
 * It then hands the board's renderer a recording GL proxy and starts a thread that draws frames,
 * and waits until the deal has settled. The tests act through tap and dragSlot, which dispatch
 * MotionEvents at the board's place in the window. They wait through pump, which advances the main
 * looper's clock while the render thread keeps drawing. leave quits the TCP client, stops that
 * thread and fails the test if a frame threw.
 */
package com.torvitec.pyramids.game;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PointF;
import android.os.SystemClock;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.syvavex.base.AppInitializer;
import com.syvavex.base.authorization.LoginActivity;
import com.syvavex.base.info.TournamentInfoActivity;
import com.syvavex.base.mainhall.MainHallActivity;
import com.syvavex.base.tcp.TcpClient;
import com.torvitec.pyramids.PyramidsTestRunner;
import com.torvitec.pyramids.R;
import com.torvitec.pyramids.game.model.GameState;
import com.torvitec.pyramids.game.model.PharaohPart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;

import standin.GameServer;
import standin.PortalServer;

/**
 * The game screen against the game-server stand-in, on Robolectric's default screen: the player
 * logs in, joins a tournament in the main hall and plays, touching through the window. The GL
 * thread draws nothing under Robolectric, so the test does the GL host's part: it calls the
 * renderer's surface callbacks, then draws frames on a thread of its own, with a GL10 that records
 * the calls.
 */
@RunWith(PyramidsTestRunner.class)
public class GameActivityTest {

    /**
     * The render thread appends to this list through the proxy while the test thread reads it, so
     * the list is synchronized.
     */
    private final List<String> glCalls = Collections.synchronizedList(new ArrayList<String>());
    /**
     * The proxy implements both GL10 and GL11 and returns null for every call. A method with a
     * primitive return type would throw on that null, and the render loop would record the error
     * as renderError.
     */
    private final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
            new Class<?>[] {GL10.class, GL11.class}, (proxy, method, args) -> {
                glCalls.add(method.getName());
                return null;
            });

    private MainHallActivity hall;
    private GameActivity game;
    private GameBoard board;
    private Thread renderThread;
    /**
     * This field is volatile because the render thread writes it and leave reads it on the test
     * thread.
     */
    private volatile Throwable renderError;

    @Before
    public void startServers() throws Exception {
        PortalServer.start();
        GameServer.start();
    }

    @After
    public void leave() throws Exception {
        // Interrupting and joining the thread means no frame is drawn after the test. The
        // assertion turns any throwable caught in the render loop into a test failure.
        TcpClient.getInstance().quit();
        if (renderThread != null) {
            renderThread.interrupt();
            renderThread.join();
        }
        assertNull(renderError);
    }

    @Test
    public void playerJoinsPlaysDrawsUndoesAndClearsAPeak() throws Exception {
        join(3);
        // The deal: 28 cards flown to their slots, the bottom row face up, the first stock card
        // on the discard pile.
        for (int i = 0; i < 28; i++) {
            // Each of the 28 slots must end within 0.5 of its table coordinates. Slots 0 to 17
            // must be face down and slots 18 to 27 face up.
            Pair<Integer, Integer> slot = GameBoard.getCoordsForIndex(i);
            assertEquals(slot.first, board.pyramidesView.get(i).getPosition().getX(), 0.5f);
            assertEquals(slot.second, board.pyramidesView.get(i).getPosition().getY(), 0.5f);
            assertEquals(i < 18, board.pyramidesView.get(i).getCard().isClose());
        }
        // The counts add up to 52: 28 cards in the pyramid, 1 on the discard and 23 in the stock.
        assertEquals("H4", top());
        assertEquals(23, board.deckView.size());
        // This shows the render thread has drawn through the proxy at least once.
        assertTrue(glCalls.contains("glDrawArrays"));
        assertEquals("00000", ((GreenView) game.findViewById(R.id.score_view)).getText());
        String time = ((GreenView) game.findViewById(R.id.time_view)).getText();
        // The clock may already have ticked, so either 10:00 or any 09: reading passes.
        assertTrue(time, time.equals("10:00") || time.startsWith("09:"));
        // With H4 on the discard, a card one rank away is a 3 or a 5.
        assertEquals("Need three or five", board.nextCardView.getText());

        // A free card one rank from the discard is played by a tap, and undone.
        tapSlot(21, "S3");
        // One played card scores 10, shown as five zero-padded digits.
        assertEquals("00010", ((GreenView) game.findViewById(R.id.score_view)).getText());
        assertNull(board.pyramidesView.get(21));
        assertTrue(game.findViewById(R.id.undoView).isEnabled());
        // Undo does not take effect at once. pump waits until H4 is back on top, no pyramid card
        // is flying and the score reads zero again.
        game.findViewById(R.id.undoView).performClick();
        pump(() -> "H4".equals(top()) && board.animatedPyramidsCard == null
                && "00000".equals(((GreenView) game.findViewById(R.id.score_view)).getText()));
        assertEquals("S3", board.pyramidesView.get(21).getCard().toString());
        // With nothing left to undo, the button is disabled again.
        assertFalse(game.findViewById(R.id.undoView).isEnabled());

        tapSlot(21, "S3");
        // A second tap on the stock before the server answers the first draws nothing.
        tap(board.deckView.get(0).getPosition());
        // For 400 ms of real time the looper is not idled, so no reply to the first tap is handled
        // before draw taps the stock again.
        Thread.sleep(400);
        draw("C8");
        // The stock was tapped twice, once above and once inside draw, yet only one card left it:
        // 23 became 22.
        assertEquals(22, board.deckView.size());
        // Dragging the card onto the discard's destination point plays it the same way a tap does.
        dragSlot(22, "C9");
        // Tapping the joker puts YY on the discard. After that, any card is playable and the joker
        // is no longer offered.
        tap(board.jokerView.getPosition());
        pump(() -> "YY".equals(top()) && !topView().isAnimating());
        assertFalse(board.showWild);
        assertEquals("Need any card", board.nextCardView.getText());
        tapSlot(23, "H6");
        tapSlot(13, "C5");
        draw("S8");
        tapSlot(24, "H9");
        tapSlot(14, "D8");
        draw("S0");
        draw("CK");
        // From CK the run goes to Q, then K, then A by wrapping from king to ace, then 2 and 3.
        tapSlot(12, "SQ");
        tapSlot(6, "HK");
        tapSlot(5, "DA");
        tapSlot(27, "D2");
        // No pharaoh part is placed until the peak is cleared.
        assertTrue(board.pharaoh.isEmpty());
        tapSlot(1, "D3");

        // The cleared peak reveals its pharaoh part, which flies to its place in the picture.
        pump(() -> board.lastPartView == null && board.pyramidOpen < 0);
        // Before this check, pump waited for the flying part view to be gone and for pyramidOpen
        // to drop below zero.
        assertEquals(1, board.pharaoh.size());
        PharaohPartView part = board.pharaoh.get(0);
        assertEquals(PharaohPart.getPart(1), part.getPharaohPart());
        assertEquals(board.getPharaohPartPosition(part.getPharaohPart()).getX(), part.getPosition().getX(), 0.5f);
        // After the undo, eleven pyramid cards were played (slots 21, 22, 23, 13, 24, 14, 12, 6,
        // 5, 27 and 1) at 10 each, which gives 110. The joker and the draws add nothing.
        assertEquals("00110", ((GreenView) game.findViewById(R.id.score_view)).getText());
        // A placed part blinks the given number of times in the given colour.
        part.blink(3, GameBoard.COLOR_ERROR);
        // The part must still be animating after one colour read that follows the start of the
        // blink.
        part.getDrawColor();
        assertTrue(part.isAnimating());
    }

    @Test
    public void wholeGameEndsWithTheBoardsScore() throws Exception {
        join(4);
        AlertDialog dialog = null;
        // This plays a whole game greedily, for at most 10000 rounds. Each round advances the
        // looper's clock by 100 ms and sleeps 10 ms of real time. The loop stops as soon as the
        // Game over dialog is showing.
        for (int i = 0; i < 10000 && (dialog = gameOver()) == null; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
            // A round does nothing while the model is missing or blocked, while the deal is still
            // landing, while a part or card is flying, while a peak is opening, or while the
            // discard top is missing or moving.
            if (board.model == null || board.model.isBlocked() || board.alreadyAnimated < 28 || board.lastPartView != null
                    || board.pyramidOpen >= 0 || board.animatedPyramidsCard != null || topView() == null || topView().isAnimating()) {
                continue;
            }
            // The scan looks for the first slot that still has a view and holds a face-up, free,
            // playable card. Failing that it taps the joker if it is shown, and otherwise the
            // stock if it has cards left.
            int slot = 0;
            while (slot < 28 && (board.pyramidesView.get(slot) == null || board.model.getCard(slot).isClose()
                    || !board.model.isCardFreeAt(slot) || !board.model.isPosibleMove(slot))) {
                slot++;
            }
            if (slot < 28) {
                tap(board.pyramidesView.get(slot).getPosition());
            } else if (board.showWild) {
                tap(board.jokerView.getPosition());
            } else if (!board.deckView.isEmpty()) {
                tap(board.deckView.get(0).getPosition());
            }
        }
        assertNotNull("no game over", dialog);
        // parseInt drops the display's zero padding so the score matches the dialog's figure; for
        // example, 00110 becomes 110.
        String score = String.valueOf(Integer.parseInt(((GreenView) game.findViewById(R.id.score_view)).getText()));
        // The gold card count must be 0 and the total must equal the board's score. The pyramid
        // card count may be any number.
        assertTrue(shadowOf(dialog).getMessage().toString(), shadowOf(dialog).getMessage().toString()
                .matches("Score: " + score + "\\nPyramid cards: \\d+\\nGold cards: 0\\nTotal score: " + score + "\\n\\n"
                        + "Your result has been sent to the tournament."));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // pump(() -> true) idles the looper for exactly one step, so the activities the button
        // starts are recorded.
        pump(() -> true);

        // The main hall is started first, the tournament's screen over it (the latest comes first).
        Intent info = shadowOf(game).getNextStartedActivity();
        assertEquals(TournamentInfoActivity.class.getName(), info.getComponent().getClassName());
        Intent main = shadowOf(game).getNextStartedActivity();
        assertEquals(MainHallActivity.class.getName(), main.getComponent().getClassName());
        // Building the info screen from its intent checks that the tournament's details reached
        // it.
        TournamentInfoActivity infoScreen = Robolectric.buildActivity(TournamentInfoActivity.class, info).setup().get();
        assertEquals("Tournament LIMITED_ENTRY_TABLE\nEntry fee: 10.00",
                ((TextView) infoScreen.findViewById(com.syvavex.base.R.id.tournament_info_text)).getText().toString());
    }

    /**
     * This returns null unless the latest alert dialog is showing with the title Game over.
     * String.valueOf turns a null title into "null" instead of throwing.
     */
    private static AlertDialog gameOver() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog != null && dialog.isShowing() && "Game over".equals(String.valueOf(shadowOf(dialog).getTitle())) ? dialog : null;
    }

    @Test
    public void exitDialogOffersExitCancelAndReconnect() throws Exception {
        join(2);
        // finishGame(null) only raises the leave dialog. The activity keeps running until a button
        // is pressed.
        game.finishGame(null);
        shadowOf(getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Leave the game?", shadowOf(dialog).getTitle().toString());
        assertEquals("Exit", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        assertEquals("Cancel", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
        assertEquals("Reconnect", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // A reconnect resets the state: the board has no model until the game's save comes again,
        // and the render thread goes on drawing meanwhile.
        GameState before = (GameState) game.state;
        // Reconnect must replace the state object. pump compares it by reference with the earlier
        // one and waits for a new model with one card on the discard.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        pump(() -> game.state != before && board.model != null && board.usedCards.size() == 1);
        assertEquals("H4", top());
        // A second leave dialog is answered with Exit, which finishes the activity.
        game.finishGame(null);
        shadowOf(getMainLooper()).idle();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(game.isFinishing());
    }

    @Test
    public void menuTogglesSoundAndSendsLogs() throws Exception {
        join(1);
        // The sound setting is toggled from whatever it held before, so the test works from either
        // starting value.
        boolean soundOn = AppInitializer.getInstance().isSoundOn();
        shadowOf(game).clickMenuItem(106);
        assertEquals(!soundOn, AppInitializer.getInstance().isSoundOn());
        // A fresh menu is created and prepared so the item's title reflects the toggle. If sound
        // started on, it is now off and the item reads Sound off.
        RoboMenu menu = new RoboMenu(game);
        game.onCreateOptionsMenu(menu);
        game.onPrepareOptionsMenu(menu);
        assertEquals(soundOn ? "Sound off" : "Sound on", menu.findItem(106).getTitle().toString());

        shadowOf(game).clickMenuItem(101);
        Intent send = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("pyramids logs", send.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    /**
     * Logs in, joins the main hall's tournament in the given row (a game of its own for each test)
     * and waits for the deal.
     */
    private void join(int row) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        ((EditText) login.findViewById(com.syvavex.base.R.id.usernameField)).setText("alice");
        ((EditText) login.findViewById(com.syvavex.base.R.id.passwordField)).setText("secret1");
        login.findViewById(com.syvavex.base.R.id.loginButton).performClick();
        // A one-element array lets the lambda store the started intent, since a captured local
        // variable must be effectively final.
        Intent[] next = new Intent[1];
        pump(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        hall = Robolectric.buildActivity(MainHallActivity.class, next[0]).setup().get();
        ViewGroup list = (ViewGroup) hall.findViewById(com.syvavex.base.R.id.tournamentList);
        // The list fills only after the server answers, so pump waits for its first child before
        // the chosen row is clicked.
        pump(() -> list.getChildCount() > 0);
        list.getChildAt(row).performClick();
        Intent start = shadowOf(hall).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), start.getComponent().getClassName());
        game = Robolectric.buildActivity(GameActivity.class, start).setup().get();
        board = (GameBoard) game.findViewById(R.id.game_view);
        // The surface-created and surface-changed callbacks come before any onDrawFrame, as a GL
        // host orders them. A null EGLConfig is passed, and the board's current size is used.
        board.renderer.onSurfaceCreated(gl, null);
        board.renderer.onSurfaceChanged(gl, board.getWidth(), board.getHeight());
        // The thread draws a frame every 15 ms until it is interrupted. An interrupt during the
        // sleep returns at once. One that arrives while a frame is drawing ends the loop at the
        // next Thread.interrupted check.
        renderThread = new Thread(() -> {
            while (!Thread.interrupted()) {
                try {
                    board.renderer.onDrawFrame(gl);
                    Thread.sleep(15);
                } catch (InterruptedException e) {
                    return;
                } catch (Throwable e) {
                    // as on a device, where it would end the app: kept for the test, the lock freed
                    renderError = renderError == null ? e : renderError;
                    // Only the first error is kept. A frame that threw may still hold drawLock,
                    // perhaps more than once since the lock is reentrant, so every hold is
                    // released and other threads taking it are not left waiting.
                    while (board.renderer.drawLock.isHeldByCurrentThread()) {
                        board.renderer.drawLock.unlock();
                    }
                }
            }
        });
        renderThread.start();
        // The deal has settled when all 28 cards have flown in, one card is on the discard, and
        // neither that card nor slot 27's is still moving.
        pump(() -> board.alreadyAnimated == 28 && board.usedCards.size() == 1 && !topView().isAnimating()
                && !board.pyramidesView.get(27).isAnimating());
    }

    private CardView topView() {
        // Both helpers return null when the discard is empty. top gives the top card's string
        // form.
        return board.usedCards.isEmpty() ? null : board.usedCards.get(board.usedCards.size() - 1);
    }

    private String top() {
        return board.usedCards.isEmpty() ? null : String.valueOf(topView().getCard());
    }

    /** Taps the card in the slot once the server has opened it, and waits for it on the discard pile. */
    private void tapSlot(int slot, String card) throws Exception {
        // The model decides when the slot is face up. The expected card is checked before the tap,
        // so a different deal fails here rather than later.
        pump(() -> board.model.getCard(slot) != null && !board.model.getCard(slot).isClose());
        assertEquals(card, board.model.getCard(slot).toString());
        tap(board.pyramidesView.get(slot).getPosition());
        pump(() -> card.equals(top()) && !topView().isAnimating());
    }

    private void dragSlot(int slot, String card) throws Exception {
        pump(() -> board.model.getCard(slot) != null && !board.model.getCard(slot).isClose());
        // from is relative to the board, and touch adds the board's offset in the window.
        PointF from = screen(board.pyramidesView.get(slot).getPosition());
        PointF to = board.tableToScreen(new PointF(GameBoard.destinationPointX, GameBoard.destinationPointY));
        // All four events share one down time. A real 120 ms pause and a 1-pixel move come before
        // the jump to the target, and the lift happens there.
        long down = SystemClock.uptimeMillis();
        touch(down, down, MotionEvent.ACTION_DOWN, from.x, from.y);
        Thread.sleep(120);
        touch(down, down + 120, MotionEvent.ACTION_MOVE, from.x, from.y + 1);
        touch(down, down + 160, MotionEvent.ACTION_MOVE, to.x, to.y);
        touch(down, down + 200, MotionEvent.ACTION_UP, to.x, to.y);
        pump(() -> card.equals(top()) && !topView().isAnimating());
    }

    private void draw(String card) throws Exception {
        tap(board.deckView.get(0).getPosition());
        // A drawn card counts only once it is face up on top of the discard and has stopped
        // moving.
        pump(() -> card.equals(top()) && !topView().getCard().isClose() && !topView().isAnimating());
    }

    private PointF screen(Position position) {
        // The board's own mapping turns table coordinates into board-relative screen coordinates.
        return board.tableToScreen(new PointF(position.getX(), position.getY()));
    }

    private void tap(Position position) {
        PointF p = screen(position);
        long down = SystemClock.uptimeMillis();
        // The down and up events fall at the same point, 20 ms apart.
        touch(down, down, MotionEvent.ACTION_DOWN, p.x, p.y);
        touch(down, down + 20, MotionEvent.ACTION_UP, p.x, p.y);
    }

    /** A touch at a point of the board, through the window, as the screen hands it on. */
    private void touch(long down, long time, int action, float x, float y) {
        // The decor view expects window coordinates, so the board's offset is added. For example,
        // a board at (0, 100) turns board point (50, 40) into (50, 140).
        int[] at = new int[2];
        board.getLocationInWindow(at);
        MotionEvent event = MotionEvent.obtain(down, time, action, at[0] + x, at[1] + y, 0);
        game.getWindow().getDecorView().dispatchTouchEvent(event);
        // The event is recycled once it has been dispatched.
        event.recycle();
    }

    /**
     * Runs the main looper (100 ms of its clock a step, so the TCP reader polls) while the render
     * thread draws, until the condition holds.
     */
    private void pump(BooleanSupplier condition) throws InterruptedException {
        // There are at most 300 steps: 30 seconds of looper clock and about 9 seconds of real
        // sleep before the timeout. The condition is checked only after each idle, so a condition
        // that is already true still idles once.
        for (int i = 0; i < 300; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(30);
        }
        throw new AssertionError("timed out");
    }
}
