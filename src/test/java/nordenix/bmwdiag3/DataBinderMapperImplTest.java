/*
 * Checks the generated DataBinderMapperImpl through this build's DataBindingUtil. Every layout
 * resource is inflated and bound, tags and binding ids are looked up by name, and views with no
 * tag or a wrong tag are bound. custom_help_center is the one layout with no binding: it inflates
 * to null, and the mapper gives null for it.
 */
package nordenix.bmwdiag3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyLayoutInflatesAndBindsAsItsBindingClass() throws Exception {
        int bound = 0;
        // Every field of R.layout is walked by reflection, so any new layout must bind as soon as
        // it exists.
        for (Field field : R.layout.class.getFields()) {
            int layoutId = field.getInt(null);
            if (field.getName().equals("custom_help_center")) {
                assertNull(DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false));
                continue;
            }
            // Derives the expected class from the layout name; activity_start, for example,
            // becomes nordenix.bmwdiag3.databinding.ActivityStartBindingImpl.
            StringBuilder className = new StringBuilder("nordenix.bmwdiag3.databinding.");
            for (String part : field.getName().split("_")) {
                className.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            FrameLayout parent = new FrameLayout(context);
            // Inflating onto a parent checks that the binding's root is the very view added to
            // that parent.
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, true);
            assertEquals(className + "BindingImpl", binding.getClass().getName());
            assertSame(parent.getChildAt(0), binding.getRoot());
            // Binding the root again follows the tag written into the layout back to the same
            // binding class.
            assertEquals(binding.getClass(), DataBindingUtil.bind(binding.getRoot()).getClass());
            bound++;
        }
        // Fifty layouts bind besides custom_help_center; adding or removing a bound layout changes
        // this count.
        assertEquals(50, bound);
    }

    @Test
    public void tagsAndBindingIdsMapToTheirNames() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // Tags carry a _0 suffix, so the bare layout name gives 0, as does null.
        assertEquals(R.layout.warmup_flow_3_items, mapper.getLayoutId("layout/warmup_flow_3_items_0"));
        assertEquals(0, mapper.getLayoutId("layout/warmup_flow_3_items"));
        assertEquals(0, mapper.getLayoutId(null));
        // Binding ids 7 and 41 have names, while 42 gives null.
        assertEquals("startActivity", DataBindingUtil.convertBrIdToString(7));
        assertEquals("loginViewModel", DataBindingUtil.convertBrIdToString(41));
        assertNull(DataBindingUtil.convertBrIdToString(42));
        // The mapper's first dependency is the library's base adapters mapper.
        assertTrue(mapper.collectDependencies().get(0) instanceof androidx.databinding.library.baseAdapters.DataBinderMapperImpl);
    }

    @Test
    public void missingOrWrongTagIsAnError() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View view = new View(context);
        // A view with no tag makes both the single-view and the array lookups throw for
        // activity_start, while custom_help_center gives null instead.
        RuntimeException missing = assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, view, R.layout.activity_start));
        assertEquals("view must have a tag", missing.getMessage());
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, new View[] {view}, R.layout.activity_start));
        assertNull(mapper.getDataBinder(null, view, R.layout.custom_help_center));

        view.setTag("layout/screen_home_0");
        // A tag of another layout is rejected for activity_start, yet bind() follows the tag to
        // the screen_home binding.
        IllegalArgumentException wrong = assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, R.layout.activity_start));
        assertEquals("The tag for activity_start is invalid. Received: layout/screen_home_0", wrong.getMessage());
        assertNull(mapper.getDataBinder(null, new View[] {view}, R.layout.activity_start));
        assertTrue(DataBindingUtil.bind(view) instanceof nordenix.bmwdiag3.databinding.ScreenHomeBindingImpl);

        // An unknown layout tag makes bind() throw, since getLayoutId gives 0 for it.
        view.setTag("layout/unknown_0");
        assertThrows(IllegalArgumentException.class, () -> DataBindingUtil.bind(view));
    }
}
