/*
 * Checks CardModel and Command on hand-built strings, with no server or screen. One test covers
 * which pyramid slots are free, another which are playable against the discard top. A third covers
 * how 38 deal positions map onto the 28 slots, and the last how server lines parse and how moves
 * print.
 */
package com.torvitec.pyramids.game.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.torvitec.pyramids.PyramidsTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The rules the game's jobs rest on: free and playable cards, the DEAL positions, the commands. */
@RunWith(PyramidsTestRunner.class)
public class GameRulesTest {

    /** A deal with the given card at every position. */
    private static CardModel deal(String card) {
        // Each card takes two characters, so 38 repeats make the 76-character deal string that
        // CardModel.fromString reads.
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < 38; i++) {
            s.append(card);
        }
        return CardModel.fromString(s.toString());
    }

    @Test
    public void aCardIsFreeWhenBothCardsCoveringItAreGone() {
        CardModel model = deal("S5");
        // As the assertions show, slot 9 becomes free only after both 18 and 19 are removed, and
        // slot 0 only after both 3 and 4.
        assertTrue(model.isCardFreeAt(18));
        assertTrue(model.isCardFreeAt(27));
        assertFalse(model.isCardFreeAt(9));
        model.removeCardFromPyramids(18);
        assertFalse(model.isCardFreeAt(9));
        model.removeCardFromPyramids(19);
        assertTrue(model.isCardFreeAt(9));
        model.removeCardFromPyramids(3);
        assertFalse(model.isCardFreeAt(0));
        model.removeCardFromPyramids(4);
        assertTrue(model.isCardFreeAt(0));
    }

    @Test
    public void aCardIsPlayableOneRankFromTheDiscardAcrossSuitsAndKingToAce() {
        CardModel model = deal("SA");
        // An ace plays on a king, by wrapping, and on a two, but not on a three. A blocked model
        // or a face-down card allows no move.
        assertFalse(model.isPosibleMove(27));
        model.addCardsToDiscard(Card.fromString("HK"));
        assertTrue(model.isPosibleMove(27));
        model.addCardsToDiscard(Card.fromString("D3"));
        assertFalse(model.isPosibleMove(27));
        model.addCardsToDiscard(Card.fromString("C2"));
        assertTrue(model.isPosibleMove(27));
        model.block();
        assertFalse(model.isPosibleMove(27));
        model.unblock();
        model.getCard(27).setClose(true);
        assertFalse(model.isPosibleMove(27));
        model.getCard(27).setClose(false);
        // After YY and then D9, deleting the last discard card removes D9 and leaves YY on top, on
        // which any card plays.
        model.addCardsToDiscard(Card.fromString("YY"));
        model.addCardsToDiscard(Card.fromString("D9"));
        model.deleteLastCardInDiscard();
        assertTrue(model.isPosibleMove(27));
    }

    @Test
    public void dealPositionsMapToSlotsFromTheBottomRowUp() {
        CardModel model = deal("S5");
        // Each pair is a deal position and its slot. Position 0 goes to slot 27 and position 37 to
        // slot 0, so the deal runs from the bottom row up.
        int[][] pairs = {{0, 27}, {18, 9}, {21, 8}, {22, 7}, {24, 6}, {25, 5}, {27, 4}, {28, 3}, {31, 2}, {34, 1}, {37, 0}};
        for (int[] pair : pairs) {
            assertEquals(pair[1], model.pyramidIndexToArrayIndex(pair[0]));
        }
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < 38; i++) {
            // As the assertions show, DQ at position 17 lands in slot 10, ## at position 37 gives
            // a face-down card in slot 0, and -- at position 0 leaves slot 27 empty.
            s.append(i == 19 ? "HK" : i == 17 ? "DQ" : i == 37 ? "##" : "--");
        }
        CardModel sparse = CardModel.fromString(s.toString());
        assertEquals("DQ", sparse.getCard(10).toString());
        assertTrue(sparse.getCard(0).isClose());
        assertNull(sparse.getCard(27));
        // makeClose turns the face-up DQ face down.
        sparse.makeClose();
        assertTrue(sparse.getCard(10).isClose());
    }

    @Test
    public void commandsParseFromTheServerAndWriteMoves() {
        // The ninth pharaoh position is read from the ninth digit of the DECK line.
        assertEquals(9, Command.fromString("DECK 123456789").getPharaohPosition()[8]);
        assertEquals("SA", Command.fromString("DEAL SA").getModel().getCard(27).toString());
        assertEquals(56, Command.fromString("OPEN HK").getLastCard().getType());
        // In CLOSED, each four-character group holds a card and a two-digit slot. C518 gives C5 at
        // 18, and --37 gives no card at 37.
        Command closed = Command.fromString("CLOSED C518 --37");
        assertEquals(18, (int) closed.getNewCards().get(0).first);
        assertEquals("C5", closed.getNewCards().get(0).second.toString());
        assertNull(closed.getNewCards().get(1).second);
        assertEquals(120, Command.fromString("SCORE 120").getData());
        // A SCORE command keeps its data when printed and parsed back.
        assertEquals(120, Command.fromString(new Command(Command.SCORE, 120).toString()).getData());
        // UNDO S5 1 7 parses to card S5 at position 17.
        Command undo = Command.fromString("UNDO S5 1 7");
        assertEquals("S5", undo.getLastCard().toString());
        assertEquals(17, undo.getLastCardPosition());
        assertEquals("MOVE HD S5", new Command("HD", Card.fromString("S5")).toString());
        // An OPEN command built with no card prints with a trailing K.
        assertEquals("OPEN K", new Command("OPEN").toString());
    }
}
