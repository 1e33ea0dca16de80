package cola.uniapp.base;

import java.util.List;

import cola.uniapp.bean.PopForeBean;

/**
 * Reply of the pop-up coupon list.
 */
public class BasePopResponse extends BaseDataResponse<List<PopForeBean>> {
}
