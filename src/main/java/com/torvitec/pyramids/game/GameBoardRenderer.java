/*
 * Draws the game board with OpenGL ES 1.x on the GLSurfaceView render thread, reading the card,
 * pharaoh and text views that the GameBoard holds. onSurfaceCreated sets global GL state and
 * builds the painters, text views and background sprite. onSurfaceChanged sets a pixel
 * orthographic projection, the text frames and the background rects, and then sets
 * board.surfaceChanged; onDrawFrame draws nothing until that flag is set. Each frame draws the
 * camera-transformed scene (gradients, background, pharaoh parts, and cards gathered into a
 * CardPainter), then draws the text overlays without the camera transform. Along the way it
 * advances the deal, discard and pharaoh-part steps stored on the board, and it keeps requesting
 * frames while anything is moving.
 */
package com.torvitec.pyramids.game;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.opengl.GLSurfaceView;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.Pair;
import android.view.View;

import com.syvavex.base.AppInitializer;
import com.syvavex.base.SoundEffect;
import com.torvitec.pyramids.game.model.CardModel;
import com.torvitec.pyramids.game.model.PharaohPart;
import com.sebbia.utils.Log;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.concurrent.locks.ReentrantLock;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

// Тут происходит отрисовка
class GameBoardRenderer implements GLSurfaceView.Renderer {

    /**
     * The board this renderer both reads and writes each frame: deal counter, discard list,
     * pharaoh parts and flags all change here as well as in board code.
     */
    final GameBoard board;

    /**
     * Queues card views during a frame and draws them all in one renderCards call; created in
     * onSurfaceCreated with the camera's initial zoom.
     */
    private CardPainter cardPainter;
    private SimpleSprite simpleSpriteBlue;
    /**
     * Collects parts through addPart and draws them in renderParts; onDrawFrame renders twice per
     * frame, first the resting parts below the cards, then the moving lastPartView above them.
     */
    private PharaohPainter pharaohPainter;
    /**
     * Board rects set in onSurfaceChanged and drawn as vertical gradients at the start of every
     * frame.
     */
    private RectF skyBoundingRect;
    private RectF sandBoundingRect;
    /**
     * Background texture from textures/bg.png; stays null if the asset cannot be read, and both
     * places that use it check for null.
     */
    private Sprite sprite;
    /**
     * Surface size in pixels from onSurfaceChanged; onDrawFrame uses half of each to put the
     * camera offset at the view centre.
     */
    int viewWidth, viewHeight;
    /**
     * Gates all four text overlays; starts false and is switched on elsewhere.
     */
    public boolean showTextView;
    /**
     * Fair lock held while onDrawFrame builds and draws a frame, so threads waiting for it acquire
     * it in arrival order.
     */
    ReentrantLock drawLock;
    /**
     * Pixel rect centred on the origin with top above bottom, rebuilt on every surface change.
     */
    RectF tableVisibleArea;

    public GameBoardRenderer(GameBoard board) {
        this.board = board;
        drawLock = new ReentrantLock(true);
        showTextView = false;
    }

    /**
     * Copies values into array from index 0; array must be at least values.length long, and any
     * later elements keep their old values.
     */
    private void fillArray(float[] array, float... values) {
        for (int i = 0; i < values.length; i++) {
            array[i] = values[i];
        }
    }

    /**
     * Fills rect with two triangles whose top vertices take color1 and bottom vertices take
     * color2, so GL interpolates a vertical gradient between them.
     */
    public void drawSquare(GL10 gl, RectF rect, int color1, int color2) {
        // Texturing and the texture-coordinate array are off for plain coloured vertices and
        // switched back on at the end, restoring the state onSurfaceCreated set up for later
        // drawing.
        gl.glDisable(GL10.GL_TEXTURE_2D);
        gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        // Triangles (left,top),(left,bottom),(right,top) and
        // (right,bottom),(right,top),(left,bottom): with rect.top above rect.bottom in the y-up
        // projection and a positive zoom, both wind counter-clockwise and pass the back-face
        // culling; a rect with top below bottom would be culled.
        float vertices[] = new float[12];
        fillArray(vertices, 
                rect.left, rect.top,
                rect.left, rect.bottom,
                rect.right, rect.top,
                rect.right, rect.bottom,
                rect.right, rect.top,
                rect.left, rect.bottom
                );
        ByteBuffer byteBuf = ByteBuffer.allocateDirect(vertices.length * 4 * 8);
        byteBuf.order(ByteOrder.nativeOrder());
        FloatBuffer buffer = byteBuf.asFloatBuffer();
        buffer.put(vertices);
        float colors[] = new float[4 * 6];
        // Even vertices 0, 2 and 4 are the top ones and get color1, odd vertices 1, 3 and 5 are
        // the bottom ones and get color2; channels are scaled from 0-255 to 0-1, e.g. red 61
        // becomes about 0.239.
        for (int i = 0; i < 6; i++) {
            if (i % 2 == 0) {
                colors[i * 4 + 0] = Color.red(color1) / 255f;
                colors[i * 4 + 1] = Color.green(color1) / 255f;
                colors[i * 4 + 2] = Color.blue(color1) / 255f;
                colors[i * 4 + 3] = Color.alpha(color1) / 255f;
            } else {
                colors[i * 4 + 0] = Color.red(color2) / 255f;
                colors[i * 4 + 1] = Color.green(color2) / 255f;
                colors[i * 4 + 2] = Color.blue(color2) / 255f;
                colors[i * 4 + 3] = Color.alpha(color2) / 255f;
            }
        }
        byteBuf = ByteBuffer.allocateDirect(colors.length * 4 * 8);
        byteBuf.order(ByteOrder.nativeOrder());
        FloatBuffer cbuffer = byteBuf.asFloatBuffer();
        cbuffer.put(colors);
        // The puts left both positions at the end, so rewinding makes GL read from the first
        // float.
        buffer.rewind();
        cbuffer.rewind();
        gl.glVertexPointer(2, GL10.GL_FLOAT, 0, buffer);
        gl.glColorPointer(4, GL10.GL_FLOAT, 0, cbuffer);
        gl.glDrawArrays(GL10.GL_TRIANGLES, 0, 6);
        buffer.rewind();
        cbuffer.rewind();
        gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        gl.glEnable(GL10.GL_TEXTURE_2D);
    }

    /**
     * Draws one red square point, size pixels wide, at (x, y) in current model-view space; the
     * colour array is off so the constant glColor4f applies, then the colour goes back to opaque
     * white and all three disabled states are restored.
     */
    public void drawDot(GL10 gl, float x, float y, float size) {
        gl.glDisable(GL10.GL_TEXTURE_2D);
        gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        gl.glDisableClientState(GL10.GL_COLOR_ARRAY);
        gl.glPointSize(size);
        gl.glColor4f(1,0,0,1);
        ByteBuffer bb = ByteBuffer.allocateDirect(2 * 4 * 8);
        bb.order(ByteOrder.nativeOrder());
        FloatBuffer buffer = bb.asFloatBuffer();
        buffer.put(x);
        buffer.put(y);
        buffer.rewind();
        gl.glVertexPointer(2, GL10.GL_FLOAT, 0, buffer);
        gl.glDrawArrays(GL10.GL_POINTS, 0, 1);
        gl.glColor4f(1,1,1,1);
        gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
        gl.glEnable(GL10.GL_TEXTURE_2D);

    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // Frames are skipped until there is a state with its model (a reset or an ended game has
        // none until the next deal) and onSurfaceChanged has set the sizes and rects this method uses.
        if (board.state == null || board.model == null) {
            return;
        }
        if (!board.surfaceChanged) {
            return;
        }
        // Taken only after both early returns, so skipped frames never hold the lock.
        drawLock.lock();
        boolean isAnimate = false;
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
        gl.glPushMatrix();
        // After this translate and the scale below, world point (offsetX, offsetY) lands at the
        // view centre: with width 1080, offsetX 100 and zoom 2 the shift is 540 - 200 = 340, and
        // world x 100 maps to 340 + 100*2 = 540.
        gl.glTranslatef(
                (viewWidth/2 - board.camera.offsetX*board.camera.zoom),
                (viewHeight/2 - board.camera.offsetY*board.camera.zoom),
                0
        );
        gl.glScalef(board.camera.zoom, board.camera.zoom, 1);
        // Backgrounds first so everything else draws over them.
        drawSquare(gl, skyBoundingRect, Color.rgb(61, 104, 155),  Color.rgb(132, 173, 196));
        drawSquare(gl, sandBoundingRect, Color.rgb(240, 220, 180), Color.rgb(212, 187, 139));
        if (sprite != null) {
            sprite.render(gl);
        }
        // Добавляем части фараона, которые сейчас не анимируются
        for (PharaohPartView part : board.pharaoh) {
            // Moving parts are skipped here; the one held in lastPartView is drawn after the cards
            // instead.
            if (!part.isAnimating()) {
                pharaohPainter.addPart(part);
            }
        }
        pharaohPainter.renderParts(gl);
        // Добавляем два представления малой колоды на сцену
        for (int i = 1; i >=0; i--) {
            if (board.smallDeckView[i] != null) {
                cardPainter.addCard(board.smallDeckView[i]);
            }
        }
        // Добавляем карты большой колоды на сцену
        if (!board.smallDeckIsAnimating()) {
            for (int i = 0; i < board.deckView.size(); i++) {
                if (!board.deckView.get(i).isDraging()) {
                    cardPainter.addCard(board.deckView.get(i));
                }
            }
            // Drops the small deck view that has been used up: decksLeft 1 clears index 0,
            // decksLeft 0 clears index 1.
            if (board.decksLeft < 2) {
                board.smallDeckView[1-board.decksLeft] = null;
            }
        }
        // Добавляем представления карт пирамиды на сцену
        if (!board.pyramidesView.isEmpty()) {
            if (!board.smallDeckIsAnimating()) {
                // Если это начальное заполнение пирамиды
                // The pyramid is dealt in four groups: 3, 6, 9 and 10 cards, at indices 0-2, 3-8,
                // 9-17 and 18-27. Each group starts only after the last card of the previous group
                // stops moving. alreadyAnimated counts 3, 9, 18 and 28, and these steps run only
                // from this method.
                SoundEffect shuffleSound = AppInitializer.getSound(
                        board.shuffling
                );

                // Первая группа - до карты 3
                if (board.alreadyAnimated < 3) {
                    // alreadyAnimated is below 3 only before the first group, and the loop raises
                    // it to 3, so this block runs once per deal.
                    AppInitializer.getInstance().play(shuffleSound);
                    for (int i = 0; i < 3; i++) {
                        CardView animatedCard = board.pyramidesView.get(i);
                        Pair<Integer, Integer> coords = board.getCoordsForIndex(i);
                        // Every group targets the coordinates for its pyramid index at the
                        // standard card size scaled by GameBoard.pyramidsZoom.
                        CardPosition position = new CardPosition(coords.first, coords.second, CardPosition.WIDTH* GameBoard.pyramidsZoom, CardPosition.HEIGHT* GameBoard.pyramidsZoom);
                        animatedCard.setPosition(position, true);
                        board.alreadyAnimated++;
                    }
                    board.requestRender();
                }
                // вторая группа - до карты 9
                if (board.alreadyAnimated == 3 && !board.pyramidesView.get(2).isAnimating()) {
                    AppInitializer.getInstance().play(shuffleSound);
                    for (int i = 0; i < 6; i++) {
                        CardView animatedCard = board.pyramidesView.get(i + 3);
                        Pair<Integer, Integer> coords = board.getCoordsForIndex(i + 3);
                        CardPosition position = new CardPosition(coords.first, coords.second, CardPosition.WIDTH* GameBoard.pyramidsZoom, CardPosition.HEIGHT* GameBoard.pyramidsZoom);
                        animatedCard.setPosition(position, true);
                        board.alreadyAnimated++;

                    }
                    board.requestRender();
                }
                // третья группа - до карты 18
                if (board.alreadyAnimated == 9 && !board.pyramidesView.get(8).isAnimating()) {
                    AppInitializer.getInstance().play(shuffleSound);
                    for (int i = 0; i < 9; i++) {
                        CardView animatedCard = board.pyramidesView.get(i + 9);
                        Pair<Integer, Integer> coords = board.getCoordsForIndex(i + 9);
                        CardPosition position = new CardPosition(coords.first, coords.second, CardPosition.WIDTH* GameBoard.pyramidsZoom, CardPosition.HEIGHT* GameBoard.pyramidsZoom);
                        animatedCard.setPosition(position, true);
                        board.alreadyAnimated++;

                    }
                    board.requestRender();
                }
                // Наконец, последняя группа - до 28-й карты пирамиды
                if (board.alreadyAnimated == 18 && !board.pyramidesView.get(17).isAnimating()) {
                    AppInitializer.getInstance().play(shuffleSound);
                    for (int i = 0; i < 10; i++) {
                        CardView animatedCard = board.pyramidesView.get(i + 18);
                        Pair<Integer, Integer> coords = board.getCoordsForIndex(i + 18);
                        CardPosition position = new CardPosition(coords.first, coords.second, CardPosition.WIDTH* GameBoard.pyramidsZoom, CardPosition.HEIGHT* GameBoard.pyramidsZoom);
                        animatedCard.setPosition(position, true);
                        // Only this last group, indices 18-27, is turned face up; the earlier
                        // groups keep their face state.
                        animatedCard.getCard().setClose(false);
                        board.alreadyAnimated++;

                    }
                    board.requestRender();
                }
                // Queues every slot the model still holds a card for, except the slot whose
                // replacement is flying as animatedPyramidsCard and any card being dragged.
                for (int i = 0; i < board.model.getBoardLength(); i++) {
                    try {
                        if (board.model.getCard(i) != null && board.lastAnimatedCardPostion != i) {
                            CardView animatedCard = board.pyramidesView.get(i);
                            if (!animatedCard.isDraging()) {
                                cardPainter.addCard(board.pyramidesView.get(i));
                            }
                        }
                    } catch (Exception e) {
                        Log.d(String.valueOf(i));
                        Log.d(String.valueOf(board.model.getCard(i)));
                        Log.d(String.valueOf(board.lastAnimatedCardPostion));
                        Log.d(String.valueOf(board.pyramidesView.get(i)));
                    }
                }
            }
        }
        // Добавляем вайлд, если существует, вайлд всегда один
        if (board.jokerView != null && board.showWild) {
            if (!board.jokerView.isDraging()) {
                cardPainter.addCard(board.jokerView);
            }
        }
        // Добавляет представления сброшенные карты
        for (CardView card : board.usedCards) {
            cardPainter.addCard(card);
        }
        if (!board.usedCards.isEmpty()) {
            // A card's arrival on the pile is handled once: when the top discard stops while
            // cardIsAnimating is still set, the flag is cleared so the sound and pharaoh steps do
            // not repeat next frame.
            if (!board.usedCards.get(board.usedCards.size()-1).isAnimating()) {
                if(board.cardIsAnimating) {
                    board.cardIsAnimating = false;
                    // Играем звук перекладывания карты
                    AppInitializer.getInstance().play(SoundEffect.SELECT);
                    // Если пирамида открыта, добавляем соответствующую часть фараона
                    if (board.pyramidOpen >= 0) {
                        Pair<Integer, Integer> coords = board.getCoordsForIndex(board.pyramidOpen);
                        // Part index is pyramidOpen plus 3 for each deck already used: pyramidOpen
                        // 1 gives part 1 with decksLeft 2, part 4 with decksLeft 1 and part 7 with
                        // decksLeft 0.
                        PharaohPart part = PharaohPart.getPart(board.pyramidOpen + (2 - board.decksLeft) * 3);
                        board.lastPartView = new PharaohPartView(part, new PharaohPosition(coords.first, coords.second));
                        board.lastPartView.setPosition(board.getPharaohPartPosition(part), true);
                        // A part whose type is already on the board is not added again, yet it
                        // still flies in as lastPartView.
                        boolean contains = false;
                        for (PharaohPartView partView : board.pharaoh) {
                            if (partView.getPharaohPart().getType() == board.lastPartView.getPharaohPart().getType()) {
                                contains = true;
                            }
                        }
                        if (!contains) {
                            board.pharaoh.add(board.lastPartView);
                        }
                        // Reset to -1 so each opened pyramid awards its part only once.
                        board.pyramidOpen = -1;
                        AppInitializer.getInstance().play(SoundEffect.PYRAMID_FINISH);
                    }
                }
            }
        }
        if (board.usedCards.isEmpty()) {
            // Opens the first discard once the deal is done: with the pile empty, all pyramid
            // cards dealt and card 27 (the last dealt) at rest, lastOpenCardView flies to the
            // destination point, joins usedCards and the top deck view is removed; the pile is
            // then non-empty, so this runs once.
            if (board.lastOpenCardView != null && board.pyramidesView != null && board.alreadyAnimated == CardModel.CARDS_IN_PYRAMIDS) {
                CardView lastCard = board.pyramidesView.get(27);

                if (!lastCard.isAnimating()) {
                    CardPosition position = new CardPosition(GameBoard.destinationPointX, GameBoard.destinationPointY);
                    board.lastOpenCardView.setPosition(position, true);
                    board.usedCards.add(board.lastOpenCardView);
                    board.deckView.remove(board.deckView.size() - 1);
                    // Turns the model's discard face up and lets the next-card text appear.
                    board.model.getLastCardInDiscard().setClose(false);
                    board.showNextCardMessage = true;
                }
            }
        }
        // Добавляем анимированную карту, созданную из карты пирамиды
        if (board.animatedPyramidsCard != null) {
            // While it moves it counts as animation and is drawn every frame.
            if (board.animatedPyramidsCard.isAnimating()) {
                isAnimate = true;
                cardPainter.addCard(board.animatedPyramidsCard);
            } else {
                // On landing it takes over the slot it was made for; setting
                // lastAnimatedCardPostion to CARDS_IN_PYRAMIDS marks no slot in flight, so the
                // pyramid loop stops skipping that slot, and the extra render draws it there
                // normally.
                if (board.lastAnimatedCardPostion < CardModel.CARDS_IN_PYRAMIDS) {
                    board.pyramidesView.set(board.lastAnimatedCardPostion, board.animatedPyramidsCard);
                    board.lastAnimatedCardPostion = CardModel.CARDS_IN_PYRAMIDS;
                    cardPainter.addCard(board.animatedPyramidsCard);
                    board.animatedPyramidsCard = null;
                    board.requestRender();
                }
            }
        }
        // Queued after every other card, and only while no pyramid card is flying.
        if (board.dragCard != null) {
            if (board.dragCard.isAnimating() || board.dragCard.isDraging()) {
                if (board.animatedPyramidsCard == null) {
                    cardPainter.addCard(board.dragCard);
                }
            }
        }
        // Проверяет нет ли анимаций еще
        for (CardView card : board.pyramidesView) {
            if (card != null) {
                if (card.isAnimating()) {
                    isAnimate = true;
                    break;
                }
            }
        }
        if (!isAnimate) {
            for (CardView card : board.deckView) {
                if (card != null) {
                    if (card.isAnimating()) {
                        isAnimate = true;
                        break;
                    }
                }
            }
        }
        if (!isAnimate) {
            for (CardView card : board.usedCards) {
                if (card != null) {
                    if (card.isAnimating()) {
                        isAnimate = true;
                        break;
                    }
                }
            }
        }
        if (!isAnimate) {
            for (CardView card : board.smallDeckView) {
                if (card != null) {
                    if (card.isAnimating()) {
                        isAnimate = true;
                        break;
                    }
                }
            }
        }
        if (!isAnimate) {
            isAnimate = board.jokerView.isAnimating() || (board.lastPartView != null && board.lastPartView.isAnimating());
        }
        // Every card queued above is drawn in this single call, then the flying pharaoh part is
        // drawn over them.
        cardPainter.renderCards(gl);
        if (board.lastPartView != null && board.lastPartView.isAnimating()) {
            pharaohPainter.addPart(board.lastPartView);
        } else {
            // Once the part stops, lastPartView is cleared; if it was added to board.pharaoh it
            // now draws with the resting parts.
            board.lastPartView = null;
        }
        pharaohPainter.renderParts(gl);
        // Popped before the text, so overlays sit in plain view pixels, unaffected by camera pan
        // or zoom.
        gl.glPopMatrix();
        if (showTextView) {
            if (board.showWild) {
                // Every overlay frame must have left < right and bottom < top (y points up);
                // otherwise an IllegalStateException reports the frame, the view size and whole
                // seconds since board.time.
                if (board.wildView.getFrame().left >= board.wildView.getFrame().right ||
                        board.wildView.getFrame().bottom >= board.wildView.getFrame().top) {
                    RectF frame = board.wildView.getFrame();
                    throw new IllegalStateException(String.format("Left: %f; Top: %f; Right: %f; Bottom: %f; Screen width: %d; Screen height: %d; Time after onResume: %d",
                            frame.left,
                            frame.top,
                            frame.right,
                            frame.bottom,
                            board.renderer.viewWidth,
                            board.renderer.viewHeight,
                            (System.currentTimeMillis() - board.time)/1000L
                    ));
                }

                board.wildView.render(gl);
            }
            if (!TextUtils.isEmpty(board.deckLeftView.getText())) {
                if (board.deckLeftView.getFrame().left >= board.deckLeftView.getFrame().right ||
                        board.deckLeftView.getFrame().bottom >= board.deckLeftView.getFrame().top) {
                    RectF frame = board.deckLeftView.getFrame();
                    throw new IllegalStateException(String.format("Left: %f; Top: %f; Right: %f; Bottom: %f; Screen width: %d; Screen height: %d; Time after onResume: %d",
                            frame.left,
                            frame.top,
                            frame.right,
                            frame.bottom,
                            board.renderer.viewWidth,
                            board.renderer.viewHeight,
                            (System.currentTimeMillis() - board.time)/1000L
                    ));
                }
                board.deckLeftView.render(gl);
            }
            // The next-card text shows only while no pharaoh part is on the board and
            // showNextCardMessage is set, as it is when the first discard opens.
            if (board.pharaoh.isEmpty()) {
                if (board.showNextCardMessage && !TextUtils.isEmpty(board.nextCardView.getText())) {
                    if (board.nextCardView.getFrame().left >= board.nextCardView.getFrame().right ||
                            board.nextCardView.getFrame().bottom >= board.nextCardView.getFrame().top) {
                        RectF frame = board.nextCardView.getFrame();
                        throw new IllegalStateException(String.format("Left: %f; Top: %f; Right: %f; Bottom: %f; Screen width: %d; Screen height: %d; Time after onResume: %d",
                                frame.left,
                                frame.top,
                                frame.right,
                                frame.bottom,
                                board.renderer.viewWidth,
                                board.renderer.viewHeight,
                                (System.currentTimeMillis() - board.time)/1000L
                        ));
                    }
                    board.nextCardView.render(gl);
                }
            }
            // The deck count shows only while deck views remain.
            if (!board.deckView.isEmpty() && board.deckSizeView.getText() != null) {
                if (board.deckSizeView.getFrame().left >= board.deckSizeView.getFrame().right ||
                        board.deckSizeView.getFrame().bottom >= board.deckSizeView.getFrame().top) {
                    RectF frame = board.deckSizeView.getFrame();
                    throw new IllegalStateException(String.format("Left: %f; Top: %f; Right: %f; Bottom: %f; Screen width: %d; Screen height: %d; Time after onResume: %d",
                            frame.left,
                            frame.top,
                            frame.right,
                            frame.bottom,
                            board.renderer.viewWidth,
                            board.renderer.viewHeight,
                            (System.currentTimeMillis() - board.time)/1000L
                    ));
                }
                board.deckSizeView.render(gl);
            }
        }
        // Released before the render request so the next frame can take it.
        drawLock.unlock();
        // Если есть анимация или не все карты пирамиды разложены - рисуем еще
        if (isAnimate || board.alreadyAnimated < CardModel.CARDS_IN_PYRAMIDS) {
            // The deal steps advance only inside this method, so this request keeps frames coming
            // until alreadyAnimated reaches CARDS_IN_PYRAMIDS.
            board.requestRender();
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        // Orthographic projection over 0..width and 0..height: one unit is one pixel, origin at
        // bottom-left, y pointing up.
        gl.glViewport(0, 0, width, height);
        this.viewWidth = width;
        this.viewHeight = height;
        tableVisibleArea = new RectF(-width / 2, height / 2, width / 2, -height / 2);
        gl.glMatrixMode(GL10.GL_PROJECTION);
        gl.glLoadIdentity();
        gl.glOrthof(0.0f, width, 0.0f, height, -1.0f, 1.0f);
        gl.glMatrixMode(GL10.GL_MODELVIEW);
        gl.glLoadIdentity();
        // Camera reset and listeners notified before the text frames and background rects below
        // are set.
        board.camera.reset();
        if (board.onInitializedListener != null) {
            board.onInitializedListener.onOpenglFinishedInitialization();
        }
        for (OnGameBoardLoadListener listener : board.boardListeners) {
            listener.onGameBoardLoadListener();
        }
        // Text frames come from board geometry for the new size; onDrawFrame throws if any visible
        // one is empty or inverted.
        board.wildView.setFrame(board.getWildMessageRect());
        board.deckLeftView.setFrame(board.getDecksLeftMessageRect());
        board.nextCardView.setFrame(board.getNextCardMessageRectWithLink());
        board.deckSizeView.setFrame(board.getDeckSizeMessageRect());
        if (sprite!= null) {
            sprite.setFrame(this.board.getAfterZoomBoundingRect());
        }
        skyBoundingRect = this.board.getSkyBoundingRect();
        sandBoundingRect = this.board.getSandsBoundingRect();
        board.wildView.setText(board.wildCardStr);
        // The deck count is deckView.size(), and decksLeftStr is a format string filled with
        // decksLeft.
        board.deckSizeView.setText(String.valueOf(board.deckView.size()));
        board.deckLeftView.setText(String.format(board.decksLeftStr, board.decksLeft));
        board.nextCardView.setUseHref(true);
        // updateText runs only when a discard exists and no pharaoh part is on the board.
        if (!board.usedCards.isEmpty() && board.pharaoh.isEmpty()) {
            board.updateText();
        }
        // Set last, so onDrawFrame draws only once every rect and frame above is in place.
        board.surfaceChanged = true;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        gl.glClearColor(0.952941f, 0.866666f, 0.709803f, 1.0f);
        gl.glEnable(GL10.GL_TEXTURE_2D);
        gl.glEnable(GL10.GL_BLEND);
        // GL_ONE with GL_ONE_MINUS_SRC_ALPHA is blending for premultiplied-alpha colours; the
        // opaque gradient colours from drawSquare are unaffected.
        gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
        // All three client arrays stay on by default; drawSquare and drawDot switch off what they
        // don't use and restore it afterwards.
        gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
        // Counter-clockwise triangles are front faces and back faces are culled, which fixes the
        // winding drawSquare follows.
        gl.glFrontFace(GL10.GL_CCW);
        gl.glEnable(GL10.GL_CULL_FACE);
        gl.glCullFace(GL10.GL_BACK);
		// Text views are rebuilt on every surface creation; most of them share board.textPaint.
		board.deckLeftView = new GLTextView();
		board.deckLeftView.setTextPaint(board.textPaint);
		board.wildView = new GLTextView();
		board.wildView.setTextPaint(board.textPaint);
		board.deckSizeView = new GLTextView();
		// deckSizeView gets its own copy of the paint, so making its text white leaves the shared
		// paint unchanged.
		TextPaint sizePaint = new TextPaint(board.textPaint);
		board.deckSizeView.setTextPaint(sizePaint);
		board.deckSizeView.setAlignment(Layout.Alignment.ALIGN_CENTER);
		board.deckSizeView.getTextPaint().setColor(Color.WHITE);
		board.nextCardView = new GLTextView();
        board.nextCardView.setTextPaint(board.textPaint);
        // Tapping the link in the next-card text sets board.nextObjectiveNeeded.
        board.nextCardView.setClickableSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                synchronized (this) {
                    board.nextObjectiveNeeded = true;
                }
            }
        });
        // The initial zoom is computed from the full display size in pixels, not the surface size.
        cardPainter = new CardPainter(gl, board.camera.getInitZoom(
                board.getResources().getDisplayMetrics().widthPixels,
                board.getResources().getDisplayMetrics().heightPixels
        ));
        pharaohPainter = new PharaohPainter(gl);
        simpleSpriteBlue = new SimpleSprite(gl, 0xff8cd6ea, false, false);
        simpleSpriteBlue.setVisible(true);
        InputStream bitmapStream = null;
        try {
            // Loaded from app assets; on IOException the trace is printed and sprite stays null,
            // so no background is drawn.
            bitmapStream = board.getContext().getAssets().open("textures/bg.png");
            if (bitmapStream == null) {
                return;
            }
            sprite = new Sprite(
                    gl,
                    BitmapFactory.decodeStream(bitmapStream),
                    false,
                    false
            );
            sprite.setVisible(true);
            bitmapStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
