package cola.uniapp;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stub.backend.BackendServer;

/**
 * The program's start (README): the backend stand-in, then the launcher under Robolectric; prints the
 * texts of the screen it reaches and saves target/screenshots/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {
    @Test
    public void start() throws Exception {
        MainAppActivity main = Screen.startApp();
        Screen.wait(4);
        // First run: the country picker shows; take the first country, as a user would.
        RecyclerView countries = main.findViewById(R.id.rv_country);
        if (main.findViewById(R.id.rl_Currently).getVisibility() == View.VISIBLE && countries.getChildCount() > 0) {
            countries.getChildAt(0).findViewById(R.id.rl_country_bg).performClick();
            Screen.click(main, R.id.tv_currency);
            Screen.wait(1);
        }
        System.out.println("=== " + main.getClass().getSimpleName() + " shows:");
        for (String text : Screen.shown(main)) {
            System.out.println(text);
        }
        File png = new File("target/screenshots/start.png");
        Screen.png(main, png);
        System.out.println("=== saved " + png);
        BackendServer.stop();
    }
}
