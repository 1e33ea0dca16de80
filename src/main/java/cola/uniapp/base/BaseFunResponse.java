package cola.uniapp.base;

import java.util.List;

import cola.uniapp.bean.GoldBean;
import cola.uniapp.bean.IndexFunBean;

/**
 * Reply of the home function entries; gold, when present, is the user shown beside them.
 */
public class BaseFunResponse extends BaseDataResponse<List<IndexFunBean>> {
    public GoldBean gold;
}
