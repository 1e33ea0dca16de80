package cola.uniapp.base;

/**
 * Reply whose data is a count.
 */
public class BaseDataIntResponse extends BaseDataResponse<Integer> {
}
