/*
 * Builds the lobby list. Each tournament from TourneyManager becomes a tappable row showing its
 * type and entry fee, plus the pot and finish date for a jackpot. The screen listens to
 * TourneyManager only between onResume and onPause, redraws on every update, and asks for a
 * refresh on resume when the list has expired. A tap on a row goes to TournamentClickListener;
 * joinTournament sets the tournament on TcpClient, connects, then opens the game screen.
 * buyTickets is static and needs only an Activity.
 */
package com.syvavex.base.mainhall;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvavex.base.BaseActivity;
import com.syvavex.base.GameConfig;
import com.syvavex.base.R;
import com.syvavex.base.api.PlayerAccount;
import com.syvavex.base.game.BaseGameFactory;
import com.syvavex.base.manageaccount.ManageAccountActivity;
import com.syvavex.base.support.ContactUsActivity;
import com.syvavex.base.support.MoreGamesActivity;
import com.syvavex.base.support.WebViewActivity;
import com.syvavex.base.tcp.JackpotTournament;
import com.syvavex.base.tcp.Money;
import com.syvavex.base.tcp.TcpClient;
import com.syvavex.base.tcp.Tournament;
import com.syvavex.base.tcp.TournamentObserver;
import com.syvavex.base.tcp.TournamentType;
import com.syvavex.base.tcp.TourneyManager;

/**
 * The lobby after login: the portal's tournaments, refreshed through TourneyManager once its list
 * is older than its cache time. Selecting one joins it on the game server.
 */
public class MainHallActivity extends BaseActivity implements TournamentObserver {
    /**
     * Filled in order with the encoded user name, the encoded session id and the game id as a
     * number.
     */
    static final String PAYMENT_URL = "https://www.arcade-portal.example/cgi-bin/buy_tickets.plx?usr=%s&sid=%s&game_id=%d";

    LinearLayout tournamentList;

    /**
     * Opens the portal's payment page for tickets, signed in with the current session.
     */
    public static void buyTickets(Activity activity) {
        PlayerAccount account = PlayerAccount.getCurrent();
        // Name and session are URI-encoded, so characters such as spaces or ampersands cannot
        // break the query string.
        String url = String.format(PAYMENT_URL, Uri.encode(account.getUsername()), Uri.encode(account.getSessionId()), GameConfig.getInstance().getGameId());
        // Opened by whichever app handles a web URL.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.main_hall);
        tournamentList = (LinearLayout) findViewById(R.id.tournamentList);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Registering before the refresh means an update that arrives from it redraws the list.
        TourneyManager.getInstance().addListener(this);
        // Draws the cached list at once, even if it has expired, before any refresh answers.
        showTournaments();
        if (TourneyManager.getInstance().isExpired()) {
            TourneyManager.getInstance().refresh();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Unregistering here stops updates from redrawing the list while the screen is paused.
        TourneyManager.getInstance().removeListener(this);
    }

    @Override
    public final void onTournamentsUpdated() {
        showTournaments();
    }

    public void buyTicketsClick(View view) {
        buyTickets(this);
    }

    public void helpClick(View view) {
        startActivity(new Intent(this, WebViewActivity.class).putExtra(WebViewActivity.HELP_URL, true));
    }

    public void moreGamesClick(View view) {
        startActivity(new Intent(this, MoreGamesActivity.class));
    }

    public void contactUsClick(View view) {
        startActivity(new Intent(this, ContactUsActivity.class));
    }

    public void accountClick(View view) {
        startActivity(new Intent(this, ManageAccountActivity.class));
    }

    final void showTournaments() {
        // Old rows are removed first, so each call rebuilds the whole list; an empty list leaves
        // no rows.
        tournamentList.removeAllViews();
        for (Tournament tournament : TourneyManager.getInstance().getTourneys()) {
            // Passing the parent with false applies the row's layout params without attaching it;
            // addView below attaches it.
            View cell = getLayoutInflater().inflate(R.layout.tournament_cell, tournamentList, false);
            // Only the two bonus types set bonus, which chooses the price label for both the fee
            // and the pot.
            boolean bonus = tournament.getType() == TournamentType.PROGRESSIVE_BONUS_TABLE || tournament.getType() == TournamentType.LIMITED_ENTRY_BONUS_TABLE;
            Money fee = tournament.getEntryFee();

            ((TextView) cell.findViewById(R.id.typeText)).setText(getTypeLabel(tournament.getType()));
            ((TextView) cell.findViewById(R.id.feeText)).setText(getString(R.string.entry_fee_format, fee.toString(), fee.getPriceLabel(bonus)));
            if (tournament instanceof JackpotTournament) {
                JackpotTournament jackpot = (JackpotTournament) tournament;
                TextView potText = (TextView) cell.findViewById(R.id.potText);
                potText.setText(getString(R.string.jackpot_pot_format, jackpot.getCurrentPot().toString(), jackpot.getCurrentPot().getPriceLabel(bonus)));
                // Each row is freshly inflated, so non-jackpot rows keep the layout's own
                // visibility for the pot and finish lines.
                potText.setVisibility(View.VISIBLE);
                TextView finishText = (TextView) cell.findViewById(R.id.finishText);
                // Newlines in the finish date become spaces to keep it on one line.
                finishText.setText(getString(R.string.jackpot_finish_format, jackpot.formatFinishDate().replace('\n', ' ')));
                finishText.setVisibility(View.VISIBLE);
            }
            cell.setOnClickListener(new TournamentClickListener(this, tournament));
            tournamentList.addView(cell);
        }
    }

    /**
     * Every type other than the three named ones gets the limited entry label.
     */
    private static int getTypeLabel(TournamentType type) {
        switch (type) {
            case PROGRESSIVE_BONUS_TABLE:
                return R.string.type_progressive_bonus;
            case PROGRESSIVE_TABLE:
                return R.string.type_progressive;
            case LIMITED_ENTRY_BONUS_TABLE:
                return R.string.type_limited_entry_bonus;
            default:
                return R.string.type_limited_entry;
        }
    }

    final void joinTournament(Tournament tournament) {
        TcpClient.getInstance().setTournament(tournament);
        TcpClient.getInstance().connect();
        // The game activity class comes from the application's factory, the same one the
        // notification opens.
        startActivity(new Intent(this, BaseGameFactory.getInstance().getGameActivityClass()));
    }
}
