/*
 * Generic response holder: data carries the payload of type T, next to fields for sign-in,
 * coupons, draw count and the next VIP level.
 */
package cola.uniapp.base;

import cola.uniapp.bean.NextVipBean;

/**
 * 基础数据
 */

public class BaseDataResponse<T> extends BaseBean {

    public int code;
    /**
     * Defaults to an empty string, so an unset msg reads as empty rather than null; toString
     * prints only code, msg and data.
     */
    public String msg = "";
    public T data;
    public String signFlag;//今日是否已签到
    public String signEXP;//签到所获得的积分
    public int couponNum;//用户优惠券数量
    public int prizeNum;//抽奖次数
    public long stageMax;//下一等级比自己高的最低等级
    public NextVipBean nextVip; //下一等级VIP

    @Override
    public String toString() {
        return "BaseResponse{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
