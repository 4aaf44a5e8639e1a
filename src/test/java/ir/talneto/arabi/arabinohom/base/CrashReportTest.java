package ir.talneto.arabi.arabinohom.base;

import static java.nio.charset.StandardCharsets.UTF_8;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import ir.talneto.arabi.arabinohom.R;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.acra.ACRA;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {

    @Test
    public void aCrashIsPostedAsJsonToTheFormUriWithTheCrashToast() throws Exception {
        // ACRA keeps the Application of the first test that ran in this class loader, and its
        // init is a no-op after that: start it again on this test's AppController.
        Field application = ACRA.class.getDeclaredField("mApplication");
        application.setAccessible(true);
        application.set(null, null);
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        app.onCreate();

        BlockingQueue<String[]> requests = new LinkedBlockingQueue<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/reports", exchange -> {
            requests.add(new String[]{exchange.getRequestMethod(),
                    exchange.getRequestHeaders().getFirst("Content-Type"),
                    new String(exchange.getRequestBody().readAllBytes(), UTF_8)});
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        try {
            ACRA.getConfig().setFormUri("http://127.0.0.1:" + server.getAddress().getPort() + "/reports");
            ACRA.getErrorReporter().handleException(new IllegalStateException("lesson crash"));

            String[] request = requests.poll(30, SECONDS);
            assertNotNull("no report reached the server", request);
            assertEquals("POST", request[0]);
            assertTrue(request[1].startsWith("application/json"));
            JSONObject report = new JSONObject(request[2]);
            assertTrue(report.getString("STACK_TRACE").contains("lesson crash"));
            assertEquals("ir.talneto.arabi.arabinohom", report.getString("PACKAGE_NAME"));
            // Under Robolectric ACRA stops collecting at BUILD, whose instrumented class has a
            // field that ACRA's reflection cannot read, so only the fields before it are sent.
            assertTrue(report.has("REPORT_ID"));
            // ACRA shows the toast from a thread of its own.
            for (int i = 0; i < 50 && ShadowToast.getLatestToast() == null; i++) {
                Thread.sleep(100);
            }
            assertEquals(app.getString(R.string.toast_crash), ShadowToast.getTextOfLatestToast());
        } finally {
            server.stop(0);
        }
    }
}
