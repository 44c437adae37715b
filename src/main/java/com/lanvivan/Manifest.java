/*
 * Holds the app's custom permission name strings, used for push messages and message delivery.
 */
package com.lanvivan;

public final class Manifest {

  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.lanvivan.permission.JPUSH_MESSAGE";
    public static final String RECEIVE_MSG = "com.lanvivan.permission.RECEIVE_MSG";
  }
}
