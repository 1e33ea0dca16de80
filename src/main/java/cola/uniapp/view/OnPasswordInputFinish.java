package cola.uniapp.view;

/**
 * Told by PayView once all six digits of the payment password have been entered.
 */
public interface OnPasswordInputFinish {
    void inputFinish();
}
