/*
 * Carries the reply of the industry list: a result code and one row per industry. Each row has its
 * id, type code, name and icon, all as strings.
 */
package com.evvora.Model;

import java.util.List;

/**
 * Reply of pageGetAllIndustry: every industry with its id, type code, name and icon.
 */
public class AllIndustryM {
    private String resultCode;
    private List<ResultObjBean> resultObj;

    public String getResultCode() {
        return resultCode;
    }

    public List<ResultObjBean> getResultObj() {
        return resultObj;
    }

    public static class ResultObjBean {
        private String id;
        /**
         * Type code, kept apart from id; both are strings.
         */
        private String industrytype;
        private String name;
        /**
         * Icon reference exactly as the reply sends it.
         */
        private String icon;

        public String getId() {
            return id;
        }

        public String getIndustrytype() {
            return industrytype;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }
    }
}
