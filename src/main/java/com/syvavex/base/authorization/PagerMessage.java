/*
 * Holds one pager message built from a JSON object: an optional age, the message text, and a
 * timestamp. The timestamp is parsed with PagerActivity.SERVER_DATE_FORMAT and formatted for
 * display with DISPLAY_DATE_FORMAT.
 */
package com.syvavex.base.authorization;

import java.io.Serializable;
import java.text.ParseException;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public final class PagerMessage implements Serializable {
    private static final long serialVersionUID = 1L;
    private int age;
    private String message;
    private Date timeStamp;

    public PagerMessage(JSONObject obj) throws JSONException {
        // Age is optional; when the key is absent it stays 0.
        if (obj.has("Age")) {
            age = obj.getInt("Age");
        }

        message = obj.getString("Message");

        try {
            timeStamp = PagerActivity.SERVER_DATE_FORMAT.parse(obj.getString("TimeStamp"));
        } catch (ParseException e) {
            // An unparseable timestamp falls back to the current time. A missing TimeStamp or
            // Message key still throws JSONException from getString.
            timeStamp = new Date();
        }
    }

    private int getAge() {
        return age;
    }

    public final String getMessage() {
        return message;
    }

    private Date getTimeStamp() {
        return timeStamp;
    }

    public final String getTimeText() {
        return PagerActivity.DISPLAY_DATE_FORMAT.format(timeStamp);
    }

}
