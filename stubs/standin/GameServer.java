// Stand-in for the tournament game server, which is not rebuilt: it speaks the client's TCP protocol
// (com.syvavex.base.tcp.TcpClient, SocketThread) on 127.0.0.1:7777, the host and port the portal's
// login answer names. It logs players in, seats them at a table, deals Tri-Peaks games and answers
// their moves by the rules of the game's model; it keeps its games in memory, seeded from
// stubs/standin/gameserver.json (the first deck, the options, and the errors/REPEAT/drops to send).
package standin;

import com.syvavex.base.game.model.GameCommand;
import com.syvavex.base.tcp.GameAction;
import com.syvavex.base.tcp.IncomingPacketType;
import com.syvavex.base.tcp.PacketType;
import com.syvavex.base.tcp.RoomAction;
import com.syvavex.base.tcp.XorCipher;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class GameServer {
    public static final String HOST = "127.0.0.1";
    public static final int PORT = 7777;
    public static final String DATA_FILE = "stubs/standin/gameserver.json";

    private static final String RANKS = "A234567890JQK";
    private static final String SUITS = "SCDH";
    /** Slots (the client's CardModel array) covering each slot; the bottom row (18..27) is uncovered. */
    private static final int[][] COVER = new int[28][];

    static {
        for (int i = 0; i < 28; i++) {
            if (i < 4) COVER[i] = new int[] {i * 2 + 3, i * 2 + 4};
            else if (i < 6) COVER[i] = new int[] {i * 2 + 2, i * 2 + 3};
            else if (i < 8) COVER[i] = new int[] {i * 2 + 1, i * 2 + 2};
            else if (i < 10) COVER[i] = new int[] {i * 2 + 1, i * 2};
            else if (i < 18) COVER[i] = new int[] {i + 9, i + 10};
            else COVER[i] = new int[0];
        }
    }

    private static GameServer instance;

    final JSONObject data;
    /** Player ids by user name, given out in login order. */
    final Map<String, Integer> playerIds = new HashMap<String, Integer>();
    /** Games by user name and tournament template, kept until they end or the player quits. */
    final Map<String, Game> games = new HashMap<String, Game>();
    private final Random random;

    private GameServer() throws Exception {
        data = new JSONObject(new String(Files.readAllBytes(Paths.get(DATA_FILE)), StandardCharsets.UTF_8));
        random = new Random(data.getLong("seed"));
    }

    /** Starts the server once per process; later calls return the running one. */
    public static synchronized GameServer start() throws Exception {
        if (instance == null) {
            final GameServer server = new GameServer();
            final ServerSocket listener = new ServerSocket(PORT, 50, InetAddress.getByName(HOST));
            Thread accept = new Thread("game-server") {
                @Override
                public void run() {
                    while (true) {
                        try {
                            final Socket socket = listener.accept();
                            Thread connection = new Thread("game-connection") {
                                @Override
                                public void run() {
                                    new Connection(server, socket).serve();
                                }
                            };
                            connection.setDaemon(true);
                            connection.start();
                        } catch (IOException e) {
                            return;
                        }
                    }
                }
            };
            accept.setDaemon(true);
            accept.start();
            instance = server;
        }
        return instance;
    }

    /** True when the data file lists the template under the key. */
    boolean listed(String key, String template) {
        JSONArray list = data.optJSONArray(key);
        for (int i = 0; list != null && i < list.length(); i++) {
            if (list.optString(i).equals(template)) {
                return true;
            }
        }
        return false;
    }

    static int rank(String card) {
        return RANKS.indexOf(card.charAt(1));
    }

    /** One player's game: the pyramid by slot, the stock, the discard pile and the score. */
    static final class Game {
        final String template;
        final XorCipher cipher = new XorCipher();
        final String key;
        final long started = System.currentTimeMillis();
        final String[] pyramid = new String[28];
        final boolean[] open = new boolean[28];
        final LinkedList<String> stock = new LinkedList<String>();
        final List<String> discard = new ArrayList<String>();
        /** Pyramid moves that UNDO can take back: slot and score before the move. */
        final LinkedList<int[]> undo = new LinkedList<int[]>();
        int decksLeft;
        boolean wild = true;
        int score;
        int removed;
        int reconnections;
        boolean repeated;
        boolean dropped;

        Game(String template, int decks, int reconnections) {
            this.template = template;
            this.key = Long.toString(started / 1000);
            this.cipher.setKey(key);
            this.decksLeft = decks;
            this.reconnections = reconnections;
        }

        void deal(List<String> deck) {
            for (int i = 0; i < 28; i++) {
                pyramid[i] = deck.get(i);
                open[i] = false;
            }
            stock.clear();
            stock.addAll(deck.subList(28, deck.size()));
            discard.clear();
            undo.clear();
            reveal();
        }

        boolean free(int slot) {
            for (int c : COVER[slot]) {
                if (pyramid[c] != null) {
                    return false;
                }
            }
            return true;
        }

        /** Opens the free closed cards and returns them as CLOSED tokens (card and deal position). */
        String reveal() {
            StringBuilder tokens = new StringBuilder();
            for (int i = 0; i < 28; i++) {
                if (pyramid[i] != null && !open[i] && free(i)) {
                    open[i] = true;
                    tokens.append(' ').append(pyramid[i]).append(position(i));
                }
            }
            return tokens.toString();
        }

        String top() {
            return discard.isEmpty() ? null : discard.get(discard.size() - 1);
        }

        /** Whether the card may go onto the discard pile: one rank from the top (K-A wraps), anything on the wild. */
        boolean fits(String card) {
            int diff = top() == null ? 0 : Math.abs(rank(top()) - rank(card));
            return top() != null && (top().equals("YY") || diff == 1 || diff == 12);
        }

        /** Whether any move is left besides drawing: the wild, or an open free card that fits. */
        boolean playable() {
            for (int i = 0; i < 28; i++) {
                if (pyramid[i] != null && open[i] && free(i) && fits(pyramid[i])) {
                    return true;
                }
            }
            return wild;
        }

        boolean cleared() {
            for (String card : pyramid) {
                if (card != null) {
                    return false;
                }
            }
            return true;
        }

        /** The pyramid as the DEAL command writes it: two characters per deal position. */
        String layout() {
            String[] positions = new String[38];
            for (int i = 0; i < 38; i++) {
                positions[i] = "--";
            }
            for (int i = 0; i < 28; i++) {
                if (pyramid[i] != null) {
                    positions[position(i)] = open[i] ? pyramid[i] : "##";
                }
            }
            StringBuilder s = new StringBuilder();
            for (String p : positions) {
                s.append(p);
            }
            return s.toString();
        }

        /** The save that GAME_PROGRESS carries: discard:deckLeft:pyramid:score:wild:stock:pharaoh. */
        String save(String pharaoh) {
            return (top() == null ? "--" : top()) + ":" + decksLeft + ":" + layout() + ":" + score + ":"
                    + (wild ? 1 : 0) + ":" + stock.size() + ":" + pharaoh;
        }
    }

    /** The deal position (CardModel.pyramidIndexToArrayIndex) of a slot. */
    static int position(int slot) {
        for (int p = 0; p < 38; p++) {
            int arr;
            if (p < 19) {
                arr = 27 - p;
            } else {
                int level = (p - 20) / 3;
                int i = -2;
                for (int k = 0; k < level; k++) {
                    i -= k < 2 ? 1 : 2;
                }
                arr = 27 - (i + p);
            }
            if (arr == slot && p != 19 && p != 20 && p != 23 && p != 26 && p != 29 && p != 30 && p != 32
                    && p != 33 && p != 35 && p != 36) {
                return p;
            }
        }
        throw new IllegalArgumentException("slot " + slot);
    }

    /** The first deck of a game from the data file, or a shuffled one. */
    List<String> deck(boolean first) throws Exception {
        List<String> deck = new ArrayList<String>();
        if (first && data.has("deck")) {
            String cards = data.getString("deck");
            for (int i = 0; i < cards.length(); i += 2) {
                deck.add(cards.substring(i, i + 2));
            }
        } else {
            for (char s : SUITS.toCharArray()) {
                for (char r : RANKS.toCharArray()) {
                    deck.add("" + s + r);
                }
            }
            Collections.shuffle(deck, random);
        }
        return deck;
    }

    /** One client connection: reads its unframed packets and writes framed answers. */
    static final class Connection {
        final GameServer server;
        final Socket socket;
        DataInputStream in;
        DataOutputStream out;
        String user;
        String template;
        int playerId;

        Connection(GameServer server, Socket socket) {
            this.server = server;
            this.socket = socket;
        }

        void serve() {
            try {
                in = new DataInputStream(socket.getInputStream());
                out = new DataOutputStream(socket.getOutputStream());
                while (true) {
                    int type = in.read();
                    if (type < 0) {
                        break;
                    }
                    synchronized (server) {
                        if (!packet(type)) {
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                // the client went away
            }
            try {
                socket.close();
            } catch (IOException e) {
                // closed already
            }
        }

        /** Handles one client packet; false closes the connection. */
        boolean packet(int type) throws Exception {
            if (type == PacketType.LOGIN.code) {
                return login(in.readUTF(), in.readUTF(), in.readUTF());
            } else if (type == PacketType.PLAY.code) {
                int action = in.readUnsignedByte();
                in.readUnsignedShort();
                return action != GameAction.START.code || start();
            } else if (type == PacketType.GAME.code) {
                in.readUnsignedShort();
                int command = in.readUnsignedShort();
                byte[] body = new byte[in.readUnsignedShort()];
                in.readFully(body);
                Game game = server.games.get(user + "/" + template);
                if (game != null && command == GameCommand.GEN.getId()) {
                    command(game, game.cipher.decode(body).trim());
                }
                return true;
            } else if (type == PacketType.PING.code) {
                return true;
            } else if (type == PacketType.ALIVE.code || type == PacketType.TABLE_LEAVE.code) {
                in.readUnsignedByte();
                return true;
            } else if (type == PacketType.QUIT.code) {
                server.games.remove(user + "/" + template);
                return false;
            }
            return false;
        }

        boolean login(String user, String session, String template) throws Exception {
            this.user = user;
            this.template = template;
            if (!server.playerIds.containsKey(user)) {
                server.playerIds.put(user, server.data.getInt("first_player_id") + server.playerIds.size());
            }
            playerId = server.playerIds.get(user);
            Game game = server.games.get(user + "/" + template);
            if (game != null) {
                game.reconnections--;
            }
            send(frame(IncomingPacketType.PROTOCOL_VERSION).writeByte(server.data.getInt("protocol_version")));
            send(frame(IncomingPacketType.YOU_ARE).writeShort(playerId)
                    .writeInt(game != null ? game.reconnections : server.data.getInt("reconnections")));
            JSONArray error = server.data.getJSONObject("errors").optJSONArray(template);
            if (error != null || session.isEmpty()) {
                send(frame(IncomingPacketType.ERROR).writeByte(error != null ? error.getInt(0) : 0)
                        .writeByte(error != null ? error.getInt(1) : 5));
                return true;
            }
            send(frame(IncomingPacketType.TABLE_OPT).writeShort(server.data.getInt("time_limit_minutes"))
                    .writeByte(server.data.getInt("max_reshuffles")));
            if (game == null) {
                send(frame(IncomingPacketType.TABLE_PLAYER).writeShort(playerId).writeShort(RoomAction.PLAY.code));
            } else {
                game(GameCommand.START, game.key.getBytes(StandardCharsets.US_ASCII));
                send(frame(IncomingPacketType.GAME_PROGRESS).writeShort(playerId).writeByte(0)
                        .writeUTF(game.save(server.data.getString("pharaoh"))));
                time(game);
            }
            return true;
        }

        /** PLAY START: a new game, or the running one again. */
        boolean start() throws Exception {
            Game game = new Game(template, server.data.getInt("max_reshuffles"), server.data.getInt("reconnections"));
            server.games.put(user + "/" + template, game);
            game(GameCommand.START, game.key.getBytes(StandardCharsets.US_ASCII));
            game.deal(server.deck(true));
            deal(game);
            if (server.listed("repeat", template) && !game.repeated) {
                game.repeated = true;
                game(GameCommand.REPEAT, new byte[0]);
            }
            if (server.listed("drop", template) && !game.dropped) {
                game.dropped = true;
                return false;
            }
            return true;
        }

        /** DECK, DEAL and the first stock card of a deck, then the score. */
        void deal(Game game) throws Exception {
            gen(game, "DECK " + server.data.getString("pharaoh"));
            gen(game, "DEAL " + game.layout());
            open(game);
            gen(game, "SCORE " + game.score);
            time(game);
        }

        void open(Game game) throws Exception {
            String card = game.stock.removeFirst();
            game.discard.add(card);
            game.undo.clear();
            gen(game, "OPEN " + card);
        }

        /** A move of the client: MOVE HD card, MOVE WD YY, OPEN K or UNDO. */
        void command(Game game, String text) throws Exception {
            String[] words = text.split(" ");
            if (words[0].equals("OPEN")) {
                if (game.stock.isEmpty()) {
                    nextDeck(game);
                } else {
                    open(game);
                }
            } else if (words[0].equals("MOVE") && words.length == 3 && words[1].equals("WD")) {
                if (game.wild) {
                    game.wild = false;
                    game.discard.add("YY");
                    game.undo.clear();
                }
            } else if (words[0].equals("MOVE") && words.length == 3) {
                move(game, words[2].toUpperCase());
            } else if (words[0].equals("UNDO") && !game.undo.isEmpty()) {
                int[] last = game.undo.removeLast();
                String card = game.discard.remove(game.discard.size() - 1);
                game.pyramid[last[0]] = card;
                game.removed--;
                game.score = last[1];
                int p = position(last[0]);
                gen(game, "UNDO " + card + " " + p / 10 + " " + p % 10);
                gen(game, "SCORE " + game.score);
            }
            // the stock used up and nothing left to play: the deck is over
            if (game.stock.isEmpty() && !game.playable() && server.games.get(user + "/" + template) == game) {
                nextDeck(game);
            }
            time(game);
        }

        /** A pyramid card onto the discard pile: it must be open, free and one rank from the top (K-A wraps; on the wild anything goes). */
        void move(Game game, String card) throws Exception {
            int slot = -1;
            for (int i = 0; i < 28; i++) {
                if (card.equals(game.pyramid[i])) {
                    slot = i;
                }
            }
            if (slot < 0) {
                return;
            }
            if (!game.open[slot] || !game.free(slot) || !game.fits(card)) {
                int p = position(slot);
                gen(game, "UNDO " + card + " " + p / 10 + " " + p % 10);
                return;
            }
            game.undo.add(new int[] {slot, game.score});
            game.pyramid[slot] = null;
            game.discard.add(card);
            game.removed++;
            game.score += 10;
            String revealed = game.reveal();
            if (revealed.length() > 0) {
                gen(game, "CLOSED" + revealed);
            }
            gen(game, "SCORE " + game.score);
            if (game.cleared()) {
                nextDeck(game);
            }
        }

        /** The stock is used up or the pyramid cleared: the next deck while decks are left, else the end (WIN: score:pyramid cards:gold cards:gold cards). */
        void nextDeck(Game game) throws Exception {
            if (game.decksLeft > 0) {
                game.decksLeft--;
                game.deal(server.deck(false));
                deal(game);
                return;
            }
            server.games.remove(user + "/" + template);
            game(GameCommand.END, new byte[0]);
            send(frame(IncomingPacketType.WIN).writeShort(playerId)
                    .writeUTF(game.score + ":" + game.removed + ":0:0").writeShort(GameAction.START.code));
        }

        void time(Game game) throws Exception {
            send(frame(IncomingPacketType.TIME).writeShort(playerId)
                    .writeInt((int) ((System.currentTimeMillis() - game.started) / 1000)));
        }

        void gen(Game game, String text) throws Exception {
            game(GameCommand.GEN, game.cipher.encode(text));
        }

        void game(GameCommand command, byte[] body) throws Exception {
            Frame f = frame(IncomingPacketType.GAME).writeShort(playerId).writeShort(command.getId())
                    .writeShort(body.length);
            f.data.write(body);
            send(f);
        }

        Frame frame(IncomingPacketType type) throws Exception {
            return new Frame().writeByte(type.code);
        }

        /** Writes [i16 length][type and fields]. */
        void send(Frame f) throws Exception {
            byte[] body = f.bytes.toByteArray();
            out.writeShort(body.length);
            out.write(body);
            out.flush();
        }
    }

    /** The body of one server packet. */
    static final class Frame {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        final DataOutputStream data = new DataOutputStream(bytes);

        Frame writeByte(int v) throws IOException {
            data.writeByte(v);
            return this;
        }

        Frame writeShort(int v) throws IOException {
            data.writeShort(v);
            return this;
        }

        Frame writeInt(int v) throws IOException {
            data.writeInt(v);
            return this;
        }

        Frame writeUTF(String v) throws IOException {
            data.writeUTF(v);
            return this;
        }
    }
}
