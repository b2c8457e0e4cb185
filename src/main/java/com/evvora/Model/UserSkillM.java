/*
 * Holds a user's skills as a two-level tree. Each top-level entry has a label and a list of
 * second-level skills. Each second-level skill has an id, a label, an isrider string and a check
 * flag. The client can replace a group's list with setUserTwoSkillList, toggle each skill with
 * setCheck, and then read back the checked ones.
 */
package com.evvora.Model;

import java.util.List;

/**
 * 用户技能（两级）
 */
public class UserSkillM {
    private String resultCode;
    private String message;
    private ResultObjBean resultObj;

    public ResultObjBean getResultObj() {
        return resultObj;
    }

    public static class ResultObjBean {
        private List<UserskillListBean> userskillList;

        public List<UserskillListBean> getUserskillList() {
            return userskillList;
        }

        public static class UserskillListBean {
            private String label;
            private List<UserTwoSkillListBean> userTwoSkillList;

            public String getLabel() {
                return label;
            }

            public List<UserTwoSkillListBean> getUserTwoSkillList() {
                return userTwoSkillList;
            }

            /**
             * Replaces the whole list reference rather than merging. Check flags set on the old
             * list are therefore not carried over.
             */
            public void setUserTwoSkillList(List<UserTwoSkillListBean> userTwoSkillList) {
                this.userTwoSkillList = userTwoSkillList;
            }

            public static class UserTwoSkillListBean {
                private String id;
                private String label;
                private String isrider;
                /**
                 * Starts false unless the data sets it. setCheck is its only writer here.
                 */
                private boolean check;

                public String getId() {
                    return id;
                }

                public String getLabel() {
                    return label;
                }

                public String getIsrider() {
                    return isrider;
                }

                public boolean isCheck() {
                    return check;
                }

                public void setCheck(boolean check) {
                    this.check = check;
                }
            }
        }
    }
}
