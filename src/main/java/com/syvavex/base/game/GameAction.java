package com.syvavex.base.game;

import com.syvavex.base.BaseApplication;
import com.syvavex.base.ResourceIds;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * List of possible actions on game screen.
 */
public enum GameAction {
	UNDO("UNDO", ResourceIds.action_undo),
	
	START("START", ResourceIds.action_start),
	
	NEWGAME("NEW GAME", ResourceIds.action_new_game),
	
	CONTINUE("CONTINUE", ResourceIds.action_continue),
	
	SHOW("SELECT", ResourceIds.action_select),;
	
	public final String keyword;
	public final Pattern pattern;
	public final String label;

	/**
	 * @param keyword Keyword to look for in input.
	 * @param labelId String resource of the action label.
	 */
	private GameAction(String keyword, int labelId) {
		this.keyword = keyword;
		// At least one character must precede the keyword, so text starting with it does not
		// match. The keyword is used as regex syntax as written.
		this.pattern = Pattern.compile("(.+)"+keyword+"(.*)");
		// Labels are resolved once, when the enum is first used, so the application instance must
		// already exist.
		this.label = BaseApplication.getInstance().getString(labelId);
	}
	
	/**
	 * Find action matching given string.
	 */
	private static GameAction findMatching(CharSequence text) {
		// The first match in declaration order wins.
		for(int i = 0; i < values().length; i++) {
			Matcher m = values()[i].pattern.matcher(text);
			if(m.find()) {
				return values()[i];
			}
		}
		return null;
	}
	
	/**
	 * Find this action's keyword in string and remove it.
	 * @return String without keyword.
	 */
	private CharSequence stripKeyword(CharSequence text) {
		Matcher matcher = pattern.matcher(text);
		boolean hasKeyword = matcher.find();
		if(hasKeyword) {
			// "Press START now" becomes "Press  now". Greedy (.+) means that with two occurrences
			// only the last is removed.
			return matcher.group(1)+matcher.group(2);
		}
		return text;
	}
}
