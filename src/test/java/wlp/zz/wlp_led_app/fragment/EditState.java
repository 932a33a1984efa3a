/*
 * Resets MyApp's static, non-final fields by reflection, choosing the action by field type:
 * collections are emptied in place, Dao-typed fields are set to null, types from the url package
 * get a fresh no-argument instance, and int fields whose names match the two patterns are set to
 * -1. Afterwards the program number is set back to 1.
 */
package wlp.zz.wlp_led_app.fragment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;

import wlp.zz.wlp_led_app.sql.db.ConfigureUrl;
import wlp.zz.wlp_led_app.util.MyApp;

/** Test helper: puts MyApp's static program state back to how a fresh start finds it. */
public final class EditState {
    private EditState() {
    }

    public static void reset() throws Exception {
        for (Field f : MyApp.class.getDeclaredFields()) {
            int m = f.getModifiers();
            // Final fields cannot be assigned, so they are skipped.
            if (!Modifier.isStatic(m) || Modifier.isFinal(m)) {
                continue;
            }
            f.setAccessible(true);
            Class<?> t = f.getType();
            String n = f.getName();
            if (Collection.class.isAssignableFrom(t)) {
                Object v = f.get(null);
                // A null collection stays null; it is not created.
                if (v != null) {
                    ((Collection<?>) v).clear();
                }
            } else if (t.getSimpleName().startsWith("Dao")) {
                f.set(null, null);
            } else if (t.getName().startsWith("wlp.zz.wlp_led_app.url.")) {
                f.set(null, t.getDeclaredConstructor().newInstance());
            } else if (t == int.class && (n.contains("iao") || n.matches(".*BJ\\d?"))) {
                f.setInt(null, -1);
            }
        }
        MyApp.programNumber = 1;
    }

    /** The seven schedule rows a first start writes: program 1 on and endless, the rest off. */
    public static void sevenPrograms() {
        // Appends rather than replaces, so call it after reset, or the list holds more than seven
        // rows.
        for (int i = 0; i < 7; i++) {
            MyApp.ConfigureUrlList.add(new ConfigureUrl(null, 0, 0, 0, 0, i == 0 ? 0 : 1,
                    0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                    i == 0, i != 0, false, false, false, i == 0));
        }
    }
}
