/*
 * Adds color and name to the BankBean fields it inherits. Its toString prints only those two.
 */
package cola.uniapp.bean;

public class  LimitRuleBean extends BankBean {


    public String color;
    public String name;

    @Override
    public String toString() {
        return "LimitRuleBean{" +
                "color='" + color + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
