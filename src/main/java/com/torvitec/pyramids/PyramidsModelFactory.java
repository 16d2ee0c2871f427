package com.torvitec.pyramids;

import com.syvavex.base.tcp.ModelFactory;

/**
 * The model factory of the Pyramids game.
 */
public class PyramidsModelFactory extends ModelFactory {
}
