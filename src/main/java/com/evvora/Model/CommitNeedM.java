package com.evvora.Model;

/**
 * Reply of publishing a need (business/needOrder/addNeed); only its message is read.
 */
public class CommitNeedM {
    private String message;

    public String getMessage() {
        return message;
    }
}
