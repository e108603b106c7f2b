/*
 * Lays out a TagCloudView with four tags and a limit of two, finds each tag's clickable view
 * through its item_name child, and clicks the tags to check the limit. The main looper is idled
 * after setContentView so the tag views exist before they are searched for. A refused click is
 * counted through the error listener and leaves the selection unchanged.
 */
package olx.com.delorean.view.tagcloud;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.norravia.pk.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The tag steps of a review: a buyer picks at most as many tags as the step allows. */
@RunWith(RobolectricTestRunner.class)
public class TagCloudViewTest {

    /**
     * Depth-first walk that collects, in layout order, the parent of each item_name view; that
     * parent is the view the test clicks for a tag.
     */
    private static void tagViews(View view, List<View> out) {
        if (view.getId() == R.id.item_name) {
            out.add((View) view.getParent());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                tagViews(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void aSelectionPastTheLimitIsRefusedAndDeselectingFreesASlot() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TagCloudView cloud = new TagCloudView(activity);
        cloud.setItems(new ArrayList<>(Arrays.asList(new Tag("a", "A", false), new Tag("b", "B", false),
                new Tag("c", "C", false), new Tag("d", "D", false))));
        cloud.setMaxItemsSelected(2);
        int[] refused = {0};
        cloud.setTagErrorListener(() -> refused[0]++);
        activity.setContentView(cloud);
        // Runs pending main-thread work so the cloud has created its tag views.
        shadowOf(Looper.getMainLooper()).idle();

        List<View> tags = new ArrayList<>();
        tagViews(cloud, tags);
        assertEquals(4, tags.size());
        tags.get(0).performClick();
        tags.get(1).performClick();
        // The third selection would exceed the limit of two, so the error listener fires once and
        // c stays unselected.
        tags.get(2).performClick();
        assertEquals(1, refused[0]);
        assertEquals(Arrays.asList("a", "b"), sorted(cloud.getSelectedTags()));

        // Deselecting a frees a slot, so selecting c now succeeds without another error.
        tags.get(0).performClick();
        tags.get(2).performClick();
        assertEquals(1, refused[0]);
        assertEquals(Arrays.asList("b", "c"), sorted(cloud.getSelectedTags()));
    }

    /**
     * The order of getSelectedTags is not asserted, so a sorted copy is compared; a null
     * comparator sorts in natural order.
     */
    private static List<String> sorted(List<String> ids) {
        List<String> copy = new ArrayList<>(ids);
        copy.sort(null);
        return copy;
    }
}
