package cola.uniapp;

import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import stub.backend.BackendServer;

/**
 * The program's start (README): the backend stand-in, then the launcher under Robolectric; prints the
 * texts of the screen it reaches and saves target/screenshots/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {
    @Test
    public void start() throws Exception {
        MainAppActivity main = Screen.startApp();
        Screen.wait(4);
        Screen.wait(1);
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
