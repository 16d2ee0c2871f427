/*
 * Tests joining a tournament through the main hall against GameServer and checks the resulting
 * GameState on the joined Tournament. join sets the TcpClient singleton's user, session and
 * server, then loads a tournament list into TourneyManager in the same shape as a login answer. It
 * builds the main hall, clicks the first tournament row, checks that the game activity was
 * started, and returns the client's current tournament. Each template id passed to join leads to a
 * different server answer: a deal, a move exchange, an error, or a dropped connection. Because
 * TcpClient is shared, @After clears its tournament and shuts it down so the next test starts
 * fresh.
 */
package com.syvavex.base.tcp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syvavex.base.R;
import com.syvavex.base.ResourceIds;
import com.syvavex.base.game.BaseGameFactory;
import com.syvavex.base.mainhall.MainHallActivity;
import com.torvitec.pyramids.PyramidsTestRunner;
import com.torvitec.pyramids.game.model.Card;
import com.torvitec.pyramids.game.model.GameState;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import standin.GameServer;

/**
 * Joining a tournament from the main hall: TcpClient connects to the game server stand-in and the
 * game screen is started. The game screen itself is not built (its board waits for a GL surface),
 * so the main hall stays the current screen that shows the dialogs.
 */
@RunWith(PyramidsTestRunner.class)
public class GameClientTest {
    /**
     * Set by join; tests use it to resolve expected strings and as the screen that shows the
     * dialogs.
     */
    Activity hall;

    @Before
    public void startServer() throws Exception {
        GameServer.start();
    }

    @After
    public void leave() {
        // TcpClient is a singleton, so without this reset a tournament or connection from one test
        // would still be there in the next.
        TcpClient.getInstance().setTournament(null);
        TcpClient.getInstance().shutdown();
    }

    /**
     * The main hall lists the tournament with the given template id (as the login answer gives the
     * list); the player selects it.
     */
    Tournament join(int templateId) throws Exception {
        TcpClient client = TcpClient.getInstance();
        client.setUser("alice");
        client.setSession("session-1");
        client.setServer(GameServer.HOST, GameServer.PORT);
        Map<String, String> login = new HashMap<String, String>();
        // Only limited_entry holds an entry, with the given template id and a fee, so the single
        // row clicked below is that tournament.
        login.put("tourneys", new JSONObject().put("progressive_bonus", new JSONArray()).put("progressive", new JSONArray())
                .put("limited_entry_bonus", new JSONArray())
                .put("limited_entry", new JSONArray().put(new JSONObject().put("TMPL_ID", templateId).put("EntryFee", "1.00")))
                .toString());
        TourneyManager.getInstance().load(login);
        hall = Robolectric.buildActivity(MainHallActivity.class).setup().get();
        ((ViewGroup) hall.findViewById(R.id.tournamentList)).getChildAt(0).performClick();
        Intent started = shadowOf(hall).getNextStartedActivity();
        // The expected activity class comes from BaseGameFactory, so the check does not depend on
        // which game is configured.
        assertEquals(BaseGameFactory.getInstance().getGameActivityClass().getName(), started.getComponent().getClassName());
        return client.getTournament();
    }

    /**
     * Allows up to 300 rounds of a 10 ms sleep plus a 50 ms looper advance, which is about 3 s of
     * real time and 15 s of looper time, before the assert fails.
     */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 300 && !condition.call(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(condition.call());
    }

    static GameState state(Tournament tournament) {
        return (GameState) tournament.getGameState();
    }

    @Test
    public void joinReceivesTheDeal() throws Exception {
        final Tournament tournament = join(9801);
        // The deal has arrived once the model exists and one card is in the discard pile.
        waitFor(() -> state(tournament).getModel() != null && state(tournament).getModel().getDiscardSize() == 1);
        GameState state = state(tournament);
        assertTrue(state.isGameInProgress());
        assertEquals(10, state.getTableOptions().timeLimitMinutes);
        assertEquals("S5", state.getModel().getCard(18).toString());
        // Card 0 is dealt face down, so its value is unknown, while card 18 is face up.
        assertTrue(state.getModel().getCard(0).isUnknown());
        assertEquals("H4", state.getModel().getLastCardInDiscard().toString());
        assertEquals(23, state.getModel().getStockSize());
    }

    @Test
    public void moveIsAnswered() throws Exception {
        final Tournament tournament = join(9802);
        waitFor(() -> state(tournament).getModel() != null && state(tournament).getModel().getDiscardSize() == 1);
        // Moving S5 with "HD" is answered by the server with a score of 10; drawing from stock
        // then grows the discard pile to 2 and shrinks the stock from 23 to 22.
        state(tournament).cardMove("HD", Card.fromString("S5"));
        waitFor(() -> state(tournament).getScore() == 10);
        state(tournament).openCardFromStock();
        waitFor(() -> state(tournament).getModel().getDiscardSize() == 2);
        assertEquals("C8", state(tournament).getModel().getLastCardInDiscard().toString());
        assertEquals(22, state(tournament).getModel().getStockSize());
    }

    @Test
    public void serverErrorIsShown() throws Exception {
        join(9901);
        // The test waits for a showing AlertDialog; the error is shown on the main hall because
        // the game screen is never built.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(hall.getString(ResourceIds.ERROR_4_1),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void droppedConnectionReconnects() throws Exception {
        // the game screen is not built, so no state listener is added
        final Tournament tournament = join(9903);
        // After the drop, a ProgressDialog with the RECONNECTING message appears first.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        ProgressDialog reconnecting = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals(hall.getString(ResourceIds.RECONNECTING),
                shadowOf(reconnecting).getMessage().toString());
        // Reconnection is complete once that dialog is dismissed and the deal is restored; one
        // reconnection attempt has been used, leaving 2, and the client still holds the
        // tournament.
        waitFor(() -> !reconnecting.isShowing() && state(tournament).getModel() != null);
        assertEquals("S5", state(tournament).getModel().getCard(18).toString());
        assertEquals(2, state(tournament).getRemainingReconnections());
        assertNotNull(TcpClient.getInstance().getTournament());
    }
}
