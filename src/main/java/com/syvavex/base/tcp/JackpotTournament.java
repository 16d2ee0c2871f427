/*
 * Extends a tournament with a finish time and two pot amounts read from the server's JSON. The
 * finish time is parsed as New York local time from the day and hour fields. It is then shown in
 * the default time zone as of class loading, in the language named by an app resource. The shared
 * formatters are set up once in the static block, before any instance is built.
 */
package com.syvavex.base.tcp;

import com.syvavex.base.BaseApplication;
import com.syvavex.base.ResourceIds;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public final class JackpotTournament extends Tournament
{
    private static final long serialVersionUID = 1L;
    /**
     * Needs English month abbreviations and a comma after the day, and the AM/PM marker follows
     * the minutes with no space.
     */
    private static SimpleDateFormat finishParser = new SimpleDateFormat("MMM dd',' yyyy h:mma", Locale.US);
    private static SimpleDateFormat displayFormat;
    private Date finishDate;
    private Money currentPot;
    private Money fixPot;

    static
    {
        finishParser.setTimeZone(TimeZone.getTimeZone("America/New_York"));
        String language = BaseApplication.getInstance().getString(ResourceIds.dateFormatLanguage);
        // The quoted newline puts month and day on one line and the time on the next.
        displayFormat = new SimpleDateFormat("MMM dd'\n'h:mma", new Locale(language));
        displayFormat.setTimeZone(TimeZone.getDefault());
    }

    protected JackpotTournament(TournamentType tournamentType, JSONObject json)
        throws JSONException
    {
        super(tournamentType, json);
        String finishText = json.getString("FinishDay") + " " + json.getString("StartHour");
        try
        {
            this.finishDate = finishParser.parse(finishText);
        }
        catch (ParseException e)
        {
            // Converting the parse failure lets callers of Tournament.create handle a single
            // checked exception type.
            throw new JSONException("Cannot parse finish date: " + finishText);
        }
        this.currentPot = new Money(json.getString("CurrentPot"));
        this.fixPot = new Money(json.getString("FixPot"));
    }

    private Date getFinishDate()
    {
        return this.finishDate;
    }

    public final String formatFinishDate()
    {
        return displayFormat.format(this.finishDate);
    }

    public final Money getCurrentPot()
    {
        return this.currentPot;
    }

    private Money getFixPot()
    {
        return this.fixPot;
    }

    public final String toString()
    {
        return "JackpotTournament [" + super.toString() + ", finishDate=" + this.finishDate + ", currentPot=" + this.currentPot + ", fixPot=" + this.fixPot + "]";
    }
}
