/*
 * Checks Home through Journey, which starts the app over photos served from a cache folder. One
 * test opens About from the drawer and backs out twice: the first back restores Home, and the
 * second finishes the activity. The other runs the camera job after adding a later-dated photo and
 * expects it first in the grid.
 */
package com.altador.collagemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.navigation.NavigationView;

import example.test.phong.core.bgTask.CameraJobService;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Home as a user finds it: from the start, the drawer's About screen and a picture the camera adds. */
@RunWith(RobolectricTestRunner.class)
public class HomeJourneyTest {

    @Test
    public void backClosesAboutThenLeaves() throws Exception {
        Journey journey = new Journey(Color.RED);
        // NEXT stays hidden while no photo is picked.
        assertFalse(journey.activity.findViewById(R.id.btnNext).isShown());
        // The title is kept so it can be checked again after About closes.
        Toolbar toolbar = (Toolbar) journey.home().findViewCached(R.id.toolbar);
        String title = toolbar.getTitle().toString();
        ((NavigationView) journey.home().findViewCached(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.nav_more, 0);
        journey.settle();
        assertEquals("About", toolbar.getTitle().toString());

        // The first back only pops About from Home's child fragments and restores the title; the
        // activity stays open.
        journey.activity.onBackPressed();
        journey.settle();
        assertNull(journey.home().getChildFragmentManager().findFragmentById(R.id.containerAbout));
        assertEquals(title, toolbar.getTitle().toString());
        assertFalse(journey.activity.isFinishing());
        // With nothing left to pop, the second back finishes the activity.
        journey.activity.onBackPressed();
        assertTrue(journey.activity.isFinishing());
    }

    @Test
    public void cameraPictureComesFirstInTheGrid() throws Exception {
        Journey journey = new Journey(Color.RED, Color.BLUE);
        // Dated 1_800_000_000_000, later than both setup photos (1_700_000_000_000 and
        // 1_699_999_999_000), so the newest-first query puts it at index 0.
        File picture = Journey.photo(new File(journey.app.getCacheDir(), "Camera"), "new.png", Color.GREEN, 1_800_000_000_000L);
        Robolectric.buildService(CameraJobService.class).create().get().onStartJob(null);
        // The grid grows from two cells to three once the reload reaches it.
        journey.waitFor(() -> journey.grid().getChildCount() == 3);
        assertEquals(picture.getAbsolutePath(), journey.home().gridFragment.photoGridAdapter.getData().get(0));
    }
}
