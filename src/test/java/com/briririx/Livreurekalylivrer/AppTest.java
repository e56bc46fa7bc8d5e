/*
 * Robolectric tests check that the app's resources resolve through R ids. One test reads the
 * manifest's label and theme, one walks every nested class of R by reflection and maps each id
 * back to its type and name, and one loads values of several types and resolves a theme attribute.
 * Each test uses the application and Resources taken when its instance is built.
 */
package com.briririx.Livreurekalylivrer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.util.TypedValue;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private final Resources res = app.getResources();

  @Test
  public void appStartsFromTheManifestWithItsLabelAndTheme() {
    ApplicationInfo info = app.getApplicationInfo();
    assertEquals(R.string.app_name, info.labelRes);
    assertEquals("Livreurekalylivrer", info.loadLabel(app.getPackageManager()).toString());
    assertEquals(R.style.AppTheme, info.theme);
  }

  @Test
  public void everyIdOfRIsAResourceOfItsTypeAndName() throws Exception {
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        // Static fields are read with a null receiver.
        int id = field.getInt(null);
        assertEquals(field.getName(), type.getSimpleName(), res.getResourceTypeName(id));
        // Entry names keep their dots while R fields use underscores, so entry
        // Theme.App.SplashScreen matches field Theme_App_SplashScreen.
        assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
      }
    }
  }

  @Test
  public void valuesComeBackThroughRIds() throws Exception {
    assertEquals("localhost", res.getString(R.string.react_native_dev_server_ip));
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
    assertEquals(0xff023c69, res.getColor(R.color.colorPrimary, null));
    assertNotNull(res.getDrawable(R.drawable.splashscreen_logo, null));
    assertNotNull(res.getDrawable(R.mipmap.ic_launcher, null));
    try (InputStream raw = res.openRawResource(R.raw.notification)) {
      // The raw resource must be empty: the first read returns -1.
      assertEquals(-1, raw.read());
    }
    app.setTheme(R.style.Theme_App_SplashScreen);
    TypedValue primary = new TypedValue();
    assertTrue(app.getTheme().resolveAttribute(android.R.attr.colorPrimary, primary, true));
    // With resolveRefs true the attribute is followed to the color, so data holds the same value
    // as colorPrimary.
    assertEquals(0xff023c69, primary.data);
  }
}
