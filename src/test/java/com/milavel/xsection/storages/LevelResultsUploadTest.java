/*
 * Tests the result upload against a MockWebServer. Before each test the app's server address is
 * pointed at the mock server, and a handle opens a database named XSection_db. solve registers a
 * result through the app's result manager, then returns the body of the POST that reached the
 * server. storedRows polls the device-info results table until the expected number of rows remain.
 * tearDown puts back the server address, closes the handle and stops the server.
 */
package com.milavel.xsection.storages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.room.Room;

import com.milavel.xsection.XSectionApplication;
import com.milavel.xsection.config.NetworkConfigKt;
import com.milavel.xsection.storages.room.AppRoomDatabase;

import java.util.concurrent.TimeUnit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The results upload as the app joins it: LevelProgress hands each new result to
 * LevelResultsWithDeviceInfoDataSource, which posts the stored rows to the server NetworkConfigKt names.
 */
@RunWith(RobolectricTestRunner.class)
public class LevelResultsUploadTest {
    private final MockWebServer server = new MockWebServer();
    /**
     * Kept so tearDown can restore the address for later tests.
     */
    private final String address = NetworkConfigKt.getServerAddress();
    private AppRoomDatabase db;

    @Before
    public void setUp() throws Exception {
        server.start();
        NetworkConfigKt.setServerAddress(server.url("/").toString().replaceAll("/$", ""));
        // Main-thread queries are allowed because storedRows reads the table directly from the
        // test thread.
        db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppRoomDatabase.class, "XSection_db").allowMainThreadQueries().build();
    }

    @After
    public void tearDown() throws Exception {
        NetworkConfigKt.setServerAddress(address);
        db.close();
        server.shutdown();
    }

    /** Registers a new result and returns the body the server received. */
    private String solve(String levelId) throws Exception {
        // The current user is loaded asynchronously, so the main looper is drained every 10 ms
        // until it is set.
        while (XSectionApplication.getAppComponent().getUserManager().getCurrentUser().getValue() == null) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        long user = XSectionApplication.getAppComponent().getUserManager().getCurrentUser().getValue().getId();
        Function2<CoroutineScope, Continuation<? super Object>, Object> block =
                (s, c) -> XSectionApplication.getAppComponent().getLevelResultManager().registerNewResult(levelId, "solution", user, c);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        // Waits up to 5 s for the next request the server received.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("POST /api/v1/level_results HTTP/1.1", request.getRequestLine());
        return request.getBody().readUtf8();
    }

    /** The rows waiting to be sent, once the upload has had up to 5 s to finish. */
    private int storedRows(int expected) throws InterruptedException {
        // Polls up to 500 times 10 ms, about 5 s, until the count of at most 100 rows equals
        // expected, then reads it once more.
        for (int i = 0; i < 500 && db.levelResultWithDeviceInfoDao().getLevelResults(100).size() != expected; i++) Thread.sleep(10);
        return db.levelResultWithDeviceInfoDao().getLevelResults(100).size();
    }

    @Test
    public void aResultIsSentAndDeletedOnSuccess() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(200));
        String body = solve("CubeCrossingEdges");
        // The body is a JSON array whose first object is this level, with "gmt" holding the
        // solution text that was passed.
        assertTrue(body, body.startsWith("[{\"level_id\":\"CubeCrossingEdges\",\"gmt\":\"solution\""));
        assertEquals(0, storedRows(0));
    }

    @Test
    public void rowsAreKeptOnAnErrorAnswerAndSentWithTheNextResult() throws Exception {
        // A 500 answer makes the send fail, so the first row stays stored.
        server.enqueue(new MockResponse().setResponseCode(500));
        solve("CubeCrossingEdges");
        Thread.sleep(1000); // the failed send takes its answer and frees its rows before the next one

        server.enqueue(new MockResponse().setResponseCode(200));
        String body = solve("CubeComplete1");
        // The next send carries both the kept row and the new one.
        assertTrue(body, body.contains("\"level_id\":\"CubeCrossingEdges\"") && body.contains("\"level_id\":\"CubeComplete1\""));
        assertEquals(0, storedRows(0));
    }

    @Test
    public void aResultRegisteredWhileASendIsUnansweredGoesOutAlone() throws Exception {
        // The first answer is held for 2 s, so the second result is registered while the first
        // send is still waiting.
        server.enqueue(new MockResponse().setResponseCode(200).setHeadersDelay(2, TimeUnit.SECONDS));
        server.enqueue(new MockResponse().setResponseCode(200));
        solve("CubeCrossingEdges");

        String body = solve("CubeComplete1");
        // Rows already out in an unanswered send are not sent again with the next result.
        assertTrue(body, body.contains("\"level_id\":\"CubeComplete1\"") && !body.contains("CubeCrossingEdges"));
        assertEquals(0, storedRows(0));
    }
}
