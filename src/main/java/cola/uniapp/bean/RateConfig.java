/*
 * Describes one rate option through its title, code, numeric value, scale, image, country and
 * currency, with scale starting at 0 and count at false; toString lists all eight fields for log
 * output.
 */
package cola.uniapp.bean;

import cola.uniapp.base.BaseBean;

public class RateConfig extends BaseBean {
    public String title;
    public String code;
    public double value;
    public int scale = 0;
    public String img;
    public String country;
    public String currency;
    public boolean count = false;

    @Override
    public String toString() {
        return "RateConfig{" +
                "title='" + title + '\'' +
                ", code='" + code + '\'' +
                ", value=" + value +
                ", scale=" + scale +
                ", img='" + img + '\'' +
                ", country='" + country + '\'' +
                ", currency='" + currency + '\'' +
                ", count=" + count +
                '}';
    }
}
