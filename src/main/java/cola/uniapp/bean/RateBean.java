/*
 * Carries rate figures plus a list of RateConfig entries, with every double starting at 0.0 and
 * the list starting empty, so callers can read or add to it right after construction without a
 * null check.
 */
package cola.uniapp.bean;

import cola.uniapp.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class RateBean extends BaseBean {
    public double ghanaRate;
    public double ghanActualRate;
    public double initRate;
    public double cmsRate;
    public List<RateConfig> rateConfig;

    /**
     * Setting the doubles to 0.0 repeats Java's own default; the list is the one field that needs
     * this constructor, since a bare field would start as null.
     */
    public RateBean() {
        ghanaRate = 0.0;
        ghanActualRate = 0.0;
        initRate = 0.0;
        rateConfig = new ArrayList<>();
        cmsRate = 0.0;
    }

    @Override
    public String toString() {
        return "RateBean{" +
                "ghanaRate=" + ghanaRate +
                ", ghanActualRate=" + ghanActualRate +
                ", initRate=" + initRate +
                ", rateConfig=" + rateConfig +
                ", cmsRate=" + cmsRate +
                '}';
    }
}
