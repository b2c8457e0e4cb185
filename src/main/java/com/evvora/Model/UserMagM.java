/*
 * Holds a user's basic profile: nickname, id, avatar, signature, phone, city, age, company,
 * industry and sex as strings, plus whether the user owns a shop.
 */
package com.evvora.Model;

/**
 * 用户基本信息
 */
public class UserMagM {
    private String resultCode;
    private String message;
    private ResultObjBean resultObj;

    public ResultObjBean getResultObj() {
        return resultObj;
    }

    public static class ResultObjBean {
        private String nickname;
        private String userid;
        private String headimg;
        /**
         * This is the only boolean in the profile. Missing data leaves it false, so an unknown
         * user reads as having no shop.
         */
        private boolean hasShop;
        private String signature;
        private String phone;
        /**
         * agenum and age are two separate strings, and neither getter derives one from the other.
         */
        private String agenum;
        private String city;
        private String age;
        private String company;
        private String industry;
        private String sex;

        public String getNickname() {
            return nickname;
        }

        public String getUserid() {
            return userid;
        }

        public String getHeadimg() {
            return headimg;
        }

        public boolean isHasShop() {
            return hasShop;
        }

        public String getSignature() {
            return signature;
        }

        public String getPhone() {
            return phone;
        }

        public String getAgenum() {
            return agenum;
        }

        public String getCity() {
            return city;
        }

        public String getAge() {
            return age;
        }

        public String getCompany() {
            return company;
        }

        public String getIndustry() {
            return industry;
        }

        public String getSex() {
            return sex;
        }
    }
}
