/*
 * Pairs a YZZH string with a list of ListBean items, which are exposed both as public fields and
 * through getters and setters. toString prints both fields, and the list appears in whatever form
 * its own toString gives.
 */
package com.norrinex.patient2qbj.main.bean;

import java.util.List;

public class FilterDataBean {
    public String YZZH;
    public List<DataBean.ResultBean.ListBean> listBeans;

    public FilterDataBean(String YZZH, List<DataBean.ResultBean.ListBean> listBeans) {
        this.YZZH = YZZH;
        this.listBeans = listBeans;
    }

    public List<DataBean.ResultBean.ListBean> getListBeans() {
        return listBeans;
    }

    public String getYZZH() {
        return YZZH;
    }

    public void setListBeans(List<DataBean.ResultBean.ListBean> listBeans) {
        this.listBeans = listBeans;
    }

    public void setYZZH(String YZZH) {
        this.YZZH = YZZH;
    }

    @Override
    public String toString() {
        return "FilterDataBean{" +
                "YZZH='" + YZZH + '\'' +
                ", listBeans=" + listBeans +
                '}';
    }
}
