/*
 * Pairs a topic's value with the label that the picker and the topic button display.
 */
package com.syvavex.base.support;

final class TopicItem {
	String value;
	String label;

	TopicItem(String value, String label) {
		this.value = value;
		this.label = label;
	}
}
