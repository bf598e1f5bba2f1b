/*
 * Checks under Robolectric that each public static int field of e is a drawable id whose entry
 * name equals the field name and that loads, then compares one drawable's color exactly.
 */
package b.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DrawableIdsTest {
    @Test
    public void everyIdLoadsTheDrawableOfItsName() throws IllegalAccessException {
        Context context = RuntimeEnvironment.getApplication();
        Resources resources = context.getResources();
        for (Field field : e.class.getFields()) {
            // getInt(null) reads a static field; an instance field throws NullPointerException
            // here.
            int id = field.getInt(null);
            assertEquals(field.getName(), "drawable", resources.getResourceTypeName(id));
            assertEquals(field.getName(), resources.getResourceEntryName(id));
            assertNotNull(field.getName(), context.getDrawable(id));
        }
        // The cast throws ClassCastException if this drawable is not a ColorDrawable.
        ColorDrawable iconBackground = (ColorDrawable) context.getDrawable(e.notification_template_icon_bg);
        assertEquals(0x3333B5E5, iconBackground.getColor());
    }
}
