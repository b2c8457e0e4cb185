/*
 * Collects the server endpoint paths as public static Strings, relative to baseUrl, which is
 * copied from BaseUrl.BASEURL when the class loads. None of the fields are final, so any code can
 * reassign them, and a reassignment is visible to every reader.
 */
package com.evvora.liaoshang;

import com.evvora.api.BaseUrl;

public class Api {
	public static String baseUrl=BaseUrl.BASEURL;
    public static String register="business/user/register"; //注冊
    public static String bindPhone="business/user/bindPhone"; //绑定手机号
    public static String forget="business/user/forgetPassword"; //忘记密码
    public static String getYzm="business/user/getPhoneCode"; //获取验证码
    public static String login="business/user/login"; //登录
    public static String uploadImg="business/user/uploadImg"; //头像上传
    /**
     * loginTerminal is a code value sent to the server rather than a path; its comment says 1
     * stands for android.
     */
    public static String loginTerminal="1"; // 1：android
    public static String getUserSkill="business/userAuth/getUserSkill"; //查询用户技能
    public static String UserSkillAuth="business/userAuth/UserSkillAuth"; //添加用户技能
    public static String getUserSkillAuth="business/userAuth/getUserSkillAuth"; //获取单个用户技能
    public static String getGeneral="business/userAuth/getGeneral"; //获取用户基本信息
    public static String updateGeneral="business/userAuth/updateGeneral"; //修改用户基本信息
    public static String UpdatePayPassword="business/userAuth/UpdatePayPassword"; //改变交易密码
    public static String modifyPassword="business/userAuth/modifyPassword"; //改变登录密码
    public static String userComplain="business/userAuth/userComplain"; //发送投诉邮件


}
