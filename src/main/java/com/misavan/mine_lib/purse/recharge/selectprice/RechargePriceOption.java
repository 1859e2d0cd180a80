/*
 * Holds one recharge choice as two strings, a coin amount and a yuan amount, which
 * MyPurseSelectPriceLayout.addPrice turns into a tile.
 */
package com.misavan.mine_lib.purse.recharge.selectprice;

public class RechargePriceOption {
    String kCoin;
    String rmb;

    public RechargePriceOption(String kCoin, String rmb) {
        this.kCoin = kCoin;
        this.rmb = rmb;
    }

    public String getKCoin() {
        return kCoin;
    }

    public String getRmb() {
        return rmb;
    }
}
