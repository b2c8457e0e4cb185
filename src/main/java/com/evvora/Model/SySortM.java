package com.evvora.Model;

/**
 * One entry of the fixed industry table: icon, name, industry id (userindustry) and type code.
 */
public class SySortM {
    private int icon;
    private String name;
    private String userindustry;
    private String industrytype;

    public SySortM(int icon, String name, String userindustry, String industrytype) {
        this.icon = icon;
        this.name = name;
        this.userindustry = userindustry;
        this.industrytype = industrytype;
    }

    public String getUserindustry() {
        return userindustry;
    }

    public String getIndustrytype() {
        return industrytype;
    }
}
