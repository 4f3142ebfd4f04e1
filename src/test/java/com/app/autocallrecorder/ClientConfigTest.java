/*
 * Checks that ClientConfig writes its settings through to storage: values set on the SDK's shared
 * instance must be read back by a new ClientConfig built from the same application.
 */
package com.app.autocallrecorder;

import android.app.Application;

import com.calldorado.android.CalldoradoApplication;
import com.calldorado.android.ClientConfig;
import com.calldorado.data.SearchServerAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ClientConfigTest {
    final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aSettingIsSavedAndReloadedByANewClientConfig() {
        ClientConfig config = CalldoradoApplication.getInstance(app).getClientConfig();
        config.setLanguage("da");
        config.setHistoryFactCountries("DK,SE");
        // This address is never contacted; only its stored form is compared.
        config.setHostSettings(new SearchServerAddress("7", "2", new ArrayList<>(Arrays.asList("http://127.0.0.1:1"))));
        ClientConfig reloaded = new ClientConfig(app);
        assertEquals("da", reloaded.language);
        assertEquals("DK,SE", reloaded.historyFactCountries);
        assertEquals(Arrays.asList("http://127.0.0.1:1"), reloaded.getServerConfig().getServers());
    }
}
