/*
 * Sets up the help screen and asks the server for the "txt" constants with second code "WhatsApp",
 * keeping one randomly chosen value from a matching entry in randomValue.
 */
package cola.uniapp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import cola.uniapp.R;
import cola.uniapp.base.BaseActivity;
import cola.uniapp.base.BaseDataResponse;
import cola.uniapp.bean.ConstantsBean;
import cola.uniapp.net.AjaxCallback;

import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class HelpActivity extends BaseActivity {

    private ImageView iv_help;
    private ImageView iv_hp2;
	/**
	 * This default stays when the request fails, returns a non-zero code, or has no entry coded
	 * "WhatsApp".
	 */
	String randomValue = "8610000000000";

    @Override
    protected View getContentView() {
        View view = inflate(R.layout.activity_help);
        return view;
    }

    @Override
    protected void onContentAdded() {
        setTitle("Help Center");
        iv_help = (ImageView) findViewById(R.id.iv_help);
        iv_hp2 = (ImageView) findViewById(R.id.iv_hp2);
        OkHttpUtils.post()
                .url("https://api.couponapp.example/api/config/constants")
                .addParams("code", "txt")
                .addParams("secondCode", "WhatsApp")
                .build()
                .execute(new AjaxCallback<BaseDataResponse<List<ConstantsBean>>>() {
                    @Override
                    public void onResponse(BaseDataResponse<List<ConstantsBean>> response, int id) {
                        if (response != null && response.code == 0) {
						List<ConstantsBean> phoneList = new ArrayList<>();
						List<ConstantsBean> tempList = response.data;
						if(tempList.size()>0) {
							for(int i=0;i<tempList.size();i++) {
								// Each entry coded "WhatsApp" overwrites randomValue, so with
								// several matches the last one wins.
								if(tempList.get(i).code.equals("WhatsApp")){
									String number = tempList.get(i).content;
									// The content is split on commas and one part is picked
									// uniformly, e.g. "a,b,c" gives three parts and nextInt(3)
									// picks index 0, 1 or 2; parts are not trimmed, and content
									// without a comma is used whole.
									String[] partArray = number.split(",");
									Random random = new Random();
									int randomIndex = random.nextInt(partArray.length);
									randomValue = partArray[randomIndex];
								}
							}
			            } 
                        }
                    }
                });
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }
}
