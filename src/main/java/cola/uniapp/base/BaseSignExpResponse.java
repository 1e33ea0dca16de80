package cola.uniapp.base;

import java.util.List;

/**
 * Reply of the sign-in EXP table, one value per day.
 */
public class BaseSignExpResponse extends BaseDataResponse<List<String>> {
}
