// Stand-in for AndroidPicker 1.x (cn.qqtheme.framework.picker.OptionPicker): a dialog listing the options; Submit reports the checked one.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class OptionPicker {
    private final Activity activity;
    private final String[] options;
    private int offset = 1;
    private int selectedIndex;
    private int textSize = 16;
    private Integer textColor;
    private int cancelTextRes = android.R.string.cancel;
    private int submitTextRes = android.R.string.ok;
    private Integer submitTextColor;
    private OnOptionPickListener listener;

    public interface OnOptionPickListener {
        void onOptionPicked(String option);
    }

    public OptionPicker(Activity activity, String[] options) {
        this.activity = activity;
        this.options = options;
    }

    /** Rows shown above and below the selection in the library's wheel; the list here shows them all. */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setCancelText(int textRes) {
        this.cancelTextRes = textRes;
    }

    public void setSubmitText(int textRes) {
        this.submitTextRes = textRes;
    }

    public void setSubmitTextColor(int color) {
        this.submitTextColor = color;
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        this.listener = listener;
    }

    public void show() {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_single_choice, options) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                if (textColor != null) {
                    view.setTextColor(textColor);
                }
                return view;
            }
        };
        final int[] checked = {selectedIndex};
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setSingleChoiceItems(adapter, selectedIndex, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        checked[0] = which;
                    }
                })
                .setNegativeButton(cancelTextRes, null)
                .setPositiveButton(submitTextRes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A Submit with no valid checked row (selectedIndex outside the options
                        // and no row tapped) reports nothing here, while the library's wheel
                        // always has a row selected to report.
                        if (listener != null && checked[0] >= 0 && checked[0] < options.length) {
                            listener.onOptionPicked(options[checked[0]]);
                        }
                    }
                })
                .show();
        if (submitTextColor != null) {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(submitTextColor);
        }
    }
}
