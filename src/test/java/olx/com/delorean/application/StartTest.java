package olx.com.delorean.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ids.ViewIds;
import com.norravia.pk.R;
import com.syletia.panamera.presentation.home.BottomNavActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import olx.com.delorean.domain.repository.CategoryMetadataRepository;

/**
 * The program start: the manifest's Application builds its graph, the launcher fetches the markets
 * from the backend, applies the one it serves and, once the onboarding has run, routes to home,
 * which lists the backend's ads around the user's place.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {

    @ClassRule
    public static final Backend server = new Backend();

    @Test
    public void launcherReachesHomeWithTheBackendsListings() throws Exception {
        // A device where the onboarding has run and location is allowed: the launcher goes home.
        Activity shown = AppStart.home();

        assertEquals(BottomNavActivity.class, shown.getClass());
        assertTrue(AppStart.visibleTexts(shown).toString(),
                AppStart.await(() -> AppStart.visibleTexts(shown).contains("Hyundai i20 2016, single owner")));
        // Home opens at its top: its categories row, headed by its "View all", heads the list, on
        // screen without a scroll.
        assertEquals("View all", ((TextView) AppStart.shown(shown, ViewIds.see_all)).getText().toString());
        assertFalse(((RecyclerView) shown.findViewById(R.id.search_experience_widgets_list)).canScrollVertically(-1));
        // The start keeps the categories' items metadata on the device: the Cars brands read back.
        CategoryMetadataRepository metadata = DeloreanApplication.getInstance().getFeatureComponent().getCategoryMetadataRepository();
        assertTrue(AppStart.await(() -> metadata.getValueGroup("84", "select_fullscreen", "make") != null));
        assertEquals("Maruti", metadata.getValueGroup("84", "select_fullscreen", "make").values.get(1).name);
    }
}
