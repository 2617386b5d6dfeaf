package com.ixvilor.babyphotoeditor.frames;

import com.ixvilor.babyphotoeditor.utils.CommanUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.rules.ExternalResource;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;

import frameserver.FrameServer;

/**
 * Runs the frame server stand-in (stubs/frameserver) on a free port for a test and points the app at it.
 * On the host Retrofit would call back on OkHttp's thread; as on a device, its callbacks go to the main
 * looper (it takes the main looper when it first loads on "Dalvik"), so tests idle the main looper.
 */
public class FrameServerRule extends ExternalResource {
    private HttpServer server;
    private HttpServer failing;
    private String baseUrl;

    @Override
    protected void before() throws Throwable {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, getClass().getClassLoader());
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        server = FrameServer.start(0, new File("stubs/frameserver/frames"));
        baseUrl = CommanUtils.APP_BASE_URL;
        CommanUtils.APP_BASE_URL = "http://localhost:" + server.getAddress().getPort() + "/";
    }

    /** URL of a served file, e.g. "Boy/a.png". */
    public String frameUrl(String file) {
        return CommanUtils.APP_BASE_URL + "Baby+Frames+Ixvilor/" + file;
    }

    /** Points the app at a server that answers every request with HTTP 500 (the stand-in answers each frame request). */
    public void failEveryRequest() throws IOException {
        failing = HttpServer.create(new InetSocketAddress(0), 0);
        failing.createContext("/", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        CommanUtils.APP_BASE_URL = "http://localhost:" + failing.getAddress().getPort() + "/";
    }

    @Override
    protected void after() {
        server.stop(0);
        if (failing != null) failing.stop(0);
        CommanUtils.APP_BASE_URL = baseUrl;
    }
}
