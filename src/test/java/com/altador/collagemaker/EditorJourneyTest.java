package com.altador.collagemaker;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import example.test.phong.core.ui.screen2.EditPhotoFragment;
import example.test.phong.core.ui.widget.PhotoLayoutTypeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The editor as a user reaches it: from the start, photos tapped in Home, then NEXT. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorJourneyTest {

    @Test
    public void nextOpensTheEditorWithEachPhotoInItsCell() throws Exception {
        Journey journey = new Journey(Color.RED, Color.BLUE);
        journey.tapPhoto(0);
        journey.tapPhoto(1);
        EditPhotoFragment editor = journey.next();
        PhotoLayoutTypeView collage = (PhotoLayoutTypeView) editor.findCachedViewById(R.id.photoLayoutView);
        journey.waitFor(() -> collage.bitmaps != null && collage.bitmaps.size() == 2);
        Bitmap shown = Journey.drawn(collage);
        assertEquals(Color.RED, shown.getPixel(shown.getWidth() / 4, shown.getHeight() / 2));
        assertEquals(Color.BLUE, shown.getPixel(shown.getWidth() * 3 / 4, shown.getHeight() / 2));
    }
}
