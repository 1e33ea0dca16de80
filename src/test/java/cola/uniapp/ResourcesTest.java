/*
 * Inflates each generated binding class in the main source tree's databinding folder through its
 * static inflate(LayoutInflater), using an inflater set to the app's theme. It collects the cause
 * of every inflation failure so that one assertion reports them all.
 */
package cola.uniapp;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every binding class inflates the layout that it names and finds each view that it binds. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void everyBindingBindsItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        inflater.getContext().setTheme(R.style.AppTheme);
        List<String> failed = new ArrayList<>();
        // The path is relative to the working directory, so the test must run from the module
        // folder; from anywhere else listFiles returns null and the loop throws.
        File[] sources = new File("src/main/java/cola/uniapp/databinding").listFiles();
        for (File source : sources) {
            String name = source.getName().replace(".java", "");
            if (name.equals("ActivityMainBinding")) {
                continue;   // its NavHostFragment needs a hosting activity: MainActivityTest covers it
            }
            try {
                Class.forName("cola.uniapp.databinding." + name)
                        .getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            } catch (InvocationTargetException e) {
                // Only failures inside inflate are gathered; a missing class or method fails the
                // test at once.
                failed.add(name + ": " + e.getCause());
            }
        }
        // Guards against a folder that lists too few files, which would let the test pass while
        // checking almost nothing.
        assertTrue(sources.length > 100);
        assertTrue(failed.toString(), failed.isEmpty());
    }
}
