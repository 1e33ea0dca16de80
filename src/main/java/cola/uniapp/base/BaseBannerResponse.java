package cola.uniapp.base;

import java.util.List;

/**
 * Reply of the banner list.
 */
public class BaseBannerResponse<T> extends BaseDataResponse<List<T>> {
}
