/*
 * Robolectric tests, run with native graphics, that drive the app through its real screens. They
 * cover the main screen's buttons and back press, the editor's back dialog, saving the canvas as
 * JPG or PNG, and the final screen that shows and shares the result. Each test starts from a fresh
 * main activity and uses helpers imported from StartTest. saveWith is the shared path for saving:
 * it places a logo, saves, waits for the result toast and decodes the file at
 * StaticValues.saved_image. finalScreen then builds DisplayFinalLogo from the intent that the save
 * started.
 */
package com.belvilix.esportsgaminglogomaker;

import static com.belvilix.esportsgaminglogomaker.StartTest.cell;
import static com.belvilix.esportsgaminglogomaker.StartTest.idleUntil;
import static com.belvilix.esportsgaminglogomaker.StartTest.openEditor;
import static com.belvilix.esportsgaminglogomaker.StartTest.shot;
import static com.belvilix.esportsgaminglogomaker.StartTest.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.belvilix.esportsgaminglogomaker.createlogo.LogoGenerator;
import com.belvilix.esportsgaminglogomaker.savedwork.DisplayFinalLogo;
import com.belvilix.esportsgaminglogomaker.utilities.Save;
import com.belvilix.esportsgaminglogomaker.utilities.StaticValues;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCloseGuard;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Map;

/** The main screen, saving, the final screen and the back dialogs. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppFlowTest {

    MainActivity main;
    LogoGenerator editor;

    @Before
    public void startTheApp() throws Exception {
        main = startMain().get();
    }

    /**
     * Idles first, so a dialog shown by a posted click exists before it is fetched. The cast fails
     * if the latest dialog is not an AppCompat AlertDialog.
     */
    static AlertDialog latestDialog() {
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Idling after the click lets the dismiss and any listener work finish before the caller
     * checks isShowing or isFinishing.
     */
    static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the editor with a logo on the canvas, saves through the given save button and reads back the saved image. */
    Bitmap saveWith(int button) throws Exception {
        // Each step depends on the one before: the logo button shows the logo grid, cell 0 adds a
        // logo sticker, the save button opens the save menu, and then the given button saves.
        editor = openEditor(main);
        editor.findViewById(R.id.logo_icon).performClick();
        cell(editor.findViewById(R.id.logorecylerView), 0).performClick();
        // The reset makes the wait below see only this save's toast, not an earlier one.
        ShadowToast.reset();
        editor.findViewById(R.id.logo_save).performClick();
        editor.findViewById(button).performClick();
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Image Saved Successfully", ShadowToast.getTextOfLatestToast());
        // The save closed the stream that it opened into the media store.
        assertTrue(ShadowCloseGuard.getErrors().stream().noneMatch(open -> Arrays.toString(open.getStackTrace()).contains("openOutputStream")));
        // Robolectric's media provider stands in for the device's media store.
        try (InputStream written = editor.getContentResolver().openInputStream(StaticValues.saved_image)) {
            // Decoding reads what was written, so the checks look at the stored pixels rather than
            // at the on-screen canvas.
            return BitmapFactory.decodeStream(written);
        }
    }

    /** Colours as equal as JPEG keeps them. */
    static void assertNear(int expected, int actual) {
        // Compares the blue, green and red bytes (shifts 0, 8 and 16) and skips alpha. For
        // example, 0xFF102030 against 0xFF1A2A3A differs by 10 in each channel and passes, while a
        // difference of 12 fails.
        for (int shift = 0; shift < 24; shift += 8) {
            assertTrue(Integer.toHexString(actual), Math.abs((expected >> shift & 0xFF) - (actual >> shift & 0xFF)) < 12);
        }
    }

    /** The screen that the save opened. */
    DisplayFinalLogo finalScreen() {
        // The activity is built from the intent that the save started, so DisplayFinalLogo gets
        // the data the app passed.
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(DisplayFinalLogo.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(DisplayFinalLogo.class, next).setup().get();
    }

    @Test
    public void createLogoOpensTheEditorWithItsToast() {
        main.findViewById(R.id.createlogo).performClick();
        assertEquals(LogoGenerator.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Data is being loaded....", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachLinkOpensItsAddress() {
        // Each button id maps to the address its view intent must carry. The order of Map.of does
        // not matter, since each click is checked on its own.
        Map<Integer, String> links = Map.of(
                R.id.moreapps, "https://play.google.com/store/apps/developer?id=Example+Developer",
                R.id.vdologo, "https://youtu.be/EXAMPLE_VIDEO",
                R.id.policy, "https://sites.google.com/view/example-developer/home");
        for (Map.Entry<Integer, String> link : links.entrySet()) {
            main.findViewById(link.getKey()).performClick();
            // getNextStartedActivity removes the intent from the queue, so each pass of the loop
            // reads the intent its own click started.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals(link.getValue(), started.getDataString());
        }
    }

    @Test
    public void disclaimerShowsUntilOk() {
        main.findViewById(R.id.disclaimer).performClick();
        AlertDialog dialog = latestDialog();
        assertTrue(dialog.isShowing());
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backEmptiesTheListsAndClosesTheMainScreen() {
        main.onBackPressed();
        assertTrue(StaticValues.bgcolors.isEmpty() && StaticValues.bgImages.isEmpty() && StaticValues.gradientItems.isEmpty()
                && StaticValues.logo.isEmpty() && StaticValues.shape.isEmpty() && StaticValues.logoColors.isEmpty()
                && StaticValues.textItems.isEmpty() && StaticValues.textureItems.isEmpty());
        assertTrue(main.isFinishing());
    }

    @Test
    public void editorBackAsksSavedCancelStaysOkCloses() {
        editor = openEditor(main);
        // The first back press is cancelled to show that cancelling only closes the dialog. The
        // second is confirmed and finishes the editor.
        editor.onBackPressed();
        AlertDialog dialog = latestDialog();
        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        press(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(editor.isFinishing());
    }

    @Test
    public void jpgSavesTheCanvasWithItsBackgroundAndTheFinalScreenShowsIt() throws Exception {
        Bitmap saved = saveWith(R.id.jpg);
        Bitmap template = BitmapFactory.decodeResource(editor.getResources(), R.drawable.bg_template_1);
        // Inside the canvas's border band (its padding), the background covers the whole canvas: its top, left and right.
        int inside = LogoGenerator.stickerView.getPaddingLeft() + 2;
        // The three points are top centre, left middle and right middle, each two pixels inside
        // the border band. The template's top-centre pixel is the expected colour for all of them.
        for (int[] point : new int[][] {{saved.getWidth() / 2, inside}, {inside, saved.getHeight() / 2}, {saved.getWidth() - 1 - inside, saved.getHeight() / 2}}) {
            assertNear(template.getPixel(template.getWidth() / 2, 0), saved.getPixel(point[0], point[1]));
        }
        DisplayFinalLogo shown = finalScreen();
        ImageView image = shown.findViewById(R.id.savedImage);
        // Equal widths show that the final screen holds the saved bitmap at its own size.
        assertEquals(saved.getWidth(), image.getDrawable().getIntrinsicWidth());
        // Laid out above the banner, the screen shows the saved logo in its middle.
        assertTrue(image.getHeight() > 0);
        Bitmap shownImage = shot(image);
        assertNear(saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2), shownImage.getPixel(image.getWidth() / 2, image.getHeight() / 2));
        assertEquals(1, ((LinearLayout) shown.findViewById(R.id.banner_container)).getChildCount());
    }

    @Test
    public void pngSavesTheCanvasWithoutItsBackground() throws Exception {
        Bitmap saved = saveWith(R.id.png);
        // The saved file is a JPEG, where the cleared background comes out black.
        assertNear(Color.BLACK, saved.getPixel(saved.getWidth() / 2, 10));
        Bitmap logo = BitmapFactory.decodeResource(editor.getResources(), R.drawable.logo_1);
        // The saved centre should match the logo's centre, where the added logo sticker sits.
        assertNear(logo.getPixel(logo.getWidth() / 2, logo.getHeight() / 2), saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
        finalScreen();
    }

    @Test
    public void saveWithNothingToSaveSaysSo() throws Exception {
        editor = openEditor(main);
        ShadowToast.reset();
        // A Save built over a new, empty View is expected to fail and to report the failure by
        // toast.
        new Save(new View(editor), editor).execute();
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Image Not Saved Successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void finalScreenRatesAndSharesTheSavedImageWithReadAccess() throws Exception {
        saveWith(R.id.jpg);
        DisplayFinalLogo shown = finalScreen();
        shown.findViewById(R.id.rateapp).performClick();
        Intent rate = shadowOf(shown).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.logomaker", rate.getDataString());

        shown.findViewById(R.id.sharelogo).performClick();
        Intent share = shadowOf(shown).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(StaticValues.saved_image, share.getParcelableExtra(Intent.EXTRA_STREAM));
        // The read-grant flag lets the receiving app open the content address that the share
        // passes.
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }
}
