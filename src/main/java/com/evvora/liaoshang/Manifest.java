/*
 * Declares two custom permission names as string constants in a nested permission class.
 */
package com.evvora.liaoshang;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.evvora.liaoshang.permission.JPUSH_MESSAGE";
        public static final String RECEIVE_MSG = "com.evvora.liaoshang.permission.RECEIVE_MSG";
    }
}
