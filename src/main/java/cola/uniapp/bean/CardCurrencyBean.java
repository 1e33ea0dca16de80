/*
 * Card currency entry that pairs a currency with a card_id, a current rate and an initial rate,
 * both rates held as doubles.
 */
package cola.uniapp.bean;

import cola.uniapp.base.BaseBean;

public class CardCurrencyBean  extends BaseBean {

    public long card_id;
    public double cur_rate;
    public String currency;
    public String icon;
    public int id;
    public double init_rate;
    public String title;

}
