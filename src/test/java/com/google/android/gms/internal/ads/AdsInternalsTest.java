/*
 * Pins down several internal ads helpers by their observed results: word splitting of mixed-script
 * text, string hashing, two factories that assemble objects from their inputs, and a cached HTTP
 * fetch. The fetch test runs a JDK HttpServer on a loopback port. One endpoint answers at once and
 * another blocks on a latch, so both a request that gets no answer in time and one with echoed
 * headers can be checked. The server is then stopped to force a connection failure.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsInternalsTest {
    @Test
    public void splitsWordsWithCjkCharactersApartAndApostrophesOnlyWhenAsked() {
        // The input mixes an apostrophe, a comma, Han, Katakana and Hangul letters with Latin
        // ones. Each CJK character is expected as a word of its own while Latin runs stay whole,
        // and the boolean decides whether Don't splits into Don and t. A null input gives null.
        String text = "Don't stop, 日本語ok カナ한";
        assertArrayEquals(new String[] {"Don", "t", "stop", "日", "本", "語", "ok", "カ", "ナ", "한"},
                ll.b(text, false));
        assertArrayEquals(new String[] {"Don't", "stop", "日", "本", "語", "ok", "カ", "ナ", "한"},
                ll.b(text, true));
        assertNull(ll.b(null, true));
    }

    @Test
    public void hashesOneStringToOneValueAndAnotherToAnother() {
        // new String makes a distinct object with the same characters, so equal results show the
        // value depends on content rather than identity.
        assertEquals(ll.a("word"), ll.a(new String("word")));
        assertNotEquals(ll.a("word"), ll.a("words"));
    }

    @Test
    public void factoriesBuildFromWhatTheyAreGiven() {
        kz0 source = new kz0();
        // The factory gets a supplier returning source. Each zzb call is expected to build a new
        // object holding that source and the shared hg0.f value.
        l11 factory = new l11(new d11(), () -> source);
        ya1 built = (ya1) factory.zzb();
        assertSame(source, built.a);
        assertSame(hg0.f, built.b);
        assertNotSame(built, factory.zzb());

        Context context = RuntimeEnvironment.getApplication();
        oy0 component = new oy0();
        gl0 settings = new gl0();
        jd1 loader = new jd1();
        oa1 listener = new oa1();
        v31 monitor = new v31();
        c51 reporter = new c51();
        qq2 config = new qq2();
        g13 tracker = new g13();
        fr2 logger = new fr2();
        // The eleven arguments are expected to land, in order, in fields a through k of the
        // result.
        il1 made = ll1.a(component, context, settings, loader, listener, monitor, reporter, source, config, tracker, logger);
        assertArrayEquals(new Object[] {component, context, settings, loader, listener, monitor, reporter, source, config, tracker, logger},
                new Object[] {made.a, made.b, made.c, made.d, made.e, made.f, made.g, made.h, made.i, made.j, made.k});
    }

    @Test
    public void fetchesThroughTheCacheAndGivesNullOrZzampWhenItFails() throws Exception {
        // The latch holds the /slow handler until the finally block, so that request stays
        // unanswered for as long as the client waits.
        CountDownLatch slowRelease = new CountDownLatch(1);
        // Port 0 lets the system pick a free loopback port, which is read back below to build the
        // base URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/asset", exchange -> {
            byte[] body = "asset body".getBytes(StandardCharsets.UTF_8);
            // Echoes the X-ask request header back as X-echo and answers with status 201, so the
            // test can see that the request headers were sent and the real status was kept.
            exchange.getResponseHeaders().add("X-echo", exchange.getRequestHeaders().getFirst("X-ask"));
            exchange.sendResponseHeaders(201, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.createContext("/slow", exchange -> {
            try {
                slowRelease.await();
            } catch (InterruptedException ignored) {
            }
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        // A cached thread pool lets /asset be served while the /slow handler is still blocked.
        // Without an executor, handlers run on the server's single dispatcher thread and would
        // queue behind it.
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        o00 cache = new o00(RuntimeEnvironment.getApplication());
        try {
            // The server does not answer within xr.p4's time-out.
            assertNull(cache.a(new mb_2(base + "/slow", Collections.emptyMap())));
            // The response is expected to expose status, body bytes and headers as fields a, b and
            // c.
            jb_2 response = cache.a(new mb_2(base + "/asset", Collections.singletonMap("X-ask", "hello")));
            assertEquals(201, response.a);
            assertArrayEquals("asset body".getBytes(StandardCharsets.UTF_8), response.b);
            assertEquals("hello", response.c.get("X-echo"));
        } finally {
            // Counting the latch down frees the blocked /slow handler thread before the server
            // stops.
            slowRelease.countDown();
            server.stop(0);
        }
        // With the server stopped the connection is refused. The fetch is expected to throw zzamp
        // with ConnectException in its message, unlike the unanswered request, which returned
        // null.
        try {
            cache.a(new mb_2(base + "/asset", Collections.emptyMap()));
            fail();
        } catch (zzamp e) {
            assertTrue(e.getMessage(), e.getMessage().contains("ConnectException"));
        }
    }
}
