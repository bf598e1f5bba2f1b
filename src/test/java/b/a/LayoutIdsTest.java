/*
 * Checks under Robolectric that each public static int field of g is a layout id named like its
 * field and inflates at least one view, and that the inflater rejects a drawable id.
 */
package b.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LayoutIdsTest {
    /**
     * Layouts inflate under the Theme.AppCompat.Light style found by name in package b.a;
     * getIdentifier returns 0 if it is missing.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            RuntimeEnvironment.getApplication().getResources().getIdentifier("Theme.AppCompat.Light", "style", "b.a"));
    private final LayoutInflater inflater = LayoutInflater.from(context);

    @Test
    public void everyIdInflatesTheLayoutOfItsName() throws IllegalAccessException {
        for (Field field : g.class.getFields()) {
            int id = field.getInt(null);
            assertEquals(field.getName(), "layout", context.getResources().getResourceTypeName(id));
            assertEquals(field.getName(), context.getResources().getResourceEntryName(id));
            // A fresh parent per id keeps each child count free of earlier layouts.
            FrameLayout parent = new FrameLayout(context);
            inflater.inflate(id, parent, true);
            assertTrue(field.getName(), parent.getChildCount() > 0);
        }
    }

    @Test(expected = InflateException.class)
    public void drawableIdDoesNotInflateAsLayout() {
        inflater.inflate(e.abc_ic_ab_back_material, new FrameLayout(context), true);
    }
}
