/*
 * Lists the files in the module's layout resource folder and finds each one's generated R.layout
 * id by reflection on the file name. It then inflates each layout with a guide activity that
 * Robolectric has set up. A layout without a binding is only checked to inflate to a non-null
 * view. A bound layout has all of its public instance view fields checked.
 */
package com.melvotia.app.databinding;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvotia.app.GuidenceActivity;
import com.melvotia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Every layout inflates, and each data-bound one fills every view field of its binding. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    @Test
    public void everyLayoutInflatesWithEveryBindingField() throws Exception {
        Activity activity = Robolectric.buildActivity(GuidenceActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        // The path is relative to the directory the test runs in; a file with no matching R.layout
        // field makes getField throw, which fails the test.
        for (String file : new File("src/main/res/layout").list()) {
            Field layout = R.layout.class.getField(file.replace(".xml", ""));
            int id = layout.getInt(null);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, null, false);
            // DataBindingUtil returns null for a layout that has no layout root tag, so that case
            // falls back to plain inflation.
            if (binding == null) {
                assertNotNull(layout.getName(), inflater.inflate(id, null, false));
                continue;
            }
            for (Field field : binding.getClass().getFields()) {
                // Static fields and fields that are not views are skipped; each failure message
                // names the layout and the field.
                if (View.class.isAssignableFrom(field.getType()) && !Modifier.isStatic(field.getModifiers())) {
                    assertNotNull(layout.getName() + "." + field.getName(), field.get(binding));
                }
            }
        }
    }
}
