/*
 * Main screen: its layout is inflated into BaseActivity's content frame, the base header is
 * hidden, and a bottom navigation bar is bound to the navigation host so that tapping a tab
 * switches destinations.
 */
package cola.uniapp;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import cola.uniapp.base.BaseActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainActivity extends BaseActivity {

    /*-- 子类去实现 -*/
    @Override
    protected View getContentView() {
        // Inflated without a parent; BaseActivity then places it in its content frame.
        return inflate(R.layout.activity_main);
    }

    @Override
    protected void onContentAdded() {
        // 不显示头部标题栏
        needHeader(false);
        BottomNavigationView navView = findViewById(R.id.nav_view);
        // A null tint list makes the bar draw the icons in their own colours instead of tinting
        // them.
        navView.setItemIconTintList(null);
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.navigation_home, R.id.navigation_message,R.id.navigation_account,R.id.navigation_order, R.id.navigation_my)
                .build();
        // The five ids passed above are the tab destinations treated as top level.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_main);
        NavigationUI.setupWithNavController(navView, navController);
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        // Makes BaseActivity style the status bar with ImmersionBar instead of only the
        // light-status-bar flag.
        return true;
    }

}
