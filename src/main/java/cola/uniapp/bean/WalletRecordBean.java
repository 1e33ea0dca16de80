/*
 * Stores one wallet record using boxed types only, so id, amount, type and times may be null, and
 * unboxing any of them without a check throws NullPointerException.
 */
package cola.uniapp.bean;

import cola.uniapp.base.BaseBean;

public class WalletRecordBean extends BaseBean {

    public Long id;
    public String subject;
    public Double cola_coin;
    public Long inout_type;
    public String trade_type;
    public String img;
    public Long user_id;
    public Long add_time;
    public String tradeTypeName;
}
