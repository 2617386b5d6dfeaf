/*
 * Robolectric test that the manifest declares exactly one launcher activity, SplashActivity, and
 * that creating it fills the content frame with the splash layout.
 */
package com.ixvilor.babyphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.ViewGroup;

import com.ixvilor.babyphotoeditor.elrino.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void launcherActivityShowsItsRealLayout() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.ixvilor.babyphotoeditor");
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0);
        // Exactly one match is expected; a second launcher entry would fail this test.
        assertEquals(1, launchers.size());
        assertEquals(SplashActivity.class.getName(), launchers.get(0).activityInfo.name);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        // android.R.id.content is the frame that setContentView fills, so its first child is the
        // root of the inflated layout.
        ViewGroup content = splash.findViewById(android.R.id.content);
        // activity_splash's own views are in the content view
        assertNotNull(content.getChildAt(0).findViewById(R.id.logoImageView));
        assertNotNull(content.getChildAt(0).findViewById(R.id.tvLoading));
    }
}
