package com.syvavex.base.tcp;

/**
 * Which sheet of built-in faces to read.
 */
public enum FaceSize {
    SMALL,
    BIG
}
