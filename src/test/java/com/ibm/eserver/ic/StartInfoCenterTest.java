/*
 * Starts Jetty once for the class, serving src/main/webapp at the root context. It then requests
 * the StartInfoCenter servlet and checks the 302 Location it sends back. The cases cover how the
 * filename becomes an encoded topic, how empty or missing parameters are filled with defaults, and
 * that POST gets the same redirect as GET.
 */
package com.ibm.eserver.ic;

import static org.junit.Assert.assertEquals;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Locale;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Requests StartInfoCenter from the web app as Jetty serves it.
 */
public class StartInfoCenterTest
{
    private static Server server;
    private static String root;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new Server(0);
        // This path is relative to the working directory, so the tests must run from the project
        // root.
        server.setHandler(new WebAppContext("src/main/webapp", "/"));
        server.start();
        root = "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.stop();
    }

    /** Requests the servlet and returns where it redirects to. */
    private String redirect(String method, String query) throws Exception {
        HttpURLConnection con = (HttpURLConnection) new URL(root + "/StartInfoCenter?" + query).openConnection();
        // Redirects are not followed, so the 302 and its Location header stay readable.
        con.setInstanceFollowRedirects(false);
        con.setRequestMethod(method);
        assertEquals(302, con.getResponseCode());
        // Cutting off the root leaves a server-relative path for the assertions.
        return con.getHeaderField("Location").substring(root.length());
    }

    @Test
    public void redirectsToHelpTopic() throws Exception {
        // "/info/rzam8/rzam8.htm" loses its /info/ prefix, and the remaining slash is URL-encoded
        // as %2F.
        assertEquals("/help/index.jsp?topic=rzam8%2Frzam8.htm&lang=de_DE",
                redirect("GET", "filename=/info/rzam8/rzam8.htm&lang=de_DE"));
    }

    @Test
    public void fillsInDefaultsAndLeadingSlash() throws Exception {
        // The expected lang is the JVM default locale, encoded the same way as the redirect.
        String lang = URLEncoder.encode(Locale.getDefault().toString(), "UTF-8");
        // An empty filename falls back to /icbase/icmain.htm, and an empty lang falls back to the
        // default locale.
        assertEquals("/help/index.jsp?topic=%2Ficbase%2Ficmain.htm&lang=" + lang,
                redirect("GET", "filename=&lang="));
        // With lang absent, the default still applies, and the topic gets a leading slash (%2F).
        assertEquals("/help/index.jsp?topic=%2Frzam8%2Frzam8.htm&lang=" + lang,
                redirect("GET", "filename=rzam8/rzam8.htm"));
    }

    @Test
    public void postRedirectsAsGet() throws Exception {
        // POST yields exactly the GET redirect.
        assertEquals("/help/index.jsp?topic=rzam8%2Frzam8.htm&lang=de_DE",
                redirect("POST", "filename=/info/rzam8/rzam8.htm&lang=de_DE"));
    }
}
