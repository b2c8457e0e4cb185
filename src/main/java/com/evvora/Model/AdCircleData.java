/*
 * Carries one reply of a circle feed as plain fields filled from the reply: a result code and a
 * list of posts. Each post carries its author, text, joined picture URLs, place, time, a like
 * flag, its likers and its comments. On a post, only the like flag and the liker and comment lists
 * have setters. Those are the parts a screen can change after loading.
 */
package com.evvora.Model;

import java.util.List;

/**
 * Reply of the circle feeds (friends' circle and nearby ads): one page of posts, each with its
 * likers (userlist) and comments.
 */
public class AdCircleData {
    /**
     * Status of the reply as a string, not a number.
     */
    private String resultCode;
    /**
     * Nothing here initializes it, so it is null when the reply does not fill it; check before
     * iterating.
     */
    private List<ResultObjBean> resultObj;

    public String getResultCode() {
        return resultCode;
    }

    public List<ResultObjBean> getResultObj() {
        return resultObj;
    }

    public static class ResultObjBean {
        private String id;
        /** The poster. */
        private String loginid;
        private String nickname;
        private String headimg;
        private String content;
        /** Picture URLs joined by ",". */
        private String imgurl;
        private String address;
        /**
         * Time kept as the reply's text, unparsed.
         */
        private String createtime;
        /** "0" when the requester has not liked the post. */
        private String isthumbsup;
        /**
         * Users who liked the post. setUserlist replaces the whole list reference rather than
         * merging into it.
         */
        private List<UserlistBean> userlist;
        private List<CommentListBean> commentList;

        public String getId() {
            return id;
        }

        public String getLoginid() {
            return loginid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHeadimg() {
            return headimg;
        }

        public String getContent() {
            return content;
        }

        public String getImgurl() {
            return imgurl;
        }

        public String getAddress() {
            return address;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getIsthumbsup() {
            return isthumbsup;
        }

        /**
         * Lets a screen change the flag locally. Apart from "0", the values are not fixed by this
         * class.
         */
        public void setIsthumbsup(String isthumbsup) {
            this.isthumbsup = isthumbsup;
        }

        public List<UserlistBean> getUserlist() {
            return userlist;
        }

        public void setUserlist(List<UserlistBean> userlist) {
            this.userlist = userlist;
        }

        public List<CommentListBean> getCommentList() {
            return commentList;
        }

        public void setCommentList(List<CommentListBean> commentList) {
            this.commentList = commentList;
        }

        /**
         * One liker: id, nickname and avatar. headimg has a setter but no getter, so it can be
         * stored but not read back through this class.
         */
        public static class UserlistBean {
            private String loginid;
            private String nickname;
            private String headimg;

            public String getLoginid() {
                return loginid;
            }

            public void setLoginid(String loginid) {
                this.loginid = loginid;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setHeadimg(String headimg) {
                this.headimg = headimg;
            }
        }

        /**
         * One comment: only the commenter's nickname and the text, with no id or time.
         */
        public static class CommentListBean {
            private String nickname;
            private String content;

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
