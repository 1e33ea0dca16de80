/*
 * Starts the bottom-navigation main screen against a fresh backend, then checks that its bar holds
 * five items, that the nav graph opens on home, and that tapping the "my" item moves both the
 * controller and the bar's selection to it.
 */
package cola.uniapp;

import static org.junit.Assert.assertEquals;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The bottom-navigation main screen, started directly: five destinations, switched from the bar. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void bottomBarSwitchesBetweenTheFiveDestinations() throws Exception {
        Screen.freshBackend();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.settle();
        BottomNavigationView bar = main.findViewById(R.id.nav_view);
        NavController nav = Navigation.findNavController(main, R.id.nav_host_fragment_activity_main);
        assertEquals(5, bar.getMenu().size());
        assertEquals(R.id.navigation_home, nav.getCurrentDestination().getId());
        // The click goes to the item view found by its menu id, so it runs through the bar's own
        // selection handling; afterwards the controller's destination and the bar's selected id
        // must agree.
        main.findViewById(R.id.navigation_my).performClick();
        Screen.settle();
        assertEquals(R.id.navigation_my, nav.getCurrentDestination().getId());
        assertEquals(R.id.navigation_my, bar.getSelectedItemId());
    }
}
