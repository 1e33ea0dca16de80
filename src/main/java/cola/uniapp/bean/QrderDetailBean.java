/*
 * Order detail step holding times as strings, a failure description and image, and boxed Long id
 * and orderId that may be null.
 */
package cola.uniapp.bean;

import cola.uniapp.base.BaseBean;

public class QrderDetailBean extends BaseBean {
    public String addtime;
    public String cancelTime;
    public String checkTime;
    public String failDesc;
    public String failImg;
    public String finishTime;
    public Long id;
    public String img;
    public Long orderId;
    public String remark;
    /**
     * result is a primitive long and reads 0 when unset.
     */
    public long result;
    public String status;
    public String title;
}
