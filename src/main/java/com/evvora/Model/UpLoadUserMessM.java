package com.evvora.Model;

/**
 * 修改用户基本信息的结果
 */
public class UpLoadUserMessM {
    private String resultCode;
    private String message;
}
