/*
 * Serializable root of the response types; its fixed serialVersionUID keeps serialized forms
 * compatible.
 */
package cola.uniapp.base;

import java.io.Serializable;

public class BaseBean implements Serializable {
    private static final long serialVersionUID = -3487370318362864922L;
}
