/*
 * Checks the reader's settings dialog on book 1001, opened in ReadActivity through
 * ReadActivityTest.open against a server started for each test. openDialog taps the middle of the
 * page to show the menu, clicks its settings item and takes the latest dialog Robolectric
 * recorded. Each setting is checked on the page TextView or the window background, and reopening
 * the dialog checks that it shows the stored choices. Native graphics mode runs the real text and
 * typeface code, so size and font changes can be seen on the view.
 */
package com.alralix.jxsap.app.widget.diolog;

import static com.alralix.jxsap.app.ui.activity.ReadActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alralix.jxsap.app.R;
import com.alralix.jxsap.app.TestSupport;
import com.alralix.jxsap.app.ui.activity.ReadActivity;
import com.alralix.jxsap.app.ui.activity.ReadActivityTest;
import com.alralix.jxsap.app.utils.Config;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.NovelServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReadSettingDialogTest {
    private NovelServer server;
    private ReadActivity reader;
    private TextView page;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        reader = ReadActivityTest.open("1001");
        page = reader.findViewById(R.id.tv_read_content);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A tap in the middle shows the menu; its settings item opens the dialog. */
    private ReadSettingDialog openDialog() {
        tap(reader, 0.5f);
        reader.findViewById(R.id.tv_read_setting).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // clicks stay debounced until the looper runs
        return (ReadSettingDialog) ShadowDialog.getLatestDialog();
    }

    private static void click(ReadSettingDialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertPageColor(int color) {
        // Both sides are resolved color ints, so the check needs the decor background to be a
        // ColorDrawable.
        assertEquals(reader.getColor(color), ((ColorDrawable) reader.getWindow().getDecorView().getBackground()).getColor());
    }

    @Test
    public void eachSettingChangesTheReaderAndIsShownAgain() throws Exception {
        ReadSettingDialog dialog = openDialog();
        float size = page.getTextSize();
        click(dialog, R.id.text_size_add);
        // One step raises the text size by exactly one pixel.
        assertEquals(size + 1, page.getTextSize(), 0);

        click(dialog, R.id.iv_bg_six);
        assertPageColor(R.color.read_bg_six);
        // Background six also switches the text to the night color.
        assertEquals(reader.getColor(R.color.read_text_night), page.getCurrentTextColor());
        click(dialog, R.id.iv_bg_three);
        assertPageColor(R.color.read_bg_three);

        Typeface before = page.getTypeface();
        click(dialog, R.id.rb_typeface_katong);
        // Only a change of typeface is checked, not which one is used.
        assertNotEquals(before, page.getTypeface());

        float spacing = page.getLineSpacingMultiplier();
        click(dialog, R.id.iv_space_three);
        assertTrue(page.getLineSpacingMultiplier() > spacing);

        // each page mode turns the page its own way; none at once
        click(dialog, R.id.rb_cover);
        tap(reader, 0.9f);
        // Right after the tap, cover mode leaves the page shifted by its full width.
        assertEquals(page.getWidth(), page.getTranslationX(), 0);
        click(dialog, R.id.rb_slide);
        tap(reader, 0.1f);
        // Slide mode moves the page up by its full height.
        assertEquals(-page.getHeight(), page.getTranslationY(), 0);
        click(dialog, R.id.rb_simulation);
        tap(reader, 0.9f);
        // Simulation mode turns the page 90 degrees around the Y axis.
        assertEquals(90, page.getRotationY(), 0);
        click(dialog, R.id.rb_none);
        tap(reader, 0.1f);
        // With no page mode set, the page is neither rotated nor moved.
        assertEquals(0, page.getRotationY() + page.getTranslationX() + page.getTranslationY(), 0);

        dialog.dismiss();
        dialog = openDialog();
        // The shown value is the integer size plus one, for example 18.0 px shows as 19.
        assertEquals((int) size + 1 + "", ((TextView) dialog.findViewById(R.id.text_size_value)).getText().toString());
        assertTrue(((RadioButton) dialog.findViewById(R.id.rb_typeface_katong)).isChecked());
        assertTrue(((RadioButton) dialog.findViewById(R.id.rb_none)).isChecked());
        // The chosen background shows its _checked drawable when the dialog is reopened.
        assertEquals(R.drawable.read_bg_three_checked,
                shadowOf(((ImageView) dialog.findViewById(R.id.iv_bg_three)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void sizeStopsAtItsBoundsAndTheReducedSizeIsSaved() {
        ReadSettingDialog dialog = openDialog();
        TextView value = dialog.findViewById(R.id.text_size_value);
        // Twenty-five steps go past the top, and the value stops at 30.
        for (int i = 0; i < 25; i++) {
            click(dialog, R.id.text_size_add);
        }
        assertEquals("30", value.getText().toString());
        for (int i = 0; i < 25; i++) {
            click(dialog, R.id.text_size_reduce);
        }
        assertEquals("12", value.getText().toString());
        // The text size is 12 px, the same as the number shown, at the test's default density.
        assertEquals(12, page.getTextSize(), 0);
        dialog.dismiss();
        // The reopened dialog still reads 12, so the reduced size was stored.
        assertEquals("12", ((TextView) openDialog().findViewById(R.id.text_size_value)).getText().toString());
    }
}
