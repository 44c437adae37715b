package com.lanvivan.mine.bean;

/**
 * Answer of the call that marks the poster feedback as read; its caller reads nothing from it.
 */
public class UpdateFeedbackInfo {
}
