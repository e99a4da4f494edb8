// Stand-in for the HMC's WebSM class, written from its callers: not IBM's code.
package com.ibm.websm.hsc;

/**
 * HMC utilities.
 */
public class HMCUtil
{
    /**
     * No browser runs here: prints the URL it was asked to open.
     * @param url The URL
     */
    public static void launchBrowser(String url) {
        System.out.println(url);
    }
}
