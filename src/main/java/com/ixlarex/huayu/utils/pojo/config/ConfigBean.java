/*
 * Holds the single config flag money_cash, which selects between the one-time small withdrawal and
 * the usual minimum.
 */
package com.ixlarex.huayu.utils.pojo.config;

/**
 * 配置
 */
public class ConfigBean {

    /**
     * 0：还可以提现 0.3 元（新人提现），非 0：已用过，最低提现 20 元
     */
    private int money_cash;

    public int getMoney_cash() {
        return money_cash;
    }

    public void setMoney_cash(int money_cash) {
        this.money_cash = money_cash;
    }
}
