package com.syvavex.base.authorization;

import java.io.Serializable;

import com.syvavex.base.GameConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Challenge class represent challenge.
 *
 */

public final class Challenge implements Serializable {
    private static final long serialVersionUID = 1L;

    /* Challenge unique identifier */
    private String challengeId;

    /* Name of the player who issued the challenge */
    private String issuerName;


    /* Game Id of the challenge */
    private int gameId;

    public Challenge(JSONObject obj) throws JSONException {
        challengeId = obj.getString("ChallengeID");
        issuerName = obj.getString("IssuerName");
        gameId = obj.getInt("GameID");
    }

    public final boolean isCurrentGame() {
        return GameConfig.getInstance().getGameId() == gameId;
    }

    public final String getIssuerName() {
        return issuerName;
    }

    public final String getChallengeId() {
        return challengeId;
    }
}
