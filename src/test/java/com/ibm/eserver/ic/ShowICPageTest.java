/*
 * Tests the two infocenter buttons by setting the system properties they read, clicking them and
 * comparing the URL they open, which reaches standard output as the last printed line. Without
 * opt/eclipse/icserver.jar under hmc.root, the first button opens the port 4411 eserver index for
 * the given host. With the jar present and an empty host, it opens the port 4412 help index on
 * localhost. Absolute http or https topics pass through unchanged.
 */
package com.ibm.eserver.ic;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.Locale;

import javax.swing.JButton;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Clicks the buttons as a help page does and reads the URL they open.
 */
public class ShowICPageTest
{
    /**
     * A fresh folder for each test serves as hmc.root, so an icserver.jar created in one test is
     * never seen by another.
     */
    @Rule
    public TemporaryFolder hmcRoot = new TemporaryFolder();

    /**
     * System properties are JVM-wide, so they must be cleared here or they would leak into later
     * tests.
     */
    @After
    public void clearProperties() {
        System.clearProperty("CurrentHMCHost");
        System.clearProperty("hmc.root");
    }

    /** Clicks the button and returns the last line it printed: the URL. */
    private String click(JButton button) {
        // System.out is restored in the finally block, so a click that throws does not leave later
        // output captured.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            button.doClick();
        } finally {
            System.setOut(out);
        }
        // \R splits on any line break. If nothing was printed, the array is just the empty string,
        // and that is what gets returned.
        String[] lines = printed.toString().split("\\R");
        return lines[lines.length - 1];
    }

    private String clickPage(String host, String topic) {
        System.setProperty("CurrentHMCHost", host);
        System.setProperty("hmc.root", hmcRoot.getRoot().getPath());
        JHShowICPage button = new JHShowICPage();
        // A fixed locale makes de_DE appear in the expected URLs.
        button.loc = Locale.GERMANY;
        button.setTopic(topic);
        return click(button);
    }

    @Test
    public void opensEserverInfocenterWithoutIcServer() {
        // "/info/rzam8/rzam8.htm" and "rzam8/rzam8.htm" both yield "?info/rzam8/rzam8.htm", so the
        // leading slash is dropped or the info/ prefix is added.
        assertEquals("http://hmc1:4411/eserver/HW/de_DE/index.htm?info/rzam8/rzam8.htm",
                clickPage("hmc1", "/info/rzam8/rzam8.htm"));
        assertEquals("http://hmc1:4411/eserver/HW/de_DE/index.htm?info/rzam8/rzam8.htm",
                clickPage("hmc1", "rzam8/rzam8.htm"));
        assertEquals("http://example.com/page.htm", clickPage("hmc1", "http://example.com/page.htm"));
    }

    @Test
    public void opensEclipseInfocenterWithIcServer() throws Exception {
        // An empty file is enough here, because only whether the jar exists is checked.
        new File(hmcRoot.newFolder("opt", "eclipse"), "icserver.jar").createNewFile();
        // Here the info/ prefix is stripped instead: "/info/rzam8/rzam8.htm" becomes
        // topic=rzam8/rzam8.htm.
        assertEquals("http://localhost:4412/help/index.jsp?topic=rzam8/rzam8.htm",
                clickPage("", "/info/rzam8/rzam8.htm"));
        assertEquals("http://localhost:4412/help/index.jsp?topic=rzam8/rzam8.htm",
                clickPage("", "info/rzam8/rzam8.htm"));
        assertEquals("http://example.com/page.htm", clickPage("", "http://example.com/page.htm"));
        assertEquals("https://example.com/page.htm", clickPage("", "https://example.com/page.htm"));
    }

    @Test
    public void eclipseButtonOpensEclipseInfocenter() {
        System.setProperty("CurrentHMCHost", "hmc1");
        JHShowICPageEclipse button = new JHShowICPageEclipse();
        button.setTopic("rzam8/rzam8.htm");
        // This button adds a leading slash to the topic, and a null topic falls back to
        // /icbase/icmain.htm.
        assertEquals("http://hmc1:4412/help/index.jsp?topic=/rzam8/rzam8.htm", click(button));
        button.setTopic(null);
        assertEquals("http://hmc1:4412/help/index.jsp?topic=/icbase/icmain.htm", click(button));
        button.setTopic("https://example.com/page.htm");
        assertEquals("https://example.com/page.htm", click(button));
    }
}
