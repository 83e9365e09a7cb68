/*
 * Checks the Dimen and drawable id constants two ways: as values compiled into this class (switch
 * labels and direct reads) and as values read by reflection at run time. A few ids are pinned to
 * fixed numbers. A third test checks that no id repeats within either class and that drawable ids
 * rise strictly when the fields are sorted by name.
 */
package c.c.b.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class ResourceIdsTest {
    /** A caller that names an incoming dimension id, with Dimen fields as case labels. */
    private static String dimenName(int id) {
        // Switch labels must be compile-time constants, so this compiles only while these Dimen
        // fields stay static final with constant initializers. An id that matches no label returns
        // null.
        switch (id) {
            case Dimen.cardview_default_radius: return "cardview_default_radius";
            case Dimen.action_bar_size: return "action_bar_size";
            case Dimen.appcompat_dialog_background_inset: return "appcompat_dialog_background_inset";
            case Dimen.tooltip_y_offset_touch: return "tooltip_y_offset_touch";
            default: return null;
        }
    }

    /**
     * Reads a public static int field by name at run time, so the result can be compared with the
     * value compiled into the caller.
     */
    private static int byName(Class<?> table, String name) throws ReflectiveOperationException {
        return table.getField(name).getInt(null);
    }

    @Test
    public void dimensionIdsByName() throws ReflectiveOperationException {
        for (String name : new String[] {"cardview_default_radius", "action_bar_size",
                "appcompat_dialog_background_inset", "tooltip_y_offset_touch"}) {
            assertEquals(name, dimenName(byName(Dimen.class, name)));
        }
        // Pins one id to a fixed number, so any renumbering of Dimen fails here.
        assertEquals(2131100486, byName(Dimen.class, "action_bar_size"));
        // 2131100487 lies in a gap: no field holds it.
        assertNull(dimenName(2131100487));
    }

    @Test
    public void drawableIdsByName() throws ReflectiveOperationException {
        int[] direct = {drawable.abc_vector_test, drawable.design_password_eye,
                drawable.ic_calendar_black_24dp, drawable.ic_edit_black_24dp, drawable.mtrl_dropdown_arrow,
                drawable.mtrl_ic_arrow_drop_down, drawable.mtrl_ic_cancel, drawable.navigation_empty_icon};
        String[] names = {"abc_vector_test", "design_password_eye", "ic_calendar_black_24dp",
                "ic_edit_black_24dp", "mtrl_dropdown_arrow", "mtrl_ic_arrow_drop_down", "mtrl_ic_cancel",
                "navigation_empty_icon"};
        int[] expected = {2131165275, 2131165319, 2131165336, 2131165345, 2131165386, 2131165387,
                2131165389, 2131165394};
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], expected[i], direct[i]);
            assertEquals(names[i], expected[i], byName(drawable.class, names[i]));
        }
    }

    /** The rules callers rest on: distinct ids in each class, and drawable ids rising in name order. */
    @Test
    public void idsAreDistinctAndDrawableIdsRiseInNameOrder() throws ReflectiveOperationException {
        for (Class<?> table : new Class<?>[] {Dimen.class, drawable.class}) {
            Set<Integer> seen = new HashSet<>();
            // HashSet.add returns false when the value is already present, which fails the
            // assertion and names the class and field.
            for (Field field : table.getDeclaredFields()) {
                assertTrue(table.getSimpleName() + "." + field.getName() + " repeats an id",
                        seen.add(field.getInt(null)));
            }
        }
        Field[] fields = drawable.class.getDeclaredFields();
        // Names sort by char code, so an underscore sorts after uppercase letters but before
        // lowercase ones. Each id must then be strictly greater than the one before it.
        Arrays.sort(fields, Comparator.comparing(Field::getName));
        for (int i = 1; i < fields.length; i++) {
            assertTrue(fields[i].getName() + " does not rise above " + fields[i - 1].getName(),
                    fields[i].getInt(null) > fields[i - 1].getInt(null));
        }
    }
}
