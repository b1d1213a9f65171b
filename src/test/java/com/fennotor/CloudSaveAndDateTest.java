/*
 * Checks the cloud save round trip and the server-date call as the game sees them through native
 * callbacks. A load is expected to answer with id 10086 and the saved record as JSON, or with
 * 10087 and empty text when there is no whole record. Both answers arrive on the GL thread once
 * the main looper is idled.
 */
package com.fennotor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fennotor.core.DateChecker;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.Calendar;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CloudSaveAndDateTest {
    @Test
    public void savedProgressLoadsBackAsJsonAndAnEmptyPropListKeepsTheProps() throws Exception {
        GameHost.start();
        // Props go in as comma-separated name:value pairs and come back as a JSON object. The
        // expected text has a space after the colon for prop2 and prop3, so the comparison is
        // exact to the character.
        FennoTorSdk.firebaseSaveDate(12, 340, "outprop1:1,outprop2:2,outprop3:3,prop1:4,prop2:5,prop3:6", "3,2,1");
        FennoTorSdk.firebaseGetDate();
        GameHost.idle();

        assertEquals("nativeCallback(10086,{\"level\":12,\"coin\":340,\"proplist\":{\"outprop1\":1,\"outprop2\":2,"
                + "\"outprop3\":3,\"prop1\":4,\"prop2\": 5,\"prop3\": 6},\"starlist\":\"3,2,1\"})@GLThread",
                GameHost.nextCallback());

        // An empty prop list still saves the level, coins and stars but keeps the earlier props,
        // as the second load shows.
        FennoTorSdk.firebaseSaveDate(13, 400, "", "3,3,1");
        FennoTorSdk.firebaseGetDate();
        GameHost.idle();
        assertEquals("nativeCallback(10086,{\"level\":13,\"coin\":400,\"proplist\":{\"outprop1\":1,\"outprop2\":2,"
                + "\"outprop3\":3,\"prop1\":4,\"prop2\": 5,\"prop3\": 6},\"starlist\":\"3,3,1\"})@GLThread",
                GameHost.nextCallback());
    }

    @Test
    public void loadWithoutAWholeRecordFails() throws Exception {
        // This device id has no saved record, so the first load fails.
        GameHost.start("device-without-record");
        FennoTorSdk.firebaseGetDate();
        GameHost.idle();
        assertEquals("nativeCallback(10087,)@GLThread", GameHost.nextCallback());

        // A save with only one prop still leaves the load failing.
        FennoTorSdk.firebaseSaveDate(3, 10, "prop1:1", "1");
        FennoTorSdk.firebaseGetDate();
        GameHost.idle();
        assertEquals("nativeCallback(10087,)@GLThread", GameHost.nextCallback());
    }

    @Test
    public void dateComesFromTheServerOnALaterCallAndAFailedFetchIsRetried() throws Exception {
        GameHost.start();
        int closedPort;
        // Binding port 0 and closing the socket at once gives a port with nothing listening, so
        // each fetch from it fails.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        DateChecker.dateUrl = "http://127.0.0.1:" + closedPort + "/";
        FennoTorSdk.getDate();
        FennoTorSdk.getDate();
        // Neither call answers the game: a failed fetch sends no callback.
        assertNull(GameHost.nextCallback(500));

        final CountDownLatch asked = new CountDownLatch(1);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            asked.countDown();
            // A 204 with length -1 sends a reply with no body; the test only needs to know that a
            // request arrived.
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        try {
            DateChecker.dateUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            FennoTorSdk.getDate();
            assertTrue(asked.await(5, TimeUnit.SECONDS));

            String callback = null;
            // The date reaches the game on a later call, so getDate is repeated up to 50 times,
            // waiting 100 ms each time, until a callback comes.
            for (int tries = 0; callback == null && tries < 50; tries++) {
                FennoTorSdk.getDate();
                callback = GameHost.nextCallback(100);
            }
            Calendar now = Calendar.getInstance();
            // The expected value is year times 1000 plus the day of the year, so day 45 makes the
            // number end in 045.
            assertEquals("GetDateCallBack(" + (now.get(Calendar.YEAR) * 1000 + now.get(Calendar.DAY_OF_YEAR))
                    + ")@GLThread", callback);
        } finally {
            server.stop(0);
        }
    }
}
