/*
 * Creates the binding in getContentView and wires the form in onContentAdded, which relies on that
 * binding already existing. The bank picker fills tvBank from a server list, and the phone code
 * dialog sets p_status. The SMS button sends a code to the phone number with its code prefixed and
 * starts a 60-second countdown. Adding validates every field, posts them with the country and the
 * default flag, and closes the screen when the server answers with code 0.
 */
package cola.uniapp.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.view.View;

import cola.uniapp.base.BaseActivity;
import cola.uniapp.base.BaseDataResponse;
import cola.uniapp.base.BaseResponse;
import cola.uniapp.bean.ConstantsBean;
import cola.uniapp.databinding.ActivityAddBankBinding;
import cola.uniapp.helper.SharedPreferenceHelper;
import cola.uniapp.net.AjaxCallback;
import cola.uniapp.utils.ToastUtil;

import com.zhy.http.okhttp.OkHttpUtils;

import org.apache.commons.lang3.StringUtils;

import java.util.List;

/**
 * Adds a bank account for a country (extra "country", or the user's country when empty): bank
 * picked from the server's list, account number, holder name and a phone confirmed by an SMS code.
 * The new account can be made the default one. BankAccountActivity reloads its list on return.
 */
public class AddBankActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Order matches the items of the phone code dialog, whose picked index selects from this
     * array.
     */
    private static final String[] PHONE_CODES = {"233", "234", "254"};

    private ActivityAddBankBinding binding;
    private String country;
    /**
     * Country calling code without the plus sign; 234 until the user picks another.
     */
    private String p_status = "234";
    /**
     * Default-account flag sent as "Y" or "N", toggled by ivBind.
     */
    private String isBind = "N";
    private CountDownTimer timer;

    @Override
    protected View getContentView() {
        binding = ActivityAddBankBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void onContentAdded() {
        setTitle("Add Bank Account");
        country = getIntent().getStringExtra("country");
        // Blank covers null, empty and whitespace, so a missing extra falls back to the country
        // stored by the chat module's helper.
        if (StringUtils.isBlank(country)) {
            country = com.tencent.qcloud.tuikit.tuichat.helper.SharedPreferenceHelper.getCountry(this);
        }
        binding.tvPhoneV.setText("+" + p_status);
        binding.llSelBank.setOnClickListener(this);
        binding.tvPhoneV.setOnClickListener(this);
        binding.tvSendCode.setOnClickListener(this);
        binding.ivBind.setOnClickListener(this);
        binding.tvAdd.setOnClickListener(this);
        // Counts 60 seconds in 1-second ticks and shows the seconds left (milliseconds divided by
        // 1000) on the send button. Only onFinish makes the button clickable again.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvSendCode.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                binding.tvSendCode.setText("Reacquire");
                binding.tvSendCode.setClickable(true);
            }
        };
    }

    @Override
    public void onClick(View v) {
        if (v == binding.llSelBank) {
            selectBank();
        } else if (v == binding.tvPhoneV) {
            new AlertDialog.Builder(this).setItems(new String[]{"+233", "+234", "+254"}, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    p_status = PHONE_CODES[which];
                    binding.tvPhoneV.setText("+" + p_status);
                }
            }).show();
        } else if (v == binding.ivBind) {
            // Toggles between the two values and mirrors the state in the icon's selected look;
            // addBank sends the value unchanged.
            isBind = "Y".equals(isBind) ? "N" : "Y";
            binding.ivBind.setSelected("Y".equals(isBind));
        } else if (v == binding.tvSendCode) {
            sendCode();
        } else if (v == binding.tvAdd) {
            addBank();
        }
    }

    private String getPhone() {
        String phone = binding.edPhone.getText().toString();
        // Only a minimum length is checked: 10 digits for code 234, 9 for 233 and 254. A valid
        // number gets the code prefixed, so 8012345678 under 234 becomes 2348012345678.
        if (phone.length() < ("234".equals(p_status) ? 10 : 9)) {
            ToastUtil.showToast(this, "234".equals(p_status) ? "Enter 10-digit phone number" : "Enter 9-digit phone number");
            return null;
        }
        return p_status + phone;
    }

    /**
     * Lists the banks of the country (constants code "bank", one entry per bank, name in title).
     */
    private void selectBank() {
        OkHttpUtils.post().url("https://api.demo-shop.example/api/config/constants")
                .addHeader("token", SharedPreferenceHelper.getToken(this))
                .addParams("code", "bank")
                .addParams("secondCode", country)
                .build().execute(new AjaxCallback<BaseDataResponse<List<ConstantsBean>>>() {
                    @Override
                    public void onResponse(BaseDataResponse<List<ConstantsBean>> response, int id) {
                        // A null reply, a non-zero code and an empty list all end in the same
                        // toast and show no dialog.
                        if (response == null || response.code != 0 || response.data == null || response.data.isEmpty()) {
                            ToastUtil.showToast(AddBankActivity.this, "No bank available");
                            return;
                        }
                        final String[] names = new String[response.data.size()];
                        for (int i = 0; i < names.length; i++) {
                            names[i] = response.data.get(i).title;
                        }
                        new AlertDialog.Builder(AddBankActivity.this).setItems(names, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The chosen title becomes the bankname that addBank reads back
                                // from tvBank.
                                binding.tvBank.setText(names[which]);
                            }
                        }).show();
                    }
                });
    }

    private void sendCode() {
        String phone = getPhone();
        if (phone == null) {
            return;
        }
        // The button is disabled before the request so repeated taps send no second code. It is
        // enabled again on failure or error, and after success only when the countdown ends.
        binding.tvSendCode.setClickable(false);
        OkHttpUtils.post().url("https://api.demo-shop.example/api/appConfig/smsBindPhone")
                .addHeader("token", SharedPreferenceHelper.getToken(this))
                .addParams("telphone", phone)
                .build().execute(new AjaxCallback<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse response, int id) {
                        if (response != null && response.code == 0) {
                            timer.start();
                            ToastUtil.showToast(AddBankActivity.this, "The verification code has been successfully sent to your phone.");
                        } else {
                            binding.tvSendCode.setClickable(true);
                            ToastUtil.showToast(AddBankActivity.this, response == null ? "Failed to send" : response.msg);
                        }
                    }

                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        binding.tvSendCode.setClickable(true);
                    }
                });
    }

    private void addBank() {
        String bankname = binding.tvBank.getText().toString();
        String cardno = binding.edAccount.getText().toString();
        String name = binding.edName.getText().toString();
        String code = binding.et.getText().toString();
        // isAnyBlank rejects a field that is null, empty or only whitespace, so all four must hold
        // text, the text of tvBank included.
        if (StringUtils.isAnyBlank(bankname, cardno, name, code)) {
            ToastUtil.showToast(this, "The content cannot be empty");
            return;
        }
        String phone = getPhone();
        if (phone == null) {
            return;
        }
        // The loading dialog is shown only after both checks, so each show is matched by the
        // dismiss in onResponse or onError.
        showLoadingDialog();
        OkHttpUtils.post().url("https://api.demo-shop.example/api/user/bank/add")
                .addHeader("token", SharedPreferenceHelper.getToken(this))
                .addParams("bankname", bankname)
                .addParams("cardno", cardno)
                .addParams("name", name)
                .addParams("phone", phone)
                .addParams("code", code)
                .addParams("country", country)
                .addParams("isBind", isBind)
                .build().execute(new AjaxCallback<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse response, int id) {
                        dismissLoadingDialog();
                        // The server message is shown on both success and rejection. A null reply
                        // only hides the loading dialog and keeps the form.
                        if (response != null) {
                            ToastUtil.showToast(AddBankActivity.this, response.msg);
                            if (response.code == 0) {
                                finish();
                            }
                        }
                    }

                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        dismissLoadingDialog();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a running countdown so its ticks no longer write to the button after the screen is
        // gone.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }
}
