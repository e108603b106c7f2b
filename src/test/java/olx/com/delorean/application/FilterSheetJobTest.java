package olx.com.delorean.application;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import app.ui.ids.ViewIds;
import com.norravia.pk.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import olx.com.delorean.view.filter.SelectCategoryActivity;

/**
 * The filter sheet of the results (experiment PAN-46699 variant b): a search's results in Mumbai,
 * the sheet opened from the filter button, a price of at most 1,00,000 typed and applied; the
 * results narrow to the phone (the car and the flat cost more). Then the sheet's category changed
 * to Cars (its confirmation's "Change") lists the category's choices: the brand Maruti picked and
 * applied leaves no car in Mumbai; Hyundai picked besides it lists the Hyundai.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FilterSheetJobTest {

    @ClassRule
    public static final Backend server = new Backend();

    @Test
    public void valuePickedOnTheSheetNarrowsTheResults() throws Exception {
        System.setProperty("marketplace.laquesis.tests", "PAN-46699@b");
        try {
            Activity home = AppStart.home();
            FilterAttributeJobTest.searchAll(home);
            assertTrue(AppStart.visibleTexts(home).toString(),
                    AppStart.await(() -> AppStart.visibleTexts(home).contains("Hyundai i20 2016, single owner")));
            AppStart.shown(home, R.id.ivLocationFilter).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            DialogFragment sheet = sheet(((FragmentActivity) home).getSupportFragmentManager());
            View window = sheet.getDialog().getWindow().getDecorView();
            AppStart.await(() -> window.findViewById(R.id.etMaxLabel) != null && window.findViewById(R.id.etMaxLabel).isShown());
            // All categories: the price range first, then the view and sort sections.
            assertTrue(AppStart.visibleTexts(window).toString(), AppStart.await(() -> AppStart.visibleTexts(window).containsAll(List.of("Price", "View", "Sort by"))));
            EditText max = window.findViewById(R.id.etMaxLabel);
            max.setText("100000");
            max.onEditorAction(EditorInfo.IME_ACTION_DONE);
            shadowOf(Looper.getMainLooper()).idle();
            window.findViewById(R.id.btnApply).performClick();
            assertTrue(AppStart.visibleTexts(home).toString(),
                    AppStart.await(() -> !AppStart.visibleTexts(home).contains("Hyundai i20 2016, single owner")));
            assertTrue(AppStart.visibleTexts(home).toString(), AppStart.await(() -> AppStart.visibleTexts(home).contains("Samsung Galaxy M31, 6GB RAM")));
            List<String> results = AppStart.visibleTexts(home);
            assertFalse(results.toString(), results.contains("2 BHK apartment near the metro"));

            // The sheet's category changed to Cars lists its choices: the brand Maruti applied leaves none in Mumbai.
            AppStart.shown(home, R.id.ivLocationFilter).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            View cars = sheet(((FragmentActivity) home).getSupportFragmentManager()).getDialog().getWindow().getDecorView();
            AppStart.await(() -> cars.findViewById(R.id.tvCategoryName).isShown());
            cars.findViewById(R.id.tvCategoryName).performClick();
            Intent categoryIntent = CategoryLandingJobTest.next(home, SelectCategoryActivity.class);
            Activity category = Robolectric.buildActivity(SelectCategoryActivity.class, categoryIntent).setup().get();
            AppStart.await(() -> AppStart.visibleTexts(category).contains("Vehicles"));
            AppStart.clickText(category, "Vehicles");
            AppStart.clickText(category, "Cars");
            shadowOf(home).receiveResult(categoryIntent, shadowOf(category).getResultCode(), shadowOf(category).getResultIntent());
            AppStart.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Change");
            assertTrue(AppStart.visibleTexts(cars).toString(), AppStart.await(() -> AppStart.visibleTexts(cars).contains("Brand")));
            AppStart.clickText(cars, "Brand");
            assertTrue(AppStart.visibleTexts(cars).toString(), AppStart.await(() -> AppStart.visibleTexts(cars).contains("Maruti")));
            AppStart.clickText(cars, "Maruti");
            cars.findViewById(R.id.btnApply).performClick();
            assertTrue(AppStart.visibleTexts(home).toString(), AppStart.await(() -> AppStart.visibleTexts(home).contains("No results found")));
            assertFalse(AppStart.visibleTexts(home).toString(), AppStart.visibleTexts(home).contains("Samsung Galaxy M31, 6GB RAM"));

            // Hyundai picked besides Maruti: the results hold the cars of either brand.
            AppStart.shown(home, R.id.ivLocationFilter).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            View both = sheet(((FragmentActivity) home).getSupportFragmentManager()).getDialog().getWindow().getDecorView();
            AppStart.await(() -> AppStart.visibleTexts(both).contains("Brand"));
            AppStart.clickText(both, "Brand");
            assertTrue(AppStart.visibleTexts(both).toString(), AppStart.await(() -> AppStart.visibleTexts(both).contains("Hyundai")));
            AppStart.clickText(both, "Hyundai");
            both.findViewById(R.id.btnApply).performClick();
            assertTrue(AppStart.visibleTexts(home).toString(), AppStart.await(() -> AppStart.visibleTexts(home).contains("Hyundai i20 2016, single owner")));
        } finally {
            System.clearProperty("marketplace.laquesis.tests");
        }
    }

    /** The sheet the results put up, among the fragments the screen holds. */
    private static DialogFragment sheet(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof DialogFragment) {
                return (DialogFragment) fragment;
            }
            DialogFragment inner = sheet(fragment.getChildFragmentManager());
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
