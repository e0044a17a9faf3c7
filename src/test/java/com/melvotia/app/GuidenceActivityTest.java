/*
 * Checks that tapping the start button on the guide screen starts the main activity and leaves the
 * guide activity in its finishing state.
 */
package com.melvotia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melvotia.app.ui.MainActivity;

import org.junit.Test;

public class GuidenceActivityTest extends AppTest {

    @Test
    public void itsButtonOpensTheMainScreen() {
        GuidenceActivity guide = launch(GuidenceActivity.class);
        guide.findViewById(R.id.btn_start).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }
}
