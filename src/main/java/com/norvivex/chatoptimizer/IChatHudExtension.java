/*
 * Declares one accessor that returns an int count, with a chatoptimizer$ prefix.
 */
package com.norvivex.chatoptimizer;

public interface IChatHudExtension {
    int chatoptimizer$getUnseenWhileScrolledCount();
}
