/*
 * Draws a card-solitaire table with OpenGL and turns touches into moves. It keeps card views for
 * the pyramid slots, the face-down stock (deckView), the discard pile (usedCards), the wild card
 * (jokerView), two small deck markers and the pharaoh parts, all placed in table coordinates where
 * y grows upward. Taps, drags and pinches from PinchZoomListener are mapped with screenToTable,
 * hit-tested against those views, and applied to CardModel and GameState, with the moved view
 * animating to the discard point. GameState callbacks rebuild or adjust the view lists, and they
 * are ordered by busy-waits on the deckChange, cardsUpdate and surfaceChanged flags. Shared lists
 * change only under renderer.drawLock, and frames are drawn only on requestRender.
 */
package com.torvitec.pyramids.game;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PointF;
import android.graphics.RectF;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Pair;

import com.syvavex.base.AppEvent;
import com.syvavex.base.AppInitializer;
import com.syvavex.base.DialogManager;
import com.syvavex.base.MessageBuilder;
import com.syvavex.base.tcp.TcpClient;
import com.torvitec.pyramids.R;
import com.torvitec.pyramids.game.model.Card;
import com.torvitec.pyramids.game.model.CardModel;
import com.torvitec.pyramids.game.model.GameState;
import com.torvitec.pyramids.game.model.PharaohPart;
import com.sebbia.utils.DIPConvertor;
import com.sebbia.utils.Log;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

/**
 * Listens to its own touch gestures and to game-state events. Both paths end by changing the view
 * lists that GameBoardRenderer reads.
 */
public class GameBoard extends GLSurfaceView
    implements PinchZoomListener.OnGesturesListener,
    GameState.OnCardOpenListener,
    GameState.OnMoveUndoListener,
    GameState.OnPositionChangeListener,
    GameState.OnStateChangeListener {

  public static final int UI_HEIGHT = DIPConvertor.dptopx(110);
  public static final int COLOR_ERROR = 0xFFFF8080;
  public static final int COLOR_HIGHLIGHTED = 0xFF8080FF;
  public static final int COLOR_SELECTED = 0xFF80FF80;
  public static final int COLOR_NORMAL = 0xFFFFFFFF;

  /**
   * Base horizontal and vertical grid steps of the layout. getCoordsForIndex multiplies them by
   * pyramidsZoom, while the stock, discard, joker and small decks use them unscaled.
   */
  static int widthStep = DisplayParameters.scale(26);
  static int heightStep = DisplayParameters.scale(40);
  private static int bigWidthStep = DisplayParameters.scale(88);
  private static int pharaohWidth = PharaohPosition.PHARAOH_PART_WIDTH * 4;
  private static int pharaohHeight = PharaohPosition.PHARAOH_PART_HEIGHT * 3;

  /**
   * One big horizontal step plus a card width. getCoordsForIndex subtracts it, times zoom, from
   * every pyramid x, and the stock, joker and small-deck x positions are also built from it.
   */
  private static int pad = bigWidthStep + CardPosition.WIDTH;
  /**
   * Centre of the discard pile, where played cards are sent. onDragStoped also uses it as the drop
   * target. It shares the row y of the stock, joker and small decks, which is two height steps
   * below the origin.
   */
  static int destinationPointX = -pad - widthStep * 2 + CardPosition.WIDTH - pharaohWidth / 2;
  static int destinationPointY = heightStep * -2;

  /**
   * Size given to the dragged card on every move. saveCardView sets it, scaled by pyramidsZoom for
   * pyramid cards and unscaled for stock and wild cards, so a card keeps its size while held.
   */
  private static float realCardHeight;
  private static float realCardWidth;

  /**
   * Source tags passed to state.cardMove to say whether a discard came from the pyramids or from
   * the wild card.
   */
  public static final String FROM_PYRAMIDS = "HD";
  public static final String FROM_WILD = "WD";

  OnInitializedListener onInitializedListener;
  private OnButtonStateChange onButtonStateChange;

  /**
   * Hint text built by updateText. getTextForNextCardDialog uses it as the start of the dialog
   * text.
   */
  private String nextCardString = "";

  GameState state;
  CardModel model;
  /**
   * Two face-down markers for the spare decks. onResume and onCardsUpdated null the slot of each
   * deck already used. The slot at 1 - decksLeft is the one that animates onto the stock when a
   * new deck starts.
   */
  CardView[] smallDeckView;
  List<CardView> deckView;
  /**
   * Indexed exactly like the model's board: a removed card leaves a null entry rather than
   * shrinking the list, so index i always matches model.getCard(i) and getCoordsForIndex(i).
   */
  List<CardView> pyramidesView;
  /**
   * Discard pile in play order, with the last entry as its top card. Each new card's offset is
   * taken from this list's size before the card is added.
   */
  List<CardView> usedCards;
  /**
   * Stock card moved to the discard pile whose face is unknown until onCardOpen sets it from the
   * model.
   */
  CardView lastOpenCardView = null;
  List<PharaohPartView> pharaoh;
  PharaohPartView lastPartView;
  int alreadyAnimated = 0;
  private boolean deckChange = false;
  private boolean cardsUpdate = false;
  boolean showWild = true;

  RectF boundingRect = new RectF(0, 0, 0, 0);
  Handler handler;
  Camera camera;
  GameBoardTableScroller scroller;
  GameBoardRenderer renderer;

  int lastAnimatedCardPostion = CardModel.CARDS_IN_PYRAMIDS;

  CardView jokerView;
  /**
   * Starts at 2, and onResume and onCardsUpdated reload it from the model. It selects the
   * small-deck marker slot and how many pharaoh parts are shown.
   */
  int decksLeft = 2;
  /**
   * Stacked stock and discard cards shift by one deckStep each, capped at three steps. deckPad is
   * those three steps, so the stock's fourth and later cards line up at the stock's base x.
   */
  private int deckStep = DisplayParameters.scale(2);
  private int deckPad = deckStep * 3;

  /**
   * Index (0 to 2) of a top-row pyramid card just played, or -1. onClick ignores taps while it is
   * 0 or more, and onDeckChanged waits for it to become negative again.
   */
  int pyramidOpen = -1;
  /**
   * Scale applied to pyramid card positions and sizes only. It is static because the static
   * getCoordsForIndex reads it, and onResume resets it to 1.
   */
  static float pyramidsZoom = 1.f;
  private PinchZoomListener listener;


  /**
   * Character ranges in the hint text that updateText marks for red drawing through
   * nextCardView.setRedParts. All are zero after a wild card.
   */
  private int firstRankStart = 0;
  private int firstRankEnd = 0;
  private int secondRankStart = 0;
  private int secondRankEnd = 0;

  boolean showNextCardMessage = false;
  /**
   * Set when the "More" link of the hint is tapped.
   */
  boolean nextObjectiveNeeded = false;
  /**
   * Loaded once at construction. decksLeftStr is used as a format string that receives decksLeft.
   */
  String decksLeftStr = getContext().getString(R.string.decks_left);
  String wildCardStr = getContext().getString(R.string.wild);
  List<OnGameBoardLoadListener> boardListeners = new LinkedList<OnGameBoardLoadListener>();

  /**
   * onCardsUpdated waits until this is true before laying out a new deal, so that view sizes are
   * known.
   */
  boolean surfaceChanged = false;
  long time = System.currentTimeMillis();

  CardView dragCard = null;

  TextPaint textPaint = null;
  /**
   * Set true by every move that starts a card animation.
   */
  boolean cardIsAnimating = true;

  /**
   * Random value from 0 to 3 picked for each new deal. Math.abs is applied after the remainder, so
   * a negative nextInt still gives 0 to 3.
   */
  int shuffling;

  public GameBoard(Context context, AttributeSet attrs) {
    super(context, attrs);
    camera = new Camera(this);
    // Indices 18 and 27 are both in the lowest pyramid row and index 0 is in the highest, so this
    // box spans the pyramids horizontally and runs from the top row down to the card row at two
    // height steps below the origin.
    boundingRect.left = getCoordsForIndex(18).first + CardPosition.WIDTH / 2;
    boundingRect.top = getCoordsForIndex(0).second + CardPosition.HEIGHT / 2;
    boundingRect.right = getCoordsForIndex(27).first - CardPosition.WIDTH / 2;
    boundingRect.bottom = heightStep * -2 - CardPosition.HEIGHT / 2;
    smallDeckView = new CardView[2];
    deckView = new ArrayList<CardView>();
    pyramidesView = new ArrayList<CardView>();
    usedCards = new ArrayList<CardView>();
    pharaoh = new ArrayList<PharaohPartView>();
    deckLeftView = new GLTextView();
    wildView = new GLTextView();
    deckSizeView = new GLTextView();
    nextCardView = new GLTextView();

    // In the layout editor, scroller, renderer, listener and handler stay null and no GL renderer
    // is set. Only the plain views below are built.
    if (!isInEditMode()) {
      scroller = new GameBoardTableScroller(this, context);
      renderer = new GameBoardRenderer(this);

      setDebugFlags(DEBUG_CHECK_GL_ERROR);

      setRenderer(renderer);
      // Frames are drawn only when requestRender is called, which is why every method that changes
      // a view ends with requestRender.
      setRenderMode(RENDERMODE_WHEN_DIRTY);

      listener = new PinchZoomListener(getContext());
      setOnTouchListener(listener);
      listener.setListener(this);
      handler = new Handler(Looper.getMainLooper());
    }
    // Both spare-deck markers start face up as back-side cards at their small-deck slots. onResume
    // and onCardsUpdated later null the ones already used.
    for (int i = 0; i < 2; i++) {
      Card card = new Card(Card.CARD_TYPE_DOWN);
      card.setClose(false);
      smallDeckView[i] = new CardView(card, getSmallDeckPosition(i));
    }
    Card card = new Card(Card.CARD_TYPE_JOKER);
    card.setClose(false);
    jokerView = new CardView(card, -pad - widthStep * 3 + widthStep * 18 + pharaohWidth / 2, heightStep * -2, 0);
  }

  /**
   * Must be called before onResume, onClick or any drag callback, since they all read state or the
   * model taken from it.
   */
  public void setState(GameState state) {
    this.state = state;
    setModel(state.getModel());
  }

  private void setModel(CardModel model) {
    this.model = model;
  }

  /**
   * Rebuilds every view from the current model, with nothing animating, so the board matches the
   * game after the view comes back.
   */
  @Override
  public void onResume() {
    super.onResume();
    pyramidsZoom = 1.f;
    Log.d("GameBoard on resume");
    // A closed top discard means a stock card was drawn but its face never arrived, so the TCP
    // connection is reopened.
    if (!usedCards.isEmpty() && usedCards.get(usedCards.size() - 1).getCard().isClose()) {
      Log.d("Last card not open");
      TcpClient.getInstance().reconnect();
    }
    if (state.getModel() != null) {
      setModel(state.getModel());
      decksLeft = model.getDeckLeft();
      showWild = model.isWild();
      pyramidesView.clear();
      deckView.clear();
      usedCards.clear();
      pharaoh.clear();
      alreadyAnimated = 29;
      // Clears the marker of each used deck. For example, decksLeft 0 runs i = 1 and 0 and clears
      // slots 0 and 1; decksLeft 1 clears only slot 0; decksLeft 2 skips the loop.
      for (int i = 1; i >= decksLeft; i--) {
        smallDeckView[1 - i] = null;
      }
      for (int i = 0; i < model.getBoardLength(); i++) {
        Pair<Integer, Integer> coords = getCoordsForIndex(i);

        CardView cv = new CardView(model.getCard(i), coords.first, coords.second, CardPosition.WIDTH * pyramidsZoom, CardPosition.HEIGHT * pyramidsZoom);
        if (model.getCard(i) != null) {
          pyramidesView.add(cv);
          // Cards whose value is unknown are shown face down, and every other card is shown face
          // up.
          pyramidesView.get(i).getCard().setClose(pyramidesView.get(i).getCard().isUnknown());
        } else {
          pyramidesView.add(null);
        }
      }
      // Each discard shifts up and left by one step until the fourth card. For example, i = 5 gets
      // offset 3 * deckStep, the same as i = 3.
      for (int i = 0; i < model.getDiscardSize(); i++) {
        int offset = Math.min(3, i) * deckStep;
        CardView cv = new CardView(model.getDiscardCard(i), destinationPointX - offset, offset + destinationPointY, 0);
        usedCards.add(cv);
      }
      for (int i = 0; i < model.getStockSize(); i++) {
        int offset = Math.min(3, i) * deckStep;
        CardView cv = new CardView(new Card(),
            -pad - widthStep * 3 - offset + deckPad - pharaohWidth / 2,
            offset + heightStep * -2, 0);
        deckView.add(cv);
      }
      showNextCardMessage = true;
      // Three pharaoh parts are shown for each deck used up. For example, decksLeft 1 gives parts
      // 0 to 2.
      for (int i = 0; i < (2 - decksLeft) * 3; i++) {
        PharaohPart pp = PharaohPart.getPart(i);
        pharaoh.add(new PharaohPartView(pp, getPharaohPartPosition(pp)));
      }
      // One more part for each cleared top-row slot, numbered after the used-deck parts. With
      // decksLeft 1 and slot 1 empty, that is part 4.
      for (int i = 0; i < 3; i++) {
        if (pyramidesView.get(i) == null) {
          PharaohPart pp = PharaohPart.getPart((2 - decksLeft) * 3 + i);
          pharaoh.add(new PharaohPartView(pp, getPharaohPartPosition(pp)));
        }
      }
      // updateText reads the top discard, so it runs only when the pile has a card.
      if (!usedCards.isEmpty()) {
        updateText();
      }
      renderer.showTextView = true;
      deckSizeView.setText(String.valueOf(deckView.size()));
      deckLeftView.setText(String.format(decksLeftStr, decksLeft));
      time = System.currentTimeMillis();
    }

  }

  @Override
  public void onPause() {
    super.onPause();
    Log.d("stop reconnect");
  }

  /**
   * The marker at 1 - decksLeft is the one onDeckChanged moves. The decksLeft <= 1 test keeps that
   * index at 0 or 1.
   */
  final boolean smallDeckIsAnimating() {
    if (decksLeft <= 1 && smallDeckView[1 - decksLeft] != null) {
      return smallDeckView[1 - decksLeft].isAnimating();
    } else {
      return false;
    }
  }

  /**
   * Re-places each remaining pyramid card after pyramidsZoom changes, taking both position and
   * size from the current zoom. Null slots are skipped.
   */
  final void updatePyramidsCardsPosition() {
    for (int i = 0; i < pyramidesView.size(); i++) {
      CardView cv = pyramidesView.get(i);
      if (cv != null) {
        Pair<Integer, Integer> coords = getCoordsForIndex(i);
        cv.setPosition(new CardPosition(coords.first, coords.second, CardPosition.WIDTH * pyramidsZoom,
            CardPosition.HEIGHT * pyramidsZoom));
      }
    }
  }

  @Override
  public void onPositionChanged() {
  }

  private RectF getBoundingRect() {
    RectF rect = new RectF(0, 0, 0, 0);
    rect.left =
        getCoordsForIndex(18).first - CardPosition.WIDTH / 2 - pharaohWidth / 2 - DIPConvertor.dptopx(8);
    rect.top = getCoordsForIndex(0).second + CardPosition.HEIGHT / 2 + DIPConvertor.dptopx(8);
    rect.right =
        getCoordsForIndex(27).first + CardPosition.WIDTH / 2 + pharaohWidth / 2 + DIPConvertor.dptopx(8);
    PointF point = new PointF(0, 0);
    point.y = tableToScreen(new PointF(0, getUiPanelLayoutMarginTop())).y + DIPConvertor.dptopx(100);
    rect.bottom = Math.min(screenToTable(point).y,
        heightStep * -2 + CardPosition.HEIGHT / 2 - pharaohHeight) - DIPConvertor.dptopx(28);
    return rect;
  }

  /**
   * Table-space box around the pyramids at the current zoom, with an 8dp margin. Its bottom takes
   * the lower of two values: a point 100dp below the UI panel top, converted through screen space,
   * and the bottom of the pharaoh area. A further 28dp is then subtracted.
   */
  final RectF getAfterZoomBoundingRect() {
    RectF rect = new RectF(0, 0, 0, 0);
    rect.left = getCoordsForIndex(18).first - CardPosition.WIDTH * pyramidsZoom / 2 - DIPConvertor
        .dptopx(8);
    rect.right = getCoordsForIndex(27).first + CardPosition.WIDTH * pyramidsZoom / 2 + DIPConvertor
        .dptopx(8);
    PointF point = new PointF(0, 0);
    point.y = tableToScreen(new PointF(0, getUiPanelLayoutMarginTop())).y + DIPConvertor.dptopx(100);
    rect.bottom = Math.min(screenToTable(point).y,
        heightStep * -2 + CardPosition.HEIGHT / 2 - pharaohHeight) - DIPConvertor
        .dptopx(28);
    rect.top = getCoordsForIndex(0).second + CardPosition.HEIGHT * pyramidsZoom / 2 + DIPConvertor
        .dptopx(8);
    return rect;
  }

  /**
   * Box under the card row, spanning from the stock's left edge to the joker's right edge plus
   * half the pharaoh width and 8dp on each side. Its top is 17dp above the row's top edge, and its
   * bottom comes from the next-card message rect.
   */
  final RectF getBottomRectangle() {
    RectF rect = new RectF(0, 0, 0, 0);
    rect.left = -pad - widthStep * 3 - CardPosition.WIDTH / 2 - pharaohWidth / 2 - DIPConvertor
        .dptopx(8);
    rect.right = -pad - widthStep * 3 + widthStep * 18 + CardPosition.WIDTH / 2 + pharaohWidth / 2 + DIPConvertor
        .dptopx(8);
    rect.bottom = tableToScreen(
        new PointF(0, renderer.viewHeight - getNextCardMessageRect().bottom)).y;
    rect.top = heightStep * -2 + CardPosition.HEIGHT / 2 + DIPConvertor.dptopx(17);
    return rect;
  }

  /**
   * View-space frame, with y counted up from the bottom, for the stock count label. The shift xx
   * stops at four steps. With ten cards, ff is the stock's base x and yy is two height steps down;
   * with two cards, x moves two steps right and y two steps lower.
   */
  final RectF getDeckSizeMessageRect() {
    RectF rect = new RectF();
    int xx = Math.min(4, deckView.size()) * deckStep;
    int sxx = deckStep * 4;
    int ff = -pad - widthStep * 3 + sxx - xx - pharaohWidth / 2;
    int yy = heightStep * -2 - sxx + xx;
    PointF topLeftCardPoint = new PointF(ff - CardPosition.WIDTH / 2,
        yy + CardPosition.HEIGHT / 2);
    PointF bottomRightCardPoint = new PointF(topLeftCardPoint.x + CardPosition.WIDTH,
        topLeftCardPoint.y - CardPosition.HEIGHT);
    // tableToScreen gives y counted down from the top, and subtracting it from viewHeight turns it
    // back into an upward y for the GL text view.
    topLeftCardPoint = tableToScreen(topLeftCardPoint);
    bottomRightCardPoint = tableToScreen(bottomRightCardPoint);
    rect.left = topLeftCardPoint.x;
    rect.right = bottomRightCardPoint.x;
    rect.top = renderer.viewHeight - topLeftCardPoint.y;
    rect.bottom = renderer.viewHeight - bottomRightCardPoint.y;
    return rect;
  }

  final PharaohPosition getPharaohPartPosition(PharaohPart part) {
    int partIndex = part.getType() - 1;
    // The anchor lies three part widths plus a scaled 8dp left of the left small deck, and level
    // with that deck's top edge.
    int x = (int) getSmallDeckPosition(1).getX()
        - PharaohPosition.PHARAOH_PART_WIDTH * 3
        - DisplayParameters.scale(DIPConvertor.dptopx(8))
        - DeckPosition.SMALL_DECK_WIDTH / 2
        + PharaohPosition.PHARAOH_PART_WIDTH / 2;
    int y = (int) getSmallDeckPosition(1).getY()
        + DeckPosition.SMALL_DECK_HEIGHT / 2
        - PharaohPosition.PHARAOH_PART_HEIGHT / 2;
    // Parts form a grid three wide, with column partIndex%3 and row partIndex/3 going downward.
    // They step by one pixel less than a part's size, so neighbours overlap by one pixel. For
    // example, type 5 is partIndex 4, column 1, row 1.
    return new PharaohPosition(x + (PharaohPosition.PHARAOH_PART_WIDTH - 1) * (partIndex % 3),
        y - partIndex / 3 * (PharaohPosition.PHARAOH_PART_HEIGHT - 1));
  }

  /**
   * Area from the top edge of the screen down to a horizon line. The line sits a fixed fraction of
   * the zoomed bounding rect's height below its top, and getSandsBoundingRect uses the same line.
   */
  final RectF getSkyBoundingRect() {
    RectF rectF = new RectF();
    PointF topLeft = screenToTable(new PointF(0, 0));
    rectF.left = topLeft.x;
    rectF.top = topLeft.y;
    rectF.right = screenToTable(new PointF(renderer.viewWidth, 0)).x;
    rectF.bottom = (float) (getAfterZoomBoundingRect().top - Math.abs(getAfterZoomBoundingRect().height()) * 0.5277777777777778);
    return rectF;
  }

  /**
   * Area from that horizon line down to the bottom edge of the screen, so it meets
   * getSkyBoundingRect exactly.
   */
  final RectF getSandsBoundingRect() {
    RectF rectF = new RectF();
    PointF bottomLeft = screenToTable(new PointF(0, renderer.viewHeight));
    rectF.left = bottomLeft.x;
    rectF.bottom = bottomLeft.y;
    rectF.right = screenToTable(new PointF(renderer.viewWidth, 0)).x;
    rectF.top = (float) (getAfterZoomBoundingRect().top - Math.abs(getAfterZoomBoundingRect().height()) * 0.5277777777777778);
    return rectF;
  }

  /**
   * Label box above the small decks, in view coordinates with y upward. It starts at the left edge
   * of small deck 1, which is the leftmost because x falls as the index grows. It is three deck
   * widths wide, and its bottom is 5dp and its top 17dp above the decks' top edge.
   */
  final RectF getDecksLeftMessageRect() {
    RectF rect = new RectF();
    PointF point = new PointF(getSmallDeckPosition(1).getX() - DeckPosition.SMALL_DECK_WIDTH / 2,
        getSmallDeckPosition(1).getY() + DeckPosition.SMALL_DECK_HEIGHT / 2);
    point = tableToScreen(point);
    rect.left = point.x;
    rect.right = rect.left + DeckPosition.SMALL_DECK_WIDTH * 3;
    rect.bottom = renderer.viewHeight - point.y + DIPConvertor.dptopx(5);
    rect.top = rect.bottom + DIPConvertor.dptopx(12);
    return rect;
  }

  /**
   * Label box of one card width above the wild card, measured in the same way as
   * getDecksLeftMessageRect.
   */
  final RectF getWildMessageRect() {
    RectF rect = new RectF();
    PointF point = new PointF(
        -pad - widthStep * 3 + widthStep * 18 - CardPosition.WIDTH / 2 + pharaohWidth / 2,
        heightStep * -2 + CardPosition.HEIGHT / 2);
    point = tableToScreen(point);
    rect.left = point.x;
    rect.right = rect.left + CardPosition.WIDTH;
    rect.bottom = renderer.viewHeight - point.y + DIPConvertor.dptopx(5);
    rect.top = rect.bottom + DIPConvertor.dptopx(12);
    return rect;
  }

  /**
   * Full-width strip 17dp tall whose top is 5dp below a reference line. That line is the lower of
   * the pharaoh bottom and a point 87dp below the UI panel top, so the strip moves down if the
   * pharaoh area reaches further.
   */
  final RectF getNextCardMessageRect() {
    RectF rect = new RectF();
    PointF point = new PointF(0,
        Math.min(destinationPointY + CardPosition.HEIGHT / 2 - pharaohHeight, screenToTable(
            new PointF(0, tableToScreen(new PointF(0, getUiPanelLayoutMarginTop())).y + DIPConvertor
                .dptopx(87))).y));
    point = tableToScreen(point);
    rect.top = renderer.viewHeight - point.y
        - DIPConvertor.dptopx(5);  // from 5 dp to view coordinates
    rect.bottom =
        rect.top - DIPConvertor
            .dptopx(17);  // from 17dp to view coordinates
    rect.left = 0;
    rect.right = renderer.viewWidth;
    return rect;
  }

  /**
   * Tap area of the hint's "More" link. It starts 155dp right of the discard pile's right edge,
   * 4dp below the small decks' bottom edge, and is 28dp tall. onClick tests it with the tap's y
   * flipped to count upward.
   */
  final RectF getNextCardMessageRectWithLink() {
    RectF rect = new RectF();
    PointF point = new PointF(destinationPointX + CardPosition.WIDTH / 2,
        getSmallDeckPosition(0).getY() - DeckPosition.SMALL_DECK_HEIGHT / 2);
    point = tableToScreen(point);
    rect.top = renderer.viewHeight - point.y
        - DIPConvertor.dptopx(4);  // from 4 dp to view coordinates
    rect.bottom =
        rect.top - DIPConvertor
            .dptopx(28);// from 28dp to view coordinates
    rect.left = point.x + DIPConvertor.dptopx(155);
    rect.right = renderer.viewWidth;
    return rect;
  }

  /**
   * Small deck i sits left of the joker column, one small-deck width plus a scaled 4 units further
   * left per index. Index 0 is nearest the joker.
   */
  private DeckPosition getSmallDeckPosition(int i) {
    int x = -pad - widthStep * 3 + widthStep * 18 - CardPosition.WIDTH / 2 - DeckPosition.SMALL_DECK_WIDTH * (i + 1) - DisplayParameters
        .scale(4) * (i + 1);
    int y = heightStep * -2 + CardPosition.HEIGHT / 2 - DeckPosition.SMALL_DECK_HEIGHT / 2;
    return new DeckPosition(x + pharaohWidth / 2, y);
  }

  /**
   * Changes the point it is given and returns it. For example, with zoom 2, offsetX 10 and an
   * 800x600 view, table (0,0) maps to x = 400 - 20 = 380 and y = 600 - 300 = 300. The last step
   * flips y because screen y grows downward.
   */
  public PointF tableToScreen(PointF point) {
    point.x = point.x * camera.zoom + (renderer.viewWidth / 2 - camera.offsetX * camera.zoom);
    point.y = point.y * camera.zoom + (renderer.viewHeight / 2 - camera.offsetY * camera.zoom);
    point.y = renderer.viewHeight - point.y;
    return point;
  }

  /**
   * Inverse of tableToScreen, and it also changes its argument. Continuing the example, screen
   * (380,300) gives x = (380 - 380) / 2 = 0 and y = 0.
   */
  public PointF screenToTable(PointF point) {
    point.y = renderer.viewHeight - point.y;
    point.x = (point.x - (renderer.viewWidth / 2 - camera.offsetX * camera.zoom)) / camera.zoom;
    point.y = (point.y - (renderer.viewHeight / 2 - camera.offsetY * camera.zoom)) / camera.zoom;
    return point;
  }

  /**
   * Expects a rect with y upward (top above bottom). All comparisons are strict, so a point
   * exactly on an edge misses.
   */
  private boolean pointIsInsideRect(RectF rect, float x, float y) {
    return x > rect.left && x < rect.right && y < rect.top
        && y > rect.bottom;
  }


  /**
   * Four rows going downward: indices 0-2 at four height steps, 3-8 at three, 9-17 at two, and 18
   * up to CARDS_IN_PYRAMIDS - 1 at one. Any other index returns null. Steps are scaled by zoom and
   * then cut to int. For example, index 4 becomes 1 in its group, giving x = -bigPad + smallStep,
   * while index 3 gives -bigPad - smallStep.
   */
  static Pair<Integer, Integer> getCoordsForIndex(int i) {
    Pair<Integer, Integer> coords = null;
    int bigStep = (int) (bigWidthStep * pyramidsZoom);
    int smallStep = (int) (widthStep * pyramidsZoom);
    int hStep = (int) (heightStep * pyramidsZoom);
    int bigPad = (int) (pad * pyramidsZoom);
    if (i < 3) {
      Integer x = bigStep * i + (int) (CardPosition.WIDTH * pyramidsZoom) * i - bigPad;
      Integer y = hStep * 4;
      coords = new Pair<Integer, Integer>(x, y);
    } else if (i < 9) {
      i = i - 3;
      Integer x =
          bigStep * (i / 2) + (int) (CardPosition.WIDTH * pyramidsZoom) * (i / 2) - bigPad + (i % 2)
              * 2 * smallStep
              - smallStep;
      Integer y = hStep * 3;
      coords = new Pair<Integer, Integer>(x, y);
    } else if (i < 18) {
      i = i - 9;
      Integer x =
          bigStep * (i / 3) + (int) (CardPosition.WIDTH * pyramidsZoom) * (i / 3) - bigPad + (i % 3)
              * 2 * smallStep
              - 2 * smallStep;
      Integer y = hStep * 2;
      coords = new Pair<Integer, Integer>(x, y);
    } else if (i < CardModel.CARDS_IN_PYRAMIDS) {
      Integer x = (i - 18) * 2 * smallStep - bigPad - 3 * smallStep;
      Integer y = hStep;
      coords = new Pair<Integer, Integer>(x, y);
    }
    return coords;
  }


  /**
   * Scans from the highest index down and returns the first match, so where rects overlap the card
   * in the lower row wins. It returns -1 if no free, idle card holds the point.
   */
  private int cardFromPyramids(PointF point) {
    int result = -1;
    for (int i = pyramidesView.size() - 1; i >= 0; i--) {
      CardView cv = pyramidesView.get(i);
      if (cv != null &&
          pointIsInsideRect(cv.getPosition().getBoundingRect(),
              point.x, point.y) && !cv.isDraging() && !cv.isAnimating()) {
        result = i;
        break;
      }
    }
    return result;
  }

  /**
   * Order matters: the discard offset is read before the view is added to usedCards, so the new
   * card lands one step above the old top, up to three steps. It returns false for an index out of
   * range or a card the model refuses, and onDragStoped then sends the card back.
   */
  private boolean cardFromPyramidsClick(int result) {
    if (result >= 0 && result < pyramidesView.size()) {
      int prevOffset = Math.min(3, usedCards.size()) * deckStep;
      CardView cv = pyramidesView.get(result);
      if (model.isCardFreeAt(result)
          && model.isPosibleMove(result)) {
        // The model gets the discard first, then the slot is nulled in both the view list and the
        // model, which keeps pyramidesView aligned with the board.
        model.addCardsToDiscard(cv.getCard());
        pyramidesView.set(result, null);
        model.removeCardFromPyramids(result);
        cv.setPosition(new CardPosition(destinationPointX - prevOffset,
            prevOffset + destinationPointY), true);
        usedCards.add(cv);
        onButtonStateChange.onButtonStateChange(true);
        state.cardMove(FROM_PYRAMIDS, model.getLastCardInDiscard());
        updateText();
        cardIsAnimating = true;
        if (result < 3) {
          pyramidOpen = result;
        }
        requestRender();
        // Stamps the open time on every pyramid card that is now free, including any uncovered by
        // this move.
        for (int i = 0; i < CardModel.CARDS_IN_PYRAMIDS; i++) {
          if (model.getCard(i) != null && model.isCardFreeAt(i)) {
            model.getCard(i).setOpenTime();
          }
        }
        return true;
      } else {
        return false;
      }
    } else {
      return false;
    }
  }

  /**
   * Only the first four stock views are tested. Cards from index 3 onward share one position, so
   * these four cover every spot the stack occupies.
   */
  private boolean cardFromDeck(PointF point) {
    boolean hit = false;
    // Nothing is taken from the stock while the model waits for the card drawn last.
    if (model.isBlocked()) {
      return hit;
    }
    for (int i = 0; i < Math.min(4, deckView.size()); i++) {
      CardView cv = deckView.get(i);
      if (cv != null && pointIsInsideRect(cv.getPosition().getBoundingRect(), point.x, point.y)
          && !cv.isDraging() && !cv.isAnimating()) {
        hit = true;
        break;
      }
    }
    return hit;
  }

  /**
   * Moves the last stock view to the discard pile while its face is still unknown. model.block
   * stops further draws until onCardOpen fills in the face and unblocks. The label frame moves
   * only below four cards, since only then does the top card's position change.
   */
  private void cardFromDeckClick() {
    int prevOffset = Math.min(3, usedCards.size()) * deckStep;
    lastOpenCardView = deckView.get(deckView.size() - 1);
    lastOpenCardView.setPosition(new CardPosition(destinationPointX - prevOffset,
        prevOffset + destinationPointY), true);
    deckView.remove(deckView.size() - 1);
    usedCards.add(lastOpenCardView);
    state.openCardFromStock();
    cardIsAnimating = true;
    model.block();
    deckSizeView.setText(String.valueOf(deckView.size()));
    if (deckView.size() < 4) {
      deckSizeView.setFrame(getDeckSizeMessageRect());
    }
    requestRender();
  }

  /**
   * The wild card can be taken only while showWild is set. It is cleared as soon as the card is
   * played.
   */
  private boolean jokerClicked(PointF point) {
    return (jokerView != null) && showWild && pointIsInsideRect(
        jokerView.getPosition().getBoundingRect(), point.x, point.y) && !jokerView.isDraging()
        && !jokerView.isAnimating();
  }

  /**
   * Plays the wild card once: the model is told it is used and showWild is cleared, so
   * jokerClicked refuses it afterwards.
   */
  private void jokerClick() {
    int prevOffset = Math.min(3, usedCards.size()) * deckStep;
    model.addCardsToDiscard(jokerView.getCard());
    model.setWild(false);
    showWild = false;
    usedCards.add(jokerView);
    jokerView.setPosition(
        new CardPosition(destinationPointX - prevOffset, prevOffset + destinationPointY), true);
    state.cardMove(FROM_WILD, model.getLastCardInDiscard());
    updateText();
    cardIsAnimating = true;
    requestRender();
  }

  /**
   * Tries targets in a fixed order: pyramid card, stock, wild card, the "More" link (only while no
   * pharaoh part is shown), and otherwise a NOT_SELECTED event. Taps are ignored while the game is
   * not running, while a pharaoh part animates, or while pyramidOpen is 0 or more.
   */
  @Override
  public void onClick(float x, float y) {
    if (state.isGameInProgress() && (lastPartView == null || !lastPartView.isAnimating())) {
      if (pyramidOpen < 0) {
        // Held for the whole hit test and move so the renderer never draws half-updated lists.
        renderer.drawLock.lock();
        PointF point = screenToTable(new PointF(x, y));
        int result = cardFromPyramids(point);
        if (result >= 0) {
          cardFromPyramidsClick(result);
        } else {
          if (cardFromDeck(point)) {
            cardFromDeckClick();
          } else {
            if (jokerClicked(point)) {
              jokerClick();
            } else {
              if (pharaoh.isEmpty() && pointIsInsideRect(getNextCardMessageRectWithLink(), x,
                  renderer.viewHeight - y)) {
                Log.d("More click");
                showFullNextCardMessage();
              } else {
                AppInitializer.getInstance().sendEvent(AppEvent.NOT_SELECTED);
              }
            }
          }
        }
        renderer.drawLock.unlock();
      }
    }
  }

  /**
   * Posts a dialog holding the full hint plus a clause about the stock and wild card, as built by
   * getTextForNextCardDialog.
   */
  private void showFullNextCardMessage() {
    MessageBuilder messageBuilder = new MessageBuilder();
    messageBuilder.setText(getTextForNextCardDialog());
    messageBuilder.addButton("OK", new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {

      }
    });

    DialogManager.getInstance().post(messageBuilder.build(), true, false);
  }

  @Override
  public void onDoubleClick(float x, float y) {
  }

  /**
   * Takes a new card only if none is held or the previous one has stopped moving. Otherwise
   * dragCard is cleared, so later drag events for this gesture do nothing.
   */
  private void saveCardView(CardView cardView, boolean pyramids) {
    if ((dragCard == null) || (!dragCard.isAnimating() && !dragCard.isDraging())) {
      Log.d("Capture card");
      dragCard = cardView;
      dragCard.setDraging(true);
      if (pyramids) {
        realCardWidth = CardPosition.WIDTH * pyramidsZoom;
        realCardHeight = CardPosition.HEIGHT * pyramidsZoom;
      } else {
        realCardWidth = CardPosition.WIDTH;
        realCardHeight = CardPosition.HEIGHT;
      }
    } else {
      dragCard = null;
      Log.d("Card is null");
    }
  }

  /**
   * A pyramid card needs only isPosibleMove to be lifted. Whether it is free is checked on drop in
   * cardFromPyramidsClick. While a stock card is held, the count label shows one less.
   */
  @Override
  public void onDragStarted(float x, float y) {
    if (state.isGameInProgress() && (lastPartView == null || !lastPartView.isAnimating())) {
      Log.d("started");
      renderer.drawLock.lock();
      PointF point = screenToTable(new PointF(x, y));
      int result = cardFromPyramids(point);
      if (result >= 0) {
        if (model.isPosibleMove(result)) {
          saveCardView(pyramidesView.get(result), true);
        } else {
          dragCard = null;
          AppInitializer.getInstance().sendEvent(AppEvent.NOT_SELECTED);
        }
      } else {
        if (cardFromDeck(point)) {
          saveCardView(deckView.get(deckView.size() - 1), false);
          deckSizeView.setText(String.valueOf(deckView.size() - 1));
        } else {
          if (jokerClicked(point)) {
            saveCardView(jokerView, false);
          } else {
            Log.d("Card is null");
            dragCard = null;
            AppInitializer.getInstance().sendEvent(AppEvent.NOT_SELECTED);
          }
        }
      }
      renderer.drawLock.unlock();
    } else {
      dragCard = null;
    }
  }

  /**
   * Animates a card back to where it came from. A pyramid card goes to its slot at the current
   * zoom. A stock card is still last in deckView, so size - 1 is its index for the offset, and the
   * count label is restored. The wild card goes back to its fixed spot.
   */
  public void setDraggingStartPosition(CardView cardView) {
    int res = pyramidesView.indexOf(cardView);
    if (res >= 0) {
      Pair<Integer, Integer> coords = getCoordsForIndex(res);
      pyramidesView.get(res).setPosition(
          new CardPosition(coords.first, coords.second, CardPosition.WIDTH * pyramidsZoom,
              CardPosition.HEIGHT * pyramidsZoom), true);
    }
    if (deckView.contains(cardView)) {
      int offset = Math.min(3, deckView.size() - 1) * deckStep;
      cardView.setPosition(
          new CardPosition(-pad - widthStep * 3 - offset + deckPad - pharaohWidth / 2,
              offset + heightStep * -2), true);
      deckSizeView.setText(String.valueOf(deckView.size()));
    }
    if (cardView == jokerView) {
      cardView.setPosition(
          new CardPosition(-pad - widthStep * 3 + widthStep * 18 + pharaohWidth / 2,
              heightStep * -2), true);
    }

  }

  @Override
  public void onDragMoved(float dx, float dy) {
    renderer.drawLock.lock();
    // The lock is taken before the null check, so the early return must release it.
    if (dragCard == null) {
      renderer.drawLock.unlock();
      return;
    }
    // dx and dy are screen deltas, divided by zoom. dy is subtracted because table y points up. For
    // example, at zoom 2 a 40 px move shifts the card 20 table units.
    PointF point = new PointF(dragCard.getPosition().getX() + dx / camera.zoom,
        dragCard.getPosition().getY() - dy / camera.zoom);
    dragCard.setPosition(new CardPosition(point.x, point.y, realCardWidth, realCardHeight), true);
    renderer.drawLock.unlock();
    requestRender();
  }

  @Override
  public void onDragCancelled() {
    if (dragCard != null) {
      renderer.drawLock.lock();
      setDraggingStartPosition(dragCard);
      dragCard.setDraging(false);
      renderer.drawLock.unlock();
      requestRender();
    }
  }

  /**
   * Counts as a drop on the discard pile when the card's centre is within half a card width and
   * half a card height of the discard point. For example, a centre 0.4 widths right of it is
   * accepted. Any other drop, or a pyramid move the model refuses, sends the card back.
   */
  @Override
  public void onDragStoped(float x, float y, float velX, float velY) {
    Log.d("cancelled");
    if (dragCard == null) {
      Log.d("null");
      return;
    } else {
      Log.d("ok");
      renderer.drawLock.lock();
      if (Math.abs(dragCard.getPosition().getX() - destinationPointX) < CardPosition.WIDTH / 2
          && Math.abs(dragCard.getPosition().getY() - destinationPointY)
          < CardPosition.HEIGHT / 2) {
        if (!pyramidesView.contains(dragCard)) {
          if (deckView.contains(dragCard)) {
            cardFromDeckClick();
          } else if (dragCard == jokerView) {
            jokerClick();
          }
        } else {
          if (!cardFromPyramidsClick(pyramidesView.indexOf(dragCard))) {
            setDraggingStartPosition(dragCard);
          }
        }
      } else {
        setDraggingStartPosition(dragCard);
      }
      dragCard.setDraging(false);
      renderer.drawLock.unlock();
      requestRender();
    }
  }

  /**
   * The focus is converted to table coordinates so the camera zooms around the same table point
   * that is under the fingers.
   */
  @Override
  public void onZoomIn(float x, float y) {
    PointF p = screenToTable(new PointF(x, y));
    camera.zoomIn(p.x, p.y);
  }

  @Override
  public void onZoomOut(float x, float y) {
    PointF p = screenToTable(new PointF(x, y));
    camera.zoomOut(p.x, p.y);
  }

  /**
   * False in the layout editor, where renderer is null, and until the renderer has a positive view
   * width.
   */
  public boolean isInitialized() {
    return (renderer != null) && renderer.viewWidth > 0;
  }

  public OnInitializedListener getOnInitializedListener() {
    return onInitializedListener;
  }

  public void setOnInitializedListener(OnInitializedListener onInitializedListener) {
    this.onInitializedListener = onInitializedListener;
  }

  public OnButtonStateChange getOnButtonStateChange() {
    return onButtonStateChange;
  }

  public void setOnButtonStateChange(OnButtonStateChange onButtonStateChange) {
    this.onButtonStateChange = onButtonStateChange;
  }

  @Override
  public void onNoMovesAvailable() {
  }

  @Override
  public void onGameStarted() {

  }

  /**
   * Taking and releasing the lock waits for any frame that holds it to finish before a new render
   * is requested.
   */
  @Override
  public void onGameEnded() {
    renderer.drawLock.lock();
    renderer.drawLock.unlock();
    requestRender();
  }

  public Camera getCamera() {
    return camera;
  }

  /**
   * Waits for onDeckChanged to finish, and for a new deal also for the surface. For a new deal
   * with an empty discard, every board card starts face down on the stock's top position and a
   * shuffle style is chosen. Otherwise every view is rebuilt as in onResume. cardsUpdate stays
   * true throughout, so onCardOpen waits.
   */
  @Override
  public void onCardsUpdated() {
    cardsUpdate = true;
    while (deckChange) {
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        Log.d("Exception!");
        e.printStackTrace();
      }
    }
    setModel(state.getModel());
    decksLeft = model.getDeckLeft();
    if (model.getDiscardSize() == 0) {
      while (!surfaceChanged) {
        try {
          Thread.sleep(10);
        } catch (InterruptedException e) {
          Log.d("Exception!");
          e.printStackTrace();
        }
      }
    }
    renderer.drawLock.lock();
    pyramidesView.clear();
    if (model.getDiscardSize() == 0) {
      int prevOffset = deckStep * 3;
      for (int i = 0; i < model.getBoardLength(); i++) {
        CardView cv = new CardView(model.getCard(i), -pad - widthStep * 3 - prevOffset + deckPad - pharaohWidth / 2,
            heightStep * -2 + prevOffset, 0);
        cv.getCard().setClose(true);
        pyramidesView.add(cv);
      }
      // Math.abs of the remainder keeps the value between 0 and 3 even when nextInt is negative.
      shuffling = Math.abs(new Random(System.currentTimeMillis()).nextInt() % 4);
    } else {
      deckView.clear();
      usedCards.clear();
      pharaoh.clear();
      alreadyAnimated = 29;
      for (int i = 1; i >= decksLeft; i--) {
        smallDeckView[1 - i] = null;
      }
      for (int i = 0; i < model.getBoardLength(); i++) {
        Pair<Integer, Integer> coords = getCoordsForIndex(i);

        CardView cv = new CardView(model.getCard(i), coords.first, coords.second, CardPosition.WIDTH * pyramidsZoom, CardPosition.HEIGHT * pyramidsZoom);
        if (model.getCard(i) != null) {
          pyramidesView.add(cv);
        } else {
          pyramidesView.add(null);
        }
      }
      for (int i = 0; i < model.getDiscardSize(); i++) {
        int offset = Math.min(3, i) * deckStep;
        CardView cv = new CardView(model.getDiscardCard(i), destinationPointX - offset, offset + destinationPointY, 0);
        usedCards.add(cv);
      }
      for (int i = 0; i < model.getStockSize(); i++) {
        int offset = Math.min(3, i) * deckStep;
        CardView cv = new CardView(new Card(),
            -pad - widthStep * 3 - offset + deckPad - pharaohWidth / 2,
            offset + heightStep * -2, 0);
        deckView.add(cv);
      }
      showNextCardMessage = true;
      for (int i = 0; i < (2 - decksLeft) * 3; i++) {
        PharaohPart pp = PharaohPart.getPart(i);
        pharaoh.add(new PharaohPartView(pp, getPharaohPartPosition(pp)));
      }
      for (int i = 0; i < 3; i++) {
        if (pyramidesView.get(i) == null) {
          PharaohPart pp = PharaohPart.getPart((2 - decksLeft) * 3 + i);
          pharaoh.add(new PharaohPartView(pp, getPharaohPartPosition(pp)));
        }
      }
      if (!usedCards.isEmpty()) {
        updateText();
      }
    }
    renderer.showTextView = true;
    deckSizeView.setText(String.valueOf(deckView.size()));
    deckLeftView.setText(String.format(decksLeftStr, decksLeft));
    deckSizeView.setFrame(getDeckSizeMessageRect());
    showWild = model.isWild();
    renderer.drawLock.unlock();
    cardsUpdate = false;
    requestRender();
  }

  /**
   * Waits until any rebuild in onCardsUpdated is done. If the discard view list is empty, the top
   * stock view becomes the open card. It then takes the face from the model's top discard, updates
   * the hint and calls model.unblock, so the stock can be drawn from again.
   */
  @Override
  public void onCardOpen(Card card) {
    Log.d("on card open");
    while (cardsUpdate) {
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        Log.d("Exception!");
        e.printStackTrace();
      }
    }
    renderer.drawLock.lock();
    if (usedCards.isEmpty()) {
      lastOpenCardView = deckView.get(deckView.size() - 1);
      deckSizeView.setText(String.valueOf(deckView.size() - 1));
      deckSizeView.setFrame(getDeckSizeMessageRect());
    }
    lastOpenCardView.setCard(model.getLastCardInDiscard());
    onButtonStateChange.onButtonStateChange(false);
    updateText();
    model.unblock();
    renderer.drawLock.unlock();
    requestRender();
  }

  /**
   * Waits until no pharaoh part is pending and no top-row card is open. It then slides the used
   * deck marker onto the stock and refills the stock with DECK_SIZE face-down placeholders.
   * dragCard is cleared so a held card from the old deck cannot be dropped. Setting deckChange
   * false at the end releases onCardsUpdated.
   */
  @Override
  public void onDeckChanged() {
    deckChange = true;
    while (lastPartView != null || pyramidOpen >= 0){
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        Log.d("Exception!");
        e.printStackTrace();
      }
    }
    renderer.drawLock.lock();
    if (decksLeft < 2 && smallDeckView[1 - decksLeft] != null) {
      smallDeckView[1 - decksLeft].setPosition(new DeckPosition(
          -pad - widthStep * 3 + deckPad - pharaohWidth / 2, heightStep * -2, CardPosition.WIDTH, CardPosition.HEIGHT), true);
    }
    deckView.clear();
    usedCards.clear();
    pyramidesView.clear();
    alreadyAnimated = 0;
    dragCard = null;

    for (int i = 0; i < CardModel.DECK_SIZE; i++) {
      int offset = Math.min(3, i) * deckStep;
      CardView cv = new CardView(new Card(),
          -pad - widthStep * 3 - offset + deckPad - pharaohWidth / 2,
          offset + heightStep * -2, 0);
      deckView.add(cv);
    }

    lastOpenCardView = null;
    showNextCardMessage = false;
    deckChange = false;
    if (deckLeftView != null){
      deckLeftView.setText(String.format(decksLeftStr, decksLeft));
    }
    renderer.drawLock.unlock();

  }

  public void removeOnGameBoardLoadListener(OnGameBoardLoadListener golListener) {
    boardListeners.remove(golListener);
  }

  /**
   * Right edge of the discard pile plus 4, in table units.
   */
  public int getUiPanelLayoutMarginLeft() {
    return destinationPointX + CardPosition.WIDTH / 2 + 4;
  }

  public int getUiPanelLayoutMarginTop() {
    return destinationPointY + CardPosition.HEIGHT / 2;
  }

  /**
   * Adds a clause after the hint depending on whether the wild card and the stock are still
   * available. When neither is, the hint is returned as it is.
   */
  private String getTextForNextCardDialog() {
    StringBuilder sb = new StringBuilder();
    sb.append(nextCardString);
    if (showWild && !deckView.isEmpty()) {
      sb.append(" ").append(getContext().getString(R.string.only)).append(" ")
          .append(getContext().getString(R.string.next_card_stock)).append(" ")
          .append(getContext().getString(R.string.only)).append(" ")
          .append(getContext().getString(R.string.next_card_wild));
    } else if (showWild) {
      sb.append(" ").append(getContext().getString(R.string.only)).append(" ")
          .append(getContext().getString(R.string.next_card_play)).append(" ")
          .append(getContext().getString(R.string.next_card_wild));
    } else if (!deckView.isEmpty()) {
      sb.append(" ").append(getContext().getString(R.string.only)).append(" ")
          .append(getContext().getString(R.string.next_card_play)).append(" ")
          .append(getContext().getString(R.string.next_card_stock));
    }
    return sb.toString();
  }

  GLTextView deckLeftView = null;
  GLTextView wildView = null;
  GLTextView deckSizeView = null;
  GLTextView nextCardView = null;

  /**
   * Builds the hint naming the ranks one below and one above the top discard, with the ranks
   * wrapping around (a king gives queen and ace). After a wild card the hint says any card, with
   * no red parts.
   */
  final void updateText() {
    // These defaults matter: case '2' sets only next, leaving ace as previous, and case '4' sets
    // only previous, leaving five as next.
    int next = R.string.five;
    int previous = R.string.ace;
    StringBuilder sb = new StringBuilder();
    String base = getContext().getString(R.string.next_card);

    Card card = model.getLastCardInDiscard();
    if (card.getType() == Card.CARD_TYPE_JOKER) {
      sb.append(getContext().getString(R.string.next_card_any));
      firstRankEnd = firstRankStart = 0;
      secondRankEnd = secondRankStart = 0;
      nextCardString = String.format(base, sb.toString());
      if (renderer != null && nextCardView != null) {
        nextCardView.setText(nextCardString);
        nextCardView.setRedParts(firstRankStart, firstRankEnd, secondRankStart, secondRankEnd);
      }
      requestRender();
    } else {
      // ranks one below and one above the last discarded card
      switch (card.toString().charAt(1)) {
        case '0':
          previous = R.string.nine;
          next = R.string.jack;
          break;
        case '2':
          next = R.string.three;
          break;
        case '3':
          previous = R.string.two;
          next = R.string.four;
          break;
        case '4':
          previous = R.string.three;
          break;
        case '5':
          previous = R.string.four;
          next = R.string.six;
          break;
        case '6':
          previous = R.string.five;
          next = R.string.seven;
          break;
        case '7':
          previous = R.string.six;
          next = R.string.eight;
          break;
        case '8':
          previous = R.string.seven;
          next = R.string.nine;
          break;
        case '9':
          next = R.string.ten;
          previous = R.string.eight;
          break;
        case 'A':
          previous = R.string.king;
          next = R.string.two;
          break;
        case 'J':
          previous = R.string.ten;
          next = R.string.queen;
          break;
        case 'K':
          previous = R.string.queen;
          next = R.string.ace;
          break;
        case 'Q':
          previous = R.string.jack;
          next = R.string.king;
          break;
        default:
          next = 0;
          previous = 0;
          break;
      }
      sb.append(getContext().getString(previous)).append(" ").append(getContext().getString(R.string.only))
          .append(" ").append(getContext().getString(next));
      // Red ranges begin 5 characters into the text, and the second begins 4 characters after the
      // first ends. For example, rank texts of 4 and 3 characters give 5 to 9 and 13 to 16.
      firstRankStart = 5;
      firstRankEnd = firstRankStart + getContext().getString(previous).length();
      secondRankStart = firstRankEnd + 4;
      secondRankEnd = getContext().getString(next).length() + secondRankStart;
      nextCardString = String.format(base, sb.toString());
      if (renderer != null && nextCardView != null) {
        nextCardView.setText(nextCardString);
        nextCardView.setRedParts(firstRankStart, firstRankEnd, secondRankStart, secondRankEnd);
      }
      requestRender();
    }
  }

  public void addOnGameBoardLoadListener(OnGameBoardLoadListener golListener) {
    boardListeners.add(golListener);
  }


  /**
   * Takes the top discard out of the model and asks the model to put the card back. setCard
   * returns the slot it used. If that slot is inside the pyramid view list and the discard views
   * are not empty, the top discard view animates to that slot at the current zoom and is kept in
   * animatedPyramidsCard instead of pyramidesView. Otherwise only the hint and the stock count
   * change.
   */
  @Override
  public void onMoveUndo(Card lastCardInDiscard, int oldPosition) {
    renderer.drawLock.lock();
    model.deleteLastCardInDiscard();
    lastAnimatedCardPostion = model.setCard(lastCardInDiscard, oldPosition);
    if (lastAnimatedCardPostion < pyramidesView.size() && !usedCards.isEmpty()) {
      CardView view = usedCards.get(usedCards.size() - 1);
      usedCards.remove(view);
      view.setCard(lastCardInDiscard);
      Pair<Integer, Integer> coords = getCoordsForIndex(lastAnimatedCardPostion);
      view.setPosition(new CardPosition(coords.first, coords.second, CardPosition.WIDTH * pyramidsZoom,
          CardPosition.HEIGHT * pyramidsZoom), true);
      animatedPyramidsCard = view;
      onButtonStateChange.onButtonStateChange(false);
    }
    updateText();
    deckSizeView.setText(String.valueOf(deckView.size()));
    renderer.drawLock.unlock();
    requestRender();
  }

  /**
   * View last sent back to the pyramids by onMoveUndo.
   */
  CardView animatedPyramidsCard;

  @Override
  public void onCardsInPyramidsOpen() {
    onButtonStateChange.onButtonStateChange(false);
    requestRender();
  }

  public void setDefaultTextPaint(TextPaint textPaint) {
    this.textPaint = textPaint;
  }
}
