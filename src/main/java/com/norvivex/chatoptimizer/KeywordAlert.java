/*
 * Immutable value pairing a keyword with its highlight colour and a sound flag.
 */
package com.norvivex.chatoptimizer;

public record KeywordAlert(String keyword, int color, boolean soundEnabled) {}
