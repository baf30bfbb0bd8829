package com.draravo.cprrecord.shell;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.draravo.cprrecord.AppHost;
import com.draravo.cprrecord.R;
import com.github.chrisbanes.photoview.PhotoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 21: About shows the CPR algorithm chart in the zoomable PhotoView. */
@RunWith(RobolectricTestRunner.class)
public class InformationTest {

    @Test
    public void aboutShowsTheChart() {
        AppHost host = AppHost.start();
        PhotoView photo = (PhotoView) host.openFromDrawer(R.id.fragment_about).requireView();
        assertEquals(R.drawable.cpr_algorithm, shadowOf(photo.getDrawable()).getCreatedFromResId());
    }
}
