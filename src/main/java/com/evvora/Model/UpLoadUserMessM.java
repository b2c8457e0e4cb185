package com.evvora.Model;

/**
 * 修改用户基本信息的结果（只看 resultCode 和 message）
 */
public class UpLoadUserMessM {
}
