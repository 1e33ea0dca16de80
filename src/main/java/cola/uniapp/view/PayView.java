/*
 * Collects a six-digit payment password from a three-column grid keypad. Each tap in the grid is
 * mapped by position to KEYS and handled by onKey, which edits the password buffer, redraws the
 * six boxes as dots and tells the registered listener once the buffer reaches six digits. The host
 * reads the result with getPassword and wires the back, forgot-password and title views through
 * their getters.
 */
package cola.uniapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cola.uniapp.databinding.ItemPayGrideBinding;
import cola.uniapp.databinding.PayViewBinding;

/**
 * Payment-password pad (layout pay_view): six boxes filled by a number keyboard (1-9, 0 and a
 * delete key). When the sixth digit is entered the OnPasswordInputFinish is told, and the entered
 * password is read with getPassword().
 */
public class PayView extends RelativeLayout {

    private static final String DEL = "DEL";
    /**
     * Twelve keys fill a 3x4 grid; the empty string at position 9 is a blank cell that onKey
     * ignores.
     */
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", DEL};

    private PayViewBinding binding;
    private TextView[] tvList;
    /**
     * Holds the digits entered so far, never longer than tvList, which is six.
     */
    private StringBuilder password = new StringBuilder();
    private OnPasswordInputFinish onFinish;

    public PayView(Context context) {
        this(context, null);
    }

    public PayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = PayViewBinding.inflate(LayoutInflater.from(context), this, true);
        tvList = new TextView[]{binding.tvPass1, binding.tvPass2, binding.tvPass3,
                binding.tvPass4, binding.tvPass5, binding.tvPass6};
        binding.gvKeybord.setNumColumns(3);
        binding.gvKeybord.setAdapter(new KeyAdapter());
        // The grid position indexes KEYS directly, the same array KeyAdapter draws its labels
        // from, so the two stay in step.
        binding.gvKeybord.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onKey(KEYS[position]);
            }
        });
    }

    private void onKey(String key) {
        if (DEL.equals(key)) {
            if (password.length() > 0) {
                password.deleteCharAt(password.length() - 1);
            }
        } else if (key.length() > 0 && password.length() < tvList.length) {
            password.append(key);
        } else {
            return;
        }
        for (int i = 0; i < tvList.length; i++) {
            // Box i shows a dot when i is below the entered length: with three digits, boxes 0-2
            // show dots and boxes 3-5 are blank.
            tvList[i].setText(i < password.length() ? "\u25CF" : "");
        }
        // Only appending the sixth digit reaches here with length six, since further digits return
        // early and DEL shortens the buffer.
        if (password.length() == tvList.length && onFinish != null) {
            onFinish.inputFinish();
        }
    }

    public void setOnFinishInput(OnPasswordInputFinish pass) {
        this.onFinish = pass;
    }

    public String getPassword() {
        return password.toString();
    }

    public ImageView getCancel() {
        return binding.ivPayBack;
    }

    public TextView getForgetPsw() {
        return binding.tvPayForgetPwd;
    }

    public TextView getTitle() {
        return binding.tvPayTitle;
    }

    private class KeyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return KEYS.length;
        }

        @Override
        public Object getItem(int position) {
            return KEYS[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemPayGrideBinding item = convertView == null
                    ? ItemPayGrideBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : ItemPayGrideBinding.bind(convertView);
            item.btnKeys.setText(KEYS[position]);
            return item.getRoot();
        }
    }
}
