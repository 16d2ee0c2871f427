package com.syvavex.base.api;

import java.util.HashMap;

/**
 * The fields of a portal answer, each as its string form.
 */
public final class ResponseMap extends HashMap<String, String> {
}
