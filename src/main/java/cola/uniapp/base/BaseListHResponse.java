package cola.uniapp.base;

import java.util.List;

/**
 * Reply whose data is a plain list of T.
 */
public class BaseListHResponse<T> extends BaseDataResponse<List<T>> {
}
