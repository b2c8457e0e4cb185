package com.evvora.Model;

import java.util.List;

/**
 * Reply of the shop searches (selectAll, findShops): a list of shop rows.
 */
public class ShopListM {
    private List<HomeData.ResultObjBean.ShopsBean> resultObj;

    public List<HomeData.ResultObjBean.ShopsBean> getResultObj() {
        return resultObj;
    }
}
