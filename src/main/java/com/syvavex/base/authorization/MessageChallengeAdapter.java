/*
 * ListView adapter that shows messages followed by challenges in one list. A header row goes above
 * each group only when both groups are non-empty. getCount, getItem and getItemViewType share the
 * same position arithmetic: header rows are the positions where getItem returns null, and
 * getItemViewType relies on that to pick a header type. getView inflates or reuses the cell for
 * that type and binds the item. Both lists are copied at construction, so later changes to the
 * caller's lists do not show until a new adapter is made.
 */
package com.syvavex.base.authorization;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syvavex.base.LayoutIds;
import com.syvavex.base.ResourceIds;

import java.util.ArrayList;
import java.util.List;

final class MessageChallengeAdapter extends BaseAdapter {
    final PagerActivity owner;
    /**
     * These four ids must stay within 0 to getViewTypeCount() minus 1 for ListView view recycling
     * to work.
     */
    private static final int TYPE_HEADER_MESSAGES = 0;
    private static final int TYPE_MESSAGE = 1;
    private static final int TYPE_HEADER_CHALLENGES = 2;
    private static final int TYPE_CHALLENGE = 3;
    private Context context;
    private ArrayList <PagerMessage> messages;
    private List <Challenge> challenges;

    public MessageChallengeAdapter(PagerActivity pager_activity, Context context, List messages, List challenges) {
        super();
        owner = pager_activity;
        this.context = context;
        this.messages = new ArrayList(messages);
        this.challenges = new ArrayList(challenges);
    }

    @Override
    public int getCount() {
        int i1;
        // Each group adds a header only when both exist. With 2 messages and 3 challenges: i = 2+1
        // = 3, then 3+1+3 = 7 rows. With one group empty there are no headers, so 0 messages and 3
        // challenges give 3 rows.
        if (hasMessagesAndChallenges()) {
            int i = 0;
            if (messages.size() > 0)
                i = messages.size() + 1 + 0;
            if (challenges.size() > 0)
                i1 = i + 1 + challenges.size();
            else
                i1 = i + 0;
        } else {
            i1 = 0 + messages.size() + challenges.size();
        }
        return i1;
    }

    @Override
    public Object getItem(int i) {
        int j;
        // For 2 messages and 3 challenges the rows map as: 0 header, 1-2 messages, 3 header, 4-6
        // challenges. Each section subtracts its header and its size, which leaves the index
        // relative to the next section. For example, 4 becomes 3, then 1, then 0, which is
        // challenge 0. Header positions and positions past the end fall through to null.
        if (messages.size() > 0) {
            j = i;
            if (hasMessagesAndChallenges()) {
                j -= 1;
            }
            if (j >= 0 && j < messages.size())
                return messages.get(j);
            else
                j -= messages.size();
        } else {
            j = i;
        }
        int k;
        if (challenges.size() > 0) {
            i = j;
            if (hasMessagesAndChallenges())
                i = j - 1;
            k = i;
            if (i >= 0) {
                k = i;
                if (i < challenges.size())
                    return challenges.get(i);
            }
            k -= challenges.size();
        } else {
            k = j;
        }
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public int getItemViewType(int i) {
        Object obj = getItem(i);
        // A null item is a header. Position 0 is the messages header when messages exist; any
        // other null is the challenges header, including out-of-range positions.
        if (obj == null) {
            int j;
            if (messages.size() > 0 && i == 0)
                j = TYPE_HEADER_MESSAGES;
            else
                j = TYPE_HEADER_CHALLENGES;
            return j;
        } else if (obj instanceof PagerMessage) {
            return TYPE_MESSAGE;
        } else {
            if (obj instanceof Challenge) {
                return TYPE_CHALLENGE;
            }
            throw new RuntimeException("Position " + i + " messages: " + messages.size() + " challenges: " + challenges.size());
        }
    }

    private boolean hasMessagesAndChallenges() {
        return messages.size() > 0 && challenges.size() > 0;
    }

    @Override
    public int getViewTypeCount() {
        // Two header types, the message type and the challenge type.
        return 4;
    }

    @Override
    public boolean isEnabled(int i) {
        Object obj = getItem(i);
        // Only challenge rows are clickable; headers and message rows are disabled.
        return obj instanceof Challenge;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewgroup) {
        // ListView only hands back a recycled view of the same type, so the cast of view in each
        // case matches what that case inflated.
        int j = getItemViewType(i);
        Object obj;
        switch (j) {
            case TYPE_HEADER_MESSAGES:
                TextView textview = (TextView) view;
                obj = textview;
                if (view == null) {
                    // Both header types use the pager_header layout and differ only in text. The
                    // text is set on every call, whether the view is new or recycled.
                    obj = (TextView) LayoutInflater.from(context).inflate(LayoutIds.pager_header, viewgroup, false);
                }
                ((TextView) obj).setText(ResourceIds.pager_messages_header);
                break;

            case TYPE_MESSAGE:
                PagerMessageCell pagermessagecell = (PagerMessageCell) view;
                obj = pagermessagecell;
                if (view == null) {
                    pagermessagecell = (PagerMessageCell) LayoutInflater.from(context).inflate(LayoutIds.pager_message_cell, viewgroup, false);
                    obj = pagermessagecell;
                }
                break;

            case TYPE_CHALLENGE:
                ChallengeCell challengecell = (ChallengeCell) view;
                obj = challengecell;
                if (view == null) {
                    obj = (ChallengeCell) LayoutInflater.from(context).inflate(LayoutIds.challenge_cell, viewgroup, false);
                }
                break;

            case TYPE_HEADER_CHALLENGES:
                TextView textview1 = (TextView) view;
                obj = textview1;
                if (view == null) {
                    obj = (TextView) LayoutInflater.from(context).inflate(LayoutIds.pager_header, viewgroup, false);
                }
                ((TextView) obj).setText(ResourceIds.pager_challenges_header);
                break;

            default:
                throw new RuntimeException("Position " + i + " messages: " + messages.size() + " challenges: " + challenges.size());
        }
        // Binding comes after the switch so that new and recycled cells both show the item at this
        // position; headers need no binding.
        if (j == TYPE_MESSAGE) {
            ((PagerMessageCell) obj).bind((PagerMessage) getItem(i));
        } else if (j == TYPE_CHALLENGE) {
            ((ChallengeCell) obj).bind((Challenge) getItem(i));
        }
        return ((View) (obj));
    }
}
